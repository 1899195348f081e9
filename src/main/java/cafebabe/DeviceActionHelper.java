package cafebabe;

import android.content.Context;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

/**
 * 设备控制帮助类
 *
 */
public class DeviceActionHelper {
    /**
     * startDeviceAction
     *
     * @param context context
     * @param entity device
     * @param sceneId sceneId
     */
    public static void startDeviceAction(Context context, AiLifeDeviceEntity entity, int sceneId) {
    }

    /**
     * 发送指令
     *
     * @param entity entity
     * @param command command
     * @param edit edit
     */
    public static void sendCommand(AiLifeDeviceEntity entity, String command, ResultCallback16 edit) {
    }

    /**
     * handleDeviceEntity
     *
     * @param entity entity
     * @param callback callback
     */
    public static void handleDeviceEntity(AiLifeDeviceEntity entity, ResultCallback16 callback) {}

    /**
     * refreshDevice
     *
     * @param context context
     * @param entity entity
     * @param type type
     */
    public static void refreshDevice(Context context, AiLifeDeviceEntity entity, int type) {
    }

    /**
     * setFlag
     *
     * @param isFlag isFlag
     */
    public static void setFlag(boolean isFlag) {}

    /**
     * reset
     *
     */
    public static void reset() {}

    /**
     * setTitle
     *
     * @param title title
     */
    public static void setTitle(String title) {}

    /**
     * setFeedbackType
     *
     * @param feedbackType feedbackType
     */
    public static void setFeedbackType(String feedbackType) {}

    /**
     * setHelpStr
     *
     * @param helpStr helpStr
     */
    public static void setHelpStr(String helpStr) {}

    /**
     * clearState
     *
     * @param context context
     */
    public static void clearState(Context context) {}

    /**
     * dismissDialog
     *
     * @param context context
     * @param type type
     */
    public static void dismissDialog(Context context, int type) {}

    /**
     * release: the main page is gone, so the device action state kept for it is cleared
     *
     * @param context context
     */
    public static void release(Context context) {
        clearState(context);
        clearCache(context);
    }

    /**
     * clearCache
     *
     * @param context context
     */
    public static void clearCache(Context context) {}

    /**
     * showDeviceList
     *
     * @param context context
     * @param feedbackType feedbackType
     * @param deviceList deviceList
     * @param type type
     */
    public static void showDeviceList(Context context, String feedbackType, List<AiLifeDeviceEntity> deviceList, int type) {}
}
