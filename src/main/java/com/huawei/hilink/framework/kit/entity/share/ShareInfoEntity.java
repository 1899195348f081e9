/*
 * Serializable data for sharing devices: lists of user and member IDs, the shared Resource entries
 * and an account ID, each bound by @JSONField to a JSON key of the same name.
 */
package com.huawei.hilink.framework.kit.entity.share;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 设备共享信息
 */
public class ShareInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The setters store the caller's list and the getters return that same list without copying,
     * so changes made through a getter's result show in this entity.
     */
    @JSONField(name = "userIds")
    private List<String> userIds;

    @JSONField(name = "memberIds")
    private List<String> memberIds;

    @JSONField(name = "resources")
    private List<Resource> resources;

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public List<String> getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(List<String> memberIds) {
        this.memberIds = memberIds;
    }

    public List<Resource> getResources() {
        return resources;
    }

    public void setResources(List<Resource> resources) {
        this.resources = resources;
    }

    /**
     * accountId is declared after the accessors but is serialized like the other fields.
     */
    @JSONField(name = "accountId")
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
