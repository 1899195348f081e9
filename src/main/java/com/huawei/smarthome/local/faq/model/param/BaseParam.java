/*
 * Supplies the country and language for JSON requests, read from global BaseConfig each time a
 * getter runs rather than stored, so subclasses inherit these keys unless they override them.
 */
package com.huawei.smarthome.local.faq.model.param;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.local.faq.model.BaseConfig;

/**
 * 属性基类
 *
 */
public class BaseParam {
    @JSONField(name = "country")
    public String getCountry() {
        return BaseConfig.getGlobalCountryCode();
    }

    @JSONField(name = "lang")
    public String getLanguage() {
        return CustCommUtil.isEmui() ? BaseConfig.getGlobalLanguage() : BaseConfig.getGlobalLanguage();
    }
}
