/*
 * Shows a text field, a button and a com.tencent.smtt WebView, and loads whatever text is typed as
 * an address when the button is pressed. WebViewHelper applies the view's settings once in
 * onCreate. After every page finishes loading, the client queues a synthetic drag on the view
 * through GestureTouchUtils, from (100,100) up to (100,0). The webView field is set once in
 * onCreate and read later by the click handler.
 */
package com.oblafen.jcweb;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.oblafen.jcweb.touch.GestureTouchUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MainActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        EditText edit = findViewById(R.id.edit);
        Button btnGo = findViewById(R.id.btn_go);
        webView = findViewById(R.id.webView);

        // The text is read at click time rather than when the listener is set, so each press loads
        // the field's current contents, passed to loadUrl unchanged.
        btnGo.setOnClickListener(v -> webView.loadUrl(edit.getText().toString()));

        // Settings go in before any page can load, because loading starts only on a button press.
        WebViewHelper.setWebSetting(webView);

        // Replacing the client means every finished page load runs the gesture below.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // post defers the gesture to the view's message queue, so it runs on the UI thread
                // after onPageFinished has returned.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // Row 0 is the start point (x=100, y=100) and row 1 the end point (x=100,
                        // y=0): a vertical drag of 100 upward at constant x.
                        int[][] point = {
                                {100, 100},
                                {100, 0}
                        };
                        GestureTouchUtils.simulateScroll(view, point[0][0], point[0][1], point[1][0], point[1][1], 1000, GestureTouchUtils.NORMAL);
                    }
                });
            }
        });
    }

    private void onScroll() {
        new Thread(() -> {
            long downTime = SystemClock.uptimeMillis();
            long eventTime = downTime;
            int metaState = 0;
            MotionEvent motionEvent1 = MotionEvent.obtain(
        downTime,
        eventTime,
                MotionEvent.ACTION_DOWN,//初始状态
                200,
                200,
                metaState
            );
            MotionEvent motionEvent2 = MotionEvent.obtain(
              downTime,
              eventTime,
                MotionEvent.ACTION_MOVE,
                200,
                200,
                metaState
            );
            MotionEvent motionEvent3 = MotionEvent.obtain(
                    downTime,
                    downTime+ 20,
                    MotionEvent.ACTION_MOVE,
                    200,
                    220,
                    metaState
            );
            MotionEvent motionEvent4 = MotionEvent.obtain(
                    downTime,
                    downTime+ 30,
                    MotionEvent.ACTION_MOVE,
                    200,
                    240,
                    metaState
            );
            MotionEvent motionEvent5 = MotionEvent.obtain(
                    downTime,
                    downTime+ 40,
                    MotionEvent.ACTION_MOVE,
                    200,
                    260,
                    metaState
            );

            MotionEvent motionEvent6 = MotionEvent.obtain(
                    downTime,
                    downTime+ 40,
                    MotionEvent.ACTION_UP,
                    200,
                    260,
                    metaState
            );

            webView.onTouchEvent(motionEvent1);
            webView.onTouchEvent(motionEvent2);
            webView.onTouchEvent(motionEvent3);
            webView.onTouchEvent(motionEvent4);
            webView.onTouchEvent(motionEvent5);
            webView.onTouchEvent(motionEvent6);
            //回收资源
            motionEvent1.recycle();
            motionEvent2.recycle();
            motionEvent3.recycle();
            motionEvent4.recycle();
            motionEvent5.recycle();
            motionEvent6.recycle();
        }).start();
    }
}
