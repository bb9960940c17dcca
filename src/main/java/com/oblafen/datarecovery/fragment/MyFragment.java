/*
 * Profile tab: it offers login, the two agreement pages, a device label, an about page and logout.
 * Login state lives in two places, the "token" preference and the UserBean rows in the app's DAO
 * session. onResume reads the first UserBean to show the user name and masked mobile and to reveal
 * logout, while onExitClick clears both stores and resets the views. The agreement texts are read
 * from preferences and passed as content to WebActivity.
 */
package com.oblafen.datarecovery.fragment;

import android.content.Intent;
import android.view.View;

import com.oblafen.datarecovery.activity.AboutActivity;
import com.oblafen.datarecovery.activity.LoginActivity;
import com.oblafen.datarecovery.activity.WebActivity;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.base.BaseFragment;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.UserBean;
import com.oblafen.datarecovery.utils.CustomToast;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.datarecovery.utils.SettingUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.FragmentMyBinding;

import java.util.List;

public class MyFragment extends BaseFragment<FragmentMyBinding> {

    @Override
    public void initView() {
        mBinding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onResume makes this unclickable once a user is loaded, so the tap only works
                // while logged out.
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        mBinding.userAgreement.setOnClickListener(v -> onUserAgreementClick());
        mBinding.privacyAgreement.setOnClickListener(v -> onPrivacyAgreementClick());

        mBinding.deviceType.setText(SettingUtil.getDeviceBrand() + " " + SettingUtil.getDeviceModel());

        mBinding.exitBtn.setOnClickListener(v -> onExitClick());

        mBinding.about.setOnClickListener(v -> onAboutClick());
    }

    private void onAboutClick() {
        startActivity(new Intent(getActivity(), AboutActivity.class));
    }

    private void onExitClick() {
        // An empty token is the same default that other screens read when no one is logged in.
        SPUtil.put(getActivity(),"token","");
        App.getDaoInstant().deleteAll(UserBean.class);

        mBinding.login.setText("点击登录");
        mBinding.status.setText("您还未登录");
        CustomToast.show("退出登录成功");
        mBinding.exitBtn.setVisibility(View.GONE);
        // Re-enables the login tap that onResume disabled.
        mBinding.login.setClickable(true);
    }

    private void onUserAgreementClick() {
        // Falls back to an empty string if no agreement text has been saved.
        String userAgreement = (String) SPUtil.get(getActivity(), "user_agreement", "");
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("content", userAgreement);
        startActivity(intent);
    }

    private void onPrivacyAgreementClick() {
        String privacyAgreement = (String) SPUtil.get(getActivity(), "privacy_agreement", "");
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", "隐私协议");
        intent.putExtra("content", privacyAgreement);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the first stored user is shown; with no rows, the views keep their layout defaults
        // or the logged-out state.
        List<UserBean> lists = App.getDaoInstant().loadAll(UserBean.class);
        if (lists != null && lists.size() != 0) {
            String username = lists.get(0).getUsername();
            String mobile = lists.get(0).getMobile();

            mBinding.login.setText(username);
            mBinding.login.setClickable(false);

            // The regex keeps the first three and last four digits of an 11-character number; for
            // example, "12345678901" becomes "123****8901".
            if (mobile != null && mobile.length() == 11) {
                String string = mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                mBinding.status.setText(string);
            }

            mBinding.exitBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_my;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }
}
