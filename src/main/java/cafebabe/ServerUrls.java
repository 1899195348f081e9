/*
 * Keeps server base addresses in mutable static fields set through setters and builds request URLs
 * by appending fixed paths to them. Every getter reads the current field values, so a setter must
 * run before the matching getter for a full URL to appear, and nothing synchronizes access. It
 * also configures the analytics SDK with one upload URL.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hianalytics.util.HiAnalyticTools;
import com.huawei.hianalytics.v2.HiAnalyticsConf;
import com.huawei.perrier.ota.spp.client.SppClientService;

/**
 * 保存服务器地址并拼接请求URL
 */
public class ServerUrls {
    public static String updateServerBase;

    public static String smartAccessoryBase;

    /**
     * Chooses which of the two update-server paths getUpdateServerUrl appends.
     */
    public static boolean useCotaParam = true;

    public static String ccpcDispatchBase;

    public static String ccpcBase;

    public static String surveyUrl;

    public static String submitSurveyUrl;

    public static String intervalsUrl;

    public static boolean enableWhitelist = true;

    public static String getCheckUpdateUrl() {
        // A null or empty base is returned unchanged instead of producing a bare path.
        if (TextUtils.isEmpty(smartAccessoryBase)) {
            return smartAccessoryBase;
        }
        return smartAccessoryBase + "/smartAccessory/v2/Check.action?latest=true&defenceHijack=true";
    }

    public static void setSmartAccessoryBase(String smartAccessoryBase2) {
        smartAccessoryBase = smartAccessoryBase2;
    }

    public static void initHiAnalytics(String uploadUrl, Context context) {
        HiAnalyticTools.enableLog(context);
        // The same upload URL is registered for collection channels 0 and 1 before the
        // configuration is created.
        new HiAnalyticsConf.Builder(context).setCollectURL(0, uploadUrl).setCollectURL(1, uploadUrl).setAppID("com.huawei.smarthome").create();
        SppClientService.reportDataFlag = true;
    }

    public static String getCcpcBase() {
        return ccpcBase;
    }

    public static void setCcpcBase(String ccpcBase2) {
        ccpcBase = ccpcBase2;
    }

    public static String getIntervalsUrl() {
        // A configured ccpcBase overrides the stored full URL; only when it is null or empty does
        // the separately stored URL come back, and it may be null, as in the two getters below.
        if (!TextUtils.isEmpty(ccpcBase)) {
            return ccpcBase + "/secured/CCPC/EN/ccpcnps/getIntervals/1";
        }
        return intervalsUrl;
    }

    public static void setCcpcDispatchBase(String ccpcDispatchBase2) {
        ccpcDispatchBase = ccpcDispatchBase2;
    }

    public static String getSubmitSurveyUrl() {
        if (!TextUtils.isEmpty(ccpcBase)) {
            return ccpcBase + "/secured/CCPC/EN/ccpcnps/submitSurveyV2/1";
        }
        return submitSurveyUrl;
    }

    public static void setUpdateServerBase(String updateServerBase2) {
        updateServerBase = updateServerBase2;
    }

    public static String getSurveyUrl() {
        if (!TextUtils.isEmpty(ccpcBase)) {
            return ccpcBase + "/secured/CCPC/EN/ccpcnps/getSurveyV2/1";
        }
        return surveyUrl;
    }

    public static String getCountryInfoUrl() {
        // Only null is checked here, so an empty dispatch base yields the path alone, starting
        // with a slash.
        if (ccpcDispatchBase != null) {
            return ccpcDispatchBase + "/ccpcmd/services/dispatch/secured/CCPC/EN/ccpcnps/getCountryInfo/1";
        }
        return null;
    }

    public static String getUpdateServerUrl() {
        if (!TextUtils.isEmpty(updateServerBase)) {
            if (useCotaParam) {
                return updateServerBase + "/servicesupport/updateserver/data/COTA?ParamId=";
            }
            return updateServerBase + "/servicesupport/updateserver/data/com.huawei.Perrier_Glasses_WhiteList?ParamId=";
        }
        return updateServerBase;
    }
}
