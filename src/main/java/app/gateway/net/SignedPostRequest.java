/*
 * A request variant that signs itself with a digest instead of the Authorization header used by
 * ApiRequest. At construction it picks one of two sign method codes at random. buildHeaders hashes
 * the timestamp, app credentials, body and device details with the matching algorithm, and
 * buildQueryParams sends the same code as sign_method along with app identity fields. Both
 * builders read the code through getSignMethod, so the header and the query string name the same
 * algorithm.
 */
package app.gateway.net;

import android.os.Build;
import android.text.TextUtils;

import app.sdk.core.codec.HashUtil;
import app.sdk.core.codec.HexDigits;

import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.utils.Constant;
import com.jd.smartcloudmobilesdk.utils.DateUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SignedPostRequest extends ApiRequest {
    /**
     * Mixed into the signed data and also sent as the method query parameter.
     */
    public String appSecret;
    /**
     * 签名算法(支持md5,sha1,默认md5算法)
     * sign_method对应的值请填写以下内容
     * md5对应1203
     * sha1对应8609
     */
    public String signMethod;

    public SignedPostRequest(String method, String url, String appSecret, String body) {
        super(method, url, body);
        this.appSecret = appSecret;
        this.signMethod = pickSignMethod();
    }

    public final String pickSignMethod() {
        String[] candidates = new String[]{"1203", "8609"};
        // Chosen once per request object, so each new request may use either code.
        int idx = new Random().nextInt(candidates.length);
        return candidates[idx];
    }

    public final String getSignMethod() {
        // Any value other than the two known codes is reset to 1203, so buildHeaders always
        // computes a signature.
        if (!"1203".equals(signMethod) && !"8609".equals(signMethod)) {
            signMethod = "1203";
        }
        return signMethod;
    }

    @Override
    public Map<String, String> buildHeaders() {
        // Replaces the base headers entirely: no Authorization or identity header is sent, only
        // credentials, timestamp and this class's signature.
        Map<String, String> headers = new HashMap<>();
        if (Constant.IS_INNER) {
            headers.put("app_key", AppManager.getInstance().getAppKey());
            headers.put("tgt", AppManager.getInstance().getUserTgt());
            headers.put("pin", URLEncoder.encode(AppManager.getInstance().getUserPin()));
        } else {
            headers.put("app_key", AppManager.getInstance().getAppKey());
            headers.put("access_token", AppManager.getInstance().getAccessToken());
        }
        String time = DateUtils.getCurrentDate();
        headers.put("timestamp", time);
        AppManager manager = AppManager.getInstance();
        String appkey = manager.getAppKey();
        String tmpBody = appkey + appSecret + getBody() + manager.getAccessToken();
        String tmpDeviceInfo = new StringBuilder().append("Android").append(AppManager.getInstance().getVersionName()).append(Build.MODEL).append(Build.VERSION.RELEASE)
              .append(manager.getDeviceUUID()).append(manager.getAppDigest()).append(manager.getPackageName())
              .append(manager.getAppSignature()).toString();
        //签名算法(支持md5,sha1,默认md5算法)
        String sinatrue = "";
        // The same time value opens and closes the signed string and is also the value sent in the
        // timestamp header.
        if ("1203".equals(getSignMethod())) {//md5
            // Upper-cased so that both branches return uppercase text.
            sinatrue = HashUtil.hash(time + tmpBody + tmpDeviceInfo + "MD5" + time).toUpperCase();
        } else if("8609".equals(getSignMethod())) {//sha1
            sinatrue = SHA_1(time + tmpBody + tmpDeviceInfo + "SHA-1" + time);
        }
        headers.put("signature", sinatrue);
        return headers;
    }

    /**
     * Returns the SHA-1 digest as uppercase hex. Empty input gives an empty string, and a missing
     * algorithm or encoding throws IllegalStateException.
     */
    private String SHA_1(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e1) {
            throw new IllegalStateException("System doesn't support SHA algorithm.");
        }
        byte[] bstr;
        try {
            bstr = md.digest(str.getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException("System doesn't support your EncodingException.");
        }
        // hex-encode the digest, two chars per byte
        char[] hex;
        if (bstr == null) {
            hex = new char[0];
        } else {
            // Each byte yields two characters, high nibble first, so a 20-byte SHA-1 digest
            // becomes 40 characters.
            hex = new char[bstr.length << 1];
            int j = 0;
            for (byte b : bstr) {
                hex[j++] = HexDigits.DIGITS[(b & 0xf0) >>> 4];
                hex[j++] = HexDigits.DIGITS[b & 0xf];
            }
        }
        return new String(hex).toUpperCase();
    }

    @Override
    public Map<String, String> buildQueryParams() {
        // Unlike the base class, this adds app_flag, app_md5, method and sign_method to the query.
        Map<String, String> params = new HashMap<>();
        params.put("plat", "Android");
        params.put("hard_platform", Build.MODEL);
        params.put("plat_version", Build.VERSION.RELEASE);
        params.put("device_id", AppManager.getInstance().getDeviceUUID());
        params.put("app_flag", AppManager.getInstance().getPackageName());
        params.put("app_md5", AppManager.getInstance().getAppDigest());
        params.put("app_version", AppManager.getInstance().getVersionName());
        params.put("channel", AppManager.getInstance().getChannel());
        params.put("method", appSecret);
        params.put("sign_method", getSignMethod());
        return params;
    }
}
