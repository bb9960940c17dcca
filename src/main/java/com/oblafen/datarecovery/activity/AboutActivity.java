/*
 * Shows the fixed "about us" screen. It sets the title text, wires the back arrow to close the
 * activity, and leaves the layout to render everything else. It opts out of EventBus, so
 * onEventComing is never expected to run.
 */
package com.oblafen.datarecovery.activity;

import android.view.View;

import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    public void initViewAndEvent() {
        mBinding.layoutTitle.tvTitleMiddle.setText("关于我们");
        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // BaseActivity builds mBinding from this layout, so it must match ActivityAboutBinding.
        return R.layout.activity_about;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }

}
