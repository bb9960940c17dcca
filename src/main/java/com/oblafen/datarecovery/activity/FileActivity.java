/*
 * Lists the documents of one kind, named by the intent extra "type", and copies the ones the user
 * checks into RECOVERY_DIR. On start, LocalMediaLoader.loadDoc2 fills fileInfos and FileAdapter
 * shows it. The time and size tabs each build a new list from the full fileInfos, so one filter
 * replaces the other rather than adding to it. The select-all box sets the check flag on every
 * item in fileInfos. A recovery click first checks the stored PID_8 and PID_9 values, then copies
 * the checked items on SaveFileThread, and mHandler reports the result on the UI thread.
 * ScanFileThread, doSearch and formatData form a second path: they walk storage by suffix and
 * group the results into a SubItem.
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
import android.widget.Toast;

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
import com.oblafen.datarecovery.utils.CustomToast;
import com.oblafen.datarecovery.utils.DateUtil;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.LocalMediaLoader;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityFileBinding;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 文件恢复扫描界面
 **/
public class FileActivity extends BaseActivity<ActivityFileBinding> {
    /**
     * Receives the single grouped SubItem built in formatData, in every case except "WORD".
     */
    ExpandableItemAdapter mExpandableItemAdapter;
    private ProgressDialog progressDialog;
    /**
     * Picks which suffixes count in doSearch and formatData. Their switches handle "WORD",
     * "EXCEL", "PPT" and "PDF".
     */
    private String type;
    private FileAdapter mAdapter;
    /**
     * The full, unfiltered result list. The filters, select-all and the scan handler all read from
     * it, and the adapter is pointed back at it when no filter applies.
     */
    private List<FileInfo> fileInfos = new ArrayList<>();
    /**
     * Holds at most one SubItem at a time, because formatData clears it before adding.
     */
    private ArrayList<BaseNode> mEntityArrayList = new ArrayList<>();
    /**
     * Message codes sent to mHandler. The background threads use them to tell the UI thread a scan
     * or a save has finished.
     */
    public static final int SCAN_OVER_FLAG = 1;
    public static final int SAVE_FLAG = 2;
    /**
     * The save target is a fixed folder under the app's storage path. Each copy uses the item's
     * own file name, so two items with the same name map to the same target path.
     */
    public static final String RECOVERY_DIR = App.getInstance().getStoragePath() + "/真知数据恢复/附件/";
    /**
     * Labels for the size and time popups. A click reads them back by position, and the filter
     * methods compare them as exact strings.
     */
    List<String> mSizes = new ArrayList<>();
    List<String> mTimes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_file;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }

    @Override
    public void initViewAndEvent() {
        mBinding.layoutTitle.tvTitleMiddle.setText("附件恢复");
        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right-hand title checkbox doubles as a select-all toggle, and its text flips between
        // the two states.
        mBinding.layoutTitle.cbRight.setVisibility(View.VISIBLE);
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
        // Must be read before initView, because the loader call there passes it on.
        type = getIntent().getStringExtra("type");
        initView();
    }


    public void initView() {
        // The dialog is shown before loading starts and dismissed in the loader callback. It is
        // cancelable, so the user can close it early.
        progressDialog = new ProgressDialog(FileActivity.this);
        progressDialog.setMessage("数据恢复中");
        progressDialog.setCancelable(true);
        progressDialog.show();
        // Both lists are cleared so that calling initView again does not append a second copy of
        // the results.
        fileInfos.clear();
        mEntityArrayList.clear();
        mBinding.rlvFile.setLayoutManager(new LinearLayoutManager(FileActivity.this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new FileAdapter(this, R.layout.item_content);
        mBinding.rlvFile.setAdapter(mAdapter);
        // The callback appends the loaded files to fileInfos and points the adapter at that same
        // list, so later flag changes on fileInfos show up after a refresh.
        new LocalMediaLoader(FileActivity.this).loadDoc2(files -> {
            progressDialog.dismiss();
            fileInfos.addAll(files);
            mAdapter.setNewInstance(fileInfos);
            mAdapter.notifyDataSetChanged();
        }, type);
        mBinding.btnRecovery.setOnClickListener(view -> onRecoveryClick());
        //初始化数据
        initSize();
        // Each tab passes its own label list and a click handler to filterTabToggle. A click hides
        // the popup, shows the chosen label on the tab and applies that filter.
        mBinding.cbTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                filterTabToggle(isChecked, mBinding.llTime, mTimes,
                        new AdapterView.OnItemClickListener() {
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                filterTabToggle(isChecked, mBinding.llSize, mSizes,
                        new AdapterView.OnItemClickListener() {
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
     * Because this sets the flag on fileInfos and rebinds the adapter to fileInfos, any active
     * time or size filter stops showing and the full list returns.
     */
    private void onSelectAllList() {
        for (int i = 0; i < fileInfos.size(); i++) {
            fileInfos.get(i).setCheck(true);
        }
        // setNewInstance swaps in the list without copying, and notifyDataSetChanged redraws the
        // new check states.
        mAdapter.setNewInstance(fileInfos);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Mirrors onSelectAllList and likewise rebinds the adapter to the full list.
     */
    private void onSelectNoneList() {
        for (int i = 0; i < fileInfos.size(); i++) {
            fileInfos.get(i).setCheck(false);
        }
        mAdapter.setNewInstance(fileInfos);
        mAdapter.notifyDataSetChanged();

    }


    /**
     * Label order matters because the popup click picks a label by position. The texts must match
     * the literals tested in selectDataByTime and selectDataBySize exactly.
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

    //根据时间筛选数据
    private void selectDataByTime(String time) {

        // Starts each filter from the full fileInfos. A label that matches no branch leaves this
        // list empty and shows an empty screen.
        ArrayList<FileInfo> contentArrayList = new ArrayList<>();
        contentArrayList.clear();
        if ("所有时间".equals(time)) {
            contentArrayList.addAll(fileInfos);
        } else if ("一个月以内".equals(time)) {
            for (FileInfo fileInfo : fileInfos) {
                // Ages are measured in seconds, since the current time is divided by 1000. Each
                // item's date string is converted with DateUtil.dateToStamp. The bounds are 30
                // days (2,592,000 s), 90 days (7,776,000 s), 180 days (15,552,000 s) and 365 days
                // (31,536,000 s).
                if (System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime())) < 2592000) {
                    contentArrayList.add(fileInfo);
                }
            }
        } else if ("1～3个月".equals(time)) {
            for (FileInfo fileInfo : fileInfos) {
                // Lower bounds use >= and upper bounds use <, so each age falls into exactly one
                // bucket. For example, a file dated 40 days ago gives about 3,456,000 s and lands
                // here.
                if (System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime())) >= 2592000
                        && System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime())) < 7776000) {
                    contentArrayList.add(fileInfo);
                }
            }
        } else if ("3～6个月".equals(time)) {
            for (FileInfo fileInfo : fileInfos) {
                if (System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime())) >= 7776000
                        && System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime())) < 15552000) {
                    contentArrayList.add(fileInfo);
                }
            }
        } else if ("6～12个月".equals(time)) {
            for (FileInfo fileInfo : fileInfos) {
                if (System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime())) >= 15552000
                        && System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime())) < 31536000) {
                    contentArrayList.add(fileInfo);
                }
            }
        } else if ("一年前".equals(time)) {
            for (FileInfo fileInfo : fileInfos) {
                // Everything 365 days or older lands here, so this bucket has no upper bound.
                if (System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime())) >= 31536000) {
                    contentArrayList.add(fileInfo);
                }
            }
        }
        // The filtered list holds the same FileInfo objects as fileInfos, so checks made while
        // filtered still apply after the filter is cleared.
        mAdapter.setNewInstance(contentArrayList);
        mAdapter.notifyDataSetChanged();
    }

    //根据大小筛选数据
    private void selectDataBySize(String size) {
        ArrayList<FileInfo> contentArrayList = new ArrayList<>();
        contentArrayList.clear();
        switch (size) {
            case "所有大小":
                contentArrayList.addAll(fileInfos);
                break;
            case "10KB以下":
                for (FileInfo fileInfo : fileInfos) {
                    // Thresholds are 10 × 1024 = 10,240 and 1024 × 1024 = 1,048,576. For example,
                    // 500,000 falls in the middle bucket, and exactly 10,240 falls there too,
                    // because the lower bound uses >=.
                    if (fileInfo.getFileSize() < 10 * 1024) {
                        contentArrayList.add(fileInfo);
                    }
                }
                break;
            case "10KB~1MB":
                for (FileInfo fileInfo : fileInfos) {
                    if (fileInfo.getFileSize() >= 10 * 1024 && fileInfo.getFileSize() < 1024 * 1024) {
                        contentArrayList.add(fileInfo);
                    }
                }
                break;
            case "1MB以上":
                for (FileInfo fileInfo : fileInfos) {
                    if (fileInfo.getFileSize() >= 1024 * 1024) {
                        contentArrayList.add(fileInfo);
                    }
                }
                break;
        }
        // Like the time filter, a label that no case matches leaves the adapter empty.
        mAdapter.setNewInstance(contentArrayList);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 恢复文件。
     */
    private void onRecoveryClick() {
        //进行中文件恢复权限判断
        String pid8 = (String) SPUtil.get(this, "PID_8", "");
        String pid9 = (String) SPUtil.get(this, "PID_9", "");

        // Recovery proceeds if either stored value equals "paid". Otherwise the member purchase
        // screen opens with type "FILE", and nothing is copied.
        if ("paid".equals(pid8) || "paid".equals(pid9)) {
            recoveryFile();
        } else {
            Intent intent = new Intent(FileActivity.this, MemberBuyActivity.class);
            intent.putExtra("type", "FILE");
            startActivity(intent);
        }
    }

    //保存文件
    private void recoveryFile() {

        // The toast appears when no visible item is checked, and no thread is started.
        if (!checkSelected()) {
            CustomToast.show("请至少选择一个");
        } else {
            saveFile();
        }
    }

    private boolean checkSelected() {
        // Reads the adapter's current list rather than fileInfos, so only items under the active
        // filter count. If every checked item is filtered out, this returns false.
        List<FileInfo> data = mAdapter.getData();
        for (int index = 0; index < data.size(); index++) {
            if (data.get(index) instanceof FileInfo) {
                if (data.get(index).isCheck()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 保存文件内容。
     */
    private void saveFile() {
        // Reuses the load dialog. mHandler dismisses it when the SAVE_FLAG message arrives.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        new SaveFileThread().start();
    }

    /**
     * This thread copies every checked FileInfo node into RECOVERY_DIR under its own file name,
     * then sends SAVE_FLAG with whether all were copied. An exception stops the remaining copies
     * and sends SAVE_FLAG as failed, so the handler closes the dialog and shows the failure.
     */
    class SaveFileThread extends Thread {
        /**
         * Holds the position of the item being copied. It is updated on each pass of the loop.
         */
        private int index = 0;

        @Override
        public void run() {
            super.run();

            try {
                // The &= on a boolean evaluates both sides, so every checked file is still copied
                // after a failure. For example, with three checked files where the second fails,
                // the third is still copied and the result is false.
                boolean copied = true;
                // It walks the listed files, so the selections made in the shown list are saved.
                List<FileInfo> data = mAdapter.getData();
                for (int index = 0; index < data.size(); index++) {
                    this.index = index;
                    if (data.get(index) instanceof FileInfo) {
                        FileInfo fileInfo = data.get(index);
                        if (fileInfo.isCheck()) {
                            String toPath = RECOVERY_DIR + fileInfo.getFileName();
                            copied &= FileUtil.recover(fileInfo.getFilePath(), toPath);
                        }
                    }
                }
                // The Boolean rides in msg.obj, and the handler tests it with Boolean.TRUE.equals.
                Message message = mHandler.obtainMessage(SAVE_FLAG, copied);
                mHandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.obtainMessage(SAVE_FLAG, false).sendToTarget();
            }
        }
    }


    /**
     * Scans the whole storage path on a background thread and then sends SCAN_OVER_FLAG.
     */
    class ScanFileThread extends Thread {
        @Override
        public void run() {
            super.run();

            try {

                doSearch(App.getInstance().getStoragePath(), type);
                Message message = mHandler.obtainMessage(SCAN_OVER_FLAG);
                mHandler.sendMessage(message);
            } catch (Exception e) {
                // An exception here sends no message to mHandler.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one SubItem named after the type, whose children are the fileInfos entries whose path
     * has one of that type's suffixes. It is called from mHandler after a scan. An empty fileInfos
     * shows a toast instead, and the dialog is dismissed either way.
     */
    private void formatData() {
        if (fileInfos.size() > 0) {
            //文件批量分类
            switch (type) {
                case "WORD":
                    SubItem subItem = new SubItem("WORD");
                    for (int j = 0; j < fileInfos.size(); j++) {
                        if (FileUtil.checkSuffix(fileInfos.get(j).getFilePath(),
                                new String[]{"doc", "docx", "dot"})) {
                            subItem.addSubItem(fileInfos.get(j));
                        }
                    }
                    // Clearing first keeps only the current type's group.
                    mEntityArrayList.clear();
                    mEntityArrayList.add(subItem);
                    break;
                case "EXCEL":
                    SubItem subItem2 = new SubItem("EXCEL");
                    for (int j = 0; j < fileInfos.size(); j++) {
                        if (FileUtil.checkSuffix(fileInfos.get(j).getFilePath(), new String[]{"xls", "xlsx"})) {
                            subItem2.addSubItem(fileInfos.get(j));
                        }
                    }

                    mEntityArrayList.clear();
                    mEntityArrayList.add(subItem2);
                    mExpandableItemAdapter.setList(mEntityArrayList);
                    break;
                case "PPT":
                    SubItem subItem3 = new SubItem("PPT");
                    for (int j = 0; j < fileInfos.size(); j++) {
                        if (FileUtil.checkSuffix(fileInfos.get(j).getFilePath(), new String[]{"ppt", "pptx"})) {
                            subItem3.addSubItem(fileInfos.get(j));
                        }
                    }

                    mEntityArrayList.clear();
                    mEntityArrayList.add(subItem3);

                    mExpandableItemAdapter.setList(mEntityArrayList);
                    break;
                case "PDF":
                    SubItem subItem4 = new SubItem("PDF");
                    for (int j = 0; j < fileInfos.size(); j++) {
                        if (FileUtil.checkSuffix(fileInfos.get(j).getFilePath(), new String[]{"pdf"})) {
                            subItem4.addSubItem(fileInfos.get(j));
                        }
                    }

                    mEntityArrayList.clear();
                    mEntityArrayList.add(subItem4);

                    mExpandableItemAdapter.setList(mEntityArrayList);
                    break;
            }
        } else {
            Toast.makeText(this, "sorry,没有读取到文件!", Toast.LENGTH_LONG).show();
        }
        progressDialog.dismiss();
    }

    /**
     * Recurses into subdirectories and adds each file whose name ends with the type's suffixes to
     * fileInfos. The suffix tests are case-sensitive, except that PDF accepts both ".pdf" and
     * ".PDF". A type outside the four cases matches nothing.
     */
    private void doSearch(String path, String type) {
        /**
         * 实例化文件
         */
        File file = new File(path);

        /**
         * 递归搜索，获取当前文件夹下的所有文件
         */
        if (file.exists()) {
            if (file.isDirectory()) {
                for (File f : file.listFiles()) {
                    if (f.isDirectory()) {
                        doSearch(f.getPath(), type);
                    } else {
                        boolean rightSuffix = false;
                        switch (type) {
                            case "WORD":
                                if (f.getName().endsWith(".docx") || f.getName().endsWith(".doc")) {
                                    rightSuffix = true;
                                }
                                break;
                            case "EXCEL":
                                if (f.getName().endsWith(".xls") || f.getName().endsWith(".xlsx")) {
                                    rightSuffix = true;
                                }
                                break;
                            case "PPT":
                                if (f.getName().endsWith(".ppt") || f.getName().endsWith(".pptx")) {
                                    rightSuffix = true;
                                }
                                break;
                            case "PDF":
                                if (f.getName().endsWith(".pdf") || f.getName().endsWith(".PDF")) {
                                    rightSuffix = true;
                                }
                                break;

                        }
                        if (rightSuffix) {
                            /**
                             * 记录并打印结果
                             */
                            try (FileInputStream fis = new FileInputStream(f)) {
                                // The date is stored as yyyy-MM-dd text. selectDataByTime later
                                // converts that text back through DateUtil.dateToStamp.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                String format = sdf.format(new Date(f.lastModified()));

                                // The size comes from the open stream's available() count, not
                                // from File.length. Opening the stream also makes an unreadable
                                // file throw here, so it is skipped by the catch below.
                                FileInfo fileInfo = new FileInfo(f.getName(), f.getAbsolutePath(), fis.available(), f.isDirectory(), "", format, false, false, false);
                                fileInfos.add(fileInfo);

                                System.out.println("文件名称：" + f.getName());
                                System.out.println("文件是否存在：" + f.exists());
                                System.out.println("文件的相对路径：" + f.getPath());
                                System.out.println("文件的绝对路径：" + f.getAbsolutePath());
                                System.out.println("文件可以读取：" + f.canRead());
                                System.out.println("文件可以写入：" + f.canWrite());
                                System.out.println("文件上级路径：" + f.getParent());
                                System.out.println("文件大小：" + f.length() + "B");
                                System.out.println("文件最后修改时间：" + new Date(f.lastModified()));
                                System.out.println("是否是文件类型：" + f.isFile());
                                System.out.println("是否是文件夹类型：" + f.isDirectory());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * Shows a non-cancelable dialog with a single button that only closes it.
     */
    private void showDialog(String title, String mes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(FileActivity.this);
        builder.setTitle(title);
        builder.setMessage(mes);
        builder.setCancelable(false);
        builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Created while the activity is being constructed, so it handles messages on that thread's
     * looper. This is what lets the worker threads hand results to the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any incoming message ends the progress dialog first, whether it is a scan or a save
            // result.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            switch (msg.what) {
                case SCAN_OVER_FLAG:
                    //展示扫描的文件列表
                    formatData();
                    // Runs after formatData, so the flat list view also shows the full scan
                    // results.
                    mAdapter.setNewInstance(fileInfos);
                    mAdapter.notifyDataSetChanged();
                    break;
                case SAVE_FLAG:
                    // The save result is a pass or fail for the whole batch, not a per-file
                    // report.
                    if (Boolean.TRUE.equals(msg.obj)) {
                        showDialog("", "附件恢复目录：手机桌面/文件管理/手机存储（我的手机）/真知数据恢复/附件");
                    } else {
                        showDialog("恢复失败", "抱歉，请重试");
                    }
                default:
                    break;
            }
        }
    };


}
