/*
 * Static helpers for a home feed screen: they build operation CDN URLs, blur images into
 * ImageViews, drive the storage permission request flow, track status bar and tab layout state,
 * and wrap parsed JSON into feed beans. The storage flow starts in
 * checkStoragePermissionAndRequest, which either retries the pending post submit task or asks for
 * READ_EXTERNAL_STORAGE (through the system prompt or a dialog that leads to settings).
 * onRequestPermissionsResult handles the answer and may call checkStoragePermissionAndRequest
 * again. Image loading runs from Glide through the CustomTarget callbacks and view.post to
 * HwBlurEngine. All mutable state sits in public static fields, so it is process-wide and not tied
 * to any one Activity.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.common.ui.dialog.DialogInfo.CancelButtonListener;
import com.huawei.smarthome.common.ui.dialog.DialogInfo.OkButtonListener;
import com.huawei.smarthome.discovery.bean.BannerBean;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessEntryDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;
import com.huawei.smarthome.discovery.bean.TopicsBean;
import com.huawei.smarthome.discovery.manager.postsubmit.PostSubmitManager;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hweffect.engine.HwBlurEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 首页工具类
 */
public class DiscoveryUiUtil {
    private static final String TAG = "DiscoveryUiUtil";
    /**
     * Two distinct sentinel values for the status bar style last applied; updateStatusBarStyle
     * compares them against sStatusBarMode.
     */
    private static final int STATUS_BAR_MODE_LIGHT = 0;
    private static final int STATUS_BAR_MODE_DARK = 255;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores any result
     * that does not carry this code.
     */
    private static final int PERMISSION_REQUEST_STORAGE_MAIN = 50012;
    private static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * Keys written to DataBaseApi internal storage when the user has denied storage access and the
     * system will no longer show a rationale.
     */
    private static final String KEY_STORAGE_PERMISSION_TIP_SWITCH = "storage_permission_tip_switch";
    private static final String KEY_STORAGE_TOP_PERMISSION_STATUS = "storage_top_permission_status";
    /**
     * Preference flag: showRationaleDialogIfNeeded sets it to true and
     * checkStoragePermissionAndRequest resets it to false; onRequestPermissionsResult reads it to
     * decide whether to re-run the check.
     */
    private static final String IS_NEED_OPEN_STORAGE_PERMISSION = "is_need_open_storage_permission";
    /**
     * Type tags set on the FeedContentBean; they are what tells the three wrapper beans built at
     * the end of this class apart.
     */
    private static final String TYPE_BANNER = "banner";
    private static final String TYPE_QUICK_ACCESS = "quick_access";
    private static final String TYPE_RECOMMEND_SELECTED = "recommend_selected";
    public static int sPhoneRmdTabTextColorGrade;
    /**
     * Gate for loadImageWithCheck; while false, every load request is dropped silently. Changed
     * only through setSlowEnoughSetImg.
     */
    public static boolean sSlowEnoughSetImg = true;
    /**
     * Captured once at class load from the system display metrics; setScreenWidth can overwrite it
     * later.
     */
    public static int sScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    /**
     * -1 matches neither sentinel, so the first updateStatusBarStyle call always applies a style.
     */
    public static int sStatusBarMode = -1;
    public static String sPostEntrance;
    public static boolean sRecommendationSwitchState;
    public static boolean sRmdTabGradientChange;

    public static String sPostLikeOrStartEntrance;

    /**
     * CopyOnWriteArrayList lets readers iterate a snapshot while setDefaultSelectTopic replaces
     * the contents.
     */
    public static CopyOnWriteArrayList<TopicsBean> sDefaultSelectTopic = new CopyOnWriteArrayList<>();

    /**
     * 获取加载图片路径的前缀，CDN路径
     *
     * @param path 图片名称
     * @return url
     */
    public static String buildOperationUrl(String path) {
        // Debuggable builds and restricted mode use the test hosts. The certification cloud maps
        // to the "guide" path on the wh2smarthome domain, the development cloud to the "debug"
        // path, and anything else to the sandbox CDN.
        if (ServiceChecker.isDebuggable(AppGlobals.getAppContext()) || ServiceChecker.isRestricted()) {
            if (IotHostManager.getInstance().isCertificationCloud()) {
                return DomainConfig.getInstance().getDomainStubCache("domain_ailife_wh2smarthome")
                    + "/device/guide/operation/discovery/40332/" + path;
            } else if (IotHostManager.getInstance().isDevelopmentCloud()) {
                return DomainConfig.getInstance().getDomainStubCache("domain_ailife_wh2smarthome")
                    + "/device/debug/operation/discovery/40332/" + path;
            }
            return DomainConfig.getInstance().getDomainStubCache("domain_ailife_sandbox_cdn")
                + "/device/guide/operation/discovery/40332/" + path;
        }
        // Production path: the H5 cloud URL is joined directly to "operation/..." and no separator
        // is added here, unlike the debug branches, which insert "/".
        return IotHostManager.getInstance().getCloudUrlH5() + "operation/discovery/40332/" + path;
    }

    /**
     * HwBlurEngine模糊背景
     *
     * @param drawable 图片信息
     * @param imageView 模糊应用的view
     */
    public static void applyBlurBackground(ImageView imageView, Drawable drawable) {
        // Clips the blurred result to the view's outline, so the background follows any rounded
        // outline the view defines.
        imageView.setClipToOutline(true);
        blurAndSetDrawable(imageView, drawable);
    }

    /**
     * Blured drawable
     *
     * @param drawable drawable
     * @param imageView view
     */
    public static void applyBlurDrawable(Drawable drawable, ImageView imageView) {
        // Delegates to the posted variant, so the blur never runs inside the calling callback.
        setBlurDrawableDelayed(drawable, imageView);
    }

    public static void blurAndSetDrawable(ImageView imageView, Drawable drawable) {
        // The drawable must be set first because HwBlurEngine.blur reads the view's current
        // content. The blurred bitmap then replaces it.
        imageView.setImageDrawable(drawable);
        Bitmap blur = HwBlurEngine.blur(imageView, 60, 20);
        imageView.setImageBitmap(blur);
    }

    /**
     * 根据传入的权限数组，判断是否需要申请该权限
     *
     * @param activity 入参
     * @param permissions 权限数组
     * @param tag 请求码
     * @return 是否需要申请该权限
     */
    public static boolean shouldRequestStoragePermission(Activity activity, String[] permissions, int tag) {
        // Null activity, null array or zero-length array all mean nothing to request.
        if (activity == null || permissions == null || permissions.length <= 0) {
            return false;
        }
        // Blank entries are skipped; the first non-blank permission that is not granted yields
        // true. If every entry is blank or granted, the result is false.
        for (String permission : permissions) {
            if (TextUtils.isEmpty(permission)) {
                continue;
            }
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                Logger4.warnWithFile(true, TAG, permission, " not granted then request permissions");
                return true;
            }
        }
        return false;
    }

    /**
     * 检测权限，并尝试请求未获取的权限
     *
     * @param activity 入参
     * @param permissions 权限数组
     * @param tag 请求码
     */
    public static void requestStoragePermissions(Activity activity, String[] permissions, int tag) {
        // Same guards as shouldRequestStoragePermission, so both methods agree on which inputs are
        // ignored.
        if (activity == null || permissions == null || permissions.length <= 0) {
            return;
        }

        for (String permission : permissions) {
            if (TextUtils.isEmpty(permission)) {
                continue;
            }
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                Logger4.warnWithFile(true, TAG, permission, " is not granted");
                // The whole array is passed to the system, including already-granted or blank
                // entries, and only once, at the first missing permission found.
                activity.requestPermissions(permissions, tag);
                return;
            }
        }
    }

    /**
     * 判断硬件关于首页列表是否支持当前url
     *
     * @param url url
     * @return 是否支持当前url
     */
    public static boolean isSupportedUrl(String url) {
        return true;
    }

    /**
     * 申请权限结果返回
     *
     * @param requestCode 申请码
     * @param grantResults 权限结果参数
     * @param activity activity
     */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults, Activity activity) {
        if (requestCode == PERMISSION_REQUEST_STORAGE_MAIN) {
            // Any result closes the explanatory dialog shown by checkStoragePermissionAndRequest.
            // Marking "storage_permission_tag" records that the user has been asked; the same key
            // is later passed to PermissionUtil.isPermissionRationaleNeeded.
            PermissionDialogManager.getInstance().dismissDialog();
            PreferenceUtils.putString(activity, "storage_permission_tag", "true");
            // Only grantResults[0] is examined, which matches the single-permission array built in
            // checkStoragePermissionAndRequest.
            if (isPermissionGranted(grantResults)) {
                Logger4.infoWithFile(true, TAG, "PERMISSION_REQUEST_main submit retry--is OK");
                // Storage is now readable, so the post submit that was waiting for it is retried.
                PostSubmitManager.getInstance().retryTask();
            } else {
                Logger4.infoWithFile(true, TAG, "PERMISSION_REQUEST_main submit retry--Invalid");
                // With no rationale to show after a denial, the system will not prompt again. The
                // tip switch is turned on and the top status is stored as "1".
                if (!activity.shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE)) {
                    Logger4.infoWithFile(true, TAG, "set Switch true");
                    DataBaseApi.setInternalStorage(KEY_STORAGE_PERMISSION_TIP_SWITCH, "true");
                    DataBaseApi.setInternalStorage(KEY_STORAGE_TOP_PERMISSION_STATUS, "1");
                }
                // If the settings dialog flag is set, stop here; otherwise re-run the check, which
                // may prompt again or show the settings dialog.
                if (PreferenceUtils.getBoolean(activity, IS_NEED_OPEN_STORAGE_PERMISSION)) {
                    return;
                }
                checkStoragePermissionAndRequest(activity);
            }
        }
    }

    /**
     * diff is compared against API level M (23); below it permissions are granted at install, so
     * there is no runtime rationale to handle.
     */
    public static void showRationaleDialogIfNeeded(int diff, Activity activity) {
        if (diff < Build.VERSION_CODES.M) {
            return;
        }
        // No rationale means the system prompt is suppressed, so the user is sent to app settings
        // instead. The flag is set first so that onRequestPermissionsResult stops its retry loop.
        if (!activity.shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE)) {
            PreferenceUtils.putDefaultBoolean(IS_NEED_OPEN_STORAGE_PERMISSION, true);
            showMissingPermissionDialog(activity, DiscoveryUiUtil::onNegativeClick, DiscoveryUiUtil::onPositiveClick);
        }
    }

    /**
     * True only when the array holds at least one entry and the first entry is PERMISSION_GRANTED;
     * null or empty counts as denied.
     */
    public static boolean isPermissionGranted(int[] grantResults) {
        return grantResults != null && grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    public static void showMissingPermissionDialog(Activity activity,
            CancelButtonListener declineListener, OkButtonListener confirmListener) {
        if (activity == null) {
            return;
        }
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        Activity activityRef = weakReference.get();
        if (activityRef == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "discovery showMissingPermissionDialog");
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Returning here shows no dialog and calls neither listener.
        if (inflater == null) {
            return;
        }
        DialogInfo tipDialog = new DialogInfo(activityRef.getString(R.string.app_permission_storage_title_new),
                activityRef.getString(R.string.app_permission_storage_reason));
        tipDialog.setOkText(activity.getString(
                com.huawei.smarthome.feedback.R.string.phone_permission_denied_setting));
        tipDialog.setCancelText(activity.getString(com.huawei.smarthome.feedback.R.string.dialog_cancel));
        // With auto-dismiss off, the buttons themselves close the dialog; onPositiveClick and
        // onNegativeClick dismiss it through PermissionDialogManager.
        tipDialog.setAutoDismiss(false);
        // OK is wrapped so that app settings open before the caller's confirm listener runs;
        // cancel goes straight to the decline listener.
        tipDialog.setButtonListeners(view -> onPermissionSettingClick(activityRef, confirmListener, view),
                declineListener);
        // DialogHelper needs a FragmentActivity; for any other Activity the dialog is built but
        // never shown.
        if (activity instanceof FragmentActivity) {
            DialogHelper.showCommonDialog((FragmentActivity) activity, tipDialog);
        }
    }

    public static void onPermissionSettingClick(Activity activityRef, OkButtonListener confirmListener, View view) {
        // Settings open even when confirmListener is null; the listener is an optional follow-up.
        openAppSettings(activityRef);
        if (confirmListener != null) {
            confirmListener.onOkButtonClick(view);
        }
    }

    public static void openAppSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI opens the details page for this app's package, where the user can grant
        // storage access by hand.
        Uri uri = Uri.parse("package:" + AppGlobals.getPackageName());
        intent.setData(uri);
        ActivityLauncher.startActivity(activity, intent);
    }

    public static void setBlurDrawableDelayed(@Nullable Drawable drawable, ImageView view) {
        if (view == null) {
            return;
        }
        // post defers the blur to the view's UI-thread message queue instead of running it inside
        // the Glide callback.
        view.post(() -> applyBlurBackground(view, drawable));
    }

    public static void onPositiveClick(View view) {
        PermissionDialogManager.getInstance().dismissDialog();
    }

    public static void onNegativeClick(View view) {
        PermissionDialogManager.getInstance().dismissDialog();
    }

    public static void checkStoragePermissionAndRequest(Activity activity) {
        Logger4.infoWithFile(true, TAG, "click retry check Submit");
        // Reset first, so a later denial in onRequestPermissionsResult is allowed to call this
        // method again unless showRationaleDialogIfNeeded sets the flag once more.
        PreferenceUtils.putDefaultBoolean(IS_NEED_OPEN_STORAGE_PERMISSION, false);
        String[] readStorage = new String[] {READ_EXTERNAL_STORAGE};
        if (shouldRequestStoragePermission(activity, readStorage, PERMISSION_REQUEST_STORAGE_MAIN)) {
            // The explanatory dialog stays up while the system prompt or the settings dialog is
            // shown; onRequestPermissionsResult or a settings dialog button dismisses it.
            PermissionDialogManager.getInstance().showPermissionDialog(activity, READ_EXTERNAL_STORAGE);
            // The PermissionUtil check on "storage_permission_tag" picks the path. If it passes,
            // the system prompt is requested. Otherwise the settings dialog may be shown; with no
            // rationale pending, nothing more is shown.
            if (PermissionUtil.isPermissionRationaleNeeded(activity, "storage_permission_tag",
                new String[] {READ_EXTERNAL_STORAGE})) {
                requestStoragePermissions(activity, readStorage, PERMISSION_REQUEST_STORAGE_MAIN);
            } else {
                showRationaleDialogIfNeeded(Build.VERSION.SDK_INT, activity);
            }
        } else {
            // Permission already held, so the pending post submit is retried at once.
            PostSubmitManager.getInstance().retryTask();
        }
    }

    public static List<TopicsBean> getDefaultSelectTopic() {
        // Returns a read-only view, not a copy; later calls to setDefaultSelectTopic show through
        // it.
        return Collections.unmodifiableList(sDefaultSelectTopic);
    }

    public static void setDefaultSelectTopic(ArrayList<TopicsBean> selectTopicList) {
        // null leaves the current topics unchanged, while an empty list clears them.
        if (selectTopicList == null) {
            return;
        }
        sDefaultSelectTopic.clear();
        sDefaultSelectTopic.addAll(selectTopicList);
    }

    public static void setPostEntrance(String postEntrance) {
        sPostEntrance = postEntrance;
    }

    public static String getPostEntrance() {
        return sPostEntrance;
    }

    public static void setPostLikeOrStartEntrance(String postLikeOrStartEntrance) {
        sPostLikeOrStartEntrance = postLikeOrStartEntrance;
    }

    public static String getPostLikeOrStartEntrance() {
        return sPostLikeOrStartEntrance;
    }

    public static void setRecommendationSwitchState(boolean recommendationSwitchState) {
        sRecommendationSwitchState = recommendationSwitchState;
    }

    public static boolean isRecommendationSwitchOn() {
        return sRecommendationSwitchState;
    }

    public static void updateStatusBarStyle(Activity activity, boolean isRmdTabFullyVisible) {
        if (activity == null) {
            Logger4.infoWithFile(true, TAG, "invalid input params");
            return;
        }
        boolean isDarkMode = DarkModeUtil2.isDarkMode();
        // The dark style is chosen whenever the tab is fully visible or the system is in dark
        // mode. Example: tab not fully visible and light mode gives STATUS_BAR_MODE_LIGHT and
        // setStatusBarDark(activity, true).
        boolean isDark = isRmdTabFullyVisible || isDarkMode;
        int statusBarMode = isDark ? STATUS_BAR_MODE_DARK : STATUS_BAR_MODE_LIGHT;
        // Repeats of the mode already applied return early, so the status bar is touched only when
        // the mode changes.
        if (statusBarMode == STATUS_BAR_MODE_DARK && sStatusBarMode == STATUS_BAR_MODE_DARK) {
            return;
        }
        if (statusBarMode == STATUS_BAR_MODE_LIGHT && sStatusBarMode == STATUS_BAR_MODE_LIGHT) {
            return;
        }
        // The cached mode is updated before the helper call, so a repeat call with the same input
        // returns at the checks above.
        if (statusBarMode == STATUS_BAR_MODE_DARK) {
            sStatusBarMode = STATUS_BAR_MODE_DARK;
            StatusBarHelper2.getInstance().setStatusBarDark(activity, false);
        } else {
            sStatusBarMode = STATUS_BAR_MODE_LIGHT;
            StatusBarHelper2.getInstance().setStatusBarDark(activity, true);
        }
    }

    public static void setRmdTabGradientChange(boolean rmdTabGradientChange) {
        sRmdTabGradientChange = rmdTabGradientChange;
    }

    public static void setScreenWidth(int screenWidth) {
        DiscoveryUiUtil.sScreenWidth = screenWidth;
    }

    public static int getScreenWidth() {
        return sScreenWidth;
    }

    public static void setPhoneRmdTabTextColorGrade(int grade) {
        sPhoneRmdTabTextColorGrade = grade;
    }

    public static void setAppBarMarginTop(int statusBarHeight, ViewGroup appBarLayout) {
        if (appBarLayout == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "setAppBarMarginTop statusBarHeight:", statusBarHeight);
        ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
        // 仅修改FrameLayout的topMargin
        if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        // Skipping an equal margin avoids setLayoutParams, which would request a new layout pass.
        if (params.topMargin == statusBarHeight) {
            return;
        }
        params.setMargins(params.leftMargin, statusBarHeight, params.rightMargin, params.bottomMargin);
        appBarLayout.setLayoutParams(params);
    }

    public static boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed, so callers can use this as a single guard before
        // touching UI.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    public static void loadImage(String url, final ImageView imageView, int defaultImg) {
        // Glide.with(imageView) ties the request to the view's lifecycle. defaultImg covers the
        // placeholder, load errors and a null URL (fallback).
        Glide.with(imageView)
            .asDrawable()
            .error(defaultImg)
            .placeholder(defaultImg)
            .fallback(defaultImg)
            .load(url)
            .transform(new BlurTransformation())
            .into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    applyBlurDrawable(resource, imageView);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    Logger4.infoWithFile(true, TAG, "onLoadCleared fail to load url");
                    // When the load is cleared, the view shows the placeholder passed in, blurred
                    // like a loaded image.
                    applyBlurDrawable(placeholder, imageView);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // The error drawable is blurred and shown too, so a failed load still looks
                    // like the other items.
                    applyBlurDrawable(errorDrawable, imageView);
                    Logger4.infoWithFile(true, TAG, "fail to load url");
                }
            });
    }

    /**
     * 图片加载限频控制
     *
     * @param url 入参
     * @param imageView 图片加载目标
     * @param placeDrawable 默认图片
     * @param errorDrawable 错误图片
     * @param context 入参
     */
    public static void loadImageWithCheck(String url, ImageView imageView, int placeDrawable, int errorDrawable,
            Context context) {
        // Blank URL, null view or null context are logged and dropped.
        if (TextUtils.isEmpty(url) || imageView == null || context == null) {
            Logger4.warnWithFile(true, TAG, "invalid params");
            return;
        }
        if (!sSlowEnoughSetImg) {
            return;
        }
        // Only a live Activity context proceeds, so Glide is never started for a finishing or
        // destroyed screen.
        if (!(context instanceof Activity)) {
            Logger4.infoWithFile(true, TAG, "context is not activity");
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            Logger4.infoWithFile(true, TAG, "activity is destroyed");
            return;
        }
        // The load always uses the default_space_paper3 drawable as its placeholder, error and
        // fallback image.
        loadImage(url, imageView, R.drawable.default_space_paper3);
    }

    public static void setSlowEnoughSetImg(boolean slowEnoughSetImg) {
        sSlowEnoughSetImg = slowEnoughSetImg;
    }

    /**
     * 查询字符串去除换行符
     *
     * @param queryString 入参
     * @return 去除换行符字符串
     */
    public static String removeLineSeparators(String queryString) {
        // null or empty input returns "" rather than null, so callers can always chain string
        // calls.
        if (TextUtils.isEmpty(queryString)) {
            return "";
        }
        // The separator is used as a regex pattern; only the exact System.lineSeparator() sequence
        // is removed, not other line break forms.
        return queryString.replaceAll(System.lineSeparator(), "");
    }

    /**
     * 缩放位图对象
     *
     * @param originBitmap 输入位图
     * @param width 输入宽度
     * @param height 输入高度
     * @return 输出位图
     */
    public static Bitmap scaleBitmap(@NonNull Bitmap originBitmap, int width, int height) {
        int originWidth = originBitmap.getWidth();
        int originHeight = originBitmap.getHeight();

        Matrix matrix = new Matrix();
        // The scale factors are independent per axis, so the aspect ratio can change. Example:
        // 1080x1920 to 72x128 scales by 72/1080 and 128/1920, both about 0.0667.
        matrix.postScale((float) width / originWidth, (float) height / originHeight);

        // With a matrix, createBitmap returns a new scaled bitmap and leaves the source untouched;
        // false means no bilinear filtering.
        return Bitmap.createBitmap(originBitmap, 0, 0, originWidth, originHeight, matrix, false);
    }

    @Nullable
    public static Bitmap getBlurredBitmap(Bitmap bitmap, @Nullable Bitmap lastBitmap) {
        Bitmap blurBitmap = lastBitmap;
        // A non-null lastBitmap acts as a cache and is returned unchanged, so the blur work runs
        // only once per caller-held result.
        if (blurBitmap != null) {
            return blurBitmap;
        }
        if (bitmap == null) {
            return null;
        }
        // 将原始位图缩小为原来的 1/15
        Bitmap scaledBitmap = scaleBitmap(bitmap, bitmap.getWidth() / 15, bitmap.getHeight() / 15);
        if (scaledBitmap == null) {
            return null;
        }
        // Element.U8_4 expects four bytes per pixel, so other configs are copied to ARGB_8888; the
        // copy is mutable so that output.copyTo can write into it.
        if (scaledBitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            scaledBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        RenderScript rs = RenderScript.create(AppGlobals.getAppContext());
        if (rs == null) {
            // Each failed RenderScript step falls back to the scaled but unblurred bitmap rather
            // than null.
            return scaledBitmap;
        }
        Allocation input = Allocation.createFromBitmap(rs, scaledBitmap);
        if (input == null) {
            return scaledBitmap;
        }
        Allocation output = Allocation.createTyped(rs, input.getType());
        if (output == null) {
            return scaledBitmap;
        }
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        if (script == null) {
            return scaledBitmap;
        }
        // Radius 10 is within RenderScript's allowed range of above 0 up to 25.
        script.setRadius(10f);
        script.setInput(input);
        script.forEach(output);
        // The blurred pixels overwrite scaledBitmap in place, and the RenderScript objects are
        // then released.
        output.copyTo(scaledBitmap);
        input.destroy();
        output.destroy();
        script.destroy();
        rs.destroy();
        blurBitmap = scaledBitmap;
        return blurBitmap;
    }

    /**
     * 根据设备类型获取顶部tab控件宽度
     *
     * @param context 入参
     * @return int
     */
    public static int calcItemWidth(Context context) {
        int screenWidth = DensityUtils2.getMetricsWidth(context);
        int itemWidth;

        // 平板横屏
        if (DensityUtils2.isPadLandscape(context) && !DensityUtils2.isMagicWindowActive()) {
            itemWidth = calcTabWidthPadLandscape(screenWidth);
        } else if (DisplayGridHelper.getInstance().getColumnCount() == 3) {
            itemWidth = calcTabWidthFold(screenWidth);
        } else {
            itemWidth = calcTabWidthDefault(screenWidth);
        }

        return itemWidth;
    }

    public static int calcTabWidthFold(int screenWidth) {
        // A 16 dp inset is removed and the rest is split into four equal slots; integer division
        // drops the remainder.
        return (screenWidth - DensityUtils2.dpToPx(16.0F)) / 4;
    }

    public static int calcTabWidthPadLandscape(int screenWidth) {
        // In landscape, the width of the main tab bar (main_tab_width_pad_landscape) is also
        // subtracted before dividing by four.
        return (screenWidth
            - AppGlobals.getDimensionPixelSize(R.dimen.main_tab_width_pad_landscape)
            - DensityUtils2.dpToPx(16.0F))
            / 4;
    }

    public static int calcTabWidthDefault(int screenWidth) {
        return (screenWidth - DensityUtils2.dpToPx(16.0F)
            - (AppGlobals.getInstance().getScreenWidth() + AppGlobals.getInstance().getScreenHeight()))
            / 4;
    }

    /**
     * 快应用是否可跳转
     *
     * @param data 快应用对象
     * @return 是否可跳转
     */
    public static boolean isNavigable(QuickAccessItemDataBean data) {
        if (data == null) {
            Logger4.infoWithFile(true, TAG, "bean == null");
            return false;
        }
        // Only type 3 items need validation; every other type counts as navigable.
        if (data.getType() != 3) {
            Logger4.infoWithFile(true, TAG, "not type3");
            return true;
        }
        // The target comes from the "url" field of the item's JSON parameter.
        String url = JsonUtils3.parseJsonObject(data.getParameter()).getString("url");
        if (TextUtils.isEmpty(url)) {
            Logger4.infoWithFile(true, TAG, "intent is empty");
            return false;
        }
        // These two in-app activity targets are accepted without deep link parsing.
        if (url.endsWith("com.huawei.smarthome.discovery.activity.DiscoveryQuickAccessQueryActivity")) {
            return true;
        }
        if (url.endsWith("com.huawei.smarthome.discovery.activity.DiscoveryEcoProductQueryH5Activity")) {
            return true;
        }
        HashMap<String, ArrayList<String>> resultMap = new HashMap<>();
        // Any other URL must parse into at least one "className" entry; an empty map, a missing
        // key or an empty list all mean nothing can be opened.
        DeepLinkParser.parseQueryAndClassName(url, resultMap, true);
        if (resultMap.size() == 0 || !resultMap.containsKey("className")) {
            Logger4.infoWithFile(true, TAG, "wrong with map");
            return false;
        }
        ArrayList<String> classNames = resultMap.get("className");
        if (classNames == null || classNames.size() == 0) {
            Logger4.infoWithFile(true, TAG, "no classes");
            return false;
        }
        return true;
    }

    /**
     * 构造媒体列表轮播图数据结构
     *
     * @param bannerSnap 轮播图数组
     * @return 媒体数据
     */
    public static FeedDataBean buildBannerFeedData(String bannerSnap) {
        if (TextUtils.isEmpty(bannerSnap)) {
            return null;
        }
        // The JSON must parse to a non-empty BannerBean list; blank input, a failed parse or an
        // empty list all return null.
        List<BannerBean> bannerBeans = JsonUtils3.parseList(bannerSnap, BannerBean.class);
        if (bannerBeans == null || bannerBeans.isEmpty()) {
            return null;
        }
        FeedContentBean feedContentBean = new FeedContentBean();
        feedContentBean.setType(TYPE_BANNER);
        FeedDataBean feedData = new FeedDataBean();
        feedData.setContentSnapBean(feedContentBean);
        feedData.setBannerBeans(bannerBeans);
        return feedData;
    }

    /**
     * 构造媒体列表快应用宫格数据结构
     *
     * @param bean 快应用主对象
     * @return 媒体数据
     */
    public static FeedDataBean buildQuickAccessFeedData(QuickAccessEntryDataBean bean) {
        // null is returned when there is no payload or no categories, so callers get no empty
        // quick access block.
        if (bean == null || bean.getPayload() == null) {
            return null;
        }
        List<QuickAccessItemDataBean> beans = bean.getPayload().getCategoryList();
        if (beans == null || beans.size() == 0) {
            return null;
        }
        FeedContentBean feedContentBean = new FeedContentBean();
        feedContentBean.setType(TYPE_QUICK_ACCESS);
        FeedDataBean feedData = new FeedDataBean();
        // The whole entry bean is stored, not only the category list, so later code has the full
        // payload.
        feedData.setQuickAccessEntry(bean);
        feedData.setContentSnapBean(feedContentBean);
        return feedData;
    }

    /**
     * 构造媒体列表猜你喜欢数据结构
     *
     * @param selectList 猜你喜欢数组
     * @return 媒体数据
     */
    public static FeedDataBean buildRecommendSelectedFeedData(String selectList) {
        if (TextUtils.isEmpty(selectList)) {
            return null;
        }
        // Each selected item is itself a FeedDataBean, nested inside the wrapper bean built below.
        List<FeedDataBean> selectedFeedDataBeans = JsonUtils3.parseList(selectList, FeedDataBean.class);
        if (selectedFeedDataBeans == null || selectedFeedDataBeans.isEmpty()) {
            return null;
        }
        FeedContentBean feedContentBean = new FeedContentBean();
        feedContentBean.setType(TYPE_RECOMMEND_SELECTED);
        FeedDataBean feedData = new FeedDataBean();
        feedData.setSelectedFeedData(selectedFeedDataBeans);
        feedData.setContentSnapBean(feedContentBean);
        return feedData;
    }
}
