/*
 * Fills one expandable list in two ways. initView shows a progress dialog and asks
 * LocalMediaLoader for document folders, turning each folder into a SubItem group. Later, whenever
 * the parent's LocalMainViewModel.docFiles changes, formatData rebuilds the list from the parent's
 * scanned files, sorted into the KINDS groups. Both paths clear and reuse mEntityArrayList, so
 * whichever runs last decides what is shown.
 */
package com.oblafen.datarecovery.fragment;

import android.app.ProgressDialog;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.oblafen.datarecovery.adapter.newAdapter.ExpandableItemAdapter;
import com.oblafen.datarecovery.base.BaseFragment;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.bean.FolderInfo;
import com.oblafen.datarecovery.bean.SubItem;
import com.oblafen.datarecovery.fragment.vm.LocalMainViewModel;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.LocalMediaLoader;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.FragmentDocBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 本地文档: the media store's documents by folder, then the parent's scanned documents by kind.
 */
public class DocFragment extends BaseFragment<FragmentDocBinding> {

    /**
     * Group title, then the suffixes that fall in it.
     */
    private static final String[][] KINDS = {{"WORD文件", "doc", "docx", "dot"}, {"EXCEL文件", "xls", "xlsx"},
            {"PPT文件", "ppt", "pptx"}, {"PDF文件", "pdf"}, {"TXT文件", "txt"}};

    private LocalMainViewModel mViewModel;
    private final ArrayList<BaseNode> mEntityArrayList = new ArrayList<>();
    private ExpandableItemAdapter mExpandableItemAdapter;
    private ProgressDialog progressDialog;

    @Override
    public void initView() {
        // The view model is shared through the parent fragment; without a parent, mViewModel stays
        // null and only the loader fills the list.
        if (getParentFragment() != null) {
            mViewModel = new ViewModelProvider(getParentFragment()).get(LocalMainViewModel.class);
        }
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("数据加载中");
        // The dialog cannot be cancelled by the user; the loader callback is its only dismissal.
        progressDialog.setCancelable(false);
        progressDialog.show();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mExpandableItemAdapter = new ExpandableItemAdapter(false);
        mBinding.recyclerView.setAdapter(mExpandableItemAdapter);
        if (mViewModel != null) {
            // Each change of docFiles triggers a full rebuild; the delivered list is ignored, and
            // formatData reads the parent instead.
            mViewModel.docFiles.observe(this, fileInfoList -> formatData());
        }

        new LocalMediaLoader(getHolderActivity()).loadDoc(folders -> {
            progressDialog.dismiss();
            mEntityArrayList.clear();
            for (FolderInfo folder : folders) {
                SubItem subItem = new SubItem(folder.getName());
                for (FileInfo fileInfo : folder.getFiles()) {
                    subItem.addSubItem(fileInfo);
                }
                mEntityArrayList.add(subItem);
            }
            // setList is handed the same list object on every call, both here and in formatData.
            mExpandableItemAdapter.setList(mEntityArrayList);
        });
    }

    /**
     * Needs the parent to be a LocalMainFragment, or the cast throws; all five KINDS groups are
     * added, even empty ones.
     */
    private void formatData() {
        mEntityArrayList.clear();
        for (String[] kind : KINDS) {
            SubItem subItem = new SubItem(kind[0]);
            for (FileInfo fileInfo : ((LocalMainFragment) getParentFragment()).getDocFiles()) {
                // Example: for {"PPT文件","ppt","pptx"}, copyOfRange(kind, 1, 3) passes
                // {"ppt","pptx"} to FileUtil.checkSuffix with each file path, and each match joins
                // that group.
                if (FileUtil.checkSuffix(fileInfo.getFilePath(), Arrays.copyOfRange(kind, 1, kind.length))) {
                    subItem.addSubItem(fileInfo);
                }
            }
            mEntityArrayList.add(subItem);
        }
        mExpandableItemAdapter.setList(mEntityArrayList);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_doc;
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }
}
