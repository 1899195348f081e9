/*
 * Routes subsystem MQTT messages by type. Add, refresh and topology events trigger a cloud query
 * for each instance id; delete events remove entries from SubsystemCache; attribute updates patch
 * cached services. Each path that changes the cache then notifies DeviceEventDispatcher2 with the
 * home id, instance id and data. Cloud query results come back through onSubsystemQueried, which
 * moves the work onto the thread pool, where the entity is validated, cached and dispatched as a
 * refresh. One shared instance is created lazily under LOCK.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.homeservice.entity.SubsystemAttrChangeEntity;
import com.huawei.smarthome.homeservice.entity.SubsystemData;

import java.util.List;

/**
 * 处理子系统相关的MQTT消息，更新缓存并分发给订阅者
 */
public class SubsystemMsgHandler {

    public static final String TAG = "cafebabe.e2c";

    public static volatile SubsystemMsgHandler instance;

    public static final Object LOCK = new Object();

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static SubsystemMsgHandler getInstance() {
        // Double-checked locking; the volatile field lets the unlocked first check see a fully
        // built instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SubsystemMsgHandler();
                }
            }
        }
        return instance;
    }

    public final void dealSubsystemDataUpdate(int statusCode, SubsystemEntity entity) {
        if (entity == null) {
            return;
        }
        SubsystemData data = new SubsystemData(entity);
        // 加入缓存
        if (data.getBaseInfo() == null || TextUtils.isEmpty(data.getBaseInfo().getHomdId()) || TextUtils
            .isEmpty(data.getBaseInfo().getInstanceId())) {
            return;
        }
        SubsystemCache.getInstance().addSubsystem(data);
        Logger4.infoWithFile(true, TAG, "dealSubsystemDataUpdate: ",
                (data.getBaseInfo() == null) ? "null" : data.getBaseInfo().getType());
        // 分发给订阅者
        DeviceEventDispatcher2.getInstance().onSubsystemDataRefresh(data.getBaseInfo().getHomdId(),
            data.getBaseInfo().getInstanceId(), data);
    }

    public final void dealSubsystemDataChange(String dataAttrChange) {
        SubsystemAttrChangeEntity entity = JsonUtil.parseObject(dataAttrChange, SubsystemAttrChangeEntity.class);
        if (entity == null) {
            return;
        }
        String homeId = entity.getHomeId();
        // Attribute changes for any home other than the current full-house home are ignored.
        if (!TextUtils.equals(homeId, HubDeviceUtils.getCurrentFullHouseHomeId())) {
            return;
        }
        String cacheKey = SubsystemCache.getInstance().buildKey(homeId, entity.getInstanceId());
        // A null return from updateServices leaves nothing to report, so no event is sent.
        SubsystemData data = SubsystemCache.getInstance().updateServices(cacheKey, entity.getServices());
        if (data == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "dealSubsystemDataChange: ",
                (data.getBaseInfo() == null) ? "null" : data.getBaseInfo().getType());
        DeviceEventDispatcher2.getInstance().onSubsystemDataChange(entity.getInstanceId(), entity.getServices(), data);
    }

    public final void dealSubsystemDelete(String messageAll) {
        String instanceIds = JsonUtil.getString(messageAll, "instanceIds");
        String homeId = JsonUtil.getString(messageAll, "homeId");
        if (TextUtils.isEmpty(instanceIds) || TextUtils.isEmpty(homeId)) {
            return;
        }
        List<String> ids = JsonUtil.parseArray(instanceIds, String.class);
        if (CompatUtil.isEmpty(ids)) {
            return;
        }
        // Empty ids in the array are skipped. Each remaining id is removed and reported on its
        // own.
        for (String id : ids) {
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            // The cache key here is the home id and the id joined by a colon. Whatever
            // removeSubsystem returns is passed to subscribers together with both ids.
            SubsystemData subsystemData = SubsystemCache.getInstance().removeSubsystem(homeId + ":" + id);
            Logger4.infoWithFile(true, TAG, "dealSystemDataDelete ", StringUtils3.maskText(id));
            DeviceEventDispatcher2.getInstance().onSubsystemDelete(homeId, id, subsystemData);
        }
    }

    public final void querySubsystems(String messageContent) {
        String instanceIds = JsonUtil.getString(messageContent, "instanceIds");
        String homeId = JsonUtil.getString(messageContent, "homeId");
        if (TextUtils.isEmpty(instanceIds) || TextUtils.isEmpty(homeId)) {
            return;
        }
        List<String> ids = JsonUtil.parseArray(instanceIds, String.class);
        if (CompatUtil.isEmpty(ids)) {
            return;
        }
        // One cloud request is issued per id, and each result arrives independently through
        // onSubsystemQueried.
        for (String id : ids) {
            querySubsystemFromCloud(homeId, id, (statusCode, msg, data) -> {
                onSubsystemQueried(statusCode, msg, data);
            });
        }
    }

    public final void handleSubsystemUpdate(int statusCode, SubsystemEntity data) {
        dealSubsystemDataUpdate(statusCode, data);
    }

    public final void onSubsystemQueried(int statusCode, String msg, SubsystemEntity data) {
        // A non-zero status is logged and dropped, so a failed query leaves the cache unchanged.
        if (statusCode != 0) {
            Logger4.infoWithFile(true, TAG, "querySubSystem failed, statusCode:", statusCode);
            return;
        }
        // The update runs on the thread pool rather than on the thread that delivered the
        // callback.
        ThreadPoolUtil.execute(() -> handleSubsystemUpdate(statusCode, data));
    }

    public void processMqttMsg(String msgType, String messageContent) {
        // Empty type or content is logged and ignored. Unknown types reach the default case and do
        // nothing.
        if (TextUtils.isEmpty(msgType) || TextUtils.isEmpty(messageContent)) {
            Logger4.infoWithFile(true, TAG, "processMqttMsgOfSubsystem params empty");
            return;
        }
        switch (msgType) {
            // 新增、拓扑变化或刷新时从云端查询子系统
            case "deviceTopoEvent":
            case "refreshEvent":
            case "addEvent":
                querySubsystems(messageContent);
                break;

            // 子系统删除分发
            case "deleteEvent":
                dealSubsystemDelete(messageContent);
                break;
            case "attrUpdateEvent":
                dealSubsystemDataChange(messageContent);
                break;
            default:
                break;
        }
    }

    public final void querySubsystemFromCloud(String homeId, String instanceId,
        BaseCallback<SubsystemEntity> callback) {
        // A null callback or a missing proxy is logged and returns, so no result is delivered for
        // that id.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "querySubSystem callback is null");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, TAG, "querySubSystem proxy is null");
            return;
        }
        aiLifeProxy.getSubsystemByIdFromCloud(homeId, instanceId, callback);
    }
}
