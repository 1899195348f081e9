/*
 * Holds the data part of a local music query: the total count, a cursor string, a hasMore flag,
 * the records list, a numeric retCode and a success flag. Fastjson maps each JSON key through the
 * annotation on the matching accessor, and that includes the boolean getters isHasMore and
 * isSuccess. Fields missing from the JSON keep their Java defaults, which are 0, false or null by
 * type.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 本地音乐实体
 *
 *
 */
public class LocalMusicData {
    /**
     * 音乐总数
     */
    @JSONField(name = "count")
    private int mCount;

    /**
     * 游标
     */
    @JSONField(name = "cursor")
    private String mCursor;

    /**
     * 是否还有更多数据
     */
    @JSONField(name = "hasMore")
    private boolean mHasMore;

    /**
     * 音乐信息列表
     */
    @JSONField(name = "records")
    private List<LocalMusicRecords> mRecordsList;

    /**
     * 返回的结果码
     */
    @JSONField(name = "retCode")
    private int mRetCode;

    /**
     * 结果状态
     */
    @JSONField(name = "success")
    private boolean mIsSuccess;

    @JSONField(name = "count")
    public int getCount() {
        return mCount;
    }

    /**
     * Returned exactly as received. Nothing here parses or checks it, and it is null when the JSON
     * has no cursor key.
     */
    @JSONField(name = "cursor")
    public String getCursor() {
        return mCursor;
    }

    @JSONField(name = "records")
    public List<LocalMusicRecords> getRecordsList() {
        return mRecordsList;
    }

    @JSONField(name = "retCode")
    public int getRetCode() {
        return mRetCode;
    }

    /**
     * False both when the JSON says so and when the key is absent, so an incomplete response reads
     * as having no more data.
     */
    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return mHasMore;
    }

    /**
     * Stored separately from retCode, and nothing in this class checks that the two agree.
     */
    @JSONField(name = "success")
    public boolean isSuccess() {
        return mIsSuccess;
    }

    @JSONField(name = "count")
    public void setCount(int count) {
        this.mCount = count;
    }

    @JSONField(name = "cursor")
    public void setCursor(String cursor) {
        this.mCursor = cursor;
    }

    @JSONField (name = "hasMore")
    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
    }

    @JSONField(name = "records")
    public void setRecordsList(List<LocalMusicRecords> recordsList) {
        this.mRecordsList = recordsList;
    }

    @JSONField(name = "retCode")
    public void setRetCode(int retCode) {
        this.mRetCode = retCode;
    }

    @JSONField(name = "success")
    public void setSuccess(boolean success) {
        this.mIsSuccess = success;
    }
}
