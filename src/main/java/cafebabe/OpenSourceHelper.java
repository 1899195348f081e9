/*
 * Resolves the open source licence page path for a product and firmware version, and builds
 * privacy and safety page URLs from the CDN root, language and region. queryOpenSourcePath
 * downloads the product's open source info, and resolveOpenSourcePath picks the entry whose
 * version range holds the device firmware. Failed downloads are retried on the thread pool through
 * retryGetOpenSourcePath, which re-enters queryOpenSourcePath with one fewer retry. Results reach
 * the ResultCallback14 either as code 0 with a path or as an error code.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;

import java.util.Locale;

/**
 * 开源许可工具类
 *
 */
public class OpenSourceHelper {
    public static final String TAG = "kq9";

    public static String getTag() {
        return TAG;
    }

    /**
     * 查询开源路径
     *
     * @param productId     产品ID
     * @param version       版本号
     * @param callback      回调
     * @param retryCount    失败重试次数
     */
    public static void queryOpenSourcePath(final String productId, final String version,
        final ResultCallback14 callback, final int retryCount) {
        getOpenSourcePathFromCloud(productId, version, callback, retryCount);
    }

    public static void getOpenSourcePathFromCloud(final String productId, final String version,
        final ResultCallback14 callback, final int retryCount) {
        CloudApi2.getInstance().downloadOpenSourceInfo(CloudConfig.getPluginProductPath(productId), new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object dataObj) {
                LogUtil4.infoWithFile(true, getTag(), "getOpenSourcePathFromCloud, success code: ", statusCode,
                    "; productId : ", productId, "; version : ", version);
                // A non-200 success or a non-string body is reported as -1 with no retry; only
                // onRequestFailure retries.
                if (statusCode != 200 || !(dataObj instanceof String)) {
                    callback.onResult(-1, "Error", null);
                    return;
                }
                handleOpenSourceResponse(productId, version, dataObj.toString(), callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object dataObj) {
                // A retry count of 0 ends the retries and reports the failure status. Any other
                // count schedules one more attempt with the count lowered by one.
                if (retryCount == 0) {
                    LogUtil4.warnWithFile(true, getTag(), "getOpenSourcePathFromCloud failed code: ", statusCode,
                        "; productId : ", productId, "; version : ", version);
                    callback.onResult(statusCode, "Error", null);
                } else {
                    retryGetOpenSourcePath(retryCount - 1, version, productId, callback);
                }
            }
        });
    }

    /**
     * 处理开源路径响应
     */
    public static void handleOpenSourceResponse(final String productId, final String version, final String dataObj,
        final ResultCallback14 callback) {
        resolveOpenSourcePath(productId, version, dataObj, callback);
    }

    /**
     * 从JSONObject中安全获取String
     */
    public static String getStringOrEmpty(JSONObject obj, String key) {
        // Only a null object gives the empty string; a missing key is passed through as
        // JSONObject.getString returns it.
        if (obj == null) {
            return "";
        }
        return obj.getString(key);
    }

    /**
     * 解析开源路径
     */
    public static void resolveOpenSourcePath(String productId, String version, String dataObj, ResultCallback14 callback) {
        JSONObject dataAll = FastJsonUtils2.parseJsonObject(dataObj);
        // When openSourceData is absent or is not an array, the product's default page path is
        // returned with code 0.
        Object openSouceDataObj = FastJsonUtils2.getJsonArrayOrDefault(dataAll, "openSourceData", new Object());
        if (!(openSouceDataObj instanceof JSONArray)) {
            callback.onResult(0, "OK", buildDefaultOpenSourceUrl(productId));
            return;
        }
        JSONArray openSouceData = (JSONArray) openSouceDataObj;
        FirmwareVersion deviceFirmVersion = FirmwareVersion.parse(version);
        int openSourceDataLength = openSouceData.size();
        // Entry i covers firmware from its startVersion up to, but not including, the next entry's
        // startVersion; the last entry has no upper bound. The ranges only make sense if the
        // entries are sorted ascending. Example: start versions 1.0.0 and 2.0.0 map firmware 1.5.0
        // to the first entry, 2.3.0 to the second and 0.9.0 to neither, which falls back to the
        // default path.
        for (int i = 0; i < openSourceDataLength; i++) {
            if (matchOpenSourceVersion(openSouceData, openSourceDataLength, i, deviceFirmVersion, callback)) {
                return;
            }
        }
        callback.onResult(0, "OK", buildDefaultOpenSourceUrl(productId));
    }

    /**
     * 构造默认开源路径
     */
    public static String buildDefaultOpenSourceUrl(String productId) {
        // For product P this returns "P/openSource/defaultOpenSource.html".
        return productId + "/openSource/" + "defaultOpenSource.html";
    }

    /**
     * 匹配开源路径
     */
    public static boolean matchOpenSourceVersion(JSONArray openSouceData, int openSourceDataLength, int index,
        FirmwareVersion deviceFirmVersion, ResultCallback14 callback) {
        // Parse or type errors in an entry are logged and count as no match, so the loop moves on
        // to the next entry.
        try {
            FirmwareVersion standardVersion = FirmwareVersion.parse(getStringOrEmpty(openSouceData.getJSONObject(index),
                "startVersion"));
            if (index == openSourceDataLength - 1) {
                if (deviceFirmVersion.compareTo(standardVersion) >= 0) {
                    callback.onResult(0, "OK",
                        getStringOrEmpty(openSouceData.getJSONObject(index), "openSourcePath"));
                    return true;
                }
            } else {
                FirmwareVersion addVersion = FirmwareVersion.parse(getStringOrEmpty(openSouceData.getJSONObject(index + 1),
                    "startVersion"));
                if (deviceFirmVersion.compareTo(standardVersion) >= 0
                    && deviceFirmVersion.compareTo(addVersion) < 0) {
                    callback.onResult(0, "OK",
                        getStringOrEmpty(openSouceData.getJSONObject(index), "openSourcePath"));
                    return true;
                }
            }
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
            LogUtil4.errorWithFile(true, getTag(), "getOpenSourcePath exception");
        }
        return false;
    }

    /**
     * 重试获取开源路径
     */
    public static void retryGetOpenSourcePath(final int retryCount, final String version, final String productId,
        final ResultCallback14 callback) {
        // The retry runs as a thread pool task instead of recursing inside the network callback; a
        // null callback stops it before scheduling.
        if (callback == null) {
            return;
        }
        ThreadPoolUtil.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                queryOpenSourcePath(productId, version, callback, retryCount);
            }

            @Override
            public String getIdentify() {
                return getTag() + "getOpenSourcePathFromCloud";
            }
        });
    }

    /**
     * 获取cdn链接地址
     * @return String
     */
    public static String getCdnUrl() {
        // Restricted environments use the sandbox host; all others use the regular cloud root.
        String cdnUrlRootPath = AppEnvironment2.isRestricted() ? IotHostManager.getInstance().getSandBoxCloud()
            : IotHostManager.getInstance().getCloudUrlRootPath();
        return cdnUrlRootPath;
    }

    /**
     * 获取隐私声明页面路径
     *
     * @param predId 产品ID
     * @return String 隐私声明页面路径
     */
    public static String getPrivacyStatementPath(String predId) {
        String path = "";
        // Only full-house music host products have a privacy statement path. Others get an empty
        // string, so buildTmsUrl then points at the bare TMS URL.
        if (ProductUtils.isFullHouseMusicHostDeviceByProdId(predId)) {
            path = "/legal/ailife-audio-android/privacy-statement.htm";
        }
        return path;
    }

    /**
     * Maps the request header language to an assets folder; an empty flag or any language not
     * listed falls back to assets_en/.
     */
    public static String getLanguageAssetsDir() {
        String languageFlag = LanguageUtil.getLanguageForHeader();
        String assetsDir = "assets_en/";
        if (TextUtils.isEmpty(languageFlag)) {
            LogUtil4.warn(TAG, "languageFlag is empty");
            return assetsDir;
        }
        switch (languageFlag) {
            case "zh-CN":
                assetsDir = "assets_zh_cn/";
                break;
            case "zh-HK":
                assetsDir = "assets_zh_hk/";
                break;
            case "zh-TW":
                assetsDir = "assets_zh_tw/";
                break;
            case "bo-CN":
                assetsDir = "assets_zh_bo/";
                break;
            case "ug-CN":
                assetsDir = "assets_zh_ug/";
                break;
            case "en-US":
            case "en-UK":
                assetsDir = "assets_en/";
                break;
            default:
                LogUtil4.info(TAG, "choose other language");
                break;
        }
        return assetsDir;
    }

    /**
     * 获取隐私声明页面
     *
     * @param predId 产品ID
     * @return String 获取隐私声明页面
     */
    public static String getSafeInfoUrl(String predId) {
        String reactBundleId = ProductUtils.getReactBundleId(predId);
        String langStr = getLanguageAssetsDir();
        // The parts are appended with no separator after the CDN root. Example: bundle B in zh-CN
        // gives <root>rnBundles/B/assets/assets_zh_cn/safe_info.html.
        StringBuilder stringBuilder = new StringBuilder(getCdnUrl());
        stringBuilder.append("rnBundles/").append(reactBundleId).append("/assets/");
        stringBuilder.append(langStr).append("safe_info.html");
        return stringBuilder.toString();
    }

    /**
     * 构造打开tms页面的路径
     *
     * @param productId 商品ID
     * @param contentTag 内容标签
     * @return 拼接后的tms路径
     */
    public static String buildTmsUrl(String productId, String contentTag) {
        String tmsUrl = DomainUrlProvider.getTmsUrl() + getPrivacyStatementPath(productId);
        StringBuilder tmsUrlBuilder = new StringBuilder(tmsUrl);
        // The locale parameters must be appended first because they open the query string with
        // '?'. The branch and content tag follow as &branchid=0&contenttag=<tag>.
        appendLocaleParams(tmsUrlBuilder);
        tmsUrlBuilder.append("&branchid=").append("0").append("&contenttag=")
            .append(contentTag);
        return tmsUrlBuilder.toString();
    }

    // 拼接tms路径的基础语区信息: 语区编码和语言
    public static void appendLocaleParams(StringBuilder tmsUrlBuilder) {
        // 拼接code字段
        String region = CustCommUtil.getMccRegion();
        tmsUrlBuilder.append("?code=");
        // An empty region code falls back to "en" for the code parameter.
        if (TextUtils.equals(region, "")) {
            tmsUrlBuilder.append("en");
        } else {
            tmsUrlBuilder.append(region);
        }

        // 拼接language字段
        tmsUrlBuilder.append("&language=");
        String defaultSystemLanguageNew = AppGlobals.getString3(R.string.plugin_about_user_language_new);
        // When the app's language string is "en", or the user picked a language other than the
        // system setting (index not "0"), the language is the first configuration locale joined to
        // the lowercased region; for example, locale zh_CN with region CN gives zh_CN-cn.
        // Otherwise the app's language string is used as is.
        if (TextUtils.equals(defaultSystemLanguageNew, "en")) {
            tmsUrlBuilder
                .append(ConfigurationCompat.getLocales(AppGlobals.getAppContext().getResources().getConfiguration())
                    .get(0))
                .append("-").append(region.toLowerCase(Locale.ENGLISH));
        } else {
            boolean isSysSetting = TextUtils.equals(LanguageUtil.getLanguageIndex(), "0");
            if (isSysSetting) {
                tmsUrlBuilder.append(defaultSystemLanguageNew);
            } else {
                tmsUrlBuilder
                    .append(ConfigurationCompat.getLocales(AppGlobals.getAppContext().getResources().getConfiguration())
                        .get(0))
                    .append("-").append(region.toLowerCase(Locale.ENGLISH));
            }
        }
    }
}
