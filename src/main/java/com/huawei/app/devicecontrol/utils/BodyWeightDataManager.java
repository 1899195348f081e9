/*
 * Keeps a body-fat scale's users and weigh-ins in memory as three lists: user rows and weight rows
 * loaded through the database managers, and display records built by joining the two on user id.
 * Each mutating method follows the same order: change the in-memory lists, tell the listener,
 * write to the database, then post a device-changed event through pushBodyWeightDataChange, which
 * does nothing until setHilinkDeviceEntity has supplied a device. The user id "default" marks
 * unassigned weigh-ins, and filterSort with selectUserId decides which records
 * notifyBodyWeightDataChanged delivers. Static helpers check name length and keep a per-device
 * last measure time as JSON in internal storage.
 */
package com.huawei.app.devicecontrol.utils;

import android.content.Intent;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.DateTimeFormatter2;
import cafebabe.DeviceMeasureInfo;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.JsonUtil3;
import cafebabe.LogUtil4;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSONArray;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BodyWeightCharEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：智能体脂秤设备数据管理者
 * 用于智能体脂秤
 */

public class BodyWeightDataManager {
    public static final String logTag = "BodyWeightDataManager";

    /**
     * 增加用户，展示已满toast
     */
    public static void showUserFullToast() {
        ToastUtil.showToastById(R.string.bodyweight_user_full);
    }

    /**
     * 判断用户名称长度在规定范围内
     *
     * @param name 用户姓名
     * @return 长度有效则true，长度无效为false
     */
    public static boolean isNameLengthValid(String name) {
        // A null or empty name is always invalid, so the lower bound of 1 shown by
        // showNameLengthToast holds without a separate check.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        int length = getDisplayLength(name);
        // Display length counts non-ASCII chars as two, so the limit of 64 allows at most 64 ASCII
        // characters or 32 wide characters; showNameLengthToast reports the range as 1 to 64.
        return length <= 64;
    }

    /**
     * 过滤非默认用户
     *
     * @param list 用户类型的list
     * @return list 用户类型的list
     */
    public static List<UserDataTable> filterDefaultUsers(List<UserDataTable> list) {
        // Always returns a fresh list, never null, so callers can add to it even when the input
        // was null or empty.
        List<UserDataTable> filterList = new ArrayList<>(10);
        if (list == null || list.isEmpty()) {
            return filterList;
        }
        for (UserDataTable userData : list) {
            if (userData == null) {
                continue;
            }
            // Comparing with the literal first means a row whose id is null is kept, not skipped.
            if ("default".equals(userData.getUserDataId())) {
                // 默认用户不保存
                continue;
            }
            filterList.add(userData);
        }
        return filterList;
    }

    /**
     * 最新的一份数据
     *
     * @param list 称重数据list
     * @return 最新的体重数据
     */
    public static BodyWeightData latestWeightData(List<BodyWeightData> list) {
        // Picks the record with the latest parsed measure time. For example, with times 10:00,
        // 12:00 and 11:00 it returns the 12:00 record.
        if (list == null || list.isEmpty()) {
            return null;
        }
        // A single record is returned without parsing its time at all.
        if (list.size() == 1) {
            return list.get(0);
        }
        // The scan starts from the first record and visits it again. Because only a strictly later
        // time replaces the choice, ties keep whichever record appears first. The first element is
        // dereferenced directly, so callers must pass a non-null first entry.
        BodyWeightData bodyWeightData = list.get(0);
        Date date = DateTimeFormatter2.parseDate(bodyWeightData.getMeasureTime());
        for (BodyWeightData mBodyWeightData : list) {
            if (mBodyWeightData == null) {
                continue;
            }
            Date measureTime = DateTimeFormatter2.parseDate(mBodyWeightData.getMeasureTime());
            if (measureTime.compareTo(date) > 0) {
                bodyWeightData = mBodyWeightData;
                date = measureTime;
            }
        }
        return bodyWeightData;
    }

    /**
     * 获取指定设备上次称重记录数目内部存储的记录时间
     *
     * @param deviceId 智能体脂秤设备id
     * @return 更新称重记录的时间字符串
     */
    public static String getLastMeasureTime(String deviceId) {
        // The storage key holds a JSON array of device id and measure time pairs. saveMeasureTime
        // writes it, so both methods must use the same key and element class.
        String lastMeasureTime = DataBaseApi.getInternalStorage("update_mesure_time_key");
        if (TextUtils.isEmpty(lastMeasureTime)) {
            return null;
        }
        List<DeviceMeasureInfo> measureList = JsonUtil3.getInstance().parseArray(lastMeasureTime, DeviceMeasureInfo.class);
        if (measureList == null || measureList.isEmpty()) {
            return null;
        }
        for (DeviceMeasureInfo deviceMeasureInfo : measureList) {
            if (deviceMeasureInfo == null) {
                continue;
            }
            // Returns the first matching entry. TextUtils.equals treats two nulls as equal, so a
            // null deviceId matches an entry stored with a null id.
            if (TextUtils.equals(deviceMeasureInfo.getDeviceId(), deviceId)) {
                return deviceMeasureInfo.getMeasureTime();
            }
        }
        return null;
    }

    /**
     * 用户姓名长度超过电子秤规定长度，toast
     */
    public static void showNameLengthToast() {
        // The arguments 1 and 64 echo the bound in isNameLengthValid. If the limit changes, change
        // both places together.
        String formattedString = AppGlobals.getFormattedString(R.string.modify_device_location_room_irregularity_info_1,
            1, 64);
        ToastUtil.showLongToast(formattedString);
    }

    /**
     * 显示名字展示长度，非ASCII字符按两个长度计算
     *
     * @param name 用户姓名
     * @return 长度
     */
    public static int getDisplayLength(String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        int index = 0;
        for (char item : name.toCharArray()) {
            // Integer division by 128 is non-zero for any char value of 128 or more, which is any
            // non-ASCII code unit. Example: "Ab" plus one CJK character gives 1 + 1 + 2 = 4.
            // Characters outside the basic plane are two chars in Java, so each one counts 4.
            if (item / 128 != 0) {
                index += 2;
            } else {
                index++;
            }
        }
        return index;
    }

    /**
     * 保存最新的更新数据的时间
     *
     * @param deviceId    设备id
     * @param measureTime 称重测量时间
     */
    public static void saveMeasureTime(String deviceId, String measureTime) {
        // Read-modify-write of the whole stored array. The entry for this device is updated in
        // place, or a new one is added, and the full list is serialized back under the same key.
        String mListMeasureTime = DataBaseApi.getInternalStorage("update_mesure_time_key");
        List<DeviceMeasureInfo> measureList = JsonUtil3.getInstance().parseArray(mListMeasureTime,
            DeviceMeasureInfo.class);
        boolean isHasDevice = false;
        if (measureList != null && !measureList.isEmpty()) {
            for (DeviceMeasureInfo deviceMeasureInfo : measureList) {
                if (deviceMeasureInfo == null) {
                    continue;
                }
                if (TextUtils.equals(deviceMeasureInfo.getDeviceId(), deviceId)) {
                    // Only the first entry with this device id is updated, because of the break
                    // below. Any later duplicates keep their old time.
                    deviceMeasureInfo.setMeasureTime(measureTime);
                    isHasDevice = true;
                    break;
                }
            }
        } else {
            // Covers both an empty stored array and a parse result of null, so the add below
            // always has a list to append to.
            measureList = new ArrayList<>(1);
        }
        // A device seen for the first time is appended at the end. getLastMeasureTime will then
        // find it after any existing entries.
        if (!isHasDevice) {
            DeviceMeasureInfo deviceMeasureInfo = new DeviceMeasureInfo();
            deviceMeasureInfo.setMeasureTime(measureTime);
            deviceMeasureInfo.setDeviceId(deviceId);
            measureList.add(deviceMeasureInfo);
        }
        JSONArray array = new JSONArray();
        // The entries are wrapped in a fastjson JSONArray so that toString yields the JSON text
        // that getLastMeasureTime parses back.
        array.fluentAddAll(measureList);
        DataBaseApi.setInternalStorage("update_mesure_time_key", array.toString());
    }

    /**
     * 用户为空时展示toast
     */
    public static void showUserEmptyToast() {
        ToastUtil.showToastById(R.string.bodyweight_user_empty);
    }

    /**
     * 界面回调
     */
    public interface BodyWeightDataChangeListener {
        /**
         * 列表回调
         *
         * @param list 体重记录列表
         */
        void onBodyWeightDataChanged(List<BodyWeightData> list);

        /**
         * 称量记录的表回调
         *
         * @param list 称量记录的表
         */
        void onWeightDataTableChanged(List<WeightDataTable> list);

        /**
         * 用户的表回调
         *
         * @param list 用户的列表
         */
        void onUserDataTableChanged(List<UserDataTable> list);
    }

    /**
     * 数据排序
     */
    public enum DataSort {
        /**
         * 默认，所有
         */
        ALL,
        /**
         * 筛选出有用户的
         */
        SELECT,
        /**
         * 掩藏有用户的
         */
        UNSELECTED,
        /**
         * 指定用户的
         */
        SELECT_USER
    }

    /**
     * 智能体脂秤的device
     */
    public AiLifeDeviceEntity deviceEntity;

    /**
     * 称重数据管理类
     */
    public WeightDataManager weightDataManager;

    /**
     * 用户数据管理类
     */
    public UserDataManager userDataManager;

    /**
     * 用户数据表展示的list
     */
    public List<UserDataTable> userDataTableList;

    /**
     * 称重记录数据表展示的list
     */
    public List<WeightDataTable> weightDataTableList;

    /**
     * 称重记录展示的list
     */
    public List<BodyWeightData> bodyWeightDataList;

    /**
     * 称重界面回调
     */
    public BodyWeightDataChangeListener changeListener;

    /**
     * 数据展示的类型
     */
    public DataSort filterSort;

    /**
     * 筛选展示用户的id
     */
    public String selectUserId;

    /**
     * 初始化智能体脂秤数据
     */
    public BodyWeightDataManager() {
        // The order matters. The two managers must exist before the load methods use them, and
        // both lists must be loaded before the join. deviceEntity, changeListener and selectUserId
        // stay null until their setters are called.
        this.weightDataManager = new WeightDataManager();
        this.userDataManager = new UserDataManager();
        this.userDataTableList = loadUserDataTables();
        this.weightDataTableList = loadWeightDataTables();
        this.bodyWeightDataList = buildBodyWeightDataList(weightDataTableList, userDataTableList);
        // Starting with ALL means the first notifyBodyWeightDataChanged delivers every non-null
        // record.
        this.filterSort = DataSort.ALL;
    }

    /**
     * 智能体脂秤录入的体重数据
     *
     * @param list 体重记录包的list
     */
    public void importWeightRecords(List<BodyWeightCharEntity> list) {
        // Turns scale records into weight rows owned by the default user and stores only those
        // whose measure time is not already present. Measure time acts as the record's identity
        // throughout this class.
        if (list == null || list.isEmpty()) {
            return;
        }
        List<WeightDataTable> addWeightDataTableList = new ArrayList<>(10);
        UserDataTable defaultUser = UserDataManager.getDefaultUser();
        for (BodyWeightCharEntity bodyWeightCharEntity : list) {
            if (bodyWeightCharEntity == null) {
                continue;
            }
            boolean isContains = false;
            // Only rows already in weightDataTableList are checked. Two records in the same batch
            // with an equal time are not compared with each other.
            for (WeightDataTable tempWeightDataTable : weightDataTableList) {
                if (tempWeightDataTable == null) {
                    continue;
                }
                String measureTime = tempWeightDataTable.getMeasureTime();
                if (TextUtils.equals(measureTime, bodyWeightCharEntity.getMeasureTime())) {
                    isContains = true;
                    break;
                }
            }
            if (isContains) {
                continue;
            }
            WeightDataTable newWeightDataTable = new WeightDataTable();
            // New weigh-ins always start under the default user. updateBodyWeightUser later
            // assigns them to a real user.
            newWeightDataTable.setWeightDataUserId(defaultUser.getUserDataId());
            newWeightDataTable.setMeasureTime(bodyWeightCharEntity.getMeasureTime());
            newWeightDataTable.setWeight(bodyWeightCharEntity.getWeight());
            addWeightDataTableList.add(newWeightDataTable);
        }
        // Nothing is stored, and no listener or event fires, when every incoming record was a
        // duplicate or null.
        if (addWeightDataTableList.isEmpty()) {
            return;
        }
        addWeightDataTables(addWeightDataTableList);
    }

    /**
     * 设置列表回调
     *
     * @param listener 单个用户回调
     */
    public void setBodyWeightDataChangeListener(BodyWeightDataChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * 选择展示类型
     *
     * @param globalSort 数据类型
     */
    public void setFilterSort(DataSort globalSort) {
        // Changing the filter immediately pushes the newly filtered list to the listener.
        this.filterSort = globalSort;
        notifyBodyWeightDataChanged();
    }

    /**
     * 选择显示的用户
     *
     * @param userDataTable 用户包
     */
    public void setFilterUser(UserDataTable userDataTable) {
        // The mode switches to SELECT_USER even for a null argument. In that case the previous
        // selectUserId stays in force. If none was ever set, only records whose user id is null
        // pass the filter.
        this.filterSort = DataSort.SELECT_USER;
        if (userDataTable != null) {
            setSelectUserId(userDataTable.getUserDataId());
        }
        notifyBodyWeightDataChanged();
    }

    /**
     * 设置智能体脂秤的device
     *
     * @param entity 设备包
     */
    public void setHilinkDeviceEntity(AiLifeDeviceEntity entity) {
        this.deviceEntity = entity;
    }

    /**
     * 设置展示的用户id
     *
     * @param selectUserId 用户id
     */
    public void setSelectUserId(String selectUserId) {
        this.selectUserId = selectUserId;
    }

    /**
     * 新增或修改用户
     *
     * @param userDataTable 用户包
     */
    public void saveUser(UserDataTable userDataTable) {
        // Users are matched by user id. An existing one is replaced in the list and updated in the
        // database; otherwise a clone is added and the argument is inserted. In both paths the
        // listener hears about the change before the database write.
        if (userDataTable == null) {
            return;
        }
        SecurityUtils2.maskText(userDataTable.getUserDataId());
        UserDataTable tableClone = null;
        Object cloneObject = userDataTable.clone();
        if (cloneObject instanceof UserDataTable) {
            tableClone = (UserDataTable) cloneObject;
        }
        UserDataTable oldUserDataTable = null;
        for (UserDataTable tempUserDataTable : userDataTableList) {
            if (tempUserDataTable == null) {
                continue;
            }
            String userDataId = tempUserDataTable.getUserDataId();
            if (TextUtils.equals(userDataId, userDataTable.getUserDataId())) {
                oldUserDataTable = tempUserDataTable;
                break;
            }
        }
        if (oldUserDataTable != null) {
            // Removing and re-adding moves the edited user to the end of the list, so the listener
            // sees a changed order as well as changed data.
            userDataTableList.remove(oldUserDataTable);
            userDataTableList.add(userDataTable);
            if (this.changeListener != null) {
                this.changeListener.onUserDataTableChanged(userDataTableList);
            }
            this.userDataManager.update(userDataTable);
            return;
        }
        this.userDataTableList.add(tableClone);
        if (this.changeListener != null) {
            this.changeListener.onUserDataTableChanged(userDataTableList);
        }
        this.userDataManager.insert(userDataTable);
    }

    /**
     * 获取非默认用户
     *
     * @return 用户列表
     */
    public List<UserDataTable> getNonDefaultUsers() {
        // Gives the same result as filterDefaultUsers applied to the current user list, and also
        // returns a new list.
        List<UserDataTable> tempList = new ArrayList<>(10);
        for (UserDataTable userDataTable : userDataTableList) {
            if (userDataTable == null) {
                continue;
            }
            if ("default".equals(userDataTable.getUserDataId())) {
                continue;
            }
            tempList.add(userDataTable);
        }
        return tempList;
    }

    /**
     * 获取称重list
     *
     * @return 称重数据list
     */
    public List<BodyWeightData> getBodyWeightDataList() {
        // Returns the live, unfiltered list. Edits by the caller change this manager's state
        // without any notification.
        return this.bodyWeightDataList;
    }

    /**
     * 选择展示的用户id
     *
     * @return 用户id
     */
    public String getSelectUserId() {
        return this.selectUserId;
    }

    /**
     * 获取用户表的list
     *
     * @return 用户表的list
     */
    public List<UserDataTable> getUserDataTableList() {
        return userDataTableList;
    }

    /**
     * 获取称量表的list
     *
     * @return 获取称量表的list
     */
    public List<WeightDataTable> getWeightDataTableList() {
        return weightDataTableList;
    }

    /**
     * 筛选有称重记录的用户
     *
     * @param list 用户表list
     * @return 用户表list
     */
    public List<UserDataTable> filterUsersWithData(List<UserDataTable> list) {
        // A user is kept when at least one weight row carries its id. The cost is users times
        // rows, since every row may be scanned for each user.
        List<UserDataTable> tempList = new ArrayList<>(10);
        if (list == null || list.isEmpty()) {
            return tempList;
        }
        for (UserDataTable userDataTable : list) {
            if (userDataTable == null) {
                continue;
            }
            boolean isContain = false;
            for (WeightDataTable weightDataTable : weightDataTableList) {
                if (weightDataTable == null) {
                    continue;
                }
                if (TextUtils.equals(userDataTable.getUserDataId(), weightDataTable.getWeightDataUserId())) {
                    isContain = true;
                    break;
                }
            }
            if (isContain) {
                tempList.add(userDataTable);
            }
        }
        return tempList;
    }

    /**
     * 删除用户
     *
     * @param userDataTable 用户包
     * @return 删除标志位
     */
    public int deleteUser(UserDataTable userDataTable) {
        // Returns 0 for a null user, for a user with no weight rows, and whenever no database
        // delete of weight rows was attempted.
        if (userDataTable == null) {
            return 0;
        }
        String userDataId = userDataTable.getUserDataId();
        SecurityUtils2.maskText(userDataId);
        // The user is removed by equals, while the weight rows and display records below are
        // matched by id. A row whose id matches is therefore cleared even if this object was not
        // in the list.
        if (userDataTableList.contains(userDataTable)) {
            userDataTableList.remove(userDataTable);
        }
        if (this.changeListener != null) {
            this.changeListener.onUserDataTableChanged(userDataTableList);
        }
        List<WeightDataTable> removeWeightDataTableList = new ArrayList<>(10);
        // 删除该用户的称重记录并通知界面
        for (WeightDataTable weightDataTable : weightDataTableList) {
            if (weightDataTable == null) {
                continue;
            }
            if (!TextUtils.equals(userDataId, weightDataTable.getWeightDataUserId())) {
                continue;
            }
            // Matches are collected first and removed afterwards with removeAll. Removing inside
            // the for-each loop would throw ConcurrentModificationException.
            removeWeightDataTableList.add(weightDataTable);
        }
        if (!removeWeightDataTableList.isEmpty()) {
            weightDataTableList.removeAll(removeWeightDataTableList);
            if (this.changeListener != null) {
                this.changeListener.onWeightDataTableChanged(weightDataTableList);
            }
        }
        // 删除该用户的称重展示数据并刷新界面
        List<BodyWeightData> removeBodyDataList = new ArrayList<>(10);
        for (BodyWeightData bodyWeightData : bodyWeightDataList) {
            if (bodyWeightData == null) {
                continue;
            }
            if (!TextUtils.equals(userDataId, bodyWeightData.getUserId())) {
                continue;
            }
            removeBodyDataList.add(bodyWeightData);
        }
        if (!removeBodyDataList.isEmpty()) {
            bodyWeightDataList.removeAll(removeBodyDataList);
            // The filtered view is re-sent only when some display record actually went away.
            notifyBodyWeightDataChanged();
        }
        // 删除用户表（更新数据库）
        UserDataManager.delete(userDataId);
        // flags carries whatever WeightDataManager.delete returns. It is requested only when
        // in-memory rows for the user existed, so a user with no weigh-ins always yields 0.
        int flags = 0;
        if (!removeWeightDataTableList.isEmpty()) {
            flags = WeightDataManager.delete(userDataId);
        }
        pushBodyWeightDataChange();
        return flags;
    }

    /**
     * 更新称重数据包对应的用户
     *
     * @param bodyWeightData 称量数据包
     * @param userDataTable  用户包
     */
    public void updateBodyWeightUser(BodyWeightData bodyWeightData, UserDataTable userDataTable) {
        // Reassigns a weigh-in to another user. The record and its weight row are found by measure
        // time, not by id. The listener is told before the database update, and the device event
        // is posted last.
        if (bodyWeightData == null || userDataTable == null) {
            return;
        }
        // The time is captured once because it is the key used to find the weight row further
        // down.
        String measureTime = bodyWeightData.getMeasureTime();
        String userId = userDataTable.getUserDataId();
        SecurityUtils2.maskText(userId);
        for (BodyWeightData tempBodyWeightData : bodyWeightDataList) {
            if (tempBodyWeightData == null) {
                continue;
            }
            String tempMeasureTime = tempBodyWeightData.getMeasureTime();
            if (TextUtils.equals(tempMeasureTime, bodyWeightData.getMeasureTime())) {
                bodyWeightData.setUserId(userDataTable.getUserDataId());
                bodyWeightData.setName(userDataTable.getName());
                bodyWeightData.setHeadIndex(userDataTable.getHeadIndex());
                bodyWeightData.setHeight(userDataTable.getHeight());
                break;
            }
        }
        notifyBodyWeightDataChanged();
        WeightDataTable oldWeightDataTable = new WeightDataTable();
        for (WeightDataTable tempWeightDataTable : weightDataTableList) {
            if (tempWeightDataTable == null) {
                continue;
            }
            String tempMeasureTime = tempWeightDataTable.getMeasureTime();
            if (TextUtils.equals(measureTime, tempMeasureTime)) {
                oldWeightDataTable = tempWeightDataTable;
                break;
            }
        }
        // The weight row keeps only the user id. Name, head index and height live on the display
        // record and the user row.
        oldWeightDataTable.setWeightDataUserId(userId);
        if (this.changeListener != null) {
            this.changeListener.onWeightDataTableChanged(weightDataTableList);
        }
        this.weightDataManager.update(oldWeightDataTable);
        pushBodyWeightDataChange();
    }

    /**
     * 删除bodyWeightData
     *
     * @param bodyWeightData 称量数据包
     */
    public void deleteBodyWeightData(BodyWeightData bodyWeightData) {
        if (bodyWeightData == null) {
            return;
        }
        // The measure time identifies the entry to drop from both the display list and the weight
        // row list.
        String measureTime = bodyWeightData.getMeasureTime();
        BodyWeightData oldBodyWeightData = new BodyWeightData();
        boolean isContainBodyWeightData = false;
        for (BodyWeightData tempBodyWeightData : bodyWeightDataList) {
            if (tempBodyWeightData == null) {
                continue;
            }
            String tempMeasureTime = tempBodyWeightData.getMeasureTime();
            if (TextUtils.equals(tempMeasureTime, measureTime)) {
                oldBodyWeightData = tempBodyWeightData;
                isContainBodyWeightData = true;
                break;
            }
        }
        // The flag keeps a missing record from triggering a remove of the empty placeholder. The
        // listener is still notified either way.
        if (isContainBodyWeightData) {
            bodyWeightDataList.remove(oldBodyWeightData);
        }
        notifyBodyWeightDataChanged();
        // 更新数据库
        WeightDataTable oldWeightDataTable = new WeightDataTable();
        for (WeightDataTable tempWeightDataTable : weightDataTableList) {
            if (tempWeightDataTable == null) {
                continue;
            }
            String tempMeasureTime = tempWeightDataTable.getMeasureTime();
            if (TextUtils.equals(measureTime, tempMeasureTime)) {
                oldWeightDataTable = tempWeightDataTable;
                break;
            }
        }
        weightDataTableList.remove(oldWeightDataTable);
        if (this.changeListener != null) {
            this.changeListener.onWeightDataTableChanged(weightDataTableList);
        }
        this.weightDataManager.delete(oldWeightDataTable);
        pushBodyWeightDataChange();
    }

    /**
     * 获取最新一次的称重记录并对用户进行预测
     *
     * @param bodyWeightData 称量数据包
     * @return 预测的用户包
     */
    public UserDataTable getPredeterminedUser(BodyWeightData bodyWeightData) {
        // Predicts the owner of a new weigh-in. For each non-default user it takes that user's
        // latest weight row and picks the one whose weight is closest to the new reading. If
        // nothing is close enough, or the argument is null, it falls back to the default user.
        UserDataTable defaultUser = UserDataManager.getDefaultUser();
        if (bodyWeightData == null) {
            String warnMessage = "getPredetermineUser bodyWeightData is null";
            LogUtil4.warn(logTag, warnMessage);
            return defaultUser;
        }
        SecurityUtils2.maskText(bodyWeightData.getUserId());
        List<WeightDataTable> lastWeightDataTableList = new ArrayList<>(10);
        for (UserDataTable userDataTable : userDataTableList) {
            if (userDataTable == null) {
                continue;
            }
            if (TextUtils.equals(userDataTable.getUserDataId(), "default")) {
                continue;
            }
            WeightDataTable weightDataTable = getLastWeightData(userDataTable);
            if (weightDataTable == null) {
                continue;
            }
            lastWeightDataTableList.add(weightDataTable);
        }
        // Only a difference strictly below 20, in the units of getWeight, counts as a match.
        // Example: for a new reading of 70, user A last at 65 (diff 5) and user B last at 72 (diff
        // 2) give B. A user last at 90 (diff 20) is never chosen. On equal differences the earlier
        // user in the list wins.
        int delta = 20;
        WeightDataTable predicateWeightDataTable = new WeightDataTable();
        if (!lastWeightDataTableList.isEmpty()) {
            for (WeightDataTable weightDataTable : lastWeightDataTableList) {
                if (weightDataTable == null) {
                    continue;
                }
                int tempWeightDelta = Math.abs(weightDataTable.getWeight() - bodyWeightData.getWeight());
                if (tempWeightDelta < delta) {
                    predicateWeightDataTable = weightDataTable;
                    delta = tempWeightDelta;
                }
            }
        }
        // When no candidate beat the threshold, the id checked here is whatever the placeholder
        // holds. A null or empty id falls back to the default user.
        String preDeterminedUserId = predicateWeightDataTable.getWeightDataUserId();
        if (TextUtils.isEmpty(preDeterminedUserId)) {
            return defaultUser;
        }
        // The matching user row is returned. If that id no longer has a user row, the default user
        // is returned.
        for (UserDataTable userDataTable : userDataTableList) {
            if (userDataTable == null) {
                continue;
            }
            String userDataId = userDataTable.getUserDataId();
            if (TextUtils.equals(userDataId, preDeterminedUserId)) {
                return userDataTable;
            }
        }
        return defaultUser;
    }

    /**
     * 根据用户包获取称量数据列表
     *
     * @param userDataTable 用户包
     * @return 称量数据包list
     */
    public List<BodyWeightData> getBodyWeightDataByUser(UserDataTable userDataTable) {
        // Ignores filterSort and selectUserId; records are matched only against the given user's
        // id, in list order.
        List<BodyWeightData> list = new ArrayList<>(10);
        if (userDataTable == null) {
            return list;
        }
        for (BodyWeightData bodyWeightData : this.bodyWeightDataList) {
            if (bodyWeightData == null) {
                continue;
            }
            if (TextUtils.equals(userDataTable.getUserDataId(), bodyWeightData.getUserId())) {
                list.add(bodyWeightData);
            }
        }
        return list;
    }

    /**
     * 刷新更新
     */
    public void refresh() {
        // Rebuilds all three lists from the database. Unlike notifyBodyWeightDataChanged, the
        // listener receives the full unfiltered display list, not the filtered one.
        this.userDataTableList = loadUserDataTables();
        this.weightDataTableList = loadWeightDataTables();
        this.bodyWeightDataList = buildBodyWeightDataList(weightDataTableList, userDataTableList);
        if (this.changeListener == null) {
            return;
        }
        // The user list can be null if the manager returns nothing, even after the fallback in
        // loadUserDataTables. The weight list never is, because loadWeightDataTables substitutes
        // an empty list.
        if (this.userDataTableList != null) {
            this.changeListener.onUserDataTableChanged(userDataTableList);
        }
        this.changeListener.onWeightDataTableChanged(weightDataTableList);
        this.changeListener.onBodyWeightDataChanged(bodyWeightDataList);
    }

    /**
     * 添加体重记录数据
     *
     * @param list 体重数据包
     */
    public final void addWeightDataTables(List<WeightDataTable> list) {
        // The caller's rows are appended before insert, so listeners see them at once. The rows
        // must not be null as a list, since addAll is called without a check.
        this.weightDataTableList.addAll(list);
        if (this.changeListener != null) {
            this.changeListener.onWeightDataTableChanged(weightDataTableList);
        }
        List<BodyWeightData> addBodyWeightDataList = new ArrayList<>(10);
        UserDataTable defaultUser = UserDataManager.getDefaultUser();
        for (WeightDataTable weightDataTable : list) {
            if (weightDataTable == null) {
                continue;
            }
            BodyWeightData bodyWeightData = new BodyWeightData();
            bodyWeightData.setId(weightDataTable.getDataId());
            // Display records created here always show the default user, whatever user id the rows
            // carry.
            bodyWeightData.setUserId(defaultUser.getUserDataId());
            bodyWeightData.setName(defaultUser.getName());
            bodyWeightData.setHeadIndex(defaultUser.getHeadIndex());
            bodyWeightData.setHeight(defaultUser.getHeight());
            bodyWeightData.setMeasureTime(weightDataTable.getMeasureTime());
            bodyWeightData.setWeight(weightDataTable.getWeight());
            addBodyWeightDataList.add(bodyWeightData);
        }
        if (!addBodyWeightDataList.isEmpty()) {
            // Inserting at index 0 puts the new records ahead of the existing ones in the display
            // list.
            this.bodyWeightDataList.addAll(0, addBodyWeightDataList);
            notifyBodyWeightDataChanged();
        }
        // After inserting, the in-memory weight list is replaced with the manager's current rows.
        // Any references held to the old list stop reflecting later changes.
        this.weightDataManager.insert(list);
        this.weightDataTableList = this.weightDataManager.getWeightDatas();
        pushBodyWeightDataChange();
    }

    /**
     * 将称重数据表转换成称重数据包
     *
     * @param bodyWeightDataList 称重数据包list
     * @param weightDataTable    体重数据表
     * @param userDataTable      用户数据表
     */
    public final void addBodyWeightData(List<BodyWeightData> bodyWeightDataList, WeightDataTable weightDataTable,
        UserDataTable userDataTable) {
        // Copies the row's id, time and weight together with the user's id, name, head index and
        // height into one display record. Both arguments are dereferenced, so neither may be null.
        BodyWeightData bodyWeightData = new BodyWeightData();
        bodyWeightData.setId(weightDataTable.getDataId());
        bodyWeightData.setUserId(userDataTable.getUserDataId());
        bodyWeightData.setName(userDataTable.getName());
        bodyWeightData.setHeadIndex(userDataTable.getHeadIndex());
        bodyWeightData.setHeight(userDataTable.getHeight());
        bodyWeightData.setMeasureTime(weightDataTable.getMeasureTime());
        bodyWeightData.setWeight(weightDataTable.getWeight());
        bodyWeightDataList.add(bodyWeightData);
    }

    /**
     * 通知列表刷新
     */
    public final void notifyBodyWeightDataChanged() {
        // Each call builds a new filtered list, so the listener never receives bodyWeightDataList
        // itself.
        List<BodyWeightData> notifyBodyWeightDataList = getFilteredBodyWeightData();
        if (this.changeListener != null) {
            this.changeListener.onBodyWeightDataChanged(notifyBodyWeightDataList);
        }
    }

    /**
     * 获取最新的称量记录的表
     *
     * @param userDataTable 用户数据表
     * @return 展示的称重记录的表
     */
    public final WeightDataTable getLastWeightData(UserDataTable userDataTable) {
        // Returns the user's weight row with the latest parsed measure time, or null for a null
        // user or a user with no rows.
        if (userDataTable == null) {
            String warnMsg = "getCurrentUserLastWeightData userDataTable is null";
            LogUtil4.warn(logTag, warnMsg);
            return null;
        }
        List<WeightDataTable> tempList = getWeightDataByUserId(userDataTable.getUserDataId());
        if (tempList.isEmpty()) {
            String warnMsg = "getCurrentUserLastWeightData size isEmpty";
            LogUtil4.warn(logTag, warnMsg);
            return null;
        }
        // The first entry is non-null because getWeightDataByUserId skips nulls. Ties keep the
        // earliest entry in list order.
        Date lastDate = DateTimeFormatter2.parseDate(tempList.get(0).getMeasureTime());
        WeightDataTable lastWeightData = tempList.get(0);
        int size = tempList.size();
        for (int i = 1; i < size; i++) {
            if (tempList.get(i) == null) {
                continue;
            }
            Date date = DateTimeFormatter2.parseDate(tempList.get(i).getMeasureTime());
            lastDate.compareTo(date);
            // Replaces the current choice only when the stored date is earlier than this row's
            // date.
            if (lastDate.compareTo(date) == -1) {
                lastWeightData = tempList.get(i);
                lastDate = date;
            }
        }
        return lastWeightData;
    }

    /**
     * 根据用户id获取称重数据
     *
     * @param userId 用户id
     * @return 称重数据列表
     */
    public List<WeightDataTable> getWeightDataByUserId(String userId) {
        List<WeightDataTable> tempList = new ArrayList<>(10);
        // A null or empty id returns an empty list rather than matching rows whose user id is also
        // empty.
        if (TextUtils.isEmpty(userId)) {
            return tempList;
        }
        for (WeightDataTable weightDataTable : this.weightDataTableList) {
            if (weightDataTable == null) {
                continue;
            }
            String weightUserId = weightDataTable.getWeightDataUserId();
            if (TextUtils.equals(weightUserId, userId)) {
                tempList.add(weightDataTable);
            }
        }
        return tempList;
    }

    /**
     * 获取用户数据表的list
     *
     * @return 用户数据list
     */
    public final List<UserDataTable> loadUserDataTables() {
        // When no users come back, creatTestData is called once and the users are read again. The
        // second result is returned as is and may still be null or empty.
        List<UserDataTable> userDataTables = this.userDataManager.getUserDatas();
        if (userDataTables == null || userDataTables.isEmpty()) {
            this.userDataManager.creatTestData();
            userDataTables = this.userDataManager.getUserDatas();
        }
        return userDataTables;
    }

    /**
     * 获取称量数据的表list
     *
     * @return 称量数据list
     */
    public final List<WeightDataTable> loadWeightDataTables() {
        ArrayList<WeightDataTable> weightDataTables = this.weightDataManager.getWeightDatas();

        // Callers can always iterate or add to the result, because a null from the manager becomes
        // an empty list.
        if (weightDataTables == null) {
            return new ArrayList<WeightDataTable>(10);
        }
        return weightDataTables;
    }

    /**
     * 创建称量记录数据->列表展示用的数据记录
     *
     * @param weightDataTables 称量记录表数据
     * @param userDataTables   用户数据表
     * @return 列表展示用的数据记录
     */
    public final List<BodyWeightData> buildBodyWeightDataList(List<WeightDataTable> weightDataTables,
        List<UserDataTable> userDataTables) {
        List<BodyWeightData> tempList = new ArrayList<>(10);
        // If either list is empty, no display records are produced, even for weight rows owned by
        // the default user.
        if (weightDataTables == null || weightDataTables.isEmpty()) {
            return tempList;
        }
        if (userDataTables == null || userDataTables.isEmpty()) {
            return tempList;
        }
        UserDataTable defaultUser = UserDataManager.getDefaultUser();
        // Each weight row yields at most one display record, because both matching branches break.
        // The result keeps the order of weightDataTables.
        for (WeightDataTable weightDataTable : weightDataTables) {
            if (weightDataTable == null) {
                continue;
            }
            String weightUserId = weightDataTable.getWeightDataUserId();
            for (UserDataTable userDataTable : userDataTables) {
                if (userDataTable == null) {
                    continue;
                }
                // Users are scanned in order. The first user with the row's id supplies the
                // display fields. If the row belongs to the default id, it is attached to the
                // default user as soon as a non-matching user is met.
                if (TextUtils.equals(weightUserId, userDataTable.getUserDataId())) {
                    addBodyWeightData(tempList, weightDataTable, userDataTable);
                    break;
                }
                if (TextUtils.equals(weightUserId, defaultUser.getUserDataId())) {
                    addBodyWeightData(tempList, weightDataTable, defaultUser);
                    break;
                }
                // A row owned by an id with no user row produces no record and logs once for every
                // user it was compared with.
                LogUtil4.warnWithFile(true, logTag, "no user data");
                continue;
            }
        }
        return tempList;
    }

    /**
     * 通知设备数据已变化
     */
    public final void pushBodyWeightDataChange() {
        // Without a device set via setHilinkDeviceEntity, data changes still happen locally but no
        // device event is posted.
        if (this.deviceEntity == null) {
            String warnMsg = "pushBodyWeightDataChange mDeviceInfo is null";
            LogUtil4.warnWithFile(true, logTag, warnMsg);
            return;
        }
        // The stored device row is found by the value under "last_id" plus this device's home and
        // device ids. The event carries the entity parsed from that stored row, not
        // this.deviceEntity.
        String lastId = DataBaseApi.getInternalStorage("last_id");
        String deviceId = this.deviceEntity.getDeviceId();
        String homeId = this.deviceEntity.getHomeId();
        DeviceInfoTable deviceTable = DataBaseApi.getSingleDevice(lastId, homeId, deviceId);
        if (deviceTable == null) {
            return;
        }
        String deviceInfo = deviceTable.getDeviceInfo();
        AiLifeDeviceEntity deviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
        if (deviceEntity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("entity_key", deviceEntity);
        // Subscribers get the parsed entity in the intent under "entity_key", posted as the
        // "device_Data_Changed" event.
        EventBus4.post(new EventBus4.Event2("device_Data_Changed", intent));
    }

    /**
     * 由称量数据表得到展示的称量记录表
     *
     * @return 称量数据包list
     */
    public final List<BodyWeightData> getFilteredBodyWeightData() {
        List<BodyWeightData> filterList = new ArrayList<>(10);
        // A null filter, which setFilterSort can set, yields an empty list instead of all records.
        if (this.filterSort == null) {
            return filterList;
        }
        switch (this.filterSort) {
            case ALL:
                for (BodyWeightData mBodyWeightData : this.bodyWeightDataList) {
                    if (mBodyWeightData == null) {
                        continue;
                    }
                    filterList.add(mBodyWeightData);
                }
                break;
            case SELECT:
                for (BodyWeightData mBodyWeightData : this.bodyWeightDataList) {
                    if (mBodyWeightData == null) {
                        continue;
                    }
                    // SELECT keeps records assigned to a real user and drops those under
                    // "default". UNSELECTED below keeps exactly the dropped ones, so the two
                    // together cover every non-null record.
                    if (TextUtils.equals(mBodyWeightData.getUserId(), "default")) {
                        continue;
                    }
                    filterList.add(mBodyWeightData);
                }
                break;
            case UNSELECTED:
                for (BodyWeightData mBodyWeightData : this.bodyWeightDataList) {
                    if (mBodyWeightData == null) {
                        continue;
                    }
                    if (!TextUtils.equals(mBodyWeightData.getUserId(), "default")) {
                        continue;
                    }
                    filterList.add(mBodyWeightData);
                }
                break;
            case SELECT_USER:
                for (BodyWeightData mBodyWeightData : this.bodyWeightDataList) {
                    if (mBodyWeightData == null) {
                        continue;
                    }
                    // Compared with getSelectUserId, so a null selection matches only records
                    // whose user id is also null.
                    if (!TextUtils.equals(mBodyWeightData.getUserId(), getSelectUserId())) {
                        continue;
                    }
                    filterList.add(mBodyWeightData);
                }
                break;
            default:
                for (BodyWeightData mBodyWeightData : this.bodyWeightDataList) {
                    if (mBodyWeightData == null) {
                        continue;
                    }
                    filterList.add(mBodyWeightData);
                }
                break;
        }
        return filterList;
    }
}
