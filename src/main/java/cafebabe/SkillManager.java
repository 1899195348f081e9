package cafebabe;

import android.text.TextUtils;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.ailife.service.kit.service.DeviceService;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State of the light skill for the room the light screen shows: the room's data, the scene
 * configurations, the home center device that keeps the scenes and the skill service that runs
 * the skill's methods. Screens register as LightStateListener; device screens register for device
 * events.
 */
public class SkillManager {
    private static final String TAG = "SkillManager";

    private static final SkillManager INSTANCE = new SkillManager();

    public String mRoomId;

    public String mRoomName;

    /**
     * Room data by room name.
     */
    public final Map<String, RoomData> roomDataMap = new ConcurrentHashMap<>();

    public final List<LightStateListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * The home center device that lists the manual scenes; null when the home has none.
     */
    public HiLinkDevice centerDevice;

    public DeviceService skillService;

    private final Map<String, SceneConfig> sceneConfigMap = new ConcurrentHashMap<>();

    private final List<DeviceEventListenerBase> deviceListeners = new CopyOnWriteArrayList<>();

    private volatile boolean isLoading;

    private volatile boolean isNeedRefresh = true;

    private volatile Integer currentSceneId;

    private SkillManager() {
        skillService = new DeviceService();
    }

    public static SkillManager getInstance() {
        return INSTANCE;
    }

    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    /**
     * Sets the room shown and looks up the home center device, which the scene list is read from.
     *
     * @param roomName room name
     */
    public void setRoomName(String roomName) {
        mRoomName = roomName;
        centerDevice = findCenterDevice();
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Whether the next scene change refreshes the scene configurations; cleared while a scene the
     * user clicked is started.
     *
     * @param isNeedRefresh refresh flag
     */
    public void setNeedRefresh(boolean isNeedRefresh) {
        this.isNeedRefresh = isNeedRefresh;
    }

    public void setCurrentSceneId(Integer sceneId) {
        currentSceneId = sceneId;
    }

    /**
     * The data of the current room; a room without data gives an empty RoomData.
     *
     * @return room data
     */
    public RoomData getRoomData() {
        RoomData roomData = TextUtils.isEmpty(mRoomName) ? null : roomDataMap.get(mRoomName);
        return roomData == null ? new RoomData() : roomData;
    }

    /**
     * The configuration of a scene by its id as a decimal string; null for the switch states and
     * for scenes not bound yet.
     *
     * @param sceneId scene id
     * @return scene configuration
     */
    public SceneConfig getSceneConfig(String sceneId) {
        return TextUtils.isEmpty(sceneId) ? null : sceneConfigMap.get(sceneId);
    }

    /**
     * Reads the configuration of a scene (its lights and levels) through the skill service and
     * tells the listeners when it is there.
     *
     * @param sceneId scene id
     */
    public void bindSceneDevice(Integer sceneId) {
        if (sceneId == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", sceneId);
        invokeSkillMethod(skillService, "getSceneConfig", params, new DataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                SceneConfig config = JsonUtil.parseObject(data, SceneConfig.class);
                if (config == null) {
                    return;
                }
                sceneConfigMap.put(String.valueOf(sceneId), config);
                notifySceneChanged();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Logger.warn(TAG, "bindSceneDevice failed ", errorCode);
            }
        });
    }

    /**
     * Reads the configurations of the bound scenes again, unless a clicked scene is being started.
     */
    public void refreshScene() {
        if (!isNeedRefresh) {
            isNeedRefresh = true;
            return;
        }
        for (String sceneId : sceneConfigMap.keySet()) {
            try {
                bindSceneDevice(Integer.valueOf(sceneId));
            } catch (NumberFormatException e) {
                Logger.warn(TAG, "refreshScene invalid scene id");
            }
        }
    }

    /**
     * Runs a method of the light skill with its parameters as JSON.
     *
     * @param service skill service
     * @param method method name
     * @param params parameters
     * @param callback result
     */
    public void invokeSkillMethod(DeviceService service, String method, Map<String, Object> params,
        DataCallback<String> callback) {
        if (service == null) {
            if (callback != null) {
                callback.onFailure(-1, "skill service is null");
            }
            return;
        }
        service.executeDeviceIntent(method, JsonUtil.toJsonString(params), callback);
    }

    public void addDeviceListener(DeviceEventListenerBase listener) {
        if (listener != null && !deviceListeners.contains(listener)) {
            deviceListeners.add(listener);
        }
    }

    public void removeDeviceListener(DeviceEventListenerBase listener) {
        deviceListeners.remove(listener);
    }

    final void notifySceneChanged() {
        for (LightStateListener listener : listeners) {
            listener.onSceneChanged();
        }
    }

    private static HiLinkDevice findCenterDevice() {
        for (HiLinkDevice device : DeviceManager.getInstance().deviceMap.values()) {
            if (device != null && DeviceListFilter.isHomeCenterDevice(device.getProductId())) {
                return device;
            }
        }
        return null;
    }
}
