/*
 * Describes one content item shown on a column page, with the contentID JSON key mapped to
 * contentId. Lombok's @Data supplies the accessors, while equals and hashCode are defined here by
 * hand. equals compares id, artist, name, provider name, big image URL, duration, type, vip and
 * corner. hashCode uses only contentId, vip and corner, a subset of those fields. Lists of these
 * items take part in ColumnInfoBean equality and hashing.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.speaker.business.quicknavigation.bean.QuickNavigationBean;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import lombok.Data;

import java.util.Objects;

/**
 * 简短信息
 *
 */
@Data
public class ContentSimpleInfosBean implements IDataBean {
    /**
     * 艺人名
     */
    private String artistName;

    /**
     * 专栏名
     */
    private String contentName;

    /**
     * 目录类型
     */
    private int contentType;

    /**
     * id
     */
    @JSONField(name = "contentID")
    private String contentId;

    /**
     * 图片
     */
    private PictureBean picture;

    /**
     * 类型
     */
    private int type;

    /**
     * 收费类型
     */
    private int chargeType;

    /**
     * 资源来源标识
     */
    private String source;

    /**
     * 时长
     */
    private String times;

    /**
     * 一级分类
     */
    private String firstCategory;

    /**
     * 二级分类
     */
    private String secondCategory;

    /**
     * 该节目属于该CP 的名字
     */
    private String cpName;

    /**
     * actionExInfo 快捷导航信息
     */
    private QuickNavigationBean actionExInfo;

    /**
     * Not compared by equals or hashed, so a placeholder item and a real item with the same
     * compared fields count as equal.
     */
    private boolean isPlaceholderData;

    /**
     * 是否是VIP  vip
     */
    private int vip;

    /**
     * 角标  corner
     */
    private int corner;

    /**
     * Delegates to the two-argument constructor, which leaves the picture null and the item not a
     * placeholder.
     */
    public ContentSimpleInfosBean() {
        this(null, false);
    }


    /**
     * Sets only the picture and placeholder flag, and every other field keeps its default.
     */
    public ContentSimpleInfosBean(PictureBean picture, boolean isPlaceholderData) {
        this.picture = picture;
        this.isPlaceholderData = isPlaceholderData;
    }

    /**
     * equals  判断是否相等
     *
     * @param o 比较实体类
     * @return 为布尔类型值
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentSimpleInfosBean)) {
            return false;
        }
        ContentSimpleInfosBean that = (ContentSimpleInfosBean) o;
        // The picture is compared only by its big image URL, with a fixed fallback value when the
        // picture is null. contentType, chargeType, source, the categories and actionExInfo are
        // not compared.
        return ObjectUtils.isEquals(this.contentId, that.getContentId())
            && ObjectUtils.isEquals(this.artistName, that.getArtistName())
            && ObjectUtils.isEquals(this.contentName, that.getContentName())
            && ObjectUtils.isEquals(this.cpName, that.getCpName()) && ObjectUtils.isEquals(
            this.picture != null ? this.picture.getBigImgUrl() : "",
            that.getPicture() != null ? that.getPicture().getBigImgUrl() : "")
            && ObjectUtils.isEquals(this.times, that.getTimes())
            && this.type == that.getType()
            && this.vip == that.getVip()
            && this.corner == that.getCorner();
    }

    /**
     * hashCode()
     *
     * @return 为返回的hash值
     */
    @Override
    public int hashCode() {
        // Items that differ only in name, artist or picture share a hash as long as their id, vip
        // and corner match.
        return Objects.hash(contentId, vip, corner);
    }
}
