/*
 * Wraps the cloud's memberUnshareInfoList array so fastjson can read it into a list of
 * RefuseShareEntity. The list reference is stored and returned as it is, and it stays null when
 * the key is missing.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.RefuseShareEntity;

import java.util.List;

/**
 * MemberUnshareInfoListEntity
 *
 */
public class MemberUnshareInfoListEntity {
    @JSONField(name = "memberUnshareInfoList")
    private List<RefuseShareEntity> mMemberUnshareInfoList;

    @JSONField(name = "memberUnshareInfoList")
    public List<RefuseShareEntity> getMemberUnshareInfoList() {
        return mMemberUnshareInfoList;
    }

    @JSONField(name = "memberUnshareInfoList")
    public void setMemberUnshareInfoList(List<RefuseShareEntity> memberUnshareInfoList) {
        this.mMemberUnshareInfoList = memberUnshareInfoList;
    }
}
