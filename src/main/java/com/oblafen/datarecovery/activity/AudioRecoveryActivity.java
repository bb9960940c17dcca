/*
 * Lists .amr voice files found on storage and copies the ones the user checks into RECOVERY_DIR,
 * but only when a stored PID_6 or PID_9 value is "paid". initView shows a progress dialog, then
 * starts a media query and ScanFileThread. ScanFileThread walks two app data directories, appends
 * each match to mFileInfoList on the main thread, and then posts SCAN_OVER_FLAG to mHandler.
 * mFileInfoList always keeps the full result; the time and size filters and the select-all box
 * give the adapter a list built from it, and recovery acts on whatever the adapter holds at that
 * moment. SaveFileThread copies the checked files off the main thread and reports back through
 * SAVE_FLAG.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.oblafen.datarecovery.adapter.FileAdapter;
import com.oblafen.datarecovery.adapter.newAdapter.ExpandableItemAdapter;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.bean.SubItem;
import com.oblafen.datarecovery.fragment.vm.LocalMainViewModel;
import com.oblafen.datarecovery.utils.CustomToast;
import com.oblafen.datarecovery.utils.DateUtil;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.LocalMediaLoader;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityAudioRecoveryBinding;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AudioRecoveryActivity extends BaseActivity<ActivityAudioRecoveryBinding> {

    /**
     * 扫描结束
     */
    public static final int SCAN_OVER_FLAG = 1;
    /**
     * 保存结束
     */
    public static final int SAVE_FLAG = SCAN_OVER_FLAG + 1;


    /**
     * This is evaluated once, when the class loads, so App.getInstance() must already return the
     * application by then. The trailing slash lets SaveFileThread append a bare file name to build
     * the target path.
     */
    public static final String RECOVERY_DIR = App.getInstance().getStoragePath() + "/真知数据恢复/语音/";
    private FileAdapter mAdapter;
    private ProgressDialog progressDialog;
    private List<FileInfo> fileInfos = new ArrayList<>();
    private final ArrayList<BaseNode> mEntityArrayList = new ArrayList<>();
    private LocalMainViewModel mViewModel;
    ExpandableItemAdapter mExpandableItemAdapter;


    @Override
    public void initViewAndEvent() {

        mBinding.layoutTitle.tvTitleMiddle.setText("语音恢复");
        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.layoutTitle.cbRight.setVisibility(View.VISIBLE);

        // Checking the title box marks every scanned file and unchecking clears every mark. The
        // label swaps so that it always names the opposite action.
        mBinding.layoutTitle.cbRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.layoutTitle.cbRight.setText("全不选");
                    onSelectAllList();
                } else {
                    mBinding.layoutTitle.cbRight.setText("全选");
                    onSelectNoneList();
                }

            }
        });
        initView();

    }

    /**
     * The progress dialog is shown before the two loaders start, and it is not cancelable. It
     * stays up until the media query callback or the first mHandler message dismisses it.
     */
    public void initView() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("数据加载中");
        progressDialog.setCancelable(false);
        progressDialog.show();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new FileAdapter(this, R.layout.item_content);
        mBinding.recyclerView.setAdapter(mAdapter);


        initObserve();
        mFileInfoList.clear();
        fileInfos.clear();
        mEntityArrayList.clear();
        // The progress dialog closes when this query calls back. Its results go into the same
        // mFileInfoList that the scan thread fills, on the main thread too, and the list is shown
        // again.
        new LocalMediaLoader(this).queryAudio2(LocalMediaLoader.TYPE_AUDIO, files -> {
            progressDialog.dismiss();
            mFileInfoList.addAll(files);
            mAdapter.notifyDataSetChanged();
        });
        // This runs the directory walk off the main thread. Its results arrive through
        // runOnUiThread and SCAN_OVER_FLAG, so the list only changes on the main thread.
        new AudioRecoveryActivity.ScanFileThread().start();

        mBinding.btnRecovery.setOnClickListener(view -> {
            onRecoveryClick();
        });
        initSize();
        mBinding.cbTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Picking an entry sets that entry's text as the tab label and refilters. Each new
                // filter starts again from the full mFileInfoList, so time and size filters do not
                // stack.
                filterTabToggle(isChecked, mBinding.llTime, mTimes, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                hidePopListView();
                                mBinding.cbTime.setText(mTimes.get(position));
                                selectDataByTime(mTimes.get(position));
                            }
                        }, mBinding.cbAll, mBinding.cbTime, mBinding.cbSize
                );
            }
        });

        mBinding.cbSize.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                filterTabToggle(isChecked, mBinding.llSize, mSizes, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                hidePopListView();
                                mBinding.cbSize.setText(mSizes.get(position));
                                selectDataBySize(mSizes.get(position));
                            }
                        },
                        mBinding.cbAll, mBinding.cbTime, mBinding.cbSize);
            }
        });

    }


    /**
     * This sets the flag on every scanned file, including those hidden by a filter, and then shows
     * the full list again. Any active time or size filter is dropped from view.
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
     * These labels double as filter keys. selectDataByTime and selectDataBySize compare them by
     * exact text, so a changed label here must be changed there too, or that choice gives an empty
     * list.
     */
    List<String> mSizes = new ArrayList<>();
    List<String> mTimes = new ArrayList<>();

    /**
     * This appends without clearing the lists first. It relies on initView running once per
     * activity, otherwise every option would appear twice.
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
     * Ages are in seconds: the current time divided by 1000, minus the value that
     * DateUtil.dateToStamp gives for the stored yyyy-MM-dd date. A month counts as 30 days, which
     * is 2,592,000 s. Each range includes its lower bound and excludes its upper one.
     */
    private void selectDataByTime(String s) {
        ArrayList<FileInfo> fileInfoList = new ArrayList<>();
        fileInfoList.clear();
        if ("所有时间".equals(s)) {
            fileInfoList.addAll(mFileInfoList);
        } else if ("一个月以内".equals(s)) {
            for (FileInfo fileInfo : mFileInfoList) {
                if (System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime())) < 30L * 24L * 3600L) {
                    fileInfoList.add(fileInfo);
                }
            }
        } else if ("1～3个月".equals(s)) {
            for (FileInfo fileInfo : mFileInfoList) {
                long times = System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime()));
                if (times >= 30L * 24 * 3600L && times < 30L * 24 * 3600L * 3L) {
                    fileInfoList.add(fileInfo);
                }
            }
        } else if ("3～6个月".equals(s)) {
            for (FileInfo fileInfo : mFileInfoList) {
                long times = System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime()));
                // Three months is 7,776,000 s and six months is 15,552,000 s. For example, a file
                // dated 100 days ago is 8,640,000 s old and lands here.
                if (times >= 30L * 24L * 3600L * 3L && times < 30L * 24L * 3600L * 6L) {
                    fileInfoList.add(fileInfo);
                }
            }
        } else if ("6～12个月".equals(s)) {
            for (FileInfo fileInfo : mFileInfoList) {
                long times = System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime()));
                if (times >= 30L * 24L * 3600L * 6L && times < 30L * 24L * 3600L * 12L) {
                    fileInfoList.add(fileInfo);
                }
            }
        } else if ("一年前".equals(s)) {
            for (FileInfo fileInfo : mFileInfoList) {
                long times = System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime()));
                // Twelve 30-day months are 31,104,000 s, which is 360 days. A file 361 days old
                // therefore counts as "a year ago".
                if (times >= 30L * 24L * 3600L * 12L) {
                    fileInfoList.add(fileInfo);
                }
            }
        }
        // Only the adapter gets the filtered list; mFileInfoList is left whole. checkSelected and
        // SaveFileThread read mAdapter.getData(), so from now on recovery only sees files that
        // pass this filter.
        mAdapter.setNewInstance(fileInfoList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sizes are in bytes, from FileInfo.getFileSize. A label that matches no case falls through
     * the switch and shows an empty list.
     */
    private void selectDataBySize(String s) {
        ArrayList<FileInfo> fileInfoList = new ArrayList<>();
        fileInfoList.clear();

        switch (s) {
            case "所有大小":
                fileInfoList.addAll(mFileInfoList);
                break;
            case "10KB以下":
                for (FileInfo fileInfo : mFileInfoList) {
                    if (fileInfo.getFileSize() < 10 * 1024L) {
                        fileInfoList.add(fileInfo);
                    }
                }
                break;
            case "10KB~1MB":
                for (FileInfo fileInfo : mFileInfoList) {
                    long size = fileInfo.getFileSize();
                    // The band is 10,240 bytes up to 1,048,576 bytes. A file of exactly 1,048,576
                    // bytes goes to "1MB以上" instead.
                    if (size >= 10 * 1024L && size < 1024 * 1024L) {
                        fileInfoList.add(fileInfo);
                    }
                }
                break;
            case "1MB以上":
                for (FileInfo fileInfo : mFileInfoList) {
                    if (fileInfo.getFileSize() >= 1024 * 1024L) {
                        fileInfoList.add(fileInfo);
                    }
                }
                break;
        }
        mAdapter.setNewInstance(fileInfoList);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Either stored value alone is enough. Otherwise the purchase screen opens, with type "AUDIO"
     * passed as an extra, and nothing is copied.
     */
    private void onRecoveryClick() {
        String pid6 = (String) SPUtil.get(this, "PID_6", "");
        String pid9 = (String) SPUtil.get(this, "PID_9", "");
        if ("paid".equals(pid6) || "paid".equals(pid9)) {
            //当用户是VIP时才可用
            recoveryFile();
        } else {
            Intent intent = new Intent(this, MemberBuyActivity.class);
            intent.putExtra("type", "AUDIO");
            startActivity(intent);
        }
    }

    /**
     * 恢复文件
     */
    private void recoveryFile() {

        if (!checkSelected()) {
            CustomToast.show("请至少选择一个");
            return;
        }
        saveFile();
    }

    /**
     * 判断是否有选中
     */
    private boolean checkSelected() {
        // This returns on the first checked entry it finds, and false for an empty list.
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
     * 保存文件到指定目录
     */
    private void saveFile() {
        // The same dialog that covered loading is reused as the busy indicator while copying.
        // mHandler dismisses it when SAVE_FLAG arrives.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        new SaveFileThread().start();
    }

    /**
     * This is the full scan result. Only the main thread changes it: doSearch posts each add
     * through runOnUiThread, and the media query callback appends its results.
     */
    private ArrayList<FileInfo> mFileInfoList = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread. That lets handleMessage touch views and the dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message closes the progress dialog, whether it is the end of a scan or the end
            // of a save.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            switch (msg.what) {
                case SCAN_OVER_FLAG:
                    mAdapter.setNewInstance(mFileInfoList);
                    mAdapter.notifyDataSetChanged();
                    // The count is taken from the full list, so it ignores any filter.
                    mBinding.layoutTitle.tvTitleMiddle.setText("语音恢复（" + mFileInfoList.size() + ")");
                    break;
                case SAVE_FLAG:
                    // msg.obj is the autoboxed result sent by SaveFileThread. Any value other than
                    // TRUE, including null, shows the failure dialog.
                    if (Boolean.TRUE.equals(msg.obj)) {
                        showDialog("", "语音恢复目录：手机桌面/文件管理/手机存储（我的手机）/真知数据恢复/语音");
                    } else {
                        showDialog("恢复失败", "抱歉，请重试");
                    }
                    break;
            }
        }
    };

    /**
     * 扫描文件
     */
    class ScanFileThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Both walks run one after the other on this thread before the message is sent.
            try {
                //扫描QQ浏览器的语音文件
                doSearch(App.getInstance().getStoragePath() + "/Android/data/com.tencent.mtt");
                //扫描微信的语音文件
                doSearch(App.getInstance().getStoragePath() + "/Android/data/com.tencent.mm");

                // Every runOnUiThread add from doSearch was queued on the main looper before this
                // message. They have therefore all run by the time handleMessage shows the list.
                Message message = mHandler.obtainMessage(SCAN_OVER_FLAG);
                mHandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存文件线程
     */
    class SaveFileThread extends Thread {
        int index;

        @Override
        public void run() {
            super.run();
            try {
                boolean copied = true;
                // This is the adapter's current list, so only files visible under the active
                // filter can be recovered.
                List<FileInfo> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    index = i;
                    if (data.get(i) instanceof FileInfo) {
                        FileInfo fileInfo = data.get(i);
                        if (fileInfo.isCheck()) {
                            String toPath = RECOVERY_DIR + fileInfo.getFileName();
                            // Using &= instead of && means recover still runs for every later
                            // checked file after a failure. copied ends up true only if all of
                            // them succeeded, and true when none were checked.
                            copied &= FileUtil.recover(fileInfo.getFilePath(), toPath);
                        }
                    }
                }
                // This message is sent after every checked file was tried, with whether all were
                // copied. An exception sends it as failed.
                Message message = mHandler.obtainMessage(SAVE_FLAG, copied);
                mHandler.sendMessage(message);

            } catch (Exception e) {
                e.printStackTrace();
                // An exception part way through still reports a failure, so the progress dialog
                // gets dismissed.
                mHandler.obtainMessage(SAVE_FLAG, false).sendToTarget();
            }

        }
    }

    /**
     * A non-cancelable dialog with a single button that only closes it. An empty title, as used
     * for success, still gets passed to setTitle.
     */
    private void showDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();

    }

    /**
     * Recurses depth-first into every subdirectory. A missing path or a non-directory is skipped
     * without error.
     */
    private void doSearch(String dir) {
        File file = new File(dir);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when the directory can't be read. That branch is skipped
            // instead of failing the whole walk.
            if (files == null) return;
            for (File secondFile : files) {
                if (secondFile.isDirectory()) {
                    doSearch(secondFile.getPath());
                } else {
                    // The suffix test is case-sensitive, so a name ending in ".AMR" is not picked
                    // up.
                    if (secondFile.getPath().endsWith(".amr")) {
                        //文件流
                        try {
                            FileInputStream fis = new FileInputStream(secondFile);
                            //格式化时间
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String dateStr = sdf.format(new Date(secondFile.lastModified()));
                            // The size comes from available() on a freshly opened stream. If
                            // opening or reading fails, the catch skips only this file.
                            FileInfo fileInfo = new FileInfo(secondFile.getName(), secondFile.getAbsolutePath(), fis.available(), secondFile.isDirectory(), "", dateStr, false, false, false);
                            fileInfo.isPhoto = false;
                            //加入集合，在主线程上
                            runOnUiThread(() -> mFileInfoList.add(fileInfo));
                            fis.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_recovery;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }


    /**
     * While mViewModel is null this returns at once and registers no observer. formatData can then
     * only run after a view model is set and videoFiles emits.
     */
    private void initObserve() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.videoFiles.observe(this, sortEntities -> formatData());
    }


    /**
     * Builds one "音频文件" group holding the fileInfos entries whose paths end in mp3, wav, aac or
     * amr. It then replaces mEntityArrayList with that single group and hands it to
     * mExpandableItemAdapter, which must already exist.
     */
    private void formatData() {

        fileInfos = new ArrayList<>();
        SubItem item = new SubItem("音频文件");
        for (int i = 0; i < fileInfos.size(); i++) {
            if (FileUtil.checkSuffix(fileInfos.get(i).getFilePath(), new String[]{"mp3", "wav", "aac", "amr"})) {
                item.addSubItem(fileInfos.get(i));
            }
        }
        mEntityArrayList.clear();
        mEntityArrayList.add(item);
        mExpandableItemAdapter.setList(mEntityArrayList);
    }

}
