/*
 * Keeps house member rows, and removes a house's home, member and device rows together. Member
 * writes go through updateHouseMember, which runs its count-then-write under a class-wide lock and
 * collapses duplicate rows into one. Removing a member also refreshes the home's stored member
 * count through HomeDataBaseApi.
 */
package com.huawei.smarthome.common.db;

import android.text.TextUtils;

import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.HouseMemberTable;
import com.huawei.smarthome.common.db.dbtable.othertable.HouseMemberTableManager;

import java.util.List;

/**
 * 家庭共享数据库操作类
 *
 */
public class HouseDataBaseApi {
    private static final Object LOCK = new Object();
    private static final String TAG = HouseDataBaseApi.class.getSimpleName();

    private HouseDataBaseApi() {
    }

    /**
     * 删除所有家庭成员信息
     */
    public static void clearData() {
        HouseMemberTableManager.getInstance().delete();
    }

    /**
     * 删除指定的家庭及其成员、设备信息
     *
     * @param uid      用户id
     * @param houseId 家庭id
     */
    public static void deleteHouse(String uid, String houseId) {
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(houseId)) {
            return;
        }
        // Home and device rows are removed for this user and house, while member rows are removed
        // by house id alone.
        HomeInfoManager.delete(uid, houseId);
        HouseMemberTableManager.getInstance().delete(houseId);
        DeviceInfoManager.delete(uid, houseId);
    }

    /**
     * 删除指定家庭内指定成员信息
     *
     * @param uid       当前用户id
     * @param houseId  家庭id
     * @param memberId 成员id
     */
    public static void deleteHouseMember(String uid, String houseId, String memberId) {
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(houseId) || TextUtils.isEmpty(memberId)) {
            return;
        }
        HouseMemberTableManager.getInstance().delete(houseId, memberId);
        // Runs after the delete so that the recount no longer includes the removed member.
        HomeDataBaseApi.updateHomeMemberNumber(uid, houseId);
    }

    /**
     * 获取所有家庭成员信息
     *
     * @return 家庭成员信息
     */
    public static List<HouseMemberTable> getAllHouseMember() {
        return HouseMemberTableManager.getInstance().get(null);
    }

    /**
     * 获取指定家庭成员信息
     *
     * @param houseId 家庭id
     * @return 家庭成员信息
     */
    public static List<HouseMemberTable> getHouseMember(String houseId) {
        if (TextUtils.isEmpty(houseId)) {
            return CommonUtils2.newEmptyArrayList();
        }
        return HouseMemberTableManager.getInstance().get(houseId);
    }

    /**
     * 更新或插入家庭成员信息
     *
     * @param table 家庭成员信息
     * @return 数据库操作结果，table为空时返回-1
     */
    public static long updateHouseMember(HouseMemberTable table) {
        if (table == null) {
            return -1;
        }
        // 加锁防止重复更新
        synchronized (LOCK) {
            // The lock makes the count and the write that follows one step for callers of this
            // method, so two concurrent calls cannot both see zero and insert twice; writes made
            // by other paths are not covered. A count above one means duplicates: with 3 rows
            // counted, for example, the rows for the table's house and member id are deleted and a
            // single fresh row is inserted in their place.
            int count = HouseMemberTableManager.getInstance().getExistSize(table);
            if (count > 1) {
                int ret = HouseMemberTableManager.getInstance().delete(table.getHouseId(), table.getMemberId());
                LogUtil4.infoWithFile(true, TAG, "updateHouseMember existSize = ", count, " delete = " ,
                    ret);
                return HouseMemberTableManager.getInstance().insert(table);
            } else if (count == 1) {
                // 说明存在一条数据，更新
                return HouseMemberTableManager.getInstance().update(table);
            } else {
                // 0 则插入
                return HouseMemberTableManager.getInstance().insert(table);
            }
        }
    }
}
