/*
 * Shows a titled web view that loads either a URL or an HTML string passed in by intent. The
 * settings are applied before anything loads. A non-empty url wins, content is used only when url
 * is null or empty, and with neither the view stays blank.
 */
package com.oblafen.datarecovery.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    @Override
    public void onEventComing(EventCenter eventCenter) {

    }

    @Override
    public void initViewAndEvent() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        String content = intent.getStringExtra("content");
        mBinding.layoutTitle.tvTitleMiddle.setText(title);

        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings setting =  mBinding.webview.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setUseWideViewPort(false); // 页面合适手机屏幕
        setting.setLoadWithOverviewMode(true); // 页面合适手机屏幕
        setting.setSupportZoom(true); // 页面可以缩放
        setting.setBuiltInZoomControls(false); // 不可以缩放
        // Images from the network are not fetched for loaded pages.
        setting.setBlockNetworkImage(true);
        setting.setAllowFileAccess(false); // 禁止访问本地文件
        setting.setSaveFormData(false);
        setting.setDomStorageEnabled(true);
        // The next call replaces this one, so SINGLE_COLUMN is the layout that takes effect.
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 自适应屏幕
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (!"".equals(url) && url != null) {
            mBinding.webview.getSettings().setJavaScriptEnabled(true);
            mBinding.webview.loadUrl(url);
        }else if(!"".equals(content) && content != null){
            // With a null base URL, relative links in the HTML resolve against about:blank.
            mBinding.webview.loadDataWithBaseURL(null, content, "text/html",  "utf-8", null);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }
}
