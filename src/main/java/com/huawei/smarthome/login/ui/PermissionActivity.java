/*
 * A UI-less stop between a calling activity and runtime permission prompts. requestPermission and
 * requestPermissionWithTag start this activity for a result, passing the permission array (and
 * optional tag) as extras and storing requiredTag in a static field. onCreate finishes at once
 * outside the supported regions or on a bad intent, finishes with 200 when every permission is
 * already held, and otherwise asks through customRequestPermission with request code 0.
 * onRequestPermissionsResult maps the answers to result codes 200 (all granted), 201 (some denied)
 * or 202 (a denial with no rationale to show). The privacy dialog, raised by handler message 123,
 * offers logout or app settings, and both finish with 201.
 */
package com.huawei.smarthome.login.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import cafebabe.ActivityStarter;
import cafebabe.LocationSwitch;
import cafebabe.Logger4;
import cafebabe.WeakHandler2;

import com.huawei.app.login.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.CommonFragmentActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.util.Arrays;

/**
 * Permission required activity
 * 所有需要动态权限的目标activity的无ui跳转中转页面
 *
 */
public class PermissionActivity extends CommonFragmentActivity {
    public static final String TAG = PermissionActivity.class.getSimpleName();

    /**
     * Static, so it holds the requiredTag of the latest request across activity instances.
     */
    public static boolean isRequired;

    /**
     * Created in onCreate only after the region check passes; stays null when the activity
     * finishes at that check.
     */
    public PermissionHandler handler;

    public String[] permissions;
    /**
     * Optional usage-scene text passed to customRequestPermission; null when the plain
     * requestPermission started this activity.
     */
    public String permissionTag;

    public static class PermissionHandler extends WeakHandler2<PermissionActivity> {
        public PermissionHandler(PermissionActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(PermissionActivity owner, Message message) {
            if (owner == null || message == null) {
                return;
            }
            // Message 123 is the only code handled; it shows the privacy dialog.
            if (message.what == 123) {
                showPermissionDialog(owner);
            }
        }
    }

    public static void showPermissionDialog(PermissionActivity activity) {
        activity.showPrivacyDialog();
    }

    /**
     * Fails only for a missing intent or an extra of the wrong type. Missing extras leave the
     * fields null and still return true, so onCreate treats a null permission array as all
     * granted.
     */
    private boolean parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        try {
            permissions = safeIntent.getStringArrayExtra("EXTRA_PERMISSION");
            permissionTag = safeIntent.getStringExtra("EXTRA_PERMISSION_TAG");
        } catch (ClassCastException exception) {
            Logger4.errorWithFile(true, TAG, "catch intent exception");
            return false;
        }
        return true;
    }

    /**
     * 是否是支持的地区
     */
    private boolean isSupportedRegion() {
        String regionCode = CustCommUtil.getRegion();
        // contains is a substring test on the joined string, so "ZH" or "OVERSEA" matches, and so
        // does any fragment such as "CLOUD"; a null region code throws a NullPointerException.
        if (getSupportRegion().contains(regionCode)) {
            return true;
        }
        return false;
    }

    /**
     * 暴露在外的目标activity申请权限接口
     *
     * @param activity 上下文
     * @param requiredTag 权限弹框展示类型
     * @param requestCode 跳转请求码
     * @param requestPermissions 请求权限数组
     */
    public static void requestPermission(Activity activity, boolean requiredTag, int requestCode,
            String[] requestPermissions) {
        // A null activity or array only logs; nothing is started and the caller gets no result.
        if (activity == null || requestPermissions == null) {
            Logger4.warnWithFile(true, TAG, "requestPermission::activity is null or permission is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "requestPermission::start request permission::isRequired=", requiredTag,
            ", requestCode=", requestCode);
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), PermissionActivity.class.getName());
        intent.putExtra("EXTRA_PERMISSION", requestPermissions);
        // Set before the start attempt, so it changes even when the activity is not found.
        isRequired = requiredTag;
        try {
            // The caller gets this request code back with this activity's result code: 200, 201 or
            // 202.
            ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "activity not found error");
        }
    }

    /**
     * 暴露在外的目标activity申请权限接口 ,主要加了一个请求权限的业务场景
     *
     * @param activity 上下文
     * @param requiredTag 权限弹框展示类型
     * @param requestCode 跳转请求码
     * @param requestPermissions 请求权限数组
     * @param requestTag 权限使用场景说明
     */
    public static void requestPermissionWithTag(Activity activity, boolean requiredTag, int requestCode,
        String[] requestPermissions, String requestTag) {
        if (activity == null || requestPermissions == null) {
            Logger4.warnWithFile(true, TAG, "requestPermission::activity is null or permission is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "requestPermission::start request permission::isRequired=", requiredTag,
            ", requestCode=", requestCode);
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), PermissionActivity.class.getName());
        intent.putExtra("EXTRA_PERMISSION", requestPermissions);
        // The only difference from requestPermission is this tag extra, which parseIntent reads
        // back.
        intent.putExtra("EXTRA_PERMISSION_TAG", requestTag);
        isRequired = requiredTag;
        try {
            ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "activity not found error");
        }
    }

    /**
     * 打开app权限设置界面
     *
     * @param context 上下文
     */
    public static void openAppSettings(Context context) {
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "context is empty");
            return;
        }
        Logger4.infoWithFile(true, TAG, "startAppSettings");
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        ActivityStarter.getInstance().startActivityChecked(context, intent);
    }

    private String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    public final void finishWithSuccess() {
        // 200 is the all-granted code, alongside 201 for a denial and 202 for a denial with no
        // rationale.
        setResult(200);
        finish();
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        // Without a stored language index, the system locale is used; otherwise the stored
        // language name is used, or the system language when that name is empty.
        if (!LanguageUtil.isLanguageIndexSet()) {
            super.attachBaseContext(LanguageUtil.createSystemLocaleContext(baseContext));
        } else {
            String currentLanguageName = LanguageUtil.getLanguageName();
            if (TextUtils.isEmpty(currentLanguageName)) {
                currentLanguageName = LanguageUtil.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtil.getContextForLanguage(baseContext, currentLanguageName));
        }
    }

    @Override
    public Resources getResources() {
        Resources resource = super.getResources();
        // shouldOverrideLocale(true) returns its argument, so the localized branches below are
        // taken.
        if (!shouldOverrideLocale(true)) {
            return resource;
        }
        if (LanguageUtil.isLanguageIndexSet()) {
            resource = LanguageUtil.getLocalizedResources(super.getResources());
        } else {
            // Without a stored index, a default configuration is built with the limited font scale
            // and the system locale (or English). The resources then come from a context created
            // for that configuration.
            Configuration config = new Configuration();
            config.setToDefaults();
            // 取得无级字号大小
            config.fontScale = LanguageUtil.getLimitedFontScale();
            config.setLocale(LanguageUtil.getLocaleOrEnglish(LanguageUtil.getSystemLocale()));
            Context context = createConfigurationContext(config);
            resource = context.getResources();
        }
        return resource;
    }

    /**
     * 是否改变系统语言
     *
     * @param flag 是否改变标志（true代表改变，false代表不变）
     * @return 返回改变标志
     */
    public final boolean shouldOverrideLocale(boolean flag) {
        boolean shouldOverrideLanguage = flag;
        return shouldOverrideLanguage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The region check runs before the handler is created and before the intent is read.
        if (!isSupportedRegion()) {
            finish();
            return;
        }
        handler = new PermissionHandler(this);

        if (!parseIntent()) {
            finish();
            return;
        }

        // A null array skips the request and counts as success.
        if (permissions != null && !LocationSwitch.getInstance().hasPermissions(this, permissions)) {
            Logger4.infoWithFile(true, TAG, "onCreate::requestPermissions");
            requestPermissions(permissions);
        } else {
            Logger4.infoWithFile(true, TAG, "onCreate::allPermissionGranted");
            finishWithSuccess();
        }
    }

    public final void requestPermissions(String[] permissions) {
        try {
            // Request code 0 matches the only code onRequestPermissionsResult accepts.
            customRequestPermission(permissionTag, permissions, 0);
        } catch (SecurityException ex) {
            // A SecurityException finishes without setting a result.
            Logger4.infoWithFile(true, TAG, "request permission error.", Arrays.toString(permissions));
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // Null arrays return before the super call and without finishing, so the activity stays
        // open.
        if (permissions == null || grantResults == null) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger4.infoWithFile(true, TAG, "onRequestPermissionsResult::requestCode=", requestCode);
        if (requestCode != 0) {
            Logger4.warnWithFile(true, TAG, "onRequestPermissionsResult::not permission request code");
            return;
        }
        int length = permissions.length;
        boolean isAnyDenied = false;
        // Loops over the shorter of the two arrays. A denial where no rationale would be shown
        // ends at once with 202; other denials are only noted and give 201 after the loop.
        // Example: results [granted, denied] with a rationale shown for the second give 201, and
        // the same results with no rationale give 202.
        for (int i = 0; i < length && i < grantResults.length; i++) {
            boolean isShow = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            Logger4.infoWithFile(true, TAG, "onRequestPermissionsResult::isShow=", isShow);
            if (grantResults[i] == PackageManager.PERMISSION_DENIED && !isShow) {
                setResult(202);
                finish();
                return;
            }
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                isAnyDenied = true;
            }
        }
        if (isAnyDenied) {
            setResult(201);
            finish();
            return;
        }

        Logger4.infoWithFile(true, TAG, "onRequestPermissionsResult::allPermissionGranted");
        dismissTopPermissionDialog(0);
        finishWithSuccess();
    }

    public final void showPrivacyDialog() {
        // Not cancelable, so the two buttons are the only exits. Both finish with 201, and the
        // settings button opens the app settings first.
        CustomDialog dialog = new CustomDialog.Builder(this)
            .setTitleRes(R.string.IDS_plugin_about_privacy)
            .setCancelable(false)
            .setMessageRes(R.string.string_help_text)
            .setNegativeButtonRes(R.string.IDS_plugin_cloud_logout, new DialogInterface.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setResult(201);
                    finish();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            })
            .setPositiveButtonRes(R.string.settings, new DialogInterface.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openAppSettings(PermissionActivity.this);
                    setResult(201);
                    finish();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            })
            .create();
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
