/*
 * Builds request addresses as plain strings from DomainConfig and IotHostManager settings that are
 * read again on every call, so nothing is cached. DeviceUrls add fixed bind, unbind and authorize
 * paths to a host property chosen by whether the commercial cloud is active. ThirdPartyUrls put
 * the configured HTTPS tag plus "://", the cloud host server and its port in front of their paths.
 */
package cafebabe;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

public class ServerUrls2 {
    public static String getBaseUrl() {
        return getHttpsPrefix();
    }

    public static String getProdDomain() {
        return getProdDomainProperty();
    }

    public static String getSitDomain() {
        return getSitDomainProperty();
    }

    public static String getHttpsPrefix() {
        return DomainConfig.getInstance().getHttpsTag() + "://";
    }

    public static String getProdDomainProperty() {
        return DomainConfig.getInstance().getProperty("domain_ailife_smartmidea");
    }

    public static String getSitDomainProperty() {
        return DomainConfig.getInstance().getProperty("domain_ailife_smartmidea_sit");
    }

    public static class DeviceUrls {
        public static String getAddInterface() {
            return "/v1/open/device/bind";
        }

        public static String getDeleteInterface() {
            return "/v1/open/device/unbind";
        }

        public static String getHost() {
            // The commercial cloud selects the production property and any other setting selects
            // the SIT one. No scheme is added here, so the URI starts with whatever that property
            // holds.
            return IotHostManager.getInstance().isCommercialCloud() ? ServerUrls2.getProdDomain() : ServerUrls2.getSitDomain();
        }

        public static String getDeleteUri() {
            // Host and path are joined directly, so host "h" gives "h/v1/open/device/unbind".
            return getHost() + getDeleteInterface();
        }

        public static String getAddUri() {
            return getHost() + getAddInterface();
        }

        public static String getAuthUri() {
            return getHost() + "/v1/open/oauth2/authorize";
        }
    }

    public static class ThirdPartyUrls {
        public static String getCloudBaseUrl() {
            return ServerUrls2.getBaseUrl() + IotHostManager.getInstance().getCloudHostServer() + ":" + IotHostManager.getInstance().getCloudHostPort();
        }

        public static String getVerifyCodeUrl() {
            return getCloudBaseUrl() + "/virtual-device/v1/account/verify-code";
        }

        public static String getCheckCodeUrl() {
            return getCloudBaseUrl() + "/virtual-device/v1/account/verify-code/check";
        }

        public static String getThirdBindUrl() {
            return getCloudBaseUrl() + "/virtual-device/v1/account/bind";
        }

        public static String getThirdUnBindUrl() {
            return getCloudBaseUrl() + "/virtual-device/v1/account/unbind";
        }

        public static String getThirdInformationQueryUrl() {
            return getCloudBaseUrl() + "/virtual-device/v2/third-parties";
        }

        public static String getThirdQueryBindUrl() {
            return getCloudBaseUrl() + "/virtual-device/v1/account";
        }

        public static String getSupportThirdDevicesCategory() {
            return getCloudBaseUrl() + "/virtual-device/v1/third-party/products/category";
        }

        public static String getSupportThirdDevicesDetail() {
            return getCloudBaseUrl() + "/virtual-device/v1/third-party/products/infos";
        }

        public static String getThirdDevicesDiscoveryUrl() {
            // This URL and the next two keep {homeId} as literal text; nothing in this class
            // replaces it.
            return getCloudBaseUrl() + "/virtual-device/v1/homes/{homeId}/devices/discovery";
        }

        public static String getThirdDevicesBindUrl() {
            return getCloudBaseUrl() + "/home-manager/v1/homes/{homeId}/devices/device-register";
        }

        public static String getThirdDevicesDiscoveryAndBindUrl() {
            return getCloudBaseUrl() + "/virtual-device/v1/homes/{homeId}/devices/discovery-register";
        }

        public static String getThirdDevicesDiscoveryAndBindUrlWithoutHomeId() {
            // This v2 variant has no home segment at all.
            return getCloudBaseUrl() + "/virtual-device/v2/devices/discovery-register";
        }

        public static String getThirdDevicesIdQueryUrl() {
            return getCloudBaseUrl() + "/virtual-device/v1/devices";
        }

        public static String getThirdForceUnBindUrl() {
            return getCloudBaseUrl() + "/virtual-device/v1/account/force-unbind";
        }

        public static String getThirdRefreshAccessToken() {
            return getCloudBaseUrl() + "/virtual-device/v1/account/refresh";
        }

        public static String getDeleteThirdDeviceUrl() {
            return getCloudBaseUrl() + "/smart-life/v1/thirdParty/device/deactivate";
        }
    }
}
