/*
 * Pairs one member's MemberInfo with a list of ShareDeviceInfo entries, bound by fastjson from the
 * memberInfo and devInfo keys.
 */
package com.huawei.smarthome.common.entity.sharedevice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * ShareMemberAndDeviceInfo <br>
 */

public class ShareMemberAndDeviceInfo {
    @JSONField(name = "memberInfo")
    private MemberInfo mMemberInfo;

    /**
     * Here devInfo is a list of ShareDeviceInfo, not the single DeviceDetailBean that the same key
     * holds in ShareDeviceDetailInfo.
     */
    @JSONField(name = "devInfo")
    private List<ShareDeviceInfo> mShareDeviceInfoList;

    @JSONField(name = "memberInfo")
    public MemberInfo getMemberInfo() {
        return mMemberInfo;
    }

    @JSONField(name = "devInfo")
    public List<ShareDeviceInfo> getShareDeviceInfoList() {
        return mShareDeviceInfoList;
    }

    @JSONField(name = "memberInfo")
    public void setMemberInfo(MemberInfo memberInfo) {
        mMemberInfo = memberInfo;
    }

    @JSONField(name = "devInfo")
    public void setShareDeviceInfoList(List<ShareDeviceInfo> shareDeviceInfoList) {
        mShareDeviceInfoList = shareDeviceInfoList;
    }

    @Override
    public String toString()
    {
        // Masking comes from the nested MemberInfo and ShareDeviceInfo toString methods; the list
        // prints in List.toString form with brackets and commas, and null fields print as null.
        return "ShareMemberAndDeviceInfo{"
            + "memberInfo='" + mMemberInfo + '\''
            + ", devInfo='" + mShareDeviceInfoList + '\''
            + '}';
    }
}
