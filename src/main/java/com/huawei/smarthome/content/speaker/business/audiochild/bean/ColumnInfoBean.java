/*
 * Holds one content column mapped from JSON, with the contentID key mapped to contentId, plus its
 * shortcut entries, content entries and child columns nested through
 * AudioAndChildBean.DataInfoBean. equals and hashCode cover the ten mapped fields, including the
 * three lists, so comparing or hashing a column walks its entire subtree. The placeholder flag and
 * the selected index are left out of both, so changing them never changes equality or the hash the
 * adapter compares. copyColumnInfoBean produces a lighter column that keeps only identity and
 * display fields.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Objects;

/**
 * 专栏信息
 *
 */
@Getter
@Setter
public class ColumnInfoBean implements IDataBean {
    /**
     * 专栏名
     */
    private String contentName;

    /**
     * 总数
     */
    private String totalCount;

    /**
     * 目录类型
     */
    private String contentType;

    /**
     * 视图类型
     */
    private String viewType;

    /**
     * 是否vip可见
     */
    private String displayVip;

    /**
     * id
     */
    @JSONField(name = "contentID")
    private String contentId;

    /**
     * 提示信息
     */
    private String columnPrompt;

    /**
     * 快捷目录
     */
    private List<ContentSimpleInfosBean> shortcutInfos;

    /**
     * 简单信息
     */
    private List<ContentSimpleInfosBean> contentSimpleInfos;

    /**
     * 子类
     */
    private List<AudioAndChildBean.DataInfoBean> childInfos;

    // 是否为占位信息
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private boolean mIsPlaceholderData;

    /**
     * The selected index, defaulting to 0. It is kept out of equals and hashCode, and
     * copyColumnInfoBean does not carry it over.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private int mSelectIndex = 0;

    /**
     * The accessors are written by hand because Lombok generation is switched off for these two
     * fields, so their names drop the m prefix.
     */
    public boolean isPlaceholderData() {
        return mIsPlaceholderData;
    }

    public void setPlaceholderData(boolean isPlaceholderData) {
        this.mIsPlaceholderData = isPlaceholderData;
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.mSelectIndex = selectIndex;
    }

    /**
     * equals 用于判断相等
     *
     * @param o 比较类
     * @return true or false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColumnInfoBean)) {
            return false;
        }
        ColumnInfoBean that = (ColumnInfoBean) o;
        // Each field pair is compared with Objects.equals, so two nulls match. The list
        // comparisons recurse into ContentSimpleInfosBean.equals and DataInfoBean.equals.
        return Objects.equals(this.contentName, that.contentName) && Objects.equals(this.totalCount, that.totalCount)
            && Objects.equals(this.contentType, that.contentType) && Objects.equals(this.viewType, that.viewType)
            && Objects.equals(this.displayVip, that.displayVip) && Objects.equals(this.contentId, that.contentId)
            && Objects.equals(this.columnPrompt, that.columnPrompt)
            && Objects.equals(this.shortcutInfos, that.shortcutInfos)
            && Objects.equals(this.contentSimpleInfos, that.contentSimpleInfos) && Objects.equals(this.childInfos,
            that.childInfos);
    }

    /**
     * copy一个简单的专栏bean
     *
     * @return ColumnInfoBean
     */
    public ColumnInfoBean copyColumnInfoBean() {
        // The copy keeps id, name, type, shortcuts and the placeholder flag. Its count, view type,
        // VIP flag, prompt, content list and children stay null, and its selected index is 0.
        ColumnInfoBean bean = new ColumnInfoBean();
        bean.setContentId(this.contentId);
        bean.setContentName(this.contentName);
        bean.setContentType(this.contentType);
        // The same shortcut list object is shared with the source, so changes to the list through
        // either bean are seen by both.
        bean.setShortcutInfos(this.shortcutInfos);
        bean.setPlaceholderData(this.mIsPlaceholderData);
        return bean;
    }

    /**
     * hashCode
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, so equal columns always hash alike.
        return Objects.hash(contentName, totalCount, contentType, viewType, displayVip, contentId, columnPrompt,
                shortcutInfos, contentSimpleInfos, childInfos);
    }
}
