package com.oblafen.datarecovery.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit NetService on NetUrl.BASE_URI, or on the base URL that the Java system
 * property jcweb.baseUrl gives (it must end with "/").
 */
public class NetApiManager {
    private static NetApiManager instance;

    public static synchronized NetApiManager getInstance() {
        if (instance == null) {
            instance = new NetApiManager();
        }
        return instance;
    }

    public NetService createService() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("jcweb.baseUrl", NetUrl.BASE_URI))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(NetService.class);
    }
}
