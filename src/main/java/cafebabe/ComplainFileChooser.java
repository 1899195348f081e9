/*
 * Connects a WebView's file-upload requests to the system content picker and exposes complaint
 * details to page script. setComplainClient installs chromeClient, whose FileChooseClient stores
 * the page's callback and first accept type. It then either opens the picker directly or goes
 * through the storage-permission flow first. openFilePicker launches ACTION_GET_CONTENT with
 * request code 16, and handleChooseResult later hands the picked Uri, or null, to the stored
 * callback. Separately, addComplainInterface copies intent extras into jsInterface and registers
 * it under complainJSInterface.
 */
package cafebabe;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.local.complainreport.activity.ComplainWebViewActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 投诉管理文件上传选择工具类
 */

public class ComplainFileChooser {
    public static final String TAG = "fh1";
    /**
     * Lowercase language tags that getSupportedLang accepts; any other tag maps to an empty
     * suffix.
     */
    public final List<String> acceptTypes = Arrays.asList("zh-cn", "en-us", "zh-hk",
            "zh-tw", "bo-cn");
    public final Activity activity;
    public String acceptType;
    public final ComplainJsBridge jsInterface = new ComplainJsBridge();
    /**
     * Callback of the latest file request; set in onRequestFileChoose and answered by
     * handleChooseResult or notifyFileCallbackEmpty.
     */
    public ValueCallback<Uri[]> fileCallback;
    public final FileChooserChromeClient chromeClient = new FileChooserChromeClient(new FileChooseClient());

    public ComplainFileChooser(Activity activity) {
        this.activity = activity;
    }

    /**
     * Needs both a WebView and an intent; if either is missing nothing is registered, and only the
     * log records which one was null.
     */
    public void addComplainInterface(WebView webView, SafeIntent intent, ComplainWebViewActivity activity) {
        Logger4.infoWithFile(true, TAG, "add complain interface: ", webView != null, ", ", intent != null);
        if (webView != null && intent != null) {
            jsInterface.setContentTitle(intent.getStringExtra("contentTitle"));
            jsInterface.setContentId(intent.getStringExtra("contentId"));
            jsInterface.setContentCdn(intent.getStringExtra("contentCDN"));
            jsInterface.setContentUrl(intent.getStringExtra("contentUrl"));
            jsInterface.setCommentId(intent.getStringExtra("commentId"));
            jsInterface.setCommentContent(intent.getStringExtra("commentContent"));
            jsInterface.setComplainSource(intent.getStringExtra("complainSource"));
            jsInterface.setActivity(activity);
            webView.addJavascriptInterface(jsInterface, "complainJSInterface");
        }
    }

    public ComplainJsBridge getComplainJSInterface() {
        return jsInterface;
    }

    /**
     * Normalizes the header language: empty becomes en-US, any tag starting with en becomes en-us,
     * then it is lowercased and checked against acceptTypes. For example en-GB gives en-us, zh-HK
     * gives zh-hk and fr-FR gives an empty string.
     */
    public String getLangSuffix() {
        String language = LanguageUtil.getLanguageForHeader();
        language = TextUtils.isEmpty(language) ? "en-US" : language;
        language = language.startsWith(Locale.ENGLISH.toLanguageTag()) ? "en-us"
                : language;
        return getSupportedLang(language.toLowerCase(Locale.ENGLISH));
    }

    public ValueCallback<Uri[]> getValueCallback() {
        return fileCallback;
    }

    /**
     * Wraps a single Uri in a one-element array; null data is passed on as null, which the WebView
     * takes as a cancelled choice.
     */
    public void handleChooseResult(Uri data) {
        Logger4.infoWithFile(true, TAG, "handle choose result: ", fileCallback != null, ", ", data != null);
        if (fileCallback != null) {
            fileCallback.onReceiveValue(data != null ? new Uri[] {data} : null);
        }
    }

    /**
     * The picker and permission steps run only while this is true, so nothing is launched from a
     * finishing or destroyed activity.
     */
    public final boolean isActivityAlive() {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    public String getSupportedLang(String language) {
        if (acceptTypes.contains(language)) {
            return language;
        }
        return "";
    }

    /**
     * 启动Activity并等待结果，找不到Activity时记录日志
     *
     * @param activity Activity上下文，可以是栈内的其他实例
     * @param intent 传入指定的intent信息
     * @param requestCode 请求码，不能是负数
     */
    public final void startActivitySafely(Activity activity, Intent intent, int requestCode) {
        if (activity == null || intent == null) {
            Logger4.errorWithFile(true, TAG, "Can't startActivity");
            return;
        }

        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "startActivity ActivityNotFoundException");
            handleChooseResult(null);
        }
    }

    /**
     * 打开文件选择器
     */
    public void openFilePicker() {
        if (!isActivityAlive()) {
            Logger4.warnWithFile(true, TAG, "pick param is invalid");
            return;
        }

        Intent choose = new Intent(Intent.ACTION_GET_CONTENT);
        acceptType = TextUtils.isEmpty(acceptType) ? "*/*" : acceptType;
        Logger4.infoWithFile(true, TAG, "start pick activity: ", acceptType);
        choose.setType(acceptType);
        // Request code 16 identifies this pick in the result the activity receives.
        startActivitySafely(activity, choose, 16);
    }

    /**
     * 设置文件上传选择类
     *
     * @param webView webView
     */
    public void setComplainClient(WebView webView) {
        if (webView != null) {
            webView.setWebChromeClient(chromeClient);
        }
    }

    /**
     * Receives file-chooser requests from chromeClient and decides whether the picker can open now
     * or storage permission must be handled first.
     */
    public class FileChooseClient implements FileChooseCallback {
        @Override
        public void onRequestFileChoose(ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
            // Without a callback there is no way to return a result, so the request is dropped.
            if (filePathCallback == null) {
                Logger4.warnWithFile(true, TAG, "do not choose file without callback");
                return;
            }
            if (!isActivityAlive()) {
                Logger4.warnWithFile(true, TAG, "do not choose file");
                filePathCallback.onReceiveValue(null);
                return;
            }
            // Stored before any permission step, so a later picker result or an empty answer from
            // the dialogs reaches this request.
            fileCallback = filePathCallback;
            if (fileChooserParams == null) {
                acceptType = null;
            } else {
                // Only the first accept type is passed on to the picker.
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes != null && acceptTypes.length > 0) {
                    acceptType = acceptTypes[0];
                }
            }
            // On Android 11 and later, all-files access that is already granted skips the storage
            // permission checks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                openFilePicker();
                return;
            }

            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
            // When permissions are still needed, the permission dialog is shown, followed by
            // either a system request with code 4098 or, through requestStoragePermission, the
            // missing-permission dialog.
            if (FeedbackFileUtils.shouldRequestPermissions(activity, permissions,
                4098)) {
                PermissionDialogManager.getInstance().showPermissionDialog(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (PermissionUtil.isPermissionRationaleNeeded(activity,
                    "storage_permission_tag", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    ActivityCompat.requestPermissions(activity, permissions,
                        4098);
                } else {
                    requestStoragePermission(Build.VERSION.SDK_INT);
                }
            } else {
                openFilePicker();
            }
        }

        /**
         * Shows the missing-permission dialog only on Android 6 and later, and only when no
         * rationale should be shown for read access; both of its buttons close the dialog and send
         * an empty result.
         */
        public final void requestStoragePermission(int sysVersion) {
            if (sysVersion < Build.VERSION_CODES.M
                || activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                return;
            }
            DialogInfo2.CancelButtonListener positiveMethod = this::onPositiveClick;
            DialogInfo2.OkButtonListener nagitiveMethoid = view -> {
                onNegativeClick(view);
            };
            FeedbackFileUtils.showMissingPermissionDialog(activity, Manifest.permission.READ_EXTERNAL_STORAGE,
                positiveMethod, nagitiveMethoid);
        }

        public final void onPositiveClick(View view) {
            PermissionDialogManager.getInstance().dismissDialog();
            notifyFileCallbackEmpty();
        }

        public final void onNegativeClick(View view) {
            PermissionDialogManager.getInstance().dismissDialog();
            notifyFileCallbackEmpty();
        }

        /**
         * Answers the stored request with null so the page knows no file was chosen.
         */
        public final void notifyFileCallbackEmpty() {
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
            }
        }
    }
}
