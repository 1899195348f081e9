/*
 * Holds a router cipher string and an int switch, which fastjson maps to the JSON keys Password
 * and Enable. Its printed form shows only whether the cipher is set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class RouterCipherModel extends BaseEntityModel {
    private static final long serialVersionUID = -4503498022825478799L;

    /**
     * This is only the initial capacity; the StringBuilder grows as toString appends, so the value
     * affects allocation, not output.
     */
    private static final int DEFAULT_BUILDER_SIZE = 3;

    @JSONField(name = "Password")
    private String cipher;

    @JSONField(name = "Enable")
    private int switchEnable;

    public String getCipher() {
        return cipher;
    }

    public int getSwitchEnable() {
        return switchEnable;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public void setSwitchEnable(int switchEnable) {
        this.switchEnable = switchEnable;
    }

    /**
     * TextUtils.isEmpty is true for both null and an empty string, so either case prints "null".
     * Any non-empty cipher prints "is not null", and the cipher text itself is never appended.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(DEFAULT_BUILDER_SIZE);
        result.append("RouterCipherModel {");
        result.append(" switchEnable = ");
        result.append(this.switchEnable);
        result.append("cipher = ");
        result.append(TextUtils.isEmpty(this.cipher) ? "null" : "is not null");
        return result.toString();
    }
}
