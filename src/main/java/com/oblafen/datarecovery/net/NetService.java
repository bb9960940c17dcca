/*
 * Retrofit API for the app's backend. Each method posts to a path from NetUrl and returns an
 * Observable of a BaseInfo wrapper, which callers can pass through ObservableTransformer.apply and
 * consume with a BaseObserver. Parameters travel three ways: init and login send the map as the
 * request body, the @FormUrlEncoded methods send it as form fields, and homeInit puts it in the
 * URL query even though the method is POST.
 */
package com.oblafen.datarecovery.net;

import com.oblafen.datarecovery.bean.DeviceInitEntity;
import com.oblafen.datarecovery.bean.HomeInitEntity;
import com.oblafen.datarecovery.bean.OrderListEntity;
import com.oblafen.datarecovery.bean.ProductInfoEntity;
import com.oblafen.datarecovery.bean.UserEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NetService {
    // 初始化
    @POST(NetUrl.init)
    Observable<BaseInfo<DeviceInitEntity>> init(@Body Map<String, Object> body);

    // 登录
    @POST(NetUrl.login)
    Observable<BaseInfo<UserEntity>> login(@Body Map<String, String> body);

    // 验证码
    @FormUrlEncoded
    @POST(NetUrl.sendSms)
    Observable<BaseInfo> sendSms(@FieldMap Map<String, String> map);

    // 获取首页初始化数据
    @POST(NetUrl.index)
    Observable<BaseInfo<HomeInitEntity>> homeInit(@QueryMap Map<String, Object> map);

    // 商品详情
    @FormUrlEncoded
    @POST(NetUrl.getProductInfo)
    Observable<BaseInfo<ProductInfoEntity>> getProductInfo(@FieldMap Map<String, String> map);

    // 订单列表
    @FormUrlEncoded
    @POST(NetUrl.getOrderList)
    Observable<BaseInfo<OrderListEntity>> getOrderList(@FieldMap Map<String, Object> map);

    // 支付
    @FormUrlEncoded
    @POST(NetUrl.getPayInfo)
    Observable<BaseInfo> getPayInfo(@FieldMap Map<String, String> map);
}
