/*
 * Maps an int edge-style code to solid (0) or dashed (1) lines; getRoomLineType returns SOLID for
 * any other code, never null.
 */
package com.huawei.smarthome.jalnero.heatmap.room.model;

public enum RoomLineType {
    SOLID(0),
    DASH(1);

    public int type;

    RoomLineType(int type) {
        this.type = type;
    }

    public static RoomLineType getRoomLineType(int type) {
        for (RoomLineType roomLineType : RoomLineType.values()) {
            if (roomLineType != null && type == roomLineType.type) {
                return roomLineType;
            }
        }
        return SOLID;
    }

    public int getType() {
        return type;
    }
}
