/*
 * Names a command by a namespace string and a name string, mapped by fastjson to the keys
 * namespace and name. No value is checked, so either may be null or empty.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

public class InquiryResultHead {
    @JSONField(name = "namespace")
    private String mNamespace;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "namespace")
    public String getNamespace() {
        return mNamespace;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "namespace")
    public void setNamespace(String namespace) {
        mNamespace = namespace;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints name before namespace, the reverse of the field order.
        return "InquiryResultHead{" + "mName='" + mName + '\'' + ", mNamespace='" + mNamespace + '\'' + '}';
    }
}
