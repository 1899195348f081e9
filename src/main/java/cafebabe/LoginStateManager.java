/*
 * Tracks the login flow and reports on it. It listens for event-bus actions about mqtt and hms
 * sign-in results and ping checks, records each failure in loginSteps as a "type_error" string,
 * and builds JSON reports in buildReportJson; each report goes to EventReporter and also to
 * CloudReporter through reportToBi. loginEventid selects the report form: "980000010" from
 * reportLoginStart, "980000011" when a login starts (this also sets clickTime and transactionId),
 * and "980000012" for results, which carries the last result, step, cost time and masked user
 * info. Once registered as the app state listener, onStart and onFinish report the latest failure.
 * All state lives in public fields that the handlers share.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.manager.network.PingLoginNetworkManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 管理登录状态的事件和数据板块
 */
public class LoginStateManager implements EventBus4.Listener, ActiveStateListener {
    public static final String TAG = "l17";
    public static volatile LoginStateManager mInstance;

    public static final Object LINK_LOCK = new Object();

    /**
     * Registers on the event bus, then clears the tracking state. loginSteps, clickTime, costTime
     * and transactionId are left at their field defaults, because resetState does not touch them.
     */
    public LoginStateManager() {
        registerEvents();
        resetState();
    }

    /**
     * 公开的获取单例实例的方法
     */
    public static LoginStateManager getInstance() {
        // Double-checked locking on LINK_LOCK, so only one instance ever registers for events.
        if (mInstance == null) {
            synchronized (LINK_LOCK) {
                if (mInstance == null) {
                    mInstance = new LoginStateManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Leaves loginEventid empty, which matches none of the known ids; reportToBi then only logs
     * until another method sets an id.
     */
    private void resetState() {
        LogUtil4.warnWithFile(true, TAG, "980000010: clear");
        happenTime = "";
        lastResult = "unknown";
        lastStep = "unknown";
        hmsLoginSuccess = false;
        mqttLoginSuccess = false;
        isLogin = false;
        loginEventid = "";
    }

    /**
     * Both groups of actions are delivered to onEvent. The ping actions and hms_get_st_success use
     * one registration mode value, and the login result actions use another.
     */
    private void registerEvents() {
        // 1. 注册链接类事件
        EventBus4.register(this, 2, "login_ping_success", "login_ping_failed",
            "hms_get_st_success");

        // 2. 注册登录结果事件
        EventBus4.register(this, 0,
            "iot_cloud_login_fail", "iot_cloud_login_success",
            "hms_get_sign_in_result_suc", "hms_get_sign_in_result_fail");
    }

    /**
     * Logs every recorded step and then reports the latest one; nothing is reported when both
     * logins succeeded or no step was recorded.
     */
    @Override
    public void onStart() {
        LogFileManager.printInfo(true, TAG, "onAppLogout login error:", loginSteps.toString());
        reportFinalStep();
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onFinish() {
        LogFileManager.printInfo(true, TAG, "onBackground login error:", loginSteps.toString());
        reportFinalStep();
    }

    /**
     * lastError 格式为 hms_401   type_error
     *
     * @param type  hms、mqtt
     * @param error 错误码
     */
    public void addLoginStep(String error, String type) {
        // Keeps loginSteps free of duplicates and ordered by most recent occurrence: a new entry
        // is appended, and an existing entry that is not already last is moved to the end.
        // Example: [hms_401, mqtt_507] after addLoginStep("401", "hms") becomes [mqtt_507,
        // hms_401]. The error comes first in the arguments, but the stored string puts the type
        // first.
        lastStep = type;
        final String lastError = type + "_" + error;
        lastResult = lastError;
        if (loginSteps != null && !loginSteps.contains(lastError)) {
            loginSteps.add(lastError);
            loginSteps.toString();
        } else if (loginSteps != null && loginSteps.contains(lastError) && !isLastStep(lastError)) {
            loginSteps.remove(lastError);
            loginSteps.add(lastError);
        }
    }

    /**
     * Handles an mqtt failure only while an access token exists and only with an Integer payload,
     * and only until mqtt has succeeded. Every qualifying code is logged. Any code except 6 also
     * switches the event id to the result form, records the step and starts a ping check labelled
     * "mqtt", whose outcome comes back as a login_ping_* action.
     */
    public final void handleCloudLoginFail(EventBus4.Event2 event) {
        // 1. 参数验证
        if (event == null) {
            LogUtil4.errorWithFile(true, TAG, "doLoginFailByCloudMqtt event is null");
            return;
        }

        // 2. 未登录时忽略MQTT失败事件
        if (TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
            LogUtil4.warnWithFile(true, TAG, "accessToken is empty");
            return;
        }

        // 3. 登录失败日志处理
        Object object = event.getObject();
        if (!mqttLoginSuccess && object instanceof Integer) {
            int errorCode = (Integer) object;
            logStepError("mqtt", errorCode + "");

            // 错误码为6时不记录失败
            if (errorCode != 6) {
                loginEventid = "980000012";
                addLoginStep(errorCode + "", "mqtt");
                PingLoginNetworkManager.getInstance().execute("mqtt");
            }
        }
    }

    /**
     * Dispatches each action to its handler. The success branches are guarded by their flags, so
     * only the first success per channel sets lastResult to "type_100" and sends a result report.
     * For ping actions, content holds the step name that the check was run for.
     */
    public final void handleEvent(EventBus4.Event2 event, String action, String content) {
        if (event == null || action == null) {
            LogUtil4.errorWithFile(true, TAG, "doResponseByAction event or action is null");
            return;
        }

        switch (action) {
            case "iot_cloud_login_fail":
                handleCloudLoginFail(event);
                break;
            case "iot_cloud_login_success":
                if (!mqttLoginSuccess) {
                    mqttLoginSuccess = true;
                    lastResult = "mqtt_100";
                    lastStep = "mqtt";
                    loginEventid = "980000012";
                    EventReporter.report(buildReportJson());
                }
                break;
            case "hms_get_st_success":
                logStepError("hwIdLogin", "100");
                break;
            case "hms_get_sign_in_result_fail":
                handleHmsLoginFail(event);
                break;
            case "hms_get_sign_in_result_suc":
                if (!hmsLoginSuccess) {
                    hmsLoginSuccess = true;
                    lastResult = "hms_100";
                    // isHmsLite is set from the second argument of onLoginButtonClicked, so the
                    // step label depends on the last login click.
                    if (isHmsLite) {
                        lastStep = "hms lite";
                    } else {
                        lastStep = "hms";
                    }
                    loginEventid = "980000012";
                    EventReporter.report(buildReportJson());
                }
                break;
            case "login_ping_failed":
                handlePingDisconnect(content);
                break;
            case "login_ping_success":
                LogFileManager.printInfo(true, TAG, "web is connected：", content);
                break;
            default:
        }
    }

    /**
     * Logs every hms failure, but records it and starts a ping check only before hms succeeds and
     * only when the payload converts to something other than Integer.MIN_VALUE. Unlike the mqtt
     * path, no access token is required.
     */
    public final void handleHmsLoginFail(EventBus4.Event2 event) {
        if (event == null) {
            return;
        }
        int errorCode = CommonUtils2.toInt(event.getObject());
        logStepError("hms", errorCode + "");
        if (hmsLoginSuccess || errorCode == Integer.MIN_VALUE) {
            return;
        }
        loginEventid = "980000012";
        addLoginStep(errorCode + "", "hms");
        PingLoginNetworkManager.getInstance().execute("hms");
    }

    /**
     * Drops events with no action. The payload is converted to a String, with null replaced by "",
     * so handlers always get non-null content; handlers that need a numeric code read it from the
     * event object directly.
     */
    @Override
    public void onEvent(EventBus4.Event2 event) {
        // 1. 参数验证
        if (event == null) {
            LogUtil4.errorWithFile(true, TAG, "onEvent event is null");
            return;
        }

        // 2. 获取事件动作
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            LogUtil4.warnWithFile(true, TAG, "event is empty");
            return;
        }

        // 3. 提取事件内容
        String contentStr = TypeConverter.castTo(event.getObject(), String.class);
        String content = (contentStr == null) ? "" : contentStr;

        LogUtil4.warnWithFile(true, TAG, "get report and refresh: ", action);
        // 4. 根据事件类型分发处理
        handleEvent(event, action, content);
    }

    /**
     * Adds the masked last user id and nickname, each only when non-empty after masking, so the
     * keys may be missing from the report.
     */
    public final void putUserInfo(Map<String, String> param) {
        String userId = SecurityUtils2.maskValue(DataBaseApi.getInternalStorage("last_id"));
        if (!TextUtils.isEmpty(userId)) {
            param.put("userId", userId);
        }

        String hwNickName = SecurityUtils2.maskValue(DataBaseApi.getHwNickName());
        if (!TextUtils.isEmpty(hwNickName)) {
            param.put("nickname", hwNickName);
        }
    }

    /**
     * 启动日志和故障日志构造报文方法
     */
    public final String buildReportJson() {
        // Always produces eventid and happentime. A "param" object is added only for the ids
        // ending 011 and 012: 011 carries only the masked transactionId under the key ralationId,
        // and 012 adds lerror, lstep, ltime and user info. updateTimestamps runs first, because
        // happentime and ltime read the fields it sets. reportToBi is called as a side effect on
        // every build, so each report also reaches CloudReporter when allowed.
        String result;
        LinkedHashMap<String, String> param;
        // 设置通用部分的参数
        Map<String, Object> params = new HashMap<>(10);
        params.put("eventid", loginEventid);

        long timeStamp = System.currentTimeMillis();
        updateTimestamps(timeStamp, loginEventid);

        params.put("happentime", happenTime);
        // 设置param内部的参数
        if ("980000012".equals(loginEventid)
                || "980000011".equals(loginEventid)) {
            param = new LinkedHashMap<>(10);
            param.put("ralationId", SecurityUtils2.maskText(transactionId));
            if ("980000012".equals(loginEventid)) {
                param.put("lerror", lastResult);
                param.put("lstep", lastStep);
                param.put("ltime", costTime);
                putUserInfo(param);
            }
            params.put("param", new JSONObject(param));
            reportToBi(param);
        } else {
            param = null;
            reportToBi(param);
        }
        // 将整个Map转换为JSONObject
        result = new JSONObject(params).toString();

        return result;
    }

    /**
     * Holds the latest failure string sent by reportFinalStep, so repeated onStart or onFinish
     * callbacks do not resend it.
     */
    public String lastReportedState;

    /**
     * Uses whatever loginEventid was last set, so the report form depends on earlier calls.
     * lastResult is set before the report, so lerror carries the newest entry, but lastStep is
     * derived only afterwards, so lstep in this report still holds the earlier value.
     */
    public final void reportFinalStep() {
        if (hmsLoginSuccess && mqttLoginSuccess) {
            return;
        }

        if (loginSteps == null || loginSteps.isEmpty()) {
            return;
        }
        lastResult = loginSteps.get(loginSteps.size() - 1);
        // 避免重复上报状态
        if (TextUtils.isEmpty(lastReportedState) || !TextUtils.equals(lastReportedState, lastResult)) {
            EventReporter.report(buildReportJson());
            lastReportedState = lastResult;
        }

        updateStepFromState();
    }

    /**
     * Takes the text before the first underscore as the step. Example: "mqtt_507" gives "mqtt",
     * and "hwIdLogin_100" gives "hwIdLogin"; a result with no underscore leaves lastStep
     * unchanged.
     */
    public final void updateStepFromState() {
        if (!TextUtils.isEmpty(lastResult) && lastResult.contains("_")) {
            String[] splitState = lastResult.split("_");
            if (splitState.length > 0) {
                lastStep = splitState[0];
            }
        }
    }

    /**
     * Rate-limits step logs. A step and code pair that equals the newest loginSteps entry is
     * printed at most once per 5000 ms, and any other pair is always printed. Example: if mqtt_507
     * is last and was printed at t=0, a repeat at 3000 ms is skipped and one at 6000 ms is
     * printed. The method only logs and never changes loginSteps.
     */
    public void logStepError(String step, String errorCode) {
        // 检查日志周期
        boolean isSameError = false;
        if (loginSteps != null && !loginSteps.isEmpty()) {
            String lastError = loginSteps.get(loginSteps.size() - 1);
            isSameError = (step + "_" + errorCode).equals(lastError);
        }

        boolean timeCheck = (System.currentTimeMillis() - lastStepTime) >= 5000;

        if (!isSameError || timeCheck) {
            LogFileManager.printInfo(true, TAG, "step:", step, "  errorCode:", errorCode);
            lastStepTime = System.currentTimeMillis();
        }
    }

    /**
     * indexOf finds the first occurrence, which is also the only one, because addLoginStep keeps
     * entries unique.
     */
    public final boolean isLastStep(String stepName) {
        if (loginSteps == null || loginSteps.isEmpty()) {
            return false;
        }
        return loginSteps.indexOf(stepName) == loginSteps.size() - 1;
    }

    /**
     * Maps the step that failed a ping to a disconnect label and logs it through logStepError;
     * nothing is added to loginSteps.
     */
    public final void handlePingDisconnect(String step) {
        String errorMsg;
        if ("hwIdInit".equals(step)) {
            errorMsg = "hwIdInitDisconnect";
        } else if ("hwIdLogin".equals(step)) {
            errorMsg = "hwIdLoginDisconnect";
        } else if ("hms".equals(step)) {
            errorMsg = "hmsDisconnect";
        } else if ("mqtt".equals(step)) {
            errorMsg = "mqttDisconnect";
        } else {
            errorMsg = "disconnectUnknown";
        }

        logStepError(step, errorMsg);
    }

    /**
     * Starts at 0, so the first call to logStepError always passes the 5000 ms check.
     */
    public long lastStepTime; // 最后一次打印步骤日志的时间
    public boolean mqttLoginSuccess = false;
    public boolean hmsLoginSuccess = false;
    public boolean isLogin = false;
    /**
     * Set when a login-start report is built; while it is 0, no cost time is computed.
     */
    public long clickTime;
    public boolean isHmsLite = false;
    public String loginEventid;
    public String happenTime = "";
    // 登录失败原因，格式如 hms_404、mqtt_507
    public String lastResult = "unknown";

    public String lastStep = "unknown"; // hwIdInit,hwIdLogin,hms,mqtt

    /**
     * Seconds with two decimals, filled only when a result report is built after a login start and
     * a success.
     */
    public String costTime = "";
    /**
     * A fresh UUID for each login start, sent only masked, as ralationId.
     */
    public String transactionId = "";

    /**
     * Unique "type_error" entries with the newest last; resetState never clears it, so entries
     * persist for the life of the instance.
     */
    public List<String> loginSteps = new ArrayList<>(5); // 用于保存所有失败原因，如hms_401,mqtt_507

    /**
     * happenTime is a 17-digit timestamp. costTime is recomputed only for result reports when
     * clickTime is set and at least one login has succeeded; otherwise a result report keeps the
     * previous costTime. US symbols force a '.' decimal separator, for example 1500 ms after the
     * click gives "1.50". A login-start report instead records its own time as clickTime.
     */
    public final void updateTimestamps(long timeStamp, String eventId) {
        // 更新happenTime
        SimpleDateFormat happenTimeFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH);
        happenTime = happenTimeFormat.format(timeStamp);

        // 更新costTime
        boolean isEqualTo98000012 = "980000012".equals(eventId);

        if (isEqualTo98000012 && (clickTime != 0) && (hmsLoginSuccess || mqttLoginSuccess)) {
            DecimalFormat formatter = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
            costTime = formatter.format((timeStamp - clickTime) / 1000.0F);
        } else if ("980000011".equals(eventId)) {
            clickTime = timeStamp;
        }
    }

    /**
     * Sends nothing before the privacy agreement is accepted. After that, reporter support or an
     * existing CloudReporter is still required. The start id flushes the collector cache and
     * ignores param, the login-start id sends param as abnormal info, the result id sends it as
     * fault info, and any other id, such as the empty one after resetState, is only logged.
     */
    public final void reportToBi(LinkedHashMap<String, String> param) {
        if (!PrivacyConfirmUtil.isAgreement()) {
            LogUtil4.warn(TAG, "Report to bi fail, not sign.");
            return;
        }
        if (CustCommUtil.isBiReportSupported() || CloudReporter.isInitialized()) {
            CloudReporter collector = CloudReporter.getInstance(AppGlobals.getAppContext());
            collector.setAppInstallUuid(LogFileManager.getAppInstallUuid());
            if ("980000010".equals(loginEventid)) {
                collector.flushCache();
            } else if ("980000011".equals(loginEventid)) {
                collector.reportAbnormalInfo(param);
            } else if ("980000012".equals(loginEventid)) {
                collector.reportFaultInfo(param);
            } else {
                LogUtil4.info(TAG, "do nothing");
            }
        }
    }

    /**
     * 添加用户登录步骤
     *
     * @param isClickLoginBtn  是否点击登录按钮
     * @param isInstallHuaweiId 是否安装华为ID
     */
    public void onLoginButtonClicked(boolean isClickLoginBtn, boolean isInstallHuaweiId) {
        // The logged install flag is queried again here and can differ from the isInstallHuaweiId
        // argument, which is the value actually stored.
        LogFileManager.printInfo(true, TAG, "isClickLoginBtn:", isClickLoginBtn,
                " isInstallHuaweiId:", HmsAccountManager.isHmsInstalled(AppGlobals.getAppContext()));
        isHmsLite = isInstallHuaweiId;
        // 判断是否需要上报
        if (!isLogin && (HmsAccountManager.isHuaweiIdLogined2() || isClickLoginBtn)) {
            // Reports the login start once for the life of the instance, because isLogin is reset
            // only by resetState in the constructor. The transactionId is created before the
            // report is built so that ralationId carries it, and building that report also sets
            // clickTime.
            isLogin = true;
            // 注册应用状态监听
            AppGlobals.getInstance().setAppStateListener(this);
            loginEventid = "980000011";
            transactionId = UUID.randomUUID().toString();
            EventReporter.report(buildReportJson());
        }
    }

    /**打点应用启动流程*/
    public void reportLoginStart(Activity activity) {
        // Enables the reporter before the start report, so that reportToBi's start-id branch can
        // flush its cache.
        if ((CustCommUtil.isBiReportSupported() || CloudReporter.isInitialized())
                && !BiReportEventUtil.isBiEnabled()) {
            BiReportEventUtil.setupBiReporting(activity);
        }
        loginEventid = "980000010";
        EventReporter.report(buildReportJson());
    }
}
