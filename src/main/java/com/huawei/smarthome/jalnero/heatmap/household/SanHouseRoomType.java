/*
 * Names ten room categories. Each one is paired with a fixed code string, from R0001 up to R0010,
 * which getRoomType returns. Nothing here maps a code back to its constant, so a reverse lookup
 * has to scan values().
 */
package com.huawei.smarthome.jalnero.heatmap.household;

/**
 * 房屋标签的信息
 *
 */
public enum SanHouseRoomType {
    /**
     * 卧室.
     */
    BEDROOM("R0001"),

    /**
     * 客厅.
     */
    LIVING_ROOM("R0002"),

    /**
     * 走廊.
     */
    HALLWAY("R0003"),

    /**
     * 书房.
     */
    STUDY_ROOM("R0004"),

    /**
     * 衣帽间.
     */
    COAT_ROOM("R0005"),

    /**
     * 阳台.
     */
    BALCONY("R0006"),

    /**
     * 厕所.
     */
    TOILETS("R0007"),

    /**
     * 厨房.
     */
    KITCHEN("R0008"),

    /**
     * 餐厅.
     */
    DINING_ROOM("R0009"),

    /**
     * 其他.
     */
    OTHER_SPACE("R0010");

    /**
     * The field is not final, but only the constructor assigns it, so each constant keeps its
     * code.
     */
    private String roomType;

    SanHouseRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getRoomType() {
        return this.roomType;
    }
}
