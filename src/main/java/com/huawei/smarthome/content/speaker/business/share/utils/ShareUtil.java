/*
 * Static entry points for sharing to WeChat. Each method checks its own arguments, then builds a
 * WeChatShareManager from the message option, one payload (bitmap, byte array, file path, URL, or
 * none for text) and the listener stored by setOnShareResultListener, and starts the share at
 * once. When a check fails the call returns without sharing; every overload except the byte-array
 * one logs a warning.
 */
package com.huawei.smarthome.content.speaker.business.share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.common.callback.OnShareResultListener;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 分享工具类
 *
 */
public class ShareUtil {
    public static final String FROM_SHARE = "share";

    public static final String MUSIC_HW = "hw";

    public static final String PLAYER = "player";

    public static final String MUSIC_HIRES = "hires";

    public static final String MUSIC_KG = "kg";

    /**
     * 推送音频事件
     */
    public static final String PUSH_EVENT_AUDIO = "pushEventAudio";

    /**
     * 语音播放平台
     */
    public static final String PUSH_EVENT_AUDIO_SRC = "src";

    /**
     * 音频ID
     */
    public static final String PUSH_EVENT_AUDIO_ID = "id";

    /**
     * 音频名称
     */
    public static final String PUSH_EVENT_AUDIO_TITLE = "title";

    /**
     * 歌手名称
     */
    public static final String PUSH_EVENT_AUDIO_ARTISTNAME = "artistName";

    /**
     * 专辑ID
     */
    public static final String PUSH_EVENT_AUDIO_ALBUMID = "albumId";

    /**
     * 音频类型
     */
    public static final String PUSH_EVENT_AUDIO_TYPE = "t";

    private static final String TAG =
        ShareUtil.class.getSimpleName();

    /**
     * One listener shared by all share calls in the process; it is read at each call, so setting
     * it affects only shares started afterwards, and while it is null no result is reported.
     */
    private static OnShareResultListener sOnShareResultListener;

    private ShareUtil() {
    }

    /**
     * 设置微信分享回调参数
     *
     * @param onShareResultListener 分享结果回调
     */
    public static void setOnShareResultListener(@NonNull OnShareResultListener onShareResultListener) {
        sOnShareResultListener = onShareResultListener;
    }

    /**
     * 分享微信Bitmap
     *
     * @param context context
     * @param message 分享消息选项
     * @param bitmap  页面控件截屏转换的Bitmap
     */
    public static void shareWxBitmap(Context context, ShareMessageOption message, Bitmap bitmap) {
        if (context == null || message == null || bitmap == null) {
            Log.warn(TAG, "shareWxBitmap context or bitmap is null");
            return;
        }

        // With the image type and no thumbnail need, the factory wraps this bitmap directly; with
        // the thumbnail need, the bitmap is compressed to PNG bytes and scaled into a thumbnail,
        // and it ends up recycled.
        new WeChatShareManager.Builder(context)
            .setMessage(message)
            .setBitmap(bitmap)
            .setOnShareResultListener(sOnShareResultListener)
            .build()
            .startWxShare();
    }

    /**
     * 分享微信Bitmap
     *
     * @param context    context
     * @param message    分享消息选项
     * @param imageBytes 页面控件截屏转换的byte数组
     */
    public static void shareWxBitmap(Context context, ShareMessageOption message, byte[] imageBytes) {
        // Unlike the other overloads, a failed check here returns without a log entry. An empty
        // array is not stored by the builder, so the manager then sees no image data and an image
        // share is rejected.
        if (context != null && message != null && imageBytes != null) {
            new WeChatShareManager.Builder(context)
                .setMessage(message)
                .setImageData(imageBytes)
                .setOnShareResultListener(sOnShareResultListener)
                .build()
                .startWxShare();
        }
    }

    /**
     * 分享微信图片路径
     *
     * @param context  context
     * @param message  分享消息选项
     * @param filePath 图片路径
     */
    public static void shareWxPath(Context context, ShareMessageOption message, String filePath) {
        if (context == null || message == null || TextUtils.isEmpty(filePath)) {
            Log.warn(TAG, "shareWxBitmap context or filePath is null");
            return;
        }

        // Through this entry the builder has a path but no bytes, so for an image share the path
        // becomes the image object's imagePath.
        new WeChatShareManager.Builder(context)
            .setMessage(message)
            .setFilePath(filePath)
            .setOnShareResultListener(sOnShareResultListener)
            .build()
            .startWxShare();
    }

    /**
     * 分享微信文本
     *
     * @param context context
     * @param message 分享消息选项
     */
    public static void shareWxText(Context context, ShareMessageOption message) {
        if (context == null || message == null) {
            Log.warn(TAG, "shareWxText context is null");
            return;
        }

        // No payload is set; for a text share the manager's parameter check rejects an empty text
        // in the message.
        new WeChatShareManager.Builder(context)
            .setMessage(message)
            .setOnShareResultListener(sOnShareResultListener)
            .build()
            .startWxShare();
    }

    /**
     * 分享微信Url
     *
     * @param context      context
     * @param message      分享消息选项
     * @param shareDataUrl 分享数据
     */
    public static void shareWxUrl(Context context, ShareMessageOption message, String shareDataUrl) {
        if (context == null || message == null || TextUtils.isEmpty(shareDataUrl)) {
            Log.warn(TAG, "shareWxBitmap context or shareDataUrl is null");
            return;
        }

        // The URL becomes musicDataUrl for a music share; the parameter check for music and video
        // requires it to be non-empty.
        new WeChatShareManager.Builder(context)
            .setMessage(message)
            .setShareDataUrl(shareDataUrl)
            .setOnShareResultListener(sOnShareResultListener)
            .build()
            .startWxShare();
    }

    /**
     * 分享微信URL
     *
     * @param context      context
     * @param message      分享消息选项
     * @param shareDataUrl 分享URL地址
     * @param bitmap       微信分享显示图标
     */
    public static void shareWxUrl(Context context, ShareMessageOption message, String shareDataUrl, Bitmap bitmap) {
        // Same as the two-argument URL share plus a bitmap, which is scaled into a thumbnail when
        // the message asks for one; the bitmap itself is not checked here.
        if (context != null && message != null && !TextUtils.isEmpty(shareDataUrl)) {
            new WeChatShareManager.Builder(context)
                .setMessage(message)
                .setShareDataUrl(shareDataUrl)
                .setBitmap(bitmap)
                .setOnShareResultListener(sOnShareResultListener)
                .build()
                .startWxShare();
        } else {
            Log.warn(TAG, "shareWxBitmap message or shareDataUrl is null");
        }
    }
}
