/*
 * Starts the home screen under Robolectric against the server that TestHost.server() prepares,
 * then checks what the start-up answers store in SPUtil and in the DaoSession and what they show
 * in the two banners. Two tests follow a home button into another screen and check what it loads.
 * The last two replace parts of the network path: one holds main-thread deliveries in a
 * TestScheduler while the activity is destroyed, and one rebuilds the service against a port
 * nothing listens on. Waiting is done by polling with TestHost.idleUntil or by counting log lines.
 */
package com.oblafen.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblafen.datarecovery.activity.MainFragmentActivity;
import com.oblafen.datarecovery.activity.PictureActivity;
import com.oblafen.datarecovery.activity.WebActivity;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.bean.ProductBean;
import com.oblafen.datarecovery.net.NetApiManager;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;
import com.youth.banner.Banner;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.util.List;

/** Home start-up, customer service, certificates; the server down. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once before all tests of the class, so every test shares the same server.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestHost.server();
    }

    @Test
    public void homeStartsFromTheServer() throws Exception {
        // A token the server never issued is stored first; start-up must replace it with a
        // 32-character hex token from the server.
        SPUtil.put(app, "token", "a token the server never gave");
        MainFragmentActivity activity = TestHost.startHome();

        String token = (String) SPUtil.get(app, "token", "");
        assertTrue(token, token.matches("[0-9a-f]{32}"));
        Banner<?, ?> banner = activity.findViewById(R.id.home_play_banner);
        // The server's data gives three banner pictures and four ticker entries.
        assertEquals(3, banner.getRealCount());
        Banner<?, ?> ticker = activity.findViewById(R.id.kuaibao_banner);
        assertEquals(4, ticker.getRealCount());
        // The ticker inflates its rows only after layout, so its text can be read only once
        // buy_list exists.
        TestHost.idleUntil(() -> ticker.findViewById(R.id.buy_list) != null);
        assertTrue(((TextView) ticker.findViewById(R.id.buy_list)).getText().toString().contains("刚刚购买了"));
        assertTrue(((String) SPUtil.get(app, "user_agreement", "")).startsWith("<h3>用户协议</h3>"));
        assertTrue(((String) SPUtil.get(app, "privacy_agreement", "")).startsWith("<h3>隐私协议</h3>"));
        assertTrue(((String) SPUtil.get(app, "kefu_url", "")).endsWith("/uploads/kefu.html"));
        assertTrue(((String) SPUtil.get(app, "cert_img", "")).endsWith("/uploads/cert.png"));
        List<ProductBean> products = App.getDaoInstant().loadAll(ProductBean.class);
        // Start-up stores twelve products; id 9 is the one checked by title and price.
        assertEquals(12, products.size());
        ProductBean superVip = App.getDaoInstant().getProductBeanDao().load(9L);
        assertEquals("超级会员", superVip.getTitle());
        assertEquals("39.90", superVip.getPrice());
    }

    @Test
    public void customerServiceLoadsTheStoredKefuUrl() throws Exception {
        MainFragmentActivity home = TestHost.startHome();
        // TestHost.follow clicks the kefu button and returns the WebActivity started by that
        // click.
        WebActivity web = TestHost.follow(WebActivity.class, home.findViewById(R.id.kefu));
        assertEquals("客服咨询", ((TextView) web.findViewById(R.id.tv_title_middle)).getText().toString());
        WebView view = web.findViewById(R.id.webview);
        // The page must load exactly the URL that start-up stored under kefu_url.
        assertEquals(SPUtil.get(app, "kefu_url", ""), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void certificatesShowInABanner() throws Exception {
        MainFragmentActivity home = TestHost.startHome();
        // Both certificate buttons open PictureActivity with a single image.
        for (int id : new int[]{R.id.yingyezhizhao, R.id.ruanzhu}) {
            PictureActivity pictures = TestHost.follow(PictureActivity.class, home.findViewById(id));
            Banner<?, ?> banner = pictures.findViewById(R.id.banner);
            assertEquals(1, banner.getRealCount());
            // the placeholder is square, the certificate portrait; a cached image comes without the fade
            TestHost.idleUntil(() -> {
                ImageView image = banner.findViewById(R.id.iv_home_banner_image);
                Drawable shown = image == null ? null : image.getDrawable();
                // While fading in, the image shows a TransitionDrawable, and its layer 1 is the
                // loaded picture.
                if (shown instanceof TransitionDrawable) {
                    shown = ((TransitionDrawable) shown).getDrawable(1);
                }
                // Height greater than width tells the portrait certificate apart from the square
                // placeholder.
                return shown != null && shown.getIntrinsicHeight() > shown.getIntrinsicWidth();
            });
        }
    }

    /** The app left before the first, then before the second start-up answer: nothing crashes. */
    @Test
    public void leavingBeforeTheServerAnswersCrashesNothing() throws Exception {
        TestScheduler mainThread = new TestScheduler(); // the answers wait here until handed on
        // Every request for the main-thread scheduler now gets this TestScheduler, so answers
        // observed on the main thread wait until triggerActions runs them.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> mainThread);
        try {
            // Round 0 destroys the activity before any answer is handed on, round 1 after exactly
            // one; in each round the remaining answer is then delivered after destroy.
            for (int answered = 0; answered < 2; answered++) {
                // Clearing the log makes successes() count only this round's answers.
                ShadowLog.clear();
                ActivityController<MainFragmentActivity> home = Robolectric.buildActivity(MainFragmentActivity.class).setup();
                handOn(mainThread, answered);
                home.pause().stop().destroy();
                handOn(mainThread, answered + 1);
            }
        } finally {
            // Resetting in finally keeps the held scheduler from reaching other tests, even when
            // an assertion fails.
            RxAndroidPlugins.reset();
        }
        // Although answers were handed on after destroy, kefu_url must still be unset.
        assertNull(SPUtil.get(app, "kefu_url", null));
    }

    /** Hands the server's answers to the app until it has taken that many start-up answers. */
    private static void handOn(TestScheduler mainThread, int answers) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds, each running whatever actions are queued
        // on the held scheduler.
        for (int i = 0; i < 500 && successes() < answers; i++) {
            Thread.sleep(20);
            mainThread.triggerActions();
        }
        // The count must match exactly, so handing on more answers than asked for also fails.
        assertEquals(answers, successes());
    }

    private static long successes() {
        // Counts the OkHttp-tagged log lines that start with "-onSuccess", one for each answer
        // taken.
        return ShadowLog.getLogsForTag("OkHttp").stream().filter(log -> log.msg.startsWith("-onSuccess")).count();
    }

    @Test
    public void withTheServerDownNothingCrashesAndThePagesStayEmpty() throws Exception {
        int port;
        // Port 0 lets the system pick a free port; once the socket is closed nothing listens on
        // it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The live base URL is kept so the property can be restored right after the service is
        // rebuilt.
        String live = System.getProperty("jcweb.baseUrl");
        System.setProperty("jcweb.baseUrl", "http://127.0.0.1:" + port + "/addons/miniform/");
        // The new service is built while the property points at the closed port, and the app keeps
        // using it after the property is restored.
        App.getInstance().netService = NetApiManager.getInstance().createService();
        System.setProperty("jcweb.baseUrl", live);

        MainFragmentActivity activity = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // The first Error log comes from the home request failing; the second, after tapping
        // Orders, from the order request.
        TestHost.idleUntil(() -> ShadowLog.getLogsForTag("Error").size() == 1);
        activity.findViewById(R.id.tab_order).performClick();
        TestHost.idleUntil(() -> ShadowLog.getLogsForTag("Error").size() == 2);

        assertNull(((Banner<?, ?>) activity.findViewById(R.id.home_play_banner)).getAdapter());
        assertNull(((Banner<?, ?>) activity.findViewById(R.id.kuaibao_banner)).getAdapter());
        assertTrue(App.getDaoInstant().loadAll(ProductBean.class).isEmpty());
        // No token is stored, since the server never answered.
        assertEquals("", SPUtil.get(app, "token", ""));
        assertNull(SPUtil.get(app, "kefu_url", null));
        // With no orders loaded, the empty page is shown and the list is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.default_page).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }
}
