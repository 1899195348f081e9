/*
 * Holds one selection flag under the JSON key isSelect, which is false until setSelect changes it.
 */
package com.huawei.smarthome.common.entity.house.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * BaseMemberInfoBean
 *
 */
public class BaseMemberInfoBean {

    /**
     * 用于标定该用户是否被选中
     */
    @JSONField(name = "isSelect")
    private boolean mIsSelect = false;

    public boolean isSelect() {
        return mIsSelect;
    }

    public void setSelect(boolean isSelect) {
        this.mIsSelect = isSelect;
    }
}
