/*
 * Server stand-in (stubs/): the app's back end, which can't be had here. A small HTTP server on
 * 127.0.0.1 answers NetService's seven calls under /addons/miniform/ with {code, msg, data}
 * envelopes (code 1 = done, code 0 = refused, with the reason in msg). It keeps tokens, sms codes,
 * users and orders in memory; the home data, products and comments come from stubs/server/home.json
 * (read relative to the working directory, the project root), and the placeholder images and the
 * service page beside it are served under /uploads/. There is no payment service: orders stay
 * "created". Started alone:
 *   mvn -ntp -q test-compile exec:java -Dexec.mainClass=com.oblafen.host.StandInServer -Dexec.classpathScope=test -Dexec.args=8080
 */
package com.oblafen.host;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {
    static final String BASE = "/addons/miniform/";
    static final File DATA = new File("stubs/server");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final JsonObject home;
    /** token -> the orders made under it; a token is known when it is a key here */
    private final Map<String, List<JsonObject>> orders = new HashMap<>();
    /** mobile -> user_info (which carries the user's token) */
    private final Map<String, JsonObject> users = new HashMap<>();
    /** event + ":" + mobile -> the last code sent */
    private final Map<String, String> codes = new HashMap<>();
    private int lastUserId;
    private int lastLogId;

    private StandInServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(Files.newInputStream(new File(DATA, "home.json").toPath()), UTF_8)) {
            home = JsonParser.parseReader(in).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String baseUrl() {
        return rootUrl() + BASE.substring(1);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            File file = new File(DATA, path.substring(path.lastIndexOf('/') + 1));
            if (path.matches("/uploads/\\w[\\w-]*\\.(png|html)") && file.isFile()) {
                send(exchange, 200, path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8",
                        Files.readAllBytes(file.toPath()));
            } else if (path.startsWith(BASE)) {
                String call = path.substring(BASE.length());
                String host = exchange.getRequestHeaders().getFirst("Host");
                JsonObject reply = answer(call, params(exchange), "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/");
                System.out.println("[stand-in server] " + call + " -> " + reply.get("code") + " " + reply.get("msg"));
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json; charset=utf-8", gson.toJson(refuse("请求有误: " + e)).getBytes(UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The request's parameters as Retrofit sends them: query string (@QueryMap), then a JSON (@Body) or form (@FieldMap) body. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        decodeForm(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(entry.getKey(), entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString());
            }
        } else {
            decodeForm(body, params);
        }
        return params;
    }

    private static void decodeForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int at = pair.indexOf('=');
            params.put(URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), UTF_8),
                    at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), UTF_8));
        }
    }

    private synchronized JsonObject answer(String call, Map<String, String> p, String root) {
        String token = p.getOrDefault("token", "");
        String mobile = p.getOrDefault("mobile", "");
        switch (call) {
            case "common/init": {
                if (!orders.containsKey(token)) {
                    token = newToken();
                }
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                return ok("初始化成功", data);
            }
            case "sms/send": {
                if (!isMobile(mobile)) {
                    return refuse("手机号不正确");
                }
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(p.getOrDefault("event", "") + ":" + mobile, code);
                System.out.println("[stand-in server] sms code " + code + " for " + mobile + " (" + p.get("event") + ")");
                return ok("发送成功", null);
            }
            case "login/mobilelogin": {
                if (!isMobile(mobile)) {
                    return refuse("手机号不正确");
                }
                String code = codes.get("mobilelogin:" + mobile);
                if (code == null || !code.equals(p.get("captcha"))) {
                    return refuse("验证码不正确");
                }
                codes.remove("mobilelogin:" + mobile);
                JsonObject user = users.computeIfAbsent(mobile, this::newUser);
                JsonObject data = new JsonObject();
                data.add("token", user.get("token"));
                data.add("user_info", user);
                return ok("登录成功", data);
            }
            case "index/index": {
                if (!orders.containsKey(token)) {
                    return refuse("token无效，请重新初始化");
                }
                JsonObject data = new JsonObject();
                JsonArray swiper = new JsonArray();
                for (JsonElement image : home.getAsJsonArray("swiper")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("image", root + "uploads/" + image.getAsString());
                    swiper.add(item);
                }
                data.add("swiper", swiper);
                data.add("buyer_list", home.get("buyer_list"));
                data.add("user_agreement", home.get("user_agreement"));
                data.add("privacy_agreement", home.get("privacy_agreement"));
                JsonArray products = new JsonArray();
                for (JsonElement element : home.getAsJsonArray("products")) {
                    JsonObject product = new JsonObject();
                    for (String key : new String[]{"id", "title", "category_id", "price"}) {
                        product.add(key, element.getAsJsonObject().get(key));
                    }
                    products.add(product);
                }
                data.add("product_list", products);
                data.addProperty("kefu_url", root + "uploads/" + home.get("kefu").getAsString());
                data.add("cert_img", urls(root, "cert_img"));
                data.add("tutorials_img", urls(root, "tutorials_img"));
                return ok("成功", data);
            }
            case "index/productinfo": {
                JsonObject product = product(p.get("id"));
                if (!orders.containsKey(token) || product == null) {
                    return refuse(product == null ? "商品不存在" : "token无效，请重新初始化");
                }
                JsonArray comments = new JsonArray();
                if (product.has("comments")) {
                    for (JsonElement element : product.getAsJsonArray("comments")) {
                        JsonObject comment = element.getAsJsonObject().deepCopy();
                        comment.addProperty("header", "uploads/" + comment.get("header").getAsString());
                        comments.add(comment);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("comments_lists", comments);
                return ok("成功", data);
            }
            case "pay/pay": {
                if (!orders.containsKey(token)) {
                    return refuse("token无效，请重新初始化");
                }
                String logId = p.getOrDefault("log_id", "");
                JsonObject order = null;
                for (JsonObject mine : orders.get(token)) {
                    if (mine.getAsJsonObject("orderinfo").get("logs_id").getAsString().equals(logId)) {
                        order = mine;
                    }
                }
                if (!logId.isEmpty() && order == null) {
                    return refuse("订单不存在");
                }
                if (order == null) {
                    JsonObject product = product(p.get("product_id"));
                    if (product == null) {
                        return refuse("商品不存在");
                    }
                    order = newOrder(product, mobile, p.getOrDefault("qq", ""));
                    orders.get(token).add(order);
                }
                JsonObject info = order.getAsJsonObject("orderinfo");
                return ok("下单成功", gson.toJsonTree("out_trade_no=" + info.get("orderid").getAsString()
                        + "&total_amount=" + info.get("amount").getAsString() + "&product_id=" + order.get("project_id")
                        + "&subject=" + URLEncoder.encode(order.getAsJsonObject("project").get("title").getAsString(), UTF_8)));
            }
            case "index/myOrders": {
                if (!token.isEmpty() && !orders.containsKey(token)) {
                    return refuse("token无效，请重新初始化");
                }
                JsonObject data = new JsonObject();
                data.add("data", gson.toJsonTree(orders.getOrDefault(token, List.of())));
                return ok("成功", data);
            }
            default:
                return refuse("没有这个接口: " + call);
        }
    }

    private String newToken() {
        String token = String.format("%032x", new BigInteger(128, random));
        orders.put(token, new ArrayList<>());
        return token;
    }

    private JsonObject newUser(String mobile) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject user = new JsonObject();
        user.addProperty("id", ++lastUserId);
        user.addProperty("user_id", lastUserId);
        user.addProperty("username", "用户" + mobile.substring(7));
        user.addProperty("nickname", "用户" + mobile.substring(7));
        user.addProperty("mobile", mobile);
        user.addProperty("level", 0);
        user.addProperty("expires_in", 2592000);
        user.addProperty("expiretime", now + 2592000);
        user.addProperty("createtime", now);
        for (String vip : new String[]{"file", "pic", "video", "voice", "super"}) {
            user.addProperty("vip_" + vip + "_etime", 0);
        }
        user.addProperty("token", newToken());
        user.addProperty("score", 0);
        return user;
    }

    private JsonObject newOrder(JsonObject product, String mobile, String qq) {
        JsonObject info = new JsonObject();
        info.addProperty("status", "created");
        info.addProperty("logs_id", ++lastLogId);
        info.addProperty("orderid", String.format("%tY%<tm%<td%<tH%<tM%<tS%04d", new Date(), lastLogId));
        info.add("amount", product.get("price"));
        info.addProperty("status_text", "待支付");
        info.addProperty("mobile", mobile);
        info.addProperty("qq", qq);
        JsonObject project = new JsonObject();
        project.add("title", product.get("title"));
        project.add("content", product.get("content"));
        JsonObject order = new JsonObject();
        order.add("project_id", product.get("id"));
        order.add("orderinfo", info);
        order.add("project", project);
        return order;
    }

    private JsonObject product(String id) {
        for (JsonElement element : home.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray urls(String root, String key) {
        JsonArray urls = new JsonArray();
        for (JsonElement name : home.getAsJsonArray(key)) {
            urls.add(root + "uploads/" + name.getAsString());
        }
        return urls;
    }

    private static boolean isMobile(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    /** The BaseInfo envelope: code 1 with the data when done. */
    private static JsonObject ok(String msg, JsonElement data) {
        return envelope(1, msg, data);
    }

    /** The BaseInfo envelope: code 0 and the reason, no data. */
    private static JsonObject refuse(String msg) {
        return envelope(0, msg, null);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
