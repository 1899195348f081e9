/*
 * Wraps the cloud requests for plugin version, plugin info, plugin config and the supported-device
 * list, and turns each asynchronous RequestCallback2 success or failure into one
 * ResultCallback14.onResult(code, message, payload) call. Public entry points check the callback
 * and product id. Several also ask DeviceConfigUpdater.isDownloadConfigNeeded for "plugin" before
 * sending anything through the CloudApi2 singleton. Private handlers map HTTP 200 to result codes
 * 0, 100 or 101. They map other outcomes to -1 or to a code from ErrorCodeUtils.normalizeCode, and
 * report each outcome under a per-operation statistic id. The V2 plugin-info check retries as a V1
 * check when the failure body is the string "404". setDevicePluginAdd is separate: after its
 * guards, it forwards a device-plugin add to DeviceApiFacade.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginAddEntityModel;

/**
 * 请求服务器助手
 *
 */
public class PluginRequestHelper {
    /**
     * Log tag shared by every Logger4 and DeviceLog call in this class.
     */
    private static final String TAG = "z69";

    /**
     * 下载插件版本号信息
     *
     * @param productId 产品ID
     * @param isByAdmin 是否管理员
     * @param callback  版本请求回调
     */
    public static void downloadPluginVersion(final String productId, final boolean isByAdmin,
            final ResultCallback14 callback) {
        // A null callback leaves nowhere to deliver a result, so the method only logs. An empty
        // product id also returns here without calling the callback, so the caller gets no
        // response at all.
        if (callback == null || TextUtils.isEmpty(productId)) {
            Logger4.errorWithFile(true, TAG, "downloadPluginVersion Parameter error!");
            return;
        }
        // When the plugin config does not need downloading, the caller gets -1, "Error" and an
        // empty payload synchronously, and no network request is made.
        if (!DeviceConfigUpdater.isDownloadConfigNeeded(productId, "plugin")) {
            Logger4.warnWithFile(true, TAG, "!isDownloadConfig plugin");
            callback.onResult(-1, "Error", "");
            return;
        }
        // Id 6008 is shared with the success and failure handlers below, so this log line and
        // their statistics report under the same operation. The product id is masked before
        // logging.
        DeviceLog.logInfo(TAG, "msg=", 6008L,
            " downloadPluginVersion productId=", StringUtils3.maskText(productId));
        // The anonymous callback captures the caller's callback. The result arrives later, on
        // whatever thread CloudApi2 uses to deliver responses.
        CloudApi2.getInstance().downloadPluginVersion(productId, isByAdmin, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                // Any HTTP code reaches this handler; it alone decides between success (200) and
                // -1.
                onDownloadPluginVersionSuccess(code, response, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                // A transport-level failure gets a normalized code rather than -1.
                onDownloadPluginVersionFailure(errorCode, callback);
            }
        });
    }

    /**
     * 通过ArkUiX下载插件版本号信息
     *
     * @param productId 产品ID
     * @param isByAdmin 是否管理员
     * @param callback  版本请求回调
     */
    public static void downloadPluginVersionByArkUiX(final String productId, final boolean isByAdmin,
        final ResultCallback14 callback) {
        // Unlike downloadPluginVersion, this path skips the isDownloadConfigNeeded gate, so valid
        // arguments always lead to a request.
        if (callback == null || TextUtils.isEmpty(productId)) {
            Logger4.errorWithFile(true, TAG, "downloadPluginVersion Parameter error!");
            return;
        }
        // Reuses the same version handlers as downloadPluginVersion, so callers see identical
        // result codes and the 6008 statistic. Only the extra info logs differ.
        CloudApi2.getInstance().downloadPluginVersionByArkUiX(productId, isByAdmin, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                Logger4.infoWithFile(true, TAG, "downloadPluginVersionByArkUiX onRequestSuccess:", code);
                onDownloadPluginVersionSuccess(code, response, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                Logger4.infoWithFile(true, TAG, "downloadPluginVersionByArkUiX onRequestFailure:", errorCode);
                onDownloadPluginVersionFailure(errorCode, callback);
            }
        });
    }

    /**
     * 下载插件信息
     *
     * @param productId 产品ID
     * @param isByAdmin 是否管理员
     * @param callback  插件信息请求回调
     */
    public static void downloadPluginInfo(final String productId, final boolean isByAdmin,
        final ResultCallback14 callback) {
        // Same guard as the other entry points: invalid input is logged and the callback is never
        // invoked.
        if (callback == null || TextUtils.isEmpty(productId)) {
            Logger4.errorWithFile(true, TAG, "downloadPluginInf Parameter error!");
            return;
        }
        DeviceLog.logInfo(TAG, "msg=", 6009L, "downloadPluginInfo", "productId=",
            StringUtils3.maskText(productId));
        // Goes through CloudApi2.downloadPluginInfoByArkUiX. Success is routed to
        // onDownloadPluginSuccessByArkUiX, which hands back the raw JSON string, whereas
        // downloadPluginInfoWithType hands back a parsed PluginInfoTable list.
        CloudApi2.getInstance().downloadPluginInfoByArkUiX(productId, isByAdmin, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                // Success yields result 0 with the unparsed response string as payload.
                onDownloadPluginSuccessByArkUiX(code, response, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                // Shares onDownloadPluginFailure with downloadPluginInfoWithType, so both report
                // failures under 6009.
                onDownloadPluginFailure(errorCode, callback);
            }
        });
    }

    /**
     * 通过后台查询下载插件信息
     *
     * @param pluginInfoVerType 插件信息版本号类型
     * @param productId         产品ID
     * @param isByAdmin         是否管理员
     * @param isConfigV3        isConfigV3
     * @param callback          插件信息请求回调
     */
    public static void downloadPluginInfoWithType(final int pluginInfoVerType, final String productId,
        final boolean isByAdmin, final boolean isConfigV3, final ResultCallback14 callback) {
        if (callback == null || TextUtils.isEmpty(productId)) {
            Logger4.errorWithFile(true, TAG, "downloadPluginInf Parameter error!");
            return;
        }
        // Gate on the plugin config; when no download is needed the caller gets -1 immediately and
        // no request is made.
        if (!DeviceConfigUpdater.isDownloadConfigNeeded(productId, "plugin")) {
            Logger4.warnWithFile(true, TAG, "!isDownloadConfig plugin");
            callback.onResult(-1, "Error", "");
            return;
        }
        DeviceLog.logInfo(TAG, "msg=", 6009L,
            "downloadPluginInfo", "pluginInfoVerType=", pluginInfoVerType, "productId=", StringUtils3.maskText(productId));
        // pluginInfoVerType and isConfigV3 are passed straight to CloudApi2 without being checked
        // here.
        CloudApi2.getInstance().downloadPluginInfo(pluginInfoVerType, productId, isByAdmin, isConfigV3,
            new RequestCallback2() {
                @Override
                public void onRequestSuccess(int code, Object response) {
                    // Success parses the body into a list of PluginInfoTable before invoking the
                    // callback.
                    onDownloadPluginSuccess(code, response, callback);
                }

                @Override
                public void onRequestFailure(int errorCode, Object response) {
                    onDownloadPluginFailure(errorCode, callback);
                }
            });
    }

    /**
     * 检查插件信息版本V2
     *
     * @param productId  产品ID
     * @param isByAdmin  是否管理员
     * @param isConfigV3 isConfigV3
     * @param callback   资源回调
     */
    public static void checkPluginInfoVersion(final String productId, final boolean isByAdmin, final boolean isConfigV3,
            final ResultCallback14 callback) {
        // Logged before validation, so even rejected calls leave a trace of the isConfigV3 flag.
        Logger4.infoWithFile(true, TAG, "checkPluginInfoVersion isConfigV3:", isConfigV3);
        if (callback == null || TextUtils.isEmpty(productId)) {
            Logger4.errorWithFile(true, TAG, "checkPluginInfoVersion Parameter error!");
            return;
        }
        // Same plugin-config gate as the download entry points; a skipped check answers -1
        // synchronously.
        if (!DeviceConfigUpdater.isDownloadConfigNeeded(productId, "plugin")) {
            Logger4.warnWithFile(true, TAG, "!isDownloadConfig plugin");
            callback.onResult(-1, "Error", "");
            return;
        }
        DeviceLog.logInfo(TAG, "msg = ", 6011L,
            " checkPluginInfoVersion productId = ", StringUtils3.maskText(productId));
        // Requests the V2 plugin-info file. A successful V2 reply reaches the caller as result
        // code 101.
        CloudApi2.getInstance().checkPluginInfoV2File(productId, isByAdmin, isConfigV3, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                onCheckPluginInfoVersionRequestSuccess(code, response, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                // With isConfigV3 true, the failure body is replaced by "", which is a String but
                // not "404", so the V1 fallback is never tried and the caller gets the normalized
                // error code. With isConfigV3 false and a body of "404", checkPluginInfoFile
                // starts a V1 request instead.
                onCheckPluginInfoVersionRequestFailure(errorCode, isConfigV3 ? "" : response,
                        productId, isByAdmin, callback);
            }
        });
    }

    /**
     * 检查插件信息版本V2 - By ArkUiX
     *
     * @param productId 产品ID
     * @param isByAdmin 是否管理员
     * @param callback  资源回调
     */
    public static void checkPluginInfoVersionByArkUiX(final String productId, final boolean isByAdmin,
        final ResultCallback14 callback) {
        // No isDownloadConfigNeeded gate on the ArkUiX path, so valid input always triggers the
        // request.
        if (callback == null || TextUtils.isEmpty(productId)) {
            Logger4.errorWithFile(true, TAG, "checkPluginInfoVersion Parameter error!");
            return;
        }
        DeviceLog.logInfo(TAG, "msg = ", 6011L,
            " checkPluginInfoVersion productId = ", StringUtils3.maskText(productId));
        // The ArkUiX check has no V1 fallback: any failure goes directly to the caller.
        CloudApi2.getInstance().checkPluginInfoFileByArkUiX(productId, isByAdmin, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                // Success here yields result code 0, not the 101 used by checkPluginInfoVersion,
                // and reports under 6012 instead of 6011.
                onCheckPluginInfoVersionRequestSuccessByArkUiX(code, response, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                onCheckPluginInfoVersionRequestFailureByArkUiX(errorCode, callback);
            }
        });
    }

    /**
     * 下载插件支持的设备列表
     *
     * @param callback 版本请求回调
     */
    public static void downloadPluginSupportDeviceList(final ResultCallback14 callback) {
        // This request takes no product id, so the callback is the only argument checked.
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "downloadPluginSupportDeviceList callback is null");
            return;
        }
        CloudApi2.getInstance().downloadPluginSupportDeviceList(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                // Success and non-200 replies are reported under statistic 6019.
                onDownloadSupportDeviceListSuccess(code, response, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                onDownloadSupportDeviceListFailure(errorCode, callback);
            }
        });
    }

    /**
     * 检查插件支持的设备列表，结果按插件配置检查处理
     *
     * @param callback 请求回调
     */
    public static void checkPluginSupportDeviceList(final ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "checkPluginSupportDeviceList Parameter error!");
            return;
        }
        // Sends the same cloud request as downloadPluginSupportDeviceList but routes results
        // through the plugin-config-check handlers. Statistics therefore go under 6016, and
        // failures carry the label "checkPluginConfigFile" instead of 6019.
        CloudApi2.getInstance().downloadPluginSupportDeviceList(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                // A non-200 reply here yields a normalized error code through
                // processRequestFailure, not the plain -1 used by
                // onDownloadSupportDeviceListSuccess.
                processCheckPluginConfigRequestSuccess(code, response, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                processRequestFailure(errorCode, callback, "checkPluginConfigFile", 6016L);
            }
        });
    }

    /**
     * 下载插件配置信息
     *
     * @param productId 产品ID
     * @param isByAdmin 是否管理员
     * @param isConfigV3 isConfigV3
     * @param callback  版本请求回调
     */
    public static void downloadPluginConfig(final String productId, final boolean isByAdmin, final boolean isConfigV3,
        final ResultCallback14 callback) {
        // Invalid input is logged at warning level here, and the callback is not invoked.
        if (callback == null || TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "downloadPluginConfig Parameter error!");
            return;
        }
        // Gate on the plugin config; a skipped download answers -1 with an empty payload.
        if (!DeviceConfigUpdater.isDownloadConfigNeeded(productId, "plugin")) {
            Logger4.warnWithFile(true, TAG, "!isDownloadConfig plugin");
            callback.onResult(-1, "Error", "");
            return;
        }
        DeviceLog.logInfo(TAG, "msg=", 6017L,
            "downloadPluginConfig", "productId=", StringUtils3.maskText(productId));
        // isConfigV3 is passed on unchanged, so the cloud layer decides which config file format
        // is fetched.
        CloudApi2.getInstance().downloadPluginConfig(productId, isByAdmin, isConfigV3, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                // Success parses the body into a PluginConfigTable object.
                processDownloadPluginConfigSuccess(code, response, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                // Transport failures share the generic failure path, labelled
                // "downloadPluginConfig" with statistic 6017.
                processRequestFailure(errorCode, callback, "downloadPluginConfig", 6017L);
            }
        });
    }

    /**
     * 检查插件配置信息
     *
     * @param productId 产品ID
     * @param isByAdmin 是否管理员
     * @param isConfigV3 isConfigV3
     * @param callback  版本请求回调
     */
    public static void checkPluginConfig(final String productId, final boolean isByAdmin, final boolean isConfigV3,
        final ResultCallback14 callback) {
        // Same guard as downloadPluginConfig; invalid input leaves the callback uncalled.
        if (callback == null || TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "checkPluginConfig Parameter error!");
            return;
        }
        if (!DeviceConfigUpdater.isDownloadConfigNeeded(productId, "plugin")) {
            Logger4.warnWithFile(true, TAG, "!isDownloadConfig plugin");
            callback.onResult(-1, "Error", "");
            return;
        }
        DeviceLog.logInfo(TAG, "msg = ", 6016L,
            " checkPluginConfig productId = ", StringUtils3.maskText(productId));
        // Only checks whether a config file exists; the raw response is returned on 200 without
        // parsing.
        CloudApi2.getInstance().checkPluginConfigFile(productId, isByAdmin, isConfigV3, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                processCheckPluginConfigRequestSuccess(code, response, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                // Transport failures are reported under 6016 with the label
                // "checkPluginConfigFile", the same label checkPluginSupportDeviceList uses.
                processRequestFailure(errorCode, callback, "checkPluginConfigFile", 6016L);
            }
        });
    }

    /**
     * 响应为"404"时改为检查V1插件信息文件，否则直接返回错误
     *
     * @param statusCode 状态码
     * @param response 回复
     * @param productId 产品ID
     * @param isByAdmin 是否管理员
     * @param callback 回调
     */
    private static void checkPluginInfoFile(int statusCode, String response, final String productId,
            final boolean isByAdmin, final ResultCallback14 callback) {
        // TextUtils.equals compares string content and accepts null, so only a body that is
        // exactly "404" triggers the fallback. For example, "404 " or "Not Found" both fall to the
        // else branch.
        if (TextUtils.equals("404", response)) {
            Logger4.warnWithFile(true, TAG, "transfer checkPluginInfoFile, productId is", productId);
            // Fallback V1 request. Its success handler answers result code 100, which lets a
            // caller tell a V1 reply from a V2 reply (101).
            CloudApi2.getInstance().checkPluginInfoFile(productId, isByAdmin, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int code, Object error) {
                    onCheckPluginVersionSuccess(code, error, callback);
                }

                @Override
                public void onRequestFailure(int errorCode, Object error) {
                    onCheckPluginVersionFailure(errorCode, callback);
                }
            });
        } else {
            // statusCode is the already-normalized code from
            // onCheckPluginInfoVersionRequestFailure, and the payload names the V2 operation that
            // failed.
            callback.onResult(statusCode, "Error", "checkPluginInfoV2File");
        }
    }

    /**
     * 下载插件成功后处理
     *
     * @param code 错误码
     * @param response 回复
     * @param callback 回调
     */
    private static void onDownloadPluginSuccess(int code, Object response, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "onDownloadPluginSuccess callback is null!");
            return;
        }
        // Both conditions are required. A 200 with a non-String body falls into the error branch
        // and the caller gets -1.
        if (code == 200 && response instanceof String) {
            // The payload passed to the callback is the parsed list, not the JSON text.
            callback.onResult(0, "OK",
                JsonUtil.parseList((String) response, PluginInfoTable.class));
            DeviceLog.logInfo(TAG, "msg=", 6009L, "| downloadPluginInfo success ");
            // Reports 0 as the success value for statistic 6009.
            StatsReporter.reportAsync(6009L, 0L);
        } else {
            // The caller sees only -1, while the real HTTP code goes to the log and the statistic
            // report.
            callback.onResult(-1, "Error", "downloadPluginInfo");
            DeviceLog.logErrorCode(TAG, code, "msg=", 6009L, "| request|statusCode= ok|failed , downloadPluginInfo failed. ");
            StatsReporter.reportAsync(6009L, code);
        }
    }

    /**
     * 通过ArkUI-X下载插件接口成功后处理
     *
     * @param statusCode 状态码
     * @param response 回复
     * @param callback 回调
     */
    private static void onDownloadPluginSuccessByArkUiX(int statusCode, Object response, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "onDownloadPluginSuccessByArkUiX callback is null!");
            return;
        }
        // A 200 reply whose body is not a String is treated as failure, as in
        // onDownloadPluginSuccess.
        if (statusCode == 200 && response instanceof String) {
            // The body is passed through as-is, leaving parsing to the caller.
            callback.onResult(0, "OK", (String) response);
            DeviceLog.logInfo(TAG, "msg=", 6009L, "| downloadPluginInfoByArkUiX success ");
            StatsReporter.reportAsync(6009L, 0L);
        } else {
            callback.onResult(-1, "Error", "downloadPluginInfo");
            DeviceLog.logErrorCode(TAG, statusCode, "msg=", 6009L,
                    "| request|statusCode= ok|failed , downloadPluginInfoByArkUiX failed. ");
            // The raw status code, not -1, is reported, so statistics keep the HTTP value.
            StatsReporter.reportAsync(6009L, statusCode);
        }
    }

    /**
     * 下载插件失败后处理
     *
     * @param code 错误码
     * @param callback 回调
     */
    private static void onDownloadPluginFailure(int code, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "onDownloadPluginFailure callback is null!");
            return;
        }
        // The same normalized value is used for the callback, the log and the statistic, so the
        // three stay consistent.
        int task = ErrorCodeUtils.normalizeCode(code);
        callback.onResult(task, "Error", "downloadPluginInfo");
        DeviceLog.logErrorCode(TAG, task, "msg=", 6009L,
            "| request= failed , downloadPluginInfo failed.");
        StatsReporter.reportAsync(6009L, task);
    }

    /**
     * 下载插件版本号成功
     *
     * @param code     错误码
     * @param response 回复
     * @param callback 回调
     */
    private static void onDownloadPluginVersionSuccess(int code, Object response, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "onDownloadPluginVersionSuccess callback is null!");
            return;
        }
        // Unlike the plugin-info download, there is no type check on the body: any 200 response
        // object is handed to the caller unchanged.
        if (code == 200) { // 200 表示成功
            callback.onResult(0, "OK", response);
            DeviceLog.logInfo(TAG, "msg=", 6008L, "| downloadPluginVersion success ");
            StatsReporter.reportAsync(6008L, 0L);
        } else {
            // Non-200 replies collapse to -1 for the caller, while the real code is logged and
            // reported under 6008.
            callback.onResult(-1, "Error", "downloadPluginVersion");
            DeviceLog.logErrorCode(TAG, code, "msg=", 6008L,
                "| request|statusCode= ok|failed , downloadPluginVersion failed. ");
            StatsReporter.reportAsync(6008L, code);
        }
    }

    /**
     * 下载插件版本号失败
     *
     * @param code     错误码
     * @param callback 回调
     */
    private static void onDownloadPluginVersionFailure(int code, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "onDownloadPluginVersionFailure callback is null!");
            return;
        }
        // Transport failures give the caller the normalized code rather than -1.
        int task = ErrorCodeUtils.normalizeCode(code);
        callback.onResult(task, "Error", "downloadPluginVersion");
        DeviceLog.logErrorCode(TAG, task, "msg=", 6008L,
            "| request= failed , downloadPluginVersion failed. ");
        StatsReporter.reportAsync(6008L, task);
    }

    /**
     * 下载插件支持的设备列表失败
     *
     * @param code     错误码
     * @param callback 回调
     */
    private static void onDownloadSupportDeviceListFailure(int code, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "onDownloadSupportDeviceListFailure callback is null!");
            return;
        }
        // Failures are reported under statistic 6019, matching the success handler below.
        int task = ErrorCodeUtils.normalizeCode(code);
        callback.onResult(task, "Error", "downloadPluginSupportDeviceList");
        DeviceLog.logErrorCode(TAG, task, "msg=", 6019L,
            "| request= failed , downloadPluginSupportDeviceList failed. ");
        StatsReporter.reportAsync(6019L, task);
    }

    /**
     * 下载插件支持的设备列表成功
     *
     * @param code     错误码
     * @param response 回复
     * @param callback 回调
     */
    private static void onDownloadSupportDeviceListSuccess(int code, Object response, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "onDownloadSupportDeviceListSuccess callback is null!");
            return;
        }
        // Any response object on 200 is forwarded without checking its type.
        if (code == 200) { // 200 表示成功
            callback.onResult(0, "OK", response);
            DeviceLog.logInfo(TAG, "msg=", 6019L, "| downloadSupportDeviceListSuccess success ");
            StatsReporter.reportAsync(6019L, 0L);
        } else {
            callback.onResult(-1, "Error", "downloadPluginSupportDeviceList");
            DeviceLog.logErrorCode(TAG, code, "msg=", 6019L,
                "| request|statusCode= ok|failed , downloadSupportDeviceList failed. ");
            StatsReporter.reportAsync(6019L, code);
        }
    }

    /**
     * 检查插件信息版本V1 - 请求成功处理
     *
     * @param code 错误码
     * @param response 回复
     * @param callback 回调
     */
    private static void onCheckPluginVersionSuccess(int code, Object response, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "onCheckPluginVersionSuccess callback is null!");
            return;
        }
        if (code == 200) { // 200 表示成功
            // Result code 100 marks a reply that came from the V1 fallback file.
            callback.onResult(100, "OK", response);
            DeviceLog.logInfo(TAG, "msg=", 6012L, "then checkPluginInfoVersion1 success");
            StatsReporter.reportAsync(6012L, 0L);
        } else {
            // The payload names the V1 operation, so a caller can tell it apart from a V2 failure.
            callback.onResult(-1, "Error", "checkPluginInfoFile");
            DeviceLog.logErrorCode(TAG, code, "msg=", 6012L, "checkPluginInfoVersion1 failed(statusCode=failed)");
            StatsReporter.reportAsync(6012L, code);
        }
    }

    /**
     * 检查插件信息版本V1 - 请求失败处理
     *
     * @param code 错误码
     * @param callback 回调
     */
    private static void onCheckPluginVersionFailure(int code, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "onCheckPluginVersionFailure callback is null!");
            return;
        }
        // This runs only for the fallback request, so a single V2 check can report under both 6011
        // and 6012.
        int task = ErrorCodeUtils.normalizeCode(code);
        callback.onResult(task, "Error", "checkPluginInfoFile");
        DeviceLog.logErrorCode(TAG, task, "msg=", 6012L, "checkPluginInfoVersion1 failed(request=failed)");
        StatsReporter.reportAsync(6012L, task);
    }

    /**
     * 检查插件信息版本V2 - 请求成功处理
     *
     * @param code 错误码
     * @param response 回复
     * @param callback 回调
     */
    private static void onCheckPluginInfoVersionRequestSuccess(int code, Object response,
        ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "onCheckPluginInfoVersionRequestSuccess callback is null!");
            return;
        }
        // Only 200 counts as success; other codes delivered as "success" by the transport still
        // end in -1.
        if (code == 200) { // 200 表示成功
            Logger4.warnWithFile(true, TAG, "transfer checkPluginInfoV2File success");
            // Result code 101 marks a V2 reply, as distinct from the V1 fallback's 100.
            callback.onResult(101, "OK", response);
            DeviceLog.logInfo(TAG, "msg = ", 6011L, "| checkPluginInfoVersion success ");
            StatsReporter.reportAsync(6011L, 0L);
        } else {
            callback.onResult(-1, "Error", "checkPluginInfoV2File");
            DeviceLog.logErrorCode(TAG, code, "msg = ", 6011L, "checkPluginInfoVersion failed. ");
            StatsReporter.reportAsync(6011L, code);
        }
    }

    /**
     * 检查插件信息版本V2 - 请求成功处理 - ArkUiX
     *
     * @param code 错误码
     * @param response 回复
     * @param callback 回调
     */
    private static void onCheckPluginInfoVersionRequestSuccessByArkUiX(int code, Object response,
        ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "onCheckPluginInfoVersionRequestSuccess callback is null!");
            return;
        }
        if (code == 200) { // 200 表示成功
            Logger4.warnWithFile(true, TAG, "transfer checkPluginInfoV2File success");
            // The ArkUiX variant reports plain success 0 and uses statistic 6012 rather than 6011.
            callback.onResult(0, "OK", response);
            DeviceLog.logInfo(TAG, "msg = ", 6012L, "| checkPluginInfoVersionByArkUiX success ");
            StatsReporter.reportAsync(6012L, 0L);
        } else {
            callback.onResult(-1, "Error", "checkPluginInfoV2File");
            DeviceLog.logErrorCode(TAG, code, "msg = ", 6012L, "checkPluginInfoVersionByArkUiX failed. ");
            StatsReporter.reportAsync(6012L, code);
        }
    }

    /**
     * 检查插件信息版本V2 - 请求失败处理
     *
     * @param code 错误码
     * @param response 回复
     * @param productId 产品id
     * @param isByAdmin 是否是管理员
     * @param callback 回调
     */
    private static void onCheckPluginInfoVersionRequestFailure(int code, Object response, String productId,
            boolean isByAdmin, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "onCheckPluginInfoVersionRequestFailure callback is null!");
            return;
        }
        // The normalized code serves both as the error result and as the value logged and reported
        // below.
        int task = ErrorCodeUtils.normalizeCode(code);
        // If the failure body is not a String, the callback receives the normalized code directly.
        if (response instanceof String) {
            // The normalized code travels into checkPluginInfoFile, which uses it as the error
            // result when the body is not "404".
            checkPluginInfoFile(task, (String) response, productId, isByAdmin, callback);
        } else {
            callback.onResult(task, "Error", "checkPluginInfoV2File");
        }
        // Logging and reporting happen after the fallback request has only been started. The V2
        // failure is therefore recorded under 6011 even when the V1 request later succeeds.
        DeviceLog.logErrorCode(TAG, task, "msg=", 6011L, "request= failed , checkPluginInfoVersion failed.");
        StatsReporter.reportAsync(6011L, task);
    }

    /**
     * 检查插件信息版本V2 - 请求失败处理 - ArkUiX
     *
     * @param code 错误码
     * @param callback 回调
     */
    private static void onCheckPluginInfoVersionRequestFailureByArkUiX(int code, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "onCheckPluginInfoVersionRequestFailureByArkUiX callback is null!");
            return;
        }
        // No fallback on this path: the caller gets the normalized code straight away, labelled
        // with the V1 operation name.
        int task = ErrorCodeUtils.normalizeCode(code);
        callback.onResult(task, "Error", "checkPluginInfoFile");
        DeviceLog.logErrorCode(TAG, task, "msg=", 6012L,
            "onCheckPluginInfoVersionRequestFailureByArkUiX failed(request=failed)");
        StatsReporter.reportAsync(6012L, task);
    }

    /**
     * 下载插件配置信息
     *
     * @param code 结果码
     * @param response 配置信息
     * @param callback 回调
     */
    private static void processDownloadPluginConfigSuccess(int code, Object response, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "processDownloadPluginConfigSuccess callback is null!");
            return;
        }
        Logger4.infoWithFile(true, TAG, "processDownloadPluginConfigSuccess statusCode = ", code);
        // Non-200 replies and non-String bodies both go to processRequestFailure. Unlike
        // onDownloadPluginSuccess, the caller gets a normalized code rather than -1.
        if (code == 200 && response instanceof String) {
            // The payload is a single PluginConfigTable parsed from the body.
            callback.onResult(0, "OK",
                JsonUtils3.parseObjectOfClass((String) response, PluginConfigTable.class));
            DeviceLog.logInfo(TAG, "msg=", 6017L, "| downloadPluginConfig success ");
            StatsReporter.reportAsync(6017L, 0L);
        } else {
            processRequestFailure(code, callback, "downloadPluginConfig", 6017L);
        }
    }

    /**
     * 检查插件配置信息
     *
     * @param code 结果码
     * @param response 配置信息
     * @param callback 回调
     */
    private static void processCheckPluginConfigRequestSuccess(int code, Object response, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "processCheckPluginConfigRequestSuccess callback is null!");
            return;
        }
        Logger4.infoWithFile(true, TAG, "processCheckPluginConfigRequestSuccess statusCode = ", code);
        // On 200 the response is returned unparsed, because this path only confirms the config
        // exists.
        if (code == 200) {
            Logger4.infoWithFile(true, TAG, "PluginConfig exist");
            callback.onResult(0, "OK", response);
            DeviceLog.logInfo(TAG, "msg = ", 6016L, "| checkPluginConfig success ");
            StatsReporter.reportAsync(6016L, 0L);
        } else {
            // Any other code is normalized and reported under 6016 through the shared failure
            // path.
            processRequestFailure(code, callback, "checkPluginConfigFile", 6016L);
        }
    }

    /**
     * 插件服务请求失败
     *
     * @param code 结果码
     * @param callback 回调
     * @param function 功能
     * @param reportId 上报id
     */
    private static void processRequestFailure(int code, ResultCallback14 callback, String function, long reportId) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "processRequestFailure callback is null!");
            return;
        }
        // Shared failure reporter: the same normalized code goes to the callback, the log and the
        // statistic for reportId.
        int task = ErrorCodeUtils.normalizeCode(code);
        // The function label is the payload, so callers receive the failing operation's name
        // alongside the code.
        callback.onResult(task, "Error", function);
        DeviceLog.logErrorCode(TAG, task, "msg=", reportId, function, " failed | request=failed");
        StatsReporter.reportAsync(reportId, task);
    }

    /**
     * 服务回调
     *
     * @param devicePluginAddEntityModel 实体
     * @param callback 回调
     */
    public static void setDevicePluginAdd(DevicePluginAddEntityModel devicePluginAddEntityModel,
            DeviceAddCallback callback) {
        // Without a callback no response can be delivered, so the call is only logged.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "setDevicePluginAdd error, reason is callback null!");
            return;
        }
        if (devicePluginAddEntityModel == null) {
            // A null model still answers the caller, but with a freshly built BaseEntityModel
            // whose errorCode is not set here.
            callback.onResponse(new BaseEntityModel());
            Logger4.warnWithFile(true, TAG, "setDevicePluginAdd error, reason is model null!");
            return;
        }
        // When third-party devices are not supported, the caller receives a model with errorCode
        // -51 and no request is made.
        if (!DeviceSupportUtils.hasSupport3rdDevice()) {
            BaseEntityModel entityModel = new BaseEntityModel();
            entityModel.errorCode = -51;
            callback.onResponse(entityModel);
            Logger4.warnWithFile(true, TAG, "setDevicePluginAdd error, reason is isSupportThirdDevice false!");
            return;
        }
        // Only after every guard passes are the model and callback handed to DeviceApiFacade,
        // which then owns the response.
        DeviceApiFacade.addDevicePlugin(devicePluginAddEntityModel, callback);
    }
}
