/*
 * Pairs a member's info with a list of device ids, bound to the JSON keys "memberInfo" and
 * "devIds" through annotations on the fields and accessors. No accessor checks or copies its
 * value.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;

import java.util.List;

/**
 * 我共享给别人的成员信息
 *
 */
public class MySharedMemberEntity {
    /**
     * 共享的成员信息
     */
    @JSONField(name = "memberInfo")
    private MemberInfoEntity mMemebrInfo;

    /**
     * 共享的设备id列表
     */
    @JSONField(name = "devIds")
    private List<String> mDeviceIds;

    /**
     * getter
     *
     * @return 共享的成员信息
     */
    @JSONField(name = "memberInfo")
    public MemberInfoEntity getMemberInfo() {
        // The field name is spelled mMemebrInfo while the accessors say MemberInfo. The JSON key
        // comes from the annotation, so the spelling does not affect parsing.
        return mMemebrInfo;
    }

    /**
     * setter
     *
     * @param memberInfo 共享的成员信息
     */
    @JSONField(name = "memberInfo")
    public void setMemberInfo(MemberInfoEntity memberInfo) {
        this.mMemebrInfo = memberInfo;
    }

    /**
     * getter
     *
     * @return 共享的设备id列表
     */
    @JSONField(name = "devIds")
    public List<String> getDeviceIds() {
        // Returns the stored list itself, or null when "devIds" was absent.
        return mDeviceIds;
    }

    /**
     * setter
     *
     * @param deviceIds 共享的设备id列表
     */
    @JSONField(name = "devIds")
    public void setDeviceIds(List<String> deviceIds) {
        this.mDeviceIds = deviceIds;
    }
}
