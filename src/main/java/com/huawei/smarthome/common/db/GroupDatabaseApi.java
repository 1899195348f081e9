/*
 * Static entry points over the group info, group member and group device tables, whose rows are
 * addressed by a home id and a group id. The current home id is read from internal storage under
 * "last_id". The current group's id, user role and nickname are kept under the three keys declared
 * here, and the clear methods reset those keys alongside the rows. Whole-group deletions go to all
 * three managers together, member and device deletions touch only their own rows, and each update
 * method is an exists-then-update-else-insert upsert.
 */
package com.huawei.smarthome.common.db;

import android.text.TextUtils;

import cafebabe.CommonUtils2;

import com.huawei.smarthome.common.db.dbtable.devicetable.GroupDeviceTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.GroupDeviceTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.GroupInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.GroupInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.GroupMemberTable;
import com.huawei.smarthome.common.db.dbtable.othertable.GroupMemberTableManager;

import java.util.List;

/**
 * 分组数据库操作api
 *
 */
public class GroupDatabaseApi {
    /**
     * 当前分组id常量
     */
    public static final String CURRENT_GROUP_ID = "currentGroupId";

    /**
     * 当前分组用户角色
     */
    public static final String CURRENT_GROUP_USER_ROLE = "currentGroupUserRole";

    /**
     * 当前分组用户昵称
     */
    public static final String CURRENT_GROUP_USER_NICKNAME = "currentGroupUserNickname";

    /**
     * Holds no state; everything is reached statically.
     */
    private GroupDatabaseApi() {
    }

    /**
     * 清空表和当前设置的数据
     */
    public static void clearCurrentData() {
        // Both ids come from internal storage. Rows are deleted only when both are set, and only
        // for that one home, but the three current-group keys are reset in every case. For
        // example, with no saved group id nothing is deleted, yet the role and nickname are still
        // cleared.
        String hid = DataBaseApi.getInternalStorage("last_id");
        String gid = DataBaseApi.getInternalStorage(CURRENT_GROUP_ID);
        if (!TextUtils.isEmpty(hid) && !TextUtils.isEmpty(gid)) {
            GroupInfoTableManager.getInstance().delete(hid, gid);
            GroupMemberTableManager.getInstance().delete(hid, gid);
            GroupDeviceTableManager.getInstance().delete(hid, gid);
        }
        DataBaseApi.setInternalStorage(CURRENT_GROUP_ID, "");
        DataBaseApi.setInternalStorage(CURRENT_GROUP_USER_ROLE, "");
        DataBaseApi.setInternalStorage(CURRENT_GROUP_USER_NICKNAME, "");
    }

    /**
     * 清除指定gid下的数据，若是当前group，则需要清空当前group保存的数据
     *
     * @param gid 分组中的id
     */
    public static void clearData(String gid) {
        if (TextUtils.isEmpty(gid)) {
            return;
        }
        // Read before any deletion so the stored current group can be compared with gid
        // afterwards.
        String gidSave = DataBaseApi.getInternalStorage(CURRENT_GROUP_ID);
        if (!TextUtils.isEmpty(gid)) {
            GroupInfoTableManager.getInstance().delete(gid);
            GroupMemberTableManager.getInstance().delete(gid);
            GroupDeviceTableManager.getInstance().delete(gid);
        }
        // The current-group keys are cleared only when the deleted group is the current one.
        // Deleting any other group leaves the current selection as it is.
        if (TextUtils.equals(gid, gidSave)) {
            DataBaseApi.setInternalStorage(CURRENT_GROUP_ID, "");
            DataBaseApi.setInternalStorage(CURRENT_GROUP_USER_ROLE, "");
            DataBaseApi.setInternalStorage(CURRENT_GROUP_USER_NICKNAME, "");
        }
    }

    /**
     * 通过组id删除分组数据
     *
     * @param gid 删除的组id
     */
    public static void deleteGroup(String gid) {
        if (TextUtils.isEmpty(gid)) {
            return;
        }
        // Unlike clearData(gid), this leaves the stored current-group keys untouched, even when
        // gid is the current group.
        GroupInfoTableManager.getInstance().delete(gid);
        GroupMemberTableManager.getInstance().delete(gid);
        GroupDeviceTableManager.getInstance().delete(gid);
    }

    /**
     * 删除分组设备信息
     *
     * @param hid      家庭id
     * @param gid      分组id
     * @param deviceID 设备id
     */
    public static void deleteGroupDevice(String hid, String gid, String deviceID) {
        if (TextUtils.isEmpty(hid) || TextUtils.isEmpty(gid) || TextUtils.isEmpty(deviceID)) {
            return;
        }
        // Needs all three ids and touches only the device table; the group and its members stay.
        GroupDeviceTableManager.getInstance().delete(hid, gid, deviceID);
    }

    /**
     * 删除分组单个成员信息及该成员的全部设备记录
     *
     * @param hid      家庭id
     * @param gid      分组id
     * @param memberID 成员id
     */
    public static void deleteGroupMember(String hid, String gid, String memberID) {
        if (TextUtils.isEmpty(hid) || TextUtils.isEmpty(gid) || TextUtils.isEmpty(memberID)) {
            return;
        }
        // Removes the member row first, then every device row of that member in the same group, so
        // the device table keeps no entries for the removed member.
        GroupMemberTableManager.getInstance().delete(hid, gid, memberID);
        GroupDeviceTableManager.getInstance().deleteMemberDevice(hid, gid, memberID);
    }

    /**
     * 获取当前家庭当前分组的设备信息
     *
     * @return 当前家庭当前分组的设备信息
     */
    public static List<GroupDeviceTable> getCurrentDeviceList() {
        String hid = DataBaseApi.getInternalStorage("last_id");
        String gid = DataBaseApi.getInternalStorage(CURRENT_GROUP_ID);
        if (TextUtils.isEmpty(hid) || TextUtils.isEmpty(gid)) {
            // Returns an empty list rather than null when no home or group is saved, so callers
            // can iterate without a null check.
            return CommonUtils2.newEmptyArrayList();
        }
        return GroupDeviceTableManager.getInstance().get(hid, gid);
    }

    /**
     * 通过分组id获取分组信息
     *
     * @param gid 组id
     * @return 分组信息
     */
    public static List<GroupInfoTable> getGroup(String gid) {
        if (TextUtils.isEmpty(gid)) {
            return CommonUtils2.newEmptyArrayList();
        }
        return GroupInfoTableManager.getInstance().get(gid);
    }

    /**
     * 通过家庭id及分组id获取分组内设备信息
     *
     * @param hid 家庭id
     * @param gid 组id
     * @return 不为空的分组信息
     */
    public static List<GroupDeviceTable> getGroupDevice(String hid, String gid) {
        if (TextUtils.isEmpty(hid) || TextUtils.isEmpty(gid)) {
            return CommonUtils2.newEmptyArrayList();
        }
        return GroupDeviceTableManager.getInstance().get(hid, gid);
    }

    /**
     * 通过家庭id和分组id获取分组成员信息
     *
     * @param hid 家庭id
     * @param gid 分组id
     * @return 获取分组成员信息
     */
    public static List<GroupMemberTable> getGroupMember(String hid, String gid) {
        if (TextUtils.isEmpty(hid) || TextUtils.isEmpty(gid)) {
            return CommonUtils2.newEmptyArrayList();
        }
        return GroupMemberTableManager.getInstance().get(hid, gid);
    }

    /**
     * 更新分组信息
     *
     * @param table 分组信息
     * @return 数据库操作结果，table为空时返回-1
     */
    public static long updateGroup(GroupInfoTable table) {
        if (table == null) {
            return -1;
        }
        // Upsert: an existing row is updated, otherwise a new one is inserted. The long returned
        // is whatever the chosen manager call returns, and -1 above marks only a null argument.
        if (GroupInfoTableManager.getInstance().isExist(table)) {
            return GroupInfoTableManager.getInstance().update(table);
        } else {
            return GroupInfoTableManager.getInstance().insert(table);
        }
    }

    /**
     * 更新分组设备信息
     *
     * @param table 分组设备
     * @return 数据库操作结果，table为空时返回-1
     */
    public static long updateGroupDevice(GroupDeviceTable table) {
        if (table == null) {
            return -1;
        }
        // Same upsert as updateGroup, for group device rows.
        if (GroupDeviceTableManager.getInstance().isExist(table)) {
            return GroupDeviceTableManager.getInstance().update(table);
        } else {
            return GroupDeviceTableManager.getInstance().insert(table);
        }
    }

    /**
     * 更新成员信息
     *
     * @param table 更新的数据
     * @return 数据库操作结果，table为空时返回-1
     */
    public static long updateGroupMember(GroupMemberTable table) {
        if (table == null) {
            return -1;
        }
        // Same upsert as updateGroup, for group member rows.
        if (GroupMemberTableManager.getInstance().isExist(table)) {
            return GroupMemberTableManager.getInstance().update(table);
        } else {
            return GroupMemberTableManager.getInstance().insert(table);
        }
    }

    /**
     * 删除指定家庭下指定分组的数据
     *
     * @param hid 家庭id
     * @param gid 分组id
     */
    public static void deleteGroup(String hid, String gid) {
        if (TextUtils.isEmpty(hid) || TextUtils.isEmpty(gid)) {
            return;
        }
        // Home-scoped form of deleteGroup(gid); like that method, it leaves the current-group keys
        // untouched.
        GroupInfoTableManager.getInstance().delete(hid, gid);
        GroupMemberTableManager.getInstance().delete(hid, gid);
        GroupDeviceTableManager.getInstance().delete(hid, gid);
    }

    /**
     * 清除分组信息
     */
    public static void clearData() {
        // Resets the current-group keys first, then clears all three tables through their
        // no-argument deletes, with no home or group filter.
        DataBaseApi.setInternalStorage(CURRENT_GROUP_ID, "");
        DataBaseApi.setInternalStorage(CURRENT_GROUP_USER_ROLE, "");
        DataBaseApi.setInternalStorage(CURRENT_GROUP_USER_NICKNAME, "");
        GroupInfoTableManager.getInstance().delete();
        GroupMemberTableManager.getInstance().delete();
        GroupDeviceTableManager.getInstance().delete();
    }
}
