package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.UriConstants;

/**
 * 云配置
 *
 */
public class CloudUrlConfig {
    public static final String TAG = "qb";

    /**
     * 设备绑定请求云URL
     *
     * @return URL
     */
    public static String getAddDeviceCloudHost(String productId) {
        // Products that CoapChecker flags as pad-unsupported skip the host mapping below and go to
        // the health cloud. The commercial flag picks the commercial or the develop domain. An
        // empty productId always falls through to the host mapping.
        if (!TextUtils.isEmpty(productId) && CoapChecker.isPadUnsupportedProduct(productId)) {
            boolean commercial = IotHostManager.getInstance().isCommercialCloud();
            Logger4.infoWithFile(true, TAG, "getAddDeviceCloudHost health device: ", productId, ", ", commercial);
            // This branch uses getDomainWithoutPrefix, while the host mapping below uses
            // getDeviceRequestDomain, so the two kinds of result may differ in form.
            return commercial
                ? DomainConfig.getInstance().getDomainWithoutPrefix("domain_health_commercial_cloud")
                : DomainConfig.getInstance().getDomainWithoutPrefix("domain_health_develop_cloud");
        }
        String host = IotHostManager.getInstance().getCloudHostServer();
        String deviceCloudUrl;
        // The host comparisons are exact string matches through TextUtils.equals, which treats a
        // null host as matching nothing. An unmatched or null host falls to the commercial
        // default.
        if (TextUtils.equals(host, UriConstants.getWuhanAppCloudHostName())) {
            deviceCloudUrl = DomainConfig.getInstance()
                    .getDeviceRequestDomain("domain_ailife_whsmarthome_device_cloud_default");
        } else if (TextUtils.equals(host, UriConstants.getGrayAppCloudHostName())) {
            deviceCloudUrl = DomainConfig.getInstance()
                    .getDeviceRequestDomain("domain_ailife_qualification_device_cloud_default");
        } else if (TextUtils.equals(host, UriConstants.getIftttAppCloudHostName())) {
            deviceCloudUrl = DomainConfig.getInstance()
                    .getDeviceRequestDomain("domain_ailife_wh2smarthome_device_cloud_default");
        } else if (TextUtils.equals(host, UriConstants.getTerminalAppCloudHostName())) {
            // For the terminal host, the host name itself is returned and no DomainConfig lookup
            // is made.
            deviceCloudUrl = UriConstants.getTerminalAppCloudHostName();
        } else if (TextUtils.equals(host, UriConstants.getSandboxAppCloudHostName())) {
            deviceCloudUrl = DomainConfig.getInstance()
                    .getDeviceRequestDomain("domain_wisedevice_sandbox_default");
        } else {
            deviceCloudUrl = DomainConfig.getInstance()
                    .getDeviceRequestDomain("domain_ailife_commercial_device_cloud_default");
        }

        // The result is returned even when it is empty. Unlike the primary and standby getters, it
        // is not turned into null.
        return deviceCloudUrl;
    }

    /**
     * 设备绑定主云URL
     *
     * @return URL
     */
    public static String getAddDeviceCloudPrimaryHost() {
        // This method keeps the same host-to-domain order as getAddDeviceCloudHost, with
        // "_primary" keys in place of "_default". A host added to one chain must be added to all
        // three chains.
        String host = IotHostManager.getInstance().getCloudHostServer();
        String deviceCloudPrimaryUrl;
        if (TextUtils.equals(host, UriConstants.getWuhanAppCloudHostName())) {
            deviceCloudPrimaryUrl = DomainConfig.getInstance()
                .getDeviceRequestDomain("domain_ailife_whsmarthome_device_cloud_primary");
        } else if (TextUtils.equals(host, UriConstants.getGrayAppCloudHostName())) {
            deviceCloudPrimaryUrl = DomainConfig.getInstance()
                .getDeviceRequestDomain("domain_ailife_qualification_device_cloud_primary");
        } else if (TextUtils.equals(host, UriConstants.getIftttAppCloudHostName())) {
            deviceCloudPrimaryUrl = DomainConfig.getInstance()
                .getDeviceRequestDomain("domain_ailife_wh2smarthome_device_cloud_primary");
        } else if (TextUtils.equals(host, UriConstants.getTerminalAppCloudHostName())) {
            deviceCloudPrimaryUrl = UriConstants.getTerminalAppCloudHostName();
        } else if (TextUtils.equals(host, UriConstants.getSandboxAppCloudHostName())) {
            deviceCloudPrimaryUrl = DomainConfig.getInstance()
                .getDeviceRequestDomain("domain_wisedevice_sandbox_primary");
        } else {
            deviceCloudPrimaryUrl = DomainConfig.getInstance()
                .getDeviceRequestDomain("domain_ailife_commercial_device_cloud_primary");
        }
        // The URL is masked before it is written to the log file.
        Logger4.infoWithFile(true, TAG, "deviceCloudPrimaryUrl is ", StringUtils3.maskText(deviceCloudPrimaryUrl));

        // An empty lookup result becomes null, so callers need to check for null rather than for
        // an empty string.
        return TextUtils.isEmpty(deviceCloudPrimaryUrl) ? null : deviceCloudPrimaryUrl;
    }

    /**
     * 设备绑定备云备份URL
     *
     * @return URL
     */
    public static String getAddDeviceCloudStandbyHost() {
        // This chain mirrors the primary one with "_standby" keys. Empty values also map to null
        // here.
        String host = IotHostManager.getInstance().getCloudHostServer();
        String deviceCloudStandbyUrl;
        if (TextUtils.equals(host, UriConstants.getWuhanAppCloudHostName())) {
            deviceCloudStandbyUrl = DomainConfig.getInstance()
                    .getDeviceRequestDomain("domain_ailife_whsmarthome_device_cloud_standby");
        } else if (TextUtils.equals(host, UriConstants.getGrayAppCloudHostName())) {
            deviceCloudStandbyUrl = DomainConfig.getInstance()
                    .getDeviceRequestDomain("domain_ailife_qualification_device_cloud_standby");
        } else if (TextUtils.equals(host, UriConstants.getIftttAppCloudHostName())) {
            deviceCloudStandbyUrl = DomainConfig.getInstance()
                    .getDeviceRequestDomain("domain_ailife_wh2smarthome_device_cloud_standby");
        } else if (TextUtils.equals(host, UriConstants.getTerminalAppCloudHostName())) {
            deviceCloudStandbyUrl = UriConstants.getTerminalAppCloudHostName();
        } else if (TextUtils.equals(host, UriConstants.getSandboxAppCloudHostName())) {
            deviceCloudStandbyUrl = DomainConfig.getInstance()
                    .getDeviceRequestDomain("domain_wisedevice_sandbox_standby");
        } else {
            deviceCloudStandbyUrl = DomainConfig.getInstance()
                    .getDeviceRequestDomain("domain_ailife_commercial_device_cloud_standby");
        }
        Logger4.infoWithFile(true, TAG, "deviceCloudStandbyUrl is ", StringUtils3.maskText(deviceCloudStandbyUrl));

        return TextUtils.isEmpty(deviceCloudStandbyUrl) ? null : deviceCloudStandbyUrl;
    }

    /**
     * 获取设备主云的SharedPreferences key值
     *
     * @return key值
     */
    public static String getDeviceCloudPrimaryUrlKey() {
        // Only the sandbox host gets its own SharedPreferences key, and every other host shares
        // the hilink key. A primary URL saved under one cloud can therefore be read back under
        // another non-sandbox cloud.
        String host = IotHostManager.getInstance().getCloudHostServer();
        return TextUtils.equals(host, UriConstants.getSandboxAppCloudHostName())
                ? "sandboxDevicePrimaryCloudUrl" : "hilinkDevicePrimaryCloudUrl";
    }

    /**
     * 获取设备备云的SharedPreferences key值
     *
     * @return key值
     */
    public static String getDeviceCloudStandbyUrlKey() {
        // The key choice mirrors getDeviceCloudPrimaryUrlKey, so primary and standby values are
        // stored in matching pairs.
        String host = IotHostManager.getInstance().getCloudHostServer();
        return TextUtils.equals(host, UriConstants.getSandboxAppCloudHostName())
                ? "sandboxDeviceStandbyCloudUrl" : "hilinkDeviceStandbyCloudUrl";
    }
}
