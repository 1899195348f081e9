/*
 * Static entry points for the "mine" area's local data. Each method checks its arguments first and
 * answers bad input with a sentinel (-1, null, an empty list or "") without touching storage.
 * Valid member requests go to MemberInfoManager, shared-device queries to DeviceInfoManager, and
 * message-center queries to the message-center table managers. Single settings are read and
 * written as strings through DataBaseApi's internal key-value storage, so numbers and flags are
 * stored with String.valueOf and parsed back with a 0 or false fallback. Third-party access tokens
 * are the only values encrypted with AesCryptUtils before storing and decrypted on read.
 */
package com.huawei.smarthome.common.db;

import android.text.TextUtils;

import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;
import com.huawei.smarthome.common.db.manager.MessageCenterDetailInfoTableManager;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.db.table.MessageCenterListInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MineDataBaseApi {
    private static final String CREDIT_SUM = "credit_sum";
    /**
     * Used only as the initial capacity of the type list in getMessageTypeList; it does not cap
     * how many types are returned.
     */
    private static final int DEFAULT_MESSAGE_TYPE_LIST = 4;
    private static final String LOG_UPLOAD_NEED_RETRY = "log_upload_need_retry";
    private static final String LOG_UPLOAD_SUCSS_TIMES = "log_upload_sucss_times";
    /**
     * Type value passed to the list-table query so that only device message rows are read for
     * getDeviceMessageSubIdList.
     */
    private static final String MESSAGE_TYPE_DEVICE = "2";
    /**
     * Prefix joined directly to a package name to form one storage key per third-party package.
     */
    private static final String THIRD_PARTY_AT_PREFIX = "third_access_token_";
    private static final String THIRD_PARTY_CLICK_PREFIX = "third_party_click_";
    private static final String THIRD_PARTY_LANGUAGE = "third_party_language";
    private static final String THIRD_PARTY_VERSION = "third_party_version";
    private static final String TAG = "MineDataBaseApi";
    private static final String CUR_LOGFILE_SIZE_WIFI = "cur_logfile_size_wifi";
    /**
     * Suffix appended, with no separator, to the stored user id in getTrueOwnerHomeId, giving one
     * key per user.
     */
    private static final String TRUE_OWNER_HOME = "true_owner_home";

    /**
     * Never instantiated; every member is static.
     */
    private MineDataBaseApi() {
    }

    /**
     * 设置成员信息列表
     *
     * @param userId      用户ID
     * @param homeId      家庭ID
     * @param memberInfos 成员列表
     * @return 是否成功
     */
    public static boolean setMemberInfo(String userId, String homeId, List<MemberInfoTable> memberInfos) {
        // Uses isJoined 0, the same default the other overloads without an isJoined argument pass
        // on.
        return setMemberInfo(userId, homeId, memberInfos, 0);
    }

    /**
     * 设置成员信息列表
     *
     * @param userId      用户ID
     * @param homeId      家庭ID
     * @param memberInfos 成员列表
     * @param isJoined    是否加入
     * @return 是否成功
     */
    public static boolean setMemberInfo(String userId, String homeId, List<MemberInfoTable> memberInfos, int isJoined) {
        // A null list is rejected, but an empty list passes this check and is handed to
        // clearOldAddNewBatch.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || memberInfos == null) {
            return false;
        }
        return MemberInfoManager.clearOldAddNewBatch(userId, homeId, memberInfos, isJoined);
    }

    /**
     * 获取成员信息列表
     *
     * @param userId 用户ID
     * @param homeId 家庭ID
     * @return 成员信息列表
     */
    public static ArrayList<MemberInfoTable> getMemberInfo(String userId, String homeId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            // Stricter than the isJoined overload it delegates to: that overload checks only
            // userId, but here an empty homeId also returns an empty list.
            return CommonUtils2.newEmptyArrayList();
        }
        return getMemberInfo(userId, homeId, 0);
    }

    /**
     * 插入或更新成员信息表的一条数据
     *
     * @param memberInfo 成员信息
     * @return -1表示失败
     */
    public static long updateMemberInfo(MemberInfoTable memberInfo) {
        if (memberInfo == null) {
            return -1;
        }
        // The existence check uses the record's own userId, homeId, memberId and isJoined. Insert
        // versus update is therefore decided for that exact combination of four values.
        if (MemberInfoManager.get(memberInfo.getUserId(), memberInfo.getHomeId(),
                memberInfo.getMemberId(), memberInfo.getIsJoined()) == null) {
            // When no row matches, the manager's insert result is returned as is. This method
            // itself only produces -1, for null input.
            return MemberInfoManager.insert(memberInfo);
        }
        return MemberInfoManager.update(memberInfo);
    }

    /**
     * 删除成员信息表的一条数据, 按照用户id，homeId和成员ID删除。
     *
     * @param userId   用户ID
     * @param homeId   家庭ID
     * @param memberId 成员ID
     * @return >=0删除成功, -1删除失败
     */
    public static int deleteMember(String userId, String homeId, String memberId) {
        // Same default of isJoined 0 as the other overloads without that argument.
        return deleteMember(userId, homeId, memberId, 0);
    }

    /**
     * 删除成员信息表的一条数据, 按照用户id，homeId和成员ID删除。
     *
     * @param userId   用户ID
     * @param homeId   家庭ID
     * @param memberId 成员ID
     * @param isJoined 是否加入
     * @return >=0删除成功, -1删除失败
     */
    public static int deleteMember(String userId, String homeId, String memberId, int isJoined) {
        // All three ids are required. If any is null or empty, -1 is returned and the manager is
        // not called.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId)) {
            return -1;
        }
        return MemberInfoManager.delete(userId, homeId, memberId, isJoined);
    }

    /**
     * 删除成员
     *
     * @param memberInfo 成员信息表
     * @return 删除结果
     */
    public static int deleteMember(MemberInfoTable memberInfo) {
        // Null input returns -1 before the record-based delete is reached.
        if (memberInfo == null) {
            return -1;
        }
        return MemberInfoManager.delete(memberInfo);
    }

    /**
     * 插入或刷新成员信息
     *
     * @param memberInfos 成员信息表的记录
     * @return true 成功 false失败
     */
    public static boolean setMemberInfo(MemberInfoTable memberInfos) {
        // The record goes straight to the manager with no check of its own, unlike the list-based
        // overload.
        return MemberInfoManager.clearOldAddNewBatch(memberInfos);
    }

    /**
     * 获取单个成员信息
     *
     * @return 成员信息
     */
    public static MemberInfoTable getMemberInfo(String userId, String homeId, String memberId) {
        return getMemberInfo(userId, homeId, memberId, 0);
    }

    /**
     * 获取共享摄像头数据表，接收者已删除的设备
     *
     * @param sharedUserId 共享者ID列表
     * @return DeviceInfoTable列表
     */
    public static List<DeviceInfoTable> getDeletedShareCameraDevices(List<String> sharedUserId) {
        // Collections.emptyList is immutable, so callers must not add to the list returned for
        // null or empty input.
        if (sharedUserId == null || sharedUserId.isEmpty()) {
            return Collections.emptyList();
        }

        // The id list is passed on unchanged, and the manager's result is returned as is.
        return DeviceInfoManager.getDeletedShareCameraDevices(sharedUserId);
    }

    /**
     * 根据userId、homeId和memberId及是否加入来获取成员信息
     *
     * @param userId   用户ID
     * @param homeId   homeId
     * @param memberId 成员ID
     * @param isJoined 是否加入
     * @return 成员信息
     */
    public static MemberInfoTable getMemberInfo(String userId, String homeId, String memberId, int isJoined) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId)) {
            return null;
        }
        return MemberInfoManager.get(userId, homeId, memberId, isJoined);
    }

    /**
     * 根据userId,homeId及是否加入来获取成员信息
     *
     * @param userId   用户ID
     * @param homeId   homeId
     * @param isJoined 是否加入
     * @return MemberInfoTable
     */
    public static ArrayList<MemberInfoTable> getMemberInfo(String userId, String homeId, int isJoined) {
        // Only userId is checked here. An empty or null homeId is passed through to
        // MemberInfoManager.get.
        if (TextUtils.isEmpty(userId)) {
            return CommonUtils2.newEmptyArrayList();
        }
        return MemberInfoManager.get(userId, homeId, isJoined);
    }

    /**
     * The single-sharer variant needs both the receiver's userId and the sharer's id; if either is
     * missing, the result is an empty immutable list.
     */
    public static List<DeviceInfoTable> getDeletedShareCameraDevices(String userId, String sharedUserId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(sharedUserId)) {
            return Collections.emptyList();
        }

        return DeviceInfoManager.getDeletedShareCameraDevices(userId, sharedUserId);
    }

    /**
     * 获取共享设备数据表，接收者已删除的设备
     *
     * @param shareUserIdList shareUserId列表
     * @return DeviceInfoTable列表
     */
    public static List<DeviceInfoTable> getDeletedShareDevices(List<String> shareUserIdList) {
        if (shareUserIdList == null || shareUserIdList.isEmpty()) {
            return Collections.emptyList();
        }

        return DeviceInfoManager.getDeletedShareDevices(shareUserIdList);
    }

    /**
     * 从数据库中获取第三方访问applicaton数据
     *
     * @return applicaton版本号
     */
    public static String getThirdPartyVersion() {
        String version = DataBaseApi.getInternalStorage(THIRD_PARTY_VERSION);
        // A missing key reads as null and is returned as "", so callers never get null.
        return version == null ? "" : version;
    }

    /**
     * 从数据库中获取第三方访问applicaton语言
     *
     * @return application语言
     */
    public static String getThirdPartyLanguage() {
        String language = DataBaseApi.getInternalStorage(THIRD_PARTY_LANGUAGE);
        return language == null ? "" : language;
    }

    /**
     * 保存第三方访问application版本到数据库
     *
     * @param version 应用版本
     */
    public static void setThirdPartyVersion(String version) {
        // Null or empty input is stored as "". This overwrites any earlier version instead of
        // leaving it in place.
        if (TextUtils.isEmpty(version)) {
            DataBaseApi.setInternalStorage(THIRD_PARTY_VERSION, "");
        } else {
            DataBaseApi.setInternalStorage(THIRD_PARTY_VERSION, version);
        }
    }

    /**
     * 保存第三方访问application语言到数据库
     *
     * @param language 第三方语言
     */
    public static void setThirdPartyLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            DataBaseApi.setInternalStorage(THIRD_PARTY_LANGUAGE, "");
        } else {
            DataBaseApi.setInternalStorage(THIRD_PARTY_LANGUAGE, language);
        }
    }

    /**
     * 保存第三方访问application code到数据库
     *
     * @param packageName   第三方包名
     * @param serviceTicket 服务票据
     */
    public static void setThirdOnceClick(String packageName, String serviceTicket) {
        // Without a package name no key can be formed, so nothing is written.
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (TextUtils.isEmpty(serviceTicket)) {
            serviceTicket = "";
        }
        // For example, package "com.example.app" gives the key
        // "third_party_click_com.example.app".
        String key = THIRD_PARTY_CLICK_PREFIX + packageName;
        DataBaseApi.setInternalStorage(key, serviceTicket);
    }

    /**
     * 从数据库中获取第三方访问applicaton code的数据
     *
     * @param packageName 第三方包名
     * @return code数据
     */
    public static String getThirdOnceClick(String packageName) {
        // The getter mirrors the setter: no package name gives "", as does a missing key.
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }
        String key = THIRD_PARTY_CLICK_PREFIX + packageName;
        String value = DataBaseApi.getInternalStorage(key);
        return (value == null) ? "" : value;
    }

    /**
     * 保存第三方accessToken到数据库
     *
     * @param packageName 包名
     * @param token 服务票据
     */
    public static void setThirdAccessToken(String packageName, String token) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            // An empty token is stored as plain "" without encryption, which clears any token
            // saved earlier for this package.
            DataBaseApi.setInternalStorage(THIRD_PARTY_AT_PREFIX + packageName, "");
            return;
        }
        // Only non-empty tokens are encrypted, so the stored value is either ciphertext or "".
        String encryptToken = AesCryptUtils.aesEncrypt(token);
        DataBaseApi.setInternalStorage(THIRD_PARTY_AT_PREFIX + packageName, encryptToken);
    }

    /**
     * 从数据库中获取第三方accessToken
     *
     * @param packageName 包名
     * @return token数据
     */
    public static String getThirdAccessToken(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }

        String encryptToken = DataBaseApi.getInternalStorage(THIRD_PARTY_AT_PREFIX + packageName);
        // Whatever is stored, including null or "", is handed to aesDecrypt, and a null result is
        // turned into "".
        String token = AesCryptUtils.aesDecrypt(encryptToken);
        return (token == null) ? "" : token;
    }

    /**
     * 获得消息中心设备消息sub id列表
     *
     * @return List<String> sub id列表
     */
    public static List<String> getDeviceMessageSubIdList() {
        MessageCenterListInfoTableManager table = new MessageCenterListInfoTableManager();
        List<MessageCenterListInfoTable> messageCenterListInfoTables = table.get(MESSAGE_TYPE_DEVICE);
        // 10 is only an initial capacity; the list grows with the number of rows.
        List<String> res = new ArrayList<>(10);
        if (messageCenterListInfoTables == null || messageCenterListInfoTables.isEmpty()) {
            return res;
        }
        for (MessageCenterListInfoTable messageCenterListInfoTable : messageCenterListInfoTables) {
            // Null rows are skipped, but a row's subId is added as it is, even when null.
            if (messageCenterListInfoTable != null) {
                res.add(messageCenterListInfoTable.getSubId());
            }
        }
        return res;
    }

    /**
     * 获得消息中心一个类型下消息sub id详情的数量
     *
     * @param type 消息类型
     * @param subId 消息subId
     * @return 详情数量
     */
    public static int getMessageDetailInfoSize(String type, String subId) {
        MessageCenterDetailInfoTableManager table = new MessageCenterDetailInfoTableManager();
        // The count is taken directly from the size of the returned list of detail rows.
        List<?> messageCenterListInfoTables = table.get(type, subId);
        return messageCenterListInfoTables.size();
    }

    /**
     * 判断消息中心里所有类型的未读消息中是否有未读的消息
     *
     * @return true 有未读消息
     */
    public static boolean isMessageUnread() {
        // The unread total is kept as a string under the key "total". The method reports unread
        // messages only when the parsed value is greater than 0.
        String total = DataBaseApi.getInternalStorage("total");
        LogUtil4.infoWithFile(true, TAG, "isMessageUnread total = : ", total);
        return CommonUtils2.parseInt(total) > 0;
    }

    /**
     * 类型支持消息列表
     *
     * @return 类型列表
     */
    public static List<String> getMessageTypeList() {
        MessageCenterListInfoTableManager table = new MessageCenterListInfoTableManager();
        // An empty type string is passed here, unlike the "2" used for device messages. Each
        // non-null returned row adds its type to the result.
        List<MessageCenterListInfoTable> messageCenterListInfoTables = table.get("");
        List<String> res = new ArrayList<>(DEFAULT_MESSAGE_TYPE_LIST);
        if (messageCenterListInfoTables == null || messageCenterListInfoTables.isEmpty()) {
            return res;
        }
        for (MessageCenterListInfoTable messageCenterListInfoTable : messageCenterListInfoTables) {
            if (messageCenterListInfoTable != null) {
                res.add(messageCenterListInfoTable.getType());
            }
        }
        return res;
    }

    /**
     * 设置信用值信息到数据库
     *
     * @param creditSum 用户总体积分信息
     */
    public static void setCreditSum(int creditSum) {
        // The score is stored as its decimal string, for example 120 becomes "120".
        DataBaseApi.setInternalStorage(CREDIT_SUM, String.valueOf(creditSum));
    }

    /**
     * 获取日志上传的成功次数
     *
     * @return 日志上传的成功次数
     */
    public static int getUploadSuccessTimes() {
        String value = DataBaseApi.getInternalStorage(LOG_UPLOAD_SUCSS_TIMES);
        // A missing, empty or non-numeric value yields 0. For example, "12" gives 12, while "abc"
        // is logged and gives 0.
        int res = 0;
        if (!TextUtils.isEmpty(value)) {
            try {
                res = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, " NumberFormatException error");
            }
        }
        return res;
    }

    /**
     * 设置日志上传的成功次数
     *
     * @param value 日志上传的成功次数
     */
    public static void setUploadSuccessTimes(int value) {
        DataBaseApi.setInternalStorage(LOG_UPLOAD_SUCSS_TIMES, String.valueOf(value));
    }

    /**
     * 判断日志是否需要重试
     *
     * @return true 需要重试
     */
    public static boolean isNeedUploadRetry() {
        String flag = DataBaseApi.getInternalStorage(LOG_UPLOAD_NEED_RETRY);
        boolean res = false;
        if (!TextUtils.isEmpty(flag)) {
            try {
                // Any non-zero integer counts as true, for example "1" or "-5"; "0", a missing
                // value or text that is not a number gives false.
                res = (Integer.parseInt(flag) != 0);
            } catch (NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, " isNeedUploadRetry NumberFormatException error");
            }
        }
        return res;
    }

    /**
     * 标记日志是否需要重试
     *
     * @param flag true 需要重试
     */
    public static void setNeedUploadRetry(boolean flag) {
        // The flag is written as "1" or "0", which isNeedUploadRetry parses back with its non-zero
        // test.
        DataBaseApi.setInternalStorage(LOG_UPLOAD_NEED_RETRY, String.valueOf(flag ? 1 : 0));
    }

    /**
     * 获取wifi下已上传的日志大小
     *
     * @return wifi下已上传的日志大小
     */
    public static long getUsedDataWifi() {
        String value = DataBaseApi.getInternalStorage(CUR_LOGFILE_SIZE_WIFI);
        long result = 0L;
        if (!TextUtils.isEmpty(value)) {
            try {
                // Parsed as long, so "5242880" gives 5242880. Text outside the long range throws
                // NumberFormatException, which is logged, and 0 is returned.
                result = Long.parseLong(value);
            } catch (NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, " getUsedDataWifi NumberFormatException error");
            }
        }
        return result;
    }

    /**
     * 添加或刷新wifi下已上传的数据
     *
     * @param value wifi下已上传的数据
     */
    public static void setUsedDataWifi(long value) {
        // Stored as a decimal string, to be read back by getUsedDataWifi.
        DataBaseApi.setInternalStorage(CUR_LOGFILE_SIZE_WIFI, String.valueOf(value));
    }

    /**
     * 获取真实homeID
     *
     * @return 真实homeID
     */
    public static String getTrueOwnerHomeId() {
        String homeId = "";
        // The key "last_id" supplies the user id. For user "u1" the home id is then read from the
        // key "u1true_owner_home".
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(userId)) {
            // This value may be null when the key is absent; null is returned to callers as "".
            homeId = DataBaseApi.getInternalStorage(userId + TRUE_OWNER_HOME);
        } else {
            // With no stored user id there is no key to read, so the result stays "".
            LogUtil4.warnWithFile(true, TAG, " getTrueOwnerHomeID() userId isEmpty! ");
        }
        // Both a missing user id and a missing home-id entry come back as "", never null.
        return homeId == null ? "" : homeId;
    }
}
