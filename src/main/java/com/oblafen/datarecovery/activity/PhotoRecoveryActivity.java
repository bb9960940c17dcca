/*
 * Lists image files from device storage in a three-column grid, lets the user filter them by age
 * or size, tick some or all, and copy the ticked ones into RECOVERY_DIR when a stored purchase
 * flag allows it. The "path" intent extra decides which images findPhotoByPath keeps from the
 * LocalMediaLoader result, and for "WEIXIN" a background ScanFileThread also walks two app data
 * directories with doSearch. mFileInfoList holds every kept image and is shared by the loader
 * callback, the scan thread, the selection methods and the filters, while the adapter may show a
 * filtered copy of it. Worker threads report back through mHandler with SCAN_OVER_FLAG or
 * SAVE_FLAG, and the handler dismisses the progress dialog before it refreshes the grid or shows
 * the result dialog.
 */
package com.oblafen.datarecovery.activity;

import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.oblafen.datarecovery.adapter.PhotoAdapter;
import com.oblafen.datarecovery.adapter.newAdapter.ExpandableItemAdapter;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.bean.SubItem;
import com.oblafen.datarecovery.utils.CustomToast;
import com.oblafen.datarecovery.utils.DateUtil;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.ImageUtils;
import com.oblafen.datarecovery.utils.LocalMediaLoader;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.datarecovery.widget.PopupWindowManager;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityPhotoRecoveryBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PhotoRecoveryActivity extends BaseActivity<ActivityPhotoRecoveryBinding> {

    //照片保存路径
    public static final String RECOVERY_DIR = App.getInstance().getStoragePath() + "/真知数据恢复/照片/";

    /**
     * Group nodes for the expandable adapter. Only formatData writes it, and it clears the list
     * first, so each call leaves exactly one group.
     */
    private ArrayList<BaseNode> mEntityArrayList = new ArrayList<>();
    /**
     * Every image kept for this screen, in arrival order. Filters copy from it but never remove
     * from it, so choosing "all" again restores the full set.
     */
    private ArrayList<FileInfo> mFileInfoList = new ArrayList<>();

    private PhotoAdapter mAdapter;

    private ExpandableItemAdapter mPhotoExpandableItemAdapter;
    /**
     * Shown while loading and while saving. The handler dismisses it on any message, and saveFile
     * shows it again only if it is not already up.
     */
    private ProgressDialog progressDialog;

    /**
     * Message codes for mHandler. They must stay distinct because handleMessage switches on them.
     */
    public static final int SCAN_OVER_FLAG = 0X00000001;
    public static final int SAVE_FLAG = 0X00000002;
    /**
     * The "path" extra. "WEIXIN", "CAMERA" or any other value selects one of the three filters in
     * findPhotoByPath, and "WEIXIN" also starts the directory scan.
     */
    private String mPath;

    @Override
    public void initViewAndEvent() {
        // Read before initView, because both findPhotoByPath and the scan check depend on it.
        mPath = getIntent().getStringExtra("path");
        mBinding.layoutTitle.tvTitleMiddle.setText("照片恢复");
        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.layoutTitle.cbRight.setVisibility(View.VISIBLE);
        // Ticking the title checkbox marks every image and changes its label. Unticking clears all
        // marks. Both act on mFileInfoList and reload that list, so a time or size filter view
        // that is showing gets replaced by the full list.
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


        initView();
    }

    public void initView(){

        // The dialog is non-cancelable and is shown before loading starts, so the grid can't be
        // used until a callback or handler message dismisses it.
        progressDialog = new ProgressDialog(PhotoRecoveryActivity.this);
        progressDialog.setMessage("数据加载中");
        progressDialog.setCancelable(false); // 设置外部不可点击
        progressDialog.show();

        mBinding.rlvPhoto.setLayoutManager(new GridLayoutManager(PhotoRecoveryActivity.this, 3));
        mAdapter = new PhotoAdapter(PhotoRecoveryActivity.this, R.layout.item_photo_list);
        mBinding.rlvPhoto.setAdapter(mAdapter);

        LocalMediaLoader localMediaLoader = new LocalMediaLoader(PhotoRecoveryActivity.this);
        // The callback gets the loaded FileInfo list. findPhotoByPath appends the matches to
        // mFileInfoList, then the grid is reset to that list and the title shows its count.
        localMediaLoader.loadAllImage2(files -> {

            progressDialog.dismiss();
            findPhotoByPath(files, mPath);
            mAdapter.setNewInstance(mFileInfoList);
            mAdapter.notifyDataSetChanged();
            mBinding.layoutTitle.tvTitleMiddle.setText("照片恢复（" + mFileInfoList.size() + "）");
        });


        // For WEIXIN a second source runs in parallel. ScanFileThread appends more images to the
        // same mFileInfoList and posts SCAN_OVER_FLAG, which redraws the grid and the count.
        if ("WEIXIN".equals(mPath)){
            new ScanFileThread().start();
        }


        initClick();

        // initSize has to run before either tab can open, because the popup click handlers index
        // mTimes and mSizes by the clicked position.
        initSize();
        mBinding.cbTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A click on item i sets the tab text to mTimes.get(i) and passes that same string
                // to selectDataByTime. The label text and the filter key are therefore one value.
                filterTabToggle(b, mBinding.llTime, mTimes, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        hidePopListView();
                        mBinding.cbTime.setText(mTimes.get(i));
                        selectDataByTime(mTimes.get(i));
                    }
                }, mBinding.cbAll, mBinding.cbTime, mBinding.cbSize);
            }
        });
        mBinding.cbSize.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Works the same way as the time tab, but uses mSizes and selectDataBySize.
                filterTabToggle(b, mBinding.llSize, mSizes, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        hidePopListView();
                        mBinding.cbSize.setText(mSizes.get(i));
                        selectDataBySize(mSizes.get(i));
                    }
                }, mBinding.cbAll, mBinding.cbTime, mBinding.cbSize);
            }
        });
    }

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
     * Labels for the two filter popups. The strings also serve as keys in selectDataByTime and
     * selectDataBySize, so any text change here must be made there as well.
     */
    List<String> mSizes = new ArrayList<>();
    List<String> mTimes = new ArrayList<>();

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
     * Builds a fresh list from mFileInfoList and shows it without changing the master list. Months
     * are fixed at 30 days, so the bounds are 2,592,000 s (one month), 7,776,000 s (three),
     * 15,552,000 s (six) and 31,536,000 s (365 days). Ranges are half-open: an age of exactly
     * 7,776,000 s falls in the 3–6 month bucket, not the 1–3 month one. A label that matches no
     * branch gives an empty grid.
     */
    private void selectDataByTime(String time) {
        ArrayList<FileInfo> mSelectFileInfoList = new ArrayList<>();
        mSelectFileInfoList.clear();
        if ("所有时间".equals(time)) {
            mSelectFileInfoList.addAll(mFileInfoList);
        } else if ("一个月以内".equals(time)) {
            for (FileInfo fileInfo : mFileInfoList) {
                // The current time is divided by 1000 so that the age is in seconds, the unit the
                // parsed stamp is compared in.
                if (System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime())) < 30 * 24 * 60 * 60) {
                    mSelectFileInfoList.add(fileInfo);
                }
            }
        } else if ("1～3个月".equals(time)) {
            for (FileInfo fileInfo : mFileInfoList) {
                long age = System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime()));
                if (age >= 30 * 24 * 60 * 60 && age < 30 * 24 * 60 * 60 * 3) {
                    mSelectFileInfoList.add(fileInfo);
                }
            }
        } else if ("3～6个月".equals(time)) {
            for (FileInfo fileInfo : mFileInfoList) {
                long age = System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime()));
                if (age >= 30 * 24 * 60 * 60 * 3 && age < 30 * 24 * 60 * 60 * 6) {
                    mSelectFileInfoList.add(fileInfo);
                }
            }
        } else if ("6～12个月".equals(time)) {
            for (FileInfo fileInfo : mFileInfoList) {
                long age = System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime()));
                // The upper bound is 365 days, not 12 × 30, so this bucket covers ages from 180
                // days up to just under 365 days.
                if (age >= 30 * 24 * 60 * 60 * 6 && age < 365 * 24 * 60 * 60) {
                    mSelectFileInfoList.add(fileInfo);
                }
            }
        } else if ("一年前".equals(time)) {
            for (FileInfo fileInfo : mFileInfoList) {
                if (System.currentTimeMillis() / 1000 - Long.parseLong(DateUtil.dateToStamp(fileInfo.getTime())) >= 365 * 24 * 60 * 60) {
                    mSelectFileInfoList.add(fileInfo);
                }
            }
        }
        mAdapter.setNewInstance(mSelectFileInfoList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sizes are in bytes. The buckets are below 10,240; 10,240 up to 1,048,575; and 1,048,576 or
     * more. A file of exactly 10,240 bytes goes in the middle bucket. A label outside the four
     * cases leaves the grid empty.
     */
    private void selectDataBySize(String size) {
        ArrayList<FileInfo> mSelectFileInfoList = new ArrayList<>();
        mSelectFileInfoList.clear();
        switch (size) {
            case "10KB以下":
                for (FileInfo fileInfo : mFileInfoList) {
                    if (fileInfo.getFileSize() < 10 * 1024) {
                        mSelectFileInfoList.add(fileInfo);
                    }
                }
                break;
            case "10KB~1MB":
                for (FileInfo fileInfo : mFileInfoList) {
                    long fileSize = fileInfo.getFileSize();
                    if (fileSize >= 10 * 1024 && fileSize < 1024 * 1024) {
                        mSelectFileInfoList.add(fileInfo);
                    }
                }
                break;
            case "1MB以上":
                for (FileInfo fileInfo : mFileInfoList) {
                    if (fileInfo.getFileSize() >= 1024 * 1024) {
                        mSelectFileInfoList.add(fileInfo);
                    }
                }
                break;
            case "所有大小":
                mSelectFileInfoList.addAll(mFileInfoList);
                break;
        }
        mAdapter.setNewInstance(mSelectFileInfoList);
        mAdapter.notifyDataSetChanged();
    }


    private void initClick() {
        mBinding.btnRecovery.setOnClickListener(v -> onRecoveryClick());

    }

    /**
     * Saving is allowed when either of two stored preference values, under keys PID_5 and PID_9,
     * equals "paid" exactly. Otherwise the member purchase screen opens with type PHOTO and
     * nothing is saved. A missing key reads as the given default, which does not equal "paid".
     */
    private void onRecoveryClick() {

        String welfareUsage = (String) SPUtil.get(PhotoRecoveryActivity.this, "PID_5", "");
        String usage = (String) SPUtil.get(PhotoRecoveryActivity.this, "PID_9", "");
        if ("paid".equals(welfareUsage) || "paid".equals(usage)) {
            recoveryFile();
        } else {
            Intent intent = new Intent(PhotoRecoveryActivity.this, MemberBuyActivity.class);
            intent.putExtra("type", "PHOTO");
            startActivity(intent);
        }
    }

    private void recoveryFile() {
        // Stops before any thread starts, so nothing is copied and the dialog is not shown when no
        // visible item is ticked.
        if (!checkSelected()) {
            CustomToast.show("请至少选择一个");
            return;
        }
        //启动线程保存文件
        saveFile();
    }

    /**
     * Reads the adapter's current data, which may be a filtered view, so a ticked item hidden by a
     * filter does not count. Returns as soon as it finds the first ticked item.
     */
    private boolean checkSelected() {
        List<FileInfo> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof FileInfo) {
                FileInfo entity = data.get(i);
                if (entity.isCheck()) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * The copy runs off the main thread. The dialog blocks the screen until mHandler receives
     * SAVE_FLAG.
     */
    private void saveFile() {
        if (!progressDialog.isShowing()) progressDialog.show();
        new SaveFileThread().start();
    }

    /**
     * PNG is lossless, so the quality argument 100 does not change the output. Returns all the
     * encoded bytes.
     */
    private byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Copies every ticked item in the adapter's current data into RECOVERY_DIR. Posts SAVE_FLAG
     * with true only if every FileUtil.recover call returned true.
     */
    class SaveFileThread extends Thread {
        private int index = 0;

        @Override
        public void run() {
            super.run();
            try {
                boolean copied = true;
                List<FileInfo> mData = mAdapter.getData();
                for (int i = 0; i < mData.size(); i++) {
                    index = i;
                    if (mData.get(i) instanceof FileInfo) {
                        FileInfo entity = mData.get(i);
                        if (entity.isCheck()) {

                            String toPath = RECOVERY_DIR + entity.getFileName();
                            // String.replace changes every ".cnt" in the path, so a name like
                            // "a.cnt" is saved as "a.png".
                            toPath = toPath.replace(".cnt", ".png");

                            // The &= keeps the result false once any copy fails, but the loop
                            // still tries the remaining items. For example, results true, false,
                            // true end as false.
                            copied &= FileUtil.recover(entity.getFilePath(), toPath);
                        }
                    }
                }
                Message message = mHandler.obtainMessage(SAVE_FLAG, copied);
                mHandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
                // An exception partway through skips the remaining copies and reports failure
                // through the same message code.
                mHandler.obtainMessage(SAVE_FLAG, false).sendToTarget();
            }
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper. handleMessage therefore runs on the UI thread, where the adapter and dialogs may be
     * touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Both message kinds end the busy state, whether it came from loading or from saving.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            switch (msg.what) {
                case SCAN_OVER_FLAG://等待扫描完成
                    // Reloads the whole master list, so a filter chosen before the scan finished
                    // is replaced by every image.
                    mAdapter.setNewInstance(mFileInfoList);
                    mAdapter.notifyDataSetChanged();
                    mBinding.layoutTitle.tvTitleMiddle.setText("照片恢复（" + mFileInfoList.size() + "）");
                    break;
                case SAVE_FLAG:
                    // msg.obj carries the Boolean from SaveFileThread. Anything other than
                    // Boolean.TRUE, including null, is treated as failure.
                    if (Boolean.TRUE.equals(msg.obj)) {
                        showDialog("", "照片恢复目录：手机桌面/文件管理/手机存储（我的手机）/真知数据恢复/照片");
                    } else {
                        showDialog("恢复失败", "抱歉，请重试");
                    }
                    break;
            }
        }
    };

    /**
     * Walks two fixed app data directories under the storage root, one after the other, then posts
     * SCAN_OVER_FLAG. If a scan throws, no message is posted and the screen keeps whatever the
     * loader showed.
     */
    class ScanFileThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                doSearch(App.getInstance().getStoragePath() + "/Android/data/com.tencent.mtt");
                doSearch(App.getInstance().getStoragePath() + "/Android/data/com.tencent.mm");
                Message message = mHandler.obtainMessage(SCAN_OVER_FLAG);
                mHandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps the photos in a single group node and replaces the expandable adapter's list with that
     * one group.
     */
    private void formatData() {
        List<FileInfo> mWeiXinSubItemList = new ArrayList<>();
        SubItem weiXinSubItem = new SubItem("微信图片");
        for (int i = 0; i < mWeiXinSubItemList.size(); i++) {
            weiXinSubItem.addSubItem(mWeiXinSubItemList.get(i));
        }

        mEntityArrayList.clear();
        mEntityArrayList.add(weiXinSubItem);
        mPhotoExpandableItemAdapter.setList(mEntityArrayList);
    }

    /**
     * Appends matches to mFileInfoList without clearing it and sets isPhoto on each match. Paths
     * are lowercased with Locale.ROOT, so the tests ignore case. WEIXIN keeps paths that contain
     * any of four markers. CAMERA keeps paths that contain none of them but do contain "camera".
     * Any other value keeps paths with no marker and no "camera". For example,
     * ".../DCIM/Camera/IMG_1.jpg" is kept only for CAMERA, and ".../WeiXin/x.jpg" is kept only for
     * WEIXIN.
     */
    private void findPhotoByPath(List<FileInfo> list, String path) {
        for (int i = 0; i < list.size(); i++) {
           if ("WEIXIN".equals(path)){
               if (list.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("微信".toLowerCase(Locale.ROOT))
                       || list.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("WeiXin".toLowerCase(Locale.ROOT))
                       || list.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("wxacache".toLowerCase(Locale.ROOT))
                       || list.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("com.tencent.mtt".toLowerCase(Locale.ROOT))){
                   FileInfo photoInfo = list.get(i);
                   photoInfo.isPhoto = true;
                   mFileInfoList.add(photoInfo);
               }
           }else if ("CAMERA".equals(path)){
               // This first test skips lowercasing. The marker has no letter case, so the result
               // is the same as in the other branches.
               if (!list.get(i).getFilePath().contains("微信")
                       && !list.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("WeiXin".toLowerCase(Locale.ROOT))
                       && !list.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("wxacache".toLowerCase(Locale.ROOT))
                       && !list.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("com.tencent.mtt".toLowerCase(Locale.ROOT))
                       && list.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("Camera".toLowerCase(Locale.ROOT))){
                   FileInfo photoInfo = list.get(i);
                   photoInfo.isPhoto = true;
                   mFileInfoList.add(photoInfo);
               }
            }else {
               if (!(list.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("微信".toLowerCase(Locale.ROOT))
                       || list.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("WeiXin".toLowerCase(Locale.ROOT))
                       || list.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("wxacache".toLowerCase(Locale.ROOT))
                       || list.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("com.tencent.mtt".toLowerCase(Locale.ROOT)))
                       && !list.get(i).getFilePath().toLowerCase(Locale.ROOT).contains("Camera".toLowerCase(Locale.ROOT))){
                   FileInfo photoInfo = list.get(i);
                   photoInfo.isPhoto = true;
                   mFileInfoList.add(photoInfo);
               }
           }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_recovery;
    }


    @Override
    public void onEventComing(EventCenter event) {

    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 排序过滤面板
     */
    public void showSizePPW(View view) {
        // Builds the size panel from layout_size. The shared manager's current popup is dismissed
        // first, then the manager is initialised with this content and dropped down under the
        // given view.
        View contentView = LayoutInflater.from(PhotoRecoveryActivity.this).inflate(R.layout.layout_size, null);
        contentView.findViewById(R.id.size_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        contentView.findViewById(R.id.size_10kb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        contentView.findViewById(R.id.size_10kb_1mb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        contentView.findViewById(R.id.size_1mb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        PopupWindowManager.getInstance().dismiss();
        PopupWindowManager.getInstance().init(contentView).showAsDropDown(view);
        PopupWindowManager.getInstance().setPopDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 排序过滤面板
     */
    public void showTimePPW(View view) {
        // Builds the time panel from layout_time and shows it the same way as showSizePPW:
        // dismiss, re-initialise, then drop down under the given view.
        View contentView = LayoutInflater.from(PhotoRecoveryActivity.this).inflate(R.layout.layout_time, null);
        contentView.findViewById(R.id.time_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        contentView.findViewById(R.id.time_1m).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        contentView.findViewById(R.id.time_1m_3m).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        contentView.findViewById(R.id.time_3m_6m).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        contentView.findViewById(R.id.time_3m_6m).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        contentView.findViewById(R.id.time_6m_12m).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        contentView.findViewById(R.id.time_1y).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        PopupWindowManager.getInstance().dismiss();
        PopupWindowManager.getInstance().init(contentView).showAsDropDown(view);
        PopupWindowManager.getInstance().setPopDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    public void showPreview(Bitmap bitmap) {
        Intent intent = new Intent(this, PreviewPhotoActivity.class);
        // The Bitmap is passed in the Intent as a Parcelable extra under the key "photo".
        intent.putExtra("photo", bitmap);
        startActivity(intent);
    }


    /**
     * Queries the external images collection of MediaStore, newest ID first, and prints each row's
     * file path column to standard output. A null cursor skips the whole block, and the cursor is
     * closed after the last row.
     */
    private void queryImages() {
        // 定义要查询的图片文件类型
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE
        };
        String sortOrder = MediaStore.Images.Media._ID + " DESC";

        // 执行查询操作
        Cursor cursor = getContentResolver().query(collection, projection, null, null, sortOrder);
        if (cursor != null) {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent. Both
            // columns read here are in the projection.
            int idColumn = cursor.getColumnIndexOrThrow(
                    MediaStore.Images.Media._ID);
            int dataColumn = cursor.getColumnIndexOrThrow(
                    MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                Uri contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                String data = cursor.getString(dataColumn);

                System.out.println(data);
            }
            cursor.close();
        }
    }

    /**
     * Because the dialog is non-cancelable, only its button closes it. The success message passes
     * "" as the title.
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

    /**
     * A depth-first recursive walk that stops at paths that don't exist or aren't directories.
     * Each image file becomes a FileInfo added to mFileInfoList, with its size taken from
     * available() on a newly opened stream. An exception on one file is logged and the walk moves
     * on to the next.
     */
    private void doSearch(String path) {
        File file = new File(path);
        // 路径不存在或不是目录时，递归终止
        if (!file.exists() || !file.isDirectory()) return;

        File[] files = file.listFiles();
        // listFiles returns null when the directory can't be read, and that branch is then skipped
        // quietly.
        if (files == null) return;
        //扫描符合条件的文件
        for (final File f : files) {
            if (f.isDirectory()) {
                doSearch(f.getPath());
            } else {

                if (ImageUtils.isImage(f.getPath())) {
                    // try-with-resources closes the stream after the size is read, even when
                    // building the entry throws.
                    try (FileInputStream fis = new FileInputStream(f)) {
                        // Stores the last-modified date as yyyy-MM-dd. selectDataByTime later
                        // passes this string to DateUtil.dateToStamp.
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                        String datetime = df.format(new Date(f.lastModified()));
                        SubItem weiXinSubItem = new SubItem(f.getName());

                        FileInfo entity = new FileInfo(f.getName(), f.getAbsolutePath(), fis.available(), f.isDirectory(), "", datetime, false, false, false);
                        entity.isPhoto=true;
                        weiXinSubItem.addSubItem(entity);
                        mFileInfoList.add(entity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
