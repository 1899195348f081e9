package com.huawei.hilink.framework.kit.entity;

import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomMemberInfoEntity;

/**
 * 房间成员（devId / devName）：the kit's name for the platform room member entry.
 */
public class MemberEntity extends RoomMemberInfoEntity.Members {
    private static final long serialVersionUID = 3350518862424861507L;
}
