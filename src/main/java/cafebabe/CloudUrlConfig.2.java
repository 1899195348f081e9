package cafebabe;

import android.text.TextUtils;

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
 * Process-wide holder of cloud URLs plus a static map of OkHttpClients keyed by "skill", "iot" and
 * "baidu".
 */
public class CloudUrlConfig {
    public static Map<String, OkHttpClient> clientMap = new HashMap<>(4);
    public static final Object lock = new Object();
    public static volatile CloudUrlConfig sInstance;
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
     * Double-checked locking. The volatile field keeps a partly built instance from being seen by
     * other threads.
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
     * and the trust manager are non-null, and otherwise OkHttp defaults stay in place. The str
     * argument is not used.
     */
    public static OkHttpClient createHttpClient(String str) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS);
        SSLSocketFactory sslSocketFactory = CertificateUtil.getSslSocketFactory();
        X509TrustManager x509TrustManager = CertificateUtil.getX509TrustManager();
        if (sslSocketFactory != null && x509TrustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }
        HostnameVerifier hostnameVerifier = CertificateUtil.getHostnameVerifier();
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }
        builder.addInterceptor(new ConditionalBrotliInterceptor());
        return builder.build();
    }

    /**
     * Returns "" when the key is empty, the request is null, or no client is registered under the
     * key, so an empty result does not always mean an empty body. This call blocks and must not
     * run on the main thread.
     */
    public String executeRequest(String str, Request request) throws IOException, IllegalStateException {
        if (TextUtils.isEmpty(str) || request == null) {
            return "";
        }
        OkHttpClient okHttpClient = clientMap.get(str);
        if (okHttpClient == null) {
            return "";
        }
        Response response = okHttpClient.newCall(request).execute();
        ResponseBody body = response.body();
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

    public void applyConfig(BleConfigInfo bleConfigInfo) {
        if (bleConfigInfo == null) {
            return;
        }
        setIotUrl(bleConfigInfo.getIotUrl());
        setIomUrl(bleConfigInfo.getIomUrl());
        setDeviceCloudPrimaryUrl(bleConfigInfo.getDeviceCloudPrimaryUrl());
        // The standby URL is set from the primary URL getter, while the standby key below uses the
        // standby getter.
        setDeviceCloudStandbyUrl(bleConfigInfo.getDeviceCloudPrimaryUrl());
        CommonUtils.setDeviceCloudPrimaryUrlKey(bleConfigInfo.getDeviceCloudPrimaryUrl());
        CommonUtils.setDeviceCloudStandbyUrlKey(bleConfigInfo.getDeviceCloudStandbyUrlKey());
        setCountryCode(bleConfigInfo.getCountryCode());
        setVoiceUrl(bleConfigInfo.getVoiceUrl());
        setVoiceDeviceUrl(bleConfigInfo.getVoiceDeviceUrl());
        setBaiduUrl(bleConfigInfo.getBaiduUrl());
        // Must run after the setters, because the clients and active URLs are taken from the
        // fields just set.
        rebuildClients();
    }

    /**
     * Clearing the map and then adding to it is not synchronized, so a concurrent executeRequest
     * can find no client and return "".
     */
    public void rebuildClients() {
        this.activeIotUrl = this.iotUrl;
        this.activeVoiceUrl = this.voiceUrl;
        this.activeVoiceDeviceUrl = this.voiceDeviceUrl;
        clientMap.clear();
        clientMap.put("skill", createHttpClient(this.voiceUrl));
        clientMap.put("iot", createHttpClient(this.iotUrl));
        clientMap.put("baidu", createHttpClient(this.baiduUrl));
    }

    public void setBaiduUrl(String str) {
        this.baiduUrl = str;
    }

    public void setCountryCode(String str) {
        this.countryCode = str;
    }

    public void setDeviceCloudPrimaryUrl(String str) {
        this.deviceCloudPrimaryUrl = str;
    }

    public void setDeviceCloudStandbyUrl(String str) {
        this.deviceCloudStandbyUrl = str;
    }

    public void setIomUrl(String str) {
        this.iomUrl = str;
    }

    public void setIotUrl(String str) {
        this.iotUrl = str;
    }

    public void setVoiceDeviceUrl(String str) {
        this.voiceDeviceUrl = str;
    }

    public void setVoiceUrl(String str) {
        this.voiceUrl = str;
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
