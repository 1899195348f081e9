/*
 * Gives callers one shared entry point for scenario operations on the AiLife core service, reached
 * through the binder that AiLifeProxyServiceManager holds. Each public method checks in the same
 * order: a null callback ends the call with only a log line, and a missing binder is answered with
 * -1. Six of the ten methods then answer -5 when isServiceSupport rejects their level, and after
 * that the remote call is made with a callback object from the numbered sibling classes. Those
 * objects forward the service's reply later to the caller's BaseCallback, while local failures,
 * including a RemoteException from the call, are answered at once on the calling thread. No
 * instance state is kept, and the binder is fetched again on every call.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.CompatUtils;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * AiLife information management
 *
 */
public class AiLifeProxyScenarioManager {

    /**
     * Package-private, and the getScenarioList reply callback in the same package also logs under
     * this tag.
     */
    static final String TAG = AiLifeProxyScenarioManager.class.getSimpleName();
    /**
     * Private: the only instance created in this code is the one held by
     * AiLifeProxyScenarioManagerHolder.
     */
    private AiLifeProxyScenarioManager() {
    }

    /**
     * Returns the holder's single instance, which the JVM creates when it initializes the holder
     * class on first access, with no explicit locking.
     */
    public static AiLifeProxyScenarioManager getInstance() {
        return AiLifeProxyScenarioManagerHolder.INSTANCE;
    }

    /**
     * Get the scenario list of a home.
     *
     * @param unionHomeId home id, an empty value is sent as an empty string
     * @param fields fields to query
     * @param callback result: code, msg and the scenario list
     */
    public void getScenarioList(@Nullable String unionHomeId, @Nullable List<String> fields, final BaseCallback<String> callback) {
        // A null callback leaves nowhere to report a result, so the call ends with only a warning
        // log and no service call is made.
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getScenarioList no callback"});
            return;
        }
        // The binder is looked up on every call, so each request uses whatever binder
        // AiLifeProxyServiceManager holds at that moment, and null means it has none.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getScenarioList aiLifeService is null"});
            // Code -1 with "service not ready" is the answer all six support-checked methods give
            // for a missing binder.
            callback.onResult(-1, "service not ready", null);
            return;
        }
        // The connected service must report level 42 as supported; otherwise the caller gets -5
        // with "service not support" and nothing is sent.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(42)) {
            Log.warn(true, TAG, new Object[]{"getScenarioList version not match, ", Integer.valueOf(-5)});
            // This returns before the fields list is converted or a Bundle is built, so an
            // unsupported service costs no marshalling.
            callback.onResult(-5, "service not support", null);
            return;
        }
        // The bundle takes the fields as an ArrayList
        ArrayList<String> paramFields = (fields instanceof ArrayList) ? (ArrayList<String>) fields :
                ((fields == null) ? (CompatUtils.<String>emptyList()) : (new ArrayList<String>(fields)));
        try {
            Bundle inData = new Bundle();
            // TextUtils.isEmpty covers both null and "", so either value is sent as the empty
            // string; for example, unionHomeId null becomes homeId "" in the bundle.
            String homeId = TextUtils.isEmpty(unionHomeId) ? "" : unionHomeId;
            inData.putString("homeId", homeId);
            // paramFields is the caller's own list when it already is an ArrayList, a new copy for
            // any other List, and the result of CompatUtils.emptyList() when fields is null.
            inData.putStringArrayList("fields", paramFields);
            // The result is delivered later through AiLifeProxyScenarioManager$5, which logs the
            // code and message, and is not returned from this method.
            aiLifeService.getScenarioList(inData, new AiLifeProxyScenarioManager$5(this, callback));
        } catch (RemoteException e) {
            // On RemoteException the callback is answered with code -1.
            Log.error(true, TAG, new Object[]{"getScenarioList exception"});
            callback.onResult(-1, "getScenarioList exception", null);
        }
    }

    /**
     * Obtain scenario details.
     *
     * @param unionScenarioId scenario id
     * @param callback result: code, msg and the scenario details
     */
    public void getScenarioDetail(String unionScenarioId, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getScenarioDetail no callback"});
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getScenarioDetail aiLifeService is null"});
            callback.onResult(-1, "service not ready", null);
            return;
        }
        // getScenarioList, getScenarioDetail and updateScenario share this level-42 gate.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(42)) {
            Log.warn(true, TAG, new Object[]{"getScenarioDetail version not match, ", Integer.valueOf(-5)});
            callback.onResult(-5, "service not support", null);
            return;
        }
        try {
            // unionScenarioId is passed on as given, with no null or empty check here.
            aiLifeService.getScenarioDetail(unionScenarioId, new AiLifeProxyScenarioManager$6(this, callback));
        } catch (RemoteException e) {
            // As with the other support-checked calls, a RemoteException logs and answers the
            // callback with code -1.
            Log.error(true, TAG, new Object[]{"getScenarioDetail exception"});
            callback.onResult(-1, "getScenarioDetail exception", null);
        }
    }

    /**
     * Modify a scenario.
     *
     * @param unionScenarioId scenario id
     * @param jsonStr scenario data
     * @param callback result: code, msg
     */
    public void updateScenario(String unionScenarioId, String jsonStr, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"updateScenario no callback"});
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"updateScenario aiLifeService is null"});
            callback.onResult(-1, "service not ready", null);
            return;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(42)) {
            Log.warn(true, TAG, new Object[]{"updateScenario version not match, ", Integer.valueOf(-5)});
            callback.onResult(-5, "service not support", null);
            return;
        }
        try {
            // Both strings go to the service unchanged, jsonStr is not parsed or checked here, and
            // the reply comes back through AiLifeProxyScenarioManager$7.
            aiLifeService.updateScenario(unionScenarioId, jsonStr, new AiLifeProxyScenarioManager$7(this, callback));
        } catch (RemoteException e) {
            Log.error(true, TAG, new Object[]{"updateScenario exception"});
            callback.onResult(-1, "updateScenario exception", null);
        }
    }

    /**
     * Query the optional action list of the devices.
     *
     * @param deviceIds deviceIds
     * @param callback result: code, msg and the abilities
     */
    public void getAbilitiesForFilterDevices(List<String> deviceIds, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getAbilitiesForFilterDevices callback is null"});
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getAbilitiesForFilterDevices aiLifeService is null"});
            callback.onResult(-1, "service not ready", null);
            return;
        }
        // This method requires level 44, above the 42 of the list, detail and update calls, and
        // its warning text uses the name getDeviceFilter, so search the logs for that name.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(44)) {
            Log.warn(true, TAG, new Object[]{"getDeviceFilter version not match, ", Integer.valueOf(-5)});
            callback.onResult(-5, "service not support", null);
            return;
        }
        try {
            // deviceIds is sent as one JSON string built by JsonUtil, and a new Bundle with
            // nothing put into it fills the method's second parameter.
            aiLifeService.getAbilitiesForFilterDevices(JsonUtil.toJsonString(deviceIds), new Bundle(),
                    new AiLifeProxyScenarioManager$9(this, callback));
        } catch (RemoteException e) {
            Log.error(true, TAG, new Object[] {"getAbilitiesForFilterDevices exception"});
            callback.onResult(-1, "getAbilitiesForFilterDevices exception", null);
        }
    }

    /**
     * Obtain the ability details of the linked devices in the scenario.
     *
     * @param scenarioId scenarioId
     * @param callback result: code, msg and the ability profile
     */
    public void getScenarioAbilityProfile(String scenarioId, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getScenarioAbilityProfile no callback"});
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getScenarioAbilityProfile aiLifeService is null"});
            callback.onResult(-1, "service not ready", null);
            return;
        }
        // Level 43 is checked here, which lies between the 42 of the list calls and the 44 of the
        // filter and settings calls.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(43)) {
            Log.warn(true, TAG, new Object[]{"getScenarioAbilityProfile version not match, ", Integer.valueOf(-5)});
            callback.onResult(-5, "service not support", null);
            return;
        }
        try {
            // As in getAbilitiesForFilterDevices, a fresh empty Bundle is passed, the id goes
            // through unchecked, and the reply arrives through AiLifeProxyScenarioManager$8.
            aiLifeService.getScenarioAbilityProfile(scenarioId, new Bundle(),
                    new AiLifeProxyScenarioManager$8(this, callback));
        } catch (RemoteException e) {
            // The log text names getScenarioAbilityProfile, so this failure can be told apart from
            // a detail failure in the logs.
            Log.error(true, TAG, new Object[]{"getScenarioAbilityProfile exception"});
            callback.onResult(-1, "getScenarioAbilityProfile exception", null);
        }
    }

    /**
     * Query scenario configuration information.
     *
     * @param scenarioId scenarioId
     * @param callback result: code, msg and the settings
     */
    public void getScenarioSettings(String scenarioId, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getScenarioSettings callback is null"});
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getScenarioSettings aiLifeService is null"});
            callback.onResult(-1, "service not ready", null);
            return;
        }
        // This uses the same level-44 gate as getAbilitiesForFilterDevices.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(44)) {
            Log.warn(true, TAG, new Object[]{"getScenarioSettings version not match, ",
                    Integer.valueOf(-5)});
            callback.onResult(-5, "service not support", null);
            return;
        }
        try {
            // scenarioId is not validated here, the empty Bundle carries no options, and
            // AiLifeProxyScenarioManager$10 forwards the reply.
            aiLifeService.getScenarioSettings(scenarioId, new Bundle(), new AiLifeProxyScenarioManager$10(this, callback));
        } catch (RemoteException e) {
            Log.error(true, TAG, new Object[]{"getScenarioSettings exception"});
            callback.onResult(-1, "getScenarioSettings exception", null);
        }
    }

    /**
     * Create a new scene.
     *
     * @param sceneJson scene info
     * @param callback callback: code、msg、reserve
     */
    public void createScene(String sceneJson, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"createScene callback is null"});
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        // Unlike the support-checked methods, a missing binder here is reported as -1 with the
        // message "aiLifeService is null" instead of "service not ready".
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"createScene, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        // The empty check runs after the binder check, so with no binder an empty sceneJson still
        // gets -1, not -4; both null and "" count as empty, and no isServiceSupport check follows.
        if (TextUtils.isEmpty(sceneJson)) {
            callback.onResult(-4, "params is invalid, pls check", null);
            return;
        }

        try {
            // The reply comes through AiLifeProxyScenarioManager$1, and unlike the support-checked
            // methods the exception path below writes no log line.
            aiLifeService.createScene(sceneJson, new AiLifeProxyScenarioManager$1(this, callback));
        } catch (RemoteException e) {
            // As with the support-checked methods, a RemoteException here is reported to the caller
            // as code -1.
            callback.onResult(-1, "createScene exception", null);
        }
    }

    /**
     * Scene execution.
     *
     * @param scenarioId scenarioId
     * @param params params
     * @param callback callback: code、msg、reserve
     */
    public void executeScenario(String scenarioId, String params, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"executeScenario callback is null"});
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"executeScenario, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        // Neither scenarioId nor params is checked and there is no support-level check, so only a
        // missing binder or a RemoteException is answered locally, both with -1.
        try {
            aiLifeService.executeScenario(scenarioId, params, new AiLifeProxyScenarioManager$2(this, callback));
        } catch (RemoteException e) {
            // This failure is not logged, and the message passed to the caller names
            // executeScenario.
            callback.onResult(-1, "executeScenario exception", null);
        }
    }

    /**
     * Execute a voice assistant command.
     *
     * @param type command type
     * @param extra command message
     * @param accessToken command use
     * @param callback callback: code、msg、reserve
     */
    public void executeVA(String type, String extra, String accessToken, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"executeVA callback is null"});
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"executeVA, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // type, extra and accessToken are forwarded as given, and no path of this method
            // writes any of them to the log.
            aiLifeService.executeVA(type, extra, accessToken, new AiLifeProxyScenarioManager$3(this, callback));
        } catch (RemoteException e) {
            callback.onResult(-1, "executeVA exception", null);
        }
    }

    /**
     * Obtaining scene icons.
     *
     * @param type scene type
     * @param callback callback: code、msg and the icon list
     */
    public void getSceneIconList(String type, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getSceneIconList callback is null"});
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getSceneIconList, aiLifeService is null"});
            // createScene, executeScenario, executeVA and getSceneIconList, the four methods
            // without a support check, all give this same -1 "aiLifeService is null" answer.
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // type is forwarded unchecked, and whatever the service puts in reserve is passed by
            // AiLifeProxyScenarioManager$4 to the caller as the result.
            aiLifeService.getSceneIconList(type, new AiLifeProxyScenarioManager$4(this, callback));
        } catch (RemoteException e) {
            callback.onResult(-1, "getSceneIconList exception", null);
        }
    }

    /**
     * Holds the single manager instance, and as a nested class it is initialized only when
     * getInstance first reads INSTANCE.
     */
    public static final class AiLifeProxyScenarioManagerHolder {
        private static final AiLifeProxyScenarioManager INSTANCE = new AiLifeProxyScenarioManager();

        private AiLifeProxyScenarioManagerHolder() {
        }
    }
}
