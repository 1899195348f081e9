/*
 * Lazily created singleton that keeps a set of shortcut cards on a car display in step with the
 * user's manual scenarios. The tracked cards are persisted as JSON in default preferences.
 * Event-bus actions trigger a re-query, and the query result is merged with the tracked cards into
 * create, update or destroy actions. Running a card's rule shows an executed or failed status
 * card, then rebuilds the card ten seconds later. LOCK guards most changes to the tracked list and
 * the in-flight actions.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hicarsdk.exception.RemoteServiceNotRunning;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.hicar.HiCarCardEntity;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HiCarCardManager {
    public static final String TAG = "kg5";
    /**
     * One lock serves both singleton creation and the card lists, so the shortcut callbacks and
     * the card operations do not interleave while holding it.
     */
    public static final Object LOCK = new Object();

    /**
     * volatile makes the double-checked creation in getInstance publish a fully constructed
     * object.
     */
    public static volatile HiCarCardManager instance;

    /**
     * Actions sent to the card service but not yet finished. Each is added before the remote call
     * and removed once it completes. The list is passed to mergeCards while a refresh is being
     * merged.
     */
    public List<HiCarCardAction> pendingTasks = new ArrayList<>(10);
    /**
     * Cards believed to be on the display, each carrying the id the service assigned. Each change
     * is written back through saveCardInfo.
     */
    public List<HiCarCardEntity> cardEntities = new ArrayList<>(3);
    /**
     * Toggled by the plugin events in isRefreshAction. While false, handleShortcutResult2 puts a
     * hint card first.
     */
    public boolean pluginInstalled = true;
    public long lastExecuteTime;
    /**
     * Events are ignored unless the car service is available. Refresh actions re-query the
     * shortcuts, and the logout action removes every card. Other subscribed actions such as
     * hw_account_state_changed are only logged.
     */
    public EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            if (canRefreshUi(HiCarCardManager.this)) {
                String action = event.getAction();
                LogUtil4.infoWithFile(true, HiCarCardManager.getTag(),
                        "hiCar card create or update card,action:", action);
                if (shouldRefreshOnAction(HiCarCardManager.this, action)) {
                    refreshShortcutCards();
                } else if (TextUtils.equals(action, "dismiss_dialog_when_hw_account_logout")) {
                    removeAllCards();
                } else {
                    LogUtil4.infoWithFile(true, HiCarCardManager.getTag(), "no match it");
                }
            }
        }
    };

    /**
     * Persisted cards are restored before subscribing, so the tracked list is filled before any
     * event can trigger a merge.
     */
    public HiCarCardManager() {
        parseSavedCards();
        registerEvents();
    }

    public static HiCarCardManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HiCarCardManager();
                }
            }
        }
        return instance;
    }

    /**
     * The rule id arrives encrypted under hi_car_rule_id. Only the first tracked card with that
     * rule is executed. The id is recorded even when no card matches.
     */
    public void onRuleExecuteRequested(BundleReader bundleReader) {
        if (bundleReader == null) {
            return;
        }
        String ruleId = AesCryptUtils.aesDecrypt(bundleReader.getString("hi_car_rule_id"));
        if (TextUtils.isEmpty(ruleId)) {
            LogUtil4.infoWithFile(true, TAG, "ruleId is null or empty");
            return;
        }
        findCardsByRule(ruleId).ifPresent(cardEntity -> executeScene(cardEntity));
        AccessTokenHelper.recordRuleId(ruleId);
    }

    /**
     * This requires the stored last_id login marker and a network. It clears leftover cards and
     * renews the access token if needed before querying shortcuts.
     */
    public void onHiCarStarted() {
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
            LogUtil4.infoWithFile(true, TAG, "hw account not login");
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            LogUtil4.infoWithFile(true, TAG, "onHiCarStarted,network is not available");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onHiCarStarted");
        registerEvents();
        removeAllCards();
        RestfulService2.initClients();
        if (!HmsLoginManager.isAccessTokenValid()) {
            HmsAccountManager.login(null, false);
        }
        refreshShortcutCards();
    }

    public void onHiCarStopped2() {
        LogUtil4.infoWithFile(true, TAG, "onHiCarStopped()");
        removeAllCards();
    }

    /**
     * Builds a stub entity carrying only the card id. destroyCard then removes from the tracked
     * list whatever equals that stub and persists the result.
     */
    public void removeCardById(int cardId) {
        synchronized (LOCK) {
            HiCarCardEntity entity = new HiCarCardEntity();
            entity.setCardId(cardId);
            destroyCard(new HiCarCardAction(3, entity));
        }
    }

    /**
     * Saved cards replace the in-memory list only while that list is empty. Empty or unparsable
     * preferences leave it unchanged.
     */
    public final void parseSavedCards() {
        String cardInfo = PreferenceUtils.getStringFromDefaultPrefs("hi_car_card_id");
        if (TextUtils.isEmpty(cardInfo)) {
            LogUtil4.errorWithFile(true, TAG, "parseSavedCardInfo : cardInfo is empty");
            return;
        }
        List<HiCarCardEntity> hiCarCardEntities = FastJsonUtils2.parseList(cardInfo, HiCarCardEntity.class);
        if (hiCarCardEntities == null) {
            LogUtil4.errorWithFile(true, TAG, "parseSavedCardInfo : hiCarCardEntities is null");
            return;
        }
        if (cardEntities.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "parseSavedCardInfo : mHiCarCardEntities is empty");
            cardEntities = hiCarCardEntities;
        }
    }

    /**
     * The finally block clears and persists the list even if a remote removal throws. Memory and
     * storage then both hold no cards, and saveCardInfo writes an empty string.
     */
    public void removeAllCards() {
        if (!DeviceFeedbackChecker.isSupported()) {
            return;
        }
        synchronized (LOCK) {
            if (cardEntities == null || cardEntities.isEmpty()) {
                return;
            }
            try {
                destroyAllCards();
            } catch (RemoteServiceNotRunning e) {
                LogUtil4.errorWithFile(true, TAG, "removeAllCards : error");
            } finally {
                cardEntities.clear();
                saveCardInfo(cardEntities);
            }
        }
    }

    public final void scheduleRefresh(HiCarCardEntity entity) {
        // 10000 ms means the rebuild runs on the main thread ten seconds after the scene was
        // started.
        new Handler(Looper.getMainLooper()).postDelayed(() -> onRefreshExecutedResult(entity), 10000);
    }

    /**
     * Called from the create callback. It stores the service-assigned id, starts tracking the
     * card, drops the pending action and persists.
     */
    public final void onCardCreated(int cardId, HiCarCardEntity entity, HiCarCardAction action) {
        synchronized (LOCK) {
            entity.setCardId(cardId);
            cardEntities.add(entity);
            pendingTasks.remove(action);
            saveCardInfo(cardEntities);
        }
    }

    public final void saveCardInfo(List<HiCarCardEntity> entities) {
        // An empty or null list is saved as an empty string, which parseSavedCards treats as
        // nothing saved.
        if (entities == null || entities.isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "saveCardInfo hiCarCardEntities is empty");
            PreferenceUtils.putDefaultString("hi_car_card_id", "");
            return;
        }
        PreferenceUtils.putDefaultString("hi_car_card_id", JSON.toJSONString(entities));
    }

    /**
     * All three must hold: the feature is supported, the car app is installed, and its service is
     * running.
     */
    public final boolean isHiCarAvailable() {
        if (!DeviceFeedbackChecker.isSupported()) {
            return false;
        }
        if (!PackageUtils2.getInstance().isInstalled("com.huawei.hicar")
                || !HiCarStatusUtils.isHiCarRunning(AppGlobals.getAppContext())) {
            LogUtil4.infoWithFile(true, TAG, "isTriggerRefreshUi : hiCar app not installed or service not bind");
            return false;
        }
        return true;
    }

    /**
     * This also records plugin state, so both plugin events trigger a refresh that adds or drops
     * the hint card.
     */
    public final boolean isRefreshAction(String action) {
        if (TextUtils.equals(action, "scenario_change") || TextUtils.equals(action, "hms_get_sign_in_result_suc")) {
            return true;
        }
        if (TextUtils.equals(action, "plugin_no_install")) {
            pluginInstalled = false;
            return true;
        }
        if (TextUtils.equals(action, "device_plugin_install_success")) {
            pluginInstalled = true;
            return true;
        }
        return false;
    }

    public final void registerEvents() {
        EventBus4.register(eventListener, 0, "scenario_change", "hms_get_sign_in_result_suc",
                "hw_account_state_changed", "dismiss_dialog_when_hw_account_logout", "device_plugin_install_success",
                "plugin_no_install");
    }

    public final void rebuildMatchedCards(HiCarCardEntity entity) {
        // The rebuild works on a clone, so setIsRebuild never marks the tracked entity. If the
        // clone is not a card entity, nothing happens.
        OptionalValue.castOf(entity.clone(), HiCarCardEntity.class).ifPresent(this::rebuildCard);
    }

    public final void rebuildCard(HiCarCardEntity entity) {
        entity.setIsRebuild(true);
        // Action 2 is an update. Passing false leaves the tracked list and preferences untouched.
        updateCard(new HiCarCardAction(2, entity), false);
    }

    /**
     * Without the last_id login marker the scenario is not run, and a failure card (error 1) is
     * shown. Otherwise the scenario runs, and the card is rebuilt ten seconds later.
     */
    public final void executeScene(HiCarCardEntity entity) {
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
            LogUtil4.infoWithFile(true, TAG, "onHandSceneExecute : user not login");
            postExecutionResult(1, entity);
            return;
        }
        lastExecuteTime = System.currentTimeMillis();
        executeScenario(entity);
        scheduleRefresh(entity);
    }

    public final void onRefreshExecutedResult(HiCarCardEntity entity) {
        LogUtil4.infoWithFile(true, TAG, "refreshExecutedResult: run");
        refreshMatchingCards(entity);
    }

    /**
     * Only the first tracked card equal to the given entity is rebuilt.
     */
    public final void refreshMatchingCards(HiCarCardEntity entity) {
        synchronized (LOCK) {
            if (entity == null) {
                return;
            }
            OptionalValue.findFirst(cardEntities, cardEntity -> isSameCard(entity, cardEntity))
                    .ifPresent(this::rebuildMatchedCards);
        }
    }

    /**
     * Matching relies entirely on the card entity's equals.
     */
    public static boolean isSameCard(HiCarCardEntity entity, HiCarCardEntity cardEntity) {
        return cardEntity.equals(entity);
    }

    public static boolean isSameRule(String ruleId, HiCarCardEntity cardEntity) {
        return TextUtils.equals(cardEntity.getRuleId(), ruleId);
    }

    public final void executeScenario(HiCarCardEntity entity) {
        if (entity == null) {
            return;
        }
        FGCUtils.INSTANCE.executeScenario(entity.getRuleId());
        // Success (0) is posted right after the scenario call is made. The code does not wait for
        // the scenario's outcome.
        postExecutionResult(0, entity);
    }

    public final void postExecutionResult(int errorCode, HiCarCardEntity entity) {
        synchronized (LOCK) {
            if (entity == null) {
                return;
            }
            // Returns before any change when cloning does not give a card entity, since the cast
            // below needs one.
            if (!(entity.clone() instanceof HiCarCardEntity)) {
                return;
            }
            String timeText = getCurrentTimeText();
            // The tracked entity keeps the time as sub text only on success, so the later rebuild
            // shows it. For example, after a success at 21:07 the rebuilt card reads 21:07, and
            // after a failure its sub text is empty.
            if (errorCode == 0) {
                entity.setSubText(timeText);
            } else {
                entity.setSubText("");
            }
            // The clone carries the status text, the time and a hidden button, and is sent without
            // touching the tracked list.
            HiCarCardEntity tempEntity = (HiCarCardEntity) entity.clone();
            if (errorCode == 0) {
                tempEntity.setMainText(AppGlobals.getAppContext().getString(R.string.ifttt_status_executed));
            } else {
                tempEntity.setMainText(AppGlobals.getAppContext().getString(R.string.smarthome_exec_fail));
            }
            tempEntity.setSubText(timeText);
            tempEntity.setIsHideButton(true);
            updateCard(new HiCarCardAction(2, tempEntity), false);
        }
    }

    public final String getCurrentTimeText() {
        long timeInMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // 24-hour hours and minutes with an English locale, so 9:07 pm gives "21:07".
        return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calendar.getTime());
    }

    public final void createCard(HiCarCardAction cardAction) {
        if (cardAction == null) {
            return;
        }
        if (cardAction.getEntity() == null) {
            return;
        }
        // The action stays pending until the service answers. onStateChanged records the new card,
        // and onReset only drops the pending action.
        pendingTasks.add(cardAction);
        HiCarCardEntity hiCarCardEntity = cardAction.getEntity();
        try {
            CardManager.createCard(AppGlobals.getAppContext(), HiCarCardUtils.buildCard(hiCarCardEntity),
                    new StateListener3() {
                        @Override
                        public void onStateChanged(int cardId) {
                            LogUtil4.infoWithFile(true, HiCarCardManager.getTag(), "createCard: success");
                            HiCarCardManager.notifyCardCreated(HiCarCardManager.this, cardId, hiCarCardEntity,
                                    cardAction);
                        }

                        @Override
                        public void onReset() {
                            synchronized (HiCarCardManager.getLock()) {
                                HiCarCardManager.getPendingTasks(HiCarCardManager.this).remove(cardAction);
                            }
                        }
                    });
        } catch (RemoteServiceNotRunning e) {
            // If the service is not running, every tracked card is forgotten and the empty list is
            // persisted.
            pendingTasks.remove(cardAction);
            cardEntities.clear();
            saveCardInfo(cardEntities);
            LogUtil4.errorWithFile(true, TAG, "createCard: remote service error");
        }
    }

    public final void updateCard(HiCarCardAction cardAction, boolean syncCardList) {
        if (cardAction == null) {
            return;
        }
        if (cardAction.getEntity() == null) {
            return;
        }
        pendingTasks.add(cardAction);
        HiCarCardEntity hiCarCardEntity = cardAction.getEntity();
        try {
            CardManager.updateCard(AppGlobals.getAppContext(), hiCarCardEntity.getCardId(),
                    HiCarCardUtils.buildCard(hiCarCardEntity));
            // For merge updates, the tracked entry equal to the new entity is replaced. The
            // tracked card id is copied onto the new entity first, so the id survives.
            if (syncCardList) {
                int position = cardEntities.indexOf(hiCarCardEntity);
                if (position != -1) {
                    hiCarCardEntity.setCardId(cardEntities.get(position).getCardId());
                    cardEntities.set(position, hiCarCardEntity);
                }
            }
        } catch (RemoteServiceNotRunning e) {
            LogUtil4.errorWithFile(true, TAG, "updateCard: remote service error");
            // On remote failure the tracked list is cleared. It is persisted only when
            // syncCardList is true.
            cardEntities.clear();
        } finally {
            pendingTasks.remove(cardAction);
            if (syncCardList) {
                saveCardInfo(cardEntities);
            }
        }
    }

    public final void destroyCard(HiCarCardAction cardAction) {
        if (cardAction == null) {
            return;
        }
        if (cardAction.getEntity() == null) {
            return;
        }
        pendingTasks.add(cardAction);
        try {
            CardManager.removeCard(AppGlobals.getAppContext(), cardAction.getEntity().getCardId());
            // The entity is dropped from tracking only after the remote removal returns. The
            // finally block persists in both the success and failure paths.
            cardEntities.remove(cardAction.getEntity());
        } catch (RemoteServiceNotRunning e) {
            cardEntities.clear();
            LogUtil4.errorWithFile(true, TAG, "destroyCard: remote service error");
        } finally {
            pendingTasks.remove(cardAction);
            saveCardInfo(cardEntities);
        }
    }

    /**
     * The first failed removal propagates and skips the remaining cards. removeAllCards then
     * clears the list anyway.
     */
    public final void destroyAllCards() throws RemoteServiceNotRunning {
        for (HiCarCardEntity entity : cardEntities) {
            if (entity != null) {
                CardManager.removeCard(AppGlobals.getAppContext(), entity.getCardId());
            }
        }
    }

    public final OptionalValue<HiCarCardEntity> findCardsByRule(String ruleId) {
        return OptionalValue.findFirst(cardEntities, cardEntity -> isSameRule(ruleId, cardEntity));
    }

    public void refreshShortcutCards() {
        if (!isHiCarAvailable()) {
            return;
        }
        // A network type of -1 is treated as zero shortcuts and merged immediately, without
        // querying.
        if (WifiUtils2.getActiveNetType(AppGlobals.getAppContext()) == -1) {
            LogUtil4.infoWithFile(true, TAG, "no network");
            synchronized (LOCK) {
                handleShortcutResult2(new ArrayList<>(3));
            }
            return;
        }
        HiScenario.INSTANCE.queryManualScenario(new HiScenario.QueryManualScenarioShortcutResult() {
            @Override
            public void onFailure() {
                LogUtil4.warn(HiCarCardManager.getTag(), "QueryManualScenarioShortcut failed.");
                synchronized (HiCarCardManager.getLock()) {
                    // A failed query is also merged as an empty shortcut list.
                    HiCarCardManager.applyShortcutResult(HiCarCardManager.this, new ArrayList<>(3));
                }
            }

            @Override
            public void onSuccess(List<ScenarioShortcut> shortcuts) {
                synchronized (HiCarCardManager.getLock()) {
                    List<HiCarCardEntity> hiCarCardEntities = HiCarCardUtils.queryCards(shortcuts);
                    HiCarCardManager.applyShortcutResult(HiCarCardManager.this, hiCarCardEntities);
                }
            }
        });
    }

    /**
     * The list must accept add at index 0 when the plugin is missing, because the hint card (type
     * 7, rule category 2, button hidden) is inserted first. Null actions and actions without an
     * entity are skipped.
     */
    public final void handleShortcutResult2(List<HiCarCardEntity> newCards) {
        LogUtil4.infoWithFile(true, TAG, "handleShortcutResult()--hiCarCardEntities size:", newCards.size());
        if (!pluginInstalled) {
            HiCarCardEntity entity = new HiCarCardEntity();
            entity.setCardType(7);
            entity.setMainText("");
            entity.setSubText("请前往智慧生活APP下载设备插件");
            entity.setIsHideButton(true);
            entity.setRuleCategory(2);
            newCards.add(0, entity);
        }
        LogUtil4.infoWithFile(true, TAG, "after HiCarCardEntities size:", newCards.size());
        List<HiCarCardAction> list = HiCarCardUtils.mergeCards(cardEntities, newCards, pendingTasks);
        for (HiCarCardAction action : list) {
            if (action == null) {
                continue;
            }
            if (action.getEntity() == null) {
                continue;
            }
            dispatchOperation(action);
        }
    }

    /**
     * Action codes are 1 create, 2 update with list sync, and 3 destroy. Any other code is
     * ignored.
     */
    public final void dispatchOperation(HiCarCardAction cardAction) {
        if (cardAction.getEntity() == null) {
            return;
        }
        int action = cardAction.getAction();
        if (action == 1) {
            createCard(cardAction);
        } else if (action == 2) {
            updateCard(cardAction, true);
        } else if (action == 3) {
            destroyCard(cardAction);
        }
    }

    /**
     * These static bridges let the anonymous listeners and callbacks reach instance members.
     */
    public static boolean canRefreshUi(HiCarCardManager manager) {
        return manager.isHiCarAvailable();
    }

    public static boolean shouldRefreshOnAction(HiCarCardManager manager, String action) {
        return manager.isRefreshAction(action);
    }

    public static String getTag() {
        return TAG;
    }

    public static Object getLock() {
        return LOCK;
    }

    public static void applyShortcutResult(HiCarCardManager manager, List list) {
        manager.handleShortcutResult2(list);
    }

    public static void notifyCardCreated(HiCarCardManager manager, int i, HiCarCardEntity entity,
                                         HiCarCardAction action) {
        manager.onCardCreated(i, entity, action);
    }

    public static List getPendingTasks(HiCarCardManager manager) {
        return manager.pendingTasks;
    }
}
