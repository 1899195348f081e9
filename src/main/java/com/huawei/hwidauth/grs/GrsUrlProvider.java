package com.huawei.hwidauth.grs;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hwidauth.utils.StringFilterUtil;

public class GrsUrlProvider {

    /**
     * Static, so one client is shared by all provider instances; it is rebuilt when a query comes
     * with different info than the one it was built from.
     */
    private static GrsClient client;

    private static String clientInfoKey;

    public GrsUrlProvider() {

    }

    /**
     * this method is used to query the grs server to get endpoint url
     *
     * @param context context info
     * @param info   parameters is needed to query grs server
     * @param service service info
     * @param key mapping key
     * @return the expect result from grs server, or an empty string.
     */
    private static String queryUrl(Context context, GrsBaseInfo info, String service, String key) {
        // create grs client once per distinct info; later calls with the same info reuse it
        String infoKey = buildInfoKey(info);
        if (client == null || !TextUtils.equals(clientInfoKey, infoKey)) {
            // Later calls with the same info reuse this client; not guarded against two threads
            // creating it at once.
            client = new GrsClient(context, info);
            clientInfoKey = infoKey;
        }
        String url = client.synGetGrsUrl(service, key);
        // A null or empty answer from the client comes back as "", so callers never get null from
        // here.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url;

    }

    /**
     * Obtain the url returned by GRS for the "hms" app name.
     *
     * @param context context info
     * @param serCountry country of the server.
     * @param service service info
     * @param key mapping key
     * @param romVersion rom version
     * @param versionName version name
     * @return url
     */

    public String getHmsServiceUrl(Context context, String serCountry, String service, String key, String romVersion, String versionName) {
        return getServiceUrl(context, "hms", serCountry, service, key, romVersion, versionName);
    }

    /**
     * Obtain the url returned by GRS, this method is used to query the grs server to get endpoint url
     *
     * @param context context info
     * @param appid appId info
     * @param serCountry serCountry info
     * @param service service info
     * @param key mapping key
     * @param romVersion rom version
     * @param versionName version name
     * @return url
     */
    public String getServiceUrl(Context context, String appid, String serCountry, String service, String key, String romVersion, String versionName) {
        // The query is a blocking network lookup, so calling it on the main thread throws instead
        // of stalling the UI.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalThreadStateException("must not be called on the UI thread");
        }
        // The app id and version strings may be null; only the service and key are required.
        if (service == null || key == null) {
            throw new IllegalArgumentException("service, key must not be null");
        }

        GrsBaseInfo info = new GrsBaseInfo();
        info.setAndroidVersion(android.os.Build.VERSION.RELEASE);
        info.setDeviceModel(android.os.Build.MODEL);
        info.setRomVersion(romVersion);
        info.setAppName(appid);
        // An empty or null server country falls back to "CN".
        info.setSerCountry(TextUtils.isEmpty(serCountry) ? "CN" : serCountry);
        info.setVersionName(versionName);
        return getServiceUrlWithInfo(context, info, service, key);
    }

    /**
     * Obtain the url returned by GRS.this method is used to query the grs server to get endpoint url
     *
     * @param context the service context reference
     * @param info parameters is needed to query grsserver
     * @param service service info
     * @param key mapping key
     * @return the expect result from grs server.
     */
    public String getServiceUrlWithInfo(Context context, GrsBaseInfo info, String service, String key) {
        // Checked again because this method is public and can be called directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalThreadStateException("must not be called on the UI thread");
        }
        if (info == null || service == null || key == null) {
            throw new IllegalArgumentException("params, service, key must not be null");
        }
        // This changes the caller's own info object: an empty app name is set to "hms" before the
        // copy is made.
        if (TextUtils.isEmpty(info.getAppName())) {
            info.setAppName("hms");
        }

        // query with a filtered copy of the parameters
        return queryUrl(context, sanitizeInfo(info), service, key);
    }

    /**
     * Copies only the fields listed here, each passed through StringFilterUtil; any other field of
     * the input is left out of the copy.
     */
    private static GrsBaseInfo sanitizeInfo(GrsBaseInfo input) {
        GrsBaseInfo res = new GrsBaseInfo();
        res.setAndroidVersion(StringFilterUtil.filterString(input.getAndroidVersion()));
        res.setAppName(StringFilterUtil.filterString(input.getAppName()));
        res.setDeviceModel(StringFilterUtil.filterString(input.getDeviceModel()));
        res.setIssueCountry(StringFilterUtil.filterString(input.getIssueCountry()));
        res.setRegCountry(StringFilterUtil.filterString(input.getRegCountry()));
        res.setRomVersion(StringFilterUtil.filterString(input.getRomVersion()));
        res.setSerCountry(StringFilterUtil.filterString(input.getSerCountry()));
        res.setUid(StringFilterUtil.filterString(input.getUid()));
        res.setVersionName(StringFilterUtil.filterString(input.getVersionName()));
        return res;
    }

    private static String buildInfoKey(GrsBaseInfo info) {
        return info.getAndroidVersion() + "|" + info.getAppName() + "|" + info.getDeviceModel() + "|"
                + info.getIssueCountry() + "|" + info.getRegCountry() + "|" + info.getRomVersion() + "|"
                + info.getSerCountry() + "|" + info.getUid() + "|" + info.getVersionName();
    }
}
