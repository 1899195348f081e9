/*
 * Handles a captured image in three ways: saving it to the device gallery, or sending it through
 * the WeChat SDK either to a chat session or to the timeline. onFileHandled checks the
 * write-storage permission first; without it, a BaseActivity context goes through
 * requestPermissionThenRun, which shows permission dialogs and, once the permission is granted,
 * calls onFileHandled again. With permission, saveImageToGallery runs on a worker thread and shows
 * a toast with the outcome. onFileAdded and onFileRemoved pick the chat and timeline scenes for
 * shareImageToWechat, which builds the request that sendWechatRequest delivers. One shared
 * instance is reached through getInstance.
 */
package cafebabe;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.common.provider.FileProvider;
import com.huawei.smarthome.homeskill.common.utils.PermissionUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 原生图片分享管理类
 */
public class ImageShareManager extends FileOperationCallback {
    public static final String TAG = "mdb";

    public ImageShareManager() {
        super();
    }

    @NonNull
    public static ImageShareManager getInstance() {
        // The holder class is initialized on first use, so the shared instance is created lazily
        // and only once, as class initialization guarantees.
        return ImageShareManager.InstanceHolder.getInstance54();
    }

    /**
     * 申请存储权限结果回调，授权成功后执行Runnable对象
     *
     * @param activity 当前activity
     * @param onGranted 权限申请成功后的回调
     * @param result 权限申请结果
     */
    public static void onStoragePermissionResult(BaseActivity activity, Runnable onGranted, PermissionUtils.PermissionResult result) {
        // The explanation dialog shown by requestStoragePermission is dismissed on the main thread
        // whatever the result.
        TaskExecutor2.postToMain(() -> releaseStoragePermission());
        // Storing the tag records that the permission was asked for; requestPermissionThenRun
        // passes the same key to PermissionUtil.isPermissionRationaleNeeded.
        PreferenceUtils.putString(activity, "storage_permission_tag", "true");

        // onGranted, which onFileHandled sets to a retry of itself, runs only when every requested
        // permission was granted.
        if (result.isAllGranted()) {
            onGranted.run();
        } else {
            LogUtil4.warnWithFile(true, TAG, "requestStorePermission: never reached");
        }
    }

    /**
     * 申请存储权限弹框
     *
     * @param activity 当前activity
     */
    public static void requestStoragePermission(BaseActivity activity) {
        PermissionDialogManager.getInstance().showPermissionDialog(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Both buttons of the settings dialog only dismiss the permission dialog before the click is
     * passed to the analytics instrumentation.
     */
    @HAInstrumented
    public static void onPositiveClick(DialogInterface dialog, int which) {
        PermissionDialogManager.getInstance().dismissDialog();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public static void onNegativeClick(DialogInterface dialog, int which) {
        PermissionDialogManager.getInstance().dismissDialog();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    public static void releaseStoragePermission() {
        PermissionDialogManager.getInstance().dismissDialog();
    }

    /**
     * 展示存储权限拒绝后继续申请弹框
     *
     * @param activity 当前activity
     */
    public static void showStoragePermissionDialog(BaseActivity activity) {
        PermissionUtils.showGoToSettingsDialogFragment(
                activity,
                activity.getString(
                        R.string.permission_settings_grant_storage_new,
                        BaseUtil2.getApplicationLabel(activity)
                ),
                activity.getString(R.string.permission_reason_policy_storage),
                (dialog, which) -> onPositiveClick(dialog, which),
                (dialog, which) -> onNegativeClick(dialog, which));
    }

    /**
     * 生成图片名称
     *
     * @return 生成的图片名称
     */
    public static String generateImageName(Context context) {
        // Millisecond precision with Locale.ROOT keeps digits ASCII and gives separate saves
        // different names unless two fall in the same millisecond.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ROOT);
        return context.getPackageName() + dateFormat.format(new Date());
    }

    /**
     * 保存图片到相册
     *
     * @param sourceFile 文件路径
     * @param imageName 图片文件名称
     * @param context Context对象
     */
    public static void saveImageToGallery(File sourceFile, String imageName, Context context) {
        String uriStr = null;
        String path = null;
        try {
            // The canonical path resolves relative parts before MediaStore reads the file; an
            // IOException leaves path null and ends in the failure toast.
            path = sourceFile.getCanonicalPath();
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "shareImageToLocalStorage: failed to get canonical path");
        }
        if (path == null) {
            LogUtil4.errorWithFile(true, TAG, "shareImageToLocalStorage: path is null");
        } else {
            // generateImageName serves as the fallback supplier; the chosen name is used as both
            // title and description of the gallery entry.
            imageName = ObjectUtils2.orElseGet(imageName, () -> generateImageName(context));

            try {
                uriStr = MediaStore.Images.Media.insertImage(context.getContentResolver(), path, imageName, imageName);
            } catch (FileNotFoundException e) {
                LogUtil4.errorWithFile(true, TAG, "shareImageToLocalStorage: file does not exist");
            }
            if (uriStr == null) {
                LogUtil4.errorWithFile(true, TAG, "shareImageToLocalStorage: failed to store image from file");
            }
        }

        // The toast shows success only when MediaStore returned a URI; a missing path, a missing
        // file or a rejected insert all show saved_failed.
        ToastUtil5.showResourceAsync(context, uriStr == null ? R.string.saved_failed : R.string.saved_successfully, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFileHandled(@NonNull Context context, @NonNull File sourceFile,  @Nullable String imageName, int cameraIndex) {
        // A throttled call is dropped with the same warning as null arguments, and this also
        // applies to the retry made after a permission grant.
        if (context == null || sourceFile == null || Throttle.isThrottled()) {
            LogUtil4.warn(TAG, "shareImageToLocalStorage: illegal arguments");
            return;
        }

        if (!PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Only a BaseActivity can run a permission request; the retry goes back through
            // onFileHandled, so the null, throttle and permission checks all run again.
            if (context instanceof BaseActivity) {
                requestPermissionThenRun((BaseActivity) context, cameraIndex, () -> retryShareImage(context, sourceFile, imageName, cameraIndex));
            } else {
                LogUtil4.warnWithFile(true, TAG, "shareImageToLocalStorage: context is not instance of BaseActivity");
                ToastUtil5.showResourceAsync(context, R.string.shared_failed, Toast.LENGTH_SHORT);
            }

            return;
        }

        // Saving runs off the main thread, and the result toast is shown asynchronously.
        ThreadPoolUtil.runOnWorkerThread(() -> saveImageToGallery(sourceFile, imageName, context));
    }

    @Override
    public void onFileRemoved(@NonNull Context context, @NonNull File sourceFile) {
        if (context == null || sourceFile == null) {
            LogUtil4.warn(TAG, "shareImageToWechatMoments: illegal arguments");
            return;
        }
        // The timeline scene is used here, while onFileAdded uses the session scene; both share
        // the same path after this point.
        shareImageToWechat(context, sourceFile, SendMessageToWX.Req.WXSceneTimeline);
    }

    @Override
    public void onFileAdded(@NonNull Context context, @NonNull File sourceFile) {
        if (context == null || sourceFile == null) {
            LogUtil4.warn(TAG, "shareImageToWechatSession: illegal arguments");
            return;
        }
        shareImageToWechat(context, sourceFile, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享图片到微信
     *
     * @param context Context对象
     * @param img 图片
     */
    public final void shareImageToWechat(@NonNull Context context, @NonNull File img, int scene) {
        // A FileProvider URI is shared instead of the raw file path, and WeChat's package gets
        // read permission on it before the request is sent.
        Uri uri = FileProvider.toShareUri(context, img);

        if (uri == null) {
            LogUtil4.errorWithFile(true, TAG, "shareImageToWechat: uri is null");
            ToastUtil5.showResourceAsync(context, R.string.shared_failed, Toast.LENGTH_SHORT);
            return;
        }
        FileProvider.grantUriReadPermission(context, "com.tencent.mm", uri);
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(uri.toString());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction string.
        req.transaction = Long.toString(System.currentTimeMillis());
        req.message = new WXMediaMessage();
        req.message.mediaObject = imageObject;
        req.scene = scene;
        sendWechatRequest(context, req);
    }

    public final void sendWechatRequest(@NonNull Context context, @NonNull SendMessageToWX.Req req) {
        // A new API object is made for each send and detached at the end, whether the send
        // succeeded or failed or the app was missing.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", false);
        if (iwxapi.isWXAppInstalled()) {
            if (!iwxapi.sendReq(req)) {
                LogUtil4.errorWithFile(true, TAG, "shareToWechat: failed to send message to wechat");
                ToastUtil5.showResourceAsync(context, R.string.shared_failed, Toast.LENGTH_SHORT);
            } else {
                // A share event is recorded only after sendReq returns true.
                HomeSkillShareManager.sendShareEvent("", 2, "");
            }
        } else {
            ToastUtil5.showResourceAsync(context, R.string.wechat_not_installed, Toast.LENGTH_SHORT);
        }
        iwxapi.detach();
    }

    public final void retryShareImage(Context context, File sourceFile, String imageName, int cameraIndex) {
        onFileHandled(context, sourceFile, imageName, cameraIndex);
    }

    public final void requestPermissionThenRun(@NonNull BaseActivity activity, int cameraIndex, @NonNull Runnable onGranted) {
        // The result callback routes through onStoragePermissionResult, which dismisses the
        // explanation dialog and runs onGranted on success.
        PermissionUtils.PermissionRequest2 permissionRequest = PermissionUtils.PermissionRequest2.ofSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, cameraIndex)
                .setOnRequestRationaleNeededCallback(null)
                .setOnRequestResultCallback(permissionResult -> onStoragePermissionResult(activity, onGranted, permissionResult));

        // The explanation dialog is posted in both branches below; it is dismissed by the result
        // callback or by either settings-dialog button.
        TaskExecutor2.postToMain(() -> requestStoragePermission(activity));

        // When isPermissionRationaleNeeded returns true, the system permission request is made;
        // otherwise showStoragePermissionDialog points the user to settings.
        if (PermissionUtil.isPermissionRationaleNeeded(activity, "storage_permission_tag", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            activity.requestAppPermissions(permissionRequest);
        } else {
            TaskExecutor2.postToMain(() -> showStoragePermissionDialog(activity));
        }
    }

    public static class InstanceHolder {
        public static final ImageShareManager INSTANCE = new ImageShareManager();

        public static ImageShareManager getInstance54() {
            return InstanceHolder.INSTANCE;
        }
    }
}
