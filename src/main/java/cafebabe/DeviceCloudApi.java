/*
 * Builds request URLs and makes each call synchronously through RestfulUtil.syncRequest, returning
 * its SyncResult<String> unchanged. Device, route and auth code calls start from
 * SdkConfigHolder.getDomain(). Static JSON files are read from SdkConfigHolder.getCdn() joined
 * with getDirectory() and a caller-supplied dirName. Those CDN reads use the four-argument form
 * with a null body and false. Nothing here parses responses or holds state between calls.
 */
package cafebabe;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.cloud.AppRouterSelectModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceCloudApi {
    /**
     * Sends the JSON body as given with PUT to the transfer path under the domain.
     */
    public static SyncResult<String> transferDevice(JSONObject body) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getDomain());
        sb.append("/smart-life/v3/devices/transfer");
        return RestfulUtil.syncRequest(Method.PUT, sb.toString(), body);
    }

    /**
     * Posts the route model object directly as the request body.
     */
    public static SyncResult<String> selectRoute(AppRouterSelectModel model) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getDomain());
        sb.append("/trs/v1/app/route/select");
        return RestfulUtil.syncRequest(Method.POST, sb.toString(), model);
    }

    /**
     * With CDN value C and directory D, dirName "x" requests C/D/x/config.json; dirName is
     * appended without encoding.
     */
    public static SyncResult<String> getConfigJson(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/config.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Wraps the single devId and challenge pair in a one-element JSON array, so the server
     * receives a list even for one device.
     */
    public static SyncResult<String> deriveAuthCode(String devId, String challenge) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getDomain());
        sb.append("/smart-life/v2/homes/device/authcode/derived");
        String url = sb.toString();
        JSONObject request = new JSONObject();
        request.put("devId", devId);
        request.put("challenge", challenge);
        JSONArray requestArray = new JSONArray();
        requestArray.add(request);
        return RestfulUtil.syncRequest(Method.POST, url, requestArray);
    }

    /**
     * The suffix is appended raw after the homeId value, so extra query parameters must start with
     * "&"; for example suffix "&a=1" gives "/smart-life/v2/devices/d?homeId=h&a=1". It sends an
     * empty string as the body.
     */
    public static SyncResult<String> deleteDevice(String homeId, String devId, String suffix) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getDomain());
        sb.append("/smart-life/v2/devices/");
        sb.append(devId);
        sb.append("?homeId=");
        sb.append(homeId);
        sb.append(suffix);
        return RestfulUtil.syncRequest(Method.DELETE, sb.toString(), "");
    }

    /**
     * Posts a map with the single key "devIds" whose value is the list as passed.
     */
    public static SyncResult<String> getDeviceAuthCodes(List<String> devIds) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getDomain());
        sb.append("/home-manager/v1/homes/devices/authcode");
        String url = sb.toString();
        Map body = new HashMap();
        body.put("devIds", devIds);
        return RestfulUtil.syncRequest(Method.POST, url, body);
    }

    /**
     * Requests dirName/version.json under the CDN directory; several other methods below build
     * this same URL.
     */
    public static SyncResult<String> getVersion(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/version.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Same URL pattern as getConfigJson, ending in mainHelp.json.
     */
    public static SyncResult<String> getMainHelp(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/mainHelp.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Builds the identical version.json URL as getVersion, so the two differ only by name.
     */
    public static SyncResult<String> getAppVersion(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/version.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Builds the same config.json URL as getConfigJson.
     */
    public static SyncResult<String> getDeviceConfigJson(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/config.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Same version.json URL as getVersion.
     */
    public static SyncResult<String> getSdkVersion(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/version.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Reads serviceGroup.json from the dirName folder.
     */
    public static SyncResult<String> getServiceGroup(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/serviceGroup.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Same version.json URL as getVersion.
     */
    public static SyncResult<String> getPluginVersion(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/version.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Reads profileDataHelp.json from the dirName folder.
     */
    public static SyncResult<String> getProfileDataHelp(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/profileDataHelp.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Same version.json URL as getVersion.
     */
    public static SyncResult<String> getDriverVersion(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/version.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Reads intentActionHelp.json from the dirName folder.
     */
    public static SyncResult<String> getIntentActionHelp(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/intentActionHelp.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Same version.json URL as getVersion.
     */
    public static SyncResult<String> getFirmwareVersion(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/version.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Reads deviceServiceHelp.json from the dirName folder.
     */
    public static SyncResult<String> getDeviceServiceHelp(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/deviceServiceHelp.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Same version.json URL as getVersion.
     */
    public static SyncResult<String> getPackageVersion(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/version.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }

    /**
     * Reads oneStepPrintConfig.json from the dirName folder.
     */
    public static SyncResult<String> getOneStepPrintConfig(String dirName) {
        StringBuilder sb = new StringBuilder(SdkConfigHolder.getCdn());
        sb.append("/");
        sb.append(SdkConfigHolder.getDirectory());
        sb.append("/");
        sb.append(dirName);
        sb.append("/oneStepPrintConfig.json");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, false);
    }
}
