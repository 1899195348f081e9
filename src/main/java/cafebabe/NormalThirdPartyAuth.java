/*
 * Launches the third-party authorization screen: handle checks its inputs, makes a random state
 * token and starts ThirdPartyAuthActivity for a result, passing the app id, brand name, state and
 * a URL built by buildAuthUrl. Failures before the launch report null through the callback, which
 * is not called once the activity is started.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdPartyAuthActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 普通第三方授权认证
 *
 */
public class NormalThirdPartyAuth extends ActivityActionHandler {
    public static final String TAG = "yc8";

    @Override
    public void handle(Activity activity, ThirdPartyAppInfo thirdPartyAppInfo, StringCallback4 stringCallback) {
        // With no activity nothing can be launched, so this returns without calling the callback,
        // unlike the other failure paths.
        if (activity == null) {
            LogUtil.warnWithFile(true, TAG, "NormalAuth auth activity is null");
            return;
        }
        if (thirdPartyAppInfo == null) {
            LogUtil.warnWithFile(true, TAG, "NormalAuth auth thirdPartyInfo is null");
            if (stringCallback != null) {
                stringCallback.onString(null);
            }
            return;
        }
        // The same random state goes into both the intent extra and the URL's state parameter; an
        // empty result counts as a failure.
        String requestState = SecurityUtils.bytesToHexUpper(SecurityUtils.randomBytes(24));
        if (TextUtils.isEmpty(requestState)) {
            LogUtil.warnWithFile(true, TAG, "NormalAuth auth fail, requestState is null");
            if (stringCallback != null) {
                stringCallback.onString(null);
            }
            return;
        }
        Intent startIntent = new Intent(activity, ThirdPartyAuthActivity.class);
        startIntent.putExtra("thirdPartyId", thirdPartyAppInfo.getThirdPartyId());
        startIntent.putExtra("brandName", thirdPartyAppInfo.getBrandName());
        startIntent.putExtra("state", requestState);
        startIntent.putExtra("url", buildAuthUrl(thirdPartyAppInfo, requestState));
        try {
            ActivityInstrumentation.instrumentStartActivity(startIntent);
            // Request code 9000 identifies this launch in the caller's onActivityResult; a missing
            // activity is only logged.
            activity.startActivityForResult(startIntent, 9000);
        } catch (ActivityNotFoundException exception) {
            LogUtil.errorWithFile(true, TAG, " activity not found!");
        }
    }

    /**
     * Returns an empty string when the info, the state or the configured auth URL is empty.
     */
    public final String buildAuthUrl(ThirdPartyAppInfo thirdPartyAppInfo, String state) {
        if (thirdPartyAppInfo == null || TextUtils.isEmpty(state)) {
            return "";
        }
        String url = thirdPartyAppInfo.getAuthUrl();
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Ids accepted here get a bundled local asset page instead of a query URL.
        if (ThirdPartyBiReport.isReportable(thirdPartyAppInfo.getThirdPartyId())) {
            return "file:///android_asset/legalInformation/zh-rCN/vehicle_cloud_login.html";
        }
        Map<String, String> map = new HashMap<>(4);
        map.put("response_type", "code");
        map.put("state", state);
        // 获取 appkey
        map.put("client_id", thirdPartyAppInfo.getAppKey());
        // 获取重定向 url
        map.put("redirect_uri", thirdPartyAppInfo.getRedirectUrl());
        // 获取 scope
        String scope = thirdPartyAppInfo.getScope();
        // Scope is optional and is left out entirely when empty.
        if (!TextUtils.isEmpty(scope)) {
            map.put("scope", scope);
        }
        StringBuilder sb = new StringBuilder(300);
        sb.append(url);
        boolean needAnd = false;
        // Parameters come in HashMap iteration order, not insertion order; the first gets "?" and
        // each later one gets "&".
        for (Map.Entry<String, String> param : map.entrySet()) {
            if (param == null) {
                continue;
            }
            if (!needAnd) {
                sb.append("?");
            } else {
                sb.append("&");
            }
            sb.append(param.getKey());
            sb.append("=");
            try {
                // Values are form-encoded, so an app key "a b" becomes client_id=a+b; if encoding
                // fails, the key and "=" stay with no value.
                sb.append(URLEncoder.encode(param.getValue(), "utf-8"));
            } catch (UnsupportedEncodingException exception) {
                LogUtil.error(TAG, "genAuthRequest UnsupportedEncodingException...");
            }
            needAnd = true;
        }
        return sb.toString();
    }
}
