/*
 * Maps an int house-type code from 1 to 4 to an enum constant and a string resource for its
 * display text. getHouseType never returns null: any unknown code falls back to ONE_ROOM.
 */
package com.huawei.smarthome.jalnero.heatmap.room.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.smarthome.jalnero.R;

public enum HouseType {
    ONE_ROOM(1, R.string.jalnero_house_type_yishiyiting),
    TWO_ROOM(2, R.string.jalnero_house_type_liangshiyiting),
    THREE_ROOM(3, R.string.jalnero_house_type_sanshiyiting),
    FOUR_ROOM(4, R.string.jalnero_house_type_sishiyiting);

    public int type;

    public int typeTextResId;

    HouseType(int type, int typeRes) {
        this.type = type;
        this.typeTextResId = typeRes;
    }

    /**
     * 获取获取房子枚举
     *
     * @param type 需要转换的类型
     * @return {@link  HouseType}
     */
    @NonNull
    public static HouseType getHouseType(int type) {
        for (HouseType houseType : HouseType.values()) {
            if (houseType != null && type == houseType.type) {
                return houseType;
            }
        }
        // Codes such as 0 or 5 match no constant and yield ONE_ROOM.
        return ONE_ROOM;
    }

    /**
     * 获取户类枚举对应文本
     *
     * @param context 上下文
     * @return 户类枚举对应文本
     */
    @NonNull
    public String getHouseTypeText(@NonNull Context context) {
        // A null context gives an empty string instead of a resource lookup.
        return context == null ? "" : context.getString(typeTextResId);
    }

    /**
     * 获取户类枚举对应的int值
     *
     * @return 户类枚举对应的int值
     */
    public int getType() {
        return type;
    }
}
