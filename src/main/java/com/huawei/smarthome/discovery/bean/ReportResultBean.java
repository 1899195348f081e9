/*
 * Collects per-item report counters for list and slide exposure, duration, forwards, playback
 * duration, likes and plays, plus an item id and a recommendation-source string. Lombok generates
 * a setter for each field while the getters are written out. Equality and hashing use only the
 * item id, so a set or map holds at most one bean per item.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Setter;

import java.util.Objects;

/**
 * 我的数据上报实体类
 *
 */
@Setter
public class ReportResultBean {
    @JSONField(name = "itemId")
    private String mItemId;

    /**
     * Counters are primitive ints that start at 0; nothing here bounds or accumulates them.
     */
    @JSONField(name = "itemIdListExposure")
    private int mItemIdListExposure;

    @JSONField(name = "itemIdSlideExposure")
    private int mItemIdSlideExposure;

    @JSONField(name = "itemIdDuration")
    private int mItemIdDuration;

    @JSONField(name = "itemIdForward")
    private int mItemIdForward;

    @JSONField(name = "itemIdPlaybackDuration")
    private int mItemIdPlaybackDuration;

    @JSONField(name = "itemIdLike")
    private int mItemIdLike;

    @JSONField(name = "itemIdPlay")
    private int mItemIdPlay;

    @JSONField(name = "itemIdRecSource")
    private String mItemIdRecSource;

    public String getItemId() {
        return mItemId;
    }

    public int getItemIdListExposure() {
        return mItemIdListExposure;
    }

    public int getItemIdSlideExposure() {
        return mItemIdSlideExposure;
    }

    public int getItemIdDuration() {
        return mItemIdDuration;
    }

    public int getItemIdForward() {
        return mItemIdForward;
    }

    public int getItemIdPlaybackDuration() {
        return mItemIdPlaybackDuration;
    }

    public int getItemIdLike() {
        return mItemIdLike;
    }

    public int getItemIdPlay() {
        return mItemIdPlay;
    }

    public String getItemIdRecSource() {
        return mItemIdRecSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means a subclass instance is never equal to a ReportResultBean.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (obj instanceof ReportResultBean) {
            ReportResultBean bean = (ReportResultBean) obj;
            // Only the id matters: beans with id a and play counts 3 and 5 are equal, and two
            // beans with null ids are equal too.
            return Objects.equals(this.mItemId, bean.mItemId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals; a null id hashes to 31.
        return Objects.hash(mItemId);
    }
}
