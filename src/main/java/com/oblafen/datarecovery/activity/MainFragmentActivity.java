/*
 * Builds the four tab fragments once, wires each bottom-bar TextView to the fragment at the same
 * index, and switches fragments in one FragmentTransaction per tap. mCurrent records the visible
 * fragment, so a repeat tap does nothing and the previous fragment can be hidden. The tabs'
 * selected state follows the chosen index, and the activity takes no EventBus events.
 */
package com.oblafen.datarecovery.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.fragment.HomeFragment;
import com.oblafen.datarecovery.fragment.ItemFragment;
import com.oblafen.datarecovery.fragment.LocalMainFragment;
import com.oblafen.datarecovery.fragment.MyFragment;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityMainFragmentBinding;

/**
 * The app's start: a bottom bar Home / Local / Orders / Me over one fragment container. Fragments
 * are added once and then shown and hidden, so each keeps its state and is told when it shows.
 */
public class MainFragmentActivity extends BaseActivity<ActivityMainFragmentBinding> {

    private final Fragment[] mFragments = {new HomeFragment(), new LocalMainFragment(), new ItemFragment(), new MyFragment()};
    private TextView[] mTabs;
    private Fragment mCurrent;

    @Override
    public void initViewAndEvent() {
        // mTabs and mFragments must stay in the same order, because a tab's array index picks its
        // fragment.
        mTabs = new TextView[]{mBinding.tabHome, mBinding.tabLocal, mBinding.tabOrder, mBinding.tabMy};
        for (int i = 0; i < mTabs.length; i++) {
            // A fresh copy of i on each pass, since the lambda needs an effectively final value.
            int index = i;
            mTabs[i].setOnClickListener(v -> showFragment(index));
        }
        // Home shows first, and this call also sets mCurrent, so the first tap on another tab
        // hides Home.
        showFragment(0);
    }

    private void showFragment(int index) {
        Fragment fragment = mFragments[index];
        if (fragment == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent != null) {
            transaction.hide(mCurrent);
        }
        // A fragment is added to fl_container only on its first visit; later visits show the kept
        // instance, so its view and state survive tab switches.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_container, fragment);
        }
        // commit only schedules the transaction, but mCurrent is set at once, so a quick second
        // tap already compares against the new fragment.
        transaction.commit();
        mCurrent = fragment;
        // Example: index 2 selects tabOrder and deselects the other three tabs.
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_fragment;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }
}
