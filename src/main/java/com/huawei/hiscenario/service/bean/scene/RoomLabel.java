/*
 * Mutable room id and name pair with Lombok accessors, equality and a builder.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.Builder;
import lombok.Data;

/**
 * 房间标签bean
 */
@Data
@Builder
public class RoomLabel {
    /**
     * 房间id
     */
    private String roomId;

    /**
     * 房间名
     */
    private String roomName;

    public RoomLabel() {
    }

    /**
     * This is the constructor the class-level builder calls.
     */
    public RoomLabel(String roomId, String roomName) {
        this.roomId = roomId;
        this.roomName = roomName;
    }
}
