/*
 * Runs the scenario editor screen. It loads a ScenarioDetail into a CreateViewModel from the
 * intent, a scenario cache, a stored zero template or a bundled default. It then swaps a set of
 * fragments inside one container so the user can add events, conditions and actions to the flow at
 * flowIndex. Fragments and LifeCycleBus events call back into the activity, which parses their
 * JSON, edits the shared detail, keeps eventInfoList and the card type in step, and switches back
 * to SceneCreateFragment. Confirm and back paths run name checks and validation before creating,
 * updating or discarding. State survives recreation through a string map kept in DataStore under a
 * fixed key.
 */
package com.huawei.hiscenario.create;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.BaseDeviceSelector;
import com.huawei.hiscenario.EventInfoListType;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.InvalidDetectionView;
import com.huawei.hiscenario.MoveSpaceCallback;
import com.huawei.hiscenario.ScenarioCreateExitHandler;
import com.huawei.hiscenario.ScenarioCreateHelper;
import com.huawei.hiscenario.ScenarioDetailView;
import com.huawei.hiscenario.SceneCreateHelper;
import com.huawei.hiscenario.SystemCapabilityListTypeA;
import com.huawei.hiscenario.SystemCapabilityListTypeB;
import com.huawei.hiscenario.SystemCapabilityListTypeC;
import com.huawei.hiscenario.TitleEditCallback;
import com.huawei.hiscenario.TitleEditConfirmListener;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.dialog.bean.RoomSelectMsgBean;
import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.dialog.smarthome.ScenarioTitleTextDlg;
import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.LifeCycleStore;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.common.util.ScenarioCacheUtil;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.basecapability.selectapp.SelectAppFragment;
import com.huawei.hiscenario.create.fragment.SkillYiFragment;
import com.huawei.hiscenario.create.fragment.VoiceSkillsFragment;
import com.huawei.hiscenario.create.bean.CreateViewModel;
import com.huawei.hiscenario.create.bean.EventInfo;
import com.huawei.hiscenario.create.deviceselect.DeviceMultiSelectFragment;
import com.huawei.hiscenario.create.deviceselect.DeviceSelectFragment;
import com.huawei.hiscenario.create.fragment.AddActionFragment;
import com.huawei.hiscenario.create.fragment.AddEventFragment;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.create.helper.EventConflictHelper;
import com.huawei.hiscenario.create.helper.MusicHostService;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.create.helper.VoiceSceneHelper;
import com.huawei.hiscenario.create.logic.AddModuleType;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.detail.adapter.ActionAdapter;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.mine.utils.TitleRenameUtil;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.MoveSpaceReq;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.upload.UploadFile;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.ScenarioOperUtil;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.CloudGeneralSettingsUtil;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.FileUtils;
import com.huawei.hiscenario.util.HotLineServiceHelper;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.VaQueryDeviceUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the ScenarioDetailView callbacks through which the child fragments report added
 * items, replaced details, title changes and navigation requests; most of those callbacks end in
 * refreshAndShowFragment or switchFragment.
 */
public class SceneCreateActivity extends AutoResizeToolbarActivity implements ScenarioDetailView {
    /**
     * 初始默认Index
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Main editor fragment; nearly every refresh path switches back to it, and onDestroy nulls it,
     * so code that may run after destruction checks it first.
     */
    public SceneCreateFragment sceneCreateFragment;

    public AddEventFragment addEventFragment;

    public AddActionFragment addActionFragment;

    public DeviceSelectFragment deviceSelectFragment;

    public DeviceMultiSelectFragment deviceMultiSelectFragment;

    public SkillYiFragment skillYiFragment;

    public SelectAppFragment selectAppFragment;

    public VoiceSkillsFragment voiceSkillsFragment;

    /**
     * Set in initFragments; switchFragment and showSceneCreateFragment need it, so neither may run
     * before initFragments.
     */
    public FragmentManager fragmentManager;

    /**
     * Fragment now on screen; onBackPressed and the confirm button branch on its type, and
     * switchFragment and showSceneCreateFragment keep it current.
     */
    public Fragment currentFragment;

    /**
     * Fragment shown before the latest switchFragment call; back from the multi-select, app-select
     * and skill fragments returns here, and onSaveInstanceState stores its class name.
     */
    public Fragment lastFragment;

    /**
     * One EventInfo per flow that has an event list, holding counts of titled events, manual
     * events and automatic events; rebuildEventInfos recomputes it, and the add and delete paths
     * read and bump the entry at flowIndex.
     */
    public List<EventInfo> eventInfoList = new ArrayList<>();

    /**
     * 返回按钮控件
     */
    public ImageButton leftButton;

    /**
     * 标题控件
     */
    public HwTextView titleTextView;

    /**
     * 确认按钮控件
     */
    public ImageButton rightButton;

    /**
     * skillFragment的editText
     */
    public String skillEditText;

    /**
     * Title bar text; switchFragment overwrites it for each fragment, and refresh paths re-apply
     * it through navigateTo once the switch is done.
     */
    public String createTitle;

    /**
     * True while editing an existing scenario; getSceneJsonFromIntent clears it when a zero
     * template or the bundled default is loaded, and onConfirmClicked uses it to choose between
     * the rename-and-update path and createSceneFromZero.
     */
    public boolean detailFlag = true;
    /**
     * Holds the scenario being edited; obtained from ViewModelProvider, so it outlives recreate()
     * and onCreateImpl reloads from the intent only while it is still empty.
     */
    public CreateViewModel createViewModel;

    /**
     * Guard that stops renameScene from opening a second name dialog while a rename pass is in
     * progress; renameScene clears it and sets it again on its exit paths that do not leave an
     * open name-error dialog.
     */
    public boolean canShowRenameDlg = true;

    /**
     * Cleared when the user ticks the box in the invalid-detection dialog; while false,
     * saveForDetailEdit skips the check-and-upload step and finishes at once.
     */
    public boolean createSaveUpdateFlag = true;

    /**
     * Read from the fromMineSearch extra, reported to BI as from_search and carried across
     * recreation.
     */
    public boolean fromMineSearch = false;

    /**
     * Room id from the cardRoomId extra; handed to the editor fragment under the same key.
     */
    public String roomId = null;

    /**
     * Card title at load time; renameScene lets a name that equals it pass the duplicate check, so
     * saving an unrenamed scenario is not blocked by its own name.
     */
    public String oldTitle = null;

    /**
     * From the jump2Mine extra; passed to the editor fragment in showSceneCreateFragment.
     */
    public boolean jumpIfSuccess;

    /**
     * Index into the detail's flow list; every add, delete and count update targets this flow. It
     * starts at 0 and changes through setSceneType.
     */
    public int flowIndex;

    /**
     * Entry source key; it picks the BI page id, the smart-home back handling, the NFC naming rule
     * and whether a zero template may be used.
     */
    public String from;

    /**
     * Whether the intent carried a preselected device result and, if so, which module type it was;
     * both are forwarded to the editor fragment and survive recreation.
     */
    public int preSelectType;

    public boolean isPreSelected;

    /**
     * Work deferred by dispatchPairWhenResumed until the activity is resumed; onResumeImpl drains
     * it first-in first-out.
     */
    public final LinkedList<Runnable> pendingRunnables = new LinkedList<>();

    /**
     * Called through the FlowStateObserver that onResumeImpl registers, and acts only while the
     * confirm button is visible. Value 1 stores the add-trigger hint in the button tag, 2 stores
     * the add-action hint, and any other value clears the tag. onSaveWithTitleCheck shows a
     * non-empty tag as a toast instead of saving, and onBackPressed skips its save dialog while
     * the tag is set.
     */
    private void updateConfirmHint(int scene) {
        if (rightButton.getVisibility() == View.VISIBLE) {
            // Re-derives the enabled state from the name error tip on every call, so a name error
            // keeps the button disabled whatever scene value arrives.
            setConfirmButtonState(!hasNameError());
            if (scene == 1) {
                rightButton.setTag(rightButton.getResources().getString(R.string.hiscenario_please_add_trigger_condition));
            } else if (scene == 2) {
                rightButton.setTag(rightButton.getResources().getString(R.string.hiscenario_please_add_action_condition));
            } else {
                rightButton.setTag(null);
            }
        }
    }

    /**
     * Returns the flow at flowIndex, or null when SafeList has no entry at that position.
     */
    private ScenarioInfo findFlowInfo(List<ScenarioInfo> scenarioInfos) {
        return SafeList.get(scenarioInfos, flowIndex).orElse(null);
    }

    private void onShowPrivacyPage(Object object) {
        VaQueryDeviceUtil.onShowPrivacyPage(this, object);
    }

    /**
     * Bus handler for sceneCreateProgress: 0 enables confirm, any other value disables it.
     * saveForDetailEdit publishes 1 when an upload starts, so the button stays disabled until a 0
     * arrives.
     */
    private void onSceneProgressChanged(Object obj) {
        setConfirmButtonState((Integer) FindBugs.cast(obj) == 0);
    }

    /**
     * Applies the added-subsystem pair at once only when the lifecycle is at least RESUMED;
     * otherwise it queues the work so onResumeImpl replays it. That keeps the fragment switch it
     * triggers from running while the activity is stopped.
     */
    private void dispatchPairWhenResumed(Object obj) {
        Pair<String, Object> eca = FindBugs.cast(obj);
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            onSubsystemAbility(eca);
        } else {
            pendingRunnables.offer(() -> handlePairEvent(eca));
        }
    }

    /**
     * Static entry point: the argument must be a map holding a Context under context and a String
     * under type. Only type origin starts this activity through IntentJumpUtil; any other type
     * just logs. Both paths return FindBugs.UNUSED.
     */
    public static Object startActivity(Object object, HiScenario.Callback callback) {
        Map<String, Object> map = FindBugs.cast(object);
        Context context = FindBugs.cast(map.get("context"));
        String type = FindBugs.cast(map.get("type"));
        if ("origin".equals(type)) {
            Intent intent = new Intent(context, SceneCreateActivity.class);
            IntentJumpUtil.jumpStart(context, "Vassistant", intent, false);
        } else {
            FastLogger.error("wrong type,fail to open custom scene create page!");
        }
        return FindBugs.UNUSED;
    }

    /**
     * Falls back to the default create title when none is set; initFragments runs this 500 ms
     * after a restore.
     */
    public final void updateTitle() {
        if (TextUtils.isEmpty(createTitle)) {
            createTitle = getString(R.string.hiscenario_create_title_createScene);
        }
        titleTextView.setText(createTitle);
    }

    /**
     * Final save for an edited scenario, reached from renameScene once the name passes. It stops
     * silently when FGC privacy is not enabled, then records BI details including the template id
     * when one exists.
     */
    public final void saveForDetailEdit() {
        if (!FGCUtils.INSTANCE.checkFgcPrivacyEnable(this)){
            return;
        }
        BiUtils.addToDottingContent("page_mine_carddetail_editmore_scenario", "page_mine_carddetail_editmore_scenario");
        // 获取页面名称
        String pageName = BiUtils.getLastPageIdFromMap(from, "");
        BiUtils.addToDottingContent("from", pageName);
        BiUtils.addToDottingContent("from_search", String.valueOf(fromMineSearch));

        // 判断是否是模板创建的场景
        if (!TextUtils.isEmpty(createViewModel.getScenarioDetail().getScenarioCard().getTemplateId())) {
            BiUtils.addToDottingContent("template_id",
                    createViewModel.getScenarioDetail().getScenarioCard().getTemplateId());
        }
        FastLogger.info("scene create saveForDetailEdit");
        SceneFragmentHelper.onlyVoiceControlScene(createViewModel.getScenarioDetail());

        // With the flag and the detection dialog both on, the detail is marked for checking,
        // progress is shown, and the sceneCreateProgress event disables confirm. The detail then
        // goes to update or analysis, and results come back to the editor fragment's handler.
        // Otherwise the activity finishes through finishWithResult(true).
        if (createSaveUpdateFlag && SpUtils.getDetectionDialog()) {
            SceneCreateFragment createFragment = sceneCreateFragment;
            ScenarioDetail scenarioDetail = createViewModel.getScenarioDetail();
            scenarioDetail.setNeedCheck(true);
            createFragment.progressBar.setVisibility(View.VISIBLE);
            LifeCycleBus.getInstance().publish("sceneCreateProgress", 1);
            String fromPage = createFragment.createState.fromPage;
            // The two mine-page routes run FgcModel analysis first, and their callback gets only a
            // weak reference to the activity; every other source updates the scenario directly.
            if (!"minePageToSceneDetailPage".equals(fromPage) && !"minePageToSceneCreatePage".equals(fromPage)) {
                SceneUpdateProxy.updateScenarioByDetail(scenarioDetail, createFragment.handler, true, false);
            } else {
                FgcModel.instance().analyse(scenarioDetail)
                        .enqueue(new SceneUpdateProxy.AnalyseScenarioCallback(scenarioDetail, createFragment.handler, true,
                        new WeakReference<>(createFragment.getActivity())));
            }
        } else {
            finishWithResult(true);
        }
    }

    /**
     * Stores a snapshot of the in-progress scenario, with the typed name copied into the card
     * title, alongside the current FGC service version. getSceneJsonFromIntent and
     * onConfirmClicked use the snapshot only when the stored version string equals the running
     * one. For example, a snapshot saved at version 3 is ignored once the service reports 4. Does
     * nothing once the editor fragment is gone.
     */
    public final void saveFromZeroTemplate() {
        if (sceneCreateFragment == null) {
            return;
        }

        OptionalX.ofNullable(sceneCreateFragment.createState.getScenarioDetail()).map(ScenarioDetail::getScenarioCard)
                .ifPresent(this::setCardTitleFromInput);
        String json = GsonUtils.toJson(sceneCreateFragment.createState.getScenarioDetail());

        String version = String.valueOf(FGCUtils.INSTANCE.getServiceVersion());
        DataStore.getInstance().putString("scenario_from_zero_template", json);
        DataStore.getInstance().putString("scenario_from_zero_template_version", version);
    }

    /**
     * Reached from the SCENE_CREATE_ACTIVITY_UPDATE event with value 1013. With detection turned
     * off it saves and finishes at once; otherwise it asks whether to keep saving or return to
     * editing.
     */
    public final void showSaveConfirmDialog() {
        if (!SpUtils.getDetectionDialog()) {
            finishWithResult(true);
            return;
        }

        View contentView = new InvalidDetectionView(this, 0);
        InvalidDetectionView invalidDetectionView = (InvalidDetectionView) contentView;
        // Built once when the dialog opens, so delection_check records the box state before the
        // user touches it; both click handlers read the live state again.
        JsonObject jsonObject = new JsonObject();
        boolean checkStatus = invalidDetectionView.getCheckStatus();
        jsonObject.addProperty("delection_check", checkStatus);
        jsonObject.addProperty("template_id", createViewModel.getScenarioDetail().getScenarioCard().getTemplateId());
        new CommonTitleDialog.Builder(this)
                .setContentView(contentView)
                .setButtonPositive(getString(R.string.hiscenario_keep_on_save),
                                (dialog, which) -> onSaveAnywayClicked(invalidDetectionView, jsonObject, dialog, which))
                .setButtonNegative(getString(R.string.hiscenario_return_edit),
                                (dialog, which) -> onEditAnywayClicked(invalidDetectionView, jsonObject, dialog, which))
                .build().show();
    }

    /**
     * The interface's scene type is used as the flow index, so all later add and delete calls
     * target that flow.
     */
    @Override
    public final void setSceneType(int sceneType) {
        this.flowIndex = sceneType;
    }

    /**
     * Sends the confirm-or-cancel click event. The page id is the edit page for the two edit
     * sources and the create page otherwise. Optional fields are left out when empty, so a cancel
     * with no error message reports only from (if known) and button_type.
     */
    public final void biOperLogClick(String eventId, String cardId, String button, String saveErrorMsg) {
        String pageId;
        if ("otherPageToSceneCreatePage".equals(from) || "minePageToSceneCreatePage".equals(from)) {
            pageId = "page_mine_carddetail_editmore_scenario";
        } else {
            pageId = "page_mine_create_scenario";
        }

        // 获取页面名称
        String pageName = BiUtils.getLastPageIdFromMap(from, "");

        JsonObject content = new JsonObject();
        if (!TextUtils.isEmpty(pageName)) {
            content.addProperty("from", pageName);
        }
        if (!TextUtils.isEmpty(button)) {
            content.addProperty("button_type", button);
        }
        if (!TextUtils.isEmpty(saveErrorMsg)) {
            content.addProperty("sava_error_msg", saveErrorMsg);
        }

        BiUtils.getHiScenarioClick("click_confirm_or_cancel_scenario", pageId, "", content.toString(),
                "succ", "", cardId);
    }

    /**
     * Receives the skill fragment's text: non-empty text enables confirm, and the text is kept for
     * the confirm click in skill mode.
     */
    @Override
    public final void showMessage(String message) {
        setConfirmButtonState(!TextUtils.isEmpty(message));
        skillEditText = message;
    }

    /**
     * Only the two edit sources report content, a JSON built from the HMAC of the card id; new
     * creations report an empty string.
     */
    @Override
    public final String getContent() {
        if ("otherPageToSceneCreatePage".equals(from) || "minePageToSceneCreatePage".equals(from)) {
            return BiUtils.getContentJson(BiUtils.getHmacScenarioId(createViewModel.getScenarioDetail().getScenarioCard().getScenarioCardId()));
        } else {
            return "";
        }
    }

    @Override
    public final String getLastPageId() {
        return BiUtils.getLastPageIdFromMap(from, "");
    }

    /**
     * Same source rule as biOperLogClick, so BI page ids agree across the screen.
     */
    @Override
    public final String getPageId() {
        if ("otherPageToSceneCreatePage".equals(from) || "minePageToSceneCreatePage".equals(from)) {
            return "page_mine_carddetail_editmore_scenario";
        }
        return "page_mine_create_scenario";
    }

    /**
     * addActionFromJson
     *
     * @param json string
     */
    public final void addActionFromJson(String json) {
        // Parses an action JSON and appends it to the current flow; malformed JSON throws
        // IllegalStateException rather than adding a partial action.
        ScenarioAction actionEventModule;

        try {
            actionEventModule = GsonUtils.fromJson(json, ScenarioAction.class);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }

        // Gives the action and each nested action a fresh random id, so repeated adds from the
        // same template do not share ids.
        actionEventModule.setActionId(UUID.randomUUID().toString());
        if (actionEventModule.getActions() != null) {
            for (ScenarioAction singleAction : actionEventModule.getActions()) {
                singleAction.setActionId(UUID.randomUUID().toString());
            }
        }

        SceneFragmentHelper.title2InputString(actionEventModule, this);

        // Appends only when the detail, its flow list, the flow at flowIndex and its action list
        // all resolve; otherwise nothing is added and no error is raised.
        OptionalX.ofNullable(createViewModel.getScenarioDetail()).map(ScenarioDetail::getFlow).map(this::findFlowInfo)
                .map(ScenarioInfo::getActions).ifPresent(actions -> actions.add(actionEventModule));
    }

    /**
     * Wires the title bar buttons: cancel goes through onBackClicked, and confirm uses an
     * anti-shake listener so rapid repeat taps collapse into one effective click.
     */
    public final void initClickListener() {
        leftButton.setOnClickListener(this::onBackClicked);

        rightButton.setOnClickListener(new MultiClickUtils.AntiShakeListener() {

            @Override
            public final void onEffectiveClick(View view) {
                // A card of type 1 has enableConfirm reset to 0 before either confirm path runs.
                if (createViewModel.getScenarioDetail().getScenarioCard().getType() == 1) {
                    createViewModel.getScenarioDetail().getScenarioCard().getSettings()
                            .setEnableConfirm(0);
                }
                // In skill mode confirm builds an action from the typed text and returns to the
                // action flow; it does nothing while no text has been entered.
                if (currentFragment instanceof SkillYiFragment) {
                    if (TextUtils.isEmpty(skillEditText)) {
                        return;
                    }
                    SkillYiFragment skillFragment = skillYiFragment;
                    String editText = skillEditText;
                    // Loads the raw skill action template with its resource placeholders replaced
                    // for this context.
                    String actionJson = ReflectionUtils.replaceResource(
                            FileUtils.getRawResource(R.raw.hiscenario_template_create_action_yi_skill),
                            skillFragment.getContext());
                    try {
                        JSONObject jsonObject = new JSONObject(actionJson);
                        jsonObject.optJSONArray("input").optJSONObject(0).put("text", editText);
                        // The title is the localized do-prefix with ASCII and full-width colons
                        // turned into spaces, followed by the template title.
                        String title = ScenarioCommonUtil.hiVoiceTextIns(skillFragment.getContext()
                                .getString(R.string.hiscenario_voice_skill_do)).replace(":", " ").replace("\uff1a", " ")
                                + jsonObject.optString("title");
                        // Drops the title's last character, then appends the typed text and a
                        // closing brace. For example, a joined title AB} with text hello becomes
                        // ABhello}.
                        jsonObject.put("title",
                                new StringBuffer().append(SafeString.substring(title, 0, title.length() - 1))
                                .append(editText).append("}").toString());
                        actionJson = jsonObject.toString();
                    } catch (JSONException e) {
                        Log.i("AddActionFragment", "json");
                    }
                    // Hands the JSON to the skill fragment's host under the addActionFragment key,
                    // which routes it like any other added action.
                    skillFragment.host.onTitleChanged("addActionFragment", actionJson);
                } else if (currentFragment instanceof SceneCreateFragment) {
                    // On the editor, confirm runs the full validate-and-save flow; on every other
                    // fragment the click has no effect.
                    onConfirmClicked();
                }
            }
        });
    }

    /**
     * Maps the string keys used by callbacks and bus events to the held fragment instances;
     * addAppFragment resolves to selectAppFragment. Unknown names give null, which makes
     * switchFragment and openDeviceDetail return without doing anything.
     */
    public final Fragment findFragmentByName(String name) {
        Fragment sceneCreateFragment = null;
        switch (name) {
            case "sceneCreateFragment":
                sceneCreateFragment = this.sceneCreateFragment;
                break;
            case "deviceSelectFragment":
                sceneCreateFragment = deviceSelectFragment;
                break;
            case "deviceMultiSelectFragment":
                sceneCreateFragment = deviceMultiSelectFragment;
                break;
            case "skillYiFragment":
                sceneCreateFragment = skillYiFragment;
                break;
            case "addAppFragment":
                sceneCreateFragment = selectAppFragment;
                break;
            case "voiceSkillsFragment":
                sceneCreateFragment = voiceSkillsFragment;
                break;
            case "addActionFragment":
                sceneCreateFragment = addActionFragment;
                break;
            case "addEventFragment":
                sceneCreateFragment = addEventFragment;
                break;
            default:
                break;
        }
        return sceneCreateFragment;
    }

    /**
     * renameScene
     *
     * @param sceneName string
     */
    public final void renameScene(String sceneName) {
        // Entry guard: while a rename pass is open, further calls are ignored. The flag is cleared
        // before any dialog appears.
        if (!canShowRenameDlg) {
            return;
        }
        canShowRenameDlg = false;
        // The name is rejected when it is empty, when the name field shows an error, or when
        // another card in the same room already has it. A duplicate that equals oldTitle is
        // accepted; for example, saving a scene still called Home leaves Home as a valid name.
        if (TextUtils.isEmpty(sceneName) || hasNameError()
                || (TitleRenameUtil.isDuplicateSceneName(sceneName,
                createViewModel.getScenarioDetail().getScenarioCard().getRoomId(),
                createViewModel.getScenarioDetail().getScenarioCard().getScenarioCardId())
                && !Objects.equals(oldTitle, sceneName))) {
            // Rejected names open a name dialog, except when an empty name arrives from the
            // SmartHome-NFC source, which takes the gentler branch below.
            if (!TextUtils.isEmpty(sceneName) || !"SmartHome-NFC".equals(from)) {
                String title = getString(R.string.hiscenario_rename_scenes);
                String tip = getString(R.string.hiscenario_duplicate_scenario_name);
                // An empty name switches the dialog to create-name wording; otherwise it asks for
                // a rename because of a duplicate.
                if (TextUtils.isEmpty(sceneName)) {
                    title = getString(R.string.hiscenario_create_name_scenes);
                    tip = getString(R.string.hiscenario_create_scene_no_name_tip);
                }
                // Names over 64 characters get the length tip, but a special-character hit below
                // overrides it, so a 70-character name with a forbidden character shows the
                // special-character tip.
                if (sceneName.length() > 64) {
                    tip = getString(R.string.hiscenario_rename_max_limit);
                }

                if (StringUtils.isContainsSpecialCharacters(sceneName)
                        || ScenarioCommonUtil.isContainsSpecialCharactersForScenarioName(sceneName)) {
                    tip = getString(R.string.hiscenario_cannot_contains_special_chars);
                }

                String editHint = getString(R.string.hiscenario_input_scenes_name);
                // The dialog opens with an empty field and a 64-character limit; the flag stays
                // cleared while this dialog is up.
                EditDlg.EditParams editParams = new EditDlg.EditParams(title, "", 64, editHint, tip);
                Bundle bundle = new Bundle();
                bundle.putString("editParams", GsonUtils.toJson(editParams));
                ScenarioTitleTextDlg dlg = new ScenarioTitleTextDlg();
                dlg.setArguments(bundle);
                dlg.scenarioDetail = createViewModel.getScenarioDetail();
                dlg.setOnBtnClickListener(new TitleEditCallback(this, dlg));
                dlg.show(getSupportFragmentManager(), EditDlg.class.getName());
                return;
            }
            // NFC entry with no name: the dialog is prefilled with the current (empty) name and
            // the guard is reset at once, so another rename can start immediately.
            String title = getString(R.string.hiscenario_create_name_scenes);
            String tip = getString(R.string.hiscenario_create_scene_no_name_tip);
            String editHint = getString(R.string.hiscenario_input_scenes_name);
            EditDlg.EditParams editParams = new EditDlg.EditParams(title, sceneName, 64, editHint, tip);
            Bundle bundle = new Bundle();
            bundle.putString("editParams", GsonUtils.toJson(editParams));
            ScenarioTitleTextDlg dlg = new ScenarioTitleTextDlg();
            dlg.setArguments(bundle);
            dlg.scenarioDetail = createViewModel.getScenarioDetail();
            dlg.setOnBtnClickListener(new TitleEditCallback(this, dlg));
            dlg.show(getSupportFragmentManager(), EditDlg.class.getName());
            canShowRenameDlg = true;
            return;
        }
        // Accepted name: it is written to the card, the guard is reset and the scenario is saved.
        createViewModel.getScenarioDetail().getScenarioCard().setTitle(sceneName);
        canShowRenameDlg = true;
        saveForDetailEdit();
    }

    /**
     * refreshAndShowFragment
     *
     * @param currentFragment string
     */
    public final void refreshAndShowFragment(String currentFragment) {
        // Brings the editor back after a child fragment changes the detail. The editor's list is
        // rebuilt from the detail JSON, its adapter is notified and AddECAHelper is resynced to
        // the current flow. The editor then becomes visible with the proper title restored.
        sceneCreateFragment.sceneListener.showEmptyState(
                GsonUtils.toJson(sceneCreateFragment.createState.getScenarioDetail()));
        RecyclerView.Adapter adapter = sceneCreateFragment.createState.actionAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        FastLogger.info("scene create updateEventLogic");
        AddECAHelper.getInstance().setData(createViewModel.getScenarioDetail(), flowIndex);

        // An empty bundle replaces the editor's arguments, dropping extras set earlier by
        // showSceneCreateFragment; while the fragment is being removed it is merged into the
        // existing arguments instead.
        Bundle bundle = new Bundle();
        if (sceneCreateFragment.isRemoving()) {
            if (sceneCreateFragment.getArguments() != null) {
                sceneCreateFragment.getArguments().putAll(bundle);
            }
        } else {
            // Fragment.setArguments throws once an added fragment's state is saved, so in that
            // state the refresh stops here and no switch happens.
            if (sceneCreateFragment.isStateSaved()) {
                FastLogger.error("Cause fragment already added and state has been saved,So ignore");
                return;
            }
            sceneCreateFragment.setArguments(bundle);
        }

        // currentFragment names the fragment to leave; an unknown name makes the switch a no-op.
        switchFragment(findFragmentByName(currentFragment), sceneCreateFragment, false);

        // switchFragment has just reset createTitle, so this re-applies that title only when it is
        // non-empty.
        if (!TextUtils.isEmpty(createTitle)) {
            navigateTo(createTitle);
        }
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        if (requestCode == 5021) {
            VaQueryDeviceUtil.onRequestPrivacyCallback(resultCode);
        }

        if (requestCode == 10000) {
            MusicHostService.getInstance().backFillResultData(resultCode, data, sceneCreateFragment);
        }
    }

    /**
     * On the editor, back leaves, asks to save or asks to discard depending on source and changes;
     * on any other fragment it steps back one level without leaving.
     */
    @Override
    public final void onBackPressed() {
        // 当前Fragment为SceneCreateFragment时
        if (currentFragment instanceof SceneCreateFragment) {
            if (sceneCreateFragment == null) {
                return;
            }

            // A discard click event with the template id is logged on every back from the editor,
            // whether or not a dialog follows.
            JsonObject jsonObject = new JsonObject();
            GsonUtils.put(jsonObject, "template_id",
                    createViewModel.getScenarioDetail().getScenarioCard().getTemplateId());
            BiUtils.getHiScenarioClick("click_discard_scenario",
                    "page_mine_carddetail_scenario", "",
                    GsonUtils.toJson(jsonObject), "succ", "",
                    createViewModel.getScenarioDetail().getScenarioCard().getScenarioCardId());

            // Smart-home sources: with no createState nothing happens and the user stays on the
            // page.
            if (ScenarioCreateHelper.isSmartHomeCreateSource(from)) {
                if (sceneCreateFragment.createState != null) {
                    boolean multiFlow = sceneCreateFragment.createState.multiFlow;
                    boolean hasEmptyEvent = true;
                    // 判断创建场景是否有编辑过
                    if (TextUtils.isEmpty(sceneCreateFragment.sceneNameEdit.getText().toString())) {
                        List<ScenarioInfo> flowInfos = sceneCreateFragment.createState.getScenarioDetail().getFlow();
                        for (int i = 0; i < flowInfos.size(); i++) {
                            if (!(CollectionUtils.isNotEmpty(flowInfos.get(i).getTrigger().getEvents())
                                    || CollectionUtils.isNotEmpty(flowInfos.get(i).getActions())
                                    || CollectionUtils.isNotEmpty(flowInfos.get(i).getConditions()))) {
                                hasEmptyEvent = true;
                            } else {
                                hasEmptyEvent = false;
                                break;
                            }
                        }
                        // 创建页面为空的
                        if (hasEmptyEvent) {
                            biOperLogClick("click_confirm_or_cancel_scenario", "",
                                    "cancel_button", "");
                            if (sceneCreateFragment != null) {
                                // Clearing the stored zero template means the next open no longer
                                // restores this empty draft.
                                DataStore.getInstance().putString("scenario_from_zero_template", "");
                                DataStore.getInstance().putString("scenario_from_zero_template_version", "");
                            }
                            // Result code 5010 marks a cancelled edit for the caller.
                            setResult(5010, new Intent());
                            finish();
                            return;
                        }
                    }

                    // 创建页面有情况数据的
                    String message = getString(R.string.music_light_if_abandon_template);
                    String positiveText = getString(R.string.hiscenario_detail_save_success_toast).toUpperCase(Locale.ENGLISH);
                    String negativeText = getString(R.string.music_light_abandon).toUpperCase(Locale.ENGLISH);
                    Integer buttonColor = R.color.hiscenario_blue;
                    TwoBtnDlg dlg = TwoBtnDlg.newInstance(
                            new TwoBtnDlg.ButtonParams(message, positiveText, buttonColor, negativeText));
                    dlg.setOnBtnClickListener(new ScenarioCreateExitHandler(this, dlg, multiFlow));
                    dlg.show(getSupportFragmentManager(), TwoBtnDlg.class.getName());
                }
            } else {
                boolean needAskSave = false;
                ScenarioDetail scenarioDetail = sceneCreateFragment.createState.getScenarioDetail();
                // Simulated-click scenarios ask to save only when both a voice command and a
                // simulated click action exist.
                if (VoiceSceneHelper.isMockClickScenario(scenarioDetail)) {
                    String voiceCmd = VoiceSceneHelper.findSimulatedClickVoiceCommands(scenarioDetail);
                    if (!TextUtils.isEmpty(voiceCmd) && VoiceSceneHelper.findSimulatedClickAction(scenarioDetail)) {
                        needAskSave = true;
                    }
                } else {
                    // New scenarios ask only when they have at least one event and one action. For
                    // example, eventCount 1 with actionCount 0 exits without a prompt; edited
                    // scenarios never reach this prompt.
                    if (!sceneCreateFragment.createState.detailFlag) {
                        int eventCount = sceneCreateFragment.createState.eventCount;
                        int actionCount = sceneCreateFragment.createState.actionCount;
                        if (eventCount <= 0 || actionCount <= 0) {
                            needAskSave = false;
                        } else {
                            needAskSave = true;
                        }
                    } else {
                        needAskSave = false;
                    }
                }

                if (needAskSave) {
                    showAbandonDialog();
                    return;
                }
                // Change detection compares the detail's current JSON with the sceneJson snapshot
                // in createState; a null detail counts as unchanged.
                boolean hasChange = false;
                ScenarioDetail updatedScenario = sceneCreateFragment.createState.getScenarioDetail();
                if (updatedScenario == null) {
                    FastLogger.info("updateScenario: scenarioRespDtl is null");
                } else if (GsonUtils.toJson(updatedScenario).equals(sceneCreateFragment.createState.sceneJson)) {
                    FastLogger.info("updateScenario: scenarioRespDtl is not change");
                } else {
                    hasChange = true;
                }
                // A save prompt appears only for a changed existing scenario whose confirm tag
                // holds no hint; otherwise back logs a cancel and exits with 5010.
                if (hasChange && sceneCreateFragment.createState.detailFlag
                        && (rightButton.getTag() == null
                        || TextUtils.isEmpty((CharSequence) FindBugs.cast(rightButton.getTag())))) {
                    showSaveDialog();
                    return;
                }
                biOperLogClick("click_confirm_or_cancel_scenario", "",
                        "cancel_button", "");
                setResult(5010, new Intent());
                finish();
            }
        } else if (currentFragment instanceof AddEventFragment || currentFragment instanceof AddActionFragment) {
            switchFragment(currentFragment, sceneCreateFragment, true);
        } else if (currentFragment instanceof DeviceSelectFragment) {
            // The device selector returns to whichever add fragment opened it, read from its
            // presenter's storeKey; without a presenter it assumes the action side.
            BaseFragment oldFragment = null;
            BaseDeviceSelector selector = ((DeviceSelectFragment) currentFragment).presenter;
            String key = selector != null ? selector.storeKey : "addActionFragment";
            if (key.equals("addActionFragment")) {
                oldFragment = addActionFragment;
            } else {
                oldFragment = addEventFragment;
            }
            switchFragment(currentFragment, oldFragment, true);
        }
        // These checks run after the chain above and test currentFragment again, which any
        // switchFragment call above has already replaced with its target.
        if (currentFragment instanceof DeviceMultiSelectFragment) {
            switchFragment(currentFragment, lastFragment, true);
        }
        if (currentFragment instanceof SelectAppFragment) {
            switchFragment(currentFragment, lastFragment, true);
        }
        if (currentFragment instanceof VoiceSkillsFragment) {
            switchFragment(currentFragment, addActionFragment, true);
        } else if (currentFragment instanceof SkillYiFragment) {
            switchFragment(currentFragment, lastFragment, true);
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        recreate();
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        FastLogger.info("scene create onCreate");
        super.onCreateImpl(savedInstanceState);
        // In the host app on hardware that DeviceInfoUtils flags, a not-supported toast is shown
        // and the activity finishes before any layout is set.
        if (AppUtils.isVassistant(this) && DeviceInfoUtils.isManufacturedByHonor()) {
            ToastHelper.showToast(R.string.hiscenario_hard_ware_not_support);
            finish();
            return;
        }
        ScreenUtils.resetMap();
        setContentView(R.layout.hiscenario_activity_create_scene);

        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_cancel);
        mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
        // The title bar buttons must be looked up before setConfirmButtonState and
        // getSceneJsonFromIntent run, since both use rightButton and mTitleView.
        leftButton = mTitleView.getLeftImageButton();
        leftButton.setContentDescription(getString(R.string.hiscenario_cancel));
        titleTextView = mTitleView.getTitleTextView();
        rightButton = mTitleView.getRightImageButton();

        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);

        HomeUtil.queryHomeList();

        flowIndex = 0;

        SafeIntent safeIntent = new SafeIntent(getIntent());
        fromMineSearch = safeIntent.getBooleanExtra("fromMineSearch", false);
        // from must be read before getSceneJsonFromIntent, which checks it to decide whether a
        // stored zero template may be used.
        from = safeIntent.getStringExtra("from");
        roomId = safeIntent.getStringExtra("cardRoomId");

        setConfirmButtonState(true);

        createViewModel = new ViewModelProvider(this).get(CreateViewModel.class);
        LifeCycleStore.getInstance().put(this, createViewModel);
        try {
            // A non-null detail means the ViewModel came through a recreate, so the intent is not
            // parsed again.
            if (createViewModel.getScenarioDetail() == null) {
                String sceneJson = getSceneJsonFromIntent(safeIntent);
                createViewModel.setScenarioDetail(GsonUtils.fromJson(sceneJson, ScenarioDetail.class));
            }
            // Usable data needs a card and at least one flow; otherwise the activity finishes.
            if (createViewModel.getScenarioDetail() != null && createViewModel.getScenarioDetail().getScenarioCard() != null
                    && !CollectionUtils.isEmpty(createViewModel.getScenarioDetail().getFlow())) {
                rebuildEventInfos();
                // Publishes the id of the scenario being edited for other components; onDestroy
                // clears it.
                DataStore.getInstance().putString("current_scenarioId",
                        createViewModel.getScenarioDetail().getScenarioCard().getScenarioCardId());
                oldTitle = createViewModel.getScenarioDetail().getScenarioCard().getTitle();

                isPreSelected = safeIntent.getBooleanExtra("isPreSelected", false);
                // Preselected entries hide the device-delete tip and apply the preselected result
                // as an event or action. A type matching neither module gives an empty key, which
                // handleDeviceSelectResult ignores. For example, a preSelectType equal to
                // ADD_ACTION's type is added as an action.
                if (isPreSelected) {
                    SceneFragmentHelper.setCanShowDeviceDeleteTip(false);

                    String ecaString = safeIntent.getStringExtra("preSelectResult");
                    preSelectType = safeIntent.getIntExtra("preSelectType", -1);
                    if (preSelectType >= 0) {
                        String type = (preSelectType == AddModuleType.ADD_EVENT.getType()) ? "event" : "";
                        type = (preSelectType == AddModuleType.ADD_ACTION.getType()) ? "action" : type;
                        handleDeviceSelectResult(ecaString, type);
                    }

                    // manualClick also adds a generated manual event to the current flow.
                    if (safeIntent.getBooleanExtra("manualClick", false)) {
                        String eventString = ScenarioUtil.generateManualEvent(this);
                        handleDeviceSelectResult(eventString, "event");
                    }
                }

                jumpIfSuccess = safeIntent.getBooleanExtra("jump2Mine", false);
            } else {
                FastLogger.error("sceneData is invalid");
                finish();
            }
        } catch (GsonUtilException e) {
            FastLogger.error("Failed to init data");
        }

        initClickListener();
        // On recreation the fields come from the DataStore map whose key the bundle holds; values
        // found there replace the intent values read above.
        if (savedInstanceState != null) {
            String saveDataJson = DataStore.getInstance().getString(savedInstanceState.getString("saveDataKey"));
            if (!TextUtils.isEmpty(saveDataJson)) {
                try {
                    // Missing boolean entries parse as false. A missing or non-numeric number
                    // throws NumberFormatException, which is caught here, so every field after the
                    // failing one keeps its intent value.
                    Map<String, String> dataMap = GsonUtils.fromJson(saveDataJson, HashMap.class);
                    isPreSelected = Boolean.parseBoolean(dataMap.get("isPreSelected"));
                    preSelectType = Integer.parseInt(dataMap.get("preSelectType"));
                    from = dataMap.get("from");
                    flowIndex = Integer.parseInt(dataMap.get("flowIndex"));
                    createTitle = dataMap.get("createSceneTitle");
                    detailFlag = Boolean.parseBoolean(dataMap.get("flag"));
                    canShowRenameDlg = Boolean.parseBoolean(dataMap.get("canShowRenameDlg"));
                    skillEditText = dataMap.get("skillFragmentEditText");
                    jumpIfSuccess = Boolean.parseBoolean(dataMap.get("jumpIfSuccess"));
                    createSaveUpdateFlag = Boolean.parseBoolean(dataMap.get("createSaveUpdateFlag"));
                    fromMineSearch = Boolean.parseBoolean(dataMap.get("isFromSearch"));
                    roomId = dataMap.get("roomId");
                    oldTitle = dataMap.get("oldTitle");

                    // Counts are rebuilt from the retained detail first, then replaced by the
                    // saved list when one exists.
                    rebuildEventInfos();

                    String eventInfoListGsonString = dataMap.get("eventInfoList");
                    if (eventInfoListGsonString != null) {
                        EventInfoListType eventInfoListType = new EventInfoListType();
                        eventInfoList = GsonUtils.fromJson(eventInfoListGsonString, eventInfoListType.getType());
                    }

                    String conditionListJson = dataMap.get("conditionList");
                    String actionListJson = dataMap.get("actionList");
                    String eventListJson = dataMap.get("eventList");

                    // AddECAHelper list slots are 0 for events, 1 for conditions and 2 for
                    // actions, matching the slots onSaveInstanceState reads.
                    if (!TextUtils.isEmpty(conditionListJson)) {
                        SystemCapabilityListTypeB gsonListType = new SystemCapabilityListTypeB();
                        List conditionList = GsonUtils.fromJson(conditionListJson, gsonListType.getType());
                        AddECAHelper.getInstance().recoveryECAListData(conditionList, 1);
                    }

                    if (!TextUtils.isEmpty(actionListJson)) {
                        SystemCapabilityListTypeC gsonListType = new SystemCapabilityListTypeC();
                        List actionList = GsonUtils.fromJson(actionListJson, gsonListType.getType());
                        AddECAHelper.getInstance().recoveryECAListData(actionList, 2);
                    }

                    if (!TextUtils.isEmpty(eventListJson)) {
                        SystemCapabilityListTypeA gsonListType = new SystemCapabilityListTypeA();
                        List eventList = GsonUtils.fromJson(eventListJson, gsonListType.getType());
                        AddECAHelper.getInstance().recoveryECAListData(eventList, 0);
                    }
                    // Copies the saved fragment class names into the bundle, where initFragments
                    // looks them up as fragment tags.
                    savedInstanceState.putString("currentFragment", dataMap.get("currentFragment"));
                    savedInstanceState.putString("lastFragment", dataMap.get("lastFragment"));
                } catch (GsonUtilException | NumberFormatException e) {
                    FastLogger.error("recovery data GsonUtilException");
                }

                // The saved entry is removed after reading, so the same map is applied at most
                // once.
                DataStore.getInstance().removeString(savedInstanceState.getString("saveDataKey"));
            }
        }
        initFragments(savedInstanceState);

        // Runs after the fragments exist, so a finish here happens on a fully built screen.
        if (createViewModel.getScenarioDetail() == null || createViewModel.getScenarioDetail().getScenarioCard() == null
                || CollectionUtils.isEmpty(createViewModel.getScenarioDetail().getFlow())) {
            FastLogger.error("sceneData is invalid");
            finish();
        }

        // NFC entries that did not come from SceneDetailActivity preload action capabilities and
        // start with the add-action hint in the confirm tag.
        if ("SmartHome-NFC".equals(from) && (getCallingActivity() == null
                || !getCallingActivity().getClassName().endsWith("SceneDetailActivity"))) {
            sceneCreateFragment.queryCapabilities(2, "capability_action_brief", true);
            rightButton.setTag(rightButton.getResources().getString(R.string.hiscenario_please_add_action_condition));
        }

        subscribeBusEvents();
    }

    /**
     * Bus handler for a list of trigger events. Each event is added through addTriggerEvent, the
     * editor is refreshed, and the view switches from the add-event fragment back to the editor.
     */
    private void onEventsAdded(Object object) {
        List<ScenarioTriggerEvent> addedEvents = FindBugs.cast(object);
        for (ScenarioTriggerEvent event : addedEvents) {
            addTriggerEvent(event);
        }
        sceneCreateFragment.sceneListener.showEmptyState(
                GsonUtils.toJson(sceneCreateFragment.createState.getScenarioDetail()));
        RecyclerView.Adapter adapter = sceneCreateFragment.createState.actionAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        FastLogger.info("scene create updateEventLogic");
        AddECAHelper.getInstance().setData(createViewModel.getScenarioDetail(), flowIndex);

        switchFragment(addEventFragment, sceneCreateFragment, false);

        if (!TextUtils.isEmpty(createTitle)) {
            navigateTo(createTitle);
        }
    }

    /**
     * Copies the name field text, untrimmed, into the card title.
     */
    private void setCardTitleFromInput(ScenarioCard scenarioCard) {
        scenarioCard.setTitle(sceneCreateFragment.sceneNameEdit.getText().toString());
    }

    @Override
    public final void onDestroy() {
        addEventFragment = null;
        addActionFragment = null;
        sceneCreateFragment = null;
        deviceSelectFragment = null;
        deviceMultiSelectFragment = null;
        skillYiFragment = null;
        selectAppFragment = null;
        voiceSkillsFragment = null;
        currentFragment = null;
        lastFragment = null;
        DataStore.getInstance().putString("current_scenarioId", "");
        this.eventInfoList = null;
        super.onDestroy();
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
        Runnable runnable;
        while ((runnable = pendingRunnables.poll()) != null) {
            runnable.run();
        }

        if (sceneCreateFragment != null) {
            // Each resume registers a FlowStateObserver on the editor's action adapter, which
            // reports changes back through updateConfirmHint.
            SceneCreateFragment.PositionCallback callback = this::updateConfirmHint;
            RecyclerView.AdapterDataObserver observer = new FlowStateObserver(sceneCreateFragment, callback);
            RecyclerView.Adapter adapter = sceneCreateFragment.createState.actionAdapter;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(observer);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        FastLogger.info("scene create onSaveInstanceState");
        outState.putString("saveDataKey", "revocery_scene_create_save_data");
        Map<String, String> saveData = new HashMap<>();
        // Fragments are saved by simple class name because that is the tag each fragment is added
        // under.
        if (currentFragment != null) {
            saveData.put("currentFragment", currentFragment.getClass().getSimpleName());
        }
        if (lastFragment != null) {
            saveData.put("lastFragment", lastFragment.getClass().getSimpleName());
        }
        saveData.put("isPreSelected", String.valueOf(isPreSelected));
        saveData.put("preSelectType", String.valueOf(preSelectType));

        saveData.put("from", from);
        saveData.put("flowIndex", String.valueOf(flowIndex));
        saveData.put("createSceneTitle", createTitle);
        saveData.put("flag", String.valueOf(detailFlag));
        saveData.put("canShowRenameDlg", String.valueOf(canShowRenameDlg));
        saveData.put("skillFragmentEditText", skillEditText);
        saveData.put("jumpIfSuccess", String.valueOf(jumpIfSuccess));
        saveData.put("createSaveUpdateFlag", String.valueOf(createSaveUpdateFlag));
        saveData.put("isFromSearch", String.valueOf(fromMineSearch));
        saveData.put("roomId", roomId);
        saveData.put("oldTitle", oldTitle);

        // AddECAHelper lists are saved only when non-empty, so an empty list restores as absent.
        String conditionListGsonString = AddECAHelper.getInstance().getJsonFromCurrentList(1);
        if (!TextUtils.isEmpty(conditionListGsonString)) {
            saveData.put("conditionList", conditionListGsonString);
        }

        String eventListGsonString = AddECAHelper.getInstance().getJsonFromCurrentList(0);
        if (!TextUtils.isEmpty(eventListGsonString)) {
            saveData.put("eventList", eventListGsonString);
        }

        String actionListGsonString = AddECAHelper.getInstance().getJsonFromCurrentList(2);
        if (!TextUtils.isEmpty(actionListGsonString)) {
            saveData.put("actionList", actionListGsonString);
        }

        if (eventInfoList != null) {
            saveData.put("eventInfoList", GsonUtils.toJson(eventInfoList));
        }

        DataStore.getInstance().putString("revocery_scene_create_save_data", GsonUtils.toJson(saveData));
        super.onSaveInstanceState(outState);
        FastLogger.info("scene create onSaveInstanceState finish");
    }

    @Override
    public final void onStartImpl() {
        super.onStartImpl();
        ScenarioCommonUtil.initVoiceKitInVa();
    }

    @Override
    public final void onStopImpl() {
        super.onStopImpl();
        ScenarioCommonUtil.releaseVoiceKitInVa();
    }

    /**
     * Discard-or-save prompt for new or simulated-click scenarios. Abandon finishes without
     * saving; save creates the scenario through createSceneFromZero.
     */
    public final void showAbandonDialog() {
        View view = View.inflate(this, R.layout.hiscenario_dialog_view_add_ask, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.END_OF);

        new CommonTitleDialog.Builder(this).setButtonNegative(getString(R.string.music_light_abandon).toUpperCase(Locale.ENGLISH),
                        (dialog, which) -> onGiveUpClicked(dialog, which))
                .setButtonPositive(getString(R.string.hiscenario_detail_save_success_toast).toUpperCase(Locale.ENGLISH),
                        (dialog, which) -> onSaveClicked(dialog, which))
                .setContentView(view)
                .setContentLayoutParams(layoutParams)
                .build().show();
    }

    /**
     * Save prompt for an edited scenario with changes. Abandon logs and finishes; save goes
     * through the title checks in onSaveWithTitleCheck.
     */
    public final void showSaveDialog() {
        View view = View.inflate(this, R.layout.hiscenario_dialog_view_add_ask, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.END_OF);

        new CommonTitleDialog.Builder(this).setButtonNegative(getString(R.string.music_light_abandon).toUpperCase(Locale.ENGLISH),
                        (dialog, which) -> onGiveUpAndExit(dialog, which))
                .setButtonPositive(
                        getString(R.string.hiscenario_detail_save_success_toast).toUpperCase(Locale.ENGLISH),
                        (dialog, which) -> onSaveWithTitleCheck(dialog, which))
                .setContentView(view)
                .setContentLayoutParams(layoutParams)
                .build().show();
    }

    /**
     * Confirm on the editor, which only acts once the editor fragment is attached. Counts are
     * rebuilt and the flows validated before any save path runs.
     */
    public final void onConfirmClicked() {
        if (!sceneCreateFragment.isAdded()) {
            return;
        }
        rebuildEventInfos();
        if (!validateFlowEvents()) {
            return;
        }
        boolean enableEcaCheck = false;
        // A smart-home source with a stored zero template of the running service version saves as
        // a new scenario. The ECA check runs only when both the detection dialog and the cloud
        // ecaCheckSwitch are on.
        if (ScenarioCreateHelper.isSmartHomeCreateSource(this.from)
                && !"".equals(DataStore.getInstance().getString("scenario_from_zero_template"))
                && (String.valueOf(FGCUtils.INSTANCE.getServiceVersion()).equals(
                DataStore.getInstance().getString("scenario_from_zero_template_version")))) {
            if (SpUtils.getDetectionDialog() && "true".equals(
                    CloudGeneralSettingsUtil.getInstance().getDataIntentKey("ecaCheckSwitch", "ecaCheckSwitch.switch"))) {
                enableEcaCheck = true;
            }
            sceneCreateFragment.createSceneFromZero(enableEcaCheck);
            // The stored template is cleared once creation starts, so it is not restored again.
            if (sceneCreateFragment != null) {
                DataStore.getInstance().putString("scenario_from_zero_template", "");
                DataStore.getInstance().putString("scenario_from_zero_template_version", "");
            }
        } else {
            // Edited, non-simulated-click scenarios first pass the space-theme rule check. Code
            // 8007 shows a toast and stops. Code 8008 asks for confirmation and continues in
            // onRenameConfirmed. Any other code goes on to the rename check.
            if (this.detailFlag && !VoiceSceneHelper.isMockClickScenario(createViewModel.getScenarioDetail())) {
                int checkRet = SceneFragmentHelper.spaceThemeCreateRuleCheck(sceneCreateFragment.createState.getScenarioDetail());
                if (checkRet == 8007) {
                    ToastHelper.showToast(getString(R.string.hiscenario_space_theme_break_spaces_tip, 2));
                    return;
                } else if (checkRet == 8008) {
                    SceneFragmentHelper.backPress(this, R.string.hiscenario_space_theme_duplicated_warning,
                            R.string.hiscenario_confirm, R.string.hiscenario_cancel, (dialog, which) -> onRenameConfirmed(dialog, which),
                            (dialog, which) -> {
                                dialog.dismiss();
                                ViewClickInstrumentation.clickOnDialog(dialog, which);
                            });
                    return;
                }
                // The trimmed name is written to the card before renameScene checks it and, if
                // accepted, saves.
                String nicknameInput = sceneCreateFragment.sceneNameEdit.getText().toString().trim();
                if (createViewModel.getScenarioDetail() != null && createViewModel.getScenarioDetail().getScenarioCard() != null) {
                    createViewModel.getScenarioDetail().getScenarioCard().setTitle(nicknameInput);
                }
                renameScene(nicknameInput);
            } else {
                // New scenarios and simulated-click scenarios are created as new with the same
                // ECA-check rule, then the stored template is cleared.
                biOperLogClick("click_confirm_or_cancel_scenario", "",
                        "comfirm_button", "succ");
                sceneCreateFragment.createSceneFromZero(SpUtils.getDetectionDialog() && "true".equals(
                        CloudGeneralSettingsUtil.getInstance().getDataIntentKey("ecaCheckSwitch", "ecaCheckSwitch.switch")));
                if (sceneCreateFragment != null) {
                    DataStore.getInstance().putString("scenario_from_zero_template", "");
                    DataStore.getInstance().putString("scenario_from_zero_template_version", "");
                }
            }
        }
    }

    /**
     * Called after a save or an empty room result. Scenarios from scene-config just finish.
     * Otherwise, in the smart-home app, the smart-home package is opened on its my-scenes page,
     * and when the AI app is installed fragments are told to refresh.
     */
    public final void exitAfterSave() {
        if (sceneCreateFragment != null && "scene-config".equals(sceneCreateFragment.createState.fromPage)) {
            FastLogger.info("create scene from AB config");
            finish();
        } else {
            if (AppUtils.isSmarthome()) {
                Uri uri = Uri.parse("hilink://smarthome.example?action=hiscenario&login=true&switchTo=myScenes&duola_jump=deepLinkToDora");
                Intent intent = new SafeIntent(new Intent(Intent.ACTION_VIEW, uri));
                intent.setPackage("com.huawei.smarthome");
                SafeIntentUtils.safeStartActivityWithAnim(this, intent);
            }
            if (AppUtils.isAiInstall()) {
                LifeCycleBus.getInstance().publish("REFRESH_FRAGMENTS", Boolean.FALSE);
            }
            finish();
        }
    }

    /**
     * 检查当前Flow事件
     *
     * @return boolean
     */
    public final boolean validateFlowEvents() {
        // Checks that the scenario can be saved, showing a toast and logging a reason on failure;
        // a missing detail or flow list fails without a toast.
        ScenarioDetail scenarioDetail = createViewModel.getScenarioDetail();
        if (scenarioDetail == null || createViewModel.getScenarioDetail().getFlow() == null) {
            return false;
        }

        boolean mockClickFlag = VoiceSceneHelper.isMockClickScenario(createViewModel.getScenarioDetail());
        // Simulated-click scenarios need a voice command and a simulated click action; ordinary
        // event and action rules do not apply to them.
        if (mockClickFlag) {
            String voiceCmd = VoiceSceneHelper.findSimulatedClickVoiceCommands(createViewModel.getScenarioDetail());
            if (TextUtils.isEmpty(voiceCmd)) {
                ToastHelper.showToast(getResources().getString(R.string.hiscenario_please_add_trigger_condition));
                return false;
            }
            if (!VoiceSceneHelper.findSimulatedClickAction(createViewModel.getScenarioDetail())) {
                ToastHelper.showToast(getResources().getString(R.string.hiscenario_please_add_action_condition));
                return false;
            }
            return true;
        } else {
            List<ScenarioInfo> scenarioInfoList = createViewModel.getScenarioDetail().getFlow();
            boolean hasAction = false;

            for (int i = 0; i < scenarioInfoList.size(); i++) {
                ScenarioInfo scenarioInfo = scenarioInfoList.get(i);
                List<ScenarioTriggerEvent> events = scenarioInfo.getTrigger().getEvents();
                // Flows with neither events nor actions are skipped. A flow that has either one
                // must have both a titled event and an action. Conditions play no part in this
                // check.
                if (CollectionUtils.isEmpty(events) && CollectionUtils.isEmpty(scenarioInfo.getActions())) {
                    continue;
                }
                List<String> conditionLists = new ArrayList<>();
                for (ScenarioTriggerEvent scenarioEvent : events) {
                    if (!TextUtils.isEmpty(scenarioEvent.getTitle())) {
                        String eventStr = scenarioEvent.getTitle();
                        conditionLists.add(eventStr);
                    }
                }
                if (CollectionUtils.isEmpty(conditionLists)) {
                    ToastHelper.showToast(getResources().getString(R.string.hiscenario_flow_event_action_not_all));
                    biOperLogClick("click_confirm_or_cancel_scenario", "",
                            "comfirm_button", "please_add_trigger_condition");
                    return false;
                }
                if (CollectionUtils.isEmpty(scenarioInfo.getActions())) {
                    ToastHelper.showToast(getResources().getString(R.string.hiscenario_flow_event_action_not_all));
                    biOperLogClick("click_confirm_or_cancel_scenario", "",
                            "comfirm_button", "please_add_action_condition");
                    return false;
                } else {
                    hasAction = true;
                }
            }
            // At least one flow must carry actions. For example, flows [empty, event plus action]
            // pass, while two empty flows fail with please_add_condition.
            if (!hasAction) {
                ToastHelper.showToast(getResources().getString(R.string.hiscenario_flow_event_action_not_all));
                biOperLogClick("click_confirm_or_cancel_scenario", "",
                        "comfirm_button", "please_add_condition");
                return false;
            }
            return true;
        }
    }

    /**
     * Subscribes the bus topics that child fragments and services use to reach this activity; each
     * subscription is registered with this activity as its lifecycle owner.
     */
    public final void subscribeBusEvents() {
        LifeCycleBus.getInstance().subscribe(this, "specific_time_final_data", this::onEventsAdded);
        LifeCycleBus.getInstance().subscribe(this, "EventBusConst_TITLE_CHANGE", this::updateTitleForMode);
        LifeCycleBus.getInstance().subscribe(this, "SCENE_CREATE_ACTIVITY_UPDATE", this::onSceneUpdateEvent);
        LifeCycleBus.getInstance().subscribe(this, "va_query_device", this::onShowPrivacyPage);
        LifeCycleBus.getInstance().subscribe(this, "sceneCreateProgress", this::onSceneProgressChanged);
        LifeCycleBus.getInstance().subscribe(this, "HOTLINE_CODE", this::showHotLineMessage);
        LifeCycleBus.getInstance().subscribe(this, "EventBusConst_SCENE_CREATE_ROOM_SELECT_FINISH", this::onRoomSelected);
        LifeCycleBus.getInstance().subscribe(this, "EventBusConst_ADD_SUBSYSTEM_ECA_SUCC", this::dispatchPairWhenResumed);
    }

    /**
     * Recounts events per flow from the detail. Flows whose event list is null get no entry, so
     * list positions match flow indexes only while every flow has an event list. Untitled events
     * are not counted, and an event type containing manualEvent counts as manual. For example,
     * titled events of a manual type and a timer type give eventCount 2, manualEventCount 1 and
     * autoEventCount 1.
     */
    public final void rebuildEventInfos() {
        List<ScenarioInfo> scenarioInfoList = createViewModel.getScenarioDetail().getFlow();
        eventInfoList.clear();
        for (ScenarioInfo scenarioInfo : scenarioInfoList) {
            List<ScenarioTriggerEvent> eventList = scenarioInfo.getTrigger().getEvents();
            if (eventList == null) {
                continue;
            }
            EventInfo eventInfo;
            int eventCount = 0;
            int autoEventCount = 0;
            int manualEventCount = 0;

            for (ScenarioTriggerEvent eventModule : eventList) {
                if (eventModule.getTitle() == null || eventModule.getTitle().isEmpty()) {
                    continue;
                }
                eventCount++;
                if (eventModule.getEventType().contains("manualEvent")) {
                    manualEventCount++;
                } else {
                    autoEventCount++;
                }
            }
            eventInfo = EventInfo.builder().autoEventCount(autoEventCount).manualEventCount(manualEventCount).eventCount(eventCount).build();
            eventInfoList.add(eventInfo);
        }
    }

    /**
     * True when the error tip in the action adapter's header view shows text; false when the
     * fragment, its state, the adapter or the header is missing.
     */
    public final boolean hasNameError() {
        AtomicBoolean result = new AtomicBoolean(false);
        OptionalX.ofNullable(sceneCreateFragment)
                .map(SceneCreateFragment::getCreateState)
                .map(SceneCreateHelper::getActionAdapter)
                .map(ActionAdapter::getHeaderView)
                .ifPresent(header -> result.set(!StringUtils.isEmpty(((TextView)header.findViewById(R.id.edit_error_tip)).getText().toString())));
        return result.get();
    }

    @HAInstrumented
    private void onGiveUpClicked(DialogInterface dialog, int which) {
        biOperLogClick("click_confirm_or_cancel_scenario", "",
                "give_up_button", "");
        dialog.dismiss();
        finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Edit anyway
     */
    @HAInstrumented
    private void onEditAnywayClicked(InvalidDetectionView invalidDetectionView, JsonObject jsonObject, DialogInterface dialog, int which) {
        // Return to editing: when the dialog's check box is ticked, detection is turned off for
        // this session and persisted, so later saves skip the dialog. The dialog closes and the
        // user stays on the page.
        boolean checkStatus = invalidDetectionView.getCheckStatus();
        if (checkStatus) {
            createSaveUpdateFlag = false;
            SpUtils.saveDetectionDialog(false);
        }

        BiUtils.getHiScenarioClick("click_eca_dialog_edit", "page_mine_create_scenario",
                "", jsonObject.toString(), "", "", "");
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    private void onGiveUpAndExit(DialogInterface dialog, int which) {
        biOperLogClick("click_confirm_or_cancel_scenario",
                createViewModel.getScenarioDetail().getScenarioCard().getScenarioCardId(), "give_up_button", "");
        dialog.dismiss();
        finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Hot-line messages are dropped unless the activity is at least STARTED, so no dialog is shown
     * over a stopped screen.
     */
    private void showHotLineMessage(Object object) {
        Map<String, String> map = FindBugs.cast(object);
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        int handleRes = HotLineServiceHelper.getInstance().handleHotLineMsg(map);
        HotLineServiceHelper.getInstance().showHotLineDialog(this, handleRes, getSupportFragmentManager());
    }

    /**
     * Handles the room picked after saving. A null message just exits. A name already used in the
     * target room opens a rename dialog inside the editor's child fragment manager. Otherwise the
     * scenario is moved to that room in the current home over the network.
     */
    private void onRoomSelected(Object obj) {
        RoomSelectMsgBean msgBean = FindBugs.cast(obj);
        if (msgBean == null) {
            exitAfterSave();
            return;
        }

        if (TitleRenameUtil.isDuplicateSceneName(msgBean.getSceneName(), msgBean.getRoomLabel().getRoomId(),
                msgBean.getScenarioCardId())) {
            String title = getString(R.string.hiscenario_rename_scenes);
            String tip = getString(R.string.hiscenario_create_scene_rename_tip);
            String inputString = msgBean.getSceneName();
            // Same tip order as renameScene: a name over 64 characters gets the length tip unless
            // a special character is also found.
            if (inputString.length() > 64) {
                tip = getString(R.string.hiscenario_rename_max_limit);
            }

            if (StringUtils.isContainsSpecialCharacters(inputString)
                    || ScenarioCommonUtil.isContainsSpecialCharactersForScenarioName(inputString)) {
                tip = getString(R.string.hiscenario_cannot_contains_special_chars);
            }
            String editHint = getString(R.string.hiscenario_input_scenes_name);
            EditDlg.EditParams editParams = new EditDlg.EditParams(title, inputString, 64, editHint, tip);
            Bundle bundle = new Bundle();
            bundle.putString("editParams", GsonUtils.toJson(editParams));
            ScenarioTitleTextDlg dlg = new ScenarioTitleTextDlg();
            dlg.setArguments(bundle);
            dlg.scenarioDetail = createViewModel.getScenarioDetail();
            dlg.setOnBtnClickListener(new TitleEditConfirmListener(this, dlg, msgBean));
            dlg.show(sceneCreateFragment.getChildFragmentManager(), ScenarioTitleTextDlg.class.getName());
            return;
        }
        String scenarioId = msgBean.getScenarioCardId();
        String roomId = msgBean.getRoomLabel().getRoomId();
        MoveSpaceReq req = MoveSpaceReq.builder().homeId(HomeUtil.getCurrentHomeId()).roomId(roomId).scenarioId(scenarioId).build();
        NetworkService.proxy().moveSpace(req).enqueue(new MoveSpaceCallback(this, req));
    }

    /**
     * updateCardType
     *
     * @param list list
     */
    public final void updateCardType(List<EventInfo> list) {
        // Sets the card type from event counts summed over all flows. Manual and automatic events
        // together make AUTO_AND_MANUAL, manual only makes MANUAL, and anything else, including no
        // events, makes AUTO. Only AUTO hides the card from the quick menu. For example, flows
        // with manual counts 1 and 0 and auto counts 0 and 2 total 1 and 2, giving
        // AUTO_AND_MANUAL.
        int listLen = list.size();
        int manualEventCount = 0;
        int autoEventCount = 0;

        for (int i = 0; i < listLen; i++) {
            manualEventCount += list.get(i).getManualEventCount();
            autoEventCount += list.get(i).getAutoEventCount();
        }

        ScenarioCard scenarioCard = createViewModel.getScenarioDetail().getScenarioCard();
        if (manualEventCount > 0 && autoEventCount > 0) {
            scenarioCard.setType(ScenarioCard.CardType.AUTO_AND_MANUAL.value());
            scenarioCard.getSettings().setQuickMenu(ScenarioCardSetting.DisplayInQuickMenu.SHOW.value());
        } else if (manualEventCount > 0) {
            scenarioCard.setType(ScenarioCard.CardType.MANUAL.value());
            scenarioCard.getSettings().setQuickMenu(ScenarioCardSetting.DisplayInQuickMenu.SHOW.value());
        } else {
            scenarioCard.setType(ScenarioCard.CardType.AUTO.value());
            scenarioCard.getSettings().setQuickMenu(ScenarioCardSetting.DisplayInQuickMenu.HIDE.value());
        }
    }

    @Override
    public final void showErrorMessage(String message) {
        try {
            createViewModel.setScenarioDetail(GsonUtils.fromJson(message, ScenarioDetail.class));
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }

        sceneCreateFragment.sceneListener.showEmptyState(
                GsonUtils.toJson(sceneCreateFragment.createState.getScenarioDetail()));
        RecyclerView.Adapter adapter = sceneCreateFragment.createState.actionAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * setConfirmButtonState
     *
     * @param state boolean
     */
    public final void setConfirmButtonState(boolean state) {
        // Keeps background, title button style and clickability in step, so a disabled confirm
        // both looks disabled and ignores taps.
        if (state) {
            rightButton.setBackgroundResource(R.drawable.hiscenario_state_list_drawable_confirm);
            mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
        } else {
            rightButton.setBackgroundResource(R.drawable.hiscenario_layer_drawable_confirm_disabled);
            mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_DISABLED);
        }
        rightButton.setClickable(state);
    }

    /**
     * Deferred form of onSubsystemAbility queued by dispatchPairWhenResumed.
     */
    private void handlePairEvent(Pair<String, Object> eca) {
        onSubsystemAbility(eca);
    }

    /**
     * Adds an event to the current flow. Any-logic event types switch the flow to any logic. The
     * manual or automatic count and the event count for the flow are bumped, then the card type
     * and flow types are recomputed.
     */
    public final void addTriggerEvent(ScenarioTriggerEvent scenarioEvent) {
        addEventToFlow(scenarioEvent);
        if (SceneFragmentHelper.isAnyLogic(scenarioEvent.getEventType())) {
            createViewModel.getScenarioDetail().getFlow().get(flowIndex).getTrigger().setEventLogic("any");
        }
        int manualEventCount = eventInfoList.get(flowIndex).getManualEventCount();
        int autoEventCount = eventInfoList.get(flowIndex).getAutoEventCount();
        if (scenarioEvent.getEventType().contains("manualEvent")) {
            eventInfoList.get(flowIndex).setManualEventCount(++manualEventCount);
        } else {
            eventInfoList.get(flowIndex).setAutoEventCount(++autoEventCount);
        }
        updateCardType(eventInfoList);
        int eventCount = eventInfoList.get(flowIndex).getEventCount() + 1;
        eventInfoList.get(flowIndex).setEventCount(eventCount);
        SceneFragmentHelper.setFlowType(createViewModel.getScenarioDetail().getFlow());
    }

    @Override
    public final void openDeviceDetail2(String keyFragmentTag, String LastFragment) {
        openDeviceDetail(keyFragmentTag, LastFragment, new Bundle());
    }

    @Override
    public final void onTitleChanged(String resource, String payload) {
        switch (resource) {
            case "addEventFragment":
                ScenarioTriggerEvent triggerEvent;
                try {
                    triggerEvent = GsonUtils.fromJson(payload, ScenarioTriggerEvent.class);
                } catch (GsonUtilException e) {
                    throw new IllegalStateException();
                }
                addTriggerEvent(triggerEvent);
                break;
            case "addConditionFragment":
                ScenarioTriggerCondition scenarioTriggerCondition;
                try {
                    scenarioTriggerCondition = GsonUtils.fromJson(payload, ScenarioTriggerCondition.class);
                } catch (GsonUtilException e) {
                    throw new IllegalStateException();
                }
                addTriggerCondition(scenarioTriggerCondition);
                resource = "addEventFragment";
                break;
            case "addActionFragment":
                addActionFromJson(payload);
                break;
            case "voiceSkillsFragment":
                ScenarioDetail detail;
                try {
                    detail = GsonUtils.fromJson(payload, ScenarioDetail.class);
                } catch (GsonUtilException e) {
                    throw new IllegalStateException();
                }
                createViewModel.setScenarioDetail(detail);
                rebuildEventInfos();
                resource = "addActionFragment";
                break;
            default:
                break;
        }
        refreshAndShowFragment(resource);
    }

    @Override
    public final void navigateTo(String title) {
        TextView textView = titleTextView;
        if (textView != null) {
            textView.setText(title);
        }
    }

    @Override
    public final void hideDialog(String jsonString) {
        Type type = TypeToken.getParameterized(List.class, UploadFile.class).getType();
        try {
            List<UploadFile> uploadFiles = GsonUtils.fromJson(jsonString, type);
            if (!CollectionUtils.isEmpty(uploadFiles)) {
                HashMap<String, UploadFile> uploadFileMap = new HashMap<>();
                for (UploadFile uploadFile : uploadFiles) {
                    if (!TextUtils.isEmpty(uploadFile.getResourceId())) {
                        uploadFileMap.put(uploadFile.getResourceId(), uploadFile);
                    }
                }
                sceneCreateFragment.uploadFileMap = uploadFileMap;
            }
            FastLogger.info("uploadFile succeed");
        } catch (GsonUtilException e) {
            FastLogger.error("uploadFile failed");
        }
    }

    @HAInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Mode multi_flow shows the multi-flow title; any other mode shows the default create title.
     */
    private void updateTitleForMode(Object object) {
        String mode = FindBugs.cast(object);
        createTitle = getString(mode.equals("multi_flow") ? R.string.hiscenario_multi_create_flow
                : R.string.hiscenario_create_title_createScene);
        titleTextView.setText(createTitle);
    }

    /**
     * Value 1013 opens the save confirmation; 1014 finishes with a not-saved result; other values
     * are ignored.
     */
    private void onSceneUpdateEvent(Object eventType) {
        int what = (Integer) FindBugs.cast(eventType);

        switch (what) {
            case 1013:
                showSaveConfirmDialog();
                break;
            case 1014:
                finishWithResult(false);
                break;
            default:
                break;
        }
    }

    /**
     * handleDeviceSelectResult
     *
     * @param result string
     * @param key string
     */
    public final void handleDeviceSelectResult(String result, String key) {
        // Adds a device selection to the current flow by key: event, action or condition. Empty
        // input or an unknown key changes nothing.
        if (TextUtils.isEmpty(result) || TextUtils.isEmpty(key)) {
            return;
        }

        // 添加事件数据返回的处理逻辑
        if (key.equals("event")) {
            FastLogger.info("scene create addDeviceEventSuccess");
            String actionEvent = result;
            if (TextUtils.isEmpty(actionEvent)) {
                FastLogger.error("actionEventModule is empty");
                return;
            }
            // A parse failure here only logs and leaves the module null, so the event is skipped
            // instead of throwing.
            ScenarioTriggerEvent actionEventModule = null;
            try {
                actionEventModule = GsonUtils.fromJson(actionEvent, ScenarioTriggerEvent.class);
            } catch (GsonUtilException e) {
                FastLogger.error("parse actionEventModule failed");
            }

            if (actionEventModule == null) {
                return;
            }

            addEventToFlow(actionEventModule);

            int manualEventCount = eventInfoList.get(flowIndex).getManualEventCount();
            int autoEventCount = eventInfoList.get(flowIndex).getAutoEventCount();
            if (actionEventModule.getEventType().contains("manualEvent")) {
                eventInfoList.get(flowIndex).setManualEventCount(++manualEventCount);
            } else {
                eventInfoList.get(flowIndex).setAutoEventCount(++autoEventCount);
            }

            // Counts are bumped after the add, then the card type and flow types are recomputed
            // from them.
            int eventCount = eventInfoList.get(flowIndex).getEventCount() + 1;
            eventInfoList.get(flowIndex).setEventCount(eventCount);
            updateCardType(eventInfoList);
            SceneFragmentHelper.setFlowType(createViewModel.getScenarioDetail().getFlow());
        }

        if (key.equals("action")) {
            FastLogger.info("scene create addDeviceActionSuccess");

            String recoveryEca = result;
            if (TextUtils.isEmpty(recoveryEca)) {
                FastLogger.error("ecaModule is empty");
                return;
            }

            ScenarioAction ecaModule = null;
            try {
                ecaModule = GsonUtils.fromJson(recoveryEca, ScenarioAction.class);
            } catch (GsonUtilException e) {
                FastLogger.error("parse actionEventModule failed");
            }

            if (ecaModule == null) {
                return;
            }

            // Added actions are enabled and get fresh ids for themselves and their nested actions
            // before going to the end of the flow's action list.
            ecaModule.setEnabled(true);
            ecaModule.setActionId(UUID.randomUUID().toString());

            if (ecaModule.getActions() != null) {
                for (ScenarioAction singleAction : ecaModule.getActions()) {
                    singleAction.setActionId(UUID.randomUUID().toString());
                }
            }

            createViewModel.getScenarioDetail().getFlow().get(flowIndex).getActions().add(ecaModule);
        }

        if (key.equals("condition")) {
            FastLogger.info("scene create addDeviceConditionSuccess");
            String triggerConditionJson = result;

            ScenarioTriggerCondition triggerConditionModule;
            try {
                triggerConditionModule = GsonUtils.fromJson(triggerConditionJson, ScenarioTriggerCondition.class);
            } catch (GsonUtilException e) {
                // Unlike events and actions, a malformed condition throws IllegalStateException.
                throw new IllegalStateException();
            }
            if (triggerConditionModule == null) {
                return;
            }

            addTriggerCondition(triggerConditionModule);
        }
    }

    @HAInstrumented
    private void onSaveAnywayClicked(InvalidDetectionView invalidDetectionView, JsonObject jsonObject, DialogInterface dialog, int which) {
        boolean checkStatus = invalidDetectionView.getCheckStatus();
        if (checkStatus) {
            createSaveUpdateFlag = false;
            SpUtils.saveDetectionDialog(false);
        }

        BiUtils.getHiScenarioClick("click_eca_dialog_save", "page_mine_create_scenario", "",
                jsonObject.toString(), "", "", "");
        dialog.dismiss();
        finishWithResult(true);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @Override
    public final void onItemSelected(String ecaString, String type) {
        handleDeviceSelectResult(ecaString, type);
        refreshAndShowFragment("deviceSelectFragment");
    }

    @Override
    public final void setEditable(boolean isTrigger) {
        OptionalX.ofNullable(this.rightButton).ifPresent(btn -> btn.setEnabled(isTrigger));
    }

    @Override
    public final void showEmptyState(String json) {
        FastLogger.info("scene create updateBubbleData");
        try {
            createViewModel.setScenarioDetail(GsonUtils.fromJson(json, ScenarioDetail.class));
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        FastLogger.info("scene create updateEventLogic");
        AddECAHelper.getInstance().setData(createViewModel.getScenarioDetail(), flowIndex);
    }

    /**
     * Shows the editor with arguments from the activity's fields. Preselected entries add resource
     * addEventMessage and the preselected type. If the editor's state is already saved the call
     * only logs and returns, leaving currentFragment unchanged.
     */
    public final void showSceneCreateFragment(boolean isPreSelected) {
        SceneCreateFragment sceneCreateFragmentTemp = sceneCreateFragment;

        Bundle bundle = new Bundle();
        bundle.putBoolean("detailFlag", detailFlag);
        bundle.putString("from", from);
        bundle.putBoolean("jump2Mine", jumpIfSuccess);
        bundle.putString("cardRoomId", roomId);

        if (isPreSelected) {
            bundle.putString("resource", "addEventMessage");
            bundle.putInt("preSelectType", preSelectType);
        }

        if (sceneCreateFragmentTemp.isRemoving()) {
            if (sceneCreateFragmentTemp.getArguments() != null) {
                sceneCreateFragmentTemp.getArguments().putAll(bundle);
            }
        } else {
            if (sceneCreateFragmentTemp.isStateSaved()) {
                FastLogger.error("Cause sceneCreateFragment already added and state has been saved,So ignore");
                return;
            }
            sceneCreateFragmentTemp.setArguments(bundle);
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (sceneCreateFragmentTemp.isAdded()) {
            // An editor that is not yet added is added under its simple class name, the tag
            // initFragments and switchFragment look for.
            ft.hide(sceneCreateFragmentTemp).show(sceneCreateFragmentTemp);
        } else {
            ft.add(R.id.flt_scene_create, sceneCreateFragmentTemp, sceneCreateFragmentTemp.getClass().getSimpleName());
        }

        // Commits allowing state loss, so a commit after onSaveInstanceState does not throw,
        // though the change is not kept in saved state.
        ft.commitAllowingStateLoss();
        currentFragment = sceneCreateFragmentTemp;
    }

    @HAInstrumented
    private void onRenameConfirmed(DialogInterface dialog, int which) {
        String nicknameInput = sceneCreateFragment.sceneNameEdit.getText().toString().trim();
        if (createViewModel.getScenarioDetail() != null && createViewModel.getScenarioDetail().getScenarioCard() != null) {
            createViewModel.getScenarioDetail().getScenarioCard().setTitle(nicknameInput);
        }
        renameScene(nicknameInput);
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @Override
    public final void showScenarioDetail(ScenarioDetail detail) {
        createViewModel.setScenarioDetail(detail);
    }

    @Override
    public final void showLoading(String inputJson) {
        ScenarioTriggerCondition triggerCondition;
        try {
            triggerCondition = GsonUtils.fromJson(inputJson, ScenarioTriggerCondition.class);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        addTriggerCondition(triggerCondition);

        refreshAndShowFragment("addEventFragment");
    }

    /**
     * Gives the condition a fresh id, creates the flow's condition list if missing and inserts at
     * the position SceneFragmentHelper computes from the list, then recounts events.
     */
    public final void addTriggerCondition(ScenarioTriggerCondition condition) {
        condition.setConditionId(UUID.randomUUID().toString());

        ScenarioTrigger trigger = createViewModel.getScenarioDetail().getFlow().get(flowIndex).getTrigger();

        List<ScenarioTriggerCondition> conditionModuleList = trigger.getConditions();
        if (conditionModuleList == null) {
            conditionModuleList = new ArrayList<>();
            trigger.setConditions(conditionModuleList);
        }
        int addIndex = SceneFragmentHelper.getConditionLen(conditionModuleList);
        conditionModuleList.add(addIndex, condition);
        rebuildEventInfos();
    }

    /**
     * 尝试添加事件到flow中,若添加失败则不对内存中的scenarioDetail作任何修改
     */
    public final void addEventToFlow(ScenarioTriggerEvent event) {
        // The insert position is computed before the id is set. When ScenarioOperUtil reports the
        // event as manual and the detail as already having a manual event, it returns without
        // touching the flow.
        int addIndex = SceneFragmentHelper.getEventLen(createViewModel.getScenarioDetail().getFlow().get(flowIndex).getTrigger().getEvents());
        event.setEventId(UUID.randomUUID().toString());
        if (ScenarioOperUtil.isManualEvent(event) && ScenarioOperUtil.hasManualEvent(createViewModel.getScenarioDetail())) {
            return;
        }
        createViewModel.getScenarioDetail().getFlow().get(flowIndex).getTrigger().getEvents().add(addIndex, event);
        rebuildEventInfos();
    }

    @HAInstrumented
    private void onSaveClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        biOperLogClick("click_confirm_or_cancel_scenario", "",
                "save_button", "succ");

        sceneCreateFragment.createSceneFromZero(SpUtils.getDetectionDialog()
                && "true".equals(CloudGeneralSettingsUtil.getInstance().getDataIntentKey("ecaCheckSwitch",
                "ecaCheckSwitch.switch")));
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    private void onSaveWithTitleCheck(DialogInterface dialog, int which) {
        biOperLogClick("click_confirm_or_cancel_scenario", "",
                "save_button", "succ");
        dialog.dismiss();
        String str = FindBugs.cast(rightButton.getTag());
        if (rightButton.getTag() != null && !TextUtils.isEmpty(str)) {
            ToastHelper.showToast(str);
        } else {
            String nicknameInput = "";
            if (sceneCreateFragment.isAdded()) {
                nicknameInput = sceneCreateFragment.sceneNameEdit.getText().toString().trim();
                createViewModel.getScenarioDetail().getScenarioCard().setTitle(nicknameInput);
            }
            renameScene(nicknameInput);
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @Override
    public final void onParamsUpdated(GenericParams param, String buddle) {
        SceneCreateFragment targetFragment = sceneCreateFragment;
        switchFragment(findFragmentByName(buddle), targetFragment, false);
        if (!TextUtils.isEmpty(createTitle)) {
            navigateTo(createTitle);
        }
        sceneCreateFragment.onBubbleColorChanged(param);
    }

    @Override
    public final void openDeviceDetail(String scene, String route, Bundle buddle) {
        Fragment nextFragment = findFragmentByName(route);
        if (nextFragment == null) {
            FastLogger.error("Target fragment not hit or has been destroyed.");
            return;
        }
        buddle.putString("resource", scene);
        buddle.putString("deviceEventType;", EventConflictHelper.getDeviceEventType(createViewModel.getScenarioDetail(), flowIndex));
        buddle.putInt("intent_key_event_num", createViewModel.getScenarioDetail().getFlow().get(flowIndex).getTrigger().getEvents().size());

        if (nextFragment.isRemoving()) {
            if (nextFragment.getArguments() != null) {
                nextFragment.getArguments().putAll(buddle);
            }
        } else {
            if (nextFragment.isStateSaved()) {
                FastLogger.error("Cause fragment already added and state has been saved,So ignore");
                return;
            }
            nextFragment.setArguments(buddle);
        }
        // The source key also names the fragment to leave, so an unknown source makes the switch a
        // no-op after the arguments are set.
        switchFragment(findFragmentByName(scene), nextFragment, false);
    }

    /**
     * finishWithResult
     *
     * @param result boolean
     */
    public final void finishWithResult(boolean result) {
        // When called from SceneDetailActivity, the detail, source, save result and upload records
        // go back over the bus for that screen to apply. Otherwise the scenario is updated
        // directly with no handler for the result. Both paths then finish.
        if (getCallingActivity() != null && getCallingActivity().getClassName().endsWith("SceneDetailActivity")) {
            Intent intent = new Intent(SceneCreateActivity.this, SceneDetailActivity.class);
            intent.putExtra("sceneJson", GsonUtils.toJson(createViewModel.getScenarioDetail()));
            intent.putExtra("from", from);
            intent.putExtra("from_scenedetail_result_save", result);
            intent.putExtra("extra_upload_record", GsonUtils.toJson(sceneCreateFragment.uploadFileMap));
            LifeCycleBus.getInstance().publish("hiscenario_scene_create_back", intent);
        } else {
            SceneUpdateProxy.updateScenarioByDetail(createViewModel.getScenarioDetail(), null, false,
                    false);
        }
        finish();
    }

    /**
     * showDeviceList
     *
     * @param addActionFragment string
     * @param selectDeviceList list
     */
    @Override
    public final void showDeviceList(String addActionFragment, List selectDeviceList) {
        // Appends each selected action to the current flow, enabling it and giving it and its
        // nested actions fresh ids, then returns to the editor. An empty or missing list does
        // nothing, not even a refresh.
        if (CollectionUtils.isEmpty(selectDeviceList)) {
            return;
        }

        for (int i = 0; i < selectDeviceList.size(); i++) {
            createViewModel.getScenarioDetail().getFlow().get(flowIndex).getActions().add((ScenarioAction) selectDeviceList.get(i));

            ((ScenarioAction) selectDeviceList.get(i)).setEnabled(true);
            ((ScenarioAction) selectDeviceList.get(i))
                    .setActionId(UUID.randomUUID().toString());

            if (((ScenarioAction) selectDeviceList.get(i)).getActions() != null) {
                for (ScenarioAction singleAction : ((ScenarioAction) selectDeviceList.get(i))
                        .getActions()) {
                    singleAction.setActionId(UUID.randomUUID().toString());
                }
            }
        }

        refreshAndShowFragment(addActionFragment);
    }

    /**
     * onSubsystemAbility
     *
     * @param eca pair
     */
    public final void onSubsystemAbility(Pair<String, Object> eca) {
        // Dispatches an added-subsystem result by the pair's first value. Actions arrive as a
        // list, events and conditions as JSON strings, and additional conditions as GenericParams.
        // Any other type is only logged.
        if (Objects.equals(eca.first, "action")) {
            showDeviceList("addActionFragment", (List) eca.second);
        } else if (Objects.equals(eca.first, "event")) {
            handleDeviceSelectResult((String) eca.second, "event");
            refreshAndShowFragment("addEventFragment");
        } else if (Objects.equals(eca.first, "condition")) {
            handleDeviceSelectResult((String) eca.second, "condition");
            refreshAndShowFragment("addEventFragment");
        } else if (Objects.equals(eca.first, "additionalCondition")) {
            onParamsUpdated((GenericParams) eca.second, "addEventFragment");
        } else {
            FastLogger.error("SceneCreateActivity onAddSubsystemAbility type error!");
        }
    }

    @Override
    public final void onNameUpdated(String scenario, String type) {
        FastLogger.info("scene create deleteActionEventSuccess");
        try {
            createViewModel.setScenarioDetail(GsonUtils.fromJson(scenario, ScenarioDetail.class));
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        rebuildEventInfos();

        int manualEventCount = eventInfoList.get(flowIndex).getManualEventCount();
        int autoEventCount = eventInfoList.get(flowIndex).getAutoEventCount();
        updateCardType(eventInfoList);

        if (manualEventCount == 0) {
            boolean isNormalEvent = true;
            List<ScenarioTriggerEvent> updateEventList = createViewModel.getScenarioDetail().getFlow().get(flowIndex).getTrigger().getEvents();
            if (updateEventList.size() > 0) {
                isNormalEvent = !SceneFragmentHelper.isAnyLogic(updateEventList.get(0).getEventType());
            }
            if (autoEventCount <= 1 && isNormalEvent) {
                createViewModel.getScenarioDetail().getFlow().get(flowIndex).getTrigger().setEventLogic("");
            }
        }

        if (!TextUtils.isEmpty(type)) {
            int eventCount = eventInfoList.get(flowIndex).getEventCount() - 1;
            eventInfoList.get(flowIndex).setEventCount(eventCount);
        }

        sceneCreateFragment.sceneListener.showEmptyState(
                GsonUtils.toJson(sceneCreateFragment.createState.getScenarioDetail()));
        RecyclerView.Adapter adapter = sceneCreateFragment.createState.actionAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        FastLogger.info("scene create updateEventLogic");
        AddECAHelper.getInstance().setData(createViewModel.getScenarioDetail(), flowIndex);
        showSceneCreateFragment(false);

        if (!TextUtils.isEmpty(createTitle)) {
            navigateTo(createTitle);
        }
    }

    public final String getSceneJsonFromIntent(SafeIntent safeIntent) {
        // Picks the scenario JSON in priority order: the cached create detail or cached detail for
        // sceneJson_id, otherwise the raw sceneJson extra.
        String sceneJsonId = safeIntent.getStringExtra("sceneJson_id");

        String sceneJson;
        if (TextUtils.isEmpty(sceneJsonId)) {
            sceneJson = safeIntent.getStringExtra("sceneJson");
        } else {
            sceneJson = ScenarioCacheUtil.getCreateDetailByCache(sceneJsonId);
            if (StringUtils.isEmpty(sceneJson)) {
                sceneJson = ScenarioCacheUtil.getDetailStrByCache(sceneJsonId);
            }
        }

        String zeroTemplate = DataStore.getInstance().getString("scenario_from_zero_template");
        String version = DataStore.getInstance().getString("scenario_from_zero_template_version");
        // A stored zero template of the running service version overrides the intent for
        // smart-home sources and marks the session as a new creation.
        if (ScenarioCreateHelper.isSmartHomeCreateSource(this.from) && !TextUtils.isEmpty(zeroTemplate)
                && (String.valueOf(FGCUtils.INSTANCE.getServiceVersion())).equals(version)) {
            detailFlag = false;
            sceneJson = zeroTemplate;
        }

        // With no JSON the bundled default template is loaded as a new creation; the confirm state
        // is set here, before the editor fragment exists, so hasNameError reports false and
        // confirm is enabled.
        if (TextUtils.isEmpty(sceneJson)) {
            detailFlag = false;
            SceneFragmentHelper.setCanShowDeviceDeleteTip(false);

            setConfirmButtonState(!hasNameError());
            sceneJson = ReflectionUtils.replaceResource(FileUtils.getRawResource(R.raw.hiscenario_template_create_scene), this);
            createTitle = getString(R.string.hiscenario_create_title_createScene);
        }
        return sceneJson;
    }

    /**
     * initFragments
     *
     * @param savedInstanceState Bundle
     */
    public final void initFragments(Bundle savedInstanceState) {
        // On a fresh start every fragment is created and only the editor is shown. On restore,
        // fragments are looked up by their simple-class-name tags, with new instances for any not
        // found, and the saved current and last fragments are resolved the same way.
        fragmentManager = getSupportFragmentManager();

        if (savedInstanceState == null) {
            sceneCreateFragment = new SceneCreateFragment();
            addEventFragment = new AddEventFragment();
            addActionFragment = new AddActionFragment();
            deviceSelectFragment = new DeviceSelectFragment();
            deviceMultiSelectFragment = new DeviceMultiSelectFragment();
            skillYiFragment = new SkillYiFragment();
            selectAppFragment = new SelectAppFragment();
            voiceSkillsFragment = new VoiceSkillsFragment();
            showSceneCreateFragment(isPreSelected);
        } else {
            sceneCreateFragment = fragmentManager.findFragmentByTag("SceneCreateFragment") != null
                    ? (SceneCreateFragment) FindBugs.cast(fragmentManager.findFragmentByTag("SceneCreateFragment")) : new SceneCreateFragment();
            addEventFragment = fragmentManager.findFragmentByTag("AddEventFragment") != null
                    ? (AddEventFragment) FindBugs.cast(fragmentManager.findFragmentByTag("AddEventFragment")) : new AddEventFragment();
            addActionFragment = fragmentManager.findFragmentByTag("AddActionFragment") != null
                    ? (AddActionFragment) FindBugs.cast(fragmentManager.findFragmentByTag("AddActionFragment")) : new AddActionFragment();
            deviceSelectFragment = fragmentManager.findFragmentByTag("DeviceSelectFragment") != null
                    ? (DeviceSelectFragment) FindBugs.cast(fragmentManager.findFragmentByTag("DeviceSelectFragment")) : new DeviceSelectFragment();
            deviceMultiSelectFragment = fragmentManager.findFragmentByTag("DeviceMultiSelectFragment") != null
                    ? (DeviceMultiSelectFragment) FindBugs.cast(fragmentManager.findFragmentByTag("DeviceMultiSelectFragment")) : new DeviceMultiSelectFragment();
            skillYiFragment = fragmentManager.findFragmentByTag("SkillYiFragment") != null
                    ? (SkillYiFragment) FindBugs.cast(fragmentManager.findFragmentByTag("SkillYiFragment")) : new SkillYiFragment();
            selectAppFragment = fragmentManager.findFragmentByTag("SelectAppFragment") != null
                    ? (SelectAppFragment) FindBugs.cast(fragmentManager.findFragmentByTag("SelectAppFragment")) : new SelectAppFragment();
            voiceSkillsFragment = fragmentManager.findFragmentByTag("VoiceSkillsFragment") != null
                    ? (VoiceSkillsFragment) FindBugs.cast(fragmentManager.findFragmentByTag("VoiceSkillsFragment")) : new VoiceSkillsFragment();

            String curFrag = savedInstanceState.getString("currentFragment");
            currentFragment = fragmentManager.findFragmentByTag(curFrag);
            if (savedInstanceState.getString("lastFragment") != null) {
                lastFragment = fragmentManager.findFragmentByTag(savedInstanceState.getString("lastFragment"));
            }

            // The title is re-applied 500 ms later, after the restore transaction below has been
            // committed.
            new Handler().postDelayed(this::updateTitle, 500L);
            FragmentTransaction ft = fragmentManager.beginTransaction();

            // Every added fragment is hidden and the editor is added if missing, then only the
            // saved current fragment, or the editor when none resolves, is shown.
            if (!sceneCreateFragment.isAdded()) {
                ft.add(R.id.flt_scene_create, sceneCreateFragment, sceneCreateFragment.getClass().getSimpleName());
            }
            ft.hide(sceneCreateFragment);
            if (addEventFragment.isAdded()) {
                ft.hide(addEventFragment);
            }
            if (addActionFragment.isAdded()) {
                ft.hide(addActionFragment);
            }
            if (deviceSelectFragment.isAdded()) {
                ft.hide(deviceSelectFragment);
            }
            if (deviceMultiSelectFragment.isAdded()) {
                ft.hide(deviceMultiSelectFragment);
            }
            if (skillYiFragment.isAdded()) {
                ft.hide(skillYiFragment);
            }
            if (voiceSkillsFragment.isAdded()) {
                ft.hide(voiceSkillsFragment);
            }

            // The confirm button is visible only on the editor and skill fragments; the add
            // fragments also get the back button style.
            if (!(currentFragment instanceof SceneCreateFragment || currentFragment instanceof SkillYiFragment)) {
                rightButton.setVisibility(View.INVISIBLE);
            }

            if (currentFragment instanceof AddEventFragment || currentFragment instanceof AddActionFragment) {
                mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
            }

            ft.show(currentFragment == null ? sceneCreateFragment : currentFragment).commit();
        }
    }

    /**
     * switchFragment
     *
     * @param from Fragment
     * @param to Fragment
     * @param isBack boolean
     */
    public final void switchFragment(Fragment from, Fragment to, boolean isBack) {
        // Does nothing when either fragment is null or the manager is destroyed. It hides every
        // fragment, then adds or shows the target and sets title, buttons and slide direction for
        // it. currentFragment and lastFragment are updated last.
        if (from == null || to == null || fragmentManager.isDestroyed()) {
            return;
        }
        FragmentTransaction truncation = fragmentManager.beginTransaction();
        List<Fragment> fragmentlist = fragmentManager.getFragments();
        for (Fragment mIndexFragment : fragmentlist) {
            truncation.hide(mIndexFragment);
        }
        // Runs pending transactions, such as earlier commitAllowingStateLoss calls, so the isAdded
        // check below sees fragments added by them.
        fragmentManager.executePendingTransactions();

        if (!to.isAdded()) {
            truncation.add(R.id.flt_scene_create, to, to.getClass().getSimpleName());
        } else {
            truncation.show(to);
        }

        // The tag is the simple class name each fragment was added under; each fragment gets its
        // title and button state from it, and an unmatched tag leaves them unchanged.
        String tag = to.getTag();
        leftButton.setBackgroundResource(R.drawable.hiscenario_state_list_drawable_back);
        switch (tag) {
            case "SceneCreateFragment":
                leftButton.setBackgroundResource(R.drawable.hiscenario_state_list_drawable_cancel);
                Bundle bundle = new Bundle();
                bundle.putBoolean("detailFlag", detailFlag);
                // The editor gets a fresh detailFlag argument; arguments are skipped once its
                // state is saved, because setArguments would throw.
                if (sceneCreateFragment.isRemoving()) {
                    if (sceneCreateFragment.getArguments() != null) {
                        sceneCreateFragment.getArguments().putAll(bundle);
                    }
                } else {
                    if (!sceneCreateFragment.isStateSaved()) {
                        sceneCreateFragment.setArguments(bundle);
                    }
                }
                // Edited scenarios show an empty title (the editor shows the name), while new
                // creations show the create title; confirm is visible either way.
                if (detailFlag) {
                    createTitle = "";
                    titleTextView.setText(createTitle);
                    rightButton.setVisibility(View.VISIBLE);
                } else {
                    createTitle = getString(R.string.hiscenario_create_title_createScene);
                    titleTextView.setText(createTitle);
                    rightButton.setVisibility(View.VISIBLE);
                }
                break;
            case "AddEventFragment":
                createTitle = getString(R.string.hiscenario_create_title_addTrigger);
                titleTextView.setText(createTitle);
                rightButton.setVisibility(View.INVISIBLE);
                mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
                break;
            case "AddActionFragment":
                createTitle = getString(R.string.hiscenario_create_title_addAction);
                titleTextView.setText(createTitle);
                rightButton.setVisibility(View.INVISIBLE);
                mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
                break;
            case "DeviceSelectFragment":
                rightButton.setVisibility(View.INVISIBLE);
                break;
            case "SkillYiFragment":
                createTitle = ScenarioCommonUtil.hiVoiceTextIns(getString(R.string.hiscenario_voice_skills));
                titleTextView.setText(createTitle);
                rightButton.setVisibility(View.VISIBLE);
                break;
            case "SelectAppFragment":
                createTitle = getString(R.string.hiscenario_select_app);
                titleTextView.setText(createTitle);
                rightButton.setVisibility(View.INVISIBLE);
                break;
            case "VoiceSkillsFragment":
                createTitle = getString(R.string.hiscenario_custom_skills);
                titleTextView.setText(createTitle);
                rightButton.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

        // Back moves slide left, forward moves slide right.
        if (isBack) {
            truncation.setCustomAnimations(R.anim.hiscenario_fragment_slide_left_in, R.anim.hiscenario_fragment_slide_left_out);
        } else {
            truncation.setCustomAnimations(R.anim.hiscenario_fragment_slide_right_in, R.anim.hiscenario_fragment_slide_right_out);
        }

        truncation.commitAllowingStateLoss();
        // The fragment just left becomes lastFragment, which later back presses may return to.
        lastFragment = from;
        currentFragment = to;
    }
}
