/*
 * Logs a user in by phone number and SMS code. The get-code button validates the number and asks
 * the server to send a code. The login button validates the number and the code, then sends them
 * together with a device ID. A successful reply stores the token in SPUtil preferences and saves a
 * UserBean through the App's DAO; the screen then returns RESULT_OK to its caller and closes. The
 * agreement links open WebActivity with text previously saved in SPUtil.
 */
package com.oblafen.datarecovery.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.UserBean;
import com.oblafen.datarecovery.bean.UserEntity;
import com.oblafen.datarecovery.net.BaseInfo;
import com.oblafen.datarecovery.net.BaseObserver;
import com.oblafen.datarecovery.net.ObservableTransformer;
import com.oblafen.datarecovery.utils.ConstUtil;
import com.oblafen.datarecovery.utils.CustomToast;
import com.oblafen.datarecovery.utils.DeviceUtil;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityLoginBinding;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void initViewAndEvent() {
        mBinding.layoutTitle.tvTitleMiddle.setText("登录");

        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initView();
    }

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }

    private void initView() {
        requestReadPhoneStatePermission(new PermissionHandler() {
            @Override
            public void onGranted() {

            }
        });

        mBinding.getCodeBtn.setOnClickListener(view -> onGetCodeClick());
        mBinding.loginBtn.setOnClickListener(view -> onLoginClick());
        mBinding.userAgreement.setOnClickListener(view -> onUserAgreementClick());
        mBinding.privacyAgreement.setOnClickListener(view -> onPrivacyAgreementClick());
    }

    private void onUserAgreementClick() {
        // The empty-string default means WebActivity receives empty content if nothing was saved
        // under this key; the cast assumes the stored value is a String.
        String content = (String) SPUtil.get(this, "user_agreement", "");

        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("content", content);
        startActivity(intent);
    }

    private void onPrivacyAgreementClick() {
        String content = (String) SPUtil.get(this, "privacy_agreement", "");

        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "隐私协议");
        intent.putExtra("content", content);
        startActivity(intent);
    }

    private void onGetCodeClick() {
        // No SMS request is made unless the number passes checkInput, which has already shown its
        // own toast on failure.
        if (checkInput()) {
            sendSms(mBinding.phoneEt.getText().toString());
        }
    }

    private void onLoginClick() {
        if (checkInput()) {
            // Once the number is valid, the get-code button is made clickable again and its label
            // is reset, even if the code check below then fails.
            mBinding.getCodeBtn.setClickable(true);
            mBinding.getCodeBtn.setText("获取验证码");
            if (checkCodeInput()) {
                // Phone and code are trimmed before sending, and the uuid comes from DeviceUtil
                // for this device.
                login(DeviceUtil.getUniqueID(this), mBinding.phoneEt.getText().toString().trim(), mBinding.codeEt.getText().toString().trim());
            }
        }
    }

    /**
     * 校验输入验证码
     *
     * @return true : 验证通过  false : 不通过
     */
    public boolean checkCodeInput() {
        //判断验证码不能为空
        if (TextUtils.isEmpty(mBinding.codeEt.getText().toString())) {
            CustomToast.show(this, "验证码不能为空");
            return false;
        }

        return true;
    }

    /**
     * 校验输入手机号
     *
     * @return true : 验证通过  false : 不通过
     */
    public boolean checkInput() {
        //判断手机号是否为空
        if (TextUtils.isEmpty(mBinding.phoneEt.getText().toString())) {
            CustomToast.show(this, "手机号不能为空");
            return false;
        }

        // The checks run in order and stop at the first failure, so only one toast appears; an
        // empty number never reaches the ConstUtil.isMobileNO format check.
        if (!ConstUtil.isMobileNO(mBinding.phoneEt.getText().toString())) {
            CustomToast.show(this, "请输入正确的手机号");
            return false;
        }

        return true;
    }

    private void sendSms(String userPhone) {
        Map<String, String> parpMap = new HashMap<>();
        parpMap.put("mobile", userPhone);
        parpMap.put("event", "mobilelogin");
        // The whole parameter map, including the phone number, is written to the log at info level
        // under the OkHttp tag.
        Log.i("OkHttp", "-parpMap----" + parpMap.toString());

        ObservableTransformer.apply(App.getInstance().netService.sendSms(parpMap))
                .subscribe(new BaseObserver<BaseInfo>(LoginActivity.this) {

                    @Override
                    public void onSuccess(BaseInfo baseInfo) {
                        // A null body is ignored silently. Otherwise the server's message is shown
                        // as a toast, and onError below does the same, so the user sees the
                        // server's own wording in both cases.
                        if (baseInfo == null) {
                            return;
                        }
                        Log.i("OkHttp", "-onSuccess----" + baseInfo.toString());
                        CustomToast.show(LoginActivity.this, baseInfo.getMsg());
                    }

                    @Override
                    public void onError(int errorCode, BaseInfo baseInfo) {
                        if (baseInfo == null) {
                            return;
                        }
                        Log.i("OkHttp", "Error Code:" + errorCode + baseInfo.getMsg());
                        CustomToast.show(LoginActivity.this, baseInfo.getMsg());
                    }
                });
    }

    private void login(String uuid, String phone, String yzm) {
        Map<String, String> parpMap = new HashMap<>();
        parpMap.put("uuid", uuid);
        parpMap.put("mobile", phone);
        parpMap.put("captcha", yzm);

        ObservableTransformer.apply(App.getInstance().netService.login(parpMap))
                .subscribe(new BaseObserver<BaseInfo<UserEntity>>(LoginActivity.this) {

                    @Override
                    public void onSuccess(BaseInfo<UserEntity> baseInfo) {
                        Log.i("OkHttp", "-onSuccess----" + baseInfo.toString());
                        // The token and user record are saved only when the reply carries data,
                        // but RESULT_OK is set and the screen finishes in either case.
                        if (baseInfo.getData() != null) {
                            // The token is stored under the token key. saveUserInfo also keeps the
                            // user_info token on the UserBean, so two copies are stored.
                            SPUtil.put(App.getInstance(), "token", baseInfo.getData().getToken());
                            saveUserInfo(baseInfo.getData().getUser_info());
                        }
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, BaseInfo<UserEntity> baseInfo) {
                        // Errors are left to BaseObserver's default handling.
                        super.onError(errorCode, baseInfo);
                    }
                });
    }

    /**
     * Copies each user_info field one to one onto a UserBean, with the server id going to _id, and
     * writes the bean with insertOrReplace. userInfoBean must be non-null: a reply whose data
     * lacks user_info would fail on the first getter.
     */
    private void saveUserInfo(UserEntity.UserInfoBean userInfoBean) {
        UserBean user = new UserBean();
        user.set_id(userInfoBean.getId());
        user.setUser_id(userInfoBean.getUser_id());
        user.setUsername(userInfoBean.getUsername());
        user.setNickname(userInfoBean.getNickname());
        user.setMobile(userInfoBean.getMobile());
        user.setLevel(userInfoBean.getLevel());
        user.setExpires_in(userInfoBean.getExpires_in());
        user.setExpiretime(userInfoBean.getExpiretime());
        user.setCreatetime(userInfoBean.getCreatetime());

        user.setVip_file_etime(userInfoBean.getVip_file_etime());
        user.setVip_pic_etime(userInfoBean.getVip_pic_etime());
        user.setVip_video_etime(userInfoBean.getVip_video_etime());
        user.setVip_voice_etime(userInfoBean.getVip_voice_etime());
        user.setVip_super_etime(userInfoBean.getVip_super_etime());
        user.setToken(userInfoBean.getToken());
        user.setScore(userInfoBean.getScore());
        App.getDaoInstant().insertOrReplace(user);
    }

}
