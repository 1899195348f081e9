/*
 * Binds a downloadable resource description via fastjson: its download URL, a signature string,
 * and its size, read from the JSON key "fileSize".
 */
package com.huawei.smarthome.house.overview.ui.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class Resource
{
    @JSONField(name = "downloadUrl")
    private String mDownloadUrl;

    @JSONField(name = "signature")
    private String mSignature;

    /**
     * Held as a long, so values above Integer.MAX_VALUE (2147483647) fit without overflow; it
     * stays 0 when "fileSize" is absent.
     */
    @JSONField(name = "fileSize")
    private long mSize;

    @JSONField(name = "downloadUrl")
    public String getDownloadUrl()
    {
        return mDownloadUrl;
    }

    @JSONField(name = "signature")
    public String getSignature()
    {
        return mSignature;
    }

    @JSONField(name = "fileSize")
    public long getSize()
    {
        return mSize;
    }

    @JSONField(name = "downloadUrl")
    public void setDownloadUrl(String downloadUrl)
    {
        this.mDownloadUrl = downloadUrl;
    }

    @JSONField(name = "signature")
    public void setSignature(String signature)
    {
        this.mSignature = signature;
    }

    @JSONField(name = "fileSize")
    public void setSize(long size)
    {
        this.mSize = size;
    }

}
