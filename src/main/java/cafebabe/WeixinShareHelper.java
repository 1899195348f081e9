/*
 * Shares a web page, an image or a copied link to WeChat through a process-wide singleton that
 * holds the WeChat API handle, the share content and the report fields. Callers first set the
 * handle with registerWeChat and the content with setShareData, then call shareWithReport,
 * shareToWx or copyLink. A share passes from shareByTarget to dispatchShare and then to
 * shareWebpage or shareImage, each of which builds a SendMessageToWX request. Thumbnails are
 * JPEG-compressed to fit a 32 KiB limit. Each successful share or copy logs a click report and
 * then reports a share activity with retries.
 */
package cafebabe;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.entity.lottery.request.HotEventReportRequest;
import com.huawei.smarthome.common.lib.base.FileProvider;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.util.WeixinMiniProShareManager;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.model.ShareBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class WeixinShareHelper {
    /**
     * Log tag used by every log call here, including those in the anonymous callbacks.
     */
    public static final String TAG = "beb";

    /**
     * Monitor that guards the lazy creation of the singleton in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * Volatile, so a thread that sees a non-null value in getInstance's unlocked check also sees a
     * fully built instance.
     */
    public static volatile WeixinShareHelper instance;

    /**
     * Edge length in pixels of the square thumbnail built by share2 and createThumbnail.
     */
    private static final int THUMB_SIZE = 200;

    /**
     * Upper bound of 32768 bytes on the compressed thumbnail; compressThumbnail throws when it
     * cannot get under it.
     */
    private static final int MAX_THUMBNAIL_SIZE = 1024 * 32;

    /**
     * Bound on the quality index in compressThumbnail: one pass at quality 100, then 90 down to
     * 10, so ten encodes at most.
     */
    private static final int LOOP_COUNT = 10;

    /**
     * Quality step taken off on each extra pass in compressThumbnail.
     */
    private static final int LOOP_ENCODE_INTERVAL = 10;

    /**
     * Null until registerWeChat or setWxApi sets it; shareToWx treats null as WeChat not
     * installed.
     */
    public IWXAPI wxApi;

    /**
     * title, description, url and thumbnail are written by setShareData and read by dispatchShare
     * and copyLink; they carry over from one share to the next until set again.
     */
    public String title;

    public String description;

    public String url;

    /**
     * compressThumbnail recycles this bitmap after a web page share, so it must be set again with
     * setShareData before the next share that carries it.
     */
    public Bitmap thumbnail;

    /**
     * Application context taken when the instance is built; used for toasts, strings, the
     * clipboard and URI permission grants.
     */
    public Context context = AppGlobals.getAppContext();

    /**
     * reportType, reportId and reportExtra are set by copyLink or shareWithReport and read by
     * shareToWx on success; a direct call to shareToWx reuses whatever values were set last.
     */
    public int reportType;

    public String reportId;

    public String reportExtra;

    public static String getTag() {
        return TAG;
    }

    /**
     * Double-checked locking: the unlocked check skips the monitor once the instance exists, and
     * the locked check stops two racing threads from each creating one.
     */
    public static WeixinShareHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new WeixinShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new 200x200 ARGB bitmap. With both arguments present it is filled white and the
     * source is drawn unscaled at its top-left corner, so a larger source is clipped. If either
     * argument is null, the bitmap is returned without the fill.
     */
    public static Bitmap createThumbnail(Context context, Bitmap source) {
        Bitmap thumbnail = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.ARGB_8888);
        if (context != null && source != null) {
            Canvas canvas = new Canvas(thumbnail);
            canvas.drawColor(ContextCompat.getColor(context, android.R.color.white));
            canvas.drawBitmap(source, 0, 0, new Paint());
        }
        return thumbnail;
    }

    public final void setWxApi(IWXAPI wxApi) {
        this.wxApi = wxApi;
    }

    /**
     * Checks whether the installed WeChat supports sharing to moments.
     */
    public final boolean isMomentsSupported() {
        return wxApi.getWXAppSupportAPI() >= 553779201;
    }

    public void registerWeChat(Context context) {
        // In global region or basic service mode this returns before wxApi is set, so it stays
        // null and later shares end in the no-WeChat toast.
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isBasicServiceMode()) {
            Logger4.warnWithFile(true, TAG, "oversea or basic service empty implement registerWeChat");
            return;
        }
        // The handle comes from the shared mini-program share manager, which is initialised with
        // the given context before the handle is read.
        WeixinMiniProShareManager manager = WeixinMiniProShareManager.getInstance();
        manager.init(context);
        setWxApi(manager.getWxApi());
    }

    /**
     * CopyLink
     *
     * @param shareCallback callback
     * @param hasActivityTitle whether the activity title is left out of the copied text
     * @param reportType reportType
     * @param reportId reportId
     * @param reportExtra reportExtra
     */
    public void copyLink(final ShareResultListener shareCallback, boolean hasActivityTitle, int reportType, String reportId, String reportExtra) {
        // Without a callback, nothing is copied or reported.
        if (shareCallback == null) {
            Logger4.errorWithFile(true, TAG, "copyLink shareCallback is null");
            return;
        }
        if (context == null) {
            return;
        }
        StringBuilder sb = new StringBuilder(8);
        String activityTitle;
        // The copied text is the localized activity title, the stored title, a space and a line
        // separator, followed by the url. When hasActivityTitle is true it is the url alone. A
        // null title or url is appended as the text "null".
        if (!hasActivityTitle) {
            activityTitle = ((context).getString(R.string.share_weixin_huawei_ai));
            sb.append(activityTitle).append(title).append(" ").append(System.lineSeparator());
        }
        ClipData data = ClipData.newPlainText("Label", sb.append(url).toString());
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A refused clipboard write is only logged; the success toast and the callback below still
        // run.
        try {
            cmb.setPrimaryClip(data);
        } catch (SecurityException e) {
            Logger4.error(TAG, "setPrimaryClip() not allowed");
        }
        ToastUtil.showToast(context, context.getString(R.string.copy_link_success));
        // The callback gets success with target 3, while the click report below uses 2.
        shareCallback.onSuccess(3, reportId, reportExtra);

        // Stored so that later success reports from shareToWx carry these same values.
        this.reportType = reportType;
        this.reportId = reportId;
        this.reportExtra = reportExtra;
        DeviceReportHelper2.reportPlatformShareClick(reportType, 2, reportId, url);

        reportShareTask();
    }

    /**
     * Maps a share target to a WeChat scene: 1 to chat session, 2 to the moments timeline and any
     * other value to -1, which shareToWx passes on to the click report.
     */
    public final int toWxScene(int target) {
        switch (target) {
            case 1:
                return SendMessageToWX.Req.WXSceneSession;
            case 2:
                return SendMessageToWX.Req.WXSceneTimeline;
            default:
                return -1;
        }
    }

    /**
     * setShareData
     *
     * @param title user title
     * @param description content
     * @param url url
     * @param thumbnail Bitmap
     */
    public void setShareData(String title, String description, String url, Bitmap thumbnail) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.thumbnail = thumbnail;
    }

    /**
     * Runs only when the "score" feature is supported, and does nothing when callback or model is
     * null. tryTime is the number of retries left.
     */
    public void reportActivity(HotEventReportRequest model, final ResultCallback14 callback, int tryTime) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (callback == null) {
            return;
        }
        if (model == null) {
            Logger4.warnWithFile(true, TAG, "doTask(): model is null");
            return;
        }
        int retryCount = tryTime;
        final HotEventReportRequest finalModel = model;
        RequestCallback2 innerCallback = new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                // Only status 200 with a non-null result counts as success and reaches the
                // callback as code 0. Any other status is passed through with the message "Error".
                if (statusCode != 200 || result == null) {
                    Logger4.warnWithFile(true, TAG, "activityReport statusCode= ", statusCode);
                    callback.onResult(statusCode, "Error", result);
                } else {
                    Logger4.infoWithFile(true, TAG, "activityReport success");
                    callback.onResult(0, "OK", result);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                // Status 0 or -2 is retried with one fewer retry, so reportShareTask's 3 allows up
                // to four requests in all. Any other failure, or running out of retries, is only
                // logged and the callback is not called.
                if (statusCode == 0 || statusCode == -2) {
                    if (retryCount > 0) {
                        int times = retryCount - 1;
                        reportActivity(finalModel, callback, times);
                        return;
                    }
                }
                Logger4.errorWithFile(true, TAG, "activityReport onRequestFailure");
            }
        };
        OperationApi.getInstance().reportHotEventCompletion(model, innerCallback);
    }

    /**
     * Shows the manager's device share dialog, except in global region or basic service mode,
     * where it does nothing.
     */
    public void popShareAlert(Context context, String title, String message, String content) {
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isBasicServiceMode()) {
            Logger4.warnWithFile(true, TAG, "oversea empty basic service empty implement popDeviceShareAlertDialog");
            return;
        }
        WeixinMiniProShareManager.getInstance().popDeviceShareAlertDialog(context, title, message, content);
    }

    /**
     * shareToWx
     *
     * @param target type
     * @param shareModel model
     * @param isShareDisable true to share the image of the model, false to share the web page
     * @param shareCallback callback
     */
    public void shareToWx(int target, ShareBean shareModel, boolean isShareDisable, ShareResultListener shareCallback) {
        if (shareCallback == null) {
            Logger4.errorWithFile(true, TAG, "shareToWX shareCallback is null");
            return;
        }

        // check wx app
        if (wxApi != null && wxApi.isWXAppInstalled()) {
            boolean result;
            // Passed to shareByTarget as the result for targets other than 1 and 2, so such a
            // target counts as success and gets reported.
            boolean isWebPageShare = true;

            // share by target
            result = shareByTarget(target, shareModel, isShareDisable, isWebPageShare);
            if (!result) {
                shareCallback.onShareFailed();
            } else {
                // Uses the stored report fields; shareWithReport sets them before calling here.
                shareCallback.onSuccess(target, reportId, reportExtra);
                // For an unknown target the click report gets scene -1.
                int scene = toWxScene(target);
                DeviceReportHelper2.reportPlatformShareClick(reportType, scene, reportId, url);

                reportShareTask();
            }
        } else {
            // Reached when registerWeChat left wxApi null or WeChat is not installed; in either
            // case the callback is told the share failed.
            ToastUtil.showToast(context, context.getString(R.string.no_wechat));
            shareCallback.onShareFailed();
        }
    }

    /**
     * 通用分享入口--带埋点
     *
     * @param target type
     * @param shareCallback callback
     * @param reportType reportType
     * @param reportId reportId
     * @param reportExtra reportExtra
     */
    public void shareWithReport(int target, ShareResultListener shareCallback, int reportType, String reportId, String reportExtra) {
        // These must be set before shareToWx runs, because its success branch reads them.
        this.reportType = reportType;
        this.reportId = reportId;
        this.reportExtra = reportExtra;
        // A null model with isShareDisable false always takes the web page path, so setShareData
        // must already hold the title, description, url and thumbnail.
        shareToWx(target, null, false, shareCallback);
    }

    /**
     * 通用分享入口
     *
     * @param target type
     * @param model model
     * @param isShareDisable true to share the image of the model, false to share the web page
     * @param isBitmap result returned when nothing is sent
     * @return result
     */
    public final boolean shareByTarget(int target, ShareBean model, boolean isShareDisable, boolean isBitmap) {
        // isBitmap is returned unchanged for unknown targets and when moments are unsupported; in
        // the second case only a toast is shown. For example, target 2 on a WeChat too old for
        // moments, with isBitmap true, returns true without sending anything.
        boolean result = isBitmap;
        switch (target) {
            case 1:
                result = dispatchShare(isShareDisable, SendMessageToWX.Req.WXSceneSession, model);
                break;
            case 2:
                if (!isMomentsSupported()) {
                    ToastUtil.showToastById(context, R.string.share_notsupport_moments);
                } else {
                    result = dispatchShare(isShareDisable, SendMessageToWX.Req.WXSceneTimeline, model);
                }
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * With isBitmap false, the stored url, title, thumbnail and description are shared as a web
     * page. With true, the model is shared as an image and the stored fields are ignored.
     */
    public final boolean dispatchShare(boolean isBitmap, int scene, ShareBean model) {
        boolean result;
        if (!isBitmap) {
            result = shareWebpage(url, title, thumbnail, description, scene);
        } else {
            result = shareImage(model, scene);
        }
        return result;
    }

    public final boolean shareWebpage(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        return sendMessage(webpage, title, thumb, description, scene);
    }

    public final boolean shareImage(ShareBean model, int scene) {
        // Returns false for a null model or a failed thumbnail compression, and otherwise the
        // result of sendReq.
        boolean result = false;
        if (model == null) {
            return result;
        }
        WXImageObject imageObject = new WXImageObject();
        String filePath = model.getImagePath();
        String fileUri;
        // An empty path leaves the image object without a path; getFileUri can also return an
        // empty string.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            fileUri = getFileUri(context, file);
            imageObject.setImagePath(fileUri);
        }
        Bitmap thumb = model.getThumb();
        WXMediaMessage wxMediaMessage = new WXMediaMessage(imageObject);
        // compressThumbnail recycles the model's thumbnail, so the bean's bitmap cannot be drawn
        // again afterwards.
        if (thumb != null) {
            try {
                wxMediaMessage.thumbData = compressThumbnail(thumb, true);
                // When the model reports itself as a bitmap, the media object is replaced by one
                // built from the compressed thumbnail bytes, so any file path set above is
                // dropped.
                if (model.getIsBitmap()) {
                    wxMediaMessage.mediaObject = new WXImageObject(wxMediaMessage.thumbData);
                }
            } catch (IllegalStateException e) {
                Logger4.errorWithFile(true, TAG, "thumbnail compress error");
                return false;
            }
        }
        String description = model.getDescription();
        if (!TextUtils.isEmpty(description)) {
            wxMediaMessage.description = description;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.scene = scene;
        req.message = wxMediaMessage;

        result = wxApi.sendReq(req);
        return result;
    }

    public final String getFileUri(Context context, File file) {
        // Every failure below returns an empty string, never null.
        if (file == null || !file.exists()) {
            Logger4.warnWithFile(true, TAG, "file is null or file not exists");
            return "";
        }

        Uri contentUri = FileProvider.getUriForFile((context), "com.huawei.smarthome.fileprovider", file);
        if (contentUri == null) {
            return "";
        }
        // Read access is granted only after the signature SHA-256 reported for com.tencent.mm
        // matches this fixed value, compared without regard to case.
        if (!"0fe4ff85c215918396dadc7cd8ce6963339af33d37751a56e54c7206b63a3c7c".equalsIgnoreCase(
            PackageUtils2.getInstance().getSignatureSha256("com.tencent.mm"))) {
            Logger4.warnWithFile(true, TAG, "wx appSignature check error");
            return "";
        }
        // Grants the WeChat package read access to this single URI.
        context.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return contentUri.toString();
    }

    /**
     * Share a message
     *
     * @param mediaObject    media object.
     * @param title          message title.
     * @param thumbnail      thumb image.
     * @param description    message description.
     * @param scene          target WeChat scene.
     * @return whether success.
     */
    public final boolean sendMessage(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap thumbnail, String description, int scene) {
        // A null title or description leaves the message's default in place.
        WXMediaMessage msg = new WXMediaMessage(mediaObject);

        if (title != null) {
            msg.title = title;
        }
        if (description != null) {
            msg.description = description;
        }
        if (thumbnail != null) {
            try {
                // The thumbnail is recycled on success. If it cannot be made to fit 32 KiB, the
                // share stops and returns false.
                msg.thumbData = compressThumbnail(thumbnail, true);
            } catch (IllegalStateException e) {
                Logger4.errorWithFile(true, TAG, "thumbData compress error");
                return false;
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;

        return wxApi.sendReq(req);
    }

    /**
     * 压缩缩略图
     *
     * @param thumbnail 缩略图
     * @param needRecycle 是否需要回收
     */
    public final byte[] compressThumbnail(Bitmap thumbnail, boolean needRecycle) {
        byte[] thumbnailData;

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // The first pass uses quality 100.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        thumbnailData = byteArrayOutputStream.toByteArray();
        int quality = 100;
        int index = 1;
        // Each further pass lowers quality by 10: index 1 through 9 gives 90 down to 10. The loop
        // stops as soon as the data fits in 32768 bytes.
        while (thumbnailData.length > MAX_THUMBNAIL_SIZE && index < LOOP_COUNT) {
            byteArrayOutputStream.reset();

            // loop down the quality to fit the size.
            thumbnail.compress(Bitmap.CompressFormat.JPEG, quality - index * LOOP_ENCODE_INTERVAL, byteArrayOutputStream);

            thumbnailData = byteArrayOutputStream.toByteArray();
            index++;
        }

        // If the data is still too large at quality 10, this throws, and the bitmap is not
        // recycled on that path.
        if (thumbnailData.length > MAX_THUMBNAIL_SIZE) {
            throw new IllegalStateException("bitmap size larger than 32k");
        }

        if (needRecycle) {
            thumbnail.recycle();
        }

        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            Logger4.error(TAG, "io exception");
        } finally {
            closeStream(byteArrayOutputStream);
        }

        return thumbnailData;
    }

    /**
     * Closes the stream, logging any IOException rather than passing it on.
     */
    public final void closeStream(ByteArrayOutputStream fileOutputStream) {
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                Logger4.errorWithFile(true, TAG, "fileOutputStream close failure");
            }
        }
    }

    /**
     * Opens ShareActivity with a 200x200 thumbnail, the title, the description and the url. In
     * global region or basic service mode nothing happens.
     */
    public void share2(ShareBean shareBean, Context context) {
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isBasicServiceMode()) {
            Logger4.warnWithFile(true, TAG, "oversea basic service empty implement share");
            return;
        }
        // A null bean with a non-null context shows the please-wait toast; a null context only
        // logs.
        if (shareBean == null || context == null) {
            if (context != null) {
                String toastText = context.getString(R.string.loading_please_later);
                ToastUtil.showToast(context, toastText);
            }
            Logger4.errorWithFile(true, TAG, "share():Abnormal parameter");
            return;
        }
        // A bean whose thumbnail is not yet set is treated as still loading.
        if (shareBean.getThumb() == null) {
            Logger4.errorWithFile(true, TAG, "share():Data is not yet loaded");
            String toastText = context.getString(R.string.loading_please_later);
            ToastUtil.showToast(context, toastText);
            return;
        }
        Bitmap thumb = shareBean.getThumb();
        // The bean's bitmap is copied first, so the bean's own bitmap is not changed.
        // extractThumbnail scales and centre-crops the copy to 200x200, and createThumbnail then
        // draws it onto a white background.
        thumb = ThumbnailUtils.extractThumbnail(
                thumb.copy(Bitmap.Config.ARGB_8888, false), THUMB_SIZE, THUMB_SIZE);
        thumb = createThumbnail(context, thumb);
        Bundle bundle = new Bundle();
        // The receiving activity reads the extras under these keys.
        bundle.putParcelable("bitmap", thumb);
        bundle.putString("title", shareBean.getTitle());
        bundle.putString("description", shareBean.getDescription());
        bundle.putString("url", shareBean.getUrl());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // Targets the activity by class name within this app's own package.
        intent.setClassName(context.getPackageName(), "com.huawei.smarthome.activity.ShareActivity");
        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * Three specific codes each select their own message; any other code shows the generic server
     * error text.
     */
    public void showServerError(int code) {
        int resID = R.string.myshare_weixin_server_error;
        switch (code) {
            case 100220022:
                resID = R.string.myshare_weixin_device_res_error;
                break;
            case 201803:
                resID = R.string.myshare_weixin_userhomeid_error;
                break;
            case 100310039:
                resID = R.string.myshare_weixin_loseefficacy;
                break;
            default:
                break;
        }
        String text = context.getString(resID);
        ToastUtil.showToast(context, text);
    }

    /**
     * reportShareTask
     */
    public void reportShareTask() {
        // Sends a request with activity code 2 through reportActivity with 3 retries; the outcome
        // is only logged.
        HotEventReportRequest requestBean = new HotEventReportRequest();
        requestBean.setActivityCode(2);
        reportActivity(requestBean, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object returnObj) {
                if (errorCode == 0) {
                    Logger4.infoWithFile(true, TAG, "doShareTask  report Success");
                } else {
                    Logger4.warnWithFile(true, TAG, "doShareTask  report Failure");
                }
            }
        }, 3);
    }
}
