package com.oblafen.jcweb.touch;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Synthesises a drag on a view: DOWN at the start point, MOVE steps along the line and UP at the
 * end point, spread over the given duration.
 */
public class GestureTouchUtils {

    /**
     * Milliseconds between two MOVE steps at normal speed.
     */
    public static final int NORMAL = 10;

    public static void simulateScroll(View view, int startX, int startY, int endX, int endY, int duration, int period) {
        Handler handler = new Handler(Looper.getMainLooper());
        long downTime = SystemClock.uptimeMillis();
        int steps = Math.max(1, duration / Math.max(1, period));
        handler.post(() -> send(view, downTime, downTime, MotionEvent.ACTION_DOWN, startX, startY));
        for (int i = 1; i <= steps; i++) {
            float x = startX + (endX - startX) * i / (float) steps;
            float y = startY + (endY - startY) * i / (float) steps;
            long at = (long) duration * i / steps;
            handler.postDelayed(() -> send(view, downTime, downTime + at, MotionEvent.ACTION_MOVE, x, y), at);
        }
        handler.postDelayed(() -> send(view, downTime, downTime + duration, MotionEvent.ACTION_UP, endX, endY), duration);
    }

    private static void send(View view, long downTime, long eventTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        view.dispatchTouchEvent(event);
        //回收资源
        event.recycle();
    }
}
