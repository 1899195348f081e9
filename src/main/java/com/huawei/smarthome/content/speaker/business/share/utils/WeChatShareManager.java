/*
 * Builds and sends one WeChat share request. Builder collects the context, message option,
 * payloads and listener, and the constructor registers the app through RegisterAppToWeChat and
 * keeps the returned API object. startWxShare validates the payload for the content type, checks
 * that WeChat is installed and, for the timeline, new enough, gets an empty media object from
 * WeChatMediaObjectFactory, fills image or music data, adds a scaled PNG thumbnail when asked,
 * sends the request and reports the SDK's boolean to the listener. The bitmap passed in is
 * recycled when a thumbnail is made, so it cannot be drawn afterwards.
 */
package com.huawei.smarthome.content.speaker.business.share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.callback.OnShareResultListener;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.system.PackageManager;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 微信分享管理类
 *
 */
public class WeChatShareManager {
    /**
     * 腾讯包名
     */
    private static final String TENCENT_PACKAGE = "com.tencent.mm";

    private static final String TAG = WeChatShareManager.class.getSimpleName();

    /**
     * The value PackageManager.checkInstallApp must return for WeChat to count as installed.
     */
    private static final int INSTALLED_APP_CODE = 1;

    /**
     * PNG is lossless, so Android ignores this quality value for PNG output.
     */
    private static final int COMPRESS_QUALITY = 100;

    private IWXAPI mWxApi;

    private Context mContext;

    private String mShareDataUrl;

    private ShareMessageOption mMessage;

    private Bitmap mBitmap;

    private String mFilePath;

    private byte[] mImageData;

    private OnShareResultListener mOnShareResultListener;

    public WeChatShareManager(@NonNull Builder builder) {
        mContext = builder.mContext;
        // Registration happens on construction, so merely building a manager creates and registers
        // a new API object, even when the share is later rejected.
        mWxApi = RegisterAppToWeChat.getInstance(mContext).registerApp();
        mShareDataUrl = builder.mShareDataUrl;
        mMessage = builder.mMessage;
        mBitmap = builder.mBitmap;
        mFilePath = builder.mFilePath;
        mImageData = builder.mImageData;
        mOnShareResultListener = builder.mOnShareResultListener;
    }

    /**
     * Compresses to PNG bytes; with needRecycle the bitmap is recycled right after compression,
     * which works because its bytes are already in the stream. An IOException yields an empty
     * array.
     */
    private byte[] bitmapToByteArray(Bitmap bmp, boolean needRecycle) {
        byte[] bytes = new byte[0];
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            bmp.compress(Bitmap.CompressFormat.PNG, COMPRESS_QUALITY, outputStream);
            if (needRecycle) {
                bmp.recycle();
            }
            bytes = outputStream.toByteArray();
        } catch (IOException e) {
            Log.warn(TAG, "bitmapToByteArray close occur Exception");
        }
        return bytes;
    }

    /**
     * 拼接请求标志
     *
     * @param type 分享内容类型
     * @return 请求标志
     */
    private String buildTransaction(String type) {
        // Example: type image at 1000 ms gives the transaction image1000; two shares of one type
        // within the same millisecond get the same string.
        return type + System.currentTimeMillis();
    }

    /**
     * 参数判断
     *
     * @return 分享参数判断结果
     */
    private boolean decideShareParam() {
        if (mContext == null || mMessage == null) {
            return false;
        }

        // Each type needs its own payload: text needs non-empty text, image any of path, bitmap or
        // bytes, music and video a URL, file and video data a path; any other type, including
        // null, fails.
        if (TextUtils.equals(mMessage.getType(), WeChatShareContentType.TEXT)) {
            return !TextUtils.isEmpty(mMessage.getText());
        } else if (TextUtils.equals(mMessage.getType(), WeChatShareContentType.IMAGE)) {
            if (TextUtils.isEmpty(mFilePath) && mBitmap == null && mImageData == null) {
                Log.warn(TAG, "decideShareParam mFilePath ");
                return false;
            }
            return true;
        } else if (TextUtils.equals(mMessage.getType(), WeChatShareContentType.MUSIC)
            || TextUtils.equals(mMessage.getType(), WeChatShareContentType.VIDEO)) {
            return !TextUtils.isEmpty(mShareDataUrl);
        } else if (TextUtils.equals(mMessage.getType(), WeChatShareContentType.FILE)
            || TextUtils.equals(mMessage.getType(), WeChatShareContentType.VIDEO_DATA)) {
            return !TextUtils.isEmpty(mFilePath);
        }
        return false;
    }

    /**
     * 判断是否支持微信分享
     *
     * @return true不能支持分享    false可以支持分享
     */
    private boolean needRegisterDecide() {
        // True means the share must not go on: invalid parameters, no API object, WeChat not
        // installed, or a timeline share on a WeChat whose supported API is below the threshold.
        // Parameter failures only log; the other cases also show a toast.
        if (!decideShareParam()) {
            return true;
        }
        Log.info(TAG, "mWxApi:" + mWxApi);
        if (mWxApi == null || PackageManager.checkInstallApp(TENCENT_PACKAGE) != INSTALLED_APP_CODE) {
            ToastUtil.showLongToast(mContext, R.string.no_installed_tip);
            Log.warn(TAG, "not install weixin..");
            return true;
        }

        // 朋友圈分享需要微信支持的最低SDK版本
        if (mMessage.getTargetScene() == SendMessageToWX.Req.WXSceneTimeline
            && mWxApi.getWXAppSupportAPI() < 553779201) {
            ToastUtil.showLongToast(mContext, R.string.no_supported_scene_time_line);
            Log.warn(TAG, "not supported scene_time_line..");
            return true;
        }
        return false;
    }

    /**
     * 开始分享构造分享数据，并拉起微信对应页面
     */
    public void startWxShare() {
        if (needRegisterDecide()) {
            Log.warn(TAG, "startWxShare param is not support..");
            return;
        }

        WXMediaMessage.IMediaObject mediaObject = WeChatMediaObjectFactory.createMediaObjectInstance(mMessage,
            mBitmap);

        // Only image and music objects are filled and sent; any other object, or null, logs a
        // warning and returns without calling the listener.
        if (mediaObject instanceof WXImageObject) {
            // A path is used only when there is no byte data, and byte data only when there is no
            // path; with neither set, a bitmap kept for the thumbnail is also sent as byte data,
            // and otherwise the object keeps whatever the factory gave it.
            if (!TextUtils.isEmpty(mFilePath) && mImageData == null) {
                ((WXImageObject) mediaObject).imagePath = mFilePath;
            } else if (TextUtils.isEmpty(mFilePath) && mImageData != null) {
                ((WXImageObject) mediaObject).imageData = mImageData;
            } else if (TextUtils.isEmpty(mFilePath) && mImageData == null && mMessage.getNeedThumbBitmap()) {
                ((WXImageObject) mediaObject).imageData = bitmapToByteArray(mBitmap, false);
            } else {
                // Reached when both a path and bytes are set, or when neither is set and no
                // thumbnail is wanted; in that second case the parameter check guarantees a
                // bitmap, which the factory already put into the object.
                Log.info(TAG, "startWxShare other status");
            }
        } else if (mediaObject instanceof WXMusicObject) {
            ((WXMusicObject) mediaObject).musicDataUrl = mShareDataUrl;
        } else {
            Log.warn(TAG, "mediaObject is null or Share type is empty..");
            return;
        }

        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = mediaObject;
        message.title = mMessage.getTitle();
        message.description = mMessage.getDescription();
        // A thumbnail needs both a bitmap and the flag; otherwise the message goes without
        // thumbData.
        if (mBitmap == null || !mMessage.getNeedThumbBitmap()) {
            Log.warn(TAG, "Share is not supported thumbBmp..");
        } else {
            // Scales to exactly the option's size without keeping the aspect ratio: a 1080 x 1920
            // bitmap with the default option becomes 150 x 150.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(mBitmap, mMessage.getWidth(),
                mMessage.getHeight(), true);
            // 缩放结果可能就是原图，此时不能提前回收
            if (thumbBmp != mBitmap) {
                mBitmap.recycle();
            }
            // The thumbnail is recycled after compression, so from here on neither the original
            // nor the thumbnail bitmap can be used.
            message.thumbData = bitmapToByteArray(thumbBmp, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(mMessage.getType());
        req.message = message;
        req.scene = mMessage.getTargetScene();
        // The listener receives sendReq's boolean directly; it is never called when the share
        // stopped earlier.
        boolean isRet = mWxApi.sendReq(req);
        Log.info(TAG, "sendReq isRet = ", isRet);
        if (mOnShareResultListener != null) {
            mOnShareResultListener.onShareResult(isRet);
        }
    }

    /**
     * 建造者
     */
    public static class Builder {
        private Context mContext;

        private String mShareDataUrl;

        private ShareMessageOption mMessage;

        private Bitmap mBitmap;

        private String mFilePath;

        private byte[] mImageData = null;

        private OnShareResultListener mOnShareResultListener;

        /**
         * Context类构造函数
         *
         * @param context 上下文
         */
        public Builder(@NonNull Context context) {
            mContext = context;
        }

        /**
         * 微信分享参数设置
         *
         * @return 分享对象
         */
        public WeChatShareManager build() {
            return new WeChatShareManager(this);
        }

        /**
         * 设置截屏Bitmap
         *
         * @param bitmap Bitmap
         * @return 分享对象
         */
        public Builder setBitmap(@NonNull Bitmap bitmap) {
            mBitmap = bitmap;
            return this;
        }

        /**
         * 设置文件地址
         *
         * @param filePath 文件路径
         * @return 分享对象
         */
        public Builder setFilePath(@NonNull String filePath) {
            mFilePath = filePath;
            return this;
        }

        /**
         * 设置Byte数组格式截屏场景
         *
         * @param imageData byte数组格式截屏数据
         * @return 分享对象
         */
        public Builder setImageData(byte[] imageData) {
            // A null or empty array is ignored and leaves any earlier value; otherwise a copy is
            // kept, so later changes to the caller's array do not affect the share.
            if (imageData != null && imageData.length > 0) {
                mImageData = imageData.clone();
            }
            return this;
        }

        /**
         * 分享数据消息体
         *
         * @param message 分享消息体
         * @return 分享对象
         */
        public Builder setMessage(@NonNull ShareMessageOption message) {
            mMessage = message;
            return this;
        }

        /**
         * 设置分享结果监听
         *
         * @param shareResultListener 分享结果监听
         * @return 分享对象
         */
        public Builder setOnShareResultListener(@NonNull OnShareResultListener shareResultListener) {
            mOnShareResultListener = shareResultListener;
            return this;
        }

        /**
         * 分享数据Url
         *
         * @param shareDataUrl 分享数据Url
         * @return 分享对象
         */
        public Builder setShareDataUrl(@NonNull String shareDataUrl) {
            mShareDataUrl = shareDataUrl;
            return this;
        }
    }
}
