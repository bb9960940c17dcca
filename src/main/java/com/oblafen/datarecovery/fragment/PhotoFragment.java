/*
 * Works like DocFragment for images. LocalMediaLoader.loadAllImage fills one group per image
 * folder while a progress dialog shows, and each change of the parent's
 * LocalMainViewModel.photoFiles replaces all groups with a single 图片文件 group of the parent's
 * scanned photos. Both paths build their groups through photoItem and reuse mEntityArrayList, so
 * the last one to run sets the list.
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
import com.oblafen.datarecovery.utils.LocalMediaLoader;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.FragmentPhotoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地图片: the media store's images by folder, then the photos of the parent's scan.
 */
public class PhotoFragment extends BaseFragment<FragmentPhotoBinding> {

    private LocalMainViewModel mViewModel;
    private final ArrayList<BaseNode> mEntityArrayList = new ArrayList<>();
    private ExpandableItemAdapter mExpandableItemAdapter;
    private ProgressDialog progressDialog;

    @Override
    public void initView() {
        // The view model is shared through the parent fragment; with no parent, only the loader
        // fills the list.
        if (getParentFragment() != null) {
            mViewModel = new ViewModelProvider(getParentFragment()).get(LocalMainViewModel.class);
        }
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("数据加载中");
        progressDialog.setCancelable(false);
        progressDialog.show();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mExpandableItemAdapter = new ExpandableItemAdapter(true);
        mBinding.recyclerView.setAdapter(mExpandableItemAdapter);
        if (mViewModel != null) {
            // The delivered list is ignored; formatData reads the photos from the parent fragment.
            mViewModel.photoFiles.observe(this, fileInfoList -> formatData());
        }

        new LocalMediaLoader(getHolderActivity()).loadAllImage(folders -> {
            progressDialog.dismiss();
            mEntityArrayList.clear();
            for (FolderInfo folder : folders) {
                mEntityArrayList.add(photoItem(folder.getName(), folder.getFiles()));
            }
            mExpandableItemAdapter.setList(mEntityArrayList);
        });
    }

    private void formatData() {
        mEntityArrayList.clear();
        // Needs a LocalMainFragment parent for the cast. Example: three scanned photos give one
        // group of three rows, and the folder groups from the loader are dropped.
        mEntityArrayList.add(photoItem("图片文件", ((LocalMainFragment) getParentFragment()).getPhotoFiles()));
        mExpandableItemAdapter.setList(mEntityArrayList);
    }

    /**
     * Photo rows are shown and selected by the photo provider.
     */
    private SubItem photoItem(String title, List<FileInfo> photos) {
        SubItem subItem = new SubItem(title);
        for (FileInfo photo : photos) {
            // Sets the flag on the FileInfo objects themselves, so it stays set in every other
            // list that holds the same objects.
            photo.isPhoto = true;
            subItem.addSubItem(photo);
        }
        return subItem;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_photo;
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }
}
