/*
 * Serializable bean holding a share code and the time it was made, bound to the JSON keys
 * shareCode and timestamp by fastjson.
 */
package com.huawei.hilink.framework.kit.entity.share;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 共享码及生成时间
 */
public class ShareCodeEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "shareCode")
    private String shareCode;

    /**
     * The timestamp stays a string as received; no parsing or unit is applied here.
     */
    @JSONField(name = "timestamp")
    private String timestamp;

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
