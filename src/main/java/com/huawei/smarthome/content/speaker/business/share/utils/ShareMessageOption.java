/*
 * Holds the settings of one WeChat share: content type, target scene, title, description, text and
 * thumbnail size and need. An option is created empty by from(), filled through setters, and
 * handed through ShareUtil to WeChatShareManager and WeChatMediaObjectFactory, which read it with
 * the getters. It also supplies the app id used for registration, read from a raw JSON resource
 * and decrypted into a string. No setter checks its value; the type, text and scene are only
 * validated when a share starts.
 */
package com.huawei.smarthome.content.speaker.business.share.utils;

import android.content.Context;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.utils.ByteUtils;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.security.codec.MultiLayerCodecSingleton;
import com.huawei.smarthome.content.speaker.utils.security.codec.utils.RawJsonUtils;

import java.util.Map;

/**
 * 微信分享参数设置类
 *
 */
public class ShareMessageOption {
    private static final String TAG = ShareMessageOption.class.getSimpleName();
    /**
     * Default thumbnail width and height in pixels, so a thumbnail is 150 x 150 unless setWidth or
     * setHeight change it.
     */
    private static final int THUMB_SIZE = 150;

    private static final String APP_ID_SIGN = "app_id";
    private static final int APP_ID = R.raw.app_id;

    /**
     * Copied into the request's scene; when it equals the timeline scene, WeChatShareManager first
     * checks the API level the installed WeChat supports.
     */
    private int mTargetScene;

    private String mTitle;

    private String mDescription;

    private int mWidth = THUMB_SIZE;

    private int mHeight = THUMB_SIZE;

    /**
     * When true, the factory builds an empty image object that the manager fills from the bitmap's
     * bytes, and a scaled thumbnail is attached; when false, no thumbnail is sent.
     */
    private boolean mIsNeedThumbBitmap = false;

    /**
     * Compared against the WeChatShareContentType strings; a null or unknown value makes the share
     * stop before anything is sent.
     */
    private String mType;

    private String mText;

    private ShareMessageOption() {
    }

    /**
     * 创建分享参数
     */
    public static ShareMessageOption from() {
        return new ShareMessageOption();
    }

    /**
     * 获取App包Id
     *
     * @param context 上下文
     * @return 获取App包Id
     */
    public static String getAppId(Context context) {
        // A null context, a missing map and a ServiceException all yield an empty string, never
        // null.
        if (context == null) {
            Log.warn(TAG, "getAppId context is null");
            return "";
        }
        String appId = "";
        try {
            Map<String, String> mapJson = RawJsonUtils.getMapFromRawJson(context, APP_ID);
            if (mapJson != null) {
                // The value under the app_id key only becomes usable after passing through the
                // static cipher codec's decrypt and being turned from bytes into a string.
                String mostLoveTv = mapJson.get(APP_ID_SIGN);
                appId = ByteUtils.getString(MultiLayerCodecSingleton.getInstance().getStaticCipherCodec()
                    .decrypt(mostLoveTv));
            } else {
                Log.warn(TAG, "getAppId() mapJson is null");
            }
        } catch (ServiceException exception) {
            Log.error(TAG, "getAppId occur exception..");
        }
        return appId;
    }

    /**
     * 设置描述
     *
     * @param description 描述
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * 设置缩略图高度
     *
     * @param height 缩略图高度
     */
    public void setHeight(int height) {
        mHeight = height;
    }

    /**
     * 设置是否需要缩略图
     *
     * @param needThumbBitmap 是否需要缩略图
     */
    public void setIsNeedThumbBitmap(boolean needThumbBitmap) {
        mIsNeedThumbBitmap = needThumbBitmap;
    }

    /**
     * 设置分享场景
     *
     * @param targetScene 分享场景
     */
    public void setTargetScene(int targetScene) {
        mTargetScene = targetScene;
    }

    /**
     * 设置文本内容
     *
     * @param text 文本内容
     */
    public void setText(String text) {
        mText = text;
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * 设置分享内容类型
     * 1、文本
     * 2、图片
     * 3、音乐
     * 4、视频
     * 5、文件
     * 6、视频数据
     *
     * @param type 分享内容类型
     */
    public void setType(String type) {
        mType = type;
    }

    /**
     * 设置缩略图宽度
     *
     * @param width 设置缩略图宽度
     */
    public void setWidth(int width) {
        mWidth = width;
    }

    /**
     * 获取描述
     *
     * @return 描述
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * 获取缩略图高度
     *
     * @return 缩略图高度
     */
    public int getHeight() {
        return mHeight;
    }

    /**
     * 获取是否需要缩略图
     *
     * @return 是否需要缩略图
     */
    public boolean getNeedThumbBitmap() {
        return mIsNeedThumbBitmap;
    }

    /**
     * 获取分享场景
     *
     * @return 分享场景
     */
    public int getTargetScene() {
        return mTargetScene;
    }

    /**
     * 获取文本内容
     *
     * @return 文本内容
     */
    public String getText() {
        return mText;
    }

    /**
     * 获取标题
     *
     * @return 标题
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * 获取分享内容类型
     * <p>
     * 1、文本
     * 2、图片
     * 3、音乐
     * 4、视频
     * 5、文件
     * 6、视频数据
     *
     * @return 分享内容类型
     */
    public String getType() {
        return mType;
    }

    /**
     * 获取缩略图宽度
     *
     * @return 缩略图宽度
     */
    public int getWidth() {
        return mWidth;
    }
}
