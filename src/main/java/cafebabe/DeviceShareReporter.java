/*
 * Builds analytics event parameter maps for member management and device sharing, and sends each
 * one through BiAnalyticsManager, obtained for the activity that ActivityStackManager reports as
 * current. The three build*List helpers turn device and member entities into fastjson arrays of
 * small objects whose identifiers pass through Sha256Utils.maskHashedId. The report methods
 * serialize those arrays to strings and place them next to the optional group entrance key. Each
 * event call passes 1 as its second argument, and the LinkedHashMap keeps keys in the order they
 * were put. The class holds no state, so calls are independent of one another.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 设备共享数据上报类
 */
public class DeviceShareReporter {
    /**
     * The member array is written unchanged, so any masking has to happen before this call, as
     * reportDeleteMembers does. Nothing is sent when memberIds is null, but an empty array is
     * still reported as "[]".
     */
    public static void reportAdminDeleteMembers(String groupKey, JSONArray memberIds) {
        if (memberIds != null) {
            Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
            // JSONArray.toString gives its JSON text, e.g. [{"memberid":"..."}].
            linkedHashMap.put("member_id_list", memberIds.toString());
            if (!TextUtils.isEmpty(groupKey)) {
                linkedHashMap.put("key_group_entrance", groupKey);
            }
            BiAnalyticsManager.getInstance(currentActivity).onEventWithParam("key_admin_delete_memeber", 1, linkedHashMap);
        }
    }

    /**
     * Unlike most methods here, groupKey is checked only for null, so an empty string is still
     * added. Each array is included only when non-null, and the event is sent even when all three
     * are null, with an empty map.
     */
    public static void reportShareDevices(String groupKey, JSONArray memberIds, JSONArray deviceSns) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        if (groupKey != null) {
            linkedHashMap.put("key_group_entrance", groupKey);
        }
        if (memberIds != null) {
            linkedHashMap.put("member_id_list", memberIds.toString());
        }
        if (deviceSns != null) {
            linkedHashMap.put("key_smtdev_lst", deviceSns.toString());
        }
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEventWithParam("key_admin_share_device", 1, linkedHashMap);
    }

    /**
     * Produces one {"devicesn": masked serial} object per non-null device, and a device without
     * device info gets "". Example: [devA, null, devB with no info] gives two objects, the second
     * with "devicesn":"". A list that CommonUtils2.isListEmpty reports as empty yields an empty
     * array rather than null.
     */
    public static JSONArray buildDeviceSnList(List<AiLifeDeviceEntity> devices) {
        JSONArray jSONArray = new JSONArray();
        if (CommonUtils2.isListEmpty(devices)) {
            return jSONArray;
        }
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i) != null) {
                JSONObject jSONObject = new JSONObject();
                if (devices.get(i).getDeviceInfo() != null) {
                    jSONObject.put("devicesn", Sha256Utils.maskHashedId(devices.get(i).getDeviceInfo().getSn()));
                } else {
                    jSONObject.put("devicesn", "");
                }
                jSONArray.add(jSONObject);
            }
        }
        int size = jSONArray.size();
        return jSONArray;
    }

    /**
     * The member id prefers the user id and falls back to the account name, both masked. When both
     * are empty the entry still appears with "", while null members are skipped entirely.
     */
    public static JSONArray buildMemberIdList(List<AiLifeMemberEntity> members) {
        JSONArray jSONArray = new JSONArray();
        if (CommonUtils2.isListEmpty(members)) {
            return jSONArray;
        }
        for (AiLifeMemberEntity aiLifeMemberEntity : members) {
            if (aiLifeMemberEntity == null) {
                continue;
            } else {
                JSONObject jSONObject = new JSONObject();
                if (!TextUtils.isEmpty(aiLifeMemberEntity.getUserId())) {
                    jSONObject.put("memberid", Sha256Utils.maskHashedId(aiLifeMemberEntity.getUserId()));
                } else if (!TextUtils.isEmpty(aiLifeMemberEntity.getAccountName())) {
                    jSONObject.put("memberid", Sha256Utils.maskHashedId(aiLifeMemberEntity.getAccountName()));
                } else {
                    jSONObject.put("memberid", "");
                }
                jSONArray.add(jSONObject);
            }
        }
        int size = jSONArray.size();
        return jSONArray;
    }

    /**
     * Unlike buildDeviceSnList, devices that lack device info or a product id are dropped rather
     * than written with empty values, so the result can be shorter than the input. Each kept
     * object carries the model unmasked, the product id and the masked serial number.
     */
    public static JSONArray buildDeviceInfoList(List<AiLifeDeviceEntity> devices) {
        JSONArray jSONArray = new JSONArray(10);
        if (CommonUtils2.isListEmpty(devices)) {
            return jSONArray;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : devices) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            else {
                DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
                if (deviceInfoEntity == null) {
                    continue;
                }
                else {
                    String productId = aiLifeDeviceEntity.getProdId();
                    if (TextUtils.isEmpty(productId)) {
                        continue;
                    }
                    else {
                        String deviceSn = Sha256Utils.maskHashedId(deviceInfoEntity.getSn());
                        JSONObject jSONObject = new JSONObject(10);
                        jSONObject.put("device_model", deviceInfoEntity.getModel());
                        jSONObject.put("device_product_id", productId);
                        jSONObject.put("device_sn", deviceSn);
                        jSONArray.add(jSONObject);
                    }
                }
            }
        }
        int size = jSONArray.size();
        return jSONArray;
    }

    public static void reportAddMember(String groupKey, String memberId) {
        // Nothing is sent for a null or empty memberId; the id is masked before it goes into the
        // map.
        if (memberId != null && !TextUtils.isEmpty(memberId)) {
            Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
            linkedHashMap.put("member_id", Sha256Utils.maskHashedId(memberId));
            if (!TextUtils.isEmpty(groupKey)) {
                linkedHashMap.put("key_group_entrance", groupKey);
            }
            BiAnalyticsManager.getInstance(currentActivity).onEventWithParam("key_add_member", 1, linkedHashMap);
        }
    }

    /**
     * A member added by account: the add-member event is sent even without the account id, in
     * the form of reportShareDeviceAccount.
     */
    public static void reportAddMemberByAccount(String groupKey, @Nullable String accountId) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        // member_id is left out rather than sent empty, so the map may hold only the entrance key,
        // or nothing at all.
        if (!TextUtils.isEmpty(accountId)) {
            map.put("member_id", Sha256Utils.maskHashedId(accountId));
        }
        if (!TextUtils.isEmpty(groupKey)) {
            map.put("key_group_entrance", groupKey);
        }
        BiAnalyticsManager.getInstance(activity).onEventWithParam("key_add_member", 1, map);
    }

    public static void reportDeleteMemberDevices(String groupKey, String memberId, List<AiLifeDeviceEntity> devices) {
        // Nothing is sent unless memberId and devices are both non-empty. The serialized list can
        // still be "[]" when every device entry is null.
        if (!TextUtils.isEmpty(memberId) && !CommonUtils2.isListEmpty(devices)) {
            // Declared as JSON, the supertype of JSONArray, since only toString is used on it.
            JSON buildDeviceSnList = buildDeviceSnList(devices);
            if (buildDeviceSnList != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
                linkedHashMap.put("member_id", Sha256Utils.maskHashedId(memberId));
                if (!TextUtils.isEmpty(groupKey)) {
                    linkedHashMap.put("key_group_entrance", groupKey);
                }
                linkedHashMap.put("key_smtdev_lst", buildDeviceSnList.toString());
                BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEventWithParam(
                        "key_admin_delete_member_device", 1, linkedHashMap);
            }
        }
    }

    /**
     * Report delete members.
     *
     * @param groupKey            group entrance
     * @param aiLifeMembers  AiLifeMembers
     */
    public static void reportDeleteMembers(@Nullable String groupKey, ArrayList<AiLifeMemberEntity> aiLifeMembers) {
        // Unlike buildMemberIdList, a null member here still yields an entry with "", and there is
        // no account-name fallback. Every position produces one entry, so the array is as long as
        // the list.
        if (!CommonUtils2.isListEmpty(aiLifeMembers)) {
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < aiLifeMembers.size(); i++) {
                JSONObject jSONObject = new JSONObject();
                if (aiLifeMembers.get(i) != null) {
                    jSONObject.put("memberid", Sha256Utils.maskHashedId(aiLifeMembers.get(i).getUserId()));
                } else {
                    jSONObject.put("memberid", "");
                }
                jSONArray.add(jSONObject);
            }
            if (jSONArray.size() > 0) {
                reportAdminDeleteMembers(groupKey, jSONArray);
            }
        }
    }

    /**
     * Reports a single member with the same event name and the same member_id_list shape as
     * reportAdminDeleteMembers, building the one-element array [{"memberid": masked user id}]
     * inline.
     */
    public static void reportDeleteMember(String groupKey, AiLifeMemberEntity aiLifeMemberEntity) {
        if (aiLifeMemberEntity != null) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("memberid", Sha256Utils.maskHashedId(aiLifeMemberEntity.getUserId()));
            JSONArray jSONArray = new JSONArray();
            jSONArray.add(jSONObject);
            Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
            if (!TextUtils.isEmpty(groupKey)) {
                linkedHashMap.put("key_group_entrance", groupKey);
            }
            linkedHashMap.put("member_id_list", jSONArray.toString());
            BiAnalyticsManager.getInstance(currentActivity).onEventWithParam("key_admin_delete_memeber", 1, linkedHashMap);
        }
    }

    /**
     * Both helpers return empty arrays instead of null, so the member and device keys always reach
     * the event, even for empty input lists.
     */
    public static void reportShareDevicesToMembers(String groupKey, List<AiLifeDeviceEntity> devices, List<AiLifeMemberEntity> members) {
        JSONArray deviceSns = buildDeviceSnList(devices);
        reportShareDevices(groupKey, buildMemberIdList(members), deviceSns);
    }

    /**
     * Builds the same map as reportAddMemberByAccount and differs only in the event name.
     * reportShareDeviceToAccount sends this event name as well, but with account_id and a device
     * list.
     */
    public static void reportShareDeviceAccount(String groupKey, @Nullable String accountId) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        if (!TextUtils.isEmpty(accountId)) {
            map.put("member_id", Sha256Utils.maskHashedId(accountId));
        }
        if (!TextUtils.isEmpty(groupKey)) {
            map.put("key_group_entrance", groupKey);
        }
        BiAnalyticsManager.getInstance(activity).onEventWithParam("key_share_device_account", 1, map);
    }

    public static void reportDeleteBeSharedDevice(String groupKey, String adminId, List<AiLifeDeviceEntity> devices) {
        // The sharing admin is identified by a masked admin_id. Nothing is sent without devices
        // and a non-empty admin id.
        if (!CommonUtils2.isListEmpty(devices) && !TextUtils.isEmpty(adminId)) {
            JSON buildDeviceSnList = buildDeviceSnList(devices);
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
            if (!TextUtils.isEmpty(groupKey)) {
                linkedHashMap.put("key_group_entrance", groupKey);
            }
            linkedHashMap.put("admin_id", Sha256Utils.maskHashedId(adminId));
            linkedHashMap.put("key_smtdev_lst", buildDeviceSnList.toString());
            BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEventWithParam("key_delete_be_shared_device", 1, linkedHashMap);
        }
    }

    public static void reportShareDeviceToAccount(String groupKey, String accountId, List<AiLifeDeviceEntity> devices) {
        if (!TextUtils.isEmpty(accountId) && !CommonUtils2.isListEmpty(devices)) {
            JSON buildDeviceSnList = buildDeviceSnList(devices);
            if (buildDeviceSnList != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
                // The id goes under "account_id", not "member_id" as in reportShareDeviceAccount.
                // The key order here is account, devices, then entrance.
                linkedHashMap.put("account_id", Sha256Utils.maskHashedId(accountId));
                linkedHashMap.put("key_smtdev_lst", buildDeviceSnList.toString());
                if (!TextUtils.isEmpty(groupKey)) {
                    linkedHashMap.put("key_group_entrance", groupKey);
                }
                BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEventWithParam("key_share_device_account", 1, linkedHashMap);
            }
        }
    }

    public static void reportShareDeviceWeixin(String groupKey, List<AiLifeDeviceEntity> devices) {
        // Capacity 1 is only a sizing hint, and the map grows to hold both keys. The event is sent
        // even with no devices and no group key, in that case with an empty map.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(1);
        if (!CommonUtils2.isListEmpty(devices)) {
            linkedHashMap.put("key_smtdev_lst", buildDeviceSnList(devices).toString());
        }
        if (!TextUtils.isEmpty(groupKey)) {
            linkedHashMap.put("key_group_entrance", groupKey);
        }
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEventWithParam("key_share_device_weixin", 1, linkedHashMap);
    }

    public static void reportAdminShareDeviceEntrance(String shareEntrance, String shareType, List<AiLifeDeviceEntity> devices, List<AiLifeMemberEntity> members) {
        // The early return means no event is sent for a share that has members but no devices.
        if (CommonUtils2.isListEmpty(devices)) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        if (!TextUtils.isEmpty(shareEntrance)) {
            map.put("key_share_entrance", shareEntrance);
        }
        if (!TextUtils.isEmpty(shareType)) {
            map.put("share_type", shareType);
        }
        if (!CommonUtils2.isListEmpty(members)) {
            map.put("member_id_list", JSON.toJSONString(buildMemberIdList(members)));
        }
        // buildDeviceInfoList is used here, so each entry carries the model and product id as well
        // as the serial, and devices missing these are left out. If all devices are dropped, the
        // value is "[]".
        map.put("key_smtdev_lst", JSON.toJSONString(buildDeviceInfoList(devices)));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEventWithParam(
                "key_admin_share_device_entrance", 1, map);
    }
}
