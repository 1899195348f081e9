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

/**
 * Maps each OnlineUpgradeController operation to one HiLink request builder. The builder used
 * often does not match the method name, so check the builder before relying on a method's name.
 */
public class HiLinkRequestDispatcher implements OnlineUpgradeController {
    @Override
    public void checkUpgrade(ResponseCallback4 responseCallback) {
        // Sends a monitoring status GET with no session token.
        HiLinkRequestHelper.hilinkGet(new MonitoringStatusBuilder(), responseCallback);
    }

    @Override
    public void checkUpgradeWithVersion(ResponseCallback4 responseCallback, String token) {
        HiLinkRequestHelper.hilinkGetWithSession(new OnlineUpdateStatusBuilder(), responseCallback, token);
    }

    @Override
    public void startUpgrade(ResponseCallback4 responseCallback) {
        // Sends a global module switch GET, the same builder used by onUpgradeProgress, which adds
        // a token.
        HiLinkRequestHelper.hilinkGet(new GlobalModuleSwitchBuilder(), responseCallback);
    }

    @Override
    public void startUpgradeWithVersion(ResponseCallback4 responseCallback, String token) {
        // Sends an online update configuration GET with the session token.
        HiLinkRequestHelper.hilinkGetWithSession(new OnlineUpdateConfigurationBuilder(), responseCallback, token);
    }

    @Override
    public void startOnlineUpgrade(OnlineUpgInputEntityModel onlineUpgInputEntityModel, ResponseCallback4 responseCallback, String token) {
        // Posts the upgrade input model with the session token.
        HiLinkRequestHelper.hilinkPost(new OnlineUpgBuilder(onlineUpgInputEntityModel), responseCallback, token);
    }

    @Override
    public void downloadFirmware(String str, ResponseCallback4 responseCallback, String token) {
        // str is passed to HiLinkOnlineStateBuilder. The method sends no firmware download request
        // of its own.
        HiLinkRequestHelper.hilinkGetWithSession(new HiLinkOnlineStateBuilder(str), responseCallback, token);
    }

    @Override
    public void cancelUpgrade(ResponseCallback4 responseCallback) {
        // Sends a cradle status GET. This method sends no cancel request of its own.
        HiLinkRequestHelper.hilinkGet(new CradleStatusInfoBuilder(), responseCallback);
    }

    @Override
    public void checkNewVersion(OnlineUpdateCheckNewVersionIEntityModel onlineUpdateCheckNewVersionIEntityModel,
            ResponseCallback4 responseCallback, String token) {
        // Posts the new-version check model with the session token.
        HiLinkRequestHelper.hilinkPost(new OnlineUpdateCheckNewVersionBuilder(onlineUpdateCheckNewVersionIEntityModel),
                responseCallback, token);
    }

    @Override
    public void onUpgradeProgress(ResponseCallback4 responseCallback, String token) {
        HiLinkRequestHelper.hilinkGetWithSession(new GlobalModuleSwitchBuilder(), responseCallback, token);
    }

    @Override
    public void queryUpgradeState(ResponseCallback4 responseCallback) {
        // Upgrade state is read through a device info GET.
        HiLinkRequestHelper.hilinkGet(new DeviceInfoBuilder(), responseCallback);
    }
}
