/*
 * Presents a paid recovery offer picked by the host activity's "type" extra, shows server-side
 * comments for it, and takes payment after the contact form checks out. initView chooses
 * mProductId and the locally stored price, sets up the comment list and requests comments with the
 * saved token. Tapping pay validates phone then qq, fetches an order string from the server and
 * runs the Alipay PayTask on a separate thread. mHandler carries the result back to the UI thread,
 * where it shows the outcome dialog and closes mProgressDialog, which getPayInfo opened. The same
 * mProductId drives both server requests.
 */
package com.oblafen.datarecovery.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.oblafen.datarecovery.activity.WebActivity;
import com.oblafen.datarecovery.adapter.CommentAdapter;
import com.oblafen.datarecovery.alipay.PayResult;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.base.BaseFragment;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.bean.ProductBean;
import com.oblafen.datarecovery.bean.ProductInfoEntity;
import com.oblafen.datarecovery.fragment.vm.LocalMainViewModel;
import com.oblafen.datarecovery.net.BaseInfo;
import com.oblafen.datarecovery.net.BaseObserver;
import com.oblafen.datarecovery.net.ObservableTransformer;
import com.oblafen.datarecovery.utils.ConstUtil;
import com.oblafen.datarecovery.utils.CustomToast;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.FragmentGeneralRecoveryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeneralRecoveryFragment extends BaseFragment<FragmentGeneralRecoveryBinding> {

    private LocalMainViewModel mViewModel;

    private List<FileInfo> fileInfos = new ArrayList<>();
    private final ArrayList<BaseNode> mEntityArrayList = new ArrayList<>();
    /**
     * Defaults to "1", so a "type" extra matching neither branch still requests product 1 and pays
     * for it.
     */
    private String mProductId = "1";
    /**
     * Tag the pay runnable sets as msg.what and handleMessage switches on.
     */
    private static final int SDK_PAY_FLAG = 1;
    private ProgressDialog mProgressDialog;
    /**
     * The no-argument Handler constructor binds it to the looper of the thread creating the
     * fragment, which lets the worker thread's pay result reach the thread that may show dialogs.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showDialog("支付成功", "工程师将会在规定的时间内与您联系，请耐心等待");
                    } else {
                        showDialog("支付失败", "抱歉，请重试");
                    }
                    break;
                }

                default:
                    break;
            }
            // Reached for any message, so the progress dialog closes after the payment attempt
            // ends whatever the outcome.
            if (GeneralRecoveryFragment.this.mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    };

    private BaseQuickAdapter mAdapter;
    /**
     * Comments from the most recent product response; this instance is what the adapter receives.
     */
    private List<ProductInfoEntity.CommentsListsBean> mCommentList = new ArrayList<>();

    @Override
    public void initView() {
        // Scoped to the parent fragment so the view model is shared with siblings; without a
        // parent it stays null and initObserve exits early.
        if (getParentFragment() != null) {
            mViewModel = new ViewModelProvider(getParentFragment()).get(LocalMainViewModel.class);
        }

        // Created before any click can reach getPayInfo or mHandler, both of which use it;
        // non-cancelable so it stays up during the order request.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage("数据加载中");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        mProgressDialog.dismiss();

        // For example, type "WEIXIN" sets id "1" and reads the row where _id = 1; an empty query
        // result leaves the price view's existing text in place.
        String type = getActivity().getIntent().getStringExtra("type");
        if ("WEIXIN".equals(type)) {
            mProductId = "1";
            List<ProductBean> productBeans = App.getDaoInstant().queryRaw(ProductBean.class, "where _id = 1");
            if (productBeans != null && productBeans.size() > 0) {
                mBinding.price.setText(productBeans.get(0).getPrice());
            }
            mBinding.desc1.setText("适用于微信消息和微信好友恢复");
        } else if ("QQ".equals(type)) {
            mProductId = "3";
            List<ProductBean> productBeans = App.getDaoInstant().queryRaw(ProductBean.class, "where _id = 3");
            if (productBeans != null && productBeans.size() > 0) {
                mBinding.price.setText(productBeans.get(0).getPrice());
            }
            mBinding.desc1.setText("适用于QQ消息和QQ好友恢复");
        }

        // Needs to run before getProductInfos because the response callback uses mAdapter and
        // mCommentList.
        setRecyclerView();

        // Uses the token from shared preferences, falling back to an empty string.
        getProductInfos((String) SPUtil.get(this.getActivity(), "token", ""), mProductId);

        mBinding.userAgreement.setOnClickListener(v -> {
            onUserAgreementClick();
        });
        mBinding.privacyAgreement.setOnClickListener(v -> {
            onPrivacyAgreementClick();
        });

        mBinding.btnPay.setOnClickListener(v -> {
            onPayClick();
        });
    }

    /**
     * Shows the agreement text cached under "user_agreement", or an empty string when none is
     * cached.
     */
    private void onUserAgreementClick() {
        String content = (String) SPUtil.get(this.getActivity(), "user_agreement", "");
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("content", content);
        startActivity(intent);
    }

    private void onPrivacyAgreementClick() {
        String content = (String) SPUtil.get(this.getActivity(), "privacy_agreement", "");
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", "隐私协议");
        intent.putExtra("content", content);
        startActivity(intent);
    }

    /**
     * Lifecycle-bound observer: formatData runs on videoFiles updates only while this fragment is
     * active.
     */
    private void initObserve() {
        if (mViewModel == null) {
            return;
        }

        mViewModel.videoFiles.observe(this, fileInfos -> {
            formatData();
        });

    }

    private void formatData() {
        if (getParentFragment() == null) {

        }
    }

    /**
     * Resets mCommentList; the list shows nothing until product info arrives.
     */
    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mCommentList = new ArrayList<>();
        mAdapter = new CommentAdapter(getActivity());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Posts the token and product id and, on success, swaps the displayed comments for those in
     * the response.
     */
    private void getProductInfos(String token, String product_id) {
        Map<String, String> parpMap = new HashMap<>();
        parpMap.put("token", token);
        parpMap.put("id", product_id);
        // the token is left out of the log
        Map<String, String> logMap = new HashMap<>(parpMap);
        logMap.remove("token");
        Log.i("OkHttp", "-parpMap----" + logMap.toString());

        ObservableTransformer.apply(App.getInstance().netService.getProductInfo(parpMap))
                .subscribe(new BaseObserver<BaseInfo<ProductInfoEntity>>(this.getActivity()) {

                    @Override
                    public void onSuccess(BaseInfo<ProductInfoEntity> resultBaseInfo) {
                        Log.i("OkHttp", "-onSuccess----" + resultBaseInfo.toString());

                        // With null data the current comments stay; otherwise they are cleared
                        // before adding, so a second response replaces rather than appends.
                        if (resultBaseInfo.getData() != null) {
                            mCommentList.clear();
                            mCommentList.addAll(resultBaseInfo.getData().getComments_lists());
                            mAdapter.setNewInstance(mCommentList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int errorCode, BaseInfo<ProductInfoEntity> resultBaseInfo) {
                        super.onError(errorCode, resultBaseInfo);
                    }
                });
    }

    /**
     * Rejects only an empty field; any non-empty qq text is accepted.
     */
    public boolean checkQQInput() {
        if (TextUtils.isEmpty(mBinding.qq.getText().toString())) {
            CustomToast.show(this.getActivity(), "QQ号码不能为空");
            return false;
        }
        return true;
    }

    /**
     * Blank input is tested before the number format so each case gets its own message.
     */
    public boolean checkPhoneInput() {
        if (TextUtils.isEmpty(mBinding.phone.getText().toString())) {
            CustomToast.show(this.getActivity(), "手机号不能为空");
            return false;
        }
        if (!ConstUtil.isMobileNO(mBinding.phone.getText().toString())) {
            CustomToast.show(this.getActivity(), "请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void onPayClick() {
        // Because && short-circuits, qq is checked only after the phone passes, so only one toast
        // appears per tap.
        if (checkPhoneInput() && checkQQInput()) {
            // Trimming happens only here, after the checks saw untrimmed text; method is "app" and
            // log_id is empty.
            getPayInfo((String) SPUtil.get(getActivity(), "token", ""),
                    mProductId,
                    mBinding.phone.getText().toString().trim(),
                    mBinding.qq.getText().toString().trim(),
                    "app", "");
        }

    }

    /**
     * Opens the progress dialog, posts the order request, hands returned data to onGetOrderInfo on
     * success, and on failure toasts the server message and closes the dialog.
     */
    private void getPayInfo(String token, String product_id, String mobile, String qq, String method, String log_id) {
        mProgressDialog.show();

        Map<String, String> parpMap = new HashMap<>();
        parpMap.put("token", token);
        parpMap.put("product_id", product_id);
        parpMap.put("mobile", mobile);
        parpMap.put("qq", qq);
        parpMap.put("method", method);
        parpMap.put("log_id", log_id);

        // the token is left out of the log
        Map<String, String> logMap = new HashMap<>(parpMap);
        logMap.remove("token");
        Log.i("OkHttp", "-parpMap----" + logMap.toString());

        ObservableTransformer.apply(App.getInstance().netService.getPayInfo(parpMap))
                .subscribe(new BaseObserver<BaseInfo>(this.getActivity()) {

                    @Override
                    public void onSuccess(BaseInfo resultBaseInfo) {
                        Log.i("OkHttp", "-onSuccess----" + resultBaseInfo.toString());
                        if (resultBaseInfo.getData() != null) {
                            // Cast to String since the data is the order string payV2 takes.
                            onGetOrderInfo((String) resultBaseInfo.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, BaseInfo resultBaseInfo) {
                        super.onError(errorCode, resultBaseInfo);
                        if (resultBaseInfo != null) {
                            CustomToast.show(resultBaseInfo.getMsg());
                        }
                        // Dismissed here because no pay message will come to close it in mHandler.
                        mProgressDialog.dismiss();
                    }
                });
    }

    /**
     * payV2 blocks until the payment flow completes, so it is run on its own thread instead of the
     * UI thread.
     */
    private void onGetOrderInfo(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(GeneralRecoveryFragment.this.getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // Sends the result map back to the UI thread as msg.obj under SDK_PAY_FLAG.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Dialog that cannot be cancelled by back or outside taps: the positive button also finishes
     * the host activity, the negative button only dismisses.
     */
    private void showDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getActivity().finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_general_recovery;
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventComing(EventCenter event) {

    }
}
