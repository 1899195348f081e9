/*
 * Wraps a string-to-string map in a Serializable holder; the map is kept by reference and
 * serializes only if its own implementation does.
 */
package com.huawei.diagnosis.commonutil;

import java.io.Serializable;
import java.util.Map;

public class HashMapSerializable implements Serializable {
    private static final long serialVersionUID = -1004766491699608274L;

    private Map<String,String> mAppParams;

    public HashMapSerializable(Map<String,String> appParams) {
        this.mAppParams = appParams;
    }

    public Map<String,String> getAppParamsMap() {
        return mAppParams;
    }

    public void setAppParamsMap(Map<String,String> mAppParams) {
        this.mAppParams = mAppParams;
    }
}
