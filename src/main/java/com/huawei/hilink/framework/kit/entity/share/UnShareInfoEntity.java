/*
 * Serializable data for cancelling device shares, keyed by fastjson to homeId, userId, memberId,
 * userIds, memberIds and resources. It carries a single user ID and member ID as well as lists of
 * them, and each field is simply null when its key is absent.
 */
package com.huawei.hilink.framework.kit.entity.share;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 取消设备共享信息
 */
public class UnShareInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "homeId")
    private String homeId;

    /**
     * The single IDs and the ID lists are independent fields; nothing here keeps them consistent
     * or picks one over the other.
     */
    @JSONField(name = "userId")
    private String userId;

    @JSONField(name = "memberId")
    private String memberId;

    @JSONField(name = "userIds")
    private List<String> userIds;

    @JSONField(name = "memberIds")
    private List<String> memberIds;

    /**
     * The setters keep the caller's list references as they are.
     */
    @JSONField(name = "resources")
    private List<Resource> resources;

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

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
}
