/*
 * Holds the service base URLs and a static map of shared OkHttp clients, and runs blocking
 * requests through those clients by name. One instance exists per process, created lazily under
 * LOCK. Setters store the configured URLs. initUrls then copies them into the base-URL fields and
 * builds the "skill", "iot" and "baidu" clients, so executeRequest finds a client only after
 * initUrls has run. The voice URL getters prefer a non-empty gray URL from SpeakerHostManager over
 * the stored value.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ConditionalBrotliInterceptor;
import com.huawei.smarthome.common.entity.utils.SpeakerHostManager;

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

public class UrlConfigManager2 {
    public static final Object LOCK = new Object();
    /**
     * The map is keyed by client name, and each run of initUrls replaces all three entries.
     */
    public static Map<String, OkHttpClient> httpClients = new HashMap<>(4);
    public static volatile UrlConfigManager2 instance;
    public String cloudUrl;
    public String iotBaseUrl;
    public String iotUrl;
    public String voiceBaseUrl;
    public String voiceBaseUrlDevice;
    public String voiceDeviceUrl;
    public String voiceUrl;

    public static OkHttpClient createHttpClient(String baseUrl) {
        // Each client gets 20-second connect, read and write timeouts. The certificate utilities'
        // socket factory and trust manager are applied only as a pair, and the hostname verifier
        // only when present; otherwise OkHttp's defaults stay. The Brotli interceptor is always
        // added.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS);
        SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager x509TrustManager = CertificateUtil2.getX509TrustManager();
        if (!(sslSocketFactory == null || x509TrustManager == null)) {
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }
        HostnameVerifier hostnameVerifierProxy = CertificateUtil2.getHostnameVerifier();
        if (hostnameVerifierProxy != null) {
            builder.hostnameVerifier(hostnameVerifierProxy);
        }
        builder.addInterceptor(new ConditionalBrotliInterceptor());
        return builder.build();
    }

    public static UrlConfigManager2 getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check under LOCK keeps two racing threads from each
        // creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new UrlConfigManager2();
                }
            }
        }
        return instance;
    }

    public void initUrls() {
        // The base fields are snapshots, so later setIotUrl or setVoiceUrl calls reach them only
        // after initUrls runs again.
        this.iotBaseUrl = this.iotUrl;
        this.voiceBaseUrl = this.voiceUrl;
        this.voiceBaseUrlDevice = this.voiceDeviceUrl;
        httpClients.put("skill", createHttpClient(getVoiceUrl()));
        httpClients.put("iot", createHttpClient(getIotUrl()));
        httpClients.put("baidu", createHttpClient(UrlConstants.getBaiduUrl()));
    }

    public String getIotBaseUrl() {
        return this.iotBaseUrl;
    }

    public String getVoiceBaseUrl() {
        return this.voiceBaseUrl;
    }

    public String getVoiceBaseUrlDevice() {
        return this.voiceBaseUrlDevice;
    }

    public String getCloudUrl() {
        return this.cloudUrl;
    }

    public void setCloudUrl(String cloudUrl2) {
        this.cloudUrl = cloudUrl2;
    }

    public String getVoiceUrl() {
        // A non-empty gray URL overrides the stored voice URL, and an empty or missing one falls
        // back to it.
        String speakerSdkGrayUrl = SpeakerHostManager.getInstance().getSpeakerSdkGrayUrl();
        if (!TextUtils.isEmpty(speakerSdkGrayUrl)) {
            return speakerSdkGrayUrl;
        }
        return this.voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl2) {
        this.voiceUrl = voiceUrl2;
    }

    public String getIotUrl() {
        return this.iotUrl;
    }

    public void setIotUrl(String iotUrl2) {
        this.iotUrl = iotUrl2;
    }

    public void setVoiceDeviceUrl(String voiceDeviceUrl2) {
        this.voiceDeviceUrl = voiceDeviceUrl2;
    }

    public String getVoiceDeviceUrl() {
        String speakerDeviceGrayUrl = SpeakerHostManager.getInstance().getSpeakerDeviceGrayUrl();
        if (!TextUtils.isEmpty(speakerDeviceGrayUrl)) {
            return speakerDeviceGrayUrl;
        }
        return this.voiceDeviceUrl;
    }

    public String executeRequest(String clientName, Request request) throws IOException, IllegalStateException {
        // Returns "" without sending anything for an empty client name, a null request, or a name
        // with no client, for example "iot" before initUrls. A network failure in execute
        // propagates as an IOException.
        if (TextUtils.isEmpty(clientName) || request == null) {
            return "";
        }
        OkHttpClient okHttpClient = httpClients.get(clientName);
        if (okHttpClient == null) {
            return "";
        }
        Response execute = okHttpClient.newCall(request).execute();
        boolean z = false;
        try {
            ResponseBody body = execute.body();
            // A response with a null body also yields "".
            return body != null ? body.string() : "";
        } catch (IOException e) {
            z = true;
            return "";
        } finally {
            // the response is always closed; a failed body read is reported after closing
            execute.close();
            if (z) {
                throw new IOException("read data exception.");
            }
        }
    }
}
