/*
 * Connects a feedback WebView page to native code: it exposes a JS object filled from intent
 * extras and serves the page's file picker. setComplainClient installs a ComplainWebChromeClient,
 * whose onShowFileChooser reaches ComplainCallback.onRequestFileChoose. That method stores the
 * page's ValueCallback and accept type, then launches the system picker at once or first requests
 * storage permission, with a description dialog shown during the request. The host activity is
 * expected to pass the Uri from its REQUEST_CODE_CHOOSE_FILE result to handleChooseResult, which
 * answers the stored callback; a denial answers it with null and shows the denied dialog.
 */
package com.huawei.smarthome.content.speaker.business.complain;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.common.widget.permission.PermissionDescriptionDialog;
import com.huawei.smarthome.content.speaker.core.permission.interfaces.PermissionCallback;
import com.huawei.smarthome.content.speaker.core.permission.utils.PermissionUtils;
import com.huawei.smarthome.content.speaker.utils.json.Util;

import java.util.Locale;

/**
 * 反馈中心公共方法
 *
 */
public class ComplainHelper {
    /**
     * 音乐业务
     */
    public static final String KEY_BUSINESS = "isMusic";

    /**
     * 请求渠道id
     */
    public static final String KEY_CHANNEL_ID = "channelId";

    /**
     * 应用名称
     */
    public static final String KEY_CONTENT_TITLE = "contentTitle";

    /**
     * 应用id
     */
    public static final String KEY_CONTENT_ID = "contentId";

    /**
     * cdn
     */
    public static final String KEY_CONTENT_CDN = "contentCDN";

    /**
     * 投诉建议 技能
     */
    public static final String KEY_COMPLAIN_SKILL = "isComplainSkill";

    private static final String TAG = ComplainHelper.class.getSimpleName();

    /**
     * Request code handed to the denied dialog, which uses it when opening the system settings
     * page.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;

    /**
     * When the contentTitle extra equals this value, the JS object returns the KuGou form of its
     * payload.
     */
    private static final String COMPLAIN_KUGOU_KEY = "Complain_KuGou";

    /**
     * Fallback MIME type accepting any file, used when the page gave no accept type.
     */
    private static final String FILE_TYPE = "*/*";

    /**
     * Public so the host activity can match this code in its activity result and route the Uri to
     * handleChooseResult.
     */
    public static final int REQUEST_CODE_CHOOSE_FILE = 16;

    /**
     * Name under which the JS object is visible to page scripts.
     */
    private static final String COMPLAIN_INTERFACE_NAME = "complainJSInterface";

    /**
     * 上层Activity
     */
    private final Activity mActivity;

    /**
     * Created once per helper; addComplainJavascriptInterface refills its fields from each intent.
     */
    private final ComplainJSInterface mComplainJSInterface = new ComplainJSInterface();

    private final ComplainWebChromeClient mComplainWebChromeClient =
            new ComplainWebChromeClient(new ComplainCallback());

    /**
     * 权限描述弹窗
     */
    private PermissionDescriptionDialog mPermissionDescriptionDialog;

    /**
     * First accept type of the latest picker request, or null. It is read when the picker intent
     * is built.
     */
    private String mFileType;

    /**
     * Callback of the latest picker request. Each outcome answers it, with a Uri array or with
     * null.
     */
    private ValueCallback<Uri[]> mValueCallback;

    /**
     * 构造方法，创建实例使用
     *
     * @param activity 上层Activity
     */
    public ComplainHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * Only dismisses the dialog; the instance is kept for reuse by
     * showTopPermissionDescriptionDialog.
     */
    private void dismissTopPermissionDescriptionDialog() {
        if (!isActive()) {
            return;
        }
        if (mPermissionDescriptionDialog != null && mPermissionDescriptionDialog.isShowing()) {
            mPermissionDescriptionDialog.dismiss();
        }
    }

    private boolean isActive() {
        return mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing();
    }

    /**
     * Re-shows the description dialog if it is not up, then puts the denied dialog over it. Either
     * button of the denied dialog dismisses the description dialog, because the callback ignores
     * the boolean it receives.
     */
    private void showRejectDialog() {
        if (!isActive()) {
            LogUtil4.warn(TAG, "show reject dialog without info");
            return;
        }
        if (mPermissionDescriptionDialog == null || !mPermissionDescriptionDialog.isShowing()) {
            showTopPermissionDescriptionDialog();
        }
        ComplainPermissionDeniedDialog.showDialog(mActivity, REQUEST_CODE_PERMISSION, isPositive ->
                dismissTopPermissionDescriptionDialog());
    }

    /**
     * A single dialog instance is created lazily and reused. An existing one is dismissed before
     * show so it appears fresh.
     */
    private void showTopPermissionDescriptionDialog() {
        if (mPermissionDescriptionDialog == null) {
            mPermissionDescriptionDialog = new PermissionDescriptionDialog(mActivity,
                    "storage_permission_tag");
        } else {
            dismissTopPermissionDescriptionDialog();
        }
        mPermissionDescriptionDialog.show();
    }

    private void startChooseFileActivity() {
        if (!isActive()) {
            LogUtil4.warn(TAG, "pick param is invalid");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (TextUtils.isEmpty(mFileType)) {
            mFileType = FILE_TYPE;
        }
        LogUtil4.info(TAG, "start pick activity: ", mFileType);
        intent.setType(mFileType);
        try {
            // Notifies the analytics instrumentation of the launch before the activity starts.
            ActivityInstrumentation.instrumentStartActivity(intent);
            mActivity.startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE);
        } catch (ActivityNotFoundException e) {
            LogUtil4.warn(TAG, "startActivity ActivityNotFoundException");
            // With no picker app available, the page is answered with null at once, so its file
            // input is not left waiting.
            handleChooseResult(null);
        }
    }

    /**
     * 注入反馈JS，用户获得H5页面参数
     *
     * @param webView 目标WebView
     * @param intent 待解析意图
     */
    public void addComplainJavascriptInterface(WebView webView, SafeIntent intent) {
        LogUtil4.info(TAG, "add complain interface: ", webView != null, ", ", intent != null);
        // Both arguments must be non-null; otherwise nothing is injected and the JS object keeps
        // its earlier values. WebView exposes an injected object only after the next page load, so
        // this belongs before the page is loaded.
        if (webView != null && intent != null) {
            mComplainJSInterface.setChannelId(intent.c(KEY_CHANNEL_ID));
            mComplainJSInterface.setContentTitle(intent.c(KEY_CONTENT_TITLE));
            mComplainJSInterface.setContentId(intent.c(KEY_CONTENT_ID));
            mComplainJSInterface.setContentCDN(intent.c(KEY_CONTENT_CDN));
            // KuGou mode compares the raw title extra with Complain_KuGou; the same title also
            // goes to setContentTitle.
            mComplainJSInterface.setComplainKuGou(TextUtils.equals(
                    intent.c(KEY_CONTENT_TITLE), COMPLAIN_KUGOU_KEY));
            mComplainJSInterface.setComplainSkill(intent.getBooleanExtra(KEY_COMPLAIN_SKILL, false));
            mComplainJSInterface.setBusiness(intent.getBooleanExtra(KEY_BUSINESS, false));
            webView.addJavascriptInterface(mComplainJSInterface, COMPLAIN_INTERFACE_NAME);
        }
    }

    /**
     * 获取反馈平台合适的语言后缀
     *
     * @return 获取当前语言的后缀
     */
    public String getLangSuffix() {
        // Examples: an empty header language becomes zh-CN and returns "zh-cn". Any tag starting
        // with "en", such as "en-GB", returns "en-us", and "fr-FR" returns "fr-fr".
        String lang = LanguageUtil.getLanguageForHeader();
        if (TextUtils.isEmpty(lang)) {
            lang = "zh-CN";
        }
        if (lang.startsWith(Locale.ENGLISH.toLanguageTag())) {
            lang = "en-us";
        }
        return lang.toLowerCase(Locale.ENGLISH);
    }

    /**
     * 处理选择结果异步回调
     *
     * @param uri 文件uri，为空则取消选择
     */
    public void handleChooseResult(Uri uri) {
        LogUtil4.info(TAG, "handle choose result: ", mValueCallback != null, ", ", uri != null);
        if (mValueCallback != null) {
            // A null uri passes null rather than an empty array, which WebView treats as a
            // cancelled choice.
            mValueCallback.onReceiveValue(uri != null ? new Uri[]{ uri } : null);
        }
    }

    /**
     * 设置反馈页面客户端
     *
     * @param webView 目标WebView
     */
    public void setComplainClient(WebView webView) {
        if (webView != null) {
            // Replaces any chrome client already set on the WebView.
            webView.setWebChromeClient(mComplainWebChromeClient);
        }
    }

    /**
     * Receives both the picker request from the chrome client and the outcome of the storage
     * permission request. The private constructor limits creation to the outer helper.
     */
    public class ComplainCallback implements OnFileChooseListener, PermissionCallback {
        private ComplainCallback() {
        }

        @Override
        public void onRequestFileChoose(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
            // Without a callback the page cannot be answered, so the request is dropped.
            if (callback == null) {
                LogUtil4.warn(TAG, "do not choose file without callback");
                return;
            }
            if (!isActive()) {
                LogUtil4.warn(TAG, "do not choose file");
                // An inactive activity cannot host a picker, so the page is answered with null
                // right away.
                callback.onReceiveValue(null);
                return;
            }
            mValueCallback = callback;
            if (params != null) {
                String[] typeList = params.getAcceptTypes();
                if (typeList != null && typeList.length > 0) {
                    mFileType = typeList[0];
                }
            } else {
                mFileType = null;
            }
            // The picker launches only once WRITE_EXTERNAL_STORAGE is held. Otherwise the outcome
            // arrives later in onGranted, onReject or onNoAskAgain of this object.
            if (Util.isSelfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, mActivity)) {
                startChooseFileActivity();
            } else {
                // The description dialog is shown only when PermissionUtils says so, and that
                // display is then recorded through setStoragePermissionDisplayed.
                if (PermissionUtils.isShowSystemStoragePermissionDesc(mActivity)) {
                    showTopPermissionDescriptionDialog();
                    PermissionUtils.setStoragePermissionDisplayed(mActivity);
                }
                PermissionUtils.request(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, this);
            }
        }

        @Override
        public void onGranted() {
            LogUtil4.info(TAG, "granted request permission");
            // The description dialog is closed before the picker opens over it.
            dismissTopPermissionDescriptionDialog();
            startChooseFileActivity();
        }

        @Override
        public void onReject(String permission) {
            LogUtil4.warn(TAG, "denied request permission");
            // The page is answered with null before the denied dialog appears, so its file input
            // ends even if the user then goes to settings.
            if (mValueCallback != null) {
                mValueCallback.onReceiveValue(null);
            }
            showRejectDialog();
        }

        @Override
        public void onNoAskAgain(String permission) {
            LogUtil4.warn(TAG, "denied request permission with not ask again");
            // Handled the same way as a plain rejection: the page gets null and the denied dialog
            // is shown.
            if (mValueCallback != null) {
                mValueCallback.onReceiveValue(null);
            }
            showRejectDialog();
        }
    }
}
