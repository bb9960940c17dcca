/*
 * Opens the main activity, checks that it starts on Home with the database and network service
 * ready, then clicks the bottom bar's Local, Orders, Me and Home tabs in turn. After each click,
 * exactly one BaseFragment may be visible, and it must be the expected class.
 */
package com.oblafen.datarecovery;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.oblafen.datarecovery.activity.MainFragmentActivity;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.base.BaseFragment;
import com.oblafen.datarecovery.fragment.HomeFragment;
import com.oblafen.datarecovery.fragment.ItemFragment;
import com.oblafen.datarecovery.fragment.LocalMainFragment;
import com.oblafen.datarecovery.fragment.MyFragment;
import com.oblafen.host.MediaStoreStandIn;
import com.oblafen.jcweb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts on Home, and the bottom bar shows each tab, hiding the others. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestHost.server();
    }

    @Test
    public void startsOnHomeAndTheBarSwitchesTabs() {
        // Registered before setup, since the Local tab queries the media store.
        MediaStoreStandIn.register();
        MainFragmentActivity activity = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        assertNotNull(App.getDaoInstant());
        assertNotNull(App.getInstance().netService);
        assertShown(activity, HomeFragment.class);
        // tabs and shown are parallel arrays: the click on tabs[i] must show shown[i].
        int[] tabs = {R.id.tab_local, R.id.tab_order, R.id.tab_my, R.id.tab_home};
        Class<?>[] shown = {LocalMainFragment.class, ItemFragment.class, MyFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Idling applies the fragment transaction the click posted before visibility is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(activity, shown[i]);
        }
    }

    /**
     * Counts BaseFragments that are not hidden; assertSame on the class means a subclass would
     * also fail.
     */
    private static void assertShown(MainFragmentActivity activity, Class<?> type) {
        int visible = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && !fragment.isHidden()) {
                visible++;
                assertSame(type, fragment.getClass());
            }
        }
        // Exactly one visible fragment, so the others must be hidden rather than left showing.
        assertEquals(1, visible);
    }
}
