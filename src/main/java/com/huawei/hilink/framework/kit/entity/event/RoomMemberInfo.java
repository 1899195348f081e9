package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 房间及其中的设备成员：the kit's name for the platform RoomMemberInfoEntity (id, name,
 * description, members); the room id is its "id".
 */
public class RoomMemberInfo extends com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomMemberInfoEntity {
    private static final long serialVersionUID = 1L;

    @JSONField(serialize = false, deserialize = false)
    public String getRoomId() {
        return getId();
    }
}
