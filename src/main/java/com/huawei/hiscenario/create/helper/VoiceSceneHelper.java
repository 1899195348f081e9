/*
 * Runs the simulated-click scene flow against the voice assistant's skill-learning service.
 * startScreenRecording stores the card's voice command, title and logo in DataStore and opens the
 * learning UI. finishMockClick later reads and removes that entry, merges it into a raw JSON
 * template chosen by the learn result, and opens the scene-create activity with the merged JSON.
 * Saving, renaming and deleting go through the same service, keyed by the voice command, and keep
 * a copy of the scene JSON in DataStore under the command plus "_card". The service is looked up
 * lazily and cached in a static field once it is found.
 */
package com.huawei.hiscenario.create.helper;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.features.simulatedclick.bean.VoiceSimulatedClickScene;
import com.huawei.hiscenario.mine.utils.CardNewTipUtil;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.util.FileUtils;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.vassistant.base.router.VoiceRouter;
import com.huawei.vassistant.service.api.duola.LearnSimulationCallback;
import com.huawei.vassistant.service.api.duola.SkillLearnService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class VoiceSceneHelper {
    /**
     * Event type that the first trigger event must carry for getSimulatedClickSceneEvent to treat
     * it as the voice trigger.
     */
    private static final String VOICE_EVENT_TYPE = "events.huawei.hivoice.voiceControl";
    /**
     * DataStore key that passes card data from startScreenRecording to finishMockClick; the entry
     * is removed the first time it is read.
     */
    private static final String SIMULATED_CLICK_SCENE_CARD_DATA = "hiscenario_simulated_click_card_scene_data";
    /**
     * Set lazily by the synchronized getSkillLearnService; read it only through that method.
     */
    private static SkillLearnService service;

    private VoiceSceneHelper() {
    }

    public static String getSceneData() {
        return FileUtils.getRawResource(R.raw.hiscenario_template_create_simulated_click_scene);
    }

    /**
     * A successful learn uses the finish template; otherwise it falls back to the same raw
     * template that getSceneData returns.
     */
    private static String getMockFinishData(boolean isLearnSkillSuccess) {
        return FileUtils.getRawResource(isLearnSkillSuccess
                ? R.raw.hiscenario_template_create_simulated_click_finish
                : R.raw.hiscenario_template_create_simulated_click_scene);
    }

    /**
     * Walks flow[0].actions[0].input[0] and reports whether that JSON object has a
     * "completeScreenRecording" key.
     */
    public static boolean findSimulatedClickAction(ScenarioDetail scenarioDetail) {
        return OptionalX.ofNullable(scenarioDetail)
                .map(ScenarioDetail::getFlow)
                .map(flow -> SafeList.get(flow, 0))
                .map(OptionalX::get)
                .map(ScenarioInfo::getActions)
                .map(actions -> SafeList.get(actions, 0))
                .map(OptionalX::get)
                .map(ScenarioAction::getInput)
                .map(inputList -> SafeList.get(inputList, 0))
                .map(OptionalX::get)
                .filter(jsonObject -> jsonObject.has("completeScreenRecording"))
                .isPresent();
    }

    /**
     * Returns null when the template cannot be parsed or serialized. The card title and logo are
     * always taken from the stored data, which may be empty strings. The event title falls back to
     * a localized placeholder command, but the params defaults are only overwritten when a real
     * command was stored.
     */
    private static String mergeSceneData(String sceneData) {
        VoiceSimulatedClickScene simulatedClickScene = getVoiceSimulatedClickScene();
        String voiceCommand = simulatedClickScene.getVoiceCommand();
        if (TextUtils.isEmpty(voiceCommand)) {
            voiceCommand = AppContext.getContext().getString(R.string.hiscenario_specified_voice_command);
        }
        // Effectively final copy so the lambda below can capture the possibly reassigned command.
        String newVoiceCommand = voiceCommand;
        String resultData = null;
        try {
            ScenarioDetail scenarioDetail = GsonUtils.fromJson(sceneData, ScenarioDetail.class);
            ScenarioCard scenarioCard = scenarioDetail.getScenarioCard();
            scenarioCard.setTitle(simulatedClickScene.getTitle());
            scenarioCard.setLogo(simulatedClickScene.getLogo());
            // The template's voice trigger title contains the "__skillTextDesc__" placeholder,
            // which is replaced with the command or the localized fallback.
            getSimulatedClickSceneEvent(scenarioDetail).ifPresent(event -> {
                event.setTitle(SafeString.replace(event.getTitle(), "__skillTextDesc__", newVoiceCommand));
                // Checks the stored command, not the fallback, so the template's own default value
                // is kept when nothing was stored.
                if (!TextUtils.isEmpty(simulatedClickScene.getVoiceCommand())) {
                    try {
                        JsonObject params = GsonUtils.getJsonObject(event.getParams(), "voiceCommands");
                        // Both the "defaultValue~" and "defaultValue" keys get the same command.
                        GsonUtils.put(params, "defaultValue~", newVoiceCommand);
                        GsonUtils.put(params, "defaultValue", newVoiceCommand);
                    } catch (GsonUtilException e) {
                        FastLogger.error("get params failed");
                    }
                }
            });
            resultData = GsonUtils.toJson(scenarioDetail);
        } catch (GsonUtilException e) {
            FastLogger.error("scene data conversion failed");
        }
        return resultData;
    }

    /**
     * Yields flow[0].trigger.events[0], but only when its event type equals VOICE_EVENT_TYPE;
     * otherwise the result is empty.
     */
    private static OptionalX<ScenarioTriggerEvent> getSimulatedClickSceneEvent(ScenarioDetail scenarioDetail) {
        return OptionalX.ofNullable(scenarioDetail)
                .map(ScenarioDetail::getFlow)
                .map(flow -> SafeList.get(flow, 0))
                .map(OptionalX::get)
                .map(ScenarioInfo::getTrigger)
                .map(ScenarioTrigger::getEvents)
                .map(events -> SafeList.get(events, 0))
                .map(OptionalX::get)
                .filter(event -> event.getEventType().equals(VOICE_EVENT_TYPE));
    }

    /**
     * The one-element array lets the lambda write the result. Returns null when there is no voice
     * trigger event or the JSON lookup fails.
     */
    public static String findSimulatedClickVoiceCommands(ScenarioDetail scenarioDetail) {
        final String[] voiceCommandDefaultValue = {null};
        getSimulatedClickSceneEvent(scenarioDetail)
                .map(ScenarioTriggerEvent::getParams)
                .ifPresent(params -> {
                    try {
                        JsonObject voiceCommands = GsonUtils.getJsonObject(params, "voiceCommands");
                        voiceCommandDefaultValue[0] = GsonUtils.getString(voiceCommands, "defaultValue");
                    } catch (GsonUtilException e) {
                        FastLogger.error("get voice commands fail");
                    }
                });
        return voiceCommandDefaultValue[0];
    }

    /**
     * Always false outside the voice assistant app, whatever the card type.
     */
    public static boolean isMockClickScenario(ScenarioDetail scenarioDetail) {
        if (!AppUtils.isVassistant()) {
            return false;
        }
        // -100 when the card type is missing; 7 is the simulated-click scenario type
        int type = OptionalX.ofNullable(scenarioDetail)
                .map(ScenarioDetail::getScenarioCard)
                .map(ScenarioCard::getType)
                .map(Integer::valueOf)
                .orElse(-100);
        return type == 7;
    }

    /**
     * Dereferences scenarioDetail and its card, so neither may be null. Must run before
     * finishMockClick, which consumes the data stored here; a second call overwrites any pending
     * entry.
     */
    public static void startScreenRecording(ScenarioDetail scenarioDetail) {
        String voiceCommand = findSimulatedClickVoiceCommands(scenarioDetail);
        ScenarioCard scenarioCard = scenarioDetail.getScenarioCard();
        VoiceSimulatedClickScene simulatedClickScene = VoiceSimulatedClickScene.builder()
                .voiceCommand(voiceCommand)
                .title(scenarioCard.getTitle())
                .logo(scenarioCard.getLogo())
                .build();
        DataStore.getInstance().putString(SIMULATED_CLICK_SCENE_CARD_DATA, GsonUtils.toJson(simulatedClickScene));
        getSkillLearnService().startSkillLearnUi();
    }

    /**
     * Read and remove, so each stored card is consumed by exactly one finish. Callers never get
     * null: missing or unparsable data becomes an object whose command, title and logo are empty
     * strings.
     */
    private static VoiceSimulatedClickScene getVoiceSimulatedClickScene() {
        String voiceSceneStr = DataStore.getInstance().getString(SIMULATED_CLICK_SCENE_CARD_DATA);
        // Removal happens before parsing, so malformed data is discarded as well.
        DataStore.getInstance().removeString(SIMULATED_CLICK_SCENE_CARD_DATA);
        VoiceSimulatedClickScene simulatedClickScene = null;
        if (!TextUtils.isEmpty(voiceSceneStr)) {
            try {
                simulatedClickScene = GsonUtils.fromJson(voiceSceneStr, VoiceSimulatedClickScene.class);
            } catch (GsonUtilException e) {
                FastLogger.error("conversions simulated click card info fail ");
            }
        }
        if (simulatedClickScene == null) {
            simulatedClickScene = VoiceSimulatedClickScene.builder().voiceCommand("").title("").logo("").build();
        }
        return simulatedClickScene;
    }

    /**
     * arg is cast to a Map; a missing "isLearnSkillSuccess" entry counts as failure and selects
     * the non-finish template.
     */
    public static Object finishMockClick(Object arg, HiScenario.Callback callback) {
        Object isLearnSkillSuccess = ((Map<String, Object>) FindBugs.cast(arg)).get("isLearnSkillSuccess");
        boolean isSuccess = isLearnSkillSuccess == null ? false : (boolean) FindBugs.cast(isLearnSkillSuccess);
        String sceneData = mergeSceneData(getMockFinishData(isSuccess));
        Intent intent = new Intent(AppContext.getContext(), SceneCreateActivity.class);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sceneJson", sceneData);
        IntentJumpUtil.jumpStart(AppContext.getContext(), "page_vassistant_mockclick_finish", intent, false);
        return FindBugs.UNUSED;
    }

    /**
     * The voice command serves as the card id, the skill key and the cache key. A duplicate
     * command fails before the service is called. An empty title is replaced with the command.
     * DataStore and the new-card tip are updated only in onSuccess.
     */
    public static void saveSimulatedClickScene(ScenarioDetail scenarioDetail, SimulatedClickSaveListener simulatedClickSaveListener) {
        ScenarioCard scenarioCard = scenarioDetail.getScenarioCard();
        String scenarioCardId = findSimulatedClickVoiceCommands(scenarioDetail);
        // An empty or null command skips the duplicate check and goes straight to saveSkill.
        if (checkContainsSameTextFromVoiceAssistant(scenarioCardId)) {
            simulatedClickSaveListener.fail(R.string.hiscenario_has_same_voice_command_notice);
            return;
        }
        if (TextUtils.isEmpty(scenarioCard.getTitle())) {
            scenarioCard.setTitle(scenarioCardId);
        }
        scenarioCard.setScenarioCardId(scenarioCardId);
        getSkillLearnService().saveSkill(scenarioCardId, new LearnSimulationCallback() {
            @Override
            public void onSuccess(String skill) {
                FastLogger.info("save skill success");
                // For example, the command "lights on" is cached under "lights on_card".
                DataStore.getInstance().putString(getCacheKey(scenarioCardId), GsonUtils.toJson(scenarioDetail));
                CardNewTipUtil.saveScenarioCardTips(scenarioCardId);
                simulatedClickSaveListener.success();
            }

            @Override
            public void onFail(String skill) {
                FastLogger.error("save skill fail");
                simulatedClickSaveListener.fail(R.string.hiscenario_simulating_click_create_failure);
            }
        });
    }

    /**
     * Checks run in order: an empty old command fails with save_failed; an unchanged or
     * already-registered new command fails with the same-command notice; only then does the rename
     * run on a background thread.
     */
    public static void updateVoiceCommand(String oldVoiceCommand, ScenarioDetail scenarioDetail, SimulatedClickSaveListener simulatedClickSaveListener) {
        FastLogger.info("updateVoiceCommand oldVoiceCommand is {}", oldVoiceCommand);
        if (TextUtils.isEmpty(oldVoiceCommand)) {
            FastLogger.error("updateVoiceCommand oldVoiceCommand is null");
            simulatedClickSaveListener.fail(R.string.hiscenario_save_failed);
            return;
        }
        String newVoiceCommand = findSimulatedClickVoiceCommands(scenarioDetail);
        if (TextUtils.equals(oldVoiceCommand, newVoiceCommand)) {
            FastLogger.warn("updateVoiceCommand same command, no need to update");
            simulatedClickSaveListener.fail(R.string.hiscenario_has_same_voice_command_notice);
            return;
        }
        if (checkContainsSameTextFromVoiceAssistant(newVoiceCommand)) {
            FastLogger.error("updateVoiceCommand command already exist");
            simulatedClickSaveListener.fail(R.string.hiscenario_has_same_voice_command_notice);
            return;
        }
        new MyAsyncTask(oldVoiceCommand, newVoiceCommand, scenarioDetail, simulatedClickSaveListener).execute();
    }

    /**
     * Appends "_card", e.g. "open door" becomes "open door_card".
     */
    private static String getCacheKey(String voiceCommand) {
        return StringUtils2.concat(voiceCommand, "_card");
    }

    /**
     * Receives the outcome of a save or rename; fail gets a string resource id to display.
     */
    public interface SimulatedClickSaveListener {

        void success();

        void fail(int resId);
    }
    /**
     * Holds the rename arguments so execute can run modifySkill off the main thread and then apply
     * the result on the UI thread.
     */
    public static class MyAsyncTask {
        private String oldVoiceCommand;
        private String newVoiceCommand;
        private ScenarioDetail scenarioDetail;
        private SimulatedClickSaveListener simulatedClickSaveListener;

        public MyAsyncTask(String oldVoiceCommand, String newVoiceCommand, ScenarioDetail scenarioDetail, SimulatedClickSaveListener simulatedClickSaveListener) {
            this.oldVoiceCommand = oldVoiceCommand;
            this.newVoiceCommand = newVoiceCommand;
            this.scenarioDetail = scenarioDetail;
            this.simulatedClickSaveListener = simulatedClickSaveListener;
        }

        private void execute() {
            AsyncTask.execute(()->{
                boolean result = getSkillLearnService().modifySkill(oldVoiceCommand, newVoiceCommand);
                // The DataStore writes, the bus event and the listener callbacks all run on the UI
                // thread.
                HiScenario.INSTANCE.runOnUiThread(()->{
                    if (result) {
                        FastLogger.info("updateVoiceCommand voice update success");
                        scenarioDetail.getScenarioCard().setScenarioCardId(newVoiceCommand);
                        // The old key is removed and the new key written, so the cached scene
                        // moves under the renamed command rather than being duplicated.
                        DataStore.getInstance().removeString(getCacheKey(oldVoiceCommand));
                        DataStore.getInstance().putString(getCacheKey(newVoiceCommand), GsonUtils.toJson(scenarioDetail));
                        // Notifies subscribers of the MINE_OPERATE_SCENE topic after a successful
                        // rename.
                        LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
                        simulatedClickSaveListener.success();
                    } else {
                        FastLogger.error("updateVoiceCommand voice update failed");
                        simulatedClickSaveListener.fail(R.string.hiscenario_save_failed);
                    }
                });
            });
        }
    }

    /**
     * Deletes the skill and its cached scene JSON without first checking that either exists.
     */
    public static void deleteSimulatedClickScene(String voiceCommand) {
        getSkillLearnService().deleteSkill(voiceCommand);
        DataStore.getInstance().removeString(getCacheKey(voiceCommand));
    }

    /**
     * An empty command is never a duplicate. Outside the voice assistant the skill list is empty,
     * so this is always false there.
     */
    public static boolean checkContainsSameTextFromVoiceAssistant(String voiceCommand) {
        if (TextUtils.isEmpty(voiceCommand)) {
            return false;
        }
        return getVoiceAssistantSkill().contains(voiceCommand);
    }

    private static List<String> getVoiceAssistantSkill() {
        if (!AppUtils.isVassistant()) {
            return Collections.emptyList();
        }
        return getSkillLearnService().querySkill();
    }

    /**
     * Synchronized so that concurrent callers, including the background rename task, share one
     * lookup. A null lookup result is not cached, so the next call tries again.
     */
    public static synchronized SkillLearnService getSkillLearnService() {
        if (service == null) {
            service = VoiceRouter.getService(SkillLearnService.class);
        }
        //noinspection ConstantConditions
        return service;
    }
}
