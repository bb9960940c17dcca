/*
 * Endpoint path constants; each is a compile-time constant so NetService can use it inside @POST
 * annotations, where it is resolved against the Retrofit base URL.
 */
package com.oblafen.datarecovery.net;

public interface NetUrl {

    String BASE_URI = "https://203.0.113.1/addons/miniform/";
    String PRE_PIC = "http://203.0.113.1/";

    // 初始化
    String init = "common/init";
    // 登录
    String login = "login/mobilelogin";
    // 发送验证码
    String sendSms = "sms/send";
    // 获取首页初始化数据
    String index = "index/index";
    // 获取商品详情
    String getProductInfo = "index/productinfo";

    // 订单列表
    String getOrderList = "index/myOrders";

    // 支付
    String getPayInfo = "pay/pay";

    // 获取订单基本信息
    String orderDetail = "/order/{orderCode}";

    // 查看已支付订单支付规则列表
    String getPayRuleList = "index/productinfo";
}
