/*
 * Forwards device and full-house subsystem events to plugin callbacks that are registered per
 * request id. Two maps drive it: callbacks maps a request id to its callback, and instanceRequests
 * maps each device or subsystem id to the request ids watching it. registerCallback fills both
 * maps, and bindInstanceToRequest adds the ids one instance at a time. An incoming event is looked
 * up by its id, turned into JSON and delivered through notifyCallbacks to every watching request,
 * while events for ids nobody watches are dropped. unregisterCallback removes a request from both
 * maps, and this object is registered with HomeSwitchManager as a listener only while callbacks is
 * nonempty.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.DeviceMovedEntity;
import com.huawei.hilink.framework.kit.entity.event.RoomMemberInfo;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.entity.SubsystemData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 设备事件管理类
 *
 */
public class DeviceEventManager extends DeviceEventListenerBase {
    public static final String TAG = DeviceEventManager.class.getSimpleName();

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile DeviceEventManager deviceEventListenerInstance;

    public static final Object LOCK = new Object();


    /**
     * 以requestId为key, 回调对象为value, 多线程更新处理
     */
    public final Map<String, PluginCallback> callbacks = new ConcurrentHashMap<>();

    /**
     * 以instanceId为key, requestIds为value, 区分保存
     */
    public final Map<String, Set<String>> instanceRequests = new ConcurrentHashMap<>();

    /**
     * 获取单例对象
     *
     */
    public static DeviceEventManager getInstance() {
        if (deviceEventListenerInstance == null) {
            synchronized (LOCK) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and acquiring LOCK.
                if (deviceEventListenerInstance == null) {
                    deviceEventListenerInstance = new DeviceEventManager();
                }
            }
        }
        return deviceEventListenerInstance;
    }

    /**
     * 设备数据变更时回调
     *
     * @param dataChangeList 设备实体对象集合
     */
    @Override
    public void deviceDataChange(List<DeviceDataChangeEntity> dataChangeList) {
        if (dataChangeList == null || dataChangeList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "deviceDataChange input data is invalid");
            return;
        }
        // Null entries and entries without a device id are skipped one by one, so they do not
        // abort the rest of the batch.
        for (DeviceDataChangeEntity entity : dataChangeList) {
            if (entity == null) {
                continue;
            }
            String instanceId = entity.getDeviceId();
            if (TextUtils.isEmpty(instanceId)) {
                continue;
            }
            // 无注册则不进行回调
            if (!instanceRequests.containsKey(instanceId)) {
                continue;
            }
            // Serialization happens only after the registration check, so unwatched devices cost
            // no JSON work; the device id serves as the instance id.
            String entityString = JsonUtil.toJsonString(entity);
            notifyCallbacks("deviceDataChanged", entityString, instanceId);
        }
    }

    /**
     * 全屋智能能力数据刷新回调
     *
     * @param homeId      家庭id
     * @param subSystemId 能力实例id
     * @param data        能力数据实体
     */
    @Override
    public void onSubsystemDataRefresh(String homeId, String subSystemId, SubsystemData data) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(subSystemId) || data == null) {
            LogUtil4.warnWithFile(true, TAG, "onSubsystemDataRefresh input data invalid");
            return;
        }

        // Events for a home other than the current full-house home are ignored.
        if (!TextUtils.equals(HubDeviceUtils.getCurrentFullHouseHomeId(), homeId)) {
            LogUtil4.warnWithFile(true, TAG, "onSubsystemDataRefresh homeId is not current");
            return;
        }
        // 无注册则不进行回调
        if (!instanceRequests.containsKey(subSystemId)) {
            return;
        }
        // The whole SubsystemData is sent, whereas onSubsystemDataChange sends only the service
        // list.
        String entityString = JsonUtil.toJsonString(data);
        notifyCallbacks("refreshEvent", entityString, subSystemId);
    }

    /**
     * 全屋智能能力数据变更回调
     *
     * @param subSystemId  能力实例ID
     * @param serviceList  service集合
     * @param subSystemData 能力数据实体对象
     */
    @Override
    public void onSubsystemDataChange(String subSystemId, List<SubsystemEntity.ServiceEntity> serviceList,
        SubsystemData subSystemData) {
        if (TextUtils.isEmpty(subSystemId) || CommonUtils2.isListEmpty(serviceList) || subSystemData == null) {
            LogUtil4.warnWithFile(true, TAG, "onSubsystemDataChange input data invalid");
            return;
        }
        // Here the home id comes from subSystemData itself rather than from a parameter.
        if (!TextUtils.equals(HubDeviceUtils.getCurrentFullHouseHomeId(), subSystemData.getHomeId())) {
            LogUtil4.warnWithFile(true, TAG, "onSubsystemDataChange homeId is not current");
            return;
        }

        // 无注册则不进行回调
        if (!instanceRequests.containsKey(subSystemId)) {
            return;
        }
        String entityString = JsonUtil.toJsonString(serviceList);
        notifyCallbacks("attrUpdateEvent", entityString, subSystemId);
    }

    /**
     * 注册事件监听
     *
     * @param requestId  requestId
     * @param instanceIds instanceIds
     * @param callback callback
     */
    public void registerCallback(String requestId, List<String> instanceIds, PluginCallback callback) {
        if (TextUtils.isEmpty(requestId) || CommonUtils2.isListEmpty(instanceIds) || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "registerEventCallback but requestId or ids " +
                " or callback is empty");
            return;
        }
        // HomeSwitchManager gets this listener only while at least one callback is stored. This is
        // undone in unregisterCallback when the map empties again.
        if (callbacks.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "registerEventCallback");
            HomeSwitchManager.getInstance().registerSkillListener(this);
        }
        // A repeated request id keeps its first callback and bindings; the new instance ids are
        // not added.
        if (callbacks.containsKey(requestId)) {
            LogUtil4.warnWithFile(true, TAG, "registerEventCallback this requestId is contained");
            return;
        }

        callbacks.put(requestId, callback);
        // Each id is bound separately, so an empty id in the list is skipped by
        // bindInstanceToRequest while the other ids are still bound.
        instanceIds.forEach(instanceId -> bindInstanceToRequest(requestId, instanceId));
    }

    /**
     * 反注册事件监听
     *
     * @param requestId requestId
     */
    public void unregisterCallback(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            LogUtil4.warnWithFile(true, TAG, "unregisterEventCallback but requestId is empty");
            return;
        }
        // The callback is removed first, so notifyCallbacks skips this request even while its id
        // is still in some instance set.
        callbacks.remove(requestId);
        final List<String> idList = new ArrayList<>();
        // Request ids are removed from the sets during this loop; instance ids whose sets end up
        // empty are only collected here, and their keys are dropped in a second pass.
        for (Map.Entry<String, Set<String>> entry : instanceRequests.entrySet()) {
            if (entry == null || entry.getValue() == null) {
                LogUtil4.warnWithFile(true, TAG, "entry is null");
                continue;
            }
            if (entry.getValue().contains(requestId)) {
                entry.getValue().remove(requestId);
                // 判断value值达到空集合，在map中删除key
                if (entry.getValue().isEmpty()) {
                    idList.add(entry.getKey());
                }
            }
        }
        for (String instanceId : idList) {
            // Returning null from computeIfPresent deletes the key, but only if the set is still
            // empty at that moment, so a request bound by another thread in between is kept.
            instanceRequests.computeIfPresent(instanceId, (key, ids) -> ids.isEmpty() ? null : ids);
        }
        if (callbacks.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "unregisterEventCallback");
            HomeSwitchManager.getInstance().unregisterSkillListener(this);
        }
    }

    public final void bindInstanceToRequest(String requestId, String instanceId) {
        if (TextUtils.isEmpty(instanceId)) {
            LogUtil4.warnWithFile(true, TAG, "registerEventCallback instanceId is empty");
            return;
        }
        Set<String> requestIds;
        if (!instanceRequests.containsKey(instanceId)) {
            LogUtil4.infoWithFile(true, TAG, "registerEventCallback not contains, put instanceId");
            // A new instance starts with a set holding this request id; merge still adds it to an
            // existing set if another thread put the key after the containsKey check.
            requestIds = new CopyOnWriteArraySet<String>(Collections.singletonList(requestId));
            instanceRequests.merge(instanceId, requestIds, (oldIds, newIds) -> {
                oldIds.addAll(newIds);
                return oldIds;
            });
            return;
        }
        // compute still creates a set if another thread removed the key after the
        // containsKey check above.
        instanceRequests.compute(instanceId, (key, ids) -> {
            Set<String> idSet = ids == null ? newIdSet(key) : ids;
            idSet.add(requestId);
            return idSet;
        });

    }

    /**
     * The instance id is ignored; compute adds the request id to the returned empty set.
     */
    public static Set<String> newIdSet(String instanceId) {
        return new CopyOnWriteArraySet<String>();
    }

    public final void notifyCallbacks(String eventType, String entityString, String instanceId) {
        // The sets are CopyOnWriteArraySet, so the loop below runs over a snapshot and concurrent
        // bind or unbind calls cannot break it.
        final Set<String> targetRequestIds = instanceRequests.get(instanceId);
        if (targetRequestIds == null) {
            LogUtil4.warnWithFile(true, TAG, "callbackData targetRequestIds == null");
            return;
        }

        for (String targetRequestId : targetRequestIds) {
            if (TextUtils.isEmpty(targetRequestId)) {
                continue;
            }
            // A request id can still sit in the set after its callback was removed, so a missing
            // callback is skipped.
            PluginCallback callback = callbacks.get(targetRequestId);
            if (callback == null) {
                continue;
            }
            String eventData = buildCallbackMessage(targetRequestId, entityString, eventType, instanceId);
            CallbackResponder.callbackOperationSuccess(callback, eventData);
        }
    }

    /**
     * The event JSON is put in as a string, so data carries it as a string value such as
     * "{\"deviceId\":\"d1\"}" rather than as a nested object.
     */
    public final String buildCallbackMessage(String requestId, String data, String messageType, String instanceId) {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("requestId", requestId);
        jsonObject.put("messageType", messageType);
        jsonObject.put("data", data);
        jsonObject.put("instanceId", instanceId);
        return FastJsonUtils2.serializeToJson(jsonObject);
    }

    /**
     * This and the remaining overrides are empty, so these home, device, room and skill events are
     * not forwarded.
     */
    @Override
    public void homeDisband(String homeId, String deviceId) {
    }

    @Override
    public void deviceAdd(List<AiLifeDeviceEntity> deviceList) {
    }

    @Override
    public void deviceDelete(String deviceId) {
    }

    @Override
    public void roomDelete(RoomMemberInfo roomMemberInfo) {
    }

    @Override
    public void roomNameChange(RoomMemberInfo roomMemberInfo) {
    }

    @Override
    public void roomAdd(RoomMemberInfo roomMemberInfo) {
    }

    @Override
    public void skillDeviceAdd(HomeSkill skill) {
    }

    @Override
    public void skillDeviceDelete(HomeSkill skill) {
    }

    @Override
    public void skillProfileChange(HomeSkill.SkillProfile skillProfile) {
    }

    @Override
    public void skillProfileDelete(HomeSkill.SkillProfile skillProfile) {
    }

    @Override
    public void skillDataChange(HomeSkill skill) {
    }

    @Override
    public void skillAdd(HomeSkill skill) {
    }

    @Override
    public void skillDelete(HomeSkill skill) {
    }

    @Override
    public void deviceMove(List<DeviceMovedEntity> entityList) {
    }

    @Override
    public void homeMerged(String homeId, String preHomeId) {
    }

    /**
     * Subsystem add, device change and delete are likewise ignored; only refresh and attribute
     * changes reach the callbacks.
     */
    @Override
    public void onSubsystemAdded(String homeId, String subSystemId, SubsystemData subSystemData) {
    }

    @Override
    public void onSubsystemDeviceChanged(String homeId, String subSystemId, SubsystemData subSystemData) {
    }

    @Override
    public void onSubsystemDelete(String homeId, String subSystemId, SubsystemData subSystemData) {
    }
}
