/*
 * Runs one step of a log upload: it asks the server for an upload domain and an access token. It
 * builds the request URL from the service type, signs it with a secret fetched with retries, and
 * sends it through the owning connection. After that it writes the normalized body and parses the
 * reply into the shared LogUploadInfo. The return value is 0 on success, 107 to ask for a delayed
 * retry, and 101 or 106 on failure.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;
import com.huawei.smarthome.iotlogupload.openapi.bean.LogServiceType;

import java.io.File;
import java.nio.charset.Charset;
import java.text.Normalizer;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LogUploadCommand extends ConfigStep {
    public static final String TAG = "gfe";
    public static final String SERVER_DOMAIN_PATH = File.separator + "v2" + File.separator + "getServerDomain?appID=%s";

    /**
     * Parses the reply JSON. getInt throws when resCode is missing or not a number, and that
     * leaves every field at its default, so resCode stays -1. optString gives "" for absent
     * fields.
     */
    public class ServerDomainResponse {
        public int resCode = -1;
        public String reason = "none";
        public String serverDomain = "";
        public String accessToken = "";

        public ServerDomainResponse(@NonNull String str) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                this.resCode = jSONObject.getInt("resCode");
                this.reason = jSONObject.optString("reason");
                this.serverDomain = jSONObject.optString("serverDomain");
                this.accessToken = jSONObject.optString("accessToken");
            } catch (JSONException unused) {
                ToastLog.error(LogUploadCommand.getTag(), "ServerInfDomainResponse JSONException");
            }
        }

        public int getResCode() {
            return this.resCode;
        }

        public String getServerDomain() {
            return this.serverDomain;
        }

        public String getAccessToken() {
            return this.accessToken;
        }
    }

    public LogUploadCommand(@NonNull HttpsTransferBase httpsTransferBase) {
        super(httpsTransferBase);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Each precondition that fails returns 106: a missing info or owner, an empty server URL, or
     * an empty secret. The Authorization header signs POST, the full URL, the body, the trimmed
     * secret and the type value. The body is written only after handleRequest returns 100, and the
     * owner's getUrl() text is then parsed as the response.
     */
    @Override // cafebabe.ConfigStep
    public int handle(LogUploadInfo logUploadInfo) {
        if (logUploadInfo == null || this.owner == null) {
            ToastLog.errorWithFlag(true, TAG, "logUploadInfo or mConnection is null");
            return 106;
        }
        String baseUrl = logUploadInfo.getServerUrl();
        if (!TextUtils.isEmpty(baseUrl)) {
            int typeValue = LogUploadHelper.getTypeValue(logUploadInfo.getServiceType());
            String format = String.format(Locale.ENGLISH, SERVER_DOMAIN_PATH, Integer.valueOf(typeValue));
            String signSecret = getSignSecret(logUploadInfo.getServiceType());
            if (TextUtils.isEmpty(signSecret)) {
                ToastLog.errorWithFlag(true, TAG, "signSecret is null");
                return 106;
            }
            String sb = new StringBuilder().append(baseUrl).append(format).toString();
            logUploadInfo.setRequestUrl(sb);
            logUploadInfo.setAuthorization(HmacSigner.buildAuthHeader("POST", sb, logUploadInfo.getRequestBody(), signSecret.trim(), typeValue));
            if (this.owner.handleRequest(logUploadInfo) != 100 || !verifySignature(logUploadInfo)) {
                ToastLog.debugWithFlag(true, TAG, " execute() ResponseCode.CMD_UPLOAD_CONNECT_FAIL");
                return 106;
            }
            String url = this.owner.getUrl();
            if (!TextUtils.isEmpty(url)) {
                return handleResponse(url, logUploadInfo);
            }
            ToastLog.warnWithFlag(true, TAG, "response is empty");
            return 106;
        }
        ToastLog.errorWithFlag(true, TAG, "url is null");
        return 106;
    }

    /**
     * resCode 0 stores the token, and the domain only if it is non-empty. The codes -1
     * (unparsable) and 100002 may retry. Any other code returns 101.
     */
    public final int handleResponse(String str, LogUploadInfo logUploadInfo) {
        ServerDomainResponse serverDomainResponse = new ServerDomainResponse(str);
        int resCode = serverDomainResponse.getResCode();
        ToastLog.infoWithFlag(true, TAG, "handleResponse code = ", Integer.valueOf(resCode));
        if (resCode == 0) {
            String serverDomain = serverDomainResponse.getServerDomain();
            if (!TextUtils.isEmpty(serverDomain)) {
                logUploadInfo.setServerDomain(serverDomain);
            }
            logUploadInfo.setAccessToken(serverDomainResponse.getAccessToken());
            return resCode;
        }
        if (resCode != -1 && resCode != 100002) {
            return 101;
        }
        // Retry up to three times
        int retryCount = logUploadInfo.getRetryCount();
        // With a count of 0, the count becomes 1 and 107 is returned. Once the count reaches 3,
        // the method returns 101.
        if (retryCount < 3) {
            logUploadInfo.setRetryCount(retryCount + 1);
            logUploadInfo.setRetryDelay(10);
            return 107;
        }
        return 101;
    }

    /**
     * Makes up to three extra attempts. Each one sleeps 2 s, re-initializes the root key and reads
     * the secret again, so the call can block about 6 s. If the thread is interrupted, the
     * interrupt flag is restored and the current, possibly empty, secret is returned.
     */
    public final String getSignSecret(LogServiceType logServiceType) {
        String secret = LogUploadHelper.getSecret(logServiceType);
        int i = 0;
        while (TextUtils.isEmpty(secret) && i < 3) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException unused) {
                ToastLog.errorWithFlag(true, TAG, "thread sleep error");
                Thread.currentThread().interrupt();
                return secret;
            }
            ToastLog.infoWithFlag(true, TAG, "getSignSecret initByRootKey");
            SecretKeyUtils.initByRootKey();
            secret = LogUploadHelper.getSecret(logServiceType);
            i++;
            if (!TextUtils.isEmpty(secret)) {
                ToastLog.infoWithFlag(true, TAG, "getSignSecret succeed ");
                return secret;
            }
        }
        return secret;
    }

    /**
     * Returns false for an empty body. Otherwise the result is whether the owner accepts the
     * NFKC-normalized UTF-8 bytes.
     */
    public final boolean verifySignature(LogUploadInfo logUploadInfo) {
        String requestBody = logUploadInfo.getRequestBody();
        if (TextUtils.isEmpty(requestBody)) {
            return false;
        }
        return this.owner.writeData(Normalizer.normalize(requestBody, Normalizer.Form.NFKC).getBytes(Charset.forName("UTF-8")));
    }
}
