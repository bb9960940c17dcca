/*
 * Subscribes the request on the RxJava io scheduler and delivers its results on the Android main
 * thread, where BaseObserver and NetUtils show toasts.
 */
package com.oblafen.datarecovery.net;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ObservableTransformer
{
    public static Observable apply(Observable observable){
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
