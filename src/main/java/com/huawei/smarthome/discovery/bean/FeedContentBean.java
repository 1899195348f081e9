package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/**
 * Feed流Content层封装类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FeedContentBean {
    /**
     * 帖子类型
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * 视频URL
     */
    @JSONField(name = "videoLink")
    private String mVideoLink;

    /**
     * 分辩率Map(视频帖)
     * key：标清/高清/原画...
     * value：对应Url
     */
    @JSONField(name = "compressedVideoLinkMap")
    private Map<String, String> mCompressedVideoLinkMap;

    /**
     * 话题信息
     */
    @JSONField(name = "topicInfo")
    private TopicSnapshotBean mTopicSnapBean;

    /**
     * 图片列表（图片帖）
     */
    @JSONField(name = "images")
    private List<String> mImages;

    /**
     * 视频第一帧图片地址
     */
    @JSONField(name = "thumbnailImgUrl")
    private String mThumbnailImage;

    /**
     * 头像图片地址
     */
    @JSONField(name = "headIcon")
    private String mHeadIcon;

    /**
     * 视频第一帧图片宽度
     */
    @JSONField(name = "thumbnailImgWidth")
    private int mThumbnailImgWidth;

    /**
     * 视频第一帧图片高度
     */
    @JSONField(name = "thumbnailImgHeight")
    private int mThumbnailImgHeight;

    /**
     * Feed流卡内容描述（发布页编辑热点话题下的描述）
     */
    @JSONField(name = "description")
    private String mDescription;

    /**
     * 预览图列表（图片帖）
     */
    @JSONField(name = "previewImages")
    private List<FileInfoBean> mPreviewImages;

    /**
     * 原图列表（图片帖）
     */
    @JSONField(name = "originImages")
    private List<FileInfoBean> mOriginImages;

    /**
     * 原视频列表
     */
    @JSONField(name = "originVideos")
    private List<FileInfoBean> mOriginVideos;
}
