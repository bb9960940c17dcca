/*
 * Places orders through netService.getPayInfo the way the payment screens do, then opens the
 * Orders tab and checks its rows, the status SPUtil keeps under PID_ plus the product id, and what
 * paying again shows. order() reads the token that start-up stored, so each test starts home
 * first. idleUntilListed polls until the list shows exactly the expected number of rows.
 */
package com.oblafen.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblafen.datarecovery.activity.MainFragmentActivity;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.net.BaseInfo;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/** Orders: the server's orders listed, their status stored, a created one paid again. */
@RunWith(RobolectricTestRunner.class)
public class ItemFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        TestHost.server();
    }

    /** The user's order for a product, as the payment screens place it. */
    private void order(String productId) {
        Map<String, String> map = new HashMap<>();
        // The token comes from start-up, so this must run after TestHost.startHome().
        map.put("token", (String) SPUtil.get(app, "token", ""));
        map.put("product_id", productId);
        // blockingFirst waits for the answer, so the order exists on the server before the Orders
        // tab asks for it.
        BaseInfo<?> info = App.getInstance().netService.getPayInfo(map).blockingFirst();
        // Code 1 is the success code the payment call returns.
        assertEquals(1, info.getCode());
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the list is visible with exactly count rows, then returns it.
     */
    private RecyclerView idleUntilListed(MainFragmentActivity activity, int count) throws InterruptedException {
        TestHost.idleUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            // The list can be null until the order fragment's view exists.
            return list != null && list.getVisibility() == View.VISIBLE && list.getChildCount() == count;
        });
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void ordersListTheServersOrdersAndPayAgain() throws Exception {
        MainFragmentActivity activity = TestHost.startHome();
        order("18");
        activity.findViewById(R.id.tab_order).performClick();
        RecyclerView list = idleUntilListed(activity, 1);

        View row = list.getChildAt(0);
        // An order code is 18 digits.
        assertTrue(text(row, R.id.ordercode).matches("\\d{18}"));
        assertEquals("微信账单恢复", text(row, R.id.order_title));
        assertEquals("恢复微信账单记录", text(row, R.id.order_sub_title).trim());
        assertEquals("¥49.00", text(row, R.id.money));
        assertEquals("待支付", text(row, R.id.status));
        assertEquals(View.GONE, activity.findViewById(R.id.default_page).getVisibility());
        // The server's status for the order is also stored locally under PID_18.
        assertEquals("created", SPUtil.get(app, "PID_18", ""));

        // Tapping the status of an unpaid order starts paying again, which here ends in an
        // AlertDialog.
        row.findViewById(R.id.status).performClick();
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("支付失败", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void ordersKeepAStoredPaidFlagAndShowTheDefaultPageWhenEmpty() throws Exception {
        MainFragmentActivity activity = TestHost.startHome();
        activity.findViewById(R.id.tab_order).performClick();
        // An empty answer adds no rows to wait for, so the test waits for the OkHttp log line
        // naming OrderListEntity instead.
        TestHost.idleUntil(() -> ShadowLog.getLogsForTag("OkHttp").stream()
                .anyMatch(log -> log.msg.contains("OrderListEntity")));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.default_page).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        order("5");
        // Orders for products 5 and 7, with 5 then marked paid only in local storage.
        order("7");
        SPUtil.put(app, "PID_5", "paid");
        // Leaving the tab and returning makes it load the list again.
        activity.findViewById(R.id.tab_home).performClick();
        activity.findViewById(R.id.tab_order).performClick();
        idleUntilListed(activity, 2);
        // Reloading does not overwrite a stored paid status with the server's; product 7 stays
        // created.
        assertEquals("paid", SPUtil.get(app, "PID_5", ""));
        assertEquals("created", SPUtil.get(app, "PID_7", ""));
    }
}
