/*
 * Shows the purchase options for one recovery type and pays for the chosen one through the Alipay
 * SDK. The intent's "type" extra picks a per-type product row from the local DAO, and the product
 * with _id 9 is always offered beside it. Tapping either option sets mSelectedId, and the pay
 * button sends that id with the saved token to netService.getPayInfo. The order string returned is
 * paid on a worker thread with PayTask.payV2, and mHandler brings the result back to the UI thread
 * to show the outcome dialog and dismiss the progress dialog.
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
import com.oblafen.jcweb.databinding.ActivityMemberBuyBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberBuyActivity extends BaseActivity<ActivityMemberBuyBinding> {

    /**
     * Tags messages from the payment thread, so handleMessage parses only those as a pay result
     * map.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Per-type product id set in initView; mSelectedId is later either this value or "9".
     */
    private String mType = "";
    private String mProductId = "";
    /**
     * Sent as product_id when paying; starts null and is set by the preselecting performClick in
     * initView.
     */
    private String mSelectedId;
    private ProgressDialog mProgressDialog;

    @Override
    public void initViewAndEvent() {
        mBinding.layoutTitle.tvTitleMiddle.setText("会员购买");
        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        mBinding.tvPay.setOnClickListener(v -> onPayClick());
    }

    private void initView() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("数据加载中");
        mProgressDialog.setCancelable(false);
        mBinding.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.superOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mType = getIntent().getStringExtra("type");
        List<ProductBean> productBeans = null;
        // Each case fixes both the product id and the DAO row, FILE to 8, VIDEO to 7, AUDIO to 6
        // and PHOTO to 5; any other type leaves productBeans null and mProductId empty, so the
        // price block below is skipped.
        switch (mType) {
            case "FILE":
                mProductId = "8";
                productBeans = App.getDaoInstant().queryRaw(ProductBean.class,
                        "where _id = 8");
                mBinding.desc.setText("恢复Word、Excel、PDF…");
                break;
            case "VIDEO":
                mProductId = "7";
                productBeans = App.getDaoInstant().queryRaw(ProductBean.class,
                        "where _id = 7");
                mBinding.desc.setText("恢复误删视频、微信视频、缓存视频、更多…");
                break;
            case "AUDIO":
                mProductId = "6";
                productBeans = App.getDaoInstant().queryRaw(ProductBean.class,
                        "where _id = 6");
                mBinding.desc.setText("恢复微信语音、QQ语音、更多…");
                break;
            case "PHOTO":
                mProductId = "5";
                productBeans = App.getDaoInstant().queryRaw(ProductBean.class,
                        "where _id = 5");
                mBinding.desc.setText("恢复误删照片、微信图片、缓存图片、更多…");
                break;
        }
        if (productBeans != null && productBeans.size() > 0) {
            mBinding.price.setText(productBeans.get(0).getPrice());
            mBinding.title.setText(productBeans.get(0).getTitle());
            // The struck-through original price is twice the stored price, so a price of "10"
            // parses to 10.0 and shows "原价¥20.0".
            mBinding.oldPrice.setText("原价¥" + Float.parseFloat(productBeans.get(0).getPrice()) * 2);
        }

        // The _id 9 product is queried for every type and fills the second option's views.
        List<ProductBean> superProductBeans = App.getDaoInstant().queryRaw(ProductBean.class,
                "where _id = 9");
        if (superProductBeans != null && superProductBeans.size() > 0) {
            mBinding.superPrice.setText(superProductBeans.get(0).getPrice());
            mBinding.superTitle.setText(superProductBeans.get(0).getTitle());
            mBinding.superOldPrice.setText("原价¥" + Float.parseFloat(superProductBeans.get(0).getPrice()) * 2);
        }

        mBinding.generalView.setOnClickListener(v -> onGeneralViewClick());
        mBinding.generalSuperView.setOnClickListener(v -> onGeneralSuperViewClick());
        // Runs onGeneralViewClick once so mSelectedId already holds mProductId before the user
        // taps anything.
        mBinding.generalView.performClick();
    }

    private void onGeneralViewClick() {
        if ("5".equals(mSelectedId) && "6".equals(mSelectedId)
                && "7".equals(mSelectedId) && "8".equals(mSelectedId)
                && !"".equals(mSelectedId)) {
            mBinding.cbFile.setChecked(false, false);
            mBinding.cbFileSuper.setChecked(true, false);
            mSelectedId = "9";
        } else  {
            // Checks the per-type box, clears the other and selects the per-type product; the
            // second argument to setChecked is passed as false in every call here.
            mBinding.cbFile.setChecked(true, false);
            mBinding.cbFileSuper.setChecked(false, false);
            mSelectedId = mProductId;
        }
    }


    private void onGeneralSuperViewClick() {
        // Tapping this view while "9" is selected switches back to the per-type product, otherwise
        // it selects "9"; both branches check one box and clear the other, so the two boxes never
        // stay checked together.
        if ("9".equals(mSelectedId) && !"".equals(mSelectedId)) {
            mBinding.cbFileSuper.setChecked(false, false);
            mBinding.cbFile.setChecked(true, false);
            mSelectedId = mProductId;
        } else  {
            mBinding.cbFileSuper.setChecked(true, false);
            mBinding.cbFile.setChecked(false, false);
            mSelectedId = "9";
        }
    }

    private void onPayClick() {
        // The dialog is not cancelable and stays up until mHandler or onError dismisses it; if the
        // server returns no data, finish() closes the activity instead.
        mProgressDialog.show();
        // The token is read from SPUtil with "" as default; mobile, qq and log_id go out empty and
        // method is "app".
        getPayInfo((String) SPUtil.get(this, "token", ""), mSelectedId,
                "", "", "app", "");
    }


    private void getPayInfo(String mToken, String mProductId,
                            String mobile, String qq, String app, String logId) {
        Map<String, String> parpMap = new HashMap<>();
        parpMap.put("token", mToken);
        parpMap.put("product_id", mProductId);
        parpMap.put("mobile", mobile);
        parpMap.put("qq", qq);
        parpMap.put("method", app);
        parpMap.put("log_id", logId);
        Log.i("OkHttp", "-parpMap----" + parpMap.toString());
        ObservableTransformer.apply(App.getInstance().netService.getPayInfo(parpMap)).
                subscribe(new BaseObserver<BaseInfo>(this) {
                    @Override
                    public void onSuccess(BaseInfo data) {
                        Log.i("OkHttp", "-onSuccess----" + data.toString());
                        // The data field is cast to String and used as the Alipay order string.
                        if (data.getData() != null) {
                            onGetOrderInfo((String) data.getData());
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(int status, BaseInfo data) {
                        super.onError(status, data);
                        if (data != null)
                            CustomToast.show(data.getMsg());
                        mProgressDialog.dismiss();
                    }
                });
    }


    /**
     * The field is initialized while the activity is constructed on the main thread, so this
     * Handler delivers the payment thread's message back on the UI thread, where dialogs can be
     * shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the map that payV2 returned on the worker thread.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    // 判断resultStatus 为9000则代表支付成功
                    showDialog("支付成功", "工程师将会在规定的时间内与您联系，请耐心等待");

                } else {
                    showDialog("支付失败", "抱歉，请重试");
                }
            }
            // Dismisses the progress dialog that onPayClick opened, once the pay result message
            // has been handled.
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    };

    private void onGetOrderInfo(final String orderInfo) {
        //成功表示平台下订单
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(MemberBuyActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                // payV2 blocks this worker thread until payment ends, and the result is posted to
                // mHandler rather than touching views from here.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The positive button closes the activity as well as the dialog, while the negative one only
     * closes the dialog and leaves the purchase page open.
     */
    private void showDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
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
    public int getLayoutId() {
        return R.layout.activity_member_buy;
    }

    @Override
    public boolean isBindEventBusHere() {
        // Returning false keeps this activity out of the event bus, so onEventComing is left
        // empty.
        return false;
    }

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }

}
