package com.huawei.hiscenario.features.fullhouse.util;

import android.text.TextUtils;

import com.huawei.hiscenario.service.bean.scene.RoomLabel;

import java.util.List;

public class RoomUtil {
    /**
     * 卡片房间校验适配
     *
     * @param roomId 房间 ID
     * @param roomLabels 房间列表
     * @return 房间 ID
     */
    public static String formatCardRoomId(String roomId, List<RoomLabel> roomLabels) {
        // 为空或为 -999999 时归为其他
        if (TextUtils.isEmpty(roomId) || roomId.equals("-999999")) {
            return "-2";
        }

        // 存在于房间列表
        for (RoomLabel room : roomLabels) {
            // A label with a null room id throws here.
            if (room.getRoomId().equals(roomId)) {
                return roomId;
            }
        }

        // 不在房间列表中
        return "-2";
    }

    /**
     * 判断场景是否属于其他
     *
     * @param roomId 房间 ID
     * @param roomLabels 房间列表
     * @return 场景是否属于其他
     */
    public static boolean isSceneBelongToOther(String roomId, List<RoomLabel> roomLabels) {
        // 空 || -999999 || 不在房间列表中 || 其他
        if (TextUtils.isEmpty(roomId) || roomId.equals("-999999")) {
            return true;
        }

        for (RoomLabel room : roomLabels) {
            if (room.getRoomId().equals(roomId)) {
                return "-2".equals(roomId);
            }
        }
        return true;
    }
}
