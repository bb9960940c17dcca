/*
 * Sells one product, the database record with id 18, and pays for it through the PayTask SDK. On
 * load the screen fills price and title from that record. A tap on pay shows a blocking progress
 * dialog, asks the server for order info using the stored token, and passes that string to PayTask
 * on a worker thread. The result comes back as a message to mHandler on the main thread, which
 * shows a success or failure dialog and dismisses the progress dialog. A server error also
 * dismisses it.
 */
package com.oblafen.datarecovery.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.oblafen.datarecovery.alipay.PayResult;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.ProductBean;
import com.oblafen.datarecovery.net.BaseInfo;
import com.oblafen.datarecovery.net.BaseObserver;
import com.oblafen.datarecovery.net.ObservableTransformer;
import com.oblafen.datarecovery.utils.CustomToast;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityWeixinBillRecoveryBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeixinBillRecoveryActivity extends BaseActivity<ActivityWeixinBillRecoveryBinding> {
    private ProgressDialog mProgressDialog;
    /**
     * Tags payment results in messages sent to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }

    @Override
    public void initViewAndEvent() {
        // Strikes through the old price text.
        mBinding.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.layoutTitle.tvTitleMiddle.setText("微信账单恢复");
        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.tvPay.setOnClickListener(view -> onPayClick());
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("数据加载中");
        mProgressDialog.setCancelable(false);

        // The id goes into a raw where clause; with no matching row, the views keep their layout
        // text.
        List<ProductBean> productBeans = App.getDaoInstant().queryRaw(ProductBean.class, "where _id = " + 18);
        if (productBeans != null && productBeans.size() > 0) {
            mBinding.price.setText(productBeans.get(0).getPrice());
            mBinding.title.setText(productBeans.get(0).getTitle());
            // The old price is twice the current one, so "9.9" shows as 原价¥19.8; the price must
            // parse as a float or this throws.
            mBinding.oldPrice.setText("原价¥" + Float.parseFloat(productBeans.get(0).getPrice()) * 2);
        }
    }

    /**
     * The dialog is not cancelable, so it blocks input until an error or the payment result
     * dismisses it.
     */
    private void onPayClick() {
        mProgressDialog.show();
        String token = (String) SPUtil.get(this, "token", "");
        // The product id matches the record read in initViewAndEvent; mobile, qq and log_id go out
        // empty.
        getPayInfo(token, "18", "", "", "app", "");
    }

    private void getPayInfo(String token, String product_id, String mobile, String qq, String method, String log_id) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("product_id", product_id);
        paramsMap.put("mobile", mobile);
        paramsMap.put("qq", qq);
        paramsMap.put("method", method);
        paramsMap.put("log_id", log_id);
        // the token is left out of the log
        Map<String, String> logMap = new HashMap<>(paramsMap);
        logMap.remove("token");
        Log.i("OkHttp", "-parpMap----" + logMap.toString());
        ObservableTransformer.apply(App.getInstance().netService.getPayInfo(paramsMap))
                .subscribe(new BaseObserver<BaseInfo>(this) {
                    @Override
                    public void onSuccess(BaseInfo response) {
                        Log.i("OkHttp", "-onSuccess----" + response.toString());
                        // The data is taken as the order string for PayTask; with null data
                        // nothing further runs and the progress dialog stays up.
                        if (response.getData() != null) {
                            onPayClick((String) response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, BaseInfo response) {
                        // Base error handling runs first, then the server message, if any, is
                        // toasted and the progress dialog is closed so the user can retry.
                        super.onError(code, response);
                        if (response != null) {
                            CustomToast.show(response.getMsg());
                        }
                        mProgressDialog.dismiss();
                    }
                });

    }


    /**
     * payV2 blocks until the payment flow finishes, so it runs on a new thread instead of the main
     * one.
     */
    private void onPayClick(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WeixinBillRecoveryActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Handing the result to mHandler moves the dialog work back to the thread that
                // owns the views.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built without a looper argument, the handler binds to the thread that creates the activity,
     * so handleMessage may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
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
            // Dismissal after the switch covers both outcomes.
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }

        }
    };

    /**
     * Not cancelable: the confirm button also closes the activity, while cancel keeps the user on
     * this page to pay again.
     */
    private void showDialog(String title, String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置参数
        builder.setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
        builder.show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_weixin_bill_recovery;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }
}
