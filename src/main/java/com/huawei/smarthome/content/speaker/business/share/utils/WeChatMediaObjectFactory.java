/*
 * Maps a share option's content type string to an empty WeChat SDK media object of the matching
 * class, which WeChatShareManager then fills. A null option, an empty type or a type outside the
 * six WeChatShareContentType values gives null.
 */
package com.huawei.smarthome.content.speaker.business.share.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.utils.Log;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoFileObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

/**
 * 微信媒体对象工厂类
 *
 */
public class WeChatMediaObjectFactory {
    private static final String TAG = WeChatMediaObjectFactory.class.getSimpleName();

    private WeChatMediaObjectFactory() {
    }

    /**
     * 微信媒体工厂方法
     *
     * @param message 分享消息选项
     * @param bitmap  分享截屏图片 bitmap
     * @return 微信媒体工厂方法
     */
    public static WXMediaMessage.IMediaObject createMediaObjectInstance(ShareMessageOption message, Bitmap bitmap) {
        WXMediaMessage.IMediaObject mediaObject;
        if (message == null || TextUtils.isEmpty(message.getType())) {
            return null;
        }
        switch (message.getType()) {
            case WeChatShareContentType.FILE:
                mediaObject = new WXFileObject();
                break;
            case WeChatShareContentType.IMAGE:
                // The bitmap goes straight into the image object only when no thumbnail is wanted;
                // otherwise the object starts empty and the manager sets its path or bytes.
                // Example: type image, bitmap present, thumbnail flag false gives
                // WXImageObject(bitmap).
                if (bitmap != null && !message.getNeedThumbBitmap()) {
                    mediaObject = new WXImageObject(bitmap);
                } else {
                    mediaObject = new WXImageObject();
                }
                break;
            case WeChatShareContentType.MUSIC:
                mediaObject = new WXMusicObject();
                break;
            case WeChatShareContentType.TEXT:
                mediaObject = new WXTextObject();
                break;
            case WeChatShareContentType.VIDEO:
                mediaObject = new WXVideoObject();
                break;
            case WeChatShareContentType.VIDEO_DATA:
                mediaObject = new WXVideoFileObject();
                break;
            // Returning null here makes the manager end the share without sending a request.
            default:
                Log.warn(TAG, "not have support type..");
                return null;
        }
        return mediaObject;
    }
}
