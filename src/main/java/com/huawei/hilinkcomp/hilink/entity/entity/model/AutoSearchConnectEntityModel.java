/*
 * Maps four JSON keys (Type, wan, EnterRedirectHtml and DetectEnable) through fastjson to fields
 * with plain getters and setters. The strings start empty rather than null and the ints start at
 * 0. toString builds a one-line text of all four values.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class AutoSearchConnectEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1177835469823393556L;
    @JSONField(name = "Type")
    private String type = "";
    /**
     * This key is lowercase, unlike the other three, and the name attribute must match the
     * payload's key exactly.
     */
    @JSONField(name = "wan")
    private String wan = "";
    @JSONField(name = "EnterRedirectHtml")
    private int enterRedirectHtml;
    @JSONField(name = "DetectEnable")
    private int detectEnable;

    public int getDetectEnable() {
        return detectEnable;
    }

    public int getEnterRedirectHtml() {
        return enterRedirectHtml;
    }

    public String getType() {
        return type;
    }

    public String getWan() {
        return wan;
    }

    public void setDetectEnable(int param) {
        detectEnable = param;
    }

    public void setEnterRedirectHtml(int param) {
        enterRedirectHtml = param;
    }

    public void setType(String param) {
        type = param;
    }

    public void setWan(String param) {
        wan = param;
    }

    /**
     * Each value is followed by a single quote with no other separator. For example, type "dhcp",
     * wan "eth", 1 and 0 give AutoSearchConnectIEntityModel{Type = dhcp'wan =
     * eth'EnterRedirectHtml = 1'DetectEnable = 0'.
     */
    @Override
    public String toString() {
        return "AutoSearchConnectIEntityModel{"
                + new StringBuilder("Type = ").append(type).append("'")
                .append("wan = ").append(wan).append("'")
                .append("EnterRedirectHtml = ").append(enterRedirectHtml).append("'")
                .append("DetectEnable = ").append(detectEnable).append("'")
                .toString();
    }
}
