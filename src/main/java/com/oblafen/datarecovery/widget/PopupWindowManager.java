/*
 * Holds at most one popup in a process-wide singleton. init builds a focusable, full-width popup
 * around a view and keeps it, and the listener setter and dismiss act on the popup that is kept.
 */
package com.oblafen.datarecovery.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * One shared popup at a time: init replaces the content, dismiss closes whatever shows and is
 * safe when nothing does.
 */
public class PopupWindowManager {

    private static final PopupWindowManager INSTANCE = new PopupWindowManager();
    private PopupWindow mPopupWindow;

    public static PopupWindowManager getInstance() {
        return INSTANCE;
    }

    public PopupWindow init(View contentView) {
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        return mPopupWindow;
    }

    /**
     * Does nothing before init or after dismiss, because the field is then null.
     */
    public void setPopDismissListener(PopupWindow.OnDismissListener listener) {
        if (mPopupWindow != null) {
            mPopupWindow.setOnDismissListener(listener);
        }
    }

    public void dismiss() {
        PopupWindow popupWindow = mPopupWindow;
        // The field is cleared before closing, so a repeated dismiss finds null and does nothing.
        mPopupWindow = null;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
