/*
 * Decides from an event-bus message whether the current home, or the given device, has been taken
 * away from this user. It reads the action and the "entity_key" extra of the message's Intent and
 * handles three actions: a multi-home member deletion carrying a JSON home id, a device deletion
 * listing devices, and a member deletion listing device ids.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.OtherSharedDeviceMqttEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.io.Serializable;
import java.util.Collection;

/**
 * Intent 解析工具
 *
 */
public final class HomeIntentUtil {
    /**
     * Argument order does not matter, and TextUtils.equals also treats two nulls as equal.
     */
    public static boolean isSameId(String id, String id1) {
        return TextUtils.equals(id1, id);
    }

    /**
      * 确定当前设备或成员是否已从当前家庭移除
      *
      * @param event           事件
      * @param currentDeviceId 当前的设备 id
      * @return 是否已移除
      */
    public static boolean isRemovedFromCurrentHome(EventBus3.EventMessage event, String currentDeviceId) {
        if (event == null) {
            return false;
        }
        String action = event.getAction();
        Intent intent = event.getIntent();
        if (TextUtils.isEmpty(action) || intent == null) {
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // Each handled event carries its payload under "entity_key"; without it nothing counts as
        // removed.
        Serializable entityKey = safeIntent.getSerializableExtra("entity_key");
        if (entityKey == null) {
            return false;
        }

        // 处理多家庭清除成员事件
        if (TextUtils.equals(action, "multiHome_deleteMember")) {
            // The payload is turned into text and parsed as JSON. A homeId equal to the current
            // home id means removed; any other value falls through to the checks below, which do
            // not match this action.
            JSONObject jsonObject = JsonUtils3.parseJsonObject(TypeConverter.toStringOrEmpty(entityKey));
            if (!jsonObject.containsKey("homeId")) {
                return false;
            }

            String homeId = jsonObject.getString("homeId");
            if (TextUtils.equals(DataBaseApi.getCurrentHomeId(), homeId)) {
                return true;
            }
        }

        // The remaining two cases compare against a device id, so they need one.
        if (TextUtils.isEmpty(currentDeviceId)) {
            return false;
        }

        if (TextUtils.equals(action, "deleteHomeDevice") && entityKey instanceof OtherSharedDeviceMqttEntity) {
            OtherSharedDeviceMqttEntity otherSharedDeviceMqttEntity = (OtherSharedDeviceMqttEntity) entityKey;
            Collection<String> deviceIds = CollectionUtils2.transform(otherSharedDeviceMqttEntity.getDevices(),
                com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity::getDeviceId);
            // Deletions made by the stored "last_id" user are ignored; otherwise removal is
            // reported when the deleted device ids include the current device.
            if (!(TextUtils.equals(DataBaseApi.getInternalStorage("last_id"),
                otherSharedDeviceMqttEntity.getUserId())) && deviceIds.contains(currentDeviceId)) {
                return true;
            }
        }
        if (TextUtils.equals(action, "deleteHomeMember") && (entityKey instanceof MemberMqttEntity)) {
            MemberMqttEntity memberMqttEntity = (MemberMqttEntity) entityKey;
            // The same rule for member deletions, matching the current device against devIds
            // through isSameId.
            if (!(TextUtils.equals(DataBaseApi.getInternalStorage("last_id"),
                memberMqttEntity.getUserId())) && CollectionUtils2.find(memberMqttEntity.getDevIds(),
                    s -> isSameId(currentDeviceId, s)) != null) {
                return true;
            }
        }
        return false;
    }
}
