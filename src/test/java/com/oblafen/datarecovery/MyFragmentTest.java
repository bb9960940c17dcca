/*
 * Drives the app's Me tab under Robolectric against the server that TestHost starts once per
 * class. Each test opens Home through TestHost, switches to the Me tab, then checks what its views
 * show or which screen a tap opens. The logout test inserts a user through the app's DAO before
 * the tab is built, so the tab starts logged in. The agreement test follows the same two links
 * from four places and checks that each opened web screen loads the HTML stored under that
 * agreement's preference key.
 */
package com.oblafen.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.oblafen.datarecovery.activity.AboutActivity;
import com.oblafen.datarecovery.activity.HotDataRecoveryActivity;
import com.oblafen.datarecovery.activity.LoginActivity;
import com.oblafen.datarecovery.activity.MainFragmentActivity;
import com.oblafen.datarecovery.activity.WebActivity;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.bean.UserBean;
import com.oblafen.datarecovery.fragment.ExpertRecoveryFragment;
import com.oblafen.datarecovery.fragment.GeneralRecoveryFragment;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/** The Me tab: logout, agreements (Me, Login, chat recovery), about and device. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * Application context used to read back the preferences the app writes: the token that logout
     * empties and the agreement HTML.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once before any test of the class; every test starts Home, which needs TestHost's
     * server already up.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestHost.server();
    }

    /**
     * Taps the Me tab and pumps the looper until the logout button exists, which shows the tab's
     * layout is inflated, so callers can read its views at once.
     */
    private MainFragmentActivity startOnMe() throws InterruptedException {
        MainFragmentActivity activity = TestHost.startHome();
        activity.findViewById(R.id.tab_my).performClick();
        TestHost.idleUntil(() -> activity.findViewById(R.id.exit_btn) != null);
        return activity;
    }

    /**
     * Throws ClassCastException when id is not a TextView, and NullPointerException when screen
     * has no such view.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void logoutClearsTheTokenAndTheUser() throws Exception {
        // The user is inserted before the tab is built so the tab shows this username and a
        // visible logout button.
        UserBean user = new UserBean();
        user.set_id(1L);
        user.setUsername("用户0001");
        user.setMobile("13800000001");
        App.getDaoInstant().insert(user);
        MainFragmentActivity me = startOnMe();
        assertEquals("用户0001", text(me, R.id.login));
        assertEquals(View.VISIBLE, me.findViewById(R.id.exit_btn).getVisibility());

        // Logout is checked right after the click: the token reads back as an empty string rather
        // than the null default, the user table is empty, and the tab shows its logged-out texts
        // and a toast.
        me.findViewById(R.id.exit_btn).performClick();
        assertEquals("", SPUtil.get(app, "token", null));
        assertTrue(App.getDaoInstant().loadAll(UserBean.class).isEmpty());
        assertEquals("点击登录", text(me, R.id.login));
        assertEquals("您还未登录", text(me, R.id.status));
        assertEquals(View.GONE, me.findViewById(R.id.exit_btn).getVisibility());
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * For each of the two links in screen, follows the tap to the WebActivity it starts and checks
     * the title. It also checks that the HTML last loaded with a base URL equals the string stored
     * under the matching key and starts with an h3 of that title. The three arrays are parallel
     * and share index i.
     */
    private void assertAgreements(View screen) {
        String[] titles = {"用户协议", "隐私协议"};
        String[] keys = {"user_agreement", "privacy_agreement"};
        int[] links = {R.id.user_agreement, R.id.privacy_agreement};
        for (int i = 0; i < links.length; i++) {
            WebActivity web = TestHost.follow(WebActivity.class, screen.findViewById(links[i]));
            assertEquals(titles[i], text(web, R.id.tv_title_middle));
            String shown = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
            assertTrue(shown.startsWith("<h3>" + titles[i]));
            assertEquals(SPUtil.get(app, keys[i], ""), shown);
        }
    }

    @Test
    public void agreementsShowTheStoredHtml() throws Exception {
        MainFragmentActivity me = startOnMe();
        // The Me tab and the login screen reached from it both carry the two links.
        assertAgreements(me.getWindow().getDecorView());
        assertAgreements(TestHost.follow(LoginActivity.class, me.findViewById(R.id.login)).getWindow().getDecorView());

        // Back on Home the chat entry is waited for until it is shown, since the tab switch is
        // applied on the looper.
        me.findViewById(R.id.tab_home).performClick();
        TestHost.idleUntil(() -> me.findViewById(R.id.msg_view).isShown());
        int pages = 0;
        HotDataRecoveryActivity chat = TestHost.follow(HotDataRecoveryActivity.class, me.findViewById(R.id.msg_view));
        // Idles so the chat screen's fragments are attached and have views before they are listed.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : chat.getSupportFragmentManager().getFragments()) {
            // Only the two recovery pages are checked. pages counts them so the test fails if
            // either is missing instead of passing with nothing checked.
            if (page instanceof GeneralRecoveryFragment || page instanceof ExpertRecoveryFragment) {
                assertAgreements(page.getView());
                pages++;
            }
        }
        assertEquals(2, pages);
    }

    @Test
    public void meShowsTheDeviceAndOpensAbout() throws Exception {
        // Brand and model are set before the activity starts, so the device line reads them joined
        // by one space.
        ShadowBuild.setBrand("Xiaomi");
        ShadowBuild.setModel("MI 9");
        MainFragmentActivity me = startOnMe();
        assertEquals("Xiaomi MI 9", text(me, R.id.device_type));
        AboutActivity about = TestHost.follow(AboutActivity.class, me.findViewById(R.id.about));
        assertEquals("关于我们", text(about, R.id.tv_title_middle));
    }
}
