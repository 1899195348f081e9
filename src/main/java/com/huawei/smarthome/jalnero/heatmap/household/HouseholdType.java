/*
 * Lists the house-type filter options. Each option has an index id from 0 to 4, a string resource
 * title and a four-character code. NO_LIMIT carries an empty code.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.huawei.smarthome.jalnero.R;

/**
 * 户型信息.
 */
public enum HouseholdType {
    /**
     * 不限.
     */
    NO_LIMIT(0, R.string.jalnero_search_house_type_unlimit, ""),

    /**
     * 两室两厅
     */
    TWO_ROOM_TWO_HALL(1, R.string.jalnero_house_type_liangshiyiting, "0202"),

    /**
     * 三室两厅
     */
    THREE_ROOM_TWO_HALL(2, R.string.jalnero_house_type_sanshiyiting, "0302"),

    /**
     * 四室两厅
     */
    FOUR_ROOM_TWO_HALL(3, R.string.jalnero_house_type_sishiyiting, "0402"),

    /**
     * 五室两厅.
     */
    FIVE_ROOM_TWO_HALL(4, R.string.jalnero_search_house_type_five, "0502");

    private final int id;

    /**
     * SanHouseModel.getHouseTypeById compares only the first two characters of this code. It skips
     * the empty code, so that lookup never returns NO_LIMIT.
     */
    private final String sanRoomTypeId;

    private final int titleId;

    HouseholdType(int id, int titleId, String sanRoomTypeId) {
        this.id = id;
        this.titleId = titleId;
        this.sanRoomTypeId = sanRoomTypeId;
    }

    public int getId() {
        return this.id;
    }

    public String getSanRoomTypeId() {
        return this.sanRoomTypeId;
    }

    public int getTitleId() {
        return this.titleId;
    }
}
