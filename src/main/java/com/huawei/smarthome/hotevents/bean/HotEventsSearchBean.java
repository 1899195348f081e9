/*
 * Holds one entry of a response: an id, a contentType string and, under the key detail, a nested
 * object that fastjson parses as a full HotEventsResultBean. The accessors only store and return
 * these values, and nothing here ties the contentType value to whether a detail is present.
 */
package com.huawei.smarthome.hotevents.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 服务器返回消息bean类
 *
 */
public class HotEventsSearchBean {
    @JSONField(name = "contentType")
    private String mContentType;
    @JSONField(name = "detail")
    private HotEventsResultBean mDetail;
    @JSONField(name = "id")
    private String mId;

    /**
     * 获取参数-contentType
     *
     * @return String
     */
    @JSONField(name = "contentType")
    public String getContentType() {
        return mContentType;
    }

    @JSONField(name = "detail")
    public HotEventsResultBean getDetail() {
        return mDetail;
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "contentType")
    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    @JSONField(name = "detail")
    public void setDetail(HotEventsResultBean detail) {
        mDetail = detail;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

}
