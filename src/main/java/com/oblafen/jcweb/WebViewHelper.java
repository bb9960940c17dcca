/*
 * Turns on JavaScript, pop-up windows, DOM storage, a wide viewport and zoom without zoom buttons,
 * and turns off file access and form saving.
 */
package com.oblafen.jcweb;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Applies the settings that a page needs to the Tencent SDK WebView.
 */
public class WebViewHelper {

    public static void setWebSetting(WebView webView) {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setDomStorageEnabled(true);
        setting.setUseWideViewPort(true); // 页面合适手机屏幕
        // Together with the wide viewport, the page opens zoomed out to fit the screen width.
        setting.setLoadWithOverviewMode(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(false);
        setting.setAllowFileAccess(false);
        setting.setSaveFormData(false);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }
}
