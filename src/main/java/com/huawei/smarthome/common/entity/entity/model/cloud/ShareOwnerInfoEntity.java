/*
 * Holds a nickname, a share code and a confirm value as plain strings, mapped by fastjson to
 * nickName, shareCode and confirm through matching @JSONField names on each field and accessor. No
 * value is checked, so null or empty strings pass through exactly as given.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 账号信息请求实体
 *
 */
public class ShareOwnerInfoEntity {
    @JSONField(name = "nickName")
    private String mNickName;

    @JSONField(name = "shareCode")
    private String mShareCode;

    @JSONField(name = "confirm")
    private String mConfirm;

    @JSONField(name = "confirm")
    public String getConfirm() {
        return mConfirm;
    }

    @JSONField(name = "nickName")
    public String getNickName() {
        return mNickName;
    }

    @JSONField(name = "shareCode")
    public String getShareCode() {
        return mShareCode;
    }

    @JSONField(name = "confirm")
    public void setConfirm(String confirm) {
        this.mConfirm = confirm;
    }

    @JSONField(name = "nickName")
    public void setNickName(String nickName) {
        this.mNickName = nickName;
    }

    @JSONField(name = "shareCode")
    public void setShareCode(String shareCode) {
        this.mShareCode = shareCode;
    }
}
