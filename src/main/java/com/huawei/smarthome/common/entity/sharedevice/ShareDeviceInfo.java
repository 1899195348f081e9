/*
 * Describes a sharing entry: one home, a list of device ids, a user id and a member id, each bound
 * by fastjson under a key matching its field. ShareMemberAndDeviceInfo holds a list of these under
 * devInfo.
 */
package com.huawei.smarthome.common.entity.sharedevice;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * ShareDeviceInfo <br>
 */

public class ShareDeviceInfo {
    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "devIds")
    private List<String> mDevIds;

    @JSONField(name = "userId")
    private String mUserId;

    @JSONField(name = "memberId")
    private String mMemberId;

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "devIds")
    public List<String> getDevIds() {
        return mDevIds;
    }

    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    @JSONField(name = "memberId")
    public String getMemberId() {
        return mMemberId;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "devIds")
    public void setDevIds(List<String> devIds) {
        this.mDevIds = devIds;
    }

    @JSONField(name = "memberId")
    public void setMemberId(String memberId) {
        this.mMemberId = memberId;
    }

    @JSONField(name = "userId")
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    @Override
    public String toString()
    {
        // A StringBuilder is used because the number of device ids is only known at run time and
        // each one is appended inside a loop.
        final StringBuilder sb = new StringBuilder("ShareDeviceInfo{"
            + "");

        // A null list is skipped so toString cannot throw; an empty list adds nothing. With two
        // ids the text reads devId='…'devId='…' right after the opening brace.
        if (mDevIds != null) {
            for (String devId : mDevIds) {
                sb.append("devId='").append(SecurityUtils2.maskText(devId)).append('\'');
            }
        }

        // homeId and memberId are masked the same way as each device id.
        sb.append(", homeId='").append(SecurityUtils2.maskText(mHomeId)).append('\'');
        sb.append(", memberId='").append(SecurityUtils2.maskText(mMemberId)).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
