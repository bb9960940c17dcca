/*
 * Base class for data-bound screens. onCreate sets a portrait layout with no title bar and a light
 * status bar, inflates the subclass layout into mBinding, registers on EventBus if the subclass
 * asks to, binds ButterKnife and then calls initViewAndEvent. EventBus events reach subclasses
 * through onEventComing. Permission requests store one PermissionHandler and go through
 * BaseActivityPermissionsDispatcher, which reports back through the handle, denied and never-ask
 * methods. One filter popup is shown at a time, and it dims the window while open.
 */
package com.oblafen.datarecovery.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.DeviceUtils;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.utils.StatusBarUtil;
import com.oblafen.datarecovery.widget.BaseFilter;
import com.oblafen.datarecovery.widget.CommonFilterPop;
import com.oblafen.jcweb.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Assigned only at the end of onCreate, after initViewAndEvent. The popup methods and
     * CustomerDismissListener read it, so they must not run before onCreate returns.
     */
    protected Activity activity;
    private CommonFilterPop mPopupWindow;
    /**
     * One shared handler: a new request replaces the handler of an earlier request whose result is
     * still pending.
     */
    private PermissionHandler mHandler;

    public T mBinding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before DataBindingUtil.setContentView, because window features cannot be requested
        // once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //状态栏文字和图标设为深色

        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        StatusBarUtil.setTranslucentStatus(this, R.color.transparent_70_white);
        // onDestroy checks the same flag to unregister, so isBindEventBusHere must return the same
        // value both times.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        // Runs after the binding, EventBus registration and ButterKnife binding, so subclass setup
        // can use the bound views and receive events.
        initViewAndEvent();
        activity = this;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
    }

    /**
     * No threadMode is given, so EventBus delivers on the thread that posted the event, whatever
     * the method name says. The adapter providers post from click handlers on the UI thread.
     */
    @Subscribe
    public void onEventMainThread(EventCenter eventCenter) {
        if (eventCenter != null) {
            onEventComing(eventCenter);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher maps the request code back to the handle, denied or never-ask method of
        // this activity, and those call mHandler.
        BaseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 根据安卓版本类型调用
     */
    public void requestReadAndWriteSdPermission(PermissionHandler handler) {
        mHandler = handler;
        // Below R this checks the read and write storage set; from R on, the set with all-files access.
        if (DeviceUtils.getSDKVersionCode() < Build.VERSION_CODES.R) {
            BaseActivityPermissionsDispatcher.handleReadAndWriteSdPermissionWithPermissionCheck(this);
        } else {
            BaseActivityPermissionsDispatcher.handleReadAndWriteSdPermission2WithPermissionCheck(this);
        }
    }

    /**
     * Below R this grants at once by calling handleReadPhoneStatePermission, with no permission
     * check. From R on it calls nothing, so the handler gets neither onGranted nor onDenied.
     */
    public void requestReadPhoneStatePermission(PermissionHandler handler) {
        mHandler = handler;
        if (DeviceUtils.getSDKVersionCode() < Build.VERSION_CODES.R) {
            handleReadPhoneStatePermission();
        }

    }

    public void handleReadAndWriteSdPermission() {
        if (mHandler != null) {
            mHandler.onGranted();
        }
    }


    public void handleReadAndWriteSdPermission2() {
        if (mHandler != null) {
            mHandler.onGranted();
        }
    }

    public void deniedReadAndWriteSdPermission() {
        if (mHandler != null) {
            mHandler.onDenied();
        }
    }

    public void deniedReadAndWriteSdPermission2() {
        if (mHandler != null) {
            mHandler.onDenied();
        }
    }

    /**
     * After "never ask again" for the storage pair, the dialog opens this app's details page in
     * system settings, with the package name passed as a package Uri.
     */
    public void onReadAndWriteSdNeverAskAgain() {
        showDialog("[存储空间]", Settings.ACTION_APPLICATION_DETAILS_SETTINGS, true);
    }

    /**
     * Opens the system page for all-files access, with no package data attached because myApp is
     * false.
     */
    public void onReadAndWriteSdNeverAskAgain2() {
        showDialog("[授予所有文件的管理权限]", Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, false);
    }


    public void handleReadPhoneStatePermission() {
        if (mHandler != null) {
            mHandler.onGranted();
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Opening settings calls
     * neither handler method; cancelling calls onDenied, which by default finishes the activity.
     */
    public void showDialog(String permissionName, String action, boolean myApp) {
        new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage("请选择-真知，开启" + permissionName + "权限，以正常使用功能")
                .setPositiveButton("去开启", (dialog, which) -> {
                    Intent intent = new Intent(action); // 系统设置页面
                    if (myApp) {
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                    }
                    startActivity(intent);
                    dialog.dismiss();

                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (mHandler != null) {
                        mHandler.onDenied();
                    }
                    dialog.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    public abstract void onEventComing(EventCenter eventCenter);

    public abstract boolean isBindEventBusHere();

    public abstract void initViewAndEvent();

    public abstract int getLayoutId();

    /**
     * A non-static inner class, so each handler belongs to one activity. By default onDenied
     * finishes that activity; subclasses may override it.
     */
    public abstract class PermissionHandler {
        public abstract void onGranted();

        public void onDenied() {
            finish();
        }
    }

    /**
     * Restores the window alpha to 1.0 after showFilterPopupWindow lowered it. Callers that
     * override onDismiss call super first to keep that restore.
     */
    public class CustomerDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            WindowManager.LayoutParams lpp = activity.getWindow().getAttributes();
            lpp.alpha = 1.0f;
            activity.getWindow().setAttributes(lpp);
        }
    }

    public void showFilterPopupWindow(View showView, List<String> showMes, AdapterView.OnItemClickListener itemClickListener, CustomerDismissListener dismissListener) {
        showFilterPopupWindow(showView, showMes, itemClickListener, dismissListener, 0f);
    }

    /**
     * A backAlpha of 0f means "use the default", so 0f dims to 0.6 and 0.3f stays 0.3; a fully
     * transparent window cannot be requested. An open popup is dismissed first, which also runs
     * its dismiss listener.
     */
    public void showFilterPopupWindow(View showView, List<String> showMes, AdapterView.OnItemClickListener itemClickListener, CustomerDismissListener dismissListener, float backAlpha) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }

        mPopupWindow = new CommonFilterPop(activity, showMes);
        mPopupWindow.setOnDismissListener(dismissListener);
        mPopupWindow.setOnItemClickListener(itemClickListener);
        if (0f == backAlpha) {
            backAlpha = 0.6f;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = backAlpha;
        activity.getWindow().setAttributes(lp);
        mPopupWindow.showAsDropDown(showView);
    }

    /**
     * tabs[0] is the tab that opened the popup: the other tabs are unchecked first, and tabs[0] is
     * unchecked when the popup closes. With no tabs, nothing is shown.
     */
    public void filterTabToggle(boolean isChecked, View showView, List<String> showMes, AdapterView.OnItemClickListener itemClickListener, final CheckBox... tabs) {
        if (isChecked) {
            if (tabs.length <= 0) {
                return;
            }

            for (int i = 1; i < tabs.length; i++) {
                tabs[i].setChecked(false);
            }

            showFilterPopupWindow(showView, showMes, itemClickListener, new CustomerDismissListener() {
                @Override
                public void onDismiss() {
                    super.onDismiss();
                    tabs[0].setChecked(false);
                }
            });
        } else {
            hidePopListView();
        }
    }

    /**
     * Works like filterTabToggle, but first turns each BaseFilter into its getFilterStr text, in
     * list order, so click positions match the index in showMes.
     */
    public void filterTabToggleT(boolean isChecked, View showView, List<? extends BaseFilter> showMes, AdapterView.OnItemClickListener itemClickListener, final CheckBox... tabs) {
        if (isChecked) {
            if (tabs.length <= 0) {
                return;
            }

            for (int i = 1; i < tabs.length; i++) {
                tabs[i].setChecked(false);
            }
            List<String> showData = new ArrayList<>();
            for (BaseFilter baseFilter : showMes) {
                showData.add(baseFilter.getFilterStr());
            }
            showFilterPopupWindow(showView, showData, itemClickListener, new CustomerDismissListener() {
                @Override
                public void onDismiss() {
                    super.onDismiss();
                    tabs[0].setChecked(false);
                }
            });
        } else {
            hidePopListView();
        }
    }

    /**
     * 隐藏弹出的列表窗口
     */
    public void hidePopListView() {
        // The field is cleared after dismissing, so the next show always builds a new popup and
        // hidePopListView can safely be called more than once.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }
}
