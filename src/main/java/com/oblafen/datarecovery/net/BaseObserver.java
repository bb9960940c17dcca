/*
 * Base RxJava observer for BaseInfo responses. On subscribe it toasts if no network is connected.
 * It sends each item through NetUtils.isCorrect to onSuccess or onError(code, info), and turns a
 * stream error into onError(0, null).
 */
package com.oblafen.datarecovery.net;

import android.content.Context;
import android.util.Log;

import com.oblafen.datarecovery.utils.CustomToast;
import com.oblafen.jcweb.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private Context context;

    protected BaseObserver(Context context) {
        this.context = context;
    }


    @Override
    public void onSubscribe(Disposable d) {
        // Only warns; the subscription is not disposed, so the request still runs.
        if (!NetUtils.isNetworkAvalible(context)) {
            // 显示没有网络
            CustomToast.show(context, context.getResources().getString(R.string.com_network_wrong));
        }
    }

    @Override
    public void onNext(T info) {
        // 返回的请求码
        int state = NetUtils.isCorrect((BaseInfo) info, context);

        // 向上回调
        if (state == NetUtils.NET_SUCCESS) { // 成功调用 onSuccess
            onSuccess(info);
        } else {
            // 失败
            onError(state, info);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Code 0 equals NetUtils.NET_SEVER, so a transport error reaches the same hook as a
        // server-side failure, with no body.
        onError(0, null); // 请求失败
        Log.e("Error", e.toString());
    }


    @Override
    public void onComplete() {

    }


    //  ---------------------抽象类-----------------------------------

    public abstract void onSuccess(T info);

    public void onError(int code, T info) {

    }

}
