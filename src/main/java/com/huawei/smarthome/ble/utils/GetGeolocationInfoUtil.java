/*
 * Gets the phone's location for a web page after a consent flow, and reports the outcome to a
 * named JavaScript callback. One shared instance keeps the callback, WebView and Context of the
 * latest request, because the dialog buttons and the later permission result read them instead of
 * arguments. getGeolocation checks its parameters and the product's geolocation flag, then either
 * fetches the location at once or shows a purpose dialog. Accepting leads to the system permission
 * request or to a settings dialog, and each refusal or failure is reported as a negative errcode.
 * locationPermissionResults must receive the permission outcome to finish the flow.
 */
package com.huawei.smarthome.ble.utils;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebView;

import cafebabe.ActivityLauncher;
import cafebabe.AppGlobals;
import cafebabe.LocationHelper2;
import cafebabe.LocationSwitch;
import cafebabe.Logger4;
import cafebabe.PermissionUtil;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.ble.R;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

/**
 * Gets the geographical location for a web page, asking for permission first.
 */
public class GetGeolocationInfoUtil {
    private static final String TAG = BleJsUtils.class.getSimpleName();

    // 获取地理位置弹框时请求权限失败公共部分提示语
    private static final int NO_MAIN_HELP_PERMISSIONS = -1;

    // 获取地理位置弹框时权限拒绝
    private static final int DENY_PERMISSIONS_PURPOSE = -2;

    // 请求系统地理位置权限时权限拒绝
    private static final int DENY_SYSTEM_PERMISSIONS = -3;

    // 获取地区信息失败
    private static final int LOCATION_FAILE = -4;

    // 入参无效
    private static final int INVALID_PARAMETER = 12;

    /**
     * Key of the location payload in a successful reply; it is left out when there is no message.
     */
    private static final String DATA = "data";

    /**
     * Upper bound on the purpose text shown in the consent dialog; longer text gets errcode 12.
     */
    private static final int MAX_LENGTH = 200;

    /**
     * volatile, so the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile GetGeolocationInfoUtil sInstance = null;

    private static final String PACKAGE_URL_SCHEME = "package:";

    /**
     * Context, callback and WebView of the latest accepted request; a new request overwrites them,
     * so a pending dialog answers the newest page.
     */
    private Context mContext;

    private static final Object LOCK = new Object();

    private String mGetGeolocationCallback = null;

    /**
     * Set true once a request passes every check; exposed through getIsGetGeolocation.
     */
    private boolean mIsGetGeolocation = false;

    private WebView mWebView;

    /**
     * Bound to the main looper so the dialog is created and shown on the UI thread, whichever
     * thread calls in.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private CustomDialog mDialog;

    private GetGeolocationInfoUtil() {
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * creating an instance.
     */
    public static GetGeolocationInfoUtil getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new GetGeolocationInfoUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Get geographical location information
     *
     * @param context  context
     * @param webView  webview
     * @param purpose  getGeoLocation purpose
     * @param callback result call back
     * @param productId productId
     */
    public void getGeolocation(Context context, WebView webView, String purpose,
            String callback, String productId) {
        String tag = TAG;
        Logger4.infoWithFile(true, tag, "getGeolocation");
        // Without a callback or view there is no page to answer, so this returns silently.
        if (TextUtils.isEmpty(callback) || webView == null) {
            Logger4.warnWithFile(true, tag, "callback or webView is null");
            return;
        }
        if (TextUtils.isEmpty(productId)) {
            Logger4.infoWithFile(true, tag, "productId is empty or null");
            return;
        }
        // The purpose becomes the dialog message, so it must be 1 to 200 characters; otherwise the
        // page gets errcode 12.
        if (TextUtils.isEmpty(purpose) || purpose.length() <= 0
                || purpose.length() > MAX_LENGTH) {
            Logger4.infoWithFile(true, tag, "purpose invalid");
            loadUrl(INVALID_PARAMETER, "", callback, webView, context);
            return;
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
        if (mainHelpEntity == null) {
            Logger4.infoWithFile(true, tag, "mainHelpEntity is null");
            return;
        }
        int geolocationEnable = mainHelpEntity.getGeolocationEnable();
        // A product flag of 0 reports -1 to the page; any other value lets the request continue.
        if (geolocationEnable == 0) {
            Logger4.infoWithFile(true, tag, "geolocationEnable is 0");
            loadUrl(NO_MAIN_HELP_PERMISSIONS, "", callback, webView, context);
            return;
        }
        // Stored before any dialog appears, because the button handlers and
        // locationPermissionResults read these fields instead of taking arguments.
        mGetGeolocationCallback = callback;

        // 标记用户正在获取位置信息
        mIsGetGeolocation = true;
        mWebView = webView;
        mContext = context;

        // 首先检查位置获取权限
        if (LocationSwitch.getInstance().checkLocationPermission()) {
            getLocation(context, webView, callback);
        } else {
            showLocationPermissionPrompt(R.string.permission_purpose_title, purpose,
                R.string.dialog_ok, true);
        }
    }

    /**
     * isDenyPermissions marks the stage: true for the first purpose dialog, false for the settings
     * dialog. It picks the cancel error code (-2 or -3) and what the confirm button does.
     */
    private void showLocationPermissionPrompt(int titleId, String message, int textId,
        boolean isDenyPermissions) {
        CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(mContext);
        dialogBuilder.setStyle(CustomDialog.Style.NORMAL_NEW)
                .setCancelable(false)
                .setTitle(mContext.getString(titleId))
                .setMessage(message)
                .setNegativeButtonRes(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // 拒绝权限返回对应错误码错误码
                        if (isDenyPermissions) {
                            loadUrl(DENY_PERMISSIONS_PURPOSE, "", mGetGeolocationCallback,
                                mWebView, mContext);
                        } else {
                            loadUrl(DENY_SYSTEM_PERMISSIONS, "", mGetGeolocationCallback,
                                mWebView, mContext);
                        }
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                })
                .setPositiveButton2(mContext.getString(textId),
                        new DialogInterface.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        dealPositiveResult(isDenyPermissions);
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                });
        // The builder is set up on the calling thread, but creating and showing the dialog is
        // posted to the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mDialog = dialogBuilder.create();
                mDialog.show();
                Logger4.infoWithFile(true, TAG, "isLocationSwitchEnable dialog create");
            }
        });
    }

    private void dealPositiveResult(boolean isDenyPermissions) {
        if (isDenyPermissions) {
            if (!(mContext instanceof BaseActivity)) {
                Logger4.infoWithFile(true, TAG, "context is not baseActivity");
                return;
            }
            String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
            // When the rationale check returns true, the system permission request is made;
            // otherwise a second dialog offers the app's settings page.
            if (PermissionUtil.isPermissionRationaleNeeded((BaseActivity) mContext,
                "location_permission_tag", permissions)) {
                requestLocationPermission(mContext);
            } else {
                String message = mContext.getString(R.string.app_permission_location_reason);
                // 系统权限关闭状态下提示部分
                int titleId = R.string.app_permission_location_title;
                showLocationPermissionPrompt(titleId, message,
                    R.string.phone_permission_denied_setting, false);
            }
        } else { // 跳转到设置的系统页面
            // The page is answered with -3 at once, and then this app's details page in system
            // settings is opened.
            loadUrl(DENY_SYSTEM_PERMISSIONS, "", mGetGeolocationCallback,
                mWebView, mContext);
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse(PACKAGE_URL_SCHEME + AppGlobals.getPackageName()));
            ActivityLauncher.startActivity(mContext, intent);
        }
    }

    /**
     * onRequestPermissionsResult
     *
     * @param requestCode requestCode
     */
    public void locationPermissionResults(int requestCode) {
        // -1 means the permission was refused and gives -3; any other code fetches the location
        // with the stored callback, view and context.
        if (requestCode == -1) {
            // 在提示弹框时权限关闭触发返回调用
            loadUrl(DENY_SYSTEM_PERMISSIONS, "", mGetGeolocationCallback,
                mWebView, mContext);
        } else { // 在请求系统权限时权限开启触发返回调用
            getLocation(mContext, mWebView, mGetGeolocationCallback);
        }
    }

    /**
     * 获取地理位置信息并返回给前台
     *
     * @param context context
     * @param webView webView
     * @param callback callback
     */
    public void getLocation(Context context, WebView webView, String callback) {
        String tag = TAG;
        Logger4.infoWithFile(true, tag, "getLocation");
        if (context == null || webView == null || TextUtils.isEmpty(callback)) {
            Logger4.warnWithFile(true, tag, "param is empty or null");
            return;
        }
        // The location arrives asynchronously; the reply goes to the callback and view captured
        // here, not to the instance fields.
        LocationHelper2.getInstance().getCurrentLocationInfo(context, (errCode, msg, data) -> {
            Logger4.infoWithFile(true, TAG, "get location:", errCode);
            // Success needs errCode 0 and a JSONObject payload; the page then gets errcode 0 with
            // the location as a JSON string under data. A non-null payload of any other type sends
            // nothing.
            if (errCode == 0 && data != null) {
                if (data instanceof JSONObject) {
                    loadUrl(errCode, ((JSONObject) data).toString(), callback, webView, context);
                }
            } else {
                // Any error code or null payload is reported as -4 with no data.
                loadUrl(LOCATION_FAILE, "", callback, webView, context);
            }
        });
    }

    /**
     * loadUrl
     *
     * @param errCode errCode
     * @param message message
     * @param callBack callBack
     * @param webView webView
     * @param context context
     */
    private void loadUrl(int errCode, String message, String callBack, WebView webView,
                         Context context) {
        JSONObject retObject = new JSONObject();
        retObject.put("errcode", errCode);
        // Example: -4 with an empty message gives just {"errcode":-4}.
        if (!TextUtils.isEmpty(message)) {
            retObject.put(DATA, message);
        }
        String url = BleJsUtils.getLoadUrl(callBack, retObject.toJSONString());
        BleJsUtils.loadUrl(url, webView, context);
    }

    /**
     * 请求定位权限
     *
     * @param context context
     */
    private static void requestLocationPermission(Context context) {
        // Only a BaseActivity can request the permissions here, using the tag
        // location_permission_tag, both location permissions and request code 1000.
        if (!(context instanceof BaseActivity)) {
            return;
        }
        ((BaseActivity) context).customRequestPermission(
                "location_permission_tag",
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                1000);
    }

    public boolean getIsGetGeolocation() {
        return mIsGetGeolocation;
    }
}
