/*
 * Shows local audio files in an expandable list grouped under header nodes. initView shows a
 * blocking progress dialog, sets up the adapter, subscribes to the parent's LocalMainViewModel and
 * starts an asynchronous LocalMediaLoader query for audio. A videoFiles change regroups the parent
 * fragment's files into three fixed categories. Both paths refill the shared mEntityArrayList for
 * the same adapter, so whichever finishes last decides what is shown.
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
import com.oblafen.datarecovery.bean.SubItem;
import com.oblafen.datarecovery.fragment.vm.LocalMainViewModel;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.LocalMediaLoader;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.FragmentAvBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地音视频
 */
public class AudioFragment extends BaseFragment<FragmentAvBinding> {


    /**
     * Obtained from the parent's ViewModelProvider and so shared with sibling fragments; null when
     * this fragment has no parent.
     */
    private LocalMainViewModel mViewModel;

    private List<FileInfo> fileInfos=new ArrayList<>();

    private final ArrayList<BaseNode> mEntityArrayList = new ArrayList<>();
    ExpandableItemAdapter mExpandableItemAdapter;
    private ProgressDialog progressDialog;



    @Override
    public void initView() {
        if (getParentFragment() != null) {
            mViewModel = new ViewModelProvider(getParentFragment()).get(LocalMainViewModel.class);
        }
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("数据加载中");
        // The user cannot dismiss this dialog; only the loader callback closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Must exist before initObserve, since formatData, run by the observer, passes the list to
        // it.
        mExpandableItemAdapter = new ExpandableItemAdapter(false);
        mBinding.recyclerView.setAdapter(mExpandableItemAdapter);
        initObserve();

        fileInfos.clear();
        mEntityArrayList.clear();
        // The callback turns every folder into one SubItem named after the folder with its files
        // as children; no folders yields an empty list.
        new LocalMediaLoader(getActivity()).query(LocalMediaLoader.TYPE_AUDIO, folders -> {
            progressDialog.dismiss();
            mEntityArrayList.clear();
            for (int i = 0; i < folders.size(); i++) {
                SubItem subItem = new SubItem(folders.get(i).getName());
                for (int j = 0; j < folders.get(i).getFiles().size(); j++) {
                    subItem.addSubItem(folders.get(i).getFiles().get(j));
                }
                mEntityArrayList.add(subItem);
            }
            mExpandableItemAdapter.setList(mEntityArrayList);
        });
    }


    private void initObserve() {
        if (mViewModel == null) {
            return;
        }
        // Bound to this fragment's lifecycle; the delivered list is not used, formatData pulls the
        // files from the parent instead.
        mViewModel.videoFiles.observe(this, fileInfoList -> {
            formatData();
        });
    }


    private void formatData() {
        if (getParentFragment() == null) {
            return;
        }
        // The cast requires the parent to be a LocalMainFragment, otherwise ClassCastException is
        // thrown.
        fileInfos=((LocalMainFragment) getParentFragment()).getVideoFiles();
        SubItem audios = new SubItem("音乐文件");
        SubItem videos = new SubItem("视频文件");
        SubItem records = new SubItem("录音文件");
        // Because of the else-if order, a path matching several suffix lists joins only the first
        // group, and one matching no list is dropped.
        for (int i = 0; i < fileInfos.size(); i++) {
            if (FileUtil.checkSuffix(fileInfos.get(i).getFilePath(), new String[]{"mp3"})) {
                audios.addSubItem(fileInfos.get(i));
            } else if (FileUtil.checkSuffix(fileInfos.get(i).getFilePath(), new String[]{"wmv","rmvb","avi","mp4"})) {
                videos.addSubItem(fileInfos.get(i));
            } else if (FileUtil.checkSuffix(fileInfos.get(i).getFilePath(), new String[]{"wav","aac","amr"})) {
                records.addSubItem(fileInfos.get(i));
            }
        }
        // The three groups are always added, empty or not, giving exactly three headers on this
        // path.
        mEntityArrayList.clear();
        mEntityArrayList.add(audios);
        mEntityArrayList.add(videos);
        mEntityArrayList.add(records);

        mExpandableItemAdapter.setList(mEntityArrayList);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_av;
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }
}
