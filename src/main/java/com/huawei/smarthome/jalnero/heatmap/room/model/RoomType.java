/*
 * Lists the room kinds, each with an int code, the line style for its outline and a string
 * resource for its name. Lookups work both ways: from a code to a constant, and from displayed
 * text back to a constant by comparing against each constant's localized text. Both lookups return
 * OTHER when nothing matches. getRoomNameMap builds a code-to-text map over all constants in the
 * current locale.
 */
package com.huawei.smarthome.jalnero.heatmap.room.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.jalnero.R;

import java.util.HashMap;

public enum RoomType {
    /**
     * 卧室
     */
    BEDROOM(0, RoomLineType.SOLID, R.string.jalnero_room_type_zhuwo),

    /**
     * 次卧
     */
    SUBBED(1, RoomLineType.SOLID, R.string.jalnero_room_type_ciwo),

    /**
     * 客厅
     */
    KE_TING(2, RoomLineType.DASH, R.string.jalnero_room_type_keting),

    /**
     * 餐厅
     */
    CAN_TING(3, RoomLineType.DASH, R.string.jalnero_room_type_canting),

    /**
     * 厨房
     */
    KITCHEN(4, RoomLineType.SOLID, R.string.jalnero_room_type_chufang),

    /**
     * 卫生间
     */
    WASH_ROOM(5, RoomLineType.SOLID, R.string.jalnero_room_type_weishengjian),

    /**
     * 阳台
     */
    BALCONY(6, RoomLineType.SOLID, R.string.jalnero_room_type_yangtai),

    /**
     * 其他
     */
    OTHER(7, RoomLineType.SOLID, R.string.jalnero_room_type_other),

    /**
     * 走廊
     */
    CORRIDOR(8, RoomLineType.DASH, R.string.jalnero_room_type_corridor);

    /**
     * 房间类型
     */
    private final int type;

    /**
     * 房间线类型
     */
    private final RoomLineType lineType;

    /**
     * 房间类型文本对应的Id
     */
    private final int textResId;

    /**
     * 房间类型的构造函数
     *
     * @param type 房间类型
     * @param lineType 房间线类型
     * @param textResId 房间类型对应文本的Id
     */
    RoomType(int type, RoomLineType lineType, int textResId) {
        this.type = type;
        this.lineType = lineType;
        this.textResId = textResId;
    }

    /**
     * 依据房间类型返回文本
     *
     * @param context 上下文
     * @param type 房间类型
     * @return 房间类型对应文本
     */
    @NonNull
    public static String getRoomName(@NonNull Context context, int type) {
        // Goes through getRoomType(int), so an unknown code such as 9 yields the OTHER text, and a
        // null context yields an empty string.
        return getRoomType(type).getRoomTypeText(context);
    }

    /**
     * 依据Context获取房间名称MAP
     *
     * @param context 上下文信息
     * @return 房间名称Map，key值为RoomType int值，value值为RoomType对应的文本
     */
    @NonNull
    public static HashMap<Integer, String> getRoomNameMap(@NonNull Context context) {
        // The nine constants fit under the 0.75 load factor of a 16-slot map (limit 12), so no
        // resize happens.
        HashMap<Integer, String> nameMap = new HashMap<>(16);
        // A null context returns an empty map rather than null.
        if (context == null) {
            return nameMap;
        }
        for (RoomType roomType : RoomType.values()) {
            if (roomType != null) {
                nameMap.put(roomType.getType(), roomType.getRoomTypeText(context));
            }
        }
        return nameMap;
    }

    /**
     * 依据type值获取对应的房间类型枚举
     *
     * @param type 需要转换的type值
     * @return type值对应的房间类型枚举
     */
    @NonNull
    public static RoomType getRoomType(int type) {
        for (RoomType roomType : RoomType.values()) {
            if (roomType != null && type == roomType.type) {
                return roomType;
            }
        }
        // Unknown codes map to OTHER (code 7), never to null.
        return OTHER;
    }

    /**
     * 依据房间类型文本，获取房间类型
     *
     * @param context 上下文
     * @param roomTypeText 房间类型文本
     * @return 文本对应的房间类型
     */
    @NonNull
    public static RoomType getRoomType(@NonNull Context context, String roomTypeText) {
        // A null context or empty text returns OTHER without scanning.
        if (context == null || TextUtils.isEmpty(roomTypeText)) {
            return OTHER;
        }

        for (RoomType roomType : RoomType.values()) {
            // Matching uses exact localized text, so the result follows the current locale and its
            // string resources; if two constants shared a text, the first in declaration order
            // would win.
            if (roomType != null && TextUtils.equals(roomTypeText, roomType.getRoomTypeText(context))) {
                return roomType;
            }
        }
        return OTHER;
    }

    /**
     * 获取当前房间类型对应的线类型
     *
     * @return 房间类型对应的线类型，0为实线，1为虚线
     */
    public int getLineType() {
        // Returns the int code of the line style: 1 for KE_TING, CAN_TING and CORRIDOR, and 0 for
        // the rest.
        return lineType.type;
    }

    /**
     * 获取当前房间类型对应的线类型
     *
     * @return 房间类型对应的线类型
     */
    public RoomLineType getLineTypeEnum() {
        return lineType;
    }

    /**
     * 获取房间类型枚举对应文本
     *
     * @param context 上下文
     * @return 房间类型枚举对应文本
     */
    @NonNull
    public String getRoomTypeText(@NonNull Context context) {
        return context == null ? "" : context.getString(textResId);
    }

    /**
     * 获取房间类型枚举对应的int值
     *
     * @return 房间类型枚举对应的int值
     */
    public int getType() {
        return type;
    }
}
