/*
 * Carries the common envelope of a query response: an error code and message, page information and
 * a timestamp, each read by fastjson under the key named on its field.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 我的--查询response回来的数据基本实体类
 *
 */
public class QueryResponseBaseData {
    /**
     * The error code and timestamp are stored as strings exactly as received; nothing in this
     * class parses or checks them.
     */
    @JSONField(name = "errCode")
    private String errCode;

    @JSONField(name = "errMsg")
    private String errMsg;

    @JSONField(name = "pageVO")
    private PageInfoEntity pageVO;

    @JSONField(name = "timestamp")
    private String timestamp;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public PageInfoEntity getPageVO() {
        return pageVO;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setPageVO(PageInfoEntity pageVO) {
        this.pageVO = pageVO;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
