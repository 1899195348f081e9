/*
 * Carries paging and read-operation parameters for a message query as a plain bean. fastjson maps
 * each field to the JSON key named in its @JSONField annotation, and the same name sits on the
 * field and on both accessors, so the wire names stay pageIndex, pageSize and readOperation
 * despite the m-prefixed fields.
 */
package com.huawei.smarthome.common.entity.messagecenter.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 消息参数数据实体类
 */
public class MessageParam {
    @JSONField(name = "pageIndex")
    private String mPageIndex;

    @JSONField(name = "pageSize")
    private int mPageSize;

    @JSONField(name = "readOperation")
    private String mReadOperation;

    public MessageParam() {
    }

    @JSONField(name = "pageIndex")
    public String getPageIndex() {
        return mPageIndex;
    }

    @JSONField(name = "pageSize")
    public int getPageSize() {
        return mPageSize;
    }

    @JSONField(name = "readOperation")
    public String getReadOperation() {
        return mReadOperation;
    }

    @JSONField(name = "pageIndex")
    public void setPageIndex(String pageIndex) {
        this.mPageIndex = pageIndex;
    }

    @JSONField(name = "pageSize")
    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }

    @JSONField(name = "readOperation")
    public void setReadOperation(String readOperation) {
        this.mReadOperation = readOperation;
    }
}
