/*
 * Listens for bus events and closes the given activity when an event reports that the watched
 * device went offline. An event acts only if its intent is present, its action is "device_Status",
 * its "entity_key" extra is an AiLifeDeviceEntity, that entity's status is "offline" and its
 * device id equals the stored one.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.io.Serializable;

/**
 * 设备下线监听
 */
public class OfflineDeviceListener implements EventBus4.Listener {
    public static final String TAG = "bi8";
    public String deviceId;

    public Activity activity;

    /**
     * 构造
     *
     * @param activity 设备下线时关闭的页面
     * @param deviceId 监听的设备ID
     */
    public OfflineDeviceListener(Activity activity, String deviceId) {
        this.activity = activity;
        this.deviceId = deviceId;
    }

    @Override
    public void onEvent(EventBus4.Event2 event) {
        // Events without an intent are logged and dropped, since the device entity is read from
        // the intent's extras.
        if (event == null || event.getIntent() == null) {
            LogUtil4.warnWithFile(true, TAG, "event error");
            return;
        }

        String action = event.getAction();
        Serializable serializableExtra = new SafeIntent(event.getIntent()).
            getSerializableExtra("entity_key");
        if (serializableExtra != null && serializableExtra instanceof AiLifeDeviceEntity) {
            HiLinkDeviceEntity baseDeviceEntity = (AiLifeDeviceEntity) serializableExtra;
            if (TextUtils.equals(action, "device_Status") && TextUtils.equals("offline",
                    baseDeviceEntity.getStatus()) && TextUtils.equals(deviceId, baseDeviceEntity.getDeviceId())) {
                activity.finish();
            }
        }
    }
}
