/*
 * Lists image files found under one fixed app-data folder in a three-column grid, and copies the
 * ones the user checks into RECOVERY_DIR. initView shows the shared, non-cancelable progressDialog
 * and calls formatData. formatData's background thread fills fileInfos through the recursive
 * doSearch, then on the UI thread hands the list to mAdapter and dismisses the dialog. The
 * recovery button needs at least one checked item; it shows the dialog again and runs
 * SaveFileThread. That thread copies each checked file and posts one SAVE_FLAG message carrying a
 * Boolean, and mHandler dismisses the dialog and reports success or failure.
 */
package com.oblafen.datarecovery.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.oblafen.datarecovery.adapter.PhotoAdapter;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.bean.FolderInfo;
import com.oblafen.datarecovery.bean.SubItem;
import com.oblafen.datarecovery.utils.CustomToast;
import com.oblafen.datarecovery.utils.ImageUtils;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityPhotoBinding;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PhotoActivity extends BaseActivity<ActivityPhotoBinding> {

    /**
     * Check state lives in the FileInfo items this adapter holds, so checkSelected and
     * SaveFileThread both read mAdapter.getData() rather than fileInfos.
     */
    private PhotoAdapter mAdapter;

    /**
     * doSearch fills this list, and formatData then gives it to the adapter; initView clears it so
     * a repeated call does not show duplicates.
     */
    private List<FileInfo> fileInfos = new ArrayList<>();

    private String mPath;

    /**
     * Built once, when the class is initialised, from the app's storage path; the trailing slash
     * lets SaveFileThread append a bare file name, e.g. "a.jpg" becomes RECOVERY_DIR + "a.jpg".
     */
    public static final String RECOVERY_DIR = App.getInstance().getStoragePath() +"/真知数据恢复/照片/";

    /**
     * Shared by the initial scan and by saving: initView creates it, formatData dismisses it after
     * loading, and mHandler dismisses it after a save.
     */
    private ProgressDialog progressDialog;

    /**
     * Only findPhotoByPath adds grouped SubItem nodes here; initView clears it.
     */
    private ArrayList<BaseNode> mEntityArrayList = new ArrayList<>();

    /**
     * The message code SaveFileThread uses when it posts its result to mHandler.
     */
    public static final int SAVE_FLAG = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so handleMessage can touch the dialog and views even though the worker thread sends
     * the message.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The dialog is closed before any result dialog opens; the isShowing check tolerates a
            // message that arrives after the dialog is already gone.
            if (progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            switch (msg.what){
                case SAVE_FLAG:
                    // Only a Boolean true counts as success; false, null or any other object takes
                    // the failure branch.
                    if (Boolean.TRUE.equals(msg.obj)) {
                        showDialog("", "照片恢复目录：手机桌面/文件管理/手机存储（我的手机）/真知数据恢复/照片");
                    } else {
                        showDialog("恢复失败", "抱歉，请重试");
                    }
                    break;
            }
        }
    };

    @Override
    public void initViewAndEvent() {

        mBinding.layoutTitle.tvTitleMiddle.setText("照片恢复");

        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initView();
    }

    public void initView(){

        mPath = getIntent().getStringExtra("path");

        // The dialog is non-cancelable and shown before the scan starts, so the user cannot act on
        // the empty grid until formatData dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("数据加载中");
        progressDialog.setCancelable(false);
        progressDialog.show();

        fileInfos.clear();
        mEntityArrayList.clear();

        mBinding.rlvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new PhotoAdapter(this, R.layout.item_photo_list);
        mBinding.rlvPhoto.setAdapter(mAdapter);

        // Returns at once; the grid is filled later on the UI thread when the scan ends.
        formatData();

        mBinding.btnRecovery.setOnClickListener(v-> onRecoveryClick());
    }

    private void onRecoveryClick(){
        String pid5 = (String) SPUtil.get(this, "PID_5", "");
        String pid9 = (String) SPUtil.get(this, "PID_9", "");
        recoveryFile();
    }

    private void recoveryFile(){
        // With nothing checked, only a toast appears: no dialog is shown and no thread starts.
        if (!checkSelected()){
            CustomToast.show("请至少选择一个");
            return;
        }
        saveFile();
    }

    /**
     * Scans in order and stops at the first checked item; an empty list returns false.
     */
    private boolean checkSelected(){
        List<FileInfo> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            FileInfo bean = data.get(i);
            if (bean.isCheck()){
                return true;
            }
        }
        return false;
    }

    /**
     * The dialog is shown again here; mHandler closes it when SaveFileThread reports back.
     */
    private void saveFile(){
        if (!progressDialog.isShowing()){
            progressDialog.show();
        }
        new SaveFileThread().start();
    }

    /**
     * An inner, non-static class, so it reaches the activity's mAdapter and mHandler directly.
     */
    class SaveFileThread extends Thread{

        private int index;

        @Override
        public void run() {
            super.run();
            try {
                // Starts true and is ANDed with each copy result; because &= always evaluates its
                // right side, later copies still run after a failure. For example, with results
                // true, false, true the value is false, so the user sees the failure dialog
                // although two files were copied.
                boolean copied = true;
                List<FileInfo> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++){
                    index = i;
                    FileInfo fileBean = data.get(i);
                    if (fileBean.isCheck()){
                        String savePath = RECOVERY_DIR + fileBean.getFileName();
                        // The destination keeps only the file name, so two checked files with the
                        // same name from different folders map to the same savePath.
                        copied &= FileUtils.copy(fileBean.getFilePath(), savePath);
                    }
                }
                // obtainMessage boxes copied into a Boolean, which handleMessage tests with
                // Boolean.TRUE.equals.
                Message message = mHandler.obtainMessage(SAVE_FLAG, copied);
                mHandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception still sends a SAVE_FLAG message, so the progress dialog is always
                // dismissed.
                mHandler.obtainMessage(SAVE_FLAG, false).sendToTarget();
            }
        }
    }

    private void formatData() {
        // The recursive walk does file I/O, so it runs off the main thread; only the adapter
        // update and the dismiss are posted back with runOnUiThread.
        new Thread(() -> {
            doSearch(App.getInstance().getStoragePath() + "/Android/data/com.tencent.mtt");

            runOnUiThread(() -> {
                mAdapter.setNewInstance(fileInfos);
                mAdapter.notifyDataSetChanged();

                progressDialog.dismiss();
            });
        }).start();
    }

    /**
     * Depth-first walk: a path that does not exist or is not a directory yields nothing, and a
     * null from listFiles (an unreadable directory) ends that branch quietly.
     */
    private void doSearch(String filePath){
        File listFile = new File(filePath);
        if (listFile.exists() && listFile.isDirectory()) {
            File[] files = listFile.listFiles();
            if (files == null)
                return;
            for (File file : files) {
                if (file.isDirectory()) {
                    doSearch(file.getPath());
                } else {
                    String path = file.getPath();
                    if (ImageUtils.isImage(path)){
                        // The stream is opened only to read fis.available() as the stored size,
                        // and try-with-resources closes it. A file that fails to open is logged
                        // and skipped, and the walk goes on.
                        try (FileInputStream fis = new FileInputStream(file)) {
                            // Without an explicit TimeZone, SimpleDateFormat formats lastModified
                            // in the device's default zone, giving a date with no time part.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String newDate= sdf.format(new Date(file.lastModified()));
                            // Within this branch file.isDirectory() is always false, since
                            // directories were sent back into doSearch above.
                            FileInfo fileInfo = new FileInfo(file.getName(), file.getAbsolutePath(), fis.available(), file.isDirectory(), "", newDate,false,false,false );
                            fileInfo.isPhoto=true;
                            fileInfos.add(fileInfo);

                            System.out.println("文件名称：" + file.getName());
                            System.out.println("文件是否存在：" + file.exists());
                            System.out.println("文件的相对路径：" + file.getPath());
                            System.out.println("文件的绝对路径：" + file.getAbsolutePath());
                            System.out.println("文件可以读取：" + file.canRead());
                            System.out.println("文件可以写入：" + file.canWrite());
                            System.out.println("文件上级路径：" + file.getParent());
                            System.out.println("文件大小："  + file.length() + "B");
                            System.out.println("文件最后修改时间：" + new Date(file.lastModified()));
                            System.out.println("是否是文件类型：" + file.isFile());
                            System.out.println("是否是文件夹类型：" + file.isDirectory());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * For each folder, the category key decides whether the folder is taken. A matching folder
     * becomes one SubItem node whose files are each flagged isPhoto and also added to the flat
     * fileInfos list. A key other than the three cases matches nothing and adds nothing.
     */
    private void findPhotoByPath(List<FolderInfo> list, String path) {
        for (int i = 0; i < list.size(); i++) {
            switch (path) {
                case "WEIXIN":
                    String photoFileName = list.get(i).getName();
                    // The Chinese name must match exactly, while the other two names are compared
                    // in lower case, so a folder named "WEIXIN" or "weixin" matches.
                    if ("微信".equals(photoFileName) || "WeiXin".toLowerCase(Locale.ROOT).equals(photoFileName.toLowerCase(Locale.ROOT)) || "wxacache".toLowerCase(Locale.ROOT).equals(photoFileName.toLowerCase(Locale.ROOT))) {
                        SubItem subItem = new SubItem(list.get(i).getName());
                        for (int j = 0; j < list.get(i).getFiles().size(); j++) {
                            FileInfo localFile = list.get(i).getFiles().get(j);
                            localFile.isPhoto = true;
                            subItem.addSubItem(localFile);
                            fileInfos.add(localFile);
                        }
                        mEntityArrayList.add(subItem);
                    }
                    break;

                case "CAMERA":
                    String camera = list.get(i).getName();
                    if ("Camera".toLowerCase(Locale.ROOT).equals(camera.toLowerCase(Locale.ROOT))) {
                        SubItem subItem = new SubItem(list.get(i).getName());
                        for (int j = 0; j < list.get(i).getFiles().size(); j++) {
                            FileInfo localFile = list.get(i).getFiles().get(j);
                            localFile.isPhoto = true;
                            subItem.addSubItem(localFile);
                            fileInfos.add(localFile);
                        }
                        mEntityArrayList.add(subItem);
                    }
                    break;

                case "OTHER":
                    String otherPath = list.get(i).getName();
                    // Takes every folder that is neither the camera folder nor one of the two chat
                    // names checked here, using the same case rules as the other cases.
                    if (!"Camera".toLowerCase(Locale.ROOT).equals(otherPath.toLowerCase(Locale.ROOT)) && !"微信".equals(otherPath) && !"WeiXin".toLowerCase(Locale.ROOT).equals(otherPath.toLowerCase(Locale.ROOT))) {
                        SubItem subItem = new SubItem(list.get(i).getName());
                        for (int j = 0; j < list.get(i).getFiles().size(); j++) {
                            FileInfo localFile = list.get(i).getFiles().get(j);
                            localFile.isPhoto = true;
                            subItem.addSubItem(localFile);
                            fileInfos.add(localFile);
                        }
                        mEntityArrayList.add(subItem);
                    }
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onEventComing(EventCenter center) {

    }

    /**
     * The dialog is non-cancelable, so only the positive button closes it.
     */
    private void showDialog(String title, String msg){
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
