/*
 * Runtime permission helper for BaseActivity. Each WithPermissionCheck method calls the matching
 * handle method at once if every permission in its set is already held. Otherwise it requests the
 * set with its own request code. onRequestPermissionsResult uses that code to pick the set, then
 * calls the activity's granted, never-ask-again or denied method.
 */
package com.oblafen.datarecovery.base;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import permissions.dispatcher.PermissionUtils;

/**
 * <p>描述：BaseActivity 的动态权限请求与结果分发
 * <p>
 */
final class BaseActivityPermissionsDispatcher {
    /**
     * The result switch tells the three sets apart only by these codes, so they must stay
     * distinct.
     */
    private static final int REQUEST_HANDLEREADANDWRITESDPERMISSION = 0;
    private static final int REQUEST_HANDLEREADANDWRITESDPERMISSION2 = 1;
    private static final int REQUEST_HANDLEREADPHONESTATEPERMISSION = 2;

    private static final String[] PERMISSION_HANDLEREADANDWRITESDPERMISSION = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * The set used from Android R on: the read and write pair plus MANAGE_EXTERNAL_STORAGE. The
     * check passes only when all three are held.
     */
    private static final String[] PERMISSION_HANDLEREADANDWRITESDPERMISSION2 = new String[] {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.MANAGE_EXTERNAL_STORAGE"
    };

    private static final String[] PERMISSION_HANDLEREADPHONESTATEPERMISSION = new String[] {"android.permission.READ_PHONE_STATE"};


    /**
     * Static methods only; no instances are made.
     */
    private BaseActivityPermissionsDispatcher() {
    }

    static <T extends ViewDataBinding> void handleReadAndWriteSdPermissionWithPermissionCheck(BaseActivity<T> target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLEREADANDWRITESDPERMISSION)) {
            target.handleReadAndWriteSdPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_HANDLEREADANDWRITESDPERMISSION, REQUEST_HANDLEREADANDWRITESDPERMISSION);
        }
    }

    static <T extends ViewDataBinding> void handleReadAndWriteSdPermission2WithPermissionCheck(BaseActivity<T> target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLEREADANDWRITESDPERMISSION2)) {
            target.handleReadAndWriteSdPermission2();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_HANDLEREADANDWRITESDPERMISSION2, REQUEST_HANDLEREADANDWRITESDPERMISSION2);
        }
    }

    static <T extends ViewDataBinding> void  handleReadPhoneStatePermissionWithPermissionCheck(BaseActivity<T> target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLEREADPHONESTATEPERMISSION)) {
            target.handleReadPhoneStatePermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_HANDLEREADPHONESTATEPERMISSION, REQUEST_HANDLEREADPHONESTATEPERMISSION);
        }
    }

    static <T extends ViewDataBinding> void onRequestPermissionsResult(BaseActivity<T> target, int requestCode,
                                                                       int[] grantResults) {
        // Codes not listed here are ignored, so results from other requests in the activity pass
        // through untouched.
        switch (requestCode) {
            case REQUEST_HANDLEREADANDWRITESDPERMISSION2:
                // Granted only when every entry in grantResults is granted; one refusal in the set
                // leads to the denial branches.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handleReadAndWriteSdPermission2();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_HANDLEREADANDWRITESDPERMISSION2)) {
                    target.onReadAndWriteSdNeverAskAgain2();
                }else {
                    target.deniedReadAndWriteSdPermission2();
                }
                break;
            case REQUEST_HANDLEREADANDWRITESDPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handleReadAndWriteSdPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_HANDLEREADANDWRITESDPERMISSION)) {
                    target.onReadAndWriteSdNeverAskAgain();
                }else {
                    target.deniedReadAndWriteSdPermission();
                }
                break;
            // The phone-state result has only a granted branch, so a refusal calls nothing and the
            // handler is not told.
            case REQUEST_HANDLEREADPHONESTATEPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handleReadPhoneStatePermission();
                }
                break;
        }
    }
}
