/*
 * Serializable bean for the owner part of a share invitation; fastjson maps the JSON keys
 * shareCode, nickName and confirm onto the fields through @JSONField, so renaming a field leaves
 * its JSON key unchanged.
 */
package com.huawei.hilink.framework.kit.entity.share;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 共享邀请的拥有者信息
 */
public class OwnerInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "shareCode")
    private String shareCode;

    @JSONField(name = "nickName")
    private String nickName;

    /**
     * confirm is kept as the raw string from the JSON; nothing here parses it, and it stays null
     * when the key is absent.
     */
    @JSONField(name = "confirm")
    private String confirm;

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }
}
