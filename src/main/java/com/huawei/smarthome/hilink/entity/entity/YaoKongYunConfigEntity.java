/*
 * Holds four string settings that fastjson reads and writes under the JSON keys domain, method,
 * param and path. Each getter and setter only returns or stores its field, with no checks, so a
 * key missing from the JSON leaves its field null.
 */
package com.huawei.smarthome.hilink.entity.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class YaoKongYunConfigEntity {
    /**
     * The same JSON name is on the field and on both of its accessors, so renaming a key means
     * changing it in all three places.
     */
    @JSONField(name = "domain")
    private String mDomain;
    @JSONField(name = "method")
    private String mMethod;
    @JSONField(name = "param")
    private String mParam;
    @JSONField(name = "path")
    private String mPath;

    @JSONField(name = "domain")
    public String getDomain() {
        return mDomain;
    }

    @JSONField(name = "method")
    public String getMethod() {
        return mMethod;
    }

    @JSONField(name = "param")
    public String getParam() {
        return mParam;
    }

    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    @JSONField(name = "domain")
    public void setDomain(String mDomain) {
        this.mDomain = mDomain;
    }

    @JSONField(name = "method")
    public void setMethod(String mMethod) {
        this.mMethod = mMethod;
    }

    @JSONField(name = "param")
    public void setParam(String mParam) {
        this.mParam = mParam;
    }

    @JSONField(name = "path")
    public void setPath(String mPath) {
        this.mPath = mPath;
    }
}
