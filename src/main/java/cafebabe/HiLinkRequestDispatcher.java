/*
 * Implements OnlineUpgradeController by turning each operation into one HiLinkRequestHelper call
 * built from a fixed request builder; the caller's DeviceAddCallback receives the response. Three
 * call shapes are used: hilinkGet with no token, hilinkGetWithSession with a token, and
 * hilinkPost, which sends an input model together with a token. The class holds no state, so any
 * ordering of the upgrade steps is left to the caller.
 */
package cafebabe;

import com.huawei.smarthome.hilink.entity.entity.builder.json.hilink.HiLinkOnlineStateBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.update.OnlineUpgBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.cradle.CradleStatusInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.global.GlobalModuleSwitchBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.monitoring.MonitoringStatusBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateCheckNewVersionBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateConfigurationBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateStatusBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;

public class HiLinkRequestDispatcher implements OnlineUpgradeController {
    @Override
    public void getDeviceVersion(DeviceAddCallback responseCallback) {
        // Reads through MonitoringStatusBuilder without a session token.
        HiLinkRequestHelper.hilinkGet(new MonitoringStatusBuilder(), responseCallback);
    }

    @Override
    public void queryNewVersion(DeviceAddCallback responseCallback, String token) {
        HiLinkRequestHelper.hilinkGetWithSession(new OnlineUpdateStatusBuilder(), responseCallback, token);
    }

    @Override
    public void getDeviceVersionPath(DeviceAddCallback responseCallback) {
        // Uses GlobalModuleSwitchBuilder without a token; queryUpgradeProgress sends the same
        // builder, but with a session token.
        HiLinkRequestHelper.hilinkGet(new GlobalModuleSwitchBuilder(), responseCallback);
    }

    @Override
    public void checkNewVersion(DeviceAddCallback responseCallback, String token) {
        HiLinkRequestHelper.hilinkGetWithSession(new OnlineUpdateConfigurationBuilder(), responseCallback, token);
    }

    @Override
    public void startDownload(OnlineUpgInputEntityModel onlineUpgInputEntityModel, DeviceAddCallback responseCallback, String token) {
        // The caller's input model is wrapped in OnlineUpgBuilder and posted together with the
        // token.
        HiLinkRequestHelper.hilinkPost(new OnlineUpgBuilder(onlineUpgInputEntityModel), responseCallback, token);
    }

    @Override
    public void checkAndDownloadNewVersion(String str, DeviceAddCallback responseCallback, String token) {
        // The string argument goes into HiLinkOnlineStateBuilder, and the request carries the
        // session token.
        HiLinkRequestHelper.hilinkGetWithSession(new HiLinkOnlineStateBuilder(str), responseCallback, token);
    }

    @Override
    public void queryDownloadProgress(DeviceAddCallback responseCallback) {
        // Reads through CradleStatusInfoBuilder without a token.
        HiLinkRequestHelper.hilinkGet(new CradleStatusInfoBuilder(), responseCallback);
    }

    @Override
    public void startUpgrade(OnlineUpdateCheckNewVersionIEntityModel onlineUpdateCheckNewVersionIEntityModel,
            DeviceAddCallback responseCallback, String token) {
        HiLinkRequestHelper.hilinkPost(new OnlineUpdateCheckNewVersionBuilder(onlineUpdateCheckNewVersionIEntityModel),
                responseCallback, token);
    }

    @Override
    public void queryUpgradeProgress(DeviceAddCallback responseCallback, String token) {
        HiLinkRequestHelper.hilinkGetWithSession(new GlobalModuleSwitchBuilder(), responseCallback, token);
    }

    @Override
    public void reportUpgradeStatus(DeviceAddCallback responseCallback) {
        // Issues a plain get through DeviceInfoBuilder, with no token and no payload from the
        // caller.
        HiLinkRequestHelper.hilinkGet(new DeviceInfoBuilder(), responseCallback);
    }
}
