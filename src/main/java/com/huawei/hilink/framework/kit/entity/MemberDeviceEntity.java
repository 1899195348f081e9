/*
 * Pairs one home member's information with the devices shared with that member. It is a
 * serializable, fastjson-mapped holder with no checks on either field.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import java.util.List;

/**
 * 家庭成员及其共享设备
 */
public class MemberDeviceEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "memberInfo")
    private MemberInfoEntity memberInfo;

    /**
     * The list is stored and returned by reference, so a caller's later changes to it show
     * through.
     */
    @JSONField(name = "devInfos")
    private List<HiLinkDeviceEntity> devInfos;

    public MemberInfoEntity getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoEntity memberInfo) {
        this.memberInfo = memberInfo;
    }

    public List<HiLinkDeviceEntity> getDevInfos() {
        return devInfos;
    }

    public void setDevInfos(List<HiLinkDeviceEntity> devInfos) {
        this.devInfos = devInfos;
    }
}
