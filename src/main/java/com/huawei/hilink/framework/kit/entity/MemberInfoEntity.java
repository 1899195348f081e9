/*
 * Holds one home member's identity: home, user, member and account ids, display and account names,
 * uuid, role and head portrait. Each field has a fastjson key equal to its Java name, and the
 * accessors only read or write the field with no checks. Any field absent from the JSON stays
 * null.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 家庭成员信息
 */
public class MemberInfoEntity implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized members readable after fields are added, as
     * headPortrait and accountId were placed below the accessors.
     */
    private static final long serialVersionUID = 1L;

    /**
     * homeId, userId and memberId are kept as separate strings, and none is derived from another.
     */
    @JSONField(name = "homeId")
    private String homeId;

    @JSONField(name = "userId")
    private String userId;

    @JSONField(name = "memberId")
    private String memberId;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "accountName")
    private String accountName;

    @JSONField(name = "memberUuid")
    private String memberUuid;

    /**
     * Role is a free string here, and no set of allowed values is enforced in this class.
     */
    @JSONField(name = "role")
    private String role;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Field order does not matter for JSON, because each key comes from its annotation and not
     * from its position.
     */
    @JSONField(name = "headPortrait")
    private String headPortrait;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    /**
     * accountId is separate from accountName and userId, and setting one never fills the others.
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
