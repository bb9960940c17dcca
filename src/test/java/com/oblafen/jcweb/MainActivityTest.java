/*
 * A Robolectric test of the browser screen: it types an address, taps go and checks that the web
 * view loaded it unchanged, then gives the inner system view a size, records touch events and
 * fires onPageFinished by hand. After about a second of simulated time the recorded events must
 * form a drag that starts at y 100 and ends at y 0.
 */
package com.oblafen.jcweb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import com.tencent.smtt.sdk.WebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The typed address is loaded as typed, and each finished page gets the replayed drag. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void loadsTypedAddressAndReplaysDragAfterPageFinished() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        ((EditText) activity.findViewById(R.id.edit)).setText("example.org/a b");
        activity.findViewById(R.id.btn_go).performClick();
        assertEquals("example.org/a b", webView.getUrl());

        // Robolectric gives the system WebView inside the X5 frame no size: the host sets its bounds
        webView.getView().setRight(webView.getWidth());
        // Without these bounds the inner view has zero size.
        webView.getView().setBottom(webView.getHeight());
        List<Integer> actions = new ArrayList<>();
        List<Float> ys = new ArrayList<>();
        // Records each event's action and y; returning true consumes the events.
        webView.setOnTouchListener((v, e) -> {
            actions.add(e.getActionMasked());
            ys.add(e.getY());
            return true;
        });
        // Called directly, since nothing loads a page under Robolectric.
        webView.getWebViewClient().onPageFinished(webView, webView.getUrl());
        // 1100 ms of simulated time lets the replayed drag run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        assertEquals(MotionEvent.ACTION_DOWN, (int) actions.get(0));
        assertEquals(MotionEvent.ACTION_UP, (int) actions.get(actions.size() - 1));
        assertEquals(MotionEvent.ACTION_MOVE, (int) actions.get(1));
        // The drag starts at y 100 and ends at y 0, so the pointer moves up the view.
        assertEquals(100f, ys.get(0), 0.01f);
        assertEquals(0f, ys.get(ys.size() - 1), 0.01f);
    }
}
