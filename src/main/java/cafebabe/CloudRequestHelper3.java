/*
 * Builds OkHttp clients and requests for cloud calls described by an AiCloudConfigEntity.
 * createHttpClient returns a client on a named dispatcher. It installs the custom TLS socket
 * factory only when both that factory and its trust manager are available. buildRequest joins
 * domain and path into the URL and adds a bearer token header and a phone id header. It then adds
 * the entity's own JSON headers through addHeaders and attaches the entity's param as a JSON body
 * for PUT, POST or DELETE.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.entity.AiCloudConfigEntity;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.Locale;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class CloudRequestHelper3 {
    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
        newBuilder.dispatcher(HttpDispatcherFactory.createDispatcher("BaseRestfulService OkHttp Dispatcher"));
        SSLSocketFactory sSLSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager x509TrustManager = CertificateUtil2.getX509TrustManager();
        // Both parts must be non-null; if either is missing, the builder keeps OkHttp's default
        // TLS setup.
        if (!(sSLSocketFactory == null || x509TrustManager == null)) {
            newBuilder.sslSocketFactory(sSLSocketFactory, x509TrustManager);
        }
        return newBuilder.build();
    }

    public static void addHeaders(Request.Builder builder, JSONObject jSONObject) {
        Set<String> keySet = jSONObject.keySet();
        if (!keySet.isEmpty()) {
            // Empty keys are skipped, since OkHttp rejects an empty header name. Values are read
            // as strings. addHeader appends, so a key that repeats Authorization or phoneId adds a
            // second value rather than replacing the first.
            for (String str : keySet) {
                if (!TextUtils.isEmpty(str)) {
                    builder.addHeader(str, FastJsonUtils2.getStringValue(jSONObject, str));
                }
            }
        }
    }

    public static Request buildRequest(AiCloudConfigEntity aiCloudConfigEntity) {
        if (aiCloudConfigEntity == null) {
            return null;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(aiCloudConfigEntity.getDomain() + aiCloudConfigEntity.getPath()).addHeader("Authorization", "Bearer " + DataBaseApi.getAccessToken()).addHeader("phoneId", UdidUtils.getUdid());
        addHeaders(builder, FastJsonUtils2.parseJsonObject(aiCloudConfigEntity.getHeader()));
        MediaType parse = MediaType.parse("application/json; charset=utf-8");
        // A null method gives a null result even though the URL and headers were already set on
        // the builder.
        if (aiCloudConfigEntity.getMethod() == null) {
            return null;
        }
        aiCloudConfigEntity.getMethod().toLowerCase(Locale.ENGLISH);
        String lowerCase = aiCloudConfigEntity.getMethod().toLowerCase(Locale.ENGLISH);
        char c = 65535;
        // Matching runs on the lower-cased text, so "POST" becomes "post" and sets c to 1. An
        // unmatched string such as "get" leaves c at 65535, which selects no branch below.
        switch (lowerCase.hashCode()) {
            case 111375:
                if (lowerCase.equals("put")) {
                    c = 0;
                    break;
                }
                break;
            case 3446944:
                if (lowerCase.equals("post")) {
                    c = 1;
                    break;
                }
                break;
            case 1099846370:
                if (lowerCase.equals("delete")) {
                    c = 2;
                    break;
                }
                break;
        }
        // Any other method leaves the builder's default (GET)
        if (c == 0) {
            builder.put(RequestBody.create(parse, aiCloudConfigEntity.getParam()));
        } else if (c == 1) {
            builder.post(RequestBody.create(parse, aiCloudConfigEntity.getParam()));
        } else if (c == 2) {
            builder.delete(RequestBody.create(parse, aiCloudConfigEntity.getParam()));
        }
        return builder.build();
    }
}
