/*
 * Holds a set of server address strings, grouped by service prefix, environment and app or device
 * side, plus a list of allowed URLs, all filled from one JSON object. parseJson copies each string
 * field from a JSON key and rebuilds the list from a JSON array. The getter and setter pairs then
 * read or replace single strings. Every field is public, so callers may also read or write them
 * directly. Each parseJson call with a non-null object overwrites all string fields and replaces
 * the list, discarding values set in between.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 服务器地址配置信息
 */
public class ServerUrlConfig extends BaseJsonConfig {
    /**
     * Each iot and iom field is read from the JSON key with exactly its own name.
     */
    public String iotUrl;
    public String iotPartUrl;
    public String iotTestUrl;
    public String iotGrayUrl;
    public String iotPartGrayUrl;
    public String iotFactoryUrl;
    public String iotPartFactoryUrl;
    public String iotPartTestUrl;
    public String iomCommercialUrl;
    public String iomTestUrl;
    public String iomGrayUrl;
    public String iomFactoryUrl;

    /**
     * The vos and hiVoice fields come in App and Device pairs per environment, each pair read from
     * a separate JSON key.
     */
    public String vosUrlCommercialApp;
    public String vosUrlCommercialDevice;

    /**
     * The First fields read keys containing Test01 and the Third fields read keys containing
     * Test03, so the JSON uses digits where the fields use words.
     */
    public String vosUrlTestFirstApp;
    public String vosUrlTestFirstDevice;
    public String vosUrlTestThirdApp;
    public String vosUrlTestThirdDevice;

    public String hiVoiceUrlCommercialApp;
    public String hiVoiceUrlCommercialDevice;

    public String hiVoiceUrlTestApp;
    public String hiVoiceUrlTestDevice;

    public String hiVoiceUrlDevApp;
    public String hiVoiceUrlDevDevice;

    public String baiduUrl;

    /**
     * Has no initializer, so it stays null until parseJson runs with a non-null object. It keeps
     * only the String entries of the JSON array, in array order, with duplicates kept. It has no
     * accessor pair and is reached through this public field.
     */
    public ArrayList<String> whiteList;

    @Override
    public void parseJson(@NonNull JSONObject json) {
        // The @NonNull annotation is not enforced at run time, so this guard still matters.
        // Returning here leaves every field, including whiteList, exactly as it was.
        if (json == null) {
            return;
        }
        // optString gives an empty string for a missing key, so none of these fields is null after
        // a completed parse.
        this.iotUrl = json.optString("iotUrl");
        this.iotPartUrl = json.optString("iotPartUrl");
        this.iotGrayUrl = json.optString("iotGrayUrl");
        this.iotPartGrayUrl = json.optString("iotPartGrayUrl");
        this.iotFactoryUrl = json.optString("iotFactoryUrl");
        this.iotPartFactoryUrl = json.optString("iotPartFactoryUrl");
        this.iotTestUrl = json.optString("iotTestUrl");
        this.iotPartTestUrl = json.optString("iotPartTestUrl");
        this.iomCommercialUrl = json.optString("iomCommercialUrl");
        this.iomGrayUrl = json.optString("iomGrayUrl");
        this.iomFactoryUrl = json.optString("iomFactoryUrl");
        this.iomTestUrl = json.optString("iomTestUrl");

        // The key here is vosUrlCommercialAppStandard, not the field's own name, so JSON that uses
        // vosUrlCommercialApp leaves this field empty.
        this.vosUrlCommercialApp = json.optString("vosUrlCommercialAppStandard");
        this.vosUrlCommercialDevice = json.optString("vosUrlCommercialDevice");

        this.vosUrlTestThirdApp = json.optString("vosUrlTest03App");
        this.vosUrlTestThirdDevice = json.optString("vosUrlTest03Device");

        this.vosUrlTestFirstApp = json.optString("vosUrlTest01App");
        this.vosUrlTestFirstDevice = json.optString("vosUrlTest01Device");

        this.hiVoiceUrlCommercialApp = json.optString("hiVoiceUrlCommercialApp");
        this.hiVoiceUrlCommercialDevice = json.optString("hiVoiceUrlCommercialDevice");

        this.hiVoiceUrlTestApp = json.optString("hiVoiceUrlTestApp");
        this.hiVoiceUrlTestDevice = json.optString("hiVoiceUrlTestDevice");

        this.hiVoiceUrlDevApp = json.optString("hiVoiceUrlDevApp");
        this.hiVoiceUrlDevDevice = json.optString("hiVoiceUrlDevDevice");

        this.baiduUrl = json.optString("baiduUrl");
        // The list is replaced before the array check, so a missing key or a non-array value gives
        // an empty list rather than null or the previous parse's entries.
        whiteList = new ArrayList<>();
        JSONArray whiteArray = json.optJSONArray("whiteList");
        if (whiteArray == null) {
            return;
        }
        int len = whiteArray.length();
        for (int i = 0; i < len; i++) {
            // opt combined with instanceof skips numbers, booleans, nested arrays, objects and
            // JSON null without failing. For example, the array ["a", 1, "b"] yields the list [a,
            // b].
            Object urlObj = whiteArray.opt(i);
            if (urlObj instanceof String) {
                String whiteUrl = (String)urlObj;
                whiteList.add(whiteUrl);
            }
        }
    }


    /**
     * The accessor pairs below do no validation. A setter accepts null or any string, and the next
     * parseJson overwrites it.
     */
    public String getIotUrl() {
        return iotUrl;
    }

    public void setIotUrl(String iotUrl) {
        this.iotUrl = iotUrl;
    }

    public String getIotPartUrl() {
        return iotPartUrl;
    }

    public void setIotPartUrl(String iotPartUrl) {
        this.iotPartUrl = iotPartUrl;
    }

    public String getIotTestUrl() {
        return iotTestUrl;
    }

    public void setIotTestUrl(String iotTestUrl) {
        this.iotTestUrl = iotTestUrl;
    }

    public String getIotGrayUrl() {
        return iotGrayUrl;
    }

    public void setIotGrayUrl(String iotGrayUrl) {
        this.iotGrayUrl = iotGrayUrl;
    }

    public String getIotPartGrayUrl() {
        return iotPartGrayUrl;
    }

    public void setIotPartGrayUrl(String iotPartGrayUrl) {
        this.iotPartGrayUrl = iotPartGrayUrl;
    }

    public String getIotFactoryUrl() {
        return iotFactoryUrl;
    }

    public void setIotFactoryUrl(String iotFactoryUrl) {
        this.iotFactoryUrl = iotFactoryUrl;
    }

    public String getIotPartFactoryUrl() {
        return iotPartFactoryUrl;
    }

    public void setIotPartFactoryUrl(String iotPartFactoryUrl) {
        this.iotPartFactoryUrl = iotPartFactoryUrl;
    }

    public String getIotPartTestUrl() {
        return iotPartTestUrl;
    }

    public void setIotPartTestUrl(String iotPartTestUrl) {
        this.iotPartTestUrl = iotPartTestUrl;
    }

    public String getIomCommercialUrl() {
        return iomCommercialUrl;
    }

    public void setIomCommercialUrl(String iomCommercialUrl) {
        this.iomCommercialUrl = iomCommercialUrl;
    }

    public String getIomTestUrl() {
        return iomTestUrl;
    }

    public void setIomTestUrl(String iomTestUrl) {
        this.iomTestUrl = iomTestUrl;
    }

    public String getIomGrayUrl() {
        return iomGrayUrl;
    }

    public void setIomGrayUrl(String iomGrayUrl) {
        this.iomGrayUrl = iomGrayUrl;
    }

    public String getIomFactoryUrl() {
        return iomFactoryUrl;
    }

    public void setIomFactoryUrl(String iomFactoryUrl) {
        this.iomFactoryUrl = iomFactoryUrl;
    }

    /**
     * This getter returns the value parsed from the vosUrlCommercialAppStandard key, as noted at
     * the assignment in parseJson.
     */
    public String getVosUrlCommercialApp() {
        return vosUrlCommercialApp;
    }

    public void setVosUrlCommercialApp(String vosUrlCommercialApp) {
        this.vosUrlCommercialApp = vosUrlCommercialApp;
    }

    public String getVosUrlCommercialDevice() {
        return vosUrlCommercialDevice;
    }

    public void setVosUrlCommercialDevice(String vosUrlCommercialDevice) {
        this.vosUrlCommercialDevice = vosUrlCommercialDevice;
    }

    public String getVosUrlTestFirstApp() {
        return vosUrlTestFirstApp;
    }

    public void setVosUrlTestFirstApp(String vosUrlTestFirstApp) {
        this.vosUrlTestFirstApp = vosUrlTestFirstApp;
    }

    public String getVosUrlTestFirstDevice() {
        return vosUrlTestFirstDevice;
    }

    public void setVosUrlTestFirstDevice(String vosUrlTestFirstDevice) {
        this.vosUrlTestFirstDevice = vosUrlTestFirstDevice;
    }

    public String getVosUrlTestThirdApp() {
        return vosUrlTestThirdApp;
    }

    public void setVosUrlTestThirdApp(String vosUrlTestThirdApp) {
        this.vosUrlTestThirdApp = vosUrlTestThirdApp;
    }

    public String getVosUrlTestThirdDevice() {
        return vosUrlTestThirdDevice;
    }

    public void setVosUrlTestThirdDevice(String vosUrlTestThirdDevice) {
        this.vosUrlTestThirdDevice = vosUrlTestThirdDevice;
    }

    public String getHiVoiceUrlCommercialApp() {
        return hiVoiceUrlCommercialApp;
    }

    public void setHiVoiceUrlCommercialApp(String hiVoiceUrlCommercialApp) {
        this.hiVoiceUrlCommercialApp = hiVoiceUrlCommercialApp;
    }

    public String getHiVoiceUrlCommercialDevice() {
        return hiVoiceUrlCommercialDevice;
    }

    public void setHiVoiceUrlCommercialDevice(String hiVoiceUrlCommercialDevice) {
        this.hiVoiceUrlCommercialDevice = hiVoiceUrlCommercialDevice;
    }

    public String getHiVoiceUrlTestApp() {
        return hiVoiceUrlTestApp;
    }

    public void setHiVoiceUrlTestApp(String hiVoiceUrlTestApp) {
        this.hiVoiceUrlTestApp = hiVoiceUrlTestApp;
    }

    public String getHiVoiceUrlTestDevice() {
        return hiVoiceUrlTestDevice;
    }

    public void setHiVoiceUrlTestDevice(String hiVoiceUrlTestDevice) {
        this.hiVoiceUrlTestDevice = hiVoiceUrlTestDevice;
    }

    public String getHiVoiceUrlDevApp() {
        return hiVoiceUrlDevApp;
    }

    public void setHiVoiceUrlDevApp(String hiVoiceUrlDevApp) {
        this.hiVoiceUrlDevApp = hiVoiceUrlDevApp;
    }

    public String getHiVoiceUrlDevDevice() {
        return hiVoiceUrlDevDevice;
    }

    public void setHiVoiceUrlDevDevice(String hiVoiceUrlDevDevice) {
        this.hiVoiceUrlDevDevice = hiVoiceUrlDevDevice;
    }

    public String getBaiduUrl() {
        return baiduUrl;
    }

    /**
     * Last accessor pair; baiduUrl, like the other strings, is also written directly by parseJson.
     */
    public void setBaiduUrl(String baiduUrl) {
        this.baiduUrl = baiduUrl;
    }
}
