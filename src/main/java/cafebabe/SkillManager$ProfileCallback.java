/*
 * Picks the manual scenes of one room out of the home center device's profile reply and hands them
 * to the caller's callback. Success and failure both clear the manager's loading flag first, so
 * the loading state ends however the query finishes. The error code and message of a failure are
 * passed on unchanged.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.model.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the home center device to the "manualScene" profile query: passes on the manual scenes
 * of one room.
 */
public class SkillManager$ProfileCallback implements DataCallback<List<ServiceEntity>> {
    private static final String TAG = "SkillManager";

    private final SkillManager skillManager;

    private final String roomName;

    private final DataCallback<List<SceneInfo>> callback;

    public SkillManager$ProfileCallback(SkillManager skillManager, String roomName,
        DataCallback<List<SceneInfo>> callback) {
        this.skillManager = skillManager;
        this.roomName = roomName;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<ServiceEntity> services) {
        skillManager.setLoading(false);
        // The caller always gets a list, which is empty rather than null when services is null or
        // nothing matches.
        List<SceneInfo> scenes = new ArrayList<>();
        if (services != null) {
            for (ServiceEntity service : services) {
                // Only entries whose service id is exactly "manualScene" carry the scene list.
                // Null entries and other services are skipped.
                if (service == null || !TextUtils.equals(service.getServiceId(), "manualScene")) {
                    continue;
                }
                // The service data is read as a JSON array of SceneInfo. A null parse result skips
                // that service instead of failing the whole reply.
                List<SceneInfo> sceneInfos = JsonUtil.parseArray(service.getData(), SceneInfo.class);
                if (sceneInfos == null) {
                    continue;
                }
                for (SceneInfo sceneInfo : sceneInfos) {
                    // TextUtils.equals is null-safe. With roomName "Living", scenes of "Living"
                    // are kept and scenes of "Bedroom" are dropped. A null roomName keeps only
                    // scenes whose roomName is also null.
                    if (sceneInfo != null && TextUtils.equals(sceneInfo.roomName, roomName)) {
                        scenes.add(sceneInfo);
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(scenes);
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        skillManager.setLoading(false);
        Logger.warn(TAG, "get manual scene failed ", errorCode);
        if (callback != null) {
            callback.onFailure(errorCode, msg);
        }
    }
}
