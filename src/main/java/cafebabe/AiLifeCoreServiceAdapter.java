/*
 * Adapts the app's account, scenario, event-reporting and host-routing facilities into the
 * callbacks that AiLifeCoreManager expects, and starts that engine. initService checks the
 * context, URLs, region and privacy agreement, builds a CommonConfig, and then registers the
 * account presenter, service-status callback, event collector and scenario bridge, in that order.
 * It also subscribes to the sign-in success event. Login requests share mLoginCallback:
 * getLoginResult stores it, and tryResponse answers it with the stored uid and access token,
 * either at once or later when the sign-in success event or a token update arrives.
 * getAiLfeHouseScene saves the home id, so a later executeAiLfeHouseScene re-queries that home and
 * runs a scenario only if it is still listed there.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.iotplatform.appcommon.base.openapi.CommonConfig;
import com.huawei.iotplatform.appcommon.base.openapi.HwIotSdk;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.SceneInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.event.EventCollector;
import com.huawei.iotplatform.appcommon.openapi.AiLifeCoreManager;
import com.huawei.iotplatform.appcommon.openapi.ThirdHiScenario;
import com.huawei.iotplatform.appcommon.openapi.account.AccountInfo;
import com.huawei.iotplatform.appcommon.openapi.account.AccountPresenter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.AppRouterSelectEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ailife 核心服务适配类
 *
 */
public class AiLifeCoreServiceAdapter {
    /**
     * Eagerly created singleton; every caller shares the login callback and the listeners held
     * below.
     */
    private static final AiLifeCoreServiceAdapter INSTANCE = new AiLifeCoreServiceAdapter();

    private static final String TAG = AiLifeCoreServiceAdapter.class.getSimpleName();
    /**
     * Initial capacity of the scenario-server map built in handleServiceStatus, which holds
     * exactly one entry.
     */
    private static final int MAX_SIZE = 1;

    /**
     * Callback last handed to getLoginResult. Nothing clears it after it is answered, so every
     * later successful tryResponse answers it again.
     */
    private BaseCallback<AccountInfo> mLoginCallback = null;

    /**
     * Account bridge passed to AiLifeCoreManager.init. It reports login state from
     * HmsAccountManager and serves credentials read from the local database.
     */
    private AccountPresenter mAccountPresenter = new AccountPresenter() {
        @Override
        public String getCountryCode() {
            // The country code is fixed here; the region put into AccountInfo comes from
            // GrsUrlManager instead.
            return "CN";
        }

        @Override
        public boolean isLoginSuccess() {
            return HmsAccountManager.isLoggedIn();
        }

        @Override
        public boolean isHuaweiIdLogined() {
            return HmsAccountManager.isHuaweiIdLogined2();
        }

        @Override
        public void refreshLoginInfo(int errorCode, BaseCallback<AccountInfo> baseCallback) {
            // errorCode is ignored; the refresh answers synchronously from stored credentials.
            refreshLoginInfo2(baseCallback);
        }

        @Override
        public void getLoginResult(int requestCode, BaseCallback<AccountInfo> baseCallback) {
            Logger4.info(true, TAG, "getLoginResult");
            mLoginCallback = baseCallback;
            // Only requestCode 0 may answer immediately from stored credentials. Any other code,
            // or a missing uid or token, starts a login, and the sign-in success event later
            // reaches tryResponse through mEventListener.
            if (requestCode == 0 && tryResponse()) {
                Logger4.info(true, TAG, "getLoginResult, tryResponse ok");
                return;
            }
            HmsAccountManager.login(null, false);
        }

        // Accepted but does nothing, so the given callback is never called.
        @Override
        public void onHuaweiIdLoginState(BaseCallback<Boolean> baseCallback) {
        }

        // Accepted but does nothing, so the given callback is never called.
        @Override
        public void getAccountAuthInfo(String state, List<String> scopes, BaseCallback<AccountInfo> callback) {
        }

        // After a sign-in the stored uid and access token are handed to the waiting login callback.
        @Override
        public void updateCloudAccountToken() {
            tryResponse();
        }
    };

    /**
     * Scenario bridge registered with AiLifeCoreManager in initSwitch. Both methods return without
     * a result when the callback is null.
     */
    private ThirdHiScenario mThirdHiScenario = new ThirdHiScenario() {
        @Override
        public void getAiLfeHouseScene(String homeId, BaseCallback<List<SceneInfoEntity>> baseCallback) {
            Logger4.info(true, TAG, "getAiLfeHouseScene start");
            if (baseCallback == null) {
                Logger4.warn(true, TAG, "getAiLfeHouseScene baseCallback is null");
                return;
            }

            // Stores homeId so executeScenario, which receives only a scenario id, queries the
            // same home later.
            DataBaseApi.setThirdCurrentHomeId(homeId);

            HiScenario.INSTANCE.queryManualAIPreScenario(homeId, new HiScenario.QueryManualScenarioShortcutResult() {
                // One flag per query. After the first onSuccess it is set, so any further
                // onSuccess from the same query is ignored and the caller gets at most one success
                // result.
                private boolean mIsFirst;

                @Override
                public void onSuccess(List<ScenarioShortcut> list) {
                    Logger4.info(true, TAG, "getAiLfeHouseScene onSuccess mIsFirst = ", mIsFirst);
                    if (mIsFirst) {
                        return;
                    }
                    mIsFirst = true;
                    List<SceneInfoEntity> sceneInfoEntities = new ArrayList<SceneInfoEntity>();
                    // A null list is still reported as code 0, with an empty list, so the caller
                    // never receives null.
                    if (list == null) {
                        baseCallback.onResult(0, "success list is null", sceneInfoEntities);
                        return;
                    }
                    Logger4.info(true, TAG, "getAiLfeHouseScene onSuccess list.size() = ", list.size());
                    convertScenarioShortcut(list, sceneInfoEntities);
                    baseCallback.onResult(0, "success", sceneInfoEntities);
                }

                @Override
                public void onFailure() {
                    // Failure sends -1 with a new empty list, not null.
                    baseCallback.onResult(-1, "failure", new ArrayList<SceneInfoEntity>());
                }
            });
        }

        @Override
        public void executeAiLfeHouseScene(String scenarioSid, BaseCallback<String> baseCallback) {
            // The scenario id is logged only as a hash string.
            Logger4.info(true, TAG, "executeAiLfeHouseScene start scenarioSid = ", CommonLibUtil.toHashString(scenarioSid));
            if (baseCallback == null) {
                Logger4.warn(true, TAG, "executeAiLfeHouseScene baseCallback is null");
                return;
            }

            executeScenario(scenarioSid, baseCallback);
        }
    };

    /**
     * Registered in initService for the sign-in success action. Each such event retries
     * tryResponse, which completes a login that getLoginResult had to start.
     */
    private EventBus3.ArkEventListener mEventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            if (eventMessage == null) {
                return;
            }
            String action = eventMessage.getAction();
            Logger4.info(true, TAG, " action = ", action);
            if (TextUtils.equals(action, "hms_get_sign_in_result_suc")) {
                tryResponse();
            }
        }
    };

    /**
     * Each event goes two ways: as JSON to EventReporter, and, when reporting is enabled, as
     * string parameters to CloudReporter.
     */
    private EventCollector mEventCollector = new EventCollector() {
        @Override
        public void event(String modelId, String eventId, String traceId, Map<String, Object> dataMap) {
            Map<String, Object> event = new HashMap<>(10);
            event.put("eventid", eventId);
            event.put("happentime", CrashReportUtil.getCurrentTime());
            // The etype and requestid keys are left out when empty. For example, event(null, "e1",
            // null, m) yields only eventid "e1", happentime and param m.
            if (!TextUtils.isEmpty(modelId)) {
                event.put("etype", modelId);
            }
            if (!TextUtils.isEmpty(traceId)) {
                event.put("requestid", traceId);
            }
            event.put("param", dataMap);
            String data = JsonUtil.toJsonString(event);
            EventReporter.reportEvent(data);
            reportEventToCloud(eventId, dataMap);
        }

        // Engine hiEvent calls are ignored.
        @Override
        public void hiEvent(String traceId, int returnCode, Map<String, Object> dataMap) {

        }

        @Override
        public void report(int errorCode, String deviceId, LinkedHashMap<String, String> dataMap) {
            // Error reports skip the JSON path and go straight to CloudReporter, tagged with the
            // app install uuid.
            CloudReporter reporter = CloudReporter.getInstance(AppContextHolder.getAppContext());
            reporter.setAppInstallUuid(AppInstallInfo.getAppInstallUuid());
            reporter.reportErrorEvent(errorCode, deviceId, dataMap);
        }

        private void reportEventToCloud(String eventId, Map<String, Object> dataMap) {
            // Runs only if either switch is on. Entries with a null key or value are dropped and
            // the rest are stringified, so {"a": 1, "b": null} becomes {"a": "1"}.
            if (CustCommUtil.isEventReportEnabled() || CloudReporter.isReportEnabled()) {
                LinkedHashMap<String, String> accountEventParams = new LinkedHashMap<>();
                for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                    if (entry == null) {
                        continue;
                    }
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (key == null || value == null) {
                        continue;
                    }
                    accountEventParams.put(key, value.toString());
                }
                CloudReporter reporter = CloudReporter.getInstance(AppContextHolder.getAppContext());
                reporter.setAppInstallUuid(AppInstallInfo.getAppInstallUuid());
                reporter.reportEvent(eventId, accountEventParams);
            }
        }
    };

    /**
     * Engine status callback; all logic is in the static handleServiceStatus.
     */
    private BaseCallback<Object> mServiceStatusCallback = (errCode, errMsg, object) -> handleServiceStatus(errCode, errMsg, object);

    private static void handleServiceStatus(int errCode, String errMsg, Object object) {
        Logger4.info(true, TAG, "errorCode = ", errCode);
        // Only code 2 with a String payload is acted on: the payload is parsed as
        // AppRouterSelectEntity JSON and passed to IotHostManager. Every other code is only
        // logged.
        if (errCode == 2 && object instanceof String) {
            Logger4.info(true, TAG, "update host!");
            AppRouterSelectEntity appRouterSelectEntity = JsonUtils3.parseObjectOfClass((String) object, AppRouterSelectEntity.class);
            IotHostManager.getInstance().updateHostMessageWithTrs(appRouterSelectEntity);
            if (CustCommUtil.isScenarioHostUpdateEnabled() && appRouterSelectEntity != null
                    && appRouterSelectEntity.getScenarioHost() != null) {
                Logger4.info(true, TAG, "update ScenarioHost!");
                Map<String, String> scenarioServerMap = new HashMap<>(MAX_SIZE);
                scenarioServerMap.put("URL_SCENE", "https://" + appRouterSelectEntity.getScenarioHost());
                HiScenario.INSTANCE.setServer(scenarioServerMap);
            }
        }
    }

    /**
     * Private so that INSTANCE stays the only object.
     */
    private AiLifeCoreServiceAdapter() {
    }

    /**
     * 获取实例
     *
     * @return AiLifeCoreServiceAdapter
     */
    public static AiLifeCoreServiceAdapter getInstance() {
        return INSTANCE;
    }

    /**
     * 转换场景
     *
     * @param list     list
     * @param entities entities
     */
    private void convertScenarioShortcut(List<ScenarioShortcut> list, List<SceneInfoEntity> entities) {
        // Keeps the list order and skips null shortcuts; each shortcut's id and title become the
        // entity's scenario id and name.
        for (ScenarioShortcut scenarioShortcut : list) {
            if (scenarioShortcut == null) {
                Logger4.warn(true, TAG, "convertScenarioShortcut onSuccess scenarioShortcut is null");
                continue;
            }
            SceneInfoEntity entity = new SceneInfoEntity();
            entity.setScenarioId(scenarioShortcut.getScenarioId());
            entity.setScenarioName(scenarioShortcut.getTitle());
            entities.add(entity);
        }
    }

    /**
     * 执行场景
     *
     * @param scenarioSid  scenarioSid
     * @param baseCallback baseCallback
     */
    private void executeScenario(String scenarioSid, BaseCallback<String> baseCallback) {
        // Uses the home id saved by the latest getAiLfeHouseScene. It re-queries instead of
        // caching, so the id is checked against the home's current scenes.
        String homeId = DataBaseApi.getThirdCurrentHomeId();
        HiScenario.INSTANCE.queryManualAIPreScenario(homeId, new HiScenario.QueryManualScenarioShortcutResult() {
            private boolean mIsFirst;

            @Override
            public void onSuccess(List<ScenarioShortcut> list) {
                Logger4.info(true, TAG, "executeScenario onSuccess mIsFirst = ", mIsFirst);
                if (mIsFirst) {
                    return;
                }
                mIsFirst = true;
                if (list == null) {
                    // A null list, a missing scenario and a query failure all report 202201, told
                    // apart only by the message.
                    baseCallback.onResult(202201, "success list is null", "");
                } else {
                    Logger4.info(true, TAG, "executeScenario onSuccess list.size() = ", list.size());
                    boolean isContains = sceneIsExist(list, scenarioSid);
                    if (!isContains) {
                        baseCallback.onResult(202201, "scene not exist", "");
                        return;
                    }
                    Logger4.info(true, TAG, "executeScenario start execute scenario");
                    // Success is returned right after this call, without waiting on any result
                    // from it.
                    FGCUtils.INSTANCE.executeScenario(scenarioSid);
                    baseCallback.onResult(0, "success", "");
                }
            }

            @Override
            public void onFailure() {
                baseCallback.onResult(202201, "onFailure", "");
            }
        });
    }

    /**
     * ailife 引擎初始化
     *
     * @param context context
     * @return true-成功；false-失败
     */
    public boolean initService(Context context) {
        if (context == null) {
            Logger4.warn(true, TAG, "initService invalid context");
            return false;
        }

        // cdn defaults to the cloud URL; when the host index is 0 it comes from the
        // domain_ailife_smarthome_drcn config property instead.
        String domain = IotHostManager.getInstance().getCloudUrl();
        String cdn = domain;
        if (IotHostManager.getInstance().getHostIndex() == 0) {
            cdn = DomainConfig.getInstance().getProperty("domain_ailife_smarthome_drcn");
        }

        // Invalid URLs are blanked rather than failing init. Only a null context, an empty region
        // or a missing privacy agreement make initService return false.
        if (!UrlUtils4.isValidUrl(domain)) {
            Logger4.warn(true, TAG, "initService invalid domain");
            domain = "";
        }

        if (!UrlUtils4.isValidUrl(cdn)) {
            Logger4.warn(true, TAG, "initService invalid cdn");
            cdn = "";
        }

        // The region is read again below for the config, so it has to stay non-empty between the
        // two reads.
        if (TextUtils.isEmpty(CustCommUtil.getRegion())) {
            Logger4.warn(true, TAG, "initService invalid region");
            return false;
        }
        String currentLanguage = LanguageUtil.getLanguageForHeader();
        Logger4.info(true, TAG, "initService currentLanguage is ", currentLanguage);
        // 隐私协议没同意直接返回false
        if (!PrivacySignManager.getInstance().isAgreement()) {
            Logger4.warn(true, TAG, "initService not agree");
            return false;
        }

        CommonConfig commonConfig = new CommonConfig.Builder()
            .domain(domain)
            .localMainHelp(DeviceConfigUpdater.getLocalMainHelpFileName())
            .cdn(cdn)
            .branch(IotHostManager.getBranchVersion())
            .directory(IotHostManager.getInstance().getEnvironmentList())
            .language(currentLanguage)
            .region(CustCommUtil.getRegion())
            .scenariosDomain(IotHostManager.getInstance().getDuolaCloud())
            .iotHomeDomain(IotHostManager.getInstance().getIotCloud())
            .build();
        // The numeric user id is passed to the engine as its string form.
        String userId = String.valueOf(CustCommUtil.getUserId());
        // The phone account id is handed to HwIotSdk before the engine is initialized.
        HwIotSdk.setPhoneAccountId(CryptoHelper.getPhoneAccountId());
        // Setters on AiLifeCoreManager follow init and use the same singleton.
        AiLifeCoreManager.getInstance().init(context, mAccountPresenter, userId, commonConfig);
        AiLifeCoreManager.getInstance().setServiceStatusCallback(mServiceStatusCallback);
        // 设置埋点
        AiLifeCoreManager.getInstance().setEventCollector(mEventCollector);
        // 场景初始化以及开启隐私协议
        initSwitch();
        // The sign-in listener is registered only after every check above has passed.
        EventBus3.register(mEventListener, 2, "hms_get_sign_in_result_suc");
        Logger4.info(true, TAG, "initService success");
        return true;
    }

    /**
     * Installs the scenario bridge and sets the engine switch from the stored agreement record.
     * Only the exact string "true" turns it on; any other value, including null, turns it off.
     */
    private void initSwitch() {
        AiLifeCoreManager.getInstance().setHiScenario(mThirdHiScenario);
        String signResult = PrivacyConfirmUtil.getAgreementRecord();
        Logger4.info(true, TAG, "signResult:", signResult);
        if ("true".equals(signResult)) {
            AiLifeCoreManager.getInstance().setSwitchOn();
        } else {
            AiLifeCoreManager.getInstance().setSwitchOff();
        }
    }

    /**
     * Unlike tryResponse, this answers the callback it is given and leaves mLoginCallback
     * untouched. A null callback gets nothing; missing credentials give -1 with an empty
     * AccountInfo.
     */
    private void refreshLoginInfo2(BaseCallback<AccountInfo> baseCallback) {
        if (baseCallback == null) {
            Logger4.warn(true, TAG, "refreshLoginInfo, callback is null");
            return;
        }
        // The uid is stored under the last_id key in internal storage.
        String uid = DataBaseApi.getInternalStorage("last_id");
        String at = DataBaseApi.getAccessToken();
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(at)) {
            Logger4.warn(true, TAG, "refreshLoginInfo, uid or at is null ");
            baseCallback.onResult(-1, "uid or at is null", new AccountInfo());
            return;
        }
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setUid(uid);
        accountInfo.setAccessToken(at);
        accountInfo.setRegion(GrsUrlManager.getAccountCountryCode());
        HmsLoginInfoTable loginInfoTable = DataBaseApi.getHmsLoginInfo();
        if (loginInfoTable != null) {
            accountInfo.setDisplayName(loginInfoTable.getDisplayName());
        }
        // The sync event is posted only after the callback has been answered with success.
        baseCallback.onResult(0, "refreshLoginInfo success", accountInfo);
        Logger4.info(true, TAG, "refreshLoginInfo: synchronize AppCommon");
        // 通知AppCommon获取AT,UID等信息
        EventBus3.post(new EventBus3.EventMessage("hms_get_sign_in_result_synchronize_app_common_success"));
    }

    /**
     * Returns true whenever uid and token exist, even with no stored callback, so getLoginResult
     * then skips starting a login. It returns false only when a credential is missing.
     */
    private boolean tryResponse() {
        String uid = DataBaseApi.getInternalStorage("last_id");
        String at = DataBaseApi.getAccessToken();
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(at)) {
            Logger4.warn(true, TAG, "tryResponse, uid or at is null ");
            return false;
        }
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setUid(uid);
        accountInfo.setAccessToken(at);
        accountInfo.setRegion(GrsUrlManager.getAccountCountryCode());
        HmsLoginInfoTable loginInfoTable = DataBaseApi.getHmsLoginInfo();
        if (loginInfoTable != null) {
            accountInfo.setDisplayName(loginInfoTable.getDisplayName());
        }

        if (mLoginCallback == null) {
            Logger4.warn(true, TAG, "tryResponse, callback is null");
            return true;
        }
        // The same AccountInfo shape as refreshLoginInfo2, but sent to the callback saved by
        // getLoginResult.
        mLoginCallback.onResult(0, "getLoginResult success", accountInfo);
        Logger4.info(true, TAG, "tryResponse: synchronize AppCommon");
        // 通知AppCommon获取AT,UID等信息
        EventBus3.post(new EventBus3.EventMessage("hms_get_sign_in_result_synchronize_app_common_success"));
        return true;
    }

    /**
     * Linear search over a copy of the list, skipping nulls. TextUtils.equals treats two nulls as
     * equal, so a null scenarioSid matches a shortcut whose id is null.
     */
    private boolean sceneIsExist(List<ScenarioShortcut> list, String scenarioSid) {
        List<ScenarioShortcut> scenarioShortcutList = new ArrayList<>(list.size());
        scenarioShortcutList.addAll(list);
        boolean isContains = false;
        for (ScenarioShortcut scenarioShortcut : scenarioShortcutList) {
            if (scenarioShortcut == null) {
                Logger4.warn(true, TAG, "sceneIsExist onSuccess scenarioShortcut is null");
                continue;
            }
            if (TextUtils.equals(scenarioSid, scenarioShortcut.getScenarioId())) {
                isContains = true;
                break;
            }
        }
        Logger4.info(true, TAG, "sceneIsExist isContains = ", isContains);
        return isContains;
    }

    /**
     * 更新AILife引擎默认连接语言
     *
     * @param language 语言
     */
    public void updateServiceLanguage(String language) {
        Logger4.info(true, TAG, "updateServiceLanguage language is ", language);
        // The language string is passed to HwIotSdk unchanged. initService reads its own language
        // from LanguageUtil, not from here.
        HwIotSdk.setLanguage(language);
    }
}
