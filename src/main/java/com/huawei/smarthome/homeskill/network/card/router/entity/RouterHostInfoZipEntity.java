/*
 * Describes the compressed host-info request body, with fastjson mapping each field to its JSON
 * key.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 路由器压缩host请求实体类
 */

public class RouterHostInfoZipEntity {
    /**
     * Serialized and read as "content" rather than under the field name mContent.
     */
    @JSONField(name = "content")
    private String mContent;

    /**
     * Kept as a String, so the support flag is carried exactly as the JSON text gives it, under
     * the key "isSupportHostZip".
     */
    @JSONField(name = "isSupportHostZip")
    private String mIsSupportHostZip;

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getIsSupportHostZip() {
        return mIsSupportHostZip;
    }

    public void setIsSupportHostZip(String isSupportHostZip) {
        mIsSupportHostZip = isSupportHostZip;
    }

    @Override
    public String toString() {
        return "RouterHostInfoZipEntity{" + "mContent='" + mContent + '\''
                + ", mIsSupportHostZip='" + mIsSupportHostZip + '\'';
    }
}
