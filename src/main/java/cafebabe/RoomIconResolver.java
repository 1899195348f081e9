/*
 * Maps a room type and an icon index to a drawable resource id through nested switches. The first
 * argument selects one of four icon families, and the second selects an icon within that family.
 * An unknown type yields 0, which Android treats as no resource, so callers should check the
 * result before using it.
 */
package cafebabe;

import androidx.annotation.DrawableRes;

import com.huawei.smarthome.jalnero.R;

/**
 * 房间icon资源工具类
 *
 */
public final class RoomIconResolver {
    /**
     * 获取房间icon资源
     *
     * @param roomNum  图标序号
     * @param roomType 房间类型 1-4
     * @return icon资源，类型不在1-4时返回0
     */
    @DrawableRes
    public static int getRoomIcon(int roomType, int roomNum) {
        // Only types 1 to 4 have a family; any other value skips every inner switch and falls
        // through to the return of 0 below.
        switch (roomType) {
            case 1:
                // The index is shifted by one against the file suffix: roomType 1 with roomNum 3
                // returns room_icon_one_room_04. A roomNum of 0, a negative value or anything
                // above 9 hits the default and returns room_icon_one_room_01.
                switch (roomNum) {
                    case 1:
                        return R.drawable.room_icon_one_room_02;
                    case 2:
                        return R.drawable.room_icon_one_room_03;
                    case 3:
                        return R.drawable.room_icon_one_room_04;
                    case 4:
                        return R.drawable.room_icon_one_room_05;
                    case 5:
                        return R.drawable.room_icon_one_room_06;
                    case 6:
                        return R.drawable.room_icon_one_room_07;
                    case 7:
                        return R.drawable.room_icon_one_room_08;
                    case 8:
                        return R.drawable.room_icon_one_room_09;
                    case 9:
                        return R.drawable.room_icon_one_room_10;
                    default:
                        return R.drawable.room_icon_one_room_01;
                }
            case 2:
                // Follows the same shifted mapping as type 1, so roomNum 9 returns
                // room_icon_two_room_10 and roomNum 10 falls back to room_icon_two_room_01.
                switch (roomNum) {
                    case 1:
                        return R.drawable.room_icon_two_room_02;
                    case 2:
                        return R.drawable.room_icon_two_room_03;
                    case 3:
                        return R.drawable.room_icon_two_room_04;
                    case 4:
                        return R.drawable.room_icon_two_room_05;
                    case 5:
                        return R.drawable.room_icon_two_room_06;
                    case 6:
                        return R.drawable.room_icon_two_room_07;
                    case 7:
                        return R.drawable.room_icon_two_room_08;
                    case 8:
                        return R.drawable.room_icon_two_room_09;
                    case 9:
                        return R.drawable.room_icon_two_room_10;
                    default:
                        return R.drawable.room_icon_two_room_01;
                }
            case 3:
                // Type 3 has one case more than the other families: roomNum 10 returns
                // room_icon_three_room_11, while in types 1, 2 and 4 an index of 10 gets the _01
                // icon.
                switch (roomNum) {
                    case 1:
                        return R.drawable.room_icon_three_room_02;
                    case 2:
                        return R.drawable.room_icon_three_room_03;
                    case 3:
                        return R.drawable.room_icon_three_room_04;
                    case 4:
                        return R.drawable.room_icon_three_room_05;
                    case 5:
                        return R.drawable.room_icon_three_room_06;
                    case 6:
                        return R.drawable.room_icon_three_room_07;
                    case 7:
                        return R.drawable.room_icon_three_room_08;
                    case 8:
                        return R.drawable.room_icon_three_room_09;
                    case 9:
                        return R.drawable.room_icon_three_room_10;
                    case 10:
                        return R.drawable.room_icon_three_room_11;
                    default:
                        return R.drawable.room_icon_three_room_01;
                }
            case 4:
                // Follows the same nine-case mapping as types 1 and 2, with roomNum 1 returning
                // room_icon_four_room_02.
                switch (roomNum) {
                    case 1:
                        return R.drawable.room_icon_four_room_02;
                    case 2:
                        return R.drawable.room_icon_four_room_03;
                    case 3:
                        return R.drawable.room_icon_four_room_04;
                    case 4:
                        return R.drawable.room_icon_four_room_05;
                    case 5:
                        return R.drawable.room_icon_four_room_06;
                    case 6:
                        return R.drawable.room_icon_four_room_07;
                    case 7:
                        return R.drawable.room_icon_four_room_08;
                    case 8:
                        return R.drawable.room_icon_four_room_09;
                    case 9:
                        return R.drawable.room_icon_four_room_10;
                    default:
                        return R.drawable.room_icon_four_room_01;
                }
            default:
                break;
        }
        // Reached only for unknown types; for example, getRoomIcon(5, 1) returns 0 whatever the
        // index is.
        return 0;
    }
}
