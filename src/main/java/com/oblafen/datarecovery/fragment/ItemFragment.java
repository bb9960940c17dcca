/*
 * Shows the signed-in user's orders in a list and lets the user pay for any order whose status is
 * "created". Each time the fragment resumes or is shown again, it reads the saved token, fetches
 * the order list and refills the shared mOrderList in place. It then switches between the list and
 * the empty page and stores each project's order status in preferences. Tapping a created order
 * shows a blocking progress dialog, asks the server for a signed order string and passes it to the
 * Alipay PayTask on a new thread. The result map comes back through mHandler, which shows a result
 * dialog; initView must run first because it creates mProgressDialog.
 */
package com.oblafen.datarecovery.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.oblafen.datarecovery.alipay.PayResult;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.base.BaseFragment;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.OrderListEntity;
import com.oblafen.datarecovery.net.BaseInfo;
import com.oblafen.datarecovery.net.BaseObserver;
import com.oblafen.datarecovery.net.ObservableTransformer;
import com.oblafen.datarecovery.utils.CustomToast;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.FragmentItemListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A fragment representing a list of Items.
 * <p/>
 */
public class ItemFragment extends BaseFragment<FragmentItemListBinding> {

    /**
     * Rebuilt on every onResume over the same mOrderList, so the fetch callback always notifies
     * whichever adapter is current.
     */
    private MyItemRecyclerViewAdapter mAdapter;
    /**
     * Shared by the adapter, the click listener and the fetch callback; it is cleared and refilled
     * in place rather than replaced, so the adapter keeps seeing the live list.
     */
    private List<OrderListEntity.DataBean> mOrderList = new ArrayList<>();
    /**
     * Shown by onPayClick and dismissed either by the pay-info error callback or by mHandler once
     * a payment result arrives.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Message code for the PayTask result map that the pay thread sends to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    public ItemFragment() {

    }

    @Override
    public void initView() {

        // On first creation the list is empty, so this only applies when the view is rebuilt while
        // the list still holds rows from an earlier fetch.
        if (mOrderList.size() > 0) {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.defaultPage.setVisibility(View.GONE);
        }

        // Not cancelable, so the back key cannot close it; only the code paths named on the field
        // dismiss it.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage("数据加载中");
        mProgressDialog.setCancelable(false);
    }

    /**
     * The token is the only parameter and is an empty string when none is saved.
     */
    private void getOrderList(String token) {
        Map paraMap = new HashMap();
        paraMap.put("token", token);
        // Only the keys are logged, not the token value.
        Log.i("OkHttp", "-parpMap----" + paraMap.keySet());
        ObservableTransformer.apply(App.getInstance().netService.getOrderList(paraMap))
                .subscribe(new BaseObserver<BaseInfo<OrderListEntity>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseInfo<OrderListEntity> mBaseInfo) {
                        Log.i("OkHttp", "-onSuccess----" + mBaseInfo.toString());
                        // When data is null, the previous rows and visibility stay as they were.
                        if (mBaseInfo.getData() != null) {
                            mOrderList.clear();
                            // The response wraps the rows one level down, so the inner getData()
                            // is the actual list.
                            mOrderList.addAll(mBaseInfo.getData().getData());
                            mAdapter.notifyDataSetChanged();

                            // Zero rows after the refresh hides the list and shows the default
                            // empty page instead.
                            if (mOrderList.size() > 0) {
                                mBinding.recyclerView.setVisibility(View.VISIBLE);
                                mBinding.defaultPage.setVisibility(View.GONE);
                            } else {
                                mBinding.recyclerView.setVisibility(View.GONE);
                                mBinding.defaultPage.setVisibility(View.VISIBLE);
                            }

                            //将订单的状态保存到本地
                            saveOrderStatus(mBaseInfo.getData().getData());
                        }
                    }

                    @Override
                    public void onError(int code, BaseInfo<OrderListEntity> errorInfo) {
                        // Only the base error handling runs; the list and views keep their
                        // previous content.
                        super.onError(code, errorInfo);
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the list when the fragment is shown again after being hidden, for example when
        // switching between tabs with show and hide.
        if (!hidden) {
            //重新显示时刷新订单列表
            String token = (String) SPUtil.get(getActivity(), "token", "");
            getOrderList(token);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the last known state at once, before the fresh fetch below returns.
        if (mOrderList.size() > 0) {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.defaultPage.setVisibility(View.GONE);
        } else {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.defaultPage.setVisibility(View.VISIBLE);
        }

        String token = (String) SPUtil.get(getActivity(), "token", "");
        getOrderList(token);

        // A new adapter, layout manager and click listener are attached on each resume.
        mAdapter = new MyItemRecyclerViewAdapter(mOrderList);
        mBinding.recyclerView.setLayoutManager(new
                LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MyItemRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The project id and logs_id are turned into strings by concatenation and become
                // product_id and log_id in the pay request.
                String project_id = "" + mOrderList.get(position).getProject_id();
                OrderListEntity.DataBean.OrderinfoBean mOrderinfoBean = mOrderList.get(position).getOrderinfo();
                // Only orders whose status is exactly "created" start a payment; taps on any other
                // status do nothing, and a null status is safe because the literal is on the left.
                if ("created".equals(mOrderinfoBean.getStatus())) {
                    onPayClick(project_id, "" + mOrderinfoBean.getLogs_id());
                }
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_item_list;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    //将订单的状态保存到本地
    private void saveOrderStatus(List<OrderListEntity.DataBean> mOrderList) {
        // Each project is keyed in preferences as "PID_" plus its id; for example, project 42 is
        // stored under "PID_42".
        for (OrderListEntity.DataBean mBean : mOrderList) {
            String mStatus = (String) SPUtil.get(getActivity(), "PID_" + mBean.getProject_id(), "");
            // Once a project is stored as "paid", later fetches never overwrite it, whatever
            // status the server reports.
            if ("paid".equals(mStatus)) {
                continue;
            }

            SPUtil.put(getActivity(), "PID_" + mBean.getProject_id(), mBean.getOrderinfo().getStatus());
        }
    }

    /**
     * The progress dialog goes up first and stays until the error callback or mHandler dismisses
     * it.
     */
    private void onPayClick(String id, String logId) {
        mProgressDialog.show();
        String token = (String) SPUtil.get(getActivity(), "token", "");
        String product_id = id;
        // Mobile and qq are sent as empty strings, and the method is fixed to "app".
        String mobile = "";
        String qq = "";
        String method = "app";
        String log_id = logId;
        getPayInfo(token, product_id, mobile, qq, method, log_id);
    }

    /**
     * Sends all six values as one form map to the pay-info endpoint.
     */
    private void getPayInfo(String token, String product_id, String mobile, String qq, String method, String log_id) {
        Map paraMap = new HashMap();
        paraMap.put("token", token);
        paraMap.put("product_id", product_id);
        paraMap.put("mobile", mobile);
        paraMap.put("qq", qq);
        paraMap.put("method", method);
        paraMap.put("log_id", log_id);
        Log.i("OkHttp", "-parpMap----" + paraMap.keySet());
        ObservableTransformer.apply(App.getInstance().netService.getPayInfo(paraMap))
                .subscribe(new BaseObserver<BaseInfo>(getActivity()) {
                    @Override
                    public void onSuccess(BaseInfo mBaseInfo) {
                        Log.i("OkHttp", "-onSuccess----" + mBaseInfo.toString());
                        // The data is expected to be the signed order string, so it is cast to
                        // String and passed to the payment step.
                        if (mBaseInfo.getData() != null) {
                            onGetOrderInfo((String) mBaseInfo.getData());
                        }
                    }

                    @Override
                    public void onError(int code, BaseInfo errorInfo) {
                        super.onError(code, errorInfo);
                        // The server message is shown only when an error body exists, but the
                        // progress dialog is dismissed either way.
                        if (errorInfo != null) {
                            CustomToast.show(errorInfo.getMsg());
                        }
                        mProgressDialog.dismiss();
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the Map that payV2 returned.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showDialog("支付成功", "工程师将会在规定的时间内与您联系，请耐心等待");
                    } else {
                        // Any other status, including null, falls into the failure branch.
                        showDialog("支付失败", "抱歉，请重试");
                    }
                    break;
                default:
                    break;
            }

            // Runs for every message, including unknown codes, so the progress dialog never
            // outlives a delivered result.
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    };

    /**
     * Not cancelable, so the user must press one of the two buttons, and both only dismiss the
     * dialog.
     */
    private void showDialog(String title, String message) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        mBuilder.setTitle(title);
        mBuilder.setMessage(message);
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mBuilder.show();
    }

    /**
     * payV2 blocks until the payment flow ends, so it runs on a fresh thread and its result is
     * sent back through mHandler.
     */
    private void onGetOrderInfo(final String orderInfo) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask mAlipay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                Map<String, String> result = mAlipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                // Wraps the result map in a message tagged with SDK_PAY_FLAG so the handler can
                // recognise it.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        // A new thread is started for every pay attempt.
        payThread.start();
    }
}
