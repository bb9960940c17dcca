/*
 * Reaches the login screen the way a user does, from the Me tab, then fills in the phone and code
 * fields and clicks the buttons, waiting on each toast. The success test reads the SMS code from
 * what the server prints to System.out, logs in, and checks the stored user and the Me tab. The
 * refusal test goes through the input checks in turn and ends with a wrong code. openLogin keeps
 * the main activity's controller in main, so the Me tab can be refreshed after logging in.
 */
package com.oblafen.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oblafen.datarecovery.activity.LoginActivity;
import com.oblafen.datarecovery.activity.MainFragmentActivity;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.bean.UserBean;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Login by SMS code from the Me tab; its input checks and the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openLogin and later paused and resumed so the Me tab shows the logged-in user.
     */
    private ActivityController<MainFragmentActivity> main;

    @BeforeClass
    public static void server() throws Exception {
        TestHost.server();
    }

    /** Me → 点击登录, the login screen as the user reaches it. */
    private LoginActivity openLogin() throws InterruptedException {
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        // Waiting for cert_img means the start-up answers have arrived before Me is opened.
        TestHost.idleUntil(() -> SPUtil.get(app, "cert_img", null) != null);
        main.get().findViewById(R.id.tab_my).performClick();
        // The login entry exists only once the Me fragment's view has been created.
        TestHost.idleUntil(() -> main.get().findViewById(R.id.login) != null);
        main.get().findViewById(R.id.login).performClick();
        // Under Robolectric the click only records the intent, which is checked and then used to
        // build LoginActivity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * An empty string clears a field, which the input checks rely on.
     */
    private void type(LoginActivity login, String phone, String code) {
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.code_et)).setText(code);
    }

    private void click(LoginActivity login, int button, String toast) throws InterruptedException {
        // Resetting first keeps an earlier toast with the same text from ending the wait too soon.
        ShadowToast.reset();
        login.findViewById(button).performClick();
        TestHost.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logsInWithTheSmsCodeAndMeShowsTheUser() throws Exception {
        LoginActivity login = openLogin();
        type(login, "13812345678", "");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush with UTF-8 lets the printed SMS line be read back in full after the click.
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            click(login, R.id.get_code_btn, "发送成功");
        } finally {
            System.setOut(out);
        }
        // The code is the four digits printed for this phone number.
        Matcher sms = Pattern.compile("sms code (\\d{4}) for 13812345678").matcher(log.toString("UTF-8"));
        assertTrue(sms.find());

        type(login, "13812345678", sms.group(1));
        login.findViewById(R.id.login_btn).performClick();
        // A successful login finishes LoginActivity.
        TestHost.idleUntil(login::isFinishing);
        List<UserBean> users = App.getDaoInstant().loadAll(UserBean.class);
        assertEquals(1, users.size());
        assertEquals("13812345678", users.get(0).getMobile());
        // The stored token is the logged-in user's token.
        assertEquals(users.get(0).getToken(), SPUtil.get(app, "token", ""));

        // Pausing and resuming the main activity makes the Me tab read the stored user again.
        main.pause().resume();
        MainFragmentActivity me = main.get();
        // The name shows 用户 with the last four digits; the status hides the middle four digits as
        // 138****5678.
        assertEquals("用户5678", ((TextView) me.findViewById(R.id.login)).getText().toString());
        assertEquals("138****5678", ((TextView) me.findViewById(R.id.status)).getText().toString());
        assertEquals(View.VISIBLE, me.findViewById(R.id.exit_btn).getVisibility());
    }

    @Test
    public void loginChecksItsInputAndShowsTheServersRefusal() throws Exception {
        LoginActivity login = openLogin();
        type(login, "", "1234");
        // An empty phone is refused when asking for a code, before any request.
        click(login, R.id.get_code_btn, "手机号不能为空");
        type(login, "1381234567", "1234");
        // Ten digits are one short of a phone number, so the number is refused.
        click(login, R.id.login_btn, "请输入正确的手机号");
        type(login, "13900001111", "");
        click(login, R.id.login_btn, "验证码不能为空");
        type(login, "13900001111", "0000");
        // 0000 is not the code sent, so the server's refusal is shown as a toast.
        click(login, R.id.login_btn, "验证码不正确");
        // After a refusal the screen stays open and no user is stored.
        assertFalse(login.isFinishing());
        assertTrue(App.getDaoInstant().loadAll(UserBean.class).isEmpty());
    }
}
