/*
 * Downloads per-product rule configuration from the cloud and caches it in local database tables.
 * A rule download goes through requestIftttFile, whose cloud callback is turned by
 * dealSuccessResponse into a ResultCallback14 result: (0, "OK", json string) or (-1, message, "").
 * handleIftttDownloadResult then does one of three things: it stores the parsed rules, it deletes
 * the product's version record, or, on a "404" message, it repeats the request once against the
 * default URL. The device-level config follows the same pattern through downloadDeviceIftttConfig
 * and handleDeviceIftttResult, but it stores the raw JSON. getIftttInfo reads stored rules back
 * through toRuleUiEntity and asks for a version update when none are cached.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceIftttManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceIftttTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.IftttRuleManager;
import com.huawei.smarthome.common.db.dbtable.othertable.IftttRuleTable;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleUiEntity;
import com.huawei.smarthome.cust.CustCommUtil;

public class IftttConfigDownloader {
    public static final String TAG = "ca6";

    /**
     * Forwards the cloud success status and body unchanged to dealSuccessResponse.
     */
    public static void dealResponse(int errorCode, Object response, ResultCallback14 resultCallback14) {
        dealSuccessResponse(errorCode, response, resultCallback14);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns true for a null or empty id and logs a warning; any other id returns false with no
     * logging.
     */
    public static boolean isProductIdEmpty(String productId) {
        if (!TextUtils.isEmpty(productId)) {
            return false;
        }
        LogUtil4.warnWithFile(true, TAG, "Product id is null.");
        return true;
    }

    /**
     * Parses the JSON into a RuleUiEntity and replaces the product's stored rule row. Each failure
     * calls dealDownloadFailure with deviceVersion: a non-String response, unparseable JSON, an
     * entity without productId, or an insert returning -1. handleIftttDownloadResult passes its
     * fileName in this position, so a non-empty file name selects the version-info table branch of
     * dealDownloadFailure.
     */
    public static void saveDownloadedRules(@Nullable Object response, String productId, String deviceVersion) {
        if (!(response instanceof String)) {
            LogUtil4.warnWithFile(true, TAG, "downloadIftttInfos jsonInfo == null");
            dealDownloadFailure(productId, deviceVersion);
            return;
        }
        String jsonInfo = (String) response;
        LogUtil4.infoWithFile(true, TAG, "dealDownloadResponse: start to save jsonInfo to database");
        RuleUiEntity ruleUiEntity = JsonUtils3.parseObjectOfClass(jsonInfo, RuleUiEntity.class);
        if (ruleUiEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "Parse jsonInfo fail .");
            dealDownloadFailure(productId, deviceVersion);
            return;
        }
        IftttRuleTable ruleTable = toIftttRuleTable(ruleUiEntity);
        if (ruleTable == null) {
            LogUtil4.warnWithFile(true, TAG, "Parse ruleUIEntity fail .");
            dealDownloadFailure(productId, deviceVersion);
            return;
        }
        // The old row is deleted before the insert. If the insert then fails, the product has no
        // stored rules and the failure path below also removes its version data.
        IftttRuleManager.getInstance().delete(productId);
        if (IftttRuleManager.getInstance().insert(ruleTable) == -1) {
            LogUtil4.warnWithFile(true, TAG, "insert ruleTable to database fail . productId = " + productId);
            dealDownloadFailure(productId, deviceVersion);
        }
    }

    /**
     * Only status 200 leads to a callback; any other status returns silently and the caller's
     * callback is never invoked. A String body yields (0, "OK", body). A null or non-String body
     * yields (-1, "Error", ""). Every 200 outcome is also logged and reported to StatsReporter,
     * with 0 for success and -1 for failure.
     */
    public static void dealSuccessResponse(int errCode, Object response, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, IftttConfigDownloader.TAG, "dealSuccessResponse callback is null");
            return;
        }
        if (errCode != 200) {
            return;
        }
        if (response == null) {
            callback.onResult(-1, "Error", "");
            DeviceLog.logErrorCode(getTag(), errCode, "msg=", 6006L, "| request success ,but download IftttFile failed. reason response is null ");
            StatsReporter.reportAsync(6006L, -1L);
        } else if (!(response instanceof String)) {
            callback.onResult(-1, "Error", "");
            DeviceLog.logErrorCode(getTag(), errCode, "msg=", 6006L, "| request success ,but download IftttFile failed. reason response instance type error ");
            StatsReporter.reportAsync(6006L, -1L);
        } else {
            callback.onResult(0, "OK", response);
            DeviceLog.logInfo(getTag(), "msg=", 6006L, "| download IftttFile success ");
            StatsReporter.reportAsync(6006L, 0L);
        }
    }

    /**
     * A null or empty deviceVersion deletes the device profile; any other value deletes the
     * product's row in the version-info table.
     */
    public static void dealDownloadFailure(String productId, String deviceVersion) {
        if (TextUtils.isEmpty(deviceVersion)) {
            DeviceVersionDao.deleteDeviceProfile(productId);
        } else {
            new DeviceVersionInfoDataTableManager().delete(productId);
        }
    }

    /**
     * Non-String responses return early and leave the existing row untouched. Otherwise the
     * product's row is replaced by one holding the raw JSON text, which is not parsed here.
     */
    public static void saveDeviceIfttt(@NonNull String productId, Object response) {
        if (!(response instanceof String)) {
            return;
        }
        DeviceIftttManager.delete(productId);
        DeviceIftttTable table = buildDeviceIftttTable(productId, (String) response);
        DeviceIftttManager.insert(table);
    }

    /**
     * Runs only for products whose device-list entry reports supportDeviceIfttt == 1. The default
     * status is set to true before each request, including the default-URL retry.
     * handleDeviceIftttResult sets it to false only when the default URL also answers "404".
     */
    public static void downloadDeviceIftttConfig(String productId, String deviceVersion, boolean isDefaultUrl) {
        if (TextUtils.isEmpty(productId) || !isDeviceSupportIfttt(productId)) {
            return;
        }
        DeviceIftttHelper.setDefaultIftttStatus(productId, true);
        CloudDataManager.getInstance().downloadDeviceIfttt(productId, deviceVersion, isDefaultUrl,
            (errCode, msg, response) -> handleDeviceIftttResult(productId, deviceVersion, isDefaultUrl, errCode,
                msg, response));
    }

    /**
     * Entry point for the non-default location; the url argument is passed on as the file name.
     */
    public static void downloadIftttInfo(String productId, String url) {
        if (!CustCommUtil.n("intelligent")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        downloadIftttInfoById(productId, url, false);
    }

    /**
     * 通过ProductId下载指定的IFTTT配置
     *
     * @param productId productId
     * @param fileName  filename
     */
    public static void downloadIftttInfoById(String productId, String fileName, boolean isDefaultUrl) {
        if (!CustCommUtil.n("intelligent")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "  enter downloadIftttInfoById productId  ", productId);
        if (isProductIdEmpty(productId)) {
            return;
        }
        // The lambda captures productId, fileName and isDefaultUrl, so the result handler can
        // retry with the same file name and know which URL was used.
        requestIftttFile(productId, fileName, isDefaultUrl,
            (errCode, errMsg, responseValue) -> handleIftttDownloadResult(productId, fileName, isDefaultUrl, errCode,
                errMsg, responseValue));
    }

    /**
     * Decides by errCode and message. 0 saves the rules. Any message other than "404" deletes
     * version data. "404" from the product URL retries once with isDefaultUrl true. "404" from the
     * default URL marks the product as having no config. Example: the product URL fails with 403,
     * onRequestFailure reports "404", and a default-URL request follows. If that also fails with
     * 403, setIftttConfigStatus(productId, false) runs and no further retry happens.
     */
    public static void handleIftttDownloadResult(String productId, String fileName, boolean isDefaultUrl, int errCode,
        String errMsg, Object responseValue) {
        if (errCode == 0) {
            saveDownloadedRules(responseValue, productId, fileName);
        } else if (!TextUtils.equals("404", errMsg)) {
            LogUtil4.warnWithFile(true, TAG, "download ifttt info by productId = ", productId, "errCode = ", errCode);
            dealDownloadFailure(productId, fileName);
        } else if (!isDefaultUrl) {
            LogUtil4.warnWithFile(true, TAG, "ifttt.json 404 not found, retry default config, productId = ", productId);
            downloadIftttInfoById(productId, fileName, true);
        } else {
            LogUtil4.warnWithFile(true, TAG, "ifttt rules not found, msg = 404, productId=", productId);
            DeviceIftttHelper.setIftttConfigStatus(productId, false);
        }
    }

    /**
     * 请求云端获取IFTTT文件
     *
     * @param productId        产品id
     * @param fileName         文件名
     * @param resultCallback14 结果回调
     */
    public static void requestIftttFile(String productId, String fileName, boolean isDefaultUrl, ResultCallback14 resultCallback14) {
        if (!CustCommUtil.n("intelligent")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (resultCallback14 == null) {
            LogUtil4.errorWithFile(true, IftttConfigDownloader.TAG, "CommonCallback is null");
            return;
        }
        if (!DeviceConfigUpdater.isDownloadConfigNeeded(productId, "ifttt")) {
            LogUtil4.warnWithFile(true, TAG, "!isDownloadConfig ifttt");
            resultCallback14.onResult(-1, "Error", "");
            return;
        }
        RequestCallback2 callback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int failCode, Object errorObject) {
                String response = errorObject != null ? errorObject.toString() : "";
                // A 403 failure is reported with the message "404", so both result handlers take
                // their not-found branch. Other failures pass the error object's text, or "" when
                // it is null. The stats report always carries the raw failure code.
                resultCallback14.onResult(-1, failCode == 403 ? "404" : response, "");
                DeviceLog.logErrorCode(IftttConfigDownloader.getTag(), failCode, "msg=", 6006L,
                    "| request failed due to download IftttFile failed. ");
                StatsReporter.reportAsync(6006L, (long) failCode);
            }

            @Override
            public void onRequestSuccess(int status, Object statusCode) {
                // The success status becomes errCode; dealSuccessResponse ignores every status
                // except 200.
                IftttConfigDownloader.dealResponse(status, statusCode, resultCallback14);
            }
        };
        CloudApiClient.getInstance().getIftttFile(productId, fileName, isDefaultUrl, callback);
    }

    public static DeviceIftttTable buildDeviceIftttTable(String productId, String jsonInfo) {
        DeviceIftttTable iftttTable = new DeviceIftttTable();
        iftttTable.setProductId(productId);
        iftttTable.setDeviceIfttt(jsonInfo);
        return iftttTable;
    }

    /**
     * Returns null for an empty id or when no rule row is stored. In the latter case, if the
     * product's config is enabled, updateDeviceVersion is requested, but this call still returns
     * null.
     */
    public static RuleUiEntity getIftttInfo(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warn(TAG, "getIftttInfo : productId is null");
            return null;
        }

        IftttRuleTable iftttRuleTable = IftttRuleManager.getInstance().getByProdId(productId);
        if (iftttRuleTable == null) {
            LogUtil4.warn(TAG, "getIftttInfo : iftttRuleTable is null");
            if (DeviceIftttHelper.isIftttConfigEnabled(productId)) {
                LogUtil4.info(TAG, "force download ifttt config, productId = ", productId);
                DeviceConfigUpdater.updateDeviceVersion(productId);
            } else {
                LogUtil4.warn(TAG, "this device does not configure ifttt.json in cloud, productId = ", productId);
            }
            return null;
        }

        return toRuleUiEntity(iftttRuleTable);
    }

    public static boolean isDeviceSupportIfttt(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity deviceInfoTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        return deviceInfoTable != null && deviceInfoTable.getSupportDeviceIfttt() == 1;
    }

    /**
     * Follows the same branches as handleIftttDownloadResult, except that it stores raw JSON and
     * flips the default status. The retry goes through downloadDeviceIftttConfig, which passes the
     * support check again and sets the status back to true first.
     */
    public static void handleDeviceIftttResult(String productId, String deviceVersion, boolean isDefaultUrl,
        int errCode, String msg, Object response) {
        if (errCode == 0) {
            saveDeviceIfttt(productId, response);
        } else if (!TextUtils.equals("404", msg)) {
            dealDownloadFailure(productId, deviceVersion);
        } else if (!isDefaultUrl) {
            downloadDeviceIftttConfig(productId, deviceVersion, true);
        } else {
            DeviceIftttHelper.setDefaultIftttStatus(productId, false);
        }
    }

    /**
     * Returns null for a null entity or an empty productId. The condition and action lists are
     * serialised to JSON strings for storage, and toRuleUiEntity parses them back.
     */
    public static IftttRuleTable toIftttRuleTable(RuleUiEntity ruleUIEntity) {
        if (ruleUIEntity == null || TextUtils.isEmpty(ruleUIEntity.getProductId())) {
            return null;
        }
        IftttRuleTable iftttRuleTable = new IftttRuleTable();
        iftttRuleTable.setId(0);
        iftttRuleTable.setVersion(ruleUIEntity.getVersion());
        iftttRuleTable.setDeviceType(ruleUIEntity.getDeviceType());
        iftttRuleTable.setDeviceName(ruleUIEntity.getDeviceName());
        iftttRuleTable.setProductId(ruleUIEntity.getProductId());
        iftttRuleTable.setDeviceCategory(ruleUIEntity.getDeviceCategory());
        iftttRuleTable.setConditionUiInfo(JSON.toJSONString(ruleUIEntity.getConditionUiInfo()));
        iftttRuleTable.setActionUiInfo(JSON.toJSONString(ruleUIEntity.getActionUiInfo()));
        return iftttRuleTable;
    }

    /**
     * Inverse of toIftttRuleTable with the same null and empty-productId guard. The row id is not
     * copied into the entity.
     */
    public static RuleUiEntity toRuleUiEntity(IftttRuleTable iftttRuleTable) {
        if (iftttRuleTable == null || TextUtils.isEmpty(iftttRuleTable.getProductId())) {
            return null;
        }
        RuleUiEntity ruleUIEntity = new RuleUiEntity();
        ruleUIEntity.setVersion(iftttRuleTable.getVersion());
        ruleUIEntity.setDeviceType(iftttRuleTable.getDeviceType());
        ruleUIEntity.setDeviceName(iftttRuleTable.getDeviceName());
        ruleUIEntity.setProductId(iftttRuleTable.getProductId());
        ruleUIEntity.setDeviceCategory(iftttRuleTable.getDeviceCategory());
        ruleUIEntity.setConditionUiInfo(JsonUtils3.parseList(iftttRuleTable.getConditionUiInfo(), ConditionUiInfo.class));
        ruleUIEntity.setActionUiInfo(JsonUtils3.parseList(iftttRuleTable.getActionUiInfo(), ActionUiInfo.class));
        return ruleUIEntity;
    }
}
