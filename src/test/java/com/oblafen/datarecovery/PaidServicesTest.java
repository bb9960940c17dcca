/*
 * Checks the paid product screens reached from Home. Each test opens a screen through TestHost and
 * reads the prices and comments the server supplies. It then either checks input validation or
 * taps pay and expects the order to reach the server and a 支付失败 dialog to appear. fromHome starts
 * Home and follows a tap, payFails asserts the failed payment through the dialog and the OkHttp
 * log, page finds a fragment's view, and assertChoice checks a pair of the app's own CheckBox
 * views. Product ids and prices come from the server's answers.
 */
package com.oblafen.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.oblafen.datarecovery.activity.AudioRecoveryActivity;
import com.oblafen.datarecovery.activity.HotDataRecoveryActivity;
import com.oblafen.datarecovery.activity.MainFragmentActivity;
import com.oblafen.datarecovery.activity.MemberBuyActivity;
import com.oblafen.datarecovery.activity.WeixinBillRecoveryActivity;
import com.oblafen.datarecovery.activity.WeixinRecordRecoveryActivity;
import com.oblafen.datarecovery.fragment.ExpertRecoveryFragment;
import com.oblafen.datarecovery.fragment.GeneralRecoveryFragment;
import com.oblafen.datarecovery.view.CheckBox;
import com.oblafen.jcweb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The paid services and the chat pages' agreements, from Home's clicks to the 支付失败 dialog. */
@RunWith(RobolectricTestRunner.class)
public class PaidServicesTest {

    /**
     * Starts TestHost's server once for the class; the tests read prices and comments from it and
     * send orders to it.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestHost.server();
    }

    /** 微信消息 shows tabs over products 1 and 2 with their comments; a valid phone and QQ pay and fail. */
    @Test
    public void weChatChatRecoveryPays() throws Exception {
        HotDataRecoveryActivity activity = fromHome(R.id.msg_view, HotDataRecoveryActivity.class);
        View general = page(activity, GeneralRecoveryFragment.class);
        View expert = page(activity, ExpertRecoveryFragment.class);
        assertEquals("29.90", text(general, R.id.price));
        assertEquals("99.00", text(expert, R.id.price));
        RecyclerView list = general.findViewById(R.id.recycler_view);
        // Comments arrive from the server after the pages are shown, so this waits for two
        // laid-out rows on the general page and one adapter item on the expert page. Reading the
        // rows any earlier would find none.
        TestHost.idleUntil(() -> list.getChildCount() == 2 && comments(expert) == 1);
        // The first row's name, score and comment are joined by single spaces and compared as one
        // string.
        assertEquals("王** 5分 找回了和家人的聊天记录，很满意。", text(list.getChildAt(0), R.id.user_name) + " "
                + text(list.getChildAt(0), R.id.score) + " " + text(list.getChildAt(0), R.id.comment));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("专家恢复", tabs.getTabAt(1).getText().toString());
        // Selecting the second tab must move the ViewPager to index 1, which shows the tabs and
        // pager are linked.
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        ((EditText) expert.findViewById(R.id.phone)).setText("13800138000");
        ((EditText) expert.findViewById(R.id.qq)).setText("10001");
        // With a valid phone and a filled qq field the expert page sends an order for product 2.
        payFails(expert.findViewById(R.id.btn_pay), "product_id=2");
    }

    /** Phone and QQ checks stop the order, one toast each; QQ's pages show products 3 and 4. */
    @Test
    public void qqChatInputChecks() throws Exception {
        HotDataRecoveryActivity activity = fromHome(R.id.qq_view, HotDataRecoveryActivity.class);
        assertEquals("99.00", text(page(activity, ExpertRecoveryFragment.class), R.id.price));
        View general = page(activity, GeneralRecoveryFragment.class);
        assertEquals("29.90", text(general, R.id.price));
        assertEquals("适用于QQ消息和QQ好友恢复", text(general, R.id.desc1));
        // Each row holds the phone, the qq field and the toast expected. The rows cover an empty
        // phone, a ten-digit phone, then an empty qq field with a valid phone, so each check is
        // reached in turn.
        String[][] inputs = {{"", "10001", "手机号不能为空"}, {"1380013800", "10001", "请输入正确的手机号"},
                {"13800138000", "", "QQ号码不能为空"}};
        for (String[] input : inputs) {
            ((EditText) general.findViewById(R.id.phone)).setText(input[0]);
            ((EditText) general.findViewById(R.id.qq)).setText(input[1]);
            general.findViewById(R.id.btn_pay).performClick();
            assertEquals(input[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the three taps may reach the network: no OkHttp log line may carry a product_id.
        assertFalse(ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(log -> log.msg.contains("product_id")));
    }

    /** Without Home's token the server refuses: its reason is toasted and the loading dialog goes. */
    @Test
    public void chatRefusalReachesTheUser() throws Exception {
        // Built straight from an intent with type WEIXIN, skipping Home, so no token is obtained
        // and the server refuses the order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotDataRecoveryActivity.class).putExtra("type", "WEIXIN");
        HotDataRecoveryActivity activity = Robolectric.buildActivity(HotDataRecoveryActivity.class, intent).setup().get();
        View general = page(activity, GeneralRecoveryFragment.class);
        ((EditText) general.findViewById(R.id.phone)).setText("13800138000");
        ((EditText) general.findViewById(R.id.qq)).setText("10001");
        general.findViewById(R.id.btn_pay).performClick();
        // The loading dialog must be up right after the tap, before the looper runs the response;
        // idleUntil then waits for it to close.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestHost.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("token无效，请重新初始化", ShadowToast.getTextOfLatestToast());
        // After the refusal the general page's comment adapter is still empty.
        assertEquals(0, comments(general));
    }

    /** 微信记录删除 shows products 20 and 19 at twice the price struck out; the choice is paid. */
    @Test
    public void weChatRecordDeletionPays() throws Exception {
        WeixinRecordRecoveryActivity activity = fromHome(R.id.record_rl, WeixinRecordRecoveryActivity.class);
        View root = activity.getWindow().getDecorView();
        // Title, price and struck-out old price are joined by spaces; the old price shows twice
        // the price with one decimal, 39.00 giving 78.0.
        assertEquals("微信记录选择删除 39.00 原价¥78.0", text(root, R.id.title) + " " + text(root, R.id.price) + " " + text(root, R.id.old_price));
        assertEquals("微信记录全部删除 69.00 原价¥138.0", text(root, R.id.title_all) + " " + text(root, R.id.price_all) + " " + text(root, R.id.old_price_all));
        // Choosing the all-deletion row switches the order to product 19.
        activity.findViewById(R.id.all_view).performClick();
        payFails(activity.findViewById(R.id.tv_pay), "product_id=19");
    }

    /** Each option's row toggles the choice: tapping the chosen row picks the other one. */
    @Test
    public void recordChoiceToggles() {
        // Built directly without Home, with no server call before the first assertion; the
        // selective option starts checked.
        WeixinRecordRecoveryActivity activity = Robolectric.buildActivity(WeixinRecordRecoveryActivity.class).setup().get();
        assertChoice(activity, R.id.cb_file, R.id.cb_file_all);
        // taps and chosen are parallel. Tapping selected_view flips to all, tapping it again flips
        // back, and all_view behaves the same, so every tap flips the choice whichever row it is
        // on.
        int[] taps = {R.id.selected_view, R.id.selected_view, R.id.all_view, R.id.all_view};
        int[] chosen = {R.id.cb_file_all, R.id.cb_file, R.id.cb_file_all, R.id.cb_file};
        for (int i = 0; i < taps.length; i++) {
            activity.findViewById(taps[i]).performClick();
            // The box expected unchecked is whichever of the pair was not chosen.
            assertChoice(activity, chosen[i], chosen[i] == R.id.cb_file ? R.id.cb_file_all : R.id.cb_file);
        }
    }

    /** 微信账单 shows product 18 and pays for it. */
    @Test
    public void weChatBillRecoveryPays() throws Exception {
        WeixinBillRecoveryActivity activity = fromHome(R.id.bill_rl, WeixinBillRecoveryActivity.class);
        View root = activity.getWindow().getDecorView();
        assertEquals("微信账单恢复 49.00 原价¥98.0", text(root, R.id.title) + " " + text(root, R.id.price) + " " + text(root, R.id.old_price));
        payFails(activity.findViewById(R.id.tv_pay), "product_id=18");
    }

    /** 恢复 on 语音 while unpaid opens the AUDIO purchase (product 6) beside super (9); super is paid. */
    @Test
    public void membershipPurchasePays() throws Exception {
        // With nothing paid, 恢复 on the audio screen starts MemberBuyActivity, and follow returns
        // that purchase screen.
        MemberBuyActivity activity = TestHost.follow(MemberBuyActivity.class,
                fromHome(R.id.audio_view, AudioRecoveryActivity.class).findViewById(R.id.btn_recovery));
        View root = activity.getWindow().getDecorView();
        assertEquals("语音恢复会员 19.90 原价¥39.8", text(root, R.id.title) + " " + text(root, R.id.price) + " " + text(root, R.id.old_price));
        assertEquals("超级会员 39.90 原价¥79.8", text(root, R.id.super_title) + " " + text(root, R.id.super_price) + " " + text(root, R.id.super_old_price));
        // The type's own membership starts chosen; tapping the super row moves the check, and the
        // order becomes product 9.
        assertChoice(activity, R.id.cb_file, R.id.cb_file_super);
        activity.findViewById(R.id.general_super_view).performClick();
        assertChoice(activity, R.id.cb_file_super, R.id.cb_file);
        payFails(activity.findViewById(R.id.tv_pay), "product_id=9");
    }

    /** General and super toggle; tapping super while chosen goes back to the type's own product. */
    @Test
    public void membershipChoiceToggles() throws Exception {
        // The intent's context is a Home started through TestHost. Type FILE makes the general
        // option the file membership, product 8.
        Intent intent = new Intent(TestHost.startHome(), MemberBuyActivity.class).putExtra("type", "FILE");
        MemberBuyActivity activity = Robolectric.buildActivity(MemberBuyActivity.class, intent).setup().get();
        assertEquals("文件恢复会员", text(activity.getWindow().getDecorView(), R.id.title));
        // Tapping general while it is chosen keeps it, super then takes the choice, and tapping
        // super again returns the choice to general.
        int[] taps = {R.id.general_view, R.id.general_super_view, R.id.general_super_view};
        int[] chosen = {R.id.cb_file, R.id.cb_file_super, R.id.cb_file};
        for (int i = 0; i < taps.length; i++) {
            activity.findViewById(taps[i]).performClick();
            assertChoice(activity, chosen[i], chosen[i] == R.id.cb_file ? R.id.cb_file_super : R.id.cb_file);
        }
        // The loop ends on the general option, so the order is for product 8.
        payFails(activity.findViewById(R.id.tv_pay), "product_id=8");
    }

    /** Taps a view of Home and opens the screen it starts. */
    private static <T extends Activity> T fromHome(int view, Class<T> type) throws InterruptedException {
        // Each call starts a new Home, so its token is in place before the tapped screen opens.
        MainFragmentActivity home = TestHost.startHome();
        return TestHost.follow(type, home.findViewById(view));
    }

    /** Taps pay: the order reaches the server for the product, the payment answers unpaid, 支付失败 shows. */
    private static void payFails(View pay, String product) throws InterruptedException {
        // The loading dialog is a plain Dialog and comes first, so this waits specifically for an
        // AppCompat AlertDialog. It then checks the dialog's title and that some OkHttp log line
        // carries the product text.
        pay.performClick();
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("支付失败", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(log -> log.msg.contains(product)));
    }

    /**
     * Returns the view of the first attached fragment of that class, or null when none is
     * attached; callers rely on setup having attached both pages.
     */
    private static View page(HotDataRecoveryActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * Counts the items held by the page's adapter, not the laid-out rows, so the count is right
     * even before layout.
     */
    private static int comments(View page) {
        return ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /**
     * Casts to the app's own CheckBox class, so both ids must name views of that class.
     */
    private static void assertChoice(Activity activity, int checked, int unchecked) {
        assertTrue(((CheckBox) activity.findViewById(checked)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(unchecked)).isChecked());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
