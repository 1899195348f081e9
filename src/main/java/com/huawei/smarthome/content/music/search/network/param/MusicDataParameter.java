/*
 * Holds the body of the playlist detail request, which fastjson writes with the keys column,
 * contentType, id, alarmSearch and type. Each getter and setter carries the same @JSONField name
 * as its field, so the same key is used whether the serializer reads the field or the accessor.
 * buildDataParam in ContentMusicSearchModel fills all five values before the body is posted.
 */
package com.huawei.smarthome.content.music.search.network.param;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.music.network.param.MusicRequestBody;

/**
 * 搜索数据接口request
 *
 */
public class MusicDataParameter extends MusicRequestBody.Parameter {
    /**
     * Column to query; the search model always sets it to playlistCollect.
     */
    @JSONField(name = "column")
    private String mColumn;

    /**
     * 内容类型
     */
    @JSONField(name = "contentType")
    private String mContentType;

    /**
     * id
     */
    @JSONField(name = "id")
    private String mId;

    /**
     * 是否闹钟搜索
     */
    @JSONField(name = "alarmSearch")
    private boolean mIsAlarmSearch;

    /**
     * 搜索类型
     */
    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "column")
    public String getColumn() {
        return mColumn;
    }

    @JSONField(name = "contentType")
    public String getContentType() {
        return mContentType;
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "alarmSearch")
    public boolean isAlarmSearch() {
        return mIsAlarmSearch;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "column")
    public void setColumn(String column) {
        this.mColumn = column;
    }

    @JSONField(name = "contentType")
    public void setContentType(String contentType) {
        this.mContentType = contentType;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        this.mId = id;
    }

    @JSONField(name = "alarmSearch")
    public void setAlarmSearch(boolean alarmSearch) {
        this.mIsAlarmSearch = alarmSearch;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }
}
