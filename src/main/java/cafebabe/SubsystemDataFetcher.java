/*
 * Answers a plugin call for a home's subsystem data. handleCall validates the arguments and hands
 * the work to a pool thread; fetchSubsystems picks the home and subsystem types, with defaults for
 * either, and queries HomeManager2, whose result reaches handleSubsystemResponse. That method
 * reports success or failure to the caller's callback, then records in SubsystemCache each valid
 * subsystem not already cached.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.homeservice.entity.SubsystemData;

import java.util.Arrays;
import java.util.List;

/**
 * 子系统数据查询处理类
 *
 */
public class SubsystemDataFetcher implements PluginCallHandler2 {
    public static final String TAG = SubsystemDataFetcher.class.getSimpleName();

    /**
     * Used when the event parameter has no "types" entry or it parses to an empty list.
     */
    public static final List<String> DEFAULT_SUBSYSTEMS = Arrays.asList(
            "energy",
            "common",
            "lighting");

    @Override
    public void handleCall(String eventName, String eventParam, PluginCallback arkCallback) {
        if (TextUtils.isEmpty(eventName) || TextUtils.isEmpty(eventParam) || arkCallback == null) {
            Logger4.warnWithFile(true, TAG, "param is invalid.");
            // Rejects a missing event name, event parameter or callback with code -1004 before any
            // work starts.
            CallbackResponder.callbackFailure(arkCallback, -1004, "param is invalid.");
            return;
        }

        String homeId = JsonUtils3.getStringFromJsonString(eventParam, "homeId");
        // The query runs on a pool thread, so handleCall returns without waiting for the
        // result.
        ThreadPoolUtil.execute(() -> fetchSubsystems(eventParam, homeId, arkCallback));
    }

    public final void fetchSubsystems(String eventParam, String homeId, PluginCallback arkCallback) {
        String typesJson = JsonUtils3.getStringFromJsonString(eventParam, "types");
        List<String> subSystemTypes = TextUtils.isEmpty(typesJson) ? DEFAULT_SUBSYSTEMS
                : JsonUtil.parseArray(typesJson, String.class);

        // An empty homeId falls back to the current full-house home id.
        String targetHomeId = TextUtils.isEmpty(homeId) ? HomeTabPositionChecker.getCurrentFullHouseHomeId() : homeId;
        List<String> targetSubSystems = CollectionUtil2.isEmpty(subSystemTypes)
                ? DEFAULT_SUBSYSTEMS
                : subSystemTypes;

        HomeManager2.getHomeSystem(targetHomeId, targetSubSystems, true,
                (errorCode, description, baseResponse) ->
                        onSubsystemResult(arkCallback, errorCode, description, baseResponse));
    }

    private void onSubsystemResult(PluginCallback arkCallback, int errorCode, String description, Object response) {
        handleSubsystemResponse(arkCallback, errorCode, description, response);
    }

    public final void handleSubsystemResponse(PluginCallback arkCallback, int errorCode, String description, Object obj) {
        // A nonzero error code or a null response goes straight back to the callback with the
        // service's own code and description.
        if (errorCode != 0 || obj == null) {
            Logger4.warnWithFile(true, TAG, "getEnergySystemData errorCode is ", errorCode);
            CallbackResponder.callbackFailure(arkCallback, errorCode, description);
            return;
        }

        // The untyped response is serialized to JSON and parsed back as a SubsystemEntity list.
        String subsystemListStr = JsonSerializer2.toJsonString(obj);
        if (subsystemListStr == null) {
            Logger4.warnWithFile(true, TAG, "Json parse to string error");
            CallbackResponder.callbackFailure(arkCallback, -1, "Json parse to string error");
            return;
        }

        List<SubsystemEntity> subsystemList = JsonUtil.parseArray(subsystemListStr, SubsystemEntity.class);
        if (CollectionUtil2.isEmpty(subsystemList)) {
            Logger4.warnWithFile(true, TAG, "getEnergySystemData subsystemList is null or empty");
            CallbackResponder.callbackFailure(arkCallback, errorCode, "subsystemList is null or empty");
            return;
        }

        // The callback gets its success result before the cache is updated, so it does not wait on
        // the loop below.
        CallbackResponder.dispatchSuccess(arkCallback, errorCode, description,
                JsonUtil.toJsonString(subsystemList));

        SubsystemCache subsystemCache = SubsystemCache.getInstance();
        for (SubsystemEntity subsystem : subsystemList) {
            if(!isValidEntity(subsystem)) {
                continue;
            }

            String key = subsystemCache.buildKey(subsystem.getBaseInfo().getHomdId(), subsystem.getBaseInfo().getInstanceId());
            SubsystemData subsystemData = subsystemCache.getSubsystem(key);

            // Only keys not yet present are added; an existing cache entry is never replaced by
            // newer data from this response.
            if (subsystemData == null) {
                SubsystemCache.getInstance().addSubsystem(new SubsystemData(subsystem));
            }
        }
    }

    /**
     * The cache key is built from the home id and instance id, so both must be non-empty.
     */
    public final boolean isValidEntity(SubsystemEntity entity) {
        return entity != null
                && entity.getBaseInfo() != null
                && !TextUtils.isEmpty(entity.getBaseInfo().getHomdId())
                && !TextUtils.isEmpty(entity.getBaseInfo().getInstanceId());
    }
}
