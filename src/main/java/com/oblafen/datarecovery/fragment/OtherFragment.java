/*
 * Shows the parent fragment's other files grouped into two expandable sections, ZIP and APK,
 * chosen by file suffix. initView sets up a vertical list with the adapter, subscribes to the view
 * model shared with the parent so every otherFiles update rebuilds the groups, then builds them
 * once right away. formatData casts the parent to LocalMainFragment, so this fragment must live
 * inside one. With no parent nothing is loaded.
 */
package com.oblafen.datarecovery.fragment;

import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.oblafen.datarecovery.adapter.newAdapter.ExpandableItemAdapter;
import com.oblafen.datarecovery.base.BaseFragment;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.bean.SubItem;
import com.oblafen.datarecovery.fragment.vm.LocalMainViewModel;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.FragmentOtherBinding;

import java.util.ArrayList;
import java.util.List;

public class OtherFragment extends BaseFragment<FragmentOtherBinding> {

    private List<FileInfo> fileInfos = new ArrayList<>();
    private ExpandableItemAdapter mExpandableItemAdapter;
    /**
     * Reused across rebuilds and cleared each time, so the adapter never gets duplicate groups.
     */
    private ArrayList<BaseNode> mSubItems = new ArrayList<>();
    private LocalMainViewModel mViewModel;

    @Override
    public void initView() {
        mBinding.rlvOther.setLayoutManager(new LinearLayoutManager(getHolderActivity(), RecyclerView.VERTICAL, false));
        mExpandableItemAdapter = new ExpandableItemAdapter(false);
        mBinding.rlvOther.setAdapter(mExpandableItemAdapter);
        if (getParentFragment() != null) {
            // Scoping to the parent fragment returns the same view model instance that the parent
            // and sibling fragments use.
            mViewModel = new ViewModelProvider(getParentFragment()).get(LocalMainViewModel.class);
            // The emitted list is ignored; formatData reads the parent's getOtherFiles() instead.
            mViewModel.otherFiles.observe(this, fileInfoList -> formatData());
        }

        // Builds the groups from the parent's current files at once; if the LiveData already holds
        // a value the observer can also fire on start, and the second run just replaces the same
        // groups.
        formatData();
    }

    /**
     * 赋值数据分析
     */
    private void formatData() {
        if (getParentFragment() == null) return;

        fileInfos = ((LocalMainFragment) getParentFragment()).getOtherFiles();

        //刷新列表
        if (fileInfos.size() > 0) {
            SubItem zipItem = new SubItem("ZIP文件");
            SubItem apkItem = new SubItem("APP文件");

            for (int i = 0; i < fileInfos.size(); i++) {
                // ZIP is tested before APK; a file matching neither suffix is left out of both
                // groups.
                if (FileUtil.checkSuffix(fileInfos.get(i).getFilePath(), new String[]{"zip"})) {
                    zipItem.addSubItem(fileInfos.get(i));
                } else if (FileUtil.checkSuffix(fileInfos.get(i).getFilePath(), new String[]{"apk"})) {
                    apkItem.addSubItem(fileInfos.get(i));
                }
            }
            mSubItems.clear();
            // Both groups are always added, even when one of them has no files.
            mSubItems.add(zipItem);
            mSubItems.add(apkItem);
            mExpandableItemAdapter.setList(mSubItems);
        } else {
            Toast.makeText(getActivity(), "sorry,没有读取到文件!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_other;
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }
}
