/*
 * Singleton facade that turns subsystem requests from the engine into background tasks or a
 * control channel, with every result returned through a BaseCallback. Most methods build one task
 * and start it with executeParallel. getSubsystemList reads homeId, scope and type from a Bundle
 * and dispatches by scope. controlSubsystem builds a SubsystemControlRequestEntity that carries
 * the caller's callback. The queries for a single subsystem wrap the caller's callback in
 * SubsystemCallback together with this instance.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.ContactListEntity;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemControlRequestEntity;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.List;

/**
 * 子系统相关功能接口
 *
 */
public class SubsystemApi {
    private static final String TAG = "iod";

    private SubsystemApi() {
    }

    /**
     * Holder idiom: INSTANCE is created when the holder class is first initialized, on the first
     * getInstance call, and JVM class initialization creates it only once.
     */
    private static class SubsystemHolder {
        private static final SubsystemApi INSTANCE = new SubsystemApi();

        /**
         * getInstance
         *
         * @return SubsystemApi
         */
        public static SubsystemApi getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取实例
     *
     * @return SubsystemApi
     */
    public static SubsystemApi getInstance() {
        return SubsystemHolder.getInstance();
    }

    /**
     * 获取单个子系统信息
     *
     * @param sts sts
     * @param id id
     * @param callback callback
     */
    public void getSubsystemEntity(int sts, String id,
                                   BaseCallback<SubsystemEntity> callback) {
        // The caller's callback is wrapped in SubsystemCallback with this instance; the query runs
        // on the parallel executor.
        SingleSubsystemQuery singleSubsystemQuery = new SingleSubsystemQuery(id, new SubsystemCallback(this, callback));
        singleSubsystemQuery.executeParallel();
    }

    /**
     * 获取当前房间的子系统列表
     *
     * @param sts sts
     * @param bundle bundle
     * @param callback callback
     */
    public void getSubsystemList(int sts, Bundle bundle,
                                 BaseCallback<List<SubsystemEntity>> callback) {
        // With no callback the request is dropped silently. A missing bundle or scope gets -1 with
        // an empty list instead.
        if (callback == null) {
            Log.info(true, TAG, "getSubsystem callback is null");
            return;
        }
        if (bundle == null) {
            Log.info(true, TAG, "getSubsystem bundle is null");
            callback.onResult(-1, "bundle param invalid", CompatUtil.emptyList());
            return;
        }
        SafeBundle safeBundle = new SafeBundle(bundle);
        String homeId = safeBundle.getString("homeId");
        String scope = safeBundle.getString("scope");
        // The "type" entry is a JSON array of strings, parsed into the filter list passed to both
        // scope branches.
        List<String> types = JsonUtil.parseArray(safeBundle.getString("type"), String.class);
        if (TextUtils.isEmpty(scope)) {
            callback.onResult(-1, "scope param invalid", CompatUtil.emptyList());
            return;
        }
        // Only "home" and "room" are recognized; for example, scope "floor" gets -1 "scope
        // unknown".
        switch (scope) {
            case "home":
                getHomeSubsystems(sts, homeId, types, callback);
                break;
            case "room":
                // roomId is read only for room scope; home scope has no room filter.
                String roomId = bundle.getString("roomId");
                getRoomSubsystems(sts, homeId, roomId, types, callback);
                break;
            default:
                callback.onResult(-1, "scope unknown", CompatUtil.emptyList());
                break;
        }
    }

    /**
     * 控制子系统
     *
     * @param sts sts
     * @param subsystemId subsystemId
     * @param param param
     * @param callback callback
     */
    public void controlSubsystem(int sts, String subsystemId, Bundle param, BaseCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // Without a bundle there is no capId or controlParam, so the request is refused with -1.
        if (param == null) {
            callback.onResult(-1, "invalid param", "");
            return;
        }
        SubsystemControlRequestEntity request = new SubsystemControlRequestEntity();
        request.setServiceId(param.getString("capId"));
        // controlParam holds a JSON string that is converted into the request's control
        // parameters.
        request.setControlParams(JsonUtil.fromJsonObject(param.getString("controlParam")));
        request.setSubsystemId(subsystemId);
        request.setCallback(callback);
        // If the bundle has no traceId a new one is generated; if it has no spanId the value
        // "00000000" is used.
        request.setTraceId(param.getString("traceId", TraceIdUtil.generateId()));
        request.setSpanId(param.getString("spanId", "00000000"));
        SubsystemControlChannel channel = new SubsystemControlChannel();
        // The channel receives both the raw bundle and the request, and answers through the
        // callback stored on the request.
        channel.controlSubsystem(param, request);
    }

    private void getRoomSubsystems(int sts, String homeId, String roomId, List<String> types,
                                   BaseCallback<List<SubsystemEntity>> callback) {
        // sts 1 selects GetRoomSubsystemTask2, which takes no roomId. Any other value uses
        // GetRoomSubsystemTask with the room.
        if (sts == 1) {
            new GetRoomSubsystemTask2(homeId, types, callback).executeParallel();
        } else {
            new GetRoomSubsystemTask(homeId, roomId, types, callback).executeParallel();
        }
    }

    private void getHomeSubsystems(int sts, String homeId, List<String> types,
                                   BaseCallback<List<SubsystemEntity>> callback) {
        // Home scope always uses the same task, whatever sts is.
        GetHomeSubsystemTask task = new GetHomeSubsystemTask(homeId, types, callback);
        task.executeParallel();
    }

    /**
     * 获取子系统类型
     *
     * @param callback 回调
     */
    public void getSubsystemTypes(BaseCallback<String> callback) {
        // Results arrive asynchronously through the callback as a String.
        GetSubsystemTypesTask task = new GetSubsystemTypesTask(callback);
        task.executeParallel();
    }

    /**
     * 获取联系人列表
     *
     * @param appId appId
     * @param callback 回调
     */
    public void getContactList(String appId, BaseCallback<ContactListEntity> callback) {
        // appId selects whose contact list the task fetches.
        GetServiceContactTask task = new GetServiceContactTask(appId, callback);
        task.executeParallel();
    }

    /**
     * 根据子系统ID列表获取子系统对象
     *
     * @param appId appId
     * @param typesStr types
     * @param callback callback
     */
    public void getSubsystemByIds(String appId, String typesStr, BaseCallback<SubsystemEntity> callback) {
        SubsystemCallback subsystemCallback = new SubsystemCallback(this, callback);
        // typesStr goes to the task together with appId, and results pass through
        // SubsystemCallback like getSubsystemEntity.
        SingleSubsystemTask task = new SingleSubsystemTask(appId, typesStr, subsystemCallback);
        task.executeParallel();
    }

    /**
     * 获取子系统绑定设备信息
     *
     * @param sts sts
     * @param subsystemId subsystemId
     * @param callback callback
     */
    public void getDevices(int sts, String subsystemId, BaseCallback<List<HiLinkDeviceEntity>> callback) {
        // The task looks up the devices bound to subsystemId and returns them through the
        // callback.
        new GetSubsystemDevicesTask(subsystemId, callback).executeParallel();
    }

    /**
     * 获取子系统名称集合
     *
     * @param callback 回调
     */
    public void getSubsystemNames(BaseCallback<String> callback) {
        // The names come back through the callback as one String.
        new PackageProdIdListTask(callback).executeParallel();
    }
}
