/*
 * Builds icon URLs. Cloud icon paths depend on a static CloudResponseListener set through
 * setHoseImpl, which also receives JSON forwarded by forwardToProvider. Device icons come from
 * DeviceManager2's DeviceUri. Every missing input or lookup gives "".
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class IconUrlHelper {
    public static final String logTag = "zu5";
    public static CloudResponseListener cloudUrlProvider;

    public static String getIconUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // For example, root path "R" and id "X" give "RX/iconB.png". With no provider set, the
        // root is "", so the result is just "X/iconB.png".
        return getCloudUrlRootPath() + str + "/iconB.png";
    }

    public static String getDeviceIconUrl(String str, String str2) {
        // Both arguments must be non-empty before the DeviceUri is looked up.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return "";
        }
        DeviceUri deviceUri = DeviceManager2.getInstance().getDeviceUri();
        if (deviceUri == null) {
            Logger3.i(true, logTag, "getDeviceIconUrl deviceUri is null");
            return "";
        }
        String iconUrl = deviceUri.getOnlineDeviceUri(str, str2);
        // TextUtils.isEmpty also catches null, so a null lookup result becomes "".
        if (TextUtils.isEmpty(iconUrl)) {
            return "";
        }
        return iconUrl;
    }

    public static void forwardToProvider(JSONObject jSONObject) {
        CloudResponseListener cloudResponseListener;
        // Forwards only when both the JSON and the provider are non-null; otherwise the JSON is
        // dropped without a log entry.
        if (jSONObject != null && (cloudResponseListener = cloudUrlProvider) != null) {
            cloudResponseListener.onResponse(jSONObject);
        }
    }

    public static void setHoseImpl(CloudResponseListener cloudResponseListener) {
        cloudUrlProvider = cloudResponseListener;
    }

    public static String getCloudUrlRootPath() {
        CloudResponseListener cloudResponseListener = cloudUrlProvider;
        if (cloudResponseListener == null) {
            return "";
        }
        return cloudResponseListener.getCloudUrlRootPath();
    }
}
