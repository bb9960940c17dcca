/*
 * Hosts five category tabs over a ViewPager, scans three fixed directory trees under external
 * storage, and sorts the files it finds by extension for LocalMainViewModel. It also shows a
 * summary bar for the files chosen elsewhere. initView builds the view model first, then the tabs,
 * then starts the scan. The scan walks the directories on an IO thread, fills four lists on the
 * main thread and posts them to the view model's LiveData only when the scan completes. Selection
 * state is read from FileDao: event code 1 recomputes the count, total size and photo subset, and
 * event code 2 carries the selected tab index. Tab selection posts code 2 itself, so this fragment
 * receives its own events.
 */
package com.oblafen.datarecovery.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.google.android.material.tabs.TabLayout;
import com.oblafen.datarecovery.activity.ImagePreviewActivity;
import com.oblafen.datarecovery.adapter.TabPagerAdapter;
import com.oblafen.datarecovery.base.BaseFragment;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.FileDao;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.fragment.vm.LocalMainViewModel;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.FragmentMainLocalBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocalMainFragment extends BaseFragment<FragmentMainLocalBinding> {


    /**
     * Scoped to this fragment and added as a lifecycle observer; it must exist before the scan
     * completes because onCompleted posts into it.
     */
    private LocalMainViewModel mViewModel;

    /**
     * Titles line up index by index with fragments; index 2 is the photo tab, which onEventComing
     * relies on.
     */
    private final List<String> mTitleList = new ArrayList<>();

    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * The subset of FileDao records flagged as photos; updateSizAndCount rebuilds it, and it is
     * passed whole to the preview activity.
     */
    private final ArrayList<FileInfo> mPhotoList = new ArrayList<>();


    public LocalMainFragment() {
    }

    @Override
    public void initView() {
        mViewModel = new ViewModelProvider(this).get(LocalMainViewModel.class);
        getLifecycle().addObserver(mViewModel);
        // Placeholder labels, which updateSizAndCount overwrites straight away with the current
        // FileDao state.
        mBinding.tvAllSize.setText(getString(R.string.size, "0B"));
        mBinding.tvSend.setText(getString(R.string.send, "0"));
        updateSizAndCount();


        mTitleList.add("视频");
        mTitleList.add("音乐");
        mTitleList.add("图片");
        mTitleList.add("文档");
        mTitleList.add("其他");
        fragments.add(new AVFragment());
        fragments.add(new AudioFragment());
        fragments.add(new PhotoFragment());
        fragments.add(new DocFragment());
        fragments.add(new OtherFragment());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), mTitleList, fragments);
        mBinding.viewPager.setAdapter(tabPagerAdapter);
        mBinding.viewPager.setCurrentItem(0);
        // With five pages, a limit of 4 keeps every child fragment alive while the user swipes
        // between tabs.
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.setTabsFromPagerAdapter(tabPagerAdapter);
        // Keeps the tab indicator in step when the user swipes the pager.
        mBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps to the page without a smooth scroll.
                mBinding.viewPager.setCurrentItem(tab.getPosition(), false);
                // Posts code 2 with the tab index as data; this fragment subscribes to EventBus,
                // so it receives the event in onEventComing.
                EventBus.getDefault().post(new EventCenter<>(2, tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        mBinding.tvPreview.setOnClickListener(v -> onPhotoPreviewClick());
        // A full rescan starts each time initView runs.
        readAllFile();
    }

    private void onPhotoPreviewClick() {
        // Does nothing when no photo is selected; updateSizAndCount greys the button in that case.
        if (mPhotoList.size() > 0) {
            Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
            // The ArrayList goes through the Serializable overload of putExtra, so its FileInfo
            // elements must serialize at runtime.
            intent.putExtra("FileInfo", mPhotoList);
            startActivity(intent);
        }
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventComing(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            // 选中文件，更新发送大小和数量
            case 1:
                updateSizAndCount();
                break;
            case 2:
                // Code 2 always carries the tab index as an int, and index 2 is the photo tab.
                if ((int) eventCenter.getData() == 2) {
                    //如果在图片模块，则显示预览
                    mBinding.tvPreview.setVisibility(View.VISIBLE);
                } else {
                    //隐藏预览
                    mBinding.tvPreview.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Recomputes everything from all FileDao records on each call. For example, records of 1024,
     * 2048 and 512 bytes give a total of 3584, which is passed to FormetFileSize, and a send label
     * of "3".
     */
    public void updateSizAndCount() {
        mPhotoList.clear();
        List<FileInfo> fileInfoList = FileDao.queryAll();
        for (int i = 0; i < fileInfoList.size(); i++) {
            if (fileInfoList.get(i).isPhoto()) {
                mPhotoList.add(fileInfoList.get(i));
            }
        }

        // The preview button turns blue only when at least one photo is selected.
        if (mPhotoList.size() == 0) {
            mBinding.tvPreview.setBackgroundResource(R.drawable.shape_bt_send);
            mBinding.tvPreview.setTextColor(getResources().getColor(R.color.md_grey_700));
        } else {
            mBinding.tvPreview.setBackgroundResource(R.drawable.shape_bt_send_blue);
            mBinding.tvPreview.setTextColor(getResources().getColor(R.color.md_white_1000));
        }

        // With no records, the send button is greyed and the size resets to "0B".
        if (fileInfoList.size() == 0) {
            mBinding.tvSend.setBackgroundResource(R.drawable.shape_bt_send);
            mBinding.tvSend.setTextColor(getResources().getColor(R.color.md_grey_700));
            mBinding.tvAllSize.setText(getString(R.string.size, "0B"));
        } else {
            mBinding.tvSend.setBackgroundResource(R.drawable.shape_bt_send_blue);
            mBinding.tvSend.setTextColor(getResources().getColor(R.color.md_white_1000));

            // The total is a long so that sums above the int range still add up correctly.
            long size = 0;
            for (int i = 0; i < fileInfoList.size(); i++) {
                size += fileInfoList.get(i).getFileSize();
            }
            mBinding.tvAllSize.setText(getString(R.string.size, FileUtil.FormetFileSize(size)));
        }
        mBinding.tvSend.setText(getString(R.string.send, "" + fileInfoList.size()));
    }

    private final List<FileInfo> videoFiles = new ArrayList<>();
    private final List<FileInfo> docFiles = new ArrayList<>();
    private final List<FileInfo> otherFiles = new ArrayList<>();
    private final List<FileInfo> photoFiles = new ArrayList<>();

    /**
     * The four lists are cleared first so that a rescan does not duplicate entries, and the
     * non-cancelable dialog stays up until completion or error.
     */
    private void readAllFile() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("正在全盘扫描，请稍等");
        progressDialog.setCancelable(false);
        progressDialog.show();
        photoFiles.clear();
        videoFiles.clear();
        docFiles.clear();
        otherFiles.clear();


        // These three roots are the only places scanned.
        List<File> listFile = new ArrayList<>();
        // 指定微信缓存文件夹根目录
        listFile.add(FileUtils.getFileByPath(PathUtils.getExternalStoragePath() + "/Tencent/WeiXin"));
        listFile.add(FileUtils.getFileByPath(PathUtils.getExternalStoragePath() + "/com.tencent.mm"));
        listFile.add(FileUtils.getFileByPath(PathUtils.getExternalStoragePath() + "/Android/data/com.tencent.mm"));

        // flatMap expands each root through listFiles. subscribeOn keeps the directory walk off
        // the main thread, while observeOn makes the four lists change only on the main thread.
        Observable.from(listFile)
                .flatMap(this::listFiles)
                .subscribeOn(Schedulers.io())   //在IO线程中遍历文件
                .observeOn(AndroidSchedulers.mainThread())    //指定subscriber()回调发生在主线程
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                        Log.e("onCompleted", "onCompleted()");
                        progressDialog.dismiss();

                        // The lists reach the view model only once the whole scan has finished.
                        mViewModel.videoFiles.postValue(videoFiles);
                        mViewModel.photoFiles.postValue(photoFiles);
                        mViewModel.docFiles.postValue(docFiles);
                        mViewModel.otherFiles.postValue(otherFiles);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog closes, and the partly filled lists are never
                        // posted.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onNext(File file) {
                        Log.e("onNext", "onNext()");
                        // Files that vanished or cannot be read after listing are skipped.
                        if (file != null && file.exists() && file.canRead()) {
                            FileInfo fileInfo = FileUtil.getFileInfoFromFile(file);
                            Log.e("文件路径", "文件路径：：：" + fileInfo.getFilePath());

                            // Audio and video extensions share videoFiles. For example, "a.mp4"
                            // goes to videoFiles, "a.txt" to docFiles, "a.png" to photoFiles and
                            // "a.zip" to otherFiles.
                            if (FileUtil.checkSuffix(file.getAbsolutePath(), new String[]{"mp3", "aac", "amr", "wav", "wmv", "avi", "mp4", "rmvb"})) {
                                //匹配音视频成功
                                videoFiles.add(fileInfo);
                            } else if (FileUtil.checkSuffix(file.getAbsolutePath(), new String[]{"doc", "docx", "dot", "xls", "pdf", "ppt", "pptx", "txt"})) {
                                docFiles.add(fileInfo);
                            } else if (FileUtil.checkSuffix(file.getAbsolutePath(), new String[]{"png", "jpg", "jpeg", "webp", "bmp", "tif", "gif"})) {
                                //匹配照片成功
                                photoFiles.add(fileInfo);
                            } else {
                                otherFiles.add(fileInfo);
                            }
                        }
                    }
                });
    }


    /**
     * 递归，获取所有可读文件
     */
    public Observable<File> listFiles(final File f) {
        // Directories expand into their children and recurse, so the whole tree is walked
        // depth-first. A root that does not exist is not a directory and falls through to the
        // filter below.
        if (f.isDirectory())
            return Observable.from(FileUtils.listFilesInDir(f.getAbsolutePath())).flatMap(this::listFiles);
        // A non-directory passes only if it exists and is readable, so a missing root yields an
        // empty stream.
        return Observable.just(f).filter(file -> f.exists() && f.canRead());
    }

    /**
     * 路径是否跟微信相关，包含weixin、tencent等
     */
    private boolean isWeiXin(String absolutePath) {
        Log.e("asd", absolutePath);
        // contains is case-sensitive, hence each spelling is checked separately.
        return absolutePath.contains("weiXin") || absolutePath.contains("weixin") || absolutePath.contains("tencent") || absolutePath.contains("Tencent");
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_main_local;
    }

    /**
     * Returns the field list itself, the same instance the scan clears and fills.
     */
    public List<FileInfo> getVideoFiles() {
        return videoFiles;
    }

    public List<FileInfo> getDocFiles() {
        return docFiles;
    }

    public List<FileInfo> getOtherFiles() {
        return otherFiles;
    }

    public List<FileInfo> getPhotoFiles() {
        return photoFiles;
    }
}
