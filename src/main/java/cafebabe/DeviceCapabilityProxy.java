/*
 * Answers whether the current gateway supports tri-band Wi-Fi through a BooleanCallback.
 * queryTriBandSupport first reads the device info model held by CommonUtil. Only when that model
 * is null does it request system device info. The response then flows through onDeviceInfoResponse
 * into handleDeviceInfo, which stores the model in MCCache before answering. Each branch of
 * handleDeviceInfo and of the cached path ends in exactly one onResult call.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.HomeDeviceInfoApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;

/**
 * 设备能力查询辅助类
 *
 */
public class DeviceCapabilityProxy {

    /**
     * BooleanCallback
     */
    public interface BooleanCallback {
        /**
         * 查询回调
         *
         * @param isSupport 是否支持三频
         */
        void onResult(boolean isSupport);
    }

    public static void fetchSystemDeviceInfo(BooleanCallback callback) {
        HomeDeviceInfoApi.getSystemDeviceInfo(model -> onDeviceInfoResponse(callback, model));
    }

    public static void onDeviceInfoResponse(BooleanCallback callback, BaseEntityModel model) {
        handleDeviceInfo(callback, model);
    }

    public static void handleDeviceInfo(BooleanCallback callback, BaseEntityModel model) {
        // A response of another model type, or one with a nonzero errorCode, is reported to the
        // caller as unsupported rather than as an error.
        if (!(model instanceof DeviceInfoEntityModel) || model.errorCode != 0) {
            callback.onResult(false);
            LogUtil.e("CapabilityProxy", "getSystemDeviceInfo fail");
            return;
        }
        DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) model;
        // A successful model is cached under system_device_info before the WLAN capability is
        // read, so later readers can reuse it.
        MCCache.setModelData("system_device_info", deviceInfoEntityModel);
        WlanModeCapResponseEntityModel wlanModelCap = deviceInfoEntityModel.getWlanModelCap();
        // Only a tri-band flag equal to 1 means supported. A missing capability object or any
        // other value gives false.
        boolean result = wlanModelCap != null && wlanModelCap.getIsSupportWifiTriBand() == 1;
        callback.onResult(result);
        LogUtil.i("CapabilityProxy", "is support WifiTriBand", result);
    }

    /**
     * 查询当前网关是否三频，优先使用缓存中数据
     *
     * @param callback 查询回调接口
     */
    public void queryTriBandSupport(BooleanCallback callback) {
        // A cached model with no WLAN capability answers false at once and does not fall back to
        // fetching from the device.
        if (CommonUtil.getDeviceInfoModel() != null) {
            DeviceInfoEntityModel model = CommonUtil.getDeviceInfoModel();
            DeviceInfoEntityModel deviceInfoEntityModel = model;
            WlanModeCapResponseEntityModel wlanModelCap = deviceInfoEntityModel.getWlanModelCap();
            if (wlanModelCap != null) {
                boolean result = deviceInfoEntityModel.getWlanModelCap().getIsSupportWifiTriBand() == 1;
                callback.onResult(result);
                LogUtil.i("CapabilityProxy", "from cache is support WifiTriBand", result);
                return;
            }
            callback.onResult(false);
            LogUtil.e("CapabilityProxy", "wlanModelCap is null");
            return;
        }
        fetchSystemDeviceInfo(callback);
    }
}
