/*
 * Shows two recovery products read from the local database (rows 20 and 19), lets the user pick
 * one, and pays for it through the Alipay SDK. A pay tap shows a blocking progress dialog and
 * sends the stored token and the chosen product id to the server. The order string it returns is
 * passed to PayTask on a new thread. The SDK result comes back through mHandler on the main
 * thread, which shows a success or failure dialog and dismisses the progress dialog. mProductId
 * and mProgressDialog are the shared state across these steps.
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
import com.oblafen.jcweb.databinding.ActivityWeixinRecordRecoveryBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeixinRecordRecoveryActivity extends BaseActivity<ActivityWeixinRecordRecoveryBinding> {
    /**
     * Selected product id. It is empty only until initViewAndEvent's performClick sets it to "20";
     * after that it always holds "20" or "19", and onPayClick sends it unchanged.
     */
    private String mProductId = "";
    // 支付宝支付标识
    private static final int SDK_PAY_FLAG = 1;
    private ProgressDialog mProgressDialog;

    /**
     * Built without a Looper argument, so it binds to the thread that constructs the activity, the
     * main thread. That lets the pay thread in onGetOrderInfo hand its result here for safe UI
     * work.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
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
            // Runs for every message, known or not, and is the normal place where the dialog shown
            // in onPayClick is closed after a payment attempt.
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        };
    };

    @Override
    public void initViewAndEvent() {
        mBinding.layoutTitle.tvTitleMiddle.setText("微信记录删除");
        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.oldPriceAll.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The descending order puts row 20 at index 0, which fills the price/title views, and row
        // 19 at index 1, which fills the priceAll/titleAll views; onSelectedViewClick and
        // onAllViewClick use the same two ids.
        List<ProductBean> list = App.getDaoInstant().queryRaw(ProductBean.class,
                "where _id = 20 or _id = 19 order by _id desc");
        // With any row count other than two, the price and title views keep whatever the layout
        // gives them.
        if (list != null && list.size() == 2) {
            mBinding.price.setText(list.get(0).getPrice());
            mBinding.title.setText(list.get(0).getTitle());
            mBinding.priceAll.setText(list.get(1).getPrice());
            mBinding.titleAll.setText(list.get(1).getTitle());
            // The struck-through original price is twice the stored price as a float, e.g. price
            // "10" shows "原价¥20.0"; a non-numeric price makes parseFloat throw.
            mBinding.oldPrice.setText("原价¥" + (Float.parseFloat(list.get(0).getPrice()) * 2));
            mBinding.oldPriceAll.setText("原价¥" + (Float.parseFloat(list.get(1).getPrice()) * 2));
        }

        // Not cancelable, so it stays until mHandler or onError dismisses it and blocks repeated
        // pay taps meanwhile.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("数据加载中");
        mProgressDialog.setCancelable(false);
        mBinding.tvPay.setOnClickListener(v -> onPayClick());
        mBinding.selectedView.setOnClickListener(v -> onSelectedViewClick());
        mBinding.allView.setOnClickListener(v -> onAllViewClick());
        // mProductId is still empty here, so onSelectedViewClick takes its else branch and makes
        // product "20" the default selection.
        mBinding.selectedView.performClick();
    }


    /**
     * Tapping this row while "20" is already selected flips to "19"; otherwise it selects "20", so
     * two taps on the same row alternate between the products.
     */
    private void onSelectedViewClick() {
        if ("20".equals(mProductId) && !"".equals(mProductId)) {
            mBinding.cbFile.setChecked(false, false);
            mBinding.cbFileAll.setChecked(true, false);
            mProductId = "19";
        } else {
            mBinding.cbFile.setChecked(true, false);
            mBinding.cbFileAll.setChecked(false, false);
            mProductId = "20";
        }
    }

    /**
     * Mirror of onSelectedViewClick: a tap while "19" is selected switches back to "20", otherwise
     * "19" is selected.
     */
    private void onAllViewClick() {
        if ("19".equals(mProductId) && !"".equals(mProductId)) {
            mBinding.cbFileAll.setChecked(false, false);
            mBinding.cbFile.setChecked(true, false);
            mProductId = "20";
        } else {
            mBinding.cbFileAll.setChecked(true, false);
            mBinding.cbFile.setChecked(false, false);
            mProductId = "19";
        }
    }

    /**
     * The token comes from SPUtil with "" as fallback; mobile, qq and log_id are sent empty and
     * method is always "app".
     */
    private void onPayClick() {
        mProgressDialog.show();
        getPayInfo((String) SPUtil.get(this, "token", ""), mProductId, "", "", "app", "");
    }

    private void getPayInfo(String token,
                            String product_id,
                            String mobile,
                            String qq,
                            String method,
                            String log_id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("product_id", product_id);
        map.put("mobile", mobile);
        map.put("qq", qq);
        map.put("method", method);
        map.put("log_id", log_id);
        // the token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("OkHttp", "-parpMap----" + logMap.toString());
        // On success the response data is cast to String and used as the Alipay order string. If
        // data is null, nothing further runs here and the progress dialog is not dismissed by this
        // observer.
        ObservableTransformer.apply(App.getInstance().netService.getPayInfo(map))
                .subscribe(new BaseObserver<BaseInfo>(this) {
                    @Override
                    public void onSuccess(BaseInfo baseInfo) {
                        Log.i("OkHttp", "-onSuccess----" + baseInfo.toString());
                        if (baseInfo.getData() != null) {
                            onGetOrderInfo((String) baseInfo.getData());
                        }
                    }

                    @Override
                    public void onError(int code, BaseInfo baseInfo) {
                        // The base handling runs first, then the server message is toasted when
                        // present; the progress dialog is dismissed whether or not baseInfo is
                        // null.
                        super.onError(code, baseInfo);
                        if (baseInfo != null) {
                            CustomToast.show(baseInfo.getMsg());
                        }
                        mProgressDialog.dismiss();
                    }
                });
    }

    /**
     * payV2 blocks until the user finishes in the SDK, so it runs on its own thread. Its result
     * map is then wrapped in an SDK_PAY_FLAG message for mHandler, which parses it into a
     * PayResult.
     */
    private void onGetOrderInfo(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(WeixinRecordRecoveryActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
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
     * Used for both success and failure. It cannot be dismissed by back or outside taps; "好的"
     * closes the activity, while "取消" closes only the dialog and leaves the screen open.
     */
    private void showDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                WeixinRecordRecoveryActivity.this.finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }


    @Override
    public void onEventComing(EventCenter eventCenter) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weixin_record_recovery;
    }

}
