/*
 * Converts share, member and device data from share responses and database tables into the app's
 * member, home and device entities, and writes shared device rows back to the database. The to*
 * converters build entities, count shared device ids with countSharedDevices and hand the results
 * to the sort helpers. Those helpers order entities through compareDevices, compareHomes or
 * compareMembers, all built on compareStrings. syncSharedDevices takes device rows stored under
 * the user held in internal storage as last_id, merges them with the target user's shared rows
 * through mergeDeviceInfoTables and saves the result. All members are static and keep no state of
 * their own.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberDeviceEntity;
import com.huawei.hilink.framework.kit.entity.share.Resource;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.HouseMemberTable;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sharedevice.DeviceDetailBean;
import com.huawei.smarthome.common.entity.sharedevice.MemberInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareDeviceDetailInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareDeviceInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ShareEntityUtils {
    /**
     * Log tag for the LogUtil4 and Log calls in this class.
     */
    public static final String TAG = "dm7";

    /**
     * Sorts in place; a null or empty list is left alone. Collections.sort is stable, so devices
     * that compare equal keep their input order.
     */
    public static void sortDevices(List<AiLifeDeviceEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Collections.sort(list, (entity, entity1) -> compareDevices(entity, entity1));
    }

    /**
     * Sorts homes in place by compareHomes; a null or empty list is left alone.
     */
    public static void sortHomes(List<AiLifeHomeEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Collections.sort(list, (entity, entity1) -> compareHomes(entity, entity1));
    }

    /**
     * Sorts members in place by compareMembers; toMemberEntities calls it when sorting is
     * requested.
     */
    public static void sortMembers(List<AiLifeMemberEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Collections.sort(list, (entity, entity1) -> compareMembers(entity, entity1));
    }

    /**
     * Null and empty strings sort before any non-empty string and equal each other, so only two
     * non-empty strings reach the collator. For example, ("", "Lamp") gives -1 and (null, "")
     * gives 0.
     */
    public static int compareStrings(Collator collator, String name, String otherName) {
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(otherName)) {
            return 0;
        }
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        if (TextUtils.isEmpty(otherName)) {
            return 1;
        }
        return collator.compare(name, otherName);
    }

    /**
     * Returns null when either id is empty or the entity is null. The whole entity is stored as
     * fastjson text in memberInfo, which parseMemberInfo and toMemberEntityList read back. Its
     * device count is also kept in a separate column.
     */
    public static MemberInfoTable buildMemberInfoTable(String userId, String homeId, AiLifeMemberEntity aiLifeMemberEntity) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || aiLifeMemberEntity == null) {
            return null;
        }
        MemberInfoTable memberInfoTable = new MemberInfoTable();
        memberInfoTable.setUserId(userId);
        memberInfoTable.setHomeId(homeId);
        // An empty member id is not copied into the table.
        if (!TextUtils.isEmpty(aiLifeMemberEntity.getMemberId())) {
            memberInfoTable.setMemberId(aiLifeMemberEntity.getMemberId());
        }
        memberInfoTable.setMemberInfo(JSON.toJSONString(aiLifeMemberEntity));
        memberInfoTable.setMemberDevNum(aiLifeMemberEntity.getDeviceNum());
        return memberInfoTable;
    }

    /**
     * Returns null, not an empty list, when the list is null or an id is empty. Null entries are
     * skipped, so the result can be shorter than the input.
     */
    public static List<MemberInfoTable> buildMemberInfoTables(String userId, String homeId, List<AiLifeMemberEntity> list) {
        if (list == null || TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return null;
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (AiLifeMemberEntity aiLifeMemberEntity : list) {
            if (aiLifeMemberEntity != null) {
                MemberInfoTable buildMemberInfoTable = buildMemberInfoTable(userId, homeId, aiLifeMemberEntity);
                if (buildMemberInfoTable != null) {
                    arrayList.add(buildMemberInfoTable);
                }
            }
        }
        return arrayList;
    }

    /**
     * Copies the detail bean field by field. The bean must not be null, because it is dereferenced
     * without a check. The protocol type is stored as its string form.
     */
    public static DeviceInfoEntity toDeviceInfoEntity(DeviceDetailBean deviceDetailBean) {
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setSn(deviceDetailBean.getSn());
        deviceInfoEntity.setDeviceType(deviceDetailBean.getDevType());
        deviceInfoEntity.setFirmwareVersion(deviceDetailBean.getFwv());
        deviceInfoEntity.setHardwareVersion(deviceDetailBean.getHwv());
        deviceInfoEntity.setHiv(deviceDetailBean.getHiv());
        deviceInfoEntity.setSoftwareVersion(deviceDetailBean.getSwv());
        deviceInfoEntity.setManu(deviceDetailBean.getManu());
        deviceInfoEntity.setModel(deviceDetailBean.getModel());
        deviceInfoEntity.setMac(deviceDetailBean.getMac());
        deviceInfoEntity.setProductId(deviceDetailBean.getProdId());
        deviceInfoEntity.setProtType(String.valueOf(deviceDetailBean.getProtType()));
        return deviceInfoEntity;
    }

    /**
     * Prefers the name stored in the database for the device id, then the name carried in the
     * share info. Returns an empty string, never null, when both are empty.
     */
    public static String getDeviceDisplayName(ShareDeviceDetailInfo shareDeviceDetailInfo) {
        if (shareDeviceDetailInfo == null) {
            return "";
        }
        String deviceName = DataBaseApi.getDeviceName(shareDeviceDetailInfo.getDevId());
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = shareDeviceDetailInfo.getDevName();
        }
        return !TextUtils.isEmpty(deviceName) ? deviceName : "";
    }

    /**
     * Sums the sizes of every entry's device id list. Null entries and null lists add nothing, and
     * ids are not deduplicated. For example, lists of 2 and 3 ids give 5.
     */
    public static int countSharedDevices(ShareMemberAndDeviceInfo shareMemberAndDeviceInfo) {
        if (shareMemberAndDeviceInfo == null) {
            return 0;
        }
        int deviceCount = 0;
        List<ShareDeviceInfo> shareDeviceInfoList = shareMemberAndDeviceInfo.getShareDeviceInfoList();
        if (shareDeviceInfoList != null && shareDeviceInfoList.size() > 0) {
            for (ShareDeviceInfo shareDeviceInfo : shareDeviceInfoList) {
                if (shareDeviceInfo != null) {
                    List<String> devIds = shareDeviceInfo.getDevIds();
                    if (devIds != null && devIds.size() > 0) {
                        deviceCount = devIds.size() + deviceCount;
                    }
                }
            }
        }
        return deviceCount;
    }

    /**
     * Only HouseMemberTable and HouseMemberInfoBean elements are converted, each to a new member
     * entity carrying account, portrait, nickname, user, home and member ids. Other elements and
     * nulls are skipped. A new list is returned even for null input, and device counts are left
     * unset.
     */
    public static <T> List<AiLifeMemberEntity> convertHouseMembers(List<T> list) {
        ArrayList arrayList = new ArrayList(10);
        if (list != null && !list.isEmpty()) {
            for (T t : list) {
                if (t instanceof HouseMemberTable) {
                    HouseMemberTable houseMemberTable = (HouseMemberTable) t;
                    AiLifeMemberEntity aiLifeMemberEntity = new AiLifeMemberEntity();
                    aiLifeMemberEntity.setAccountName(houseMemberTable.getAccountId());
                    aiLifeMemberEntity.setHeadPortrait(houseMemberTable.getImageUrl());
                    aiLifeMemberEntity.setName(houseMemberTable.getMemberNickName());
                    aiLifeMemberEntity.setUserId(houseMemberTable.getUserId());
                    aiLifeMemberEntity.setHomeId(houseMemberTable.getHouseId());
                    aiLifeMemberEntity.setMemberId(houseMemberTable.getMemberId());
                    arrayList.add(aiLifeMemberEntity);
                }
                if (t instanceof HouseMemberInfoBean) {
                    HouseMemberInfoBean houseMemberInfoBean = (HouseMemberInfoBean) t;
                    AiLifeMemberEntity aiLifeMemberEntity2 = new AiLifeMemberEntity();
                    aiLifeMemberEntity2.setAccountName(houseMemberInfoBean.getAccountId());
                    aiLifeMemberEntity2.setHeadPortrait(houseMemberInfoBean.getImageUrl());
                    aiLifeMemberEntity2.setName(houseMemberInfoBean.getMemberNickname());
                    aiLifeMemberEntity2.setUserId(houseMemberInfoBean.getUserId());
                    aiLifeMemberEntity2.setHomeId(houseMemberInfoBean.getHomeId());
                    aiLifeMemberEntity2.setMemberId(houseMemberInfoBean.getMemberId());
                    arrayList.add(aiLifeMemberEntity2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Null devices sort first. Names are compared with a Chinese-locale collator, and ties are
     * broken by device id with a US-locale collator, so two devices both named Lamp are ordered by
     * their ids.
     */
    public static int compareDevices(AiLifeDeviceEntity aiLifeDeviceEntity, AiLifeDeviceEntity aiLifeDeviceEntity2) {
        if (aiLifeDeviceEntity == null && aiLifeDeviceEntity2 == null) {
            return 0;
        }
        if (aiLifeDeviceEntity == null) {
            return -1;
        }
        if (aiLifeDeviceEntity2 == null) {
            return 1;
        }
        int compareStrings = compareStrings(Collator.getInstance(Locale.CHINA), aiLifeDeviceEntity.getDeviceName(), aiLifeDeviceEntity2.getDeviceName());
        return compareStrings == 0 ? compareStrings(Collator.getInstance(Locale.US), aiLifeDeviceEntity.getDeviceId(), aiLifeDeviceEntity2.getDeviceId()) : compareStrings;
    }

    /**
     * Same pattern as compareDevices: home name first, then the account name as tie-breaker.
     */
    public static int compareHomes(AiLifeHomeEntity aiLifeHomeEntity, AiLifeHomeEntity aiLifeHomeEntity2) {
        if (aiLifeHomeEntity == null && aiLifeHomeEntity2 == null) {
            return 0;
        }
        if (aiLifeHomeEntity == null) {
            return -1;
        }
        if (aiLifeHomeEntity2 == null) {
            return 1;
        }
        int compareStrings = compareStrings(Collator.getInstance(Locale.CHINA), aiLifeHomeEntity.getName(), aiLifeHomeEntity2.getName());
        return compareStrings == 0 ? compareStrings(Collator.getInstance(Locale.US), aiLifeHomeEntity.getHwAccountName(), aiLifeHomeEntity2.getHwAccountName()) : compareStrings;
    }

    /**
     * Orders by member name, then account name, with nulls first, as compareDevices does.
     */
    public static int compareMembers(AiLifeMemberEntity aiLifeMemberEntity, AiLifeMemberEntity aiLifeMemberEntity2) {
        if (aiLifeMemberEntity == null && aiLifeMemberEntity2 == null) {
            return 0;
        }
        if (aiLifeMemberEntity == null) {
            return -1;
        }
        if (aiLifeMemberEntity2 == null) {
            return 1;
        }
        int compareStrings = compareStrings(Collator.getInstance(Locale.CHINA), aiLifeMemberEntity.getName(), aiLifeMemberEntity2.getName());
        return compareStrings == 0 ? compareStrings(Collator.getInstance(Locale.US), aiLifeMemberEntity.getAccountName(), aiLifeMemberEntity2.getAccountName()) : compareStrings;
    }

    /**
     * Mutates and returns the first list. When either list is null, the other is returned as it
     * is. The last_id filter therefore applies only when both lists exist, and only to entries
     * from the second list.
     */
    public static List<AiLifeMemberEntity> mergeMembers(List<AiLifeMemberEntity> list, List<AiLifeMemberEntity> list2) {
        if (list == null && list2 == null) {
            return CommonUtils2.getEmptyList();
        }
        if (list == null) {
            return list2;
        }
        if (list2 == null) {
            return list;
        }
        // The current user is not added to the merged members
        for (AiLifeMemberEntity aiLifeMemberEntity : list2) {
            // contains relies on AiLifeMemberEntity.equals, so a duplicate is detected only as far
            // as that method defines equality. The stored last_id is read again for each entry.
            if (aiLifeMemberEntity != null && !TextUtils.equals(DataBaseApi.getInternalStorage("last_id"), aiLifeMemberEntity.getUserId()) && !list.contains(aiLifeMemberEntity)) {
                list.add(aiLifeMemberEntity);
            }
        }
        return list;
    }

    /**
     * Stores, under the user in userId, the devices listed as DEVICE resources in the share, marked
     * as shared. This happens only when the first member id of the share matches the given member.
     */
    public static void syncSharedDevices(String homeId, ShareInfoEntity shareInfoEntity, String userId, AiLifeMemberEntity aiLifeMemberEntity) {
        // Stops with a log, before any database access, when the share or the member is null or
        // the share has no member ids.
        if (shareInfoEntity == null || aiLifeMemberEntity == null || CommonUtils2.isEmpty(shareInfoEntity.getMemberIds())) {
            LogUtil4.info(TAG, Boolean.TRUE, "data is illeal, model is null or memberInfoEntity or model.memberIds is null");
            return;
        }
        String curMemberId = CommonUtils2.getFirst(shareInfoEntity.getMemberIds());
        if (!TextUtils.equals(curMemberId, aiLifeMemberEntity.getMemberId())) {
            LogUtil4.warn(TAG, Boolean.TRUE, " MemberId is not equal: curMemberId getMemberId = ", SecurityUtils.maskSensitive(curMemberId), " , ", SecurityUtils.maskSensitive(aiLifeMemberEntity.getMemberId()));
            return;
        }
        SecurityUtils.maskSensitive(curMemberId);
        SecurityUtils.maskSensitive(aiLifeMemberEntity.getMemberId());
        // A null resource list is treated as empty. setDeviceInfo is then still called, with only
        // the stored shared rows or an empty list.
        List<Resource> resources = shareInfoEntity.getResources();
        if (resources == null) {
            resources = CommonUtils2.getEmptyList();
        }
        // Device rows are looked up under the last_id user, not userId. Resources of other types
        // and ids with no stored row are dropped.
        String lastId = DataBaseApi.getInternalStorage("last_id");
        ArrayList<DeviceInfoTable> arrayList = new ArrayList(resources.size());
        for (Resource resource : resources) {
            if (resource != null && "DEVICE".equals(resource.getResourceType())) {
                DeviceInfoTable deviceInfo = DataBaseApi.getDeviceInfo(lastId, homeId, resource.getResourceId());
                if (deviceInfo != null) {
                    arrayList.add(deviceInfo);
                }
            }
        }
        ArrayList<DeviceInfoTable> arrayList2 = new ArrayList(arrayList.size());
        // Loads existing rows for userId in homeId with shared flag 1. If any exist,
        // mergeDeviceInfoTables lets new rows replace same-id rows and keeps the rest.
        ArrayList<DeviceInfoTable> deviceInfo2 = DataBaseApi.getDeviceInfo(userId, homeId, 1);
        if (deviceInfo2 != null && !deviceInfo2.isEmpty()) {
            arrayList2 = mergeDeviceInfoTables(arrayList, deviceInfo2, userId, 1);
        } else {
            // With no existing shared rows, each looked-up row object is re-owned by userId and
            // flagged as shared directly.
            for (DeviceInfoTable deviceInfoTable : arrayList) {
                deviceInfoTable.setUserId(userId);
                deviceInfoTable.setIsShared(1);
                arrayList2.add(deviceInfoTable);
            }
        }
        // The result is passed to setDeviceInfo as the shared set for this user and homeId.
        DataBaseApi.setDeviceInfo(userId, homeId, arrayList2, 1);
    }

    /**
     * Home and member ids are taken from the first share entry. If that entry is null the whole
     * member is skipped, not only its ids. Sorting is done only when isSort is true.
     */
    public static List<AiLifeMemberEntity> toMemberEntities(List<ShareMemberAndDeviceInfo> list, boolean isSort) {
        // A new list is returned even for null or empty input. Entries without member info are
        // skipped.
        ArrayList arrayList = new ArrayList(10);
        if (list != null && !list.isEmpty()) {
            for (ShareMemberAndDeviceInfo shareMemberAndDeviceInfo : list) {
                if (shareMemberAndDeviceInfo != null) {
                    MemberInfo memberInfo = shareMemberAndDeviceInfo.getMemberInfo();
                    if (memberInfo != null) {
                        AiLifeMemberEntity aiLifeMemberEntity = new AiLifeMemberEntity();
                        // The device count is the total of device ids over all share entries, not
                        // only the first one.
                        aiLifeMemberEntity.setDevicenum(countSharedDevices(shareMemberAndDeviceInfo));
                        aiLifeMemberEntity.setAccountName(memberInfo.getAccountId());
                        aiLifeMemberEntity.setHeadPortrait(memberInfo.getIcon());
                        aiLifeMemberEntity.setName(memberInfo.getName());
                        aiLifeMemberEntity.setUserId(memberInfo.getUserId());
                        List<ShareDeviceInfo> shareDeviceInfoList = shareMemberAndDeviceInfo.getShareDeviceInfoList();
                        // A member with no share entries is still added, without a home id or
                        // member id.
                        if (shareDeviceInfoList != null && shareDeviceInfoList.size() > 0) {
                            ShareDeviceInfo shareDeviceInfo = shareDeviceInfoList.get(0);
                            if (shareDeviceInfo == null) {
                                continue;
                            }
                            aiLifeMemberEntity.setHomeId(shareDeviceInfo.getHomeId());
                            aiLifeMemberEntity.setMemberId(shareDeviceInfo.getMemberId());
                        }
                        arrayList.add(aiLifeMemberEntity);
                    }
                }
            }
            if (isSort) {
                sortMembers(arrayList);
            }
        }
        return arrayList;
    }

    /**
     * Returns a new sorted list without nulls, and a null input gives an empty list. Devices with
     * an empty name get a name looked up by product id. That change is made on the same entity
     * objects the caller holds.
     */
    public static ArrayList<AiLifeDeviceEntity> sortDeviceList(List<AiLifeDeviceEntity> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        // The loop reads a copy of the input, so only the returned list and the entity objects
        // change.
        ArrayList arrayList2 = new ArrayList(list);
        for (int i = 0; i < size; i++) {
            AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) arrayList2.get(i);
            if (aiLifeDeviceEntity != null) {
                if (TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceName())) {
                    DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
                    if (deviceInfo != null) {
                        aiLifeDeviceEntity.setDeviceName(DeviceInfoUtils.getDeviceNameByProductId(deviceInfo.getProductId()));
                    }
                }
                arrayList.add(aiLifeDeviceEntity);
            }
        }
        sortDevices(arrayList);
        return arrayList;
    }

    /**
     * Copies the non-null entries into a new list and sorts it by MemberDeviceEntity's natural
     * ordering, so that class must implement Comparable. A null input returns
     * CommonUtils2.getEmptyList().
     */
    public static List<MemberDeviceEntity> sortMemberDevices(List<MemberDeviceEntity> list) {
        if (list == null) {
            return CommonUtils2.getEmptyList();
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (MemberDeviceEntity memberDeviceEntity : list) {
            if (memberDeviceEntity != null) {
                arrayList.add(memberDeviceEntity);
            }
        }
        Collections.sort(arrayList);
        return arrayList;
    }

    /**
     * Reverses buildMemberInfoTable by parsing the stored JSON; a null table or null JSON gives
     * null. Unlike toMemberEntityList, it does not restore the device count column.
     */
    public static AiLifeMemberEntity parseMemberInfo(MemberInfoTable memberInfoTable) {
        if (memberInfoTable == null) {
            return null;
        }
        String memberInfo = memberInfoTable.getMemberInfo();
        if (memberInfo != null) {
            return FastJsonUtils2.parseObjectOfClass(memberInfo, AiLifeMemberEntity.class);
        }
        return null;
    }

    /**
     * Returns null for null or empty input. Rows without JSON, or whose JSON does not parse, are
     * skipped. Each entity's device count is taken from the table column, overriding any value in
     * the JSON.
     */
    public static List<AiLifeMemberEntity> toMemberEntityList(List<MemberInfoTable> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (MemberInfoTable memberInfoTable : list) {
            if (memberInfoTable != null && memberInfoTable.getMemberInfo() != null) {
                AiLifeMemberEntity aiLifeMemberEntity = FastJsonUtils2.parseObjectOfClass(memberInfoTable.getMemberInfo(), AiLifeMemberEntity.class);
                if (aiLifeMemberEntity != null) {
                    aiLifeMemberEntity.setDevicenum(memberInfoTable.getMemberDevNum());
                    arrayList.add(aiLifeMemberEntity);
                }
            }
        }
        return arrayList;
    }

    /**
     * Builds one device entity per share entry that has a detail bean, with its display name from
     * getDeviceDisplayName and its device info from toDeviceInfoEntity. For non-empty input, the
     * result is returned through sortDeviceList as a new sorted list.
     */
    public static List<AiLifeDeviceEntity> toDeviceEntities(List<ShareDeviceDetailInfo> list) {
        ArrayList arrayList = new ArrayList(10);
        if (list != null && !list.isEmpty()) {
            for (ShareDeviceDetailInfo shareDeviceDetailInfo : list) {
                if (shareDeviceDetailInfo != null) {
                    DeviceDetailBean deviceDetailBean = shareDeviceDetailInfo.getDeviceDetailBean();
                    if (deviceDetailBean != null) {
                        AiLifeDeviceEntity aiLifeDeviceEntity = new AiLifeDeviceEntity();
                        aiLifeDeviceEntity.setDeviceId(shareDeviceDetailInfo.getDevId());
                        aiLifeDeviceEntity.setDeviceName(getDeviceDisplayName(shareDeviceDetailInfo));
                        aiLifeDeviceEntity.setGatewayId(shareDeviceDetailInfo.getGatewayId());
                        aiLifeDeviceEntity.setHomeId(shareDeviceDetailInfo.getHomeId());
                        aiLifeDeviceEntity.setNodeType(shareDeviceDetailInfo.getNodeType());
                        aiLifeDeviceEntity.setRole(shareDeviceDetailInfo.getRole());
                        if (!TextUtils.isEmpty(shareDeviceDetailInfo.getRoomId())) {
                            // An empty room id leaves the room unset. A non-numeric one is logged
                            // and stored as 0, so "12" becomes 12 and "abc" becomes 0.
                            long roomId = 0;
                            try {
                                roomId = Long.parseLong(shareDeviceDetailInfo.getRoomId());
                            } catch (NumberFormatException unused) {
                                Log.e(TAG, "NumberFormatException exception");
                            }
                            aiLifeDeviceEntity.setRoomId(roomId);
                        }
                        aiLifeDeviceEntity.setRoomName(shareDeviceDetailInfo.getRoomName());
                        aiLifeDeviceEntity.setStatus(shareDeviceDetailInfo.getStatus());
                        DeviceInfoEntity deviceInfoEntity = toDeviceInfoEntity(deviceDetailBean);
                        aiLifeDeviceEntity.setDeviceInfo(deviceInfoEntity);
                        // Services are copied from the cached device only for products that
                        // PluginConfigManager reports as shareable, and only when the cache holds
                        // that device with services.
                        if (PluginConfigManager.getInstance().isDeviceSupportShare(deviceInfoEntity.getProductId())) {
                            HiLinkDeviceEntity cachedEntity = DeviceRepository2.getDevice(shareDeviceDetailInfo.getDevId());
                            if (cachedEntity != null && cachedEntity.getServices() != null) {
                                aiLifeDeviceEntity.setServices(cachedEntity.getServices());
                            }
                        }
                        arrayList.add(aiLifeDeviceEntity);
                    }
                }
            }
            return sortDeviceList(arrayList);
        }
        return arrayList;
    }

    /**
     * Each share entry with member info becomes one home entity named after that member, with the
     * account id as account name and the count from countSharedDevices. The list is sorted by
     * compareHomes and is new even for empty input.
     */
    public static List<AiLifeHomeEntity> toHomeEntities(List<ShareMemberAndDeviceInfo> list) {
        ArrayList arrayList = new ArrayList(10);
        if (list != null && !list.isEmpty()) {
            for (ShareMemberAndDeviceInfo shareMemberAndDeviceInfo : list) {
                if (shareMemberAndDeviceInfo != null) {
                    MemberInfo memberInfo = shareMemberAndDeviceInfo.getMemberInfo();
                    if (memberInfo != null) {
                        AiLifeHomeEntity aiLifeHomeEntity = new AiLifeHomeEntity();
                        aiLifeHomeEntity.setHwAccountName(memberInfo.getAccountId());
                        aiLifeHomeEntity.setName(memberInfo.getName());
                        aiLifeHomeEntity.setUserId(memberInfo.getUserId());
                        aiLifeHomeEntity.setDeviceNum(countSharedDevices(shareMemberAndDeviceInfo));
                        arrayList.add(aiLifeHomeEntity);
                    }
                }
            }
            sortHomes(arrayList);
        }
        return arrayList;
    }

    /**
     * Returns the non-null source rows, each re-owned by userId and given isShared, followed by
     * the stored rows they did not replace. Each source row removes at most the first stored row
     * with the same device id, and arrayList2 itself is changed. For example, source [A, B] and
     * stored [B', C] give [A, B, C], and C keeps its original owner and flag.
     */
    public static ArrayList<DeviceInfoTable> mergeDeviceInfoTables(ArrayList<DeviceInfoTable> arrayList, ArrayList<DeviceInfoTable> arrayList2, String userId, int isShared) {
        ArrayList<DeviceInfoTable> sourceList = arrayList == null ? new ArrayList<>() : arrayList;
        if (arrayList2 == null) {
            arrayList2 = new ArrayList<>();
        }
        ArrayList<DeviceInfoTable> arrayList3 = new ArrayList<>(sourceList.size());
        for (DeviceInfoTable deviceInfoTable : sourceList) {
            if (deviceInfoTable != null) {
                // A new table replaces the stored one with the same device id
                Iterator<DeviceInfoTable> it = arrayList2.iterator();
                // Stops at the first match, so a second stored row with the same device id stays
                // in the result.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    DeviceInfoTable next = it.next();
                    if (next != null && TextUtils.equals(deviceInfoTable.getDeviceId(), next.getDeviceId())) {
                        it.remove();
                        break;
                    }
                }
                deviceInfoTable.setUserId(userId);
                deviceInfoTable.setIsShared(isShared);
                arrayList3.add(deviceInfoTable);
            }
        }
        // Remaining stored rows, nulls included, are appended unchanged.
        arrayList3.addAll(arrayList2);
        return arrayList3;
    }
}
