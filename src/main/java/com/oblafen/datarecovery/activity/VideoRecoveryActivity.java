/*
 * Lists device videos in a three-column grid, filters them by source, age or size, and copies the
 * checked ones into a recovery folder. initViewAndEvent reads the "path" extra and calls initView,
 * which shows a progress dialog while LocalMediaLoader queries videos; its callback keeps the
 * matching videos in mFileInfoList and hands that list to the adapter. The time and size tabs
 * replace the adapter's data with a filtered copy, while select-all and select-none put the full
 * list back, so the adapter's current data decides what is checked and saved. Saving runs on
 * SaveFileThread and reports through mHandler, which closes the dialog and shows the outcome.
 */
package com.oblafen.datarecovery.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.oblafen.datarecovery.adapter.PhotoAdapter;
import com.oblafen.datarecovery.adapter.newAdapter.ExpandableItemAdapter;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.bean.FolderInfo;
import com.oblafen.datarecovery.bean.SubItem;
import com.oblafen.datarecovery.fragment.vm.LocalMainViewModel;
import com.oblafen.datarecovery.utils.CustomToast;
import com.oblafen.datarecovery.utils.DateUtil;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.LocalMediaLoader;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityVideoRecoveryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideoRecoveryActivity extends BaseActivity<ActivityVideoRecoveryBinding> {


    /**
     * Computed once when the class is initialized, so App.getInstance() must already return a
     * ready instance; the trailing slash lets SaveFileThread append a file name directly.
     */
    public static final String RECOVERY_DIR = App.getInstance().getStoragePath()+"/真知数据恢复/视频/";
    public static final int SCAN_OVER_FLAG = 0x0001;
    public static final int SAVE_FLAG = 0x0002;

    private String mPath;
    private LocalMainViewModel mViewModel;
    private ProgressDialog progressDialog;
    private List<FileInfo> fileInfos = new ArrayList<>();
    private final ArrayList<BaseNode> mEntityArrayList = new ArrayList<>();
    /**
     * Full scan result for the chosen source. Filters build new lists from it and leave it as it
     * is, and its size is the count shown in the title.
     */
    private ArrayList<FileInfo> mFileInfoList = new ArrayList<>();

    ExpandableItemAdapter mExpandableItemAdapter;
    List<String> mSizes = new ArrayList<>();
    List<String> mTimes = new ArrayList<>();
    private PhotoAdapter mAdapter;

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch views even though SaveFileThread sends from a background thread. Only
     * SAVE_FLAG is handled, with the Boolean result in msg.obj.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            switch (msg.what) {

                case SAVE_FLAG:
                    // A null or non-Boolean obj compares unequal to TRUE and is shown as a
                    // failure.
                    if (Boolean.TRUE.equals(msg.obj)) {
                        showDialog("", "视频恢复目录：手机桌面/文件管理/手机存储（我的手机）/真知数据恢复/视频");
                    } else {
                        showDialog("恢复失败", "抱歉，请重试");
                    }
                    // Shows the full list's size, not the size of whatever filter is on screen.
                    mBinding.layoutTitle.tvTitleMiddle.setText("视频恢复（" + mFileInfoList.size() + ")");
                    break;

            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_recovery;
    }


    @Override
    public void initViewAndEvent() {

        mBinding.layoutTitle.tvTitleMiddle.setText("视频恢复");
        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.layoutTitle.cbRight.setVisibility(View.VISIBLE);
        // Checking selects every scanned video and unchecking clears them all; each path also
        // resets the grid to the unfiltered list.
        mBinding.layoutTitle.cbRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mBinding.layoutTitle.cbRight.setText("全不选");
                    onSelectAllList();
                } else {
                    mBinding.layoutTitle.cbRight.setText("全选");
                    onSelectNoneList();
                }
            }
        });
        // Must be read before initView, because the loader callback passes it to findVideoByType
        // to pick the source.
        mPath = getIntent().getStringExtra("path");
        initView();
    }

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    public void initView() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("数据加载中");
        progressDialog.setCancelable(false);
        // Not cancelable, so it stays up until the loader callback or mHandler dismisses it.
        progressDialog.show();

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(VideoRecoveryActivity.this, 3));

        mAdapter = new PhotoAdapter(VideoRecoveryActivity.this, R.layout.item_photo_list);
        mBinding.recyclerView.setAdapter(mAdapter);

        fileInfos.clear();
        mEntityArrayList.clear();
        LocalMediaLoader mediaLoader = new LocalMediaLoader(this);
        mediaLoader.queryVideo(LocalMediaLoader.TYPE_VIDEO, files -> {
            progressDialog.dismiss();
            findVideoByType(files, mPath);
            // The adapter receives mFileInfoList itself, so check flags later set on these objects
            // show up without copying.
            mAdapter.setNewInstance(mFileInfoList);
            mAdapter.notifyDataSetChanged();
            mBinding.layoutTitle.tvTitleMiddle.setText("视频恢复（" + mFileInfoList.size() + ")");
        });
        mBinding.btnRecovery.setOnClickListener(view -> {
            onRecoveryClick();
        });
        initSize();
        mBinding.cbTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The tapped label is both shown on the tab and used as the filter key, so the
                // strings in mTimes must match the literals in selectDataByTime exactly.
                filterTabToggle(b, mBinding.llTime,
                        mTimes, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                hidePopListView();
                                mBinding.cbTime.setText(mTimes.get(position));
                                selectDataByTime(mTimes.get(position));
                            }
                        }, mBinding.cbAll, mBinding.cbTime, mBinding.cbSize);
            }
        });
        mBinding.cbSize.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same pattern as the time tab; mSizes labels must match the case labels in
                // selectDataBySize.
                filterTabToggle(b, mBinding.llSize,
                        mSizes, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                hidePopListView();
                                mBinding.cbSize.setText(mSizes.get(position));
                                selectDataBySize(mSizes.get(position));
                            }
                        }, mBinding.cbAll, mBinding.cbTime, mBinding.cbSize);
            }
        });

    }

    /**
     * Marks every scanned item and puts the full list back in the adapter, so any active time or
     * size filter is dropped from view.
     */
    private void onSelectAllList() {
        for (int i = 0; i < mFileInfoList.size(); i++) {
            mFileInfoList.get(i).setCheck(true);
        }
        mAdapter.setNewInstance(mFileInfoList);
        mAdapter.notifyDataSetChanged();
    }

    private void onSelectNoneList() {
        for (int i = 0; i < mFileInfoList.size(); i++) {
            mFileInfoList.get(i).setCheck(false);
        }
        mAdapter.setNewInstance(mFileInfoList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The labels here are the keys the two filter methods compare against; the first entry of each
     * list means no filtering. Called once from initView, and a second call would add duplicate
     * labels.
     */
    private void initSize() {
        mTimes.add("所有时间");
        mTimes.add("一个月以内");
        mTimes.add("1～3个月");
        mTimes.add("3～6个月");
        mTimes.add("6～12个月");
        mTimes.add("一年前");

        mSizes.add("所有大小");
        mSizes.add("10KB以下");
        mSizes.add("10KB~1MB");
        mSizes.add("1MB以上");
    }

    /**
     * Age is the difference in seconds between now and the file's stamp, matched against half-open
     * ranges. For example, a file 45 days old has age 3888000, which is at least 2592000 and below
     * 7776000, so it appears only under the 1–3 month label.
     */
    private void selectDataByTime(String mTime) {
        ArrayList<FileInfo> fileInfos = new ArrayList<>();
        fileInfos.clear();
        if ("所有时间".equals(mTime)) {
            fileInfos.addAll(mFileInfoList);
        } else if ("一个月以内".equals(mTime)) {
            for (FileInfo mFileInfo : mFileInfoList) {
                // Divided by 1000 to get seconds; the comparison treats the parsed stamp as
                // seconds too. Long.parseLong throws NumberFormatException if the stamp text is
                // not a plain number.
                long currentTime = System.currentTimeMillis() / 1000;
                long oldTime = Long.parseLong(DateUtil.dateToStamp(mFileInfo.getTime()));
                //30*24*60*60
                long age = currentTime - oldTime;
                // 2592000 is 30 days of 86400 seconds each.
                if (age < 2592000) {
                    fileInfos.add(mFileInfo);
                }
            }
        } else if ("1～3个月".equals(mTime)) {
            for (FileInfo mFileInfo : mFileInfoList) {
                long currentTime = System.currentTimeMillis() / 1000;
                long oldTime = Long.parseLong(DateUtil.dateToStamp(mFileInfo.getTime()));
                //30*24*60*60
                //90*24*60*60
                long age = currentTime - oldTime;
                // Lower bound inclusive, upper exclusive, so an item exactly 30 days old falls
                // here and not in the previous range.
                if (age >= 2592000 && age < 7776000) {
                    fileInfos.add(mFileInfo);
                }
            }
        } else if ("3～6个月".equals(mTime)) {
            for (FileInfo mFileInfo : mFileInfoList) {
                long currentTime = System.currentTimeMillis() / 1000;
                long oldTime = Long.parseLong(DateUtil.dateToStamp(mFileInfo.getTime()));
                //90*24*60*60
                //180*24*60*60
                long age = currentTime - oldTime;
                // 7776000 and 15552000 are 90 and 180 days in seconds.
                if (age >= 7776000 && age < 15552000) {
                    fileInfos.add(mFileInfo);
                }
            }
        } else if ("6～12个月".equals(mTime)) {
            for (FileInfo mFileInfo : mFileInfoList) {
                long currentTime = System.currentTimeMillis() / 1000;
                long oldTime = Long.parseLong(DateUtil.dateToStamp(mFileInfo.getTime()));
                //180*24*60*60
                //365*24*60*60
                long age = currentTime - oldTime;
                if (age >= 15552000 && age < 31536000) {
                    fileInfos.add(mFileInfo);
                }
            }
        } else if ("一年前".equals(mTime)) {
            for (FileInfo mFileInfo : mFileInfoList) {
                long currentTime = System.currentTimeMillis() / 1000;
                long oldTime = Long.parseLong(DateUtil.dateToStamp(mFileInfo.getTime()));
                //365*24*60*60
                long age = currentTime - oldTime;
                // 31536000 is 365 days; anything at or past it counts as older than a year.
                if (age >= 31536000) {
                    fileInfos.add(mFileInfo);
                }
            }
        }
        // Only the adapter sees the filtered list; mFileInfoList is unchanged, and an unknown
        // label leaves the new list empty.
        mAdapter.setNewInstance(fileInfos);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sizes are compared in bytes, 10 * 1024 = 10240 and 1024 * 1024 = 1048576. For example, a
     * 512000-byte video is at least 10240 and below 1048576, so it shows only under the middle
     * range. A label with no matching case gives an empty grid, since the switch has no default.
     */
    private void selectDataBySize(String mSize) {
        ArrayList<FileInfo> fileInfos = new ArrayList<>();
        fileInfos.clear();
        switch (mSize) {
            case "所有大小":
                fileInfos.addAll(mFileInfoList);
                break;
            case "10KB以下":
                for (FileInfo mFileInfo : mFileInfoList) {
                    if (mFileInfo.getFileSize() < 10 * 1024) {
                        fileInfos.add(mFileInfo);
                    }
                }
                break;
            case "10KB~1MB":
                for (FileInfo mFileInfo : mFileInfoList) {
                    if (mFileInfo.getFileSize() >= 10 * 1024 && mFileInfo.getFileSize() < 1024 * 1024) {
                        fileInfos.add(mFileInfo);
                    }
                }
                break;
            case "1MB以上":
                for (FileInfo mFileInfo : mFileInfoList) {
                    if (mFileInfo.getFileSize() >= 1024 * 1024) {
                        fileInfos.add(mFileInfo);
                    }
                }
                break;
        }
        mAdapter.setNewInstance(fileInfos);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Recovery goes ahead when either stored preference equals "paid"; otherwise the purchase
     * screen opens with the "VIDEO" type and nothing is copied.
     */
    private void onRecoveryClick() {
        String PID_7 = (String) SPUtil.get(this, "PID_7", "");
        String PID_9 = (String) SPUtil.get(this, "PID_9", "");

        if ("paid".equals(PID_7) || "paid".equals(PID_9)) {
            recoveryFile();
        } else {
            Intent intent = new Intent(this, MemberBuyActivity.class);
            intent.putExtra("type", "VIDEO");
            startActivity(intent);
        }
    }

    private void recoveryFile() {
        if (!checkSelected()) {
            CustomToast.show("请至少选择一个");
            return;
        }
        saveFile();
    }

    /**
     * Looks only at the adapter's current data, so items checked earlier but hidden by a filter do
     * not count here and are not saved.
     */
    private boolean checkSelected() {
        List<FileInfo> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof FileInfo) {
                if (data.get(i).isCheck()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Reuses the dialog from initView; the handler dismisses it when the thread reports.
     */
    private void saveFile() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        new SaveFileThread().start();

    }

    /**
     * Copies the checked items of the adapter's current data into RECOVERY_DIR, keeping each
     * file's name.
     */
    class SaveFileThread extends Thread {
        private int index = 0;

        @Override
        public void run() {
            super.run();
            try {
                boolean copied = true;
                List<FileInfo> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    index = i;
                    if (data.get(i) instanceof FileInfo) {
                        FileInfo fileInfo = data.get(i);
                        if (fileInfo.isCheck()) {
                            String toPath = RECOVERY_DIR + fileInfo.getFileName();
                            // The non-short-circuit &= still attempts every remaining copy after a
                            // failure, and the result stays true only if every FileUtil.recover
                            // call returned true.
                            copied &= FileUtil.recover(fileInfo.getFilePath(), toPath);
                        }

                    }

                }
                // obtainMessage boxes the boolean into msg.obj, which handleMessage reads with
                // Boolean.TRUE.equals.
                android.os.Message message = mHandler.obtainMessage(SAVE_FLAG, copied);
                mHandler.sendMessage(message);

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception reports failure; files copied before it stay in the recovery
                // folder.
                mHandler.obtainMessage(SAVE_FLAG, false).sendToTarget();
            }
        }
    }

    private void findVideoByPath(List<FolderInfo> folders, String path) {
        for (int i = 0; i < folders.size(); i++) {

            switch (path) {
                case "WEIXIN":
                    if ("微信".equals(folders.get(i).getName()) || "WeiXin".toLowerCase(Locale.ROOT).equals(folders.get(i).getName().toLowerCase(Locale.ROOT))) {

                        SubItem subItem = new SubItem(folders.get(i).getName());
                        for (int j = 0; j < folders.get(i).getFiles().size(); j++) {
                            FileInfo item = folders.get(i).getFiles().get(j);
                            item.isVideo = true;
                            subItem.addSubItem(item);
                        }
                        mEntityArrayList.add(subItem);
                    }
                    break;
                case "CAMERA":
                    if ("Camera".toLowerCase(Locale.ROOT).equals(folders.get(i).getName().toLowerCase(Locale.ROOT))) {

                        SubItem subItem = new SubItem(folders.get(i).getName());
                        for (int j = 0; j < folders.get(i).getFiles().size(); j++) {
                            FileInfo item = folders.get(i).getFiles().get(j);
                            item.isVideo = true;
                            subItem.addSubItem(item);
                        }
                        mEntityArrayList.add(subItem);
                    }
                    break;
                case "OTHER":
                    if (!"Camera".toLowerCase(Locale.ROOT).equals(folders.get(i).getName().toLowerCase(Locale.ROOT)) &&
                            !"微信".equals(folders.get(i).getName()) &&
                            !"WeiXin".toLowerCase(Locale.ROOT).equals(folders.get(i).getName().toLowerCase(Locale.ROOT))) {

                        SubItem subItem = new SubItem(folders.get(i).getName());
                        for (int j = 0; j < folders.get(i).getFiles().size(); j++) {
                            FileInfo item = folders.get(i).getFiles().get(j);
                            item.isVideo = true;
                            subItem.addSubItem(item);
                        }
                        mEntityArrayList.add(subItem);
                    }
                    break;
            }


        }
    }

    /**
     * Appends to mFileInfoList without clearing it. "WEIXIN" keeps paths containing any of five
     * markers, "CAMERA" keeps paths that contain none of them but do contain "camera", and any
     * other value, null included, keeps paths with neither, so the three modes never select the
     * same file.
     */
    private void findVideoByType(List<FileInfo> videos, String path) {
        for (int i = 0; i < videos.size(); i++) {

            if ("WEIXIN".equals(path)) {
                if (videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("微信".toLowerCase(Locale.ROOT)) ||
                        videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("WeiXin".toLowerCase(Locale.ROOT)) ||
                        videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("wxacache".toLowerCase(Locale.ROOT)) ||
                        videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("com.tencent.mtt".toLowerCase(Locale.ROOT)) ||
                        videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("com.tencent.mm".toLowerCase(Locale.ROOT))) {
                    FileInfo item = videos.get(i);
                    item.isPhoto = false;
                    mFileInfoList.add(item);
                }
            } else if ("CAMERA".equals(path)) {
                // Lowercasing does not change the Chinese marker, so the direct contains check
                // matches the lowercased form used elsewhere. For example, a path ending in
                // /DCIM/Camera/a.mp4 with no marker is kept.
                if (!videos.get(i).getFilePath().contains("微信") &&
                        !videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("WeiXin".toLowerCase(Locale.ROOT)) &&
                        !videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("wxacache".toLowerCase(Locale.ROOT)) &&
                        !videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("com.tencent.mtt".toLowerCase(Locale.ROOT)) &&
                        !videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("com.tencent.mm".toLowerCase(Locale.ROOT))
                        && videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("Camera".toLowerCase(Locale.ROOT))) {
                    FileInfo item = videos.get(i);
                    item.isPhoto = false;
                    mFileInfoList.add(item);
                }
            } else {
                // everything that is neither a WeChat nor a camera video
                if (
                        !(videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("微信".toLowerCase(Locale.ROOT)) ||
                                videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("WeiXin".toLowerCase(Locale.ROOT)) ||
                                videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("wxacache".toLowerCase(Locale.ROOT)) ||
                                videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("com.tencent.mtt".toLowerCase(Locale.ROOT))) &&
                                !videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("com.tencent.mm".toLowerCase(Locale.ROOT)) &&
                                !videos.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("Camera".toLowerCase(Locale.ROOT))
                ) {
                    // Kept only if the lowercased path has none of the five markers and no
                    // "camera", the exact complement of the other two modes' combined matches.
                    FileInfo item = videos.get(i);
                    // Each kept item is the same object the adapter and SaveFileThread later read,
                    // so flags set here carry through.
                    item.isPhoto = false;
                    mFileInfoList.add(item);
                }
            }


        }
    }


    private void initObserve() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.videoFiles.observe(this, value -> {
            formatData();
        });
    }

    private void formatData() {
        fileInfos = new ArrayList<>();
        SubItem music = new SubItem("音乐文件");
        SubItem video = new SubItem("视频文件");
        SubItem record = new SubItem("录音文件");

        for (int i = 0; i < fileInfos.size(); i++) {
            if (FileUtil.checkSuffix(fileInfos.get(i).getFilePath(), new String[]{"mp3"})) {//音乐
                music.addSubItem(fileInfos.get(i));
            } else if (FileUtil.checkSuffix(fileInfos.get(i).getFilePath(), new String[]{"wmv", "rmvb", "avi", "mp4"})) {//视频
                video.addSubItem(fileInfos.get(i));
            } else if (FileUtil.checkSuffix(fileInfos.get(i).getFilePath(), new String[]{"wav", "aac", "amr"})) {//录音
                record.addSubItem(fileInfos.get(i));
            }
        }

        mEntityArrayList.clear();
        mEntityArrayList.add(music);
        mEntityArrayList.add(video);
        mEntityArrayList.add(record);
        mExpandableItemAdapter.setList(mEntityArrayList);
    }


    /**
     * The dialog cannot be dismissed by back or an outside tap, only by its single button; the
     * success case passes an empty title, so only the message appears.
     */
    private void showDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
