/*
 * Decides how remote PC and PC assistant devices are treated: which remote PC entries to hide,
 * which PC devices to cache locally, and whether this phone supports the remote PC plugin. Support
 * is learned through a chain: checkPluginSupport, then downloadSupportDeviceList, then
 * handleSupportDeviceList. That last step matches Build.BRAND and Build.MODEL against the
 * downloaded list and stores the answer in a static flag and in shared preferences. Classification
 * uses the device type, product ID and setupType, where "2" marks the remote PC setup type.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.entity.DeviceModel;
import com.huawei.smarthome.homeservice.entity.SupportDeviceEntity;

import java.util.List;

/**
 * 远程PC支持设备管理类
 *
 */
public class RemotePcDeviceManager {
    public static final String TAG = "fy9";

    private static final String REMOTE_PC_PLUGIN_SUPPORT_KEY = "remote_pc_plugin_support";

    public static RemotePcDeviceManager instance;

    /**
     * Static, so every instance and handleSupportDeviceList share it; before the singleton is
     * created it stays false unless a download result has set it.
     */
    public static boolean remotePcPluginSupported;

    /**
     * Each construction reloads the flag from preferences, using false when it was never saved,
     * and overwrites any value set so far.
     */
    public RemotePcDeviceManager() {
        // 从本地sp读取远程PC插件支持/不支持
        remotePcPluginSupported = SharedPreferencesUtil.getBoolean(REMOTE_PC_PLUGIN_SUPPORT_KEY, false);
    }

    /**
     * 判断是否隐藏远程PC设备,隐藏返回true，反之返回false
     *
     * @param device 设备实体
     * @return boolean
     */
    public static boolean isHiddenRemotePcDevice(AiLifeDeviceEntity device) {
        // Decision order: a device that is not a remote PC, or has setupType "2", is shown;
        // setupType "0" is hidden; a device with neither brMac nor mac is hidden; anything else is
        // shown. For example, a remote PC type with setupType "1" and a mac set returns false.
        if (device == null || device.getDeviceInfo() == null) {
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = device.getDeviceInfo();

        // 是否是远程PC
        boolean isRemotePcDevice = isRemotePcDevice(deviceInfoEntity.getDeviceType(), deviceInfoEntity.getProductId());
        // 是否是Remote PC setuptype
        boolean isRemotePcSetupType = isRemotePcSetupType(deviceInfoEntity.getSetupType());
        if (!isRemotePcDevice || isRemotePcSetupType) {
            return false;
        }

        Logger4.infoWithFile(true, TAG, "hideRemotePcDevice : " + deviceInfoEntity.getDeviceType(), " ",
            device.getProdId());

        // 0的直接隐藏
        boolean setupTypeIsZero = "0".equals(deviceInfoEntity.getSetupType());
        if (setupTypeIsZero) {
            Logger4.infoWithFile(true, TAG, "hideRemotePcDevice : setup type is 0");
            return true;
        }

        // 旧版本远程pc 隐藏
        boolean isNotBlueTooth = deviceInfoEntity.getBrMac() == null && deviceInfoEntity.getMac() == null;
        if (isNotBlueTooth) {
            Logger4.infoWithFile(true, TAG, "hideRemotePcDevice : is old pc");
            return true;
        }
        return false;
    }

    /**
     * 插件支持判断下载接口
     */
    public static void downloadSupportDeviceList() {
        // The result feeds handleSupportDeviceList, which updates the support flag.
        PluginRequestHelper.downloadPluginSupportDeviceList((resultCode, message, resultObj) -> {
            handleSupportDeviceList(resultCode, message, resultObj);
        });
    }

    /**
     * 插件远端判断更新下载触发
     */
    public static void checkPluginSupport() {
        // Only a zero result code from this check goes on to download the list.
        PluginRequestHelper.checkPluginSupportDeviceList((resultCode, message, resultObj) -> {
            handleCheckPluginResult(resultCode, message, resultObj);
        });
    }

    /**
     * 判断是否为远程PC设备
     *
     * @param deviceName 设备类型
     * @param productId 设备产品ID
     * @return boolean
     */
    public static boolean isRemotePcDevice(String deviceName, String productId) {
        return ProductUtils.isRemotePcDevice(deviceName, productId);
    }

    /**
     * 根据标识判断是否为远程PC设备
     *
     * @param device 设备实体
     * @return boolean
     */
    public static boolean isRemotePc(AiLifeDeviceEntity device) {
        if (device == null || device.getDeviceInfo() == null) {
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = device.getDeviceInfo();
        // Only the setupType decides here; device type and product ID are not checked, unlike in
        // isHiddenRemotePcDevice.
        return isRemotePcSetupType(deviceInfoEntity.getSetupType());
    }

    /**
     * 判断是否是远程PC setuptype
     *
     * @param setupType setuptype值
     * @return boolean
     */
    public static boolean isRemotePcSetupType(String setupType) {
        // Exact match on "2"; null or "02" gives false.
        return TextUtils.equals(setupType, "2");
    }

    /**
     * 处理下载插件列表回调结果
     *
     * @param resultCode 调用结果码，0代表调用成功
     * @param message 调用消息
     * @param resultObj 调用结果,数据类型为{@link String}
     */
    public static void handleSupportDeviceList(int resultCode, String message, Object resultObj) {
        // A non-zero code, a non-string result, a parse failure or a missing list all return
        // without touching the stored flag, so the previous answer stays.
        if (resultCode != 0) {
            Logger4.infoWithFile(true, TAG, "downloadSupportDeviceList error msg = ", message);
            return;
        }
        SupportDeviceEntity supportDeviceEntity = null;
        if (resultObj instanceof String) {
            String entityObject = String.valueOf(resultObj);
            supportDeviceEntity = JsonUtils3.parseObjectOfClass(entityObject, SupportDeviceEntity.class);
        }
        if (supportDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "downloadSupportDeviceList supportDeviceEntity is null");
            return;
        }
        List<DeviceModel> supportDeviceList = supportDeviceEntity.getSupportDeviceList();
        if (supportDeviceList == null) {
            Logger4.warnWithFile(true, TAG, "downloadSupportDeviceList supportDeviceList is null");
            return;
        }

        // 是否在支持列表中
        boolean result = false;
        // An empty list, or one with no match, sets the flag to false; null entries are skipped.
        for (DeviceModel deviceModel : supportDeviceList) {
            if (deviceModel == null) {
                continue;
            }
            // Brand and model must both match, ignoring case, so brand "Acme" and model "X1" match
            // an entry of "ACME" and "x1".
            if (Build.BRAND.equalsIgnoreCase(deviceModel.getBrand())
                && Build.MODEL.equalsIgnoreCase(deviceModel.getModel())) {
                result = true;
                break;
            }
        }
        Logger4.infoWithFile(true, TAG, "hasdownload SupportDeviceList ,support result is ", result);
        // 更新插件支持的手机列表
        remotePcPluginSupported = result;
        // Persisted so that the constructor reads the same answer on the next run.
        SharedPreferencesUtil.setBoolean(REMOTE_PC_PLUGIN_SUPPORT_KEY, result);
    }

    /**
     * 处理插件远端判断回调
     *
     * @param resultCode 调用结果码，0代表调用成功
     * @param message 调用消息
     * @param resultObj 调用结果
     */
    public static void handleCheckPluginResult(int resultCode, String message, Object resultObj) {
        if (resultCode == 0) {
            downloadSupportDeviceList();
            Logger4.infoWithFile(true, TAG, "checkPluginSupportDeviceList success ");
        } else {
            Logger4.infoWithFile(true, TAG, "checkPluginSupportDeviceList error " + message);
        }
    }

    /**
     * 获得远程PC设备管理器实例
     *
     * @return RemotePcDeviceManager
     */
    public static RemotePcDeviceManager getInstant() {
        if (instance == null) {
            synchronized (RemotePcDeviceManager.class) {
                if (instance == null) {
                    instance = new RemotePcDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 判断是否是PC设备
     *
     * @param device 设备实体对象
     * @return true:是PC设备; false:不是PC设备
     */
    public static boolean isPcAssistantDevice(AiLifeDeviceEntity device) {
        if (device == null) {
            return false;
        }
        return DeviceManagerHelper.isPcDevice(device.getDeviceType(), device.getProdId());
    }

    /**
     * 插件保存所有 profile 上来的设备
     *
     * @param device 设备信息
     */
    public static void saveSingleProfileDevice(AiLifeDeviceEntity device) {
        // device must not be null, because it is dereferenced here without a check.
        boolean isPc = DeviceManagerHelper.isPcDevice(device.getDeviceType(), device.getProdId());
        boolean isRemotePc = RemotePcDeviceManager.isRemotePc(device);

        // 是PC设备，且非远程PC
        if (isPc && !isRemotePc) {
            LocalDeviceCache.getInstance().savePcAssistantDevice(device);
            LocalDeviceCache.getInstance().refreshDeviceList();
            Logger4.infoWithFile(true, TAG, "saveSingleProfileDevice isPcAssistant and no isRemotePc");
        }
    }

    /**
     * 删除远程pc设备
     *
     * @param aiLifeDeviceEntity 设备实体
     */
    public void deleteRemotePcDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            return;
        }
        // The PC assistant entry is looked up by the device's brMac; if none is cached, nothing is
        // removed.
        HiLinkDeviceEntity pcDevice = LocalDeviceCache.getInstance().getPcAssistantDevice(
            aiLifeDeviceEntity.getDeviceInfo().getBrMac());
        if (pcDevice != null) {
            DeviceDataLoader.getInstance().removeDevice(pcDevice.getDeviceId());
        }
    }

    /**
     * 远程PC插件是否被支持
     *
     * @return boolean
     */
    public boolean isRemotePcSupported() {
        // Reads the static flag, so all instances report the same value.
        return remotePcPluginSupported;
    }
}
