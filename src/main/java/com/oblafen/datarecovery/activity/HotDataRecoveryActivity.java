/*
 * Shows two recovery pages in a tabbed ViewPager, a GeneralRecoveryFragment and an
 * ExpertRecoveryFragment, under a title bar whose back arrow finishes the activity.
 * initViewAndEvent sets the title and the back action, then calls initView. initView creates the
 * activity-scoped LocalMainViewModel, builds parallel title and fragment lists, and links the
 * TabLayout and ViewPager in both directions. Each tab selection jumps the pager to that page and
 * posts the chosen position on the default EventBus.
 */
package com.oblafen.datarecovery.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.oblafen.datarecovery.adapter.TabPagerAdapter;
import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.fragment.ExpertRecoveryFragment;
import com.oblafen.datarecovery.fragment.GeneralRecoveryFragment;
import com.oblafen.datarecovery.fragment.vm.LocalMainViewModel;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityHotdataRecoveryBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotDataRecoveryActivity extends BaseActivity<ActivityHotdataRecoveryBinding> {
    private final List<String> mTitleList = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    private final ArrayList<FileInfo> mPhotoList = new ArrayList<>();
    private final List<FileInfo> videoFiles = new ArrayList<>();
    private final List<FileInfo> docFiles = new ArrayList<>();
    private final List<FileInfo> otherFiles = new ArrayList<>();
    private final List<FileInfo> photoFiles = new ArrayList<>();

    /**
     * Obtained through ViewModelProvider scoped to this activity and added as a lifecycle observer
     * in initView, so it receives this activity's lifecycle events.
     */
    private LocalMainViewModel mViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotdata_recovery;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void initViewAndEvent() {
        mBinding.layoutTitle.tvTitleMiddle.setText("数据恢复");

        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initView();
    }

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }

    public void initView() {
        mViewModel = new ViewModelProvider(this).get(LocalMainViewModel.class);
        getLifecycle().addObserver(mViewModel);

        // The two lists are parallel: the title at index i labels the fragment at index i, so both
        // must be added in the same order, with index 0 the general page and index 1 the expert
        // page.
        mTitleList.add("普通恢复");
        mTitleList.add("专家恢复");
        fragments.add(new GeneralRecoveryFragment());
        fragments.add(new ExpertRecoveryFragment());

        TabPagerAdapter tabPagerAdapter =
                new TabPagerAdapter(getSupportFragmentManager(), mTitleList, fragments);
        mBinding.viewPager.setAdapter(tabPagerAdapter);
        mBinding.viewPager.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both pages held by the pager, so the one off
        // screen is not dropped when the user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(2);

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.setTabsFromPagerAdapter(tabPagerAdapter);

        // Keeps the tab indicator in step when the page is changed by swiping.
        mBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab switches pages without the smooth-scroll animation and posts an
                // EventCenter with code 2 and the tab position; for example, tapping the second
                // tab posts position 1 to any subscriber.
                mBinding.viewPager.setCurrentItem(tab.getPosition(), false);
                EventBus.getDefault().post(new EventCenter<>(2, tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
