/*
 * Template for an authenticated request to a domain read from HiChainFramework. processRequest
 * fetches the domain and has the subclass build the URL through buildRequestUrl. It then assembles
 * account, app id and tracing headers and hands the request to the subclass's sendRequest. The
 * response body and the request's response code come back as a two-entry map.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.hichain.openapi.fwk.HiChainFramework;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

public abstract class DeviceSessionBase
{
    private static final String TAG = "DeviceSessionBase-boom";

    public ServerDeviceIdQuery.Callback callback;

    public ExecutorService executor;

    public abstract String buildRequestUrl(String domain);

    public abstract String sendRequest(HttpRequest2 httpRequest, HashMap hashMap);

    /**
     * An empty domain returns an immutable empty map before any request is built or sent. useCache
     * only reaches getAccessToken and has no other effect here.
     */
    public final Map<String, String> processRequest(boolean useCache) {
        AuthLog.info(TAG, "processInner");
        AuthLog.info(TAG, "getDomain from hichain");
        String domain = HiChainFramework.getInstance(null).getDomain();
        if (domain == null || domain.isEmpty()) {
            AuthLog.error(TAG, "domain in hichain framework is null, return empty");
            domain = "";
        }
        if (TextUtils.isEmpty(domain)) {
            AuthLog.error(TAG, "processInner domain is empty");
            return Collections.emptyMap();
        }
        String buildRequestUrl = buildRequestUrl(domain);
        HttpRequest2 httpRequest = new HttpRequest2(buildRequestUrl);
        AuthLog.info(TAG, "getHttpHeaderMap");
        HashMap hashMap = new HashMap();
        HiChainFramework.AccountHandle accountHandle = HiChainFramework.getAccountHandle();
        // Without an account handle no headers at all are added, yet the request is still sent.
        if (accountHandle == null) {
            AuthLog.error(TAG, "getHttpHeaderMap: accountHandle is null!");
        } else {
            hashMap.put("x-huid", String.valueOf(accountHandle.getAccountId()));
            StringBuilder sb = new StringBuilder();
            sb.append("Bearer ");
            sb.append(accountHandle.getAccessToken(useCache));
            hashMap.put("Authorization", sb.toString());
            // without a PackageManager the trace id and content type headers are left out
            boolean hasPackageManager = true;
            try {
                Context context = ContextHolder.SingletonHolder.sInstance.context;
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    AuthLog.error(TAG, "PackageManager is null");
                    hasPackageManager = false;
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA, which metaData needs in order to
                    // be filled. The app id is read with Bundle.getInt, so a missing meta-data key
                    // yields 0.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo == null || applicationInfo.metaData == null) {
                        AuthLog.error(TAG, "getHttpHeaderMap ApplicationInfo is null, appid get failed");
                    } else {
                        hashMap.put("x-appid", String.valueOf(applicationInfo.metaData.getInt("com.huawei.hms.client.appid")));
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                AuthLog.error(TAG, "getHttpHeaderMap PackageManager exception");
            }
            if (hasPackageManager) {
                // The trace id is a random int, which can be negative, followed by a random UUID
                // string. For example, -42 then the UUID text, with TCIS_SYNC_CREDS added in
                // front.
                String str = new SecureRandom().nextInt() + UUID.randomUUID().toString();
                AuthLog.info(TAG, "trace id is " + str);
                hashMap.put("x-traceId", "TCIS_SYNC_CREDS" + str);
                hashMap.put("Content-Type", "application/json");
            }
        }
        HashMap hashMap2 = new HashMap();
        String sendRequest = sendRequest(httpRequest, hashMap);
        // responseCode is read from the request after sendRequest returns, so it reflects whatever
        // the subclass's send left on that object.
        AuthLog.info(TAG, "processInner responseCode is " + httpRequest.responseCode);
        hashMap2.put("RESPONSE", sendRequest);
        hashMap2.put("ERROR_CODE", String.valueOf(httpRequest.responseCode));
        return hashMap2;
    }
}
