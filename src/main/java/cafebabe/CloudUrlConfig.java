/*
 * Resolves which device-cloud domains to use for the currently selected cloud host, and keeps a
 * singleton of service URLs taken from a BLE config along with a static map of OkHttp clients used
 * to send requests. The static host methods read IotHostManager's current host on every call and
 * look domains up through DomainConfig, so their answers follow any host change. applyConfig must
 * run before executeRequest is useful: it stores the URLs, then rebuildClients fills clientMap
 * under the keys skill, iot and baidu. Until then executeRequest finds no client and returns an
 * empty string.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CertificateUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ConditionalBrotliInterceptor;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 云配置
 *
 */
public class CloudUrlConfig {
    /**
     * Log tag passed to every Logger4 call in this class.
     */
    public static final String TAG = "qb";

    /**
     * 设备绑定请求云URL
     *
     * @return URL
     */
    public static String getAddDeviceCloudHost(String productId) {
        // The health-device branch is taken only for a non-empty productId that CoapChecker flags.
        // It bypasses the host mapping below and returns a domain without prefix, commercial or
        // develop depending on the cloud flag.
        if (!TextUtils.isEmpty(productId) && CoapChecker.isPadUnsupportedProduct(productId)) {
            boolean commercial = IotHostManager.getInstance().isCommercialCloud();
            Logger4.infoWithFile(true, TAG, "getAddDeviceCloudHost health device: ", productId, ", ", commercial);
            return commercial
                ? DomainConfig.getInstance().getDomainWithoutPrefix("domain_health_commercial_cloud")
                : DomainConfig.getInstance().getDomainWithoutPrefix("domain_health_develop_cloud");
        }
        // Maps the current cloud host to a device-request domain key. Each known host has its own
        // key, the terminal host is returned as is rather than looked up, and any other host,
        // including null, falls to the commercial default. Unlike the primary and standby methods,
        // an empty lookup result is returned unchanged, not turned into null.
        String host = IotHostManager.getInstance().getCloudHostServer();
        String deviceCloudUrl;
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
            deviceCloudUrl = UriConstants.getTerminalAppCloudHostName();
        } else if (TextUtils.equals(host, UriConstants.getSandboxAppCloudHostName())) {
            deviceCloudUrl = DomainConfig.getInstance()
                    .getDeviceRequestDomain("domain_wisedevice_sandbox_default");
        } else {
            deviceCloudUrl = DomainConfig.getInstance()
                    .getDeviceRequestDomain("domain_ailife_commercial_device_cloud_default");
        }

        return deviceCloudUrl;
    }

    /**
     * 设备绑定主云URL
     *
     * @return URL
     */
    public static String getAddDeviceCloudPrimaryHost() {
        // Same host-to-key mapping as getAddDeviceCloudHost but with the primary-suffixed keys,
        // and without the health-device branch.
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
        // The URL is logged masked through StringUtils3 rather than in full.
        Logger4.infoWithFile(true, TAG, "deviceCloudPrimaryUrl is ", StringUtils3.maskText(deviceCloudPrimaryUrl));

        // Empty results are turned into null, so callers need only a null check.
        return TextUtils.isEmpty(deviceCloudPrimaryUrl) ? null : deviceCloudPrimaryUrl;
    }

    /**
     * 设备绑定备云备份URL
     *
     * @return URL
     */
    public static String getAddDeviceCloudStandbyHost() {
        // Mirrors the primary lookup with standby-suffixed keys; the terminal host is again
        // returned directly.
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
        // Only the sandbox host gets its own SharedPreferences key. Every other host, including
        // null, shares the hilink key, so switching between two non-sandbox hosts reads the same
        // stored value.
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
        String host = IotHostManager.getInstance().getCloudHostServer();
        // Follows the same sandbox-or-hilink rule as the primary key.
        return TextUtils.equals(host, UriConstants.getSandboxAppCloudHostName())
                ? "sandboxDeviceStandbyCloudUrl" : "hilinkDeviceStandbyCloudUrl";
    }
    /**
     * Static, so it is shared by all instances; the initial capacity of 4 fits the three clients
     * that rebuildClients puts. Its entries are replaced wholesale on every rebuildClients call.
     */
    public static Map<String, OkHttpClient> clientMap = new HashMap<>(4);
    public static final Object lock = new Object();
    /**
     * Volatile together with the lock object gives double-checked lazy creation in getInstance.
     */
    public static volatile CloudUrlConfig sInstance;
    /**
     * The active fields are snapshots copied from their plain counterparts in rebuildClients.
     * Setters alone change only the plain fields, so getActiveVoiceUrl keeps returning the old
     * value until a rebuild.
     */
    public String activeIotUrl;
    public String activeVoiceDeviceUrl;
    public String activeVoiceUrl;
    public String baiduUrl;
    public String countryCode;
    public String deviceCloudPrimaryUrl;
    public String deviceCloudStandbyUrl;
    public String iomUrl;
    public String iotUrl;
    public String voiceDeviceUrl;
    public String voiceUrl;

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops a thread that waited on the lock from creating a second instance.
     */
    public static CloudUrlConfig getInstance() {
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new CloudUrlConfig();
                }
            }
        }
        return sInstance;
    }

    /**
     * Uses 20 second timeouts. Custom TLS settings are applied only when both the socket factory
     * and the trust manager are non-null, and otherwise OkHttp defaults stay in place. The baseUrl
     * argument is not used.
     */
    public static OkHttpClient createHttpClient(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS);
        SSLSocketFactory sslSocketFactory = CertificateUtil.getSslSocketFactory();
        X509TrustManager x509TrustManager = CertificateUtil.getX509TrustManager();
        if (sslSocketFactory != null && x509TrustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }
        // The hostname verifier is applied on its own, whether or not the TLS pair above was set.
        HostnameVerifier hostnameVerifier = CertificateUtil.getHostnameVerifier();
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }
        // Every client gets the Brotli interceptor, whatever URL it is built for.
        builder.addInterceptor(new ConditionalBrotliInterceptor());
        return builder.build();
    }

    /**
     * Sends the request synchronously on the client stored under key and returns the body text. An
     * empty key, a null request or an unknown key returns an empty string without any network
     * call. An IOException from execute itself propagates to the caller.
     */
    public String executeRequest(String key, Request request) throws IOException, IllegalStateException {
        if (TextUtils.isEmpty(key) || request == null) {
            return "";
        }
        OkHttpClient okHttpClient = clientMap.get(key);
        if (okHttpClient == null) {
            return "";
        }
        Response response = okHttpClient.newCall(request).execute();
        ResponseBody body = response.body();
        // A failed body read is recorded rather than thrown at once, so the response is closed
        // first and the failure is then reported as a new IOException. Any other throwable closes
        // the response and is rethrown as is. A null body yields an empty string.
        boolean readFailed = false;
        String string = "";
        try {
            if (body != null) {
                string = body.string();
            }
        } catch (IOException ignored) {
            readFailed = true;
        } catch (Throwable throwable) {
            response.close();
            throw throwable;
        }
        response.close();
        if (readFailed) {
            throw new IOException("read data exception.");
        }
        return string;
    }

    /**
     * A null config leaves all fields and clients as they were. The setters run first so that
     * rebuildClients at the end sees the new URLs.
     */
    public void applyConfig(BleConfigInfo bleConfigInfo) {
        if (bleConfigInfo == null) {
            return;
        }
        setIotUrl(bleConfigInfo.getIotUrl());
        setIomUrl(bleConfigInfo.getIomUrl());
        setDeviceCloudPrimaryUrl(bleConfigInfo.getDeviceCloudPrimaryUrl());
        // The standby URL and the standby key below are both taken from the standby getters.
        setDeviceCloudStandbyUrl(bleConfigInfo.getDeviceCloudStandbyUrl());
        CommonUtils.setDeviceCloudPrimaryUrlKey(bleConfigInfo.getDeviceCloudPrimaryUrl());
        CommonUtils.setDeviceCloudStandbyUrlKey(bleConfigInfo.getDeviceCloudStandbyUrlKey());
        setCountryCode(bleConfigInfo.getCountryCode());
        setVoiceUrl(bleConfigInfo.getVoiceUrl());
        setVoiceDeviceUrl(bleConfigInfo.getVoiceDeviceUrl());
        setBaiduUrl(bleConfigInfo.getBaiduUrl());
        rebuildClients();
    }

    /**
     * Copies the current iot, voice and voice-device URLs into the active fields, then replaces
     * every client in the shared map. No client is built for iomUrl, countryCode or the device
     * cloud URLs, and the three clients are built the same way.
     */
    public void rebuildClients() {
        this.activeIotUrl = this.iotUrl;
        this.activeVoiceUrl = this.voiceUrl;
        this.activeVoiceDeviceUrl = this.voiceDeviceUrl;
        // Clearing first drops any client from an earlier config before the new ones go in.
        clientMap.clear();
        clientMap.put("skill", createHttpClient(this.voiceUrl));
        clientMap.put("iot", createHttpClient(this.iotUrl));
        clientMap.put("baidu", createHttpClient(this.baiduUrl));
    }

    public void setBaiduUrl(String baiduUrl) {
        this.baiduUrl = baiduUrl;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceCloudPrimaryUrl(String deviceCloudPrimaryUrl) {
        this.deviceCloudPrimaryUrl = deviceCloudPrimaryUrl;
    }

    public void setDeviceCloudStandbyUrl(String deviceCloudStandbyUrl) {
        this.deviceCloudStandbyUrl = deviceCloudStandbyUrl;
    }

    public void setIomUrl(String iomUrl) {
        this.iomUrl = iomUrl;
    }

    public void setIotUrl(String iotUrl) {
        this.iotUrl = iotUrl;
    }

    public void setVoiceDeviceUrl(String voiceDeviceUrl) {
        this.voiceDeviceUrl = voiceDeviceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getActiveVoiceUrl() {
        return this.activeVoiceUrl;
    }

    public String getActiveVoiceDeviceUrl() {
        return this.activeVoiceDeviceUrl;
    }

    public String getBaiduUrl() {
        return this.baiduUrl;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getDeviceCloudPrimaryUrl() {
        return this.deviceCloudPrimaryUrl;
    }

    public String getDeviceCloudStandbyUrl() {
        return this.deviceCloudStandbyUrl;
    }

    public String getIomUrl() {
        return this.iomUrl;
    }
}
