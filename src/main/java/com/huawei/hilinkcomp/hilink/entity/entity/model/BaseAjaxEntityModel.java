/*
 * Carries a reply as one raw response string on top of the common BaseEntityModel fields, with no
 * parsing of its own.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 通用 Ajax 应答：原始应答文本
 */
public class BaseAjaxEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String responseString;

    public String getResponseString() {
        return responseString;
    }

    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }
}
