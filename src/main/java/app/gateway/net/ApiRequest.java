/*
 * Describes one HTTP call and builds everything sent with it: the final URL with query parameters,
 * the header map with a signed Authorization value, and the body. NpsUrlRequester reads the public
 * fields and calls getUrl, buildHeaders and getBody when it runs the request. Subclasses such as
 * SignedPostRequest replace the header and query builders. The DOWN method marks a file download,
 * which skips query parameters and uses fileName and downloadDir.
 */
package app.gateway.net;

import android.os.Build;
import android.text.TextUtils;

import app.sdk.core.codec.BytesEncoder;
import app.sdk.core.codec.HashUtil;

import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.utils.Constant;
import com.jd.smartcloudmobilesdk.utils.DateUtils;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API request
 */
public class ApiRequest {
    /**
     * Counts how often NpsUrlRequester has requeued this request after a socket timeout; retrying
     * stops once it reaches 2.
     */
    public int retryCount;
    public String url;
    public String method;
    //下载时才赋值
    public String fileName;
    public String downloadDir;
    public String body;
    /**
     * Null until NpsUrlRequester.run first fills it from buildHeaders; after that the same map is
     * reused.
     */
    public Map<String, String> headers;

    /**
     * 构造方法
     */
    public ApiRequest(String method, String url, String body) {
        setFields(method, url, body, null, null);
    }

    public ApiRequest(String method, String url, String fileName, String downloadDir) {
        setFields(method, url, null, fileName, downloadDir);
    }

    public final void setFields(String method, String url, String body, String fileName, String downloadDir) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.fileName = fileName;
        this.downloadDir = downloadDir;
    }

    /**
     * 子类可以重写这个方法
     *
     * @return json 字符串 或者 构造成 a=b&c=d 的格式
     */
    public String getBody() {
        if (body == null) {
            return "";
        }
        return body;
    }

    /**
     * Signs the request with HMAC-SHA1 and returns "smart <client id>:::<signature>:::<time>". The
     * key id is HashUtil.hash of the app version, device model and OS release plus the day of the
     * year, so it changes daily. It wraps the method, content type, body and time in the signed
     * string. Any exception returns an empty string instead of failing the request.
     */
    public final String buildAuthHeader() {
        String authorization = "";
        String httpMethod = method;
        String body = "";
        try {
            if (!TextUtils.isEmpty(getBody())) {
                body = getBody();
            }
            //keyid
            String deviceId = "Android" + AppManager.getInstance().getVersionName() + Build.MODEL + Build.VERSION.RELEASE;
            String data = deviceId + ":" + Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            String digestInfo = HashUtil.hash(data);
            //date
            String onTime = DateUtils.format("yyyy-MM-dd'T'HH:mm:ss.SSS", System.currentTimeMillis());
            onTime = onTime + "Z";
            String ContentType = "json_body";
            String signingString = digestInfo + httpMethod.toLowerCase() + ContentType + body + onTime + "YOUR_CLIENT_ID" + digestInfo;
            byte[] bkey = "YOUR_CLIENT_SECRET".getBytes("UTF-8");
            SecretKeySpec signingKey = new SecretKeySpec(bkey, "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] bSignature = mac.doFinal(signingString.getBytes("UTF-8"));
            BytesEncoder base64=new BytesEncoder();
            String signature = base64.encode(bSignature);
            authorization = "smart " + "YOUR_CLIENT_ID" + ":::"
                    + signature + ":::" + onTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return authorization;
    }

    /**
     * 子类可以重写这个方法
     */
    public Map<String, String> buildHeaders() {
        // IS_INNER chooses the user credentials: either tgt plus a URL-encoded pin, or an
        // access_token. The app key is sent in both cases.
        Map<String, String> headers = new HashMap<>();
        if (Constant.IS_INNER) {
            headers.put("app_key", AppManager.getInstance().getAppKey());
            headers.put("tgt", AppManager.getInstance().getUserTgt());
            headers.put("pin", URLEncoder.encode(AppManager.getInstance().getUserPin()));
        } else {
            headers.put("app_key", AppManager.getInstance().getAppKey());
            headers.put("access_token", AppManager.getInstance().getAccessToken());
        }
        headers.put("Authorization", buildAuthHeader());
        // One time value feeds timestamp, identity and signature, so those three headers agree.
        // The Authorization value above takes its own clock reading.
        String time = DateUtils.getCurrentDate();
        headers.put("timestamp", time);
        headers.put("identity", AppManager.getInstance().getAuthIdentity(time));
        headers.put("signature", AppManager.getInstance().getAuthSignature(time));
        return headers;
    }

    /**
     * 子类可以重写这个方法
     */
    public Map<String, String> buildQueryParams() {
        Map<String, String> params = new HashMap<>();
        params.put("plat", "Android");
        params.put("hard_platform", Build.MODEL);
        params.put("plat_version", Build.VERSION.RELEASE);
        params.put("app_version", AppManager.getInstance().getVersionName());
        params.put("device_id", AppManager.getInstance().getDeviceUUID());
        params.put("channel", AppManager.getInstance().getChannel());
        return params;
    }

    /**
     * http get 请求的url
     */
    public String getUrl() {
        // DOWN requests keep their URL untouched apart from the empty check below. Every other
        // method gets buildQueryParams appended.
        String u = this.url;
        if (!"DOWN".equals(method)) {
            if (!TextUtils.isEmpty(u)) {
                StringBuilder sB = new StringBuilder();
                StringBuilder sBu = new StringBuilder();
                Map<String, String> params = buildQueryParams();
                if (params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        // Values are URL-encoded but keys are not. Order follows HashMap iteration
                        // and is not fixed.
                        sB.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue())).append("&");
                    }
                }
                // sB.length()-1 去掉后面的"&"
                String result = sB.substring(0, sB.length() - 1);
                if (!result.equals("")) {
                    sBu.append(u);
                    // 存在 ? ，就用 &， 否则用 ?
                    sBu.append(u.contains("?") ? "&" : "?").append(result);
                    u = sBu.toString();
                }
            } else {
                u = "";
            }
        }
        if (!TextUtils.isEmpty(u)) {
            // executeRequest writes a body only for POST, so for GET a JSON object body is
            // flattened into extra query parameters; {"a":"b c"} adds a=b+c. A body that is not a
            // JSON object is logged, and the URL is left without it.
            if ("GET".equals(method) && !TextUtils.isEmpty(this.body)) {
                try {
                    StringBuilder sBu = new StringBuilder();
                    JSONObject jsonObject = new JSONObject(this.body);
                    Iterator<String> ite = jsonObject.keys();
                    while (ite.hasNext()) {
                        String key = ite.next();
                        sBu.append(key).append("=").append(URLEncoder.encode(jsonObject.getString(key))).append("&");
                    }
                    // sB.length()-1 去掉后面的"&"
                    String result = sBu.length() > 0 ? sBu.substring(0, sBu.length() - 1) : "";
                    if (!result.equals("")) {
                        sBu = new StringBuilder();
                        sBu.append(u);
                        // 存在 ? ，就用 &， 否则用 ?
                        sBu.append(u.contains("?") ? "&" : "?").append(result);
                        u = sBu.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A null or empty URL comes back as an empty string, which makes new URL throw in
            // NpsUrlRequester.run.
            u = "";
        }
        return u;
    }
}
