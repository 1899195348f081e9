/*
 * Wraps a single FillingAttrParamEntity under key filling_attr, so one request carries one pair,
 * not a list.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 兑换信息递交请求
 *
 */
public class FillingAttrRequestEntity {
    /**
     * 递交兑换信息，需要填充兑换界面的兑换参数
     */
    @JSONField(name = "filling_attr")
    private FillingAttrParamEntity mFillingAttr;

    /**
     * Returns null until setFillingAttr has been called.
     */
    @JSONField(name = "filling_attr")
    public FillingAttrParamEntity getFillingAttr() {
        return mFillingAttr;
    }

    @JSONField(name = "filling_attr")
    public void setFillingAttr(FillingAttrParamEntity fillingAttr) {
        mFillingAttr = fillingAttr;
    }
}
