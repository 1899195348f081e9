package com.huawei.smarthome.content.speaker.business.share.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 微信分享类型
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WeChatShareContentType {
    /**
     * 文本分享
     */
    String TEXT = "text";

    /**
     * 图片分享
     */
    String IMAGE = "image";

    /**
     * 音乐分享
     */
    String MUSIC = "music";

    /**
     * 视频分享
     */
    String VIDEO = "video";

    /**
     * 文件分享
     */
    String FILE = "file";

    /**
     * 视频数据分享
     */
    String VIDEO_DATA = "videodata";
}
