/*
 * Sends music playback control commands for the currently selected device and task, and caches
 * per-key int and float settings in memory. Zone, drop and pause requests build a
 * ConvergenceRequestEntity from MusicPlaybackManager's selected device, plus the task where
 * needed. They attach a response handler and send the request through ConvergenceCloudHttp; volume
 * requests go through LocalControlManager instead. Handlers treat HTTP 200 as success and report 0
 * to the ResultCallback6; otherwise they show a failure toast and report -1. One shared instance
 * comes from getInstance.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.network.ConvergenceCloudHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;

/**
 * 播放控制指令
 *
 */
public class MusicController {
    public static final String TAG = "ar4";

    /**
     * Guards creation of the single instance in getInstance.
     */
    public static final Object instanceLock = new Object();

    /**
     * volatile so a thread that sees a non-null value in the unlocked check also sees a fully
     * built object.
     */
    public static volatile MusicController instance = null;

    /**
     * Holds only values written by cacheSetting; neither map is synchronized.
     */
    public HashMap<String, Integer> intValues = new HashMap<>();

    public HashMap<String, Float> floatValues = new HashMap<>();

    public static String getTag() {
        return TAG;
    }

    /**
     * 获取单例对象
     *
     * @return 对象
     */
    public static MusicController getInstance() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both passed the first check from creating two instances.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new MusicController();
                }
            }
        }
        return instance;
    }

    public static void onSetZoneListResult(ResultCallback6<String> callback,
        int errCode, Headers header, String body) {
        LogUtil6.info(true, TAG, "setZoneList errorCode = ", errCode);
        // Only 200 counts as success; any other code, including other 2xx codes, shows the
        // control-fail toast and reports -1.
        if (errCode == 200) {
            callback.onResult(0, "", "");
        } else {
            ToastUtil3.showToast(ContentPlaybackUtils.getAppContext().getString(R.string.content_control_fail));
            callback.onResult(-1, "", "");
        }
    }

    public static void onDropTaskResult(ResultCallback6<String> callback,
        int errCode, Headers header, String body) {
        LogUtil6.info(true, TAG, "dropTask errorCode = ", errCode);
        if (errCode == 200) {
            callback.onResult(0, "", "");
        } else {
            ToastUtil3.showToast(ContentPlaybackUtils.getAppContext().getString(R.string.content_control_fail));
            callback.onResult(-1, "", "");
        }
    }

    /**
     * Volume requests have no caller callback, so a failure shows only as a toast.
     */
    public static void onVolumeResult(int errCode, Headers header, String body) {
        if (errCode != 200) {
            ToastUtil3.showToastById(R.string.content_volume_control_fail);
        }
    }

    public void cacheSetting(String key, int intValue, float floatValue) {
        // Each value is stored only if it is meaningful: a negative float or an int of -1 is
        // skipped. For example, cacheSetting("vol", -1, 0.5F) updates only the float map, and
        // cacheSetting("vol", 3, -1.0F) updates only the int map.
        if (floatValue >= 0.0F) {
            floatValues.put(key, floatValue);
        }
        if (intValue != -1) {
            intValues.put(key, intValue);
        }
    }

    /**
     * Falls back to 1.0F for a key never cached with a non-negative float.
     */
    public float getFloatValue(String key) {
        if (floatValues.get(key) != null) {
            return floatValues.get(key);
        } else {
            return 1.0F;
        }
    }

    /**
     * Falls back to -1, the same value cacheSetting treats as unset, so a missing key and a
     * skipped write look alike.
     */
    public int getIntValue(String key) {
        if (intValues.get(key) != null) {
            return intValues.get(key);
        } else {
            return -1;
        }
    }

    /**
     * 播放接力进行切换
     *
     * @param callback callback
     */
    public void dropTask(ResultCallback6<String> callback) {
        // A null callback ends the call after a warning log. With no selected device or task, the
        // callback gets -1 and nothing is sent.
        if (callback == null) {
            LogUtil6.warn(true, TAG, "dropTask callback is null");
            return;
        }
        ContentDeviceEntity device = MusicPlaybackManager.getInstanse().getSelectDevice();
        MusicPlayTaskEntity task = MusicPlaybackManager.getInstanse().getSelectTask();
        if (device == null || task == null) {
            callback.onResult(-1, "", "");
            return;
        }
        ConvergenceRequestEntity param = new ConvergenceRequestEntity(device, task.getServiceId());
        param.setCallback((errCode, header, body) -> onDropTaskResult(callback, errCode, header, body));
        // Sends an empty zone list through the same setZoneList endpoint, with the selected task's
        // service id in the request.
        ConvergenceCloudHttp.setZoneList(param, JsonUtil.toJsonString(EventDispatchHelper.toServiceIdArray(new ArrayList<>())));
    }

    /**
     * 设置播放区域列表
     *
     * @param list     播放区域列表
     * @param callback callback 回调
     */
    public void setZoneList(List<MusicZoneEntity> list, ResultCallback6<String> callback) {
        // Same preconditions as dropTask: a null callback returns after a warning, and a missing
        // device or task reports -1.
        if (callback == null) {
            LogUtil6.warn(true, TAG, "setZoneList callback is null");
            return;
        }
        ContentDeviceEntity device = MusicPlaybackManager.getInstanse().getSelectDevice();
        MusicPlayTaskEntity task = MusicPlaybackManager.getInstanse().getSelectTask();
        if (device == null || task == null) {
            callback.onResult(-1, "", "");
            return;
        }
        ConvergenceRequestEntity param = new ConvergenceRequestEntity(device, task.getServiceId());
        param.setCallback((errCode, header, body) -> onSetZoneListResult(callback, errCode, header, body));
        // The zone list is reduced to service ids and serialized to JSON; that JSON is logged and
        // sent as the command.
        String command = JsonUtil.toJsonString(EventDispatchHelper.toServiceIdArray(list));
        LogUtil6.info(true, TAG, "setZoneList, zoneList=", command);
        ConvergenceCloudHttp.setZoneList(param, command);
    }

    /**
     * 设置音量
     *
     * @param channelId 音源ID
     * @param volume    音量大小
     */
    public void setVolumeWithResult(String channelId, int volume) {
        // An empty or null channel id, or no selected device, returns without any request or
        // feedback.
        if (TextUtils.isEmpty(channelId)) {
            return;
        }
        ContentDeviceEntity device = MusicPlaybackManager.getInstanse().getSelectDevice();
        if (device == null) {
            return;
        }
        ConvergenceRequestEntity param = new ConvergenceRequestEntity(device);
        param.setCallback((errCode, header, body) -> onVolumeResult(errCode, header, body));
        // Uses setSyncVolume, while setVolume below calls setVolume; both only toast on a non-200
        // response.
        LocalControlManager.getInstance().setSyncVolume(param, channelId, volume);
    }

    /**
     * 设置音量
     *
     * @param channelId 音源ID
     * @param volume    音量大小
     */
    public void setVolume(String channelId, int volume) {
        if (TextUtils.isEmpty(channelId)) {
            return;
        }
        ContentDeviceEntity device = MusicPlaybackManager.getInstanse().getSelectDevice();
        if (device == null) {
            return;
        }
        ConvergenceRequestEntity param = new ConvergenceRequestEntity(device);
        // Same handling as onVolumeResult, plus a log line with the error code.
        param.setCallback(new HttpResponseCallback3() {
            @Override
            public void response(int errCode, Headers header, String body) {
                LogUtil6.info(true, MusicController.getTag(), "setVolume errorCode = ", errCode);
                if (errCode != 200) {
                    ToastUtil3.showToastById(R.string.content_volume_control_fail);
                }
            }
        });
        LocalControlManager.getInstance().setVolume(param, channelId, volume);
    }

    /**
     * 暂停系统播放
     *
     * @param callback 回调
     */
    public void pauseSystemPlayState(ResultCallback6<String> callback) {
        // This needs only a selected device, not a task. The request carries "systemPlay" where
        // the zone calls pass the task's service id.
        if (callback == null) {
            LogUtil6.warn(true, TAG, "pauseSystemPlayState callback is null");
            return;
        }
        ContentDeviceEntity device = MusicPlaybackManager.getInstanse().getSelectDevice();
        if (device == null) {
            callback.onResult(-1, "", "");
            return;
        }
        ConvergenceRequestEntity param = new ConvergenceRequestEntity(device,
            "systemPlay");
        param.setCallback(new HttpResponseCallback3() {
            @Override
            public void response(int errCode, Headers header, String body) {
                LogUtil6.info(true, MusicController.getTag(), "pauseSystemPlayState errorCode = ", errCode);
                if (errCode == 200) {
                    callback.onResult(0, "", "");
                } else {
                    ToastUtil3.showToast(ContentPlaybackUtils.getAppContext().getString(R.string.content_control_fail));
                    callback.onResult(-1, "", "");
                }
            }
        });
        ConvergenceCloudHttp.pauseSystemPlayState(param);
    }
}
