/*
 * Handles voice-briefing commands for alarms that arrive as binder calls, routing each by its
 * intent action to a handler method that checks its inputs, waits through waitForCallback until
 * initialization reports back, then reads the local DataStore cache or queries the cloud. Results
 * go back to the caller's IGeneralInterface callback as an Intent carrying a "resultCode" extra.
 * The handlers share DataStore keys: "voice_briefing_<alarmId>" holds the cached ScenarioBrief,
 * "alarmSceneDetail_<alarmId>" holds the scenario detail, and "VoiceBriefing_virtualApp_ids" holds
 * a JSON map from scenario card id to virtual app id. Work that continues after a handler returns
 * is bracketed by ScenarioServiceUtil.addActive and a later removeActive under this class's name.
 */
package com.huawei.hiscenario.briefing;

import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.AlarmDeleteQueryCallback;
import com.huawei.hiscenario.BriefingInitWaiter;
import com.huawei.hiscenario.CallbackBinder;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.IGeneralInterface;
import com.huawei.hiscenario.StringConcatUtils;
import com.huawei.hiscenario.StringMapTypeToken;
import com.huawei.hiscenario.VoiceBriefingUtils;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.service.bean.scene.DeviceSceneConfig;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetailReq;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.fgc.ExecType;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.vassistant.base.router.VoiceRouter;
import com.huawei.vassistant.service.api.privacy.PrivacyService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BriefingCommandHandler extends IGeneralInterface.Stub {
    /**
     * Maps an intent action string to the handler method for it; the constructor fills it and
     * dispatchAction looks handlers up by the exact action text.
     */
    public final HashMap actionHandlers = new HashMap<>();
    /**
     * Lookup table used by launchIntent, which dispatches against it with no callback.
     */
    public final HashMap fallbackHandlers = new HashMap<>();
    public final VoiceBriefingService service;
    /**
     * In-memory briefing template, read inside wait callbacks that run on other threads; volatile
     * makes a value written on one thread visible to those reads. When it is non-empty, the
     * handlers answer from it instead of querying the cloud for it.
     */
    public volatile String template;

    /**
     * A handler receives the SafeIntent built by dispatchAction and the caller's callback, which
     * may be null; a RemoteException it throws propagates back to the binder caller.
     */
    public interface ActionHandler<R> {
        R handle(Intent intent, IGeneralInterface callback) throws RemoteException;
    }

    /**
     * Network callback that turns a cloud response into a result Intent for the caller: resultCode
     * 0 on an OK response, -1 on failure or a non-OK response. Subclasses add extras in
     * onPrepareResult and can change how non-OK responses are handled.
     */
    public static class ResultCallback2<T> extends NetResultCallback<T> {
        public final Intent requestIntent;
        public final IGeneralInterface callback;

        public ResultCallback2(Intent requestIntent, IGeneralInterface callback) {
            this.requestIntent = requestIntent;
            this.callback = callback;
        }

        /**
         * Transport failures take the same path as a non-OK response by default: a log line, then
         * a -1 result.
         */
        @Override
        public void onFailure(Throwable t) {
            FastLogger.error("{}.onFailure", this.requestIntent.getAction());
            notifyFailure();
        }

        /**
         * Final so every subclass keeps the OK/non-OK split; only the non-OK branch can be
         * changed, by overriding handleNokResponse.
         */
        @Override
        public final void onNetResponse(@NonNull Response<T> response) {
            if (response.isOK()) {
                FastLogger.info("{}.onResponse OK", this.requestIntent.getAction());
                notifyResult(response);
                return;
            }
            FastLogger.error(
                    "{}.onResponse NOK, responseCode={}",
                    this.requestIntent.getAction(),
                    Integer.valueOf(response.getCode()));
            handleNokResponse();
        }

        public void handleNokResponse() {
            notifyFailure();
        }

        /**
         * With no callback nothing is reported; a RemoteException from the caller is logged and
         * swallowed so it never escapes into the network callback thread.
         */
        public final void notifyFailure() {
            if (this.callback != null) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("resultCode", -1);
                try {
                    this.callback.launchIntent(resultIntent);
                } catch (RemoteException e) {
                    FastLogger.error(this.requestIntent.getAction() + ".onFailed callback exception");
                }
            }
        }

        /**
         * resultCode 0 is put before onPrepareResult runs, so a subclass adds its extras to an
         * Intent already marked as success and may also overwrite that code.
         */
        public void notifyResult(Response<T> response) {
            if (this.callback != null) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("resultCode", 0);
                onPrepareResult(resultIntent, response);
                try {
                    this.callback.launchIntent(resultIntent);
                } catch (RemoteException e) {
                    FastLogger.error(this.requestIntent.getAction() + ".onResponseOK callback exception");
                }
            }
        }

        /**
         * Empty hook; the base class reports success with only the resultCode extra.
         */
        public void onPrepareResult(Intent resultIntent, Response<T> response) {
        }
    }

    /**
     * Callback for one of several requests that share a single statusIntent; the intent's flags
     * act as a once-only failure marker, so a caller gets at most one -1 result however many of
     * those requests fail.
     */
    public abstract static class AlarmDetailCallback extends ResultCallback2<ScenarioDetail> {
        public final Intent statusIntent;

        public AlarmDetailCallback(Intent requestIntent, Intent statusIntent, IGeneralInterface callback) {
            super(requestIntent, callback);
            this.statusIntent = statusIntent;
        }

        // A negative flag on the shared status intent marks that the failure was already reported.
        @Override
        public final void handleNokResponse() {
            // Locking on the shared intent makes the check and the set of the flag one step, so
            // two failing callbacks cannot both see a non-negative flag; notifyFailure runs after
            // the lock is released.
            synchronized (this.statusIntent) {
                if (this.statusIntent.getFlags() < 0) {
                    return;
                }
                this.statusIntent.setFlags(-1);
            }
            notifyFailure();
        }

        @Override
        public final void onFailure(Throwable t) {
            // Same once-only guard as handleNokResponse; only the first failure reaches
            // super.onFailure, which logs it and sends -1.
            synchronized (this.statusIntent) {
                if (this.statusIntent.getFlags() < 0) {
                    return;
                }
                this.statusIntent.setFlags(-1);
            }
            super.onFailure(t);
        }
    }

    /**
     * Registers the six supported actions; the keys are the exact action strings a caller must put
     * on its Intent.
     */
    public BriefingCommandHandler(VoiceBriefingService service) {
        this.service = service;
        actionHandlers.put("queryBriefingTemplate", (ActionHandler<Intent>) this::queryBriefingTemplate);
        actionHandlers.put("queryBriefingByAlarmId", (ActionHandler<Intent>) this::queryBriefingByAlarmId);
        actionHandlers.put("queryBriefingCache", (ActionHandler<Intent>) this::queryBriefingByCache);
        actionHandlers.put("saveBriefing", (ActionHandler<Intent>) this::saveBriefing);
        actionHandlers.put("executeBriefing", (ActionHandler<Intent>) this::executeBriefing);
        actionHandlers.put("stopBriefing", (ActionHandler<Intent>) this::stopBriefing);
    }

    /**
     * A missing or empty alarmId aborts the current handler with a RemoteException, which reaches
     * the binder caller or, inside a wait callback, the waiter.
     */
    @NonNull
    public static String getAlarmId(@NonNull Intent intent) throws RemoteException {
        String alarmId = intent.getStringExtra("alarmId");
        if (TextUtils.isEmpty(alarmId)) {
            throw new RemoteException("invalid alarmId");
        }
        return alarmId;
    }

    /**
     * Returns the raw JSON as first and the parsed request as second. Request and card versions
     * are always forced to 2, and a card with an empty background colour gets the default from
     * VoiceBriefingUtils. A JSON parse error becomes a RemoteException.
     */
    @NonNull
    public static Pair<String, ScenarioDetailReq> parseScenarioDetail(Intent intent) throws RemoteException {
        String json = intent.getStringExtra("scenarioDetail");
        try {
            ScenarioDetailReq req = (ScenarioDetailReq) GsonUtils.fromJson(json, ScenarioDetailReq.class);
            req.setReqVersion(2);
            req.setCardVersion(2);
            if (req.getScenarioCard() != null && TextUtils.isEmpty(req.getScenarioCard().getBackgroundColor())) {
                req.getScenarioCard().setBackgroundColor(VoiceBriefingUtils.getBackgroundColor2());
            }
            return Pair.create(json, req);
        } catch (GsonUtilException e) {
            throw new RemoteException("invalid scenarioDetail");
        }
    }

    @Override
    public final void launchIntent(Intent intent) throws RemoteException {
        dispatchAction(this.fallbackHandlers, intent, null);
    }

    /**
     * Needs a network connection and privacy consent, else it returns at once. After a wait with
     * code 3, a successful wait starts the alarm query and, when no template is held yet, a
     * template query, both writing into one responseIntent. The result reaches the caller only
     * through the callback, and the method always returns null.
     */
    public final Intent queryBriefingByAlarmId(@NonNull Intent intent, IGeneralInterface callback) throws RemoteException {
        ScenarioCommonUtil.initDoraInVassistant(this.service);
        if (!WiFiUtil.isNetworkConnected(AppContext.getContext()) || !checkPrivacyAgreed(intent, callback)) {
            return null;
        }
        FastLogger.eTag("VoiceBriefing", "waitAndQueryBriefing");
        VoiceBriefingService.CallbackHandler callbackHandler = new VoiceBriefingService.CallbackHandler();
        callbackHandler.setHostAlive(true);
        waitForCallback(callbackHandler, intent, 3, new CallbackBinder() {
            @Override
            public final void onWaitResult(Intent resultIntent) throws RemoteException {
                // Any wait result other than resultCode 0, including a missing extra, which reads
                // as -1, only logs and sends nothing to the callback.
                if (SafeIntentUtils.getSafeIntent(resultIntent).getIntExtra("resultCode", -1) == 0) {
                    FastLogger.eTag("VoiceBriefing", "queryBriefing success, call back");
                    Intent responseIntent = new Intent();
                    if (TextUtils.isEmpty(BriefingCommandHandler.this.template)) {
                        // The ID text itself states it matches no alarm; the response goes to
                        // BriefingTemplateCallback, which shares responseIntent with the alarm
                        // query below.
                        NetworkService.proxy()
                                .querySceneDetailByDevIdAndType("This must be an invalid alarm ID", "alarmClock")
                                .enqueue(new BriefingTemplateCallback(BriefingCommandHandler.this, intent, responseIntent, callback));
                    } else {
                        // Flags 1 on the shared responseIntent goes with the template already put
                        // into it; negative flags are the failure marker that AlarmDetailCallback
                        // sets on an intent it shares.
                        responseIntent.setFlags(1);
                        responseIntent.putExtra("scenarioTemplate", BriefingCommandHandler.this.template);
                    }
                    // Can throw inside onWaitResult when alarmId is missing, in which case the
                    // alarm query is never sent even though a template query may already be
                    // queued.
                    String scenarioId = BriefingCommandHandler.getAlarmId(intent);
                    NetworkService.proxy().querySceneDetailByDevIdAndType(scenarioId, "alarmClock")
                            .enqueue(new BriefingByIdCallback(BriefingCommandHandler.this, intent, responseIntent, callback, scenarioId));
                } else {
                    FastLogger.error("{} waitAt failed, action is {}", "VoiceBriefing", intent.getAction());
                }
            }
        });
        return null;
    }

    /**
     * Moves the status query and the stopping of other briefings off the calling thread.
     */
    public final void stopOtherBriefingsAsync(@NonNull Intent intent) {
        AsyncTask.execute(new Runnable() {

            public final void run() {
                BriefingCommandHandler.this.stopOtherBriefings(intent);
            }
        });
    }

    /**
     * Validates alarmId and scenarioDetail and saves the detail locally before marking itself
     * active, so bad input throws without taking the active mark. After a wait with code 7, an
     * empty scenarioDetail deletes the briefing in the cloud and locally; otherwise the card is
     * created or updated in the cloud and a compensation delete is scheduled.
     */
    public final Intent saveBriefing(@NonNull final Intent intent, final IGeneralInterface callback) throws RemoteException {
        ScenarioCommonUtil.initDoraInVassistant(this.service);
        VoiceBriefingService.CallbackHandler callbackHandler = new VoiceBriefingService.CallbackHandler();
        callbackHandler.setHostAlive(true);
        FastLogger.eTag("VoiceBriefing", "saving briefing to cache..");
        final String alarmId = getAlarmId(intent);
        final Pair<String, ScenarioDetailReq> detail = parseScenarioDetail(intent);
        // Taken before the wait; the delete branch and a failed wait release it here, while the
        // create and update branches return without releasing it.
        ScenarioServiceUtil.addActive(BriefingCommandHandler.class.getName());
        VoiceBriefingUtils.saveScenarioDetail((ScenarioDetail) detail.second, alarmId);
        waitForCallback(callbackHandler, intent, 7, new CallbackBinder() {
            @Override
            public final void onWaitResult(Intent intent2) throws RemoteException {
                if (new SafeIntent(intent2).getIntExtra("resultCode", -1) == 0) {
                    FastLogger.iTag("VoiceBriefing", "wait success, save to cloud..");
                    // An empty scenarioDetail extra is the delete request: one cloud delete, then
                    // removal of the local entries for this alarm.
                    if (TextUtils.isEmpty(intent.getStringExtra("scenarioDetail"))) {
                        String id = BriefingCommandHandler.getAlarmId(intent);
                        NetworkService.proxy().deleteVoiceBriefingByDevIdAndType(id)
                                .enqueue(new ResultCallback2<>(intent, callback));
                        String briefJson = DataStore.getInstance().getString("voice_briefing_" + id);
                        // Break skips the virtual app cleanup for a cached brief without a card id
                        // but still falls through to remove both keys, whereas deleteAlarmCache
                        // returns before its key removal in that case.
                        deleteCache:
                        {
                            if (!TextUtils.isEmpty(briefJson)) {
                                try {
                                    ScenarioBrief brief = (ScenarioBrief) GsonUtils.fromJson(briefJson, ScenarioBrief.class);
                                    if (TextUtils.isEmpty(brief.getScenarioCardId())) {
                                        break deleteCache;
                                    }
                                    String scenarioCardId = brief.getScenarioCardId();
                                    // Starts empty so a missing or unparseable stored map ends up
                                    // written back as "{}" after the remove, replacing whatever
                                    // was stored.
                                    Map map = new HashMap<>();
                                    String vaMapJson = DataStore.getInstance().getString("VoiceBriefing_virtualApp_ids");
                                    try {
                                        if (!TextUtils.isEmpty(vaMapJson)) {
                                            map = (Map) GsonUtils.fromJson(vaMapJson, new StringMapTypeToken().getType());
                                        }
                                    } catch (GsonUtilException e) {
                                        FastLogger.error("gson parse alarmVaMapString into Map error");
                                    }
                                    map.remove(scenarioCardId);
                                    DataStore.getInstance()
                                            .putString("VoiceBriefing_virtualApp_ids", GsonUtils.toJson(map));
                                    FGCUtils.INSTANCE.deleteVA(brief.getScenarioCardId(), brief.getVaIds());
                                } catch (GsonUtilException e) {
                                    FastLogger.iTag("VoiceBriefing", "deleteAlarm exception" + e.getMessage());
                                }
                            }
                            DataStore.getInstance().removeString("voice_briefing_" + id);
                            DataStore.getInstance().removeString("alarmSceneDetail_" + id);
                        }
                        ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
                        return;
                    }
                    // Records that a briefing has been saved with content.
                    DataStore.getInstance().putString("voice_briefing_ever_used", "1");
                    // No card id means the card does not exist in the cloud yet, so a device
                    // config is saved with the alarm id as device id; otherwise the existing card
                    // is updated by its id. Each branch re-parses the intent to get its own
                    // request object.
                    if (TextUtils.isEmpty(((ScenarioDetailReq) detail.second).getScenarioCard().getScenarioCardId())) {
                        String id = BriefingCommandHandler.getAlarmId(intent);
                        ScenarioDetailReq second = BriefingCommandHandler.parseScenarioDetail(intent).second;
                        Boolean enabled = second.getScenarioCard().getEnabled();
                        DeviceSceneConfig config = DeviceSceneConfig.builder().type("alarmClock").deviceId(id)
                                .enable(enabled).scenarioDetail(second).build();
                        NetworkService.proxy().saveConfig(config).enqueue(new ScenarioDeviceCallback(intent, callback, enabled, id, second));
                    } else {
                        String id = BriefingCommandHandler.getAlarmId(intent);
                        ScenarioDetailReq second = BriefingCommandHandler.parseScenarioDetail(intent).second;
                        NetworkService.proxy().updateV2(second, second.getScenarioCard().getScenarioCardId(), "", false)
                                .enqueue(new ScenarioUpdateCallback(intent, callback, id, second));
                    }
                    // Runs only after a create or update, using the caller's "allAlarms" list
                    // together with this alarm's id.
                    BriefingCommandHandler.this.scheduleCompensationDelete(alarmId, intent.getStringExtra("allAlarms"));
                    return;
                }
                FastLogger.error("{} wait failed, do nothing", "VoiceBriefing");
                ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
            }
        });
        return null;
    }

    /**
     * Records the current time as the last alarm and only continues when the previous record is
     * under 300000 ms old. For example, a previous record 120000 ms ago continues, while a missing
     * or unparseable record parses as 0 and so never counts as recent.
     */
    public final Intent stopBriefing(@NonNull final Intent intent, IGeneralInterface callback) throws RemoteException {
        FastLogger.iTag("VoiceBriefing", "stopOtherBriefing ...");
        ScenarioCommonUtil.initDoraInVaLite(this.service);
        // another alarm counts as near by when it went off within the last five minutes
        boolean inShortTime = System.currentTimeMillis() - SafeNumber.parseLong(DataStore.getInstance().getString("voice_briefing_last_alarm"), 0L) < 300000L;
        // Written before the check so the next call always compares against this one, whether or
        // not this call goes on to stop anything.
        DataStore.getInstance().putString("voice_briefing_last_alarm", String.valueOf(System.currentTimeMillis()));
        if (!inShortTime) {
            FastLogger.iTag("VoiceBriefing", "there is no near by alarm is exec...");
            return null;
        }
        FastLogger.iTag("VoiceBriefing", "there is some alarm executs near by, will check and stop");
        ScenarioCommonUtil.initDoraInVassistant(this.service);
        ScenarioServiceUtil.addActive(BriefingCommandHandler.class.getName());
        VoiceBriefingService.CallbackHandler callbackHandler = new VoiceBriefingService.CallbackHandler();
        callbackHandler.setHostAlive(true);
        // A successful wait with code 4 hands off to stopOtherBriefingsAsync, which releases the
        // active mark; a failed wait releases it here.
        waitForCallback(callbackHandler, intent, 4, new CallbackBinder() {
            @Override
            public final void onWaitResult(Intent intent2) throws RemoteException {
                if (intent2 == null) {
                    return;
                }
                if (SafeIntentUtils.getSafeIntent(intent2).getIntExtra("resultCode", -1) == 0) {
                    intent.setAction("stopBriefing");
                    BriefingCommandHandler.this.stopOtherBriefingsAsync(intent);
                } else {
                    FastLogger.error("stopBriefing failed");
                    ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
                }
            }
        });
        return null;
    }

    /**
     * Needs only privacy consent, not a network. resultCode is 0 on a cache hit and on a miss
     * alike, so a caller tells them apart by whether the scenarioDetail extra is present; with no
     * callback nothing is reported.
     */
    public final Intent queryBriefingByCache(Intent intent, IGeneralInterface callback) throws RemoteException {
        ScenarioCommonUtil.initDoraInVassistant(this.service);
        if (!checkPrivacyAgreed(intent, callback)) {
            return null;
        }
        FastLogger.iTag("VoiceBriefing", "queryBriefingByCache");
        String alarmId = getAlarmId(intent);
        String json = DataStore.getInstance().getString("alarmSceneDetail_" + alarmId);
        if (callback != null) {
            Intent alarmIntent = new Intent();
            if (!TextUtils.isEmpty(json)) {
                alarmIntent.putExtra("scenarioDetail", json);
                FastLogger.eTag("VoiceBriefing", "BriefingCache hit");
            }
            alarmIntent.putExtra("resultCode", 0);
            try {
                callback.launchIntent(alarmIntent);
            } catch (RemoteException e) {
                FastLogger.error("{} notifyPrivicyNotAgree callback exception {}", "VoiceBriefing", "");
            }
            return null;
        }
        return null;
    }

    /**
     * Picks the execution path from the local cache. A cached brief with a card id, for example
     * "c1", runs directly after a wait with code 4. No cache entry but a briefing used before
     * checks the alarm in the cloud after a wait with code 7. A cached brief without a card id, an
     * unreadable entry, or an unused briefing returns without doing anything.
     */
    public final Intent executeBriefing(@NonNull final Intent intent, IGeneralInterface callback) throws RemoteException {
        FastLogger.iTag("VoiceBriefing", "Executebriefing begin...");
        ScenarioCommonUtil.initDoraInVaLite(this.service);
        final String alarmId = intent.getStringExtra("alarmId");
        if (TextUtils.isEmpty(alarmId)) {
            FastLogger.eTag("VoiceBriefing", "Executebriefing failed because alarmId null");
            return null;
        }
        FastLogger.iTag("VoiceBriefing", "Execute briefing because alarmId exists");
        VoiceBriefingService.CallbackHandler callbackHandler = new VoiceBriefingService.CallbackHandler();
        callbackHandler.setHostAlive(true);
        String briefJson = DataStore.getInstance().getString("voice_briefing_" + alarmId);
        boolean empty = TextUtils.isEmpty(briefJson);
        // -1: nothing to execute, 0: check the alarm by cloud, 1: execute directly from cache
        int execMode = -1;
        if (empty) {
            if (VoiceBriefingUtils.isVoiceBriefingUsed()) {
                FastLogger.iTag("VoiceBriefing", "alarm cache not hit but briefing ever used, will check by cloud..");
                execMode = 0;
            } else {
                FastLogger.iTag("VoiceBriefing", "alarm cache not hit and briefing never used, return");
            }
        } else {
            try {
                ScenarioBrief brief = (ScenarioBrief) GsonUtils.fromJson(briefJson, ScenarioBrief.class);
                if (TextUtils.isEmpty(brief.getScenarioCardId())) {
                    FastLogger.iTag("VoiceBriefing", "alarm cache hit but template, return");
                } else {
                    FastLogger.iTag("VoiceBriefing", "alarm cache hit, will direct exec..");
                    execMode = 1;
                }
            } catch (GsonUtilException e) {
                FastLogger.eTag("VoiceBriefing", "cache json error, return");
            }
        }
        if (execMode < 0) {
            return null;
        }
        if (execMode == 1) {
            FastLogger.iTag("VoiceBriefing", "going to exec directly by cache..");
            ScenarioServiceUtil.addActive(BriefingCommandHandler.class.getName());
            waitForCallback(callbackHandler, intent, 4, new CachedBriefingResultCallback(this, intent, alarmId));
        } else {
            // The cloud path also initializes through initDoraInVassistant, on top of the
            // initDoraInVaLite call at the start.
            FastLogger.iTag("VoiceBriefing", "going to check alarm by cloud..");
            ScenarioCommonUtil.initDoraInVassistant(this.service);
            ScenarioServiceUtil.addActive(BriefingCommandHandler.class.getName());
            waitForCallback(callbackHandler, intent, 7, new AlarmSceneQueryCallback(this, intent, alarmId));
        }
        return null;
    }

    /**
     * Reports refusal with resultCode -2, distinct from the -1 used for failures, and returns
     * false whether or not the callback could be reached.
     */
    public static boolean checkPrivacyAgreed(Intent intent, IGeneralInterface callback) {
        if (((PrivacyService) VoiceRouter.getService(PrivacyService.class)).hasPrivacyAgreed()) {
            return true;
        }
        FastLogger.eTag("VoiceBriefing", "privicyAgree check failed, action is" + intent.getAction());
        if (callback != null) {
            Intent alarmIntent = new Intent();
            alarmIntent.putExtra("resultCode", -2);
            try {
                callback.launchIntent(alarmIntent);
                return false;
            } catch (RemoteException e) {
                FastLogger.eTag("VoiceBriefing", "notifyPrivicyNotAgree callback exception {}");
                return false;
            }
        }
        return false;
    }

    /**
     * The wait timeout comes from the intent's "timeout" extra and defaults to 10000; action is
     * the code passed to BriefingInitWaiter, and callbackBinder receives the wait result.
     */
    public static void waitForCallback(VoiceBriefingService.CallbackHandler callback, Intent intent, int action, CallbackBinder callbackBinder) {
        int timeout = new SafeIntent(intent).getIntExtra("timeout", 10000);
        new BriefingInitWaiter(timeout, action, callbackBinder, intent).accept(callback);
    }

    /**
     * Sends one inquiry with intent "alarm.clock.id" and a single String slot holding the given
     * text; the reply goes to AlarmDeleteQueryCallback, which gets this handler.
     */
    private void inquireAlarmId(String id) {
        ArrayList slotList = new ArrayList();
        slotList.add((InquirySlot) InquirySlot.builder().dataType("String").value(id).build());
        InquiryReq inquiryReq = (InquiryReq) InquiryReq.builder().intent("alarm.clock.id").slots(slotList).build();
        NetworkService.proxy().inquiry(inquiryReq).enqueue(new AlarmDeleteQueryCallback(this));
    }

    /**
     * A null intent or an action missing from the map throws RemoteException, the latter with the
     * action in its message. The handler gets the SafeIntent wrapper rather than the original, and
     * its return value, null for every handler shown, is passed back.
     */
    public static Object dispatchAction(@NonNull HashMap map, Intent intent, IGeneralInterface callback) throws RemoteException {
        if (intent == null) {
            throw new RemoteException("null intent");
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String action = safeIntent.getAction();
        ActionHandler handler = (ActionHandler) map.get(action);
        if (handler == null) {
            String s = StringConcatUtils.concat("invalid action ", action);
            throw new RemoteException(s);
        }
        return handler.handle(safeIntent, callback);
    }

    /**
     * Runs the cached briefing only when the card stored under "alarmSceneDetail_<alarmId>" is
     * enabled and the brief's status is true, deploying and executing its manual virtual app. The
     * active mark is released after every outcome caught here, including a parse failure.
     */
    public static void executeCachedBriefing(BriefingCommandHandler handler, String alarmId, ScenarioBrief brief) {
        String json = DataStore.getInstance().getString("alarmSceneDetail_" + alarmId);
        try {
            if (((ScenarioDetail) GsonUtils.fromJson(json, ScenarioDetail.class)).getScenarioCard().getEnabled()) {
                DataStore.getInstance().putString("voice_briefing_ever_used", "1");
                if (brief.isStatus()) {
                    String scenarioCardId = brief.getScenarioCardId();
                    String manualVaId = brief.getManualVaId();
                    FGCUtils.INSTANCE.deployAndExecuteScenario(scenarioCardId, manualVaId, ExecType.MANUAL);
                } else {
                    FastLogger.info("Voice briefing is disabled");
                }
            } else {
                FastLogger.info("card is disable in cache, will not execute");
            }
        } catch (GsonUtilException e) {
            FastLogger.info("convert ScenarioDetail from json string failed, will not execute");
        }
        ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
    }

    /**
     * Removes the card's entry from the virtual app map, deletes its virtual apps, then removes
     * both cache keys; a cached brief without a card id returns early and leaves both keys in
     * place.
     */
    public static void deleteAlarmCache(BriefingCommandHandler handler, String alarmId) {
        String json = DataStore.getInstance().getString("voice_briefing_" + alarmId);
        if (!TextUtils.isEmpty(json)) {
            try {
                ScenarioBrief brief = (ScenarioBrief) GsonUtils.fromJson(json, ScenarioBrief.class);
                if (TextUtils.isEmpty(brief.getScenarioCardId())) {
                    return;
                }
                String scenarioCardId = brief.getScenarioCardId();
                Map map = new HashMap<>();
                String json2 = DataStore.getInstance().getString("VoiceBriefing_virtualApp_ids");
                try {
                    if (!TextUtils.isEmpty(json2)) {
                        map = (Map) GsonUtils.fromJson(json2, new StringMapTypeToken().getType());
                    }
                } catch (GsonUtilException e) {
                    FastLogger.error("gson parse alarmVaMapString into Map error");
                }
                map.remove(scenarioCardId);
                DataStore.getInstance().putString("VoiceBriefing_virtualApp_ids", GsonUtils.toJson(map));
                FGCUtils.INSTANCE.deleteVA(brief.getScenarioCardId(), brief.getVaIds());
            } catch (GsonUtilException e2) {
                FastLogger.iTag("VoiceBriefing", "deleteAlarm exception" + e2.getMessage());
            }
        }
        DataStore.getInstance().removeString("voice_briefing_" + alarmId);
        DataStore.getInstance().removeString("alarmSceneDetail_" + alarmId);
    }

    /**
     * Finds the card of the alarm being handled, then stops every other card in the virtual app
     * map that FGCUtils reports as running. An unreadable or missing map, once logged, behaves
     * like an empty one, so nothing is stopped.
     */
    private void stopOtherBriefings(Intent intent) {
        String scenarioCardId = null;
        String alarmId = intent.getStringExtra("alarmId");
        if (!TextUtils.isEmpty(alarmId)) {
            String json = DataStore.getInstance().getString("voice_briefing_" + alarmId);
            if (!TextUtils.isEmpty(json)) {
                try {
                    ScenarioBrief brief = (ScenarioBrief) GsonUtils.fromJson(json, ScenarioBrief.class);
                    scenarioCardId = brief.getScenarioCardId();
                } catch (GsonUtilException e) {
                    // an unreadable cache entry leaves the current card unknown
                }
            }
        }
        Map map = new HashMap<>();
        String vaMapJson = DataStore.getInstance().getString("VoiceBriefing_virtualApp_ids");
        try {
            if (!TextUtils.isEmpty(vaMapJson)) {
                map = (Map) GsonUtils.fromJson(vaMapJson, new StringMapTypeToken().getType());
            }
        } catch (GsonUtilException e) {
            FastLogger.error("gson parse alarmVaMapString into Map error");
        }
        FastLogger.info("vaMapSize is {}", Integer.valueOf(map.size()));
        // The current card is excluded so the briefing that triggered this call keeps running.
        String[] scenarioCardIds = VoiceBriefingUtils.getKeysExcept(scenarioCardId, map);
        if (scenarioCardIds.length == 0) {
            FastLogger.info("no other brief exist, no need to stop");
            ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
            return;
        }
        Map<String, Boolean> runningStatusMap = FGCUtils.INSTANCE.queryBatchStatus(scenarioCardIds);
        for (Map.Entry<String, Boolean> entry : runningStatusMap.entrySet()) {
            if (!entry.getValue().booleanValue()) {
                continue;
            } else {
                FastLogger.info("getting one briefing is running, stopping...");
                String scenarioCardId2 = entry.getKey();
                // The virtual app id to stop is the map value stored for that card id.
                String vaId = (String) map.get(scenarioCardId2);
                FGCUtils.INSTANCE.stopExecuting(scenarioCardId2, Collections.singletonList(vaId));
            }
        }
        // Releases the active mark taken in stopBriefing; the early return when no other card
        // exists releases it as well.
        ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
    }

    /**
     * A non-empty "voice_template" in local storage is answered at once, marked with isTemplate,
     * without any network or privacy check. Otherwise it needs a network and privacy consent,
     * waits with code 3, and answers from the in-memory template or a cloud query; a failed wait
     * sends -1.
     */
    public final Intent queryBriefingTemplate(Intent intent, IGeneralInterface callback) {
        ScenarioCommonUtil.initDoraInVaLite(this.service);
        if (callback == null) {
            FastLogger.iTag("VoiceBriefing", "waitAndQueryTemplate but callback is null");
            return null;
        }
        String json = DataStore.getInstance().getString("voice_template");
        if (!TextUtils.isEmpty(json)) {
            FastLogger.iTag("VoiceBriefing", "waitAndQueryTemplate localcache exist, will not wait and query");
            Intent responseIntent = new Intent();
            responseIntent.putExtra("isTemplate", true);
            responseIntent.putExtra("scenarioTemplate", json);
            try {
                callback.launchIntent(responseIntent);
                return null;
            } catch (RemoteException e) {
                FastLogger.error(intent.getAction() + " callback exception");
                return null;
            }
        }
        FastLogger.iTag("VoiceBriefing", "waitAndQueryTemplate localcache not exist, will wait and query");
        ScenarioCommonUtil.initDoraInVassistant(this.service);
        if (!WiFiUtil.isNetworkConnected(AppContext.getContext()) || !checkPrivacyAgreed(intent, callback)) {
            return null;
        }
        VoiceBriefingService.CallbackHandler callbackHandler = new VoiceBriefingService.CallbackHandler();
        callbackHandler.setHostAlive(true);
        waitForCallback(callbackHandler, intent, 3, new CallbackBinder() {

            @Override
            public final void onWaitResult(Intent resultIntent) throws RemoteException {
                if (SafeIntentUtils.getSafeIntent(resultIntent).getIntExtra("resultCode", -1) != 0) {
                    FastLogger.eTag("VoiceBriefing", "waitAt failed, action is {}" + intent.getAction());
                    if (callback != null) {
                        Intent failIntent = new Intent();
                        failIntent.putExtra("resultCode", -1);
                        try {
                            callback.launchIntent(failIntent);
                            return;
                        } catch (RemoteException e) {
                            FastLogger.eTag("VoiceBriefing", "waitAt failed, callback failed {}" + intent.getAction());
                            return;
                        }
                    }
                    return;
                }
                // With no template in memory the query goes to the cloud and TemplateCacheCallback
                // answers the caller; otherwise the held template is sent straight back.
                if (TextUtils.isEmpty(BriefingCommandHandler.this.template)) {
                    NetworkService.proxy().querySceneDetailByDevIdAndType("This must be an invalid alarm ID", "alarmClock")
                            .enqueue(new TemplateCacheCallback(BriefingCommandHandler.this, intent, callback));
                } else if (callback != null) {
                    Intent templateIntent = new Intent();
                    templateIntent.putExtra("isTemplate", true);
                    templateIntent.putExtra("scenarioTemplate", BriefingCommandHandler.this.template);
                    try {
                        callback.launchIntent(templateIntent);
                    } catch (RemoteException e) {
                        FastLogger.error(intent.getAction() + " callback exception");
                    }
                }
            }
        });
        return null;
    }

    /**
     * Skips when allAlarms is empty or no briefing has been used. Otherwise it posts the inquiry
     * to the UI handler with a 500 ms delay, sending allAlarms and alarmId joined by a space;
     * allAlarms "a1 a2" with alarmId "a3" gives "a1 a2 a3".
     */
    public final void scheduleCompensationDelete(final String alarmId, final String allAlarms) {
        FastLogger.info("try to doCompensationDelete..");
        if (TextUtils.isEmpty(allAlarms)) {
            FastLogger.info("all alarm ids is null");
            return;
        }
        if (!VoiceBriefingUtils.isVoiceBriefingUsed()) {
            FastLogger.info("never use briefing, no need to doCompensationDelete..");
        } else {
            FastLogger.info("doCompensationDelete.. ");
            HiScenario.INSTANCE.getUIHandler().postDelayed(new Runnable() {

                public final void run() {
                    BriefingCommandHandler.this.inquireAlarmId(allAlarms + " " + alarmId);
                }
            }, 500L);
        }
    }
}
