/*
 * Implements OnlineUpgradeController in two ways. getDeviceVersion, getDeviceVersionPath and
 * reportUpgradeStatus hand the callback to HiLinkRequestHelper.hilinkGet together with a
 * monitoring status, global module switch or device info request builder. Every other method
 * replies at once, on the calling thread, with a newly constructed model object, and does nothing
 * when the callback is null. No state is kept between calls, so the methods can be called in any
 * order.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.GlobalModuleSwitchBuilder;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.monitoring.MonitoringStatusBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.BasePostOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.CradleStatusInfoOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;

/**
 * 默认的设备查询升级信息
 *
 */

public class DeviceQueryHandler2 implements OnlineUpgradeController {

    @Override
    public void getDeviceVersion(DeviceAddCallback deviceAddCallback) {
        // Unlike the immediate replies below, this passes the callback to hilinkGet without a null
        // check.
        HiLinkRequestHelper.hilinkGet(new MonitoringStatusBuilder(), deviceAddCallback);
    }

    @Override
    public void queryNewVersion(DeviceAddCallback deviceAddCallback, String deviceId) {
        if (deviceAddCallback != null) {
            deviceAddCallback.onResponse(new OnlineUpdateStatusOutputEntityModel());
        }
    }

    @Override
    public void getDeviceVersionPath(DeviceAddCallback deviceAddCallback) {
        HiLinkRequestHelper.hilinkGet(new GlobalModuleSwitchBuilder(), deviceAddCallback);
    }

    @Override
    public void checkNewVersion(DeviceAddCallback deviceAddCallback, String deviceId) {
        if (deviceAddCallback != null) {
            deviceAddCallback.onResponse(new OnlineUpdateConfigurationModel());
        }
    }

    @Override
    public void startDownload(OnlineUpgInputEntityModel onlineUpgInputEntityModel,
        DeviceAddCallback deviceAddCallback, String deviceId) {
        // The reply is a new OnlineUpgInputEntityModel, the same type as the input, built without
        // copying anything from it.
        if (deviceAddCallback != null) {
            deviceAddCallback.onResponse(new OnlineUpgInputEntityModel());
        }
    }

    @Override
    public void checkAndDownloadNewVersion(String domain, DeviceAddCallback deviceAddCallback, String deviceId) {
        if (deviceAddCallback != null) {
            deviceAddCallback.onResponse(new OnlineUpdateStatusOutputEntityModel());
        }
    }

    @Override
    public void queryDownloadProgress(DeviceAddCallback deviceAddCallback) {
        if (deviceAddCallback != null) {
            // Download progress is answered with a CradleStatusInfoOutputEntityModel and upgrade
            // progress with a GlobalModuleSwitchEntityModel, so the reply type differs for each
            // method.
            deviceAddCallback.onResponse(new CradleStatusInfoOutputEntityModel());
        }
    }

    @Override
    public void startUpgrade(OnlineUpdateCheckNewVersionIEntityModel
        onlineUpdateCheckNewVersionIEntityModel,
        DeviceAddCallback deviceAddCallback, String deviceId) {
        if (deviceAddCallback != null) {
            deviceAddCallback.onResponse(new BasePostOutputEntityModel());
        }
    }

    @Override
    public void queryUpgradeProgress(DeviceAddCallback deviceAddCallback, String deviceId) {
        if (deviceAddCallback != null) {
            deviceAddCallback.onResponse(new GlobalModuleSwitchEntityModel());
        }
    }

    @Override
    public void reportUpgradeStatus(DeviceAddCallback deviceAddCallback) {
        // Reporting upgrade status sends a DeviceInfoBuilder GET request; it does not post
        // anything.
        HiLinkRequestHelper.hilinkGet(new DeviceInfoBuilder(), deviceAddCallback);
    }
}
