/*
 * Runs the scenario detail screen for a DetailShowFragment. It reads the fragment arguments,
 * parses the scenario JSON into a ScenarioDetail and flattens it into showDataList plus a parallel
 * actionPositions list, which feed an ActionAdapter on the RecyclerView. Item clicks toggle
 * actions, expand rows, show hint bubbles or open the author page, and sceneJson keeps a baseline
 * so hasSceneChanged can tell whether the user edited anything. Adding a scene goes from
 * showAddSceneDialog or tryShowAddSceneDialog into createScenario and saveScenario, edits go out
 * through saveUpdatedScenario, and recorded files collected by setUploadFile wait in
 * recordUploadMap until uploadRecords sends them. initFromArguments must run first, because it
 * creates the lists, data store, adapter and drag helper that every later call uses.
 */
package com.huawei.hiscenario;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cafebabe.BundleReader;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.dialog.smarthome.ScenarioTitleTextDlg;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.SceneDetailDividerItemDecoration;
import com.huawei.hiscenario.create.bean.ActionPostion;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.SceneCreateInfo;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.create.helper.DeviceBackfillHelper;
import com.huawei.hiscenario.create.helper.DevicePreQueryUtil;
import com.huawei.hiscenario.create.helper.EcaSupportHelper;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.detail.DetailShowFragment;
import com.huawei.hiscenario.detail.adapter.ActionAdapter;
import com.huawei.hiscenario.detail.viewmodel.DetailViewModel;
import com.huawei.hiscenario.detail.bean.SceneDeployInfo;
import com.huawei.hiscenario.detail.bean.UpdateTitleBean;
import com.huawei.hiscenario.detail.helper.BluetoothSceneHelper;
import com.huawei.hiscenario.detail.helper.DeviceSceneHelper;
import com.huawei.hiscenario.detail.helper.SpacesItemDecoration;
import com.huawei.hiscenario.detail.helper.TitleParamUtil;
import com.huawei.hiscenario.detail.logic.util.SceneDataParseUtil;
import com.huawei.hiscenario.detail.view.ItemTouchHelperNestedScrollable;
import com.huawei.hiscenario.discovery.theme.ThemeDetailActivity;
import com.huawei.hiscenario.features.author.AuthorHomepageActivity;
import com.huawei.hiscenario.mine.helper.EAValidationHelper;
import com.huawei.hiscenario.mine.utils.TitleRenameUtil;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.discovery.ProjectBean;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.upload.UploadFile;
import com.huawei.hiscenario.service.common.hianalytics.BiClickUtils;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.MusicLightService;
import com.huawei.hiscenario.util.CloudGeneralSettingsUtil;
import com.huawei.hiscenario.util.DialogUtils;
import com.huawei.hiscenario.util.ECAMapUtils;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.RecordUpLoadUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.bubble.BubblePopupWindow;
import com.huawei.hiscenario.util.bubble.BubbleShadowPolicy;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SceneDetailLogic {
    /**
     * Pending recorded files keyed by resource id, as stored by setUploadFile. An entry leaves the
     * map when its upload succeeds or fails, or when uploadRecords finds its key missing from the
     * scenario JSON.
     */
    public final HashMap recordUploadMap;
    public final Handler handler;
    /**
     * One holder shared with SceneDataParseUtil and DevicePreQueryUtil.preSearchCid, so a value
     * the pre-search stores is seen by later list rebuilds through the same reference.
     */
    public final AtomicReference<String> pendingCid;
    public boolean fromTheme;
    public boolean fromThemeListCard;
    public final HwRecyclerView recyclerView;
    public DataStore dataStore;
    public DialogFragmentStateListener dialogStateListener;
    public DetailShowFragment.DetailCallback authorSelectedListener;
    /**
     * Drag callback created in parseAndPrepareScenario and null before it. refreshDataList points
     * it at the current list and scenario when setAddSceneAndAuthorItem reports true.
     */
    public ActionDragCallback sceneDetailHelper;
    public ActionAdapter actionAdapter;
    public List<DeviceInfo> deviceList;
    /**
     * Flat rows the adapter shows. onItemClick indexes this list and actionPositions with the same
     * adapter position, so both must be filled together by generateAdapterItemData.
     */
    public ArrayList showDataList;
    public ScenarioDetail scenarioDetail;
    /**
     * For a row position, holds an ActionPostion whose scenario index selects the flow entry and
     * whose action index selects the ScenarioAction inside it.
     */
    public ArrayList actionPositions;
    /**
     * Title as first parsed. showAddSceneDialog validates this value, not the card's current
     * title.
     */
    public String originalTitle;
    /**
     * Baseline JSON of the scenario, compared by hasSceneChanged; onTitleChanged and setSceneJson
     * move it forward.
     */
    public String sceneJson;
    public String themeId;
    public String nameId;
    public String tabId;
    public String tabName;
    public String sceneAuthorType;
    public String postId;
    /**
     * Value 2 sends saveScenario to createSceneFromZero and hides the author item in the adapter.
     */
    public int shareType;
    public boolean pendingFlag;
    public String templateId;
    public String templateName;
    public String from;
    public boolean updateFlag;
    public boolean needReDeploy;
    public boolean ecaLevelUp;
    /**
     * One-shot guard for creating the scene. It is cleared before a create starts and set again in
     * this class only when the privacy check in createScenario fails.
     */
    public boolean canShowAddDialog;
    /**
     * True means the bubble-word hint toast may still be shown; onItemClick shows it once and then
     * sets this to false.
     */
    public boolean toastShown;
    public boolean ecaCheckEnabled;
    /**
     * When false, showAddSceneDialog skips the rename dialog for one call; it is reset to true at
     * the end of every call.
     */
    public boolean shouldAskRename;
    public BubblePopupWindow bubblePopup;
    public DetailShowFragment fragment;
    public String localFilePath;

    /**
     * Sets the flag defaults, reads the ECA check switch from cloud settings and registers the
     * title-change listener against the fragment. Lists and adapter are not created here but in
     * initFromArguments.
     */
    public SceneDetailLogic(DetailShowFragment fragmentIn, HwRecyclerView hwRecyclerView,
            SafeHandlerEx uiHandler) {
        this.recordUploadMap = new HashMap();
        this.pendingCid = new AtomicReference<>();
        this.needReDeploy = false;
        this.ecaLevelUp = false;
        this.canShowAddDialog = true;
        this.toastShown = true;
        this.ecaCheckEnabled = true;
        this.shouldAskRename = true;
        this.fragment = fragmentIn;
        // Only the exact string "true" keeps checks enabled; any other value, or a missing
        // setting, overrides the true set just above with false.
        this.ecaCheckEnabled = "true".equals(CloudGeneralSettingsUtil.getInstance()
                .getDataIntentKey("ecaCheckSwitch", "ecaCheckSwitch.switch"));
        this.recyclerView = hwRecyclerView;
        this.handler = uiHandler;
        // Title edits published on BUBBLE_TITLE_CHANGE reach onTitleChanged, which ignores
        // payloads that are not UpdateTitleBean.
        LifeCycleBus.getInstance().subscribe(fragmentIn, "BUBBLE_TITLE_CHANGE",
                obj -> onTitleChanged(obj));
    }

    /**
     * Returns true when the card's edit type blocks editing and a dialog has been shown.
     * "hmosCreate" shows the version-not-supported dialog, "hmosEditEca" shows the restore-edit
     * dialog for the card id, and any other value, including null from getEditType, returns false
     * with no dialog. onItemClick uses a true result to undo a checkbox toggle.
     */
    public final boolean checkEditTypeDialog() {
        String editType = getEditType();
        if ("hmosCreate".equals(editType)) {
            DialogUtils.showCurrentVersionNotSupportEditDialog(this.fragment.getContext());
            return true;
        } else if (!"hmosEditEca".equals(editType)) {
            return false;
        } else {
            FastLogger.info("check flow restoreEdit,sceneId:{}",
                    SecurityUtils.fuzzyData(
                                    this.scenarioDetail.getScenarioCard().getScenarioCardId()));
            DialogUtils.showRestoreEditDialog(this.fragment.getContext(),
                    this.scenarioDetail.getScenarioCard().getScenarioCardId(), null);
            return true;
        }
    }

    /**
     * Opens the author page from cached author JSON stored in the data store. Nothing happens when
     * that cache is empty or the card channel is "ugc". When from is "fromAuthor", the author
     * callback is invoked instead of starting a new page, and the jump only happens in the
     * remaining case.
     */
    public final void jumpToAuthorHomepage() {
        ProjectBean.AuthorInfoBean authorInfoBean;
        if (this.fragment == null) {
            return;
        }
        Intent intent = new Intent(this.fragment.getActivity(), AuthorHomepageActivity.class);

        // Cache key is the card author plus a suffix, for example author "a1" reads
        // "a1_authorInfo".
        String authorInfoJson = this.dataStore.getString(
                this.scenarioDetail.getScenarioCard().getAuthor() + "_authorInfo");

        String useInfoStr = "";
        if (TextUtils.isEmpty(authorInfoJson)
                || Objects.equals(this.scenarioDetail.getScenarioCard().getChannel(), "ugc")) {
            return;
        } else if (Objects.equals(this.from, "fromAuthor")) {
            DetailShowFragment.DetailCallback detailCallback = this.authorSelectedListener;
            if (detailCallback != null) {
                detailCallback.onAuthorSelected();
                return;
            }
            return;
        } else {
            FastLogger.info("DetailShowFragment jump 2 authorHomePage");
            // The raw JSON goes into the intent even when parsing below fails; the parsed bean is
            // only used for the analytics payload.
            intent.putExtra("authorDetail", authorInfoJson);
            try {
                authorInfoBean = GsonUtils.fromJson(
                        authorInfoJson, ProjectBean.AuthorInfoBean.class);
            } catch (GsonUtilException e) {
                FastLogger.error("conversions author info fail ");
                authorInfoBean = null;
            }
            // After a parse failure useInfoStr stays "", so the click is still reported and the
            // jump still happens, just without author id and name.
            if (authorInfoBean != null) {
                useInfoStr = BiUtils.getAuthorIdNameJson(
                        authorInfoBean.getAuthorId(), authorInfoBean.getAuthorName());
            }

            // Any non-empty sceneAuthorType reports the discover page id; null or empty keeps the
            // mine page id. The same id is used for analytics and for the jump, whose result comes
            // back under request code 5005.
            String pageId = "page_mine_carddetail_scenario";
            if (!TextUtils.isEmpty(this.sceneAuthorType)) {
                pageId = "page_discover_see_scenario";
            }
            BiClickUtils.clickEnterAuthorHomePage(pageId, useInfoStr);
            IntentJumpUtil.jumpForResult(this.fragment, pageId, intent, 5005);
        }
    }

    /**
     * Needs actionAdapter to exist, so it is only called at the end of parseAndPrepareScenario
     * after the adapter is built.
     */
    public final void setItemClickListener() {
        this.actionAdapter.setOnItemClickListener((v, position) -> onItemClick(v, position));
    }

    public void setOnAuthorSelectedListener(
            DetailShowFragment.DetailCallback onAuthorSelectedListener) {
        this.authorSelectedListener = onAuthorSelectedListener;
    }

    /**
     * Builds a fresh snapshot of the current fields on each call, so values changed after
     * initFromArguments, such as templateId, show up in later calls. The theme name comes from
     * nameId.
     */
    public final SceneCreateInfo buildSceneCreateInfo() {
        return SceneCreateInfo.builder().tabId(this.tabId).tabName(this.tabName).from(this.from)
                .isFromTheme(this.fromTheme).isFromThemeListCard(this.fromThemeListCard)
                .themeId(this.themeId).themeName(this.nameId).tabId(this.tabId)
                .tabName(this.tabName).templateId(this.templateId).templateName(this.templateName)
                .sceneAuthorType(this.sceneAuthorType).build();
    }

    /**
     * Unlike showAddSceneDialog, this replaces an invalid card title in place with the sanitized
     * name without asking the user, then creates the scene.
     */
    public final void tryShowAddSceneDialog() {
        if (this.scenarioDetail == null || this.scenarioDetail.getScenarioCard() == null) {
            return;
        }
        if (!this.canShowAddDialog) {
            FastLogger.info("canShowAddSceneDialog flag is false");
            return;
        }
        // Cleared before creating so a repeated trigger cannot start a second create.
        this.canShowAddDialog = false;
        String originalTitle = this.scenarioDetail.getScenarioCard().getTitle();
        String validSceneName = TitleRenameUtil.getValidSceneName(originalTitle);
        if (!Objects.equals(validSceneName, originalTitle)) {
            this.scenarioDetail.getScenarioCard().setTitle(validSceneName);
        }
        createScenario();
    }

    public final void createScenario() {
        // When the fragment is attached and the FGC privacy check fails, the guard is re-armed so
        // the user can try again; a detached fragment skips this check.
        if (this.fragment.isAdded() && !FGCUtils.INSTANCE.checkFgcPrivacyEnable(
                this.fragment.requireContext())) {
            this.canShowAddDialog = true;
            return;
        }
        FastLogger.info("createScenario: start createScenario");
        if (this.scenarioDetail == null) {
            FastLogger.info("createScenario: create scenario, scenarioRespDtl is null");
            return;
        }
        int scenarioType = this.scenarioDetail.getScenarioCard().getType();
        // Card types 0 and 1 get quick menu 1 before saving; other types keep their setting.
        if ((scenarioType == 0 || scenarioType == 1)
                && this.scenarioDetail.getScenarioCard() != null
                && this.scenarioDetail.getScenarioCard().getSettings() != null) {
            this.scenarioDetail.getScenarioCard().getSettings().setQuickMenu(1);
        }

        // Without a play-music action the scene is saved directly; otherwise the action is looked
        // up again and used to build the rhythm request.
        if (PlayMusicActionUtil.findPlayMusicActionInDetail(this.scenarioDetail) == null) {
            saveScenario();
            return;
        }
        ScenarioAction playMusicActionIn = PlayMusicActionUtil
                .findPlayMusicActionInDetail(this.scenarioDetail);
        JsonObject buildPlayMusicParams =
            PlayMusicActionUtil.buildPlayMusicParams(playMusicActionIn, null);
        // When the parameters are null, the scene is saved without a rhythm request.
        if (buildPlayMusicParams == null) {
            saveScenario();
            return;
        }
        // The rhythm request is asynchronous; its result is handled by RhythmConfCallback2 and the
        // JsonObjectResultHandler that holds this logic, not in this method.
        JsonObjectResultHandler jsonObjectResultHandler =
            new JsonObjectResultHandler(this);
        MusicLightService.proxy().generateRhythmConf(buildPlayMusicParams)
            .enqueue(new RhythmConfCallback2(playMusicActionIn, jsonObjectResultHandler));
    }

    /**
     * Prepares the card and starts the asynchronous create call. Nothing is sent when
     * scenarioDetail is null.
     */
    public final void saveScenario() {
        if (this.scenarioDetail == null) {
            return;
        }
        // Share type 2 builds the scene from zero with an empty record list and a weak reference
        // to the activity; none of the card adjustments below apply on this path.
        if (this.shareType == 2) {
            ScenarioCreateHelper.createSceneFromZero(this.scenarioDetail, buildSceneCreateInfo(),
                    new ArrayList(), this.handler, new WeakReference(this.fragment.getActivity()));
            return;
        }
        // For a "ugc" card with a different postId, the card id is replaced, for example card id
        // "c1" with postId "p9" becomes "p9" and is then passed to create as the id.
        if (Objects.equals(this.scenarioDetail.getScenarioCard().getChannel(), "ugc")
                && this.postId != null
                && !Objects.equals(
                        this.scenarioDetail.getScenarioCard().getScenarioCardId(), this.postId)) {
            this.scenarioDetail.getScenarioCard().setScenarioCardId(this.postId);
        }
        // Snapshot of pending uploads taken now, so the create callback receives the files known
        // at this moment even if the map changes later.
        ArrayList copyList = new ArrayList(this.recordUploadMap.values());
        ScenarioDetail scenarioDetail = this.scenarioDetail;
        SceneCreateInfo buildSceneCreateInfo = buildSceneCreateInfo();
        Handler mHandler = this.handler;
        // The card is enabled only when the effectiveness check returns 0; any other result saves
        // it disabled.
        int actionEnableConfig = EAValidationHelper.getEventActionEffectiveness(scenarioDetail, false);
        scenarioDetail.getScenarioCard().setEnabled(actionEnableConfig == 0);
        scenarioDetail.getScenarioCard().setTabId(buildSceneCreateInfo.getTabId());
        scenarioDetail.getScenarioCard().setOrder(1);
        // Show flag "1" is set only when the scene came from "SmartHome-NFC"; every other source
        // gets "".
        scenarioDetail.getScenarioCard().setShowFlag(
                "SmartHome-NFC".equals(buildSceneCreateInfo.getFrom()) ? "1" : "");
        // A missing settings object is created first, so the home id below always has a target.
        ScenarioCardSetting settings = scenarioDetail.getScenarioCard().getSettings();
        if (settings == null) {
            scenarioDetail.getScenarioCard().setSettings(new ScenarioCardSetting());
            settings = scenarioDetail.getScenarioCard().getSettings();
        }
        settings.setDevicesBelongHomeId(SceneFragmentHelper.getHomeIdFromScene(scenarioDetail));
        // Source "2" marks a scene created from a theme and "1" any other create.
        String source = buildSceneCreateInfo.isFromTheme() ? "2" : "1";
        FgcModel.instance().create(scenarioDetail,
                scenarioDetail.getScenarioCard().getScenarioCardId(),
                buildSceneCreateInfo.getThemeId(),
                source,
                buildSceneCreateInfo.getTabId())
                .enqueue(new ScenarioCreateHelper.CreateScenarioCallback(scenarioDetail,
                        buildSceneCreateInfo, copyList, mHandler, "discover"));
    }

    /**
     * Rebuilds showDataList and actionPositions from scenarioDetail, backfills device bubbles,
     * adds the add-scene and author rows, and posts message 1 to the UI handler. It then settles
     * the redeploy state and passes the list to the host activity. It runs on first load and again
     * each time the device list is updated.
     */
    public final void refreshDataList() {
        if (this.fragment == null) {
            return;
        }
        SceneDataParseUtil sceneDataParseUtil = new SceneDataParseUtil(this.fragment,
                this.deviceList, this.pendingCid, buildSceneCreateInfo(),
                SceneDeployInfo.builder().ecaLevelUp(this.ecaLevelUp)
                        .needReDeploy(this.needReDeploy).build());
        sceneDataParseUtil.generateAdapterItemData(this.showDataList, this.actionPositions,
                this.scenarioDetail);
        DeviceBackfillHelper.backfillDeviceBubble(this.scenarioDetail, this.showDataList,
                this.actionPositions, this.handler, this.sceneAuthorType);
        // When the add-scene or author row was set up, the drag helper is given the current list
        // and scenario so drags work on the rebuilt data.
        if (sceneDataParseUtil.setAddSceneAndAuthorItem(this.scenarioDetail, this.dataStore,
                this.handler, this.showDataList) && this.sceneDetailHelper != null) {
            this.sceneDetailHelper.showDataList = this.showDataList;
            this.sceneDetailHelper.scenario = this.scenarioDetail;
        }
        // Each row is checked for deleted home scenes; a deletion reported by the helper posts
        // message 1 again through onSceneDeleted.
        StreamX.stream(this.showDataList).forEach(data -> onHomeSceneDelete((ShowData) data));
        this.handler.sendEmptyMessage(1);
        boolean shouldReDeployTip = SpUtils.getShouldReDeployTip();
        // Redeploy is only handled when opened from the mine page. With the tip preference on, the
        // tip dialog is shown and ReDeployTipCallbackImpl takes over, leaving both flags set.
        // Otherwise the scene is saved silently without a check and both flags are cleared.
        if (this.needReDeploy && "minePageToSceneDetailPage".equals(this.from)) {
            if (shouldReDeployTip) {
                EcaSupportHelper.reDeployCardTip(this.fragment.getContext(),
                        this.scenarioDetail.getScenarioCard().getScenarioCardId(),
                        new ReDeployTipCallbackImpl(this), this.ecaLevelUp);
            } else {
                saveUpdatedScenario(false);
                this.needReDeploy = false;
                // ecaLevelUp copies needReDeploy, which was just set to false, so both end false
                // and a later refresh does not redeploy again.
                this.ecaLevelUp = this.needReDeploy;
            }
        } else {
            // Any other source clears both flags, so redeploy is only attempted on the first
            // refresh of a mine-page entry.
            this.needReDeploy = false;
            this.ecaLevelUp = this.needReDeploy;
        }
        // The host activity gets the same list for both actions and events and picks what it
        // needs.
        if (this.fragment.getActivity() instanceof ShowDataCallback) {
            ShowDataCallback showDataCallback =
                (ShowDataCallback) FindBugs.cast(this.fragment.getActivity());
            showDataCallback.onSetAction(this.showDataList);
            showDataCallback.onSetEvent(this.showDataList);
        }
    }

    /**
     * Returns null when the scenario, card, settings or edit type is missing at any step.
     */
    public final String getEditType() {
        return (String) OptionalX.ofNullable(this.scenarioDetail)
                .map(ScenarioDetail::getScenarioCard)
                .map(ScenarioCard::getSettings)
                .map(ScenarioCardSetting::getEditType)
                .orElse(null);
    }

    /**
     * Must run before any other method that reads the lists or adapter. It reads the arguments,
     * creates the data store and lists, takes the cached device list and requests an updated one,
     * then loads the scene JSON. That JSON comes from the "sceneJsonString" argument inside
     * ThemeDetailActivity, or from the activity-scoped DetailViewModel otherwise.
     */
    public final void initFromArguments() {
        BundleReader bundleReader = new BundleReader(this.fragment.getArguments());
        // Any non-empty value counts, so "0" or "false" also set fromTheme to true; only a missing
        // or empty value leaves it false.
        this.fromTheme = !bundleReader.getStringWithDefault("fromTheme", "").isEmpty();
        this.sceneAuthorType = bundleReader.getString("sceneAuthorType");
        this.themeId = bundleReader.getString("themeId");
        this.nameId = bundleReader.getString("nameId");
        this.fromThemeListCard = !bundleReader.getStringWithDefault("fromThemeListCard", "").isEmpty();
        this.tabId = bundleReader.getString("hiscenario_discovery_tab_id");
        this.tabName = bundleReader.getString("hiscenario_discovery_tab_name");
        this.from = bundleReader.getString("from");
        this.postId = bundleReader.getString("postId");
        this.shareType = bundleReader.getInt("shareType");
        this.dataStore = DataStore.getInstance();
        this.showDataList = new ArrayList();
        this.actionPositions = new ArrayList();
        // The cached list is used right away; the callback below later replaces it and rebuilds
        // the rows through onDeviceListLoaded.
        this.deviceList = SceneFragmentHelper.getDataDeviceList();
        SceneFragmentHelper.getDataDeviceList(list -> onDeviceListLoaded(list));
        String originSceneJsonString = null;
        // With no fragment or activity the JSON stays null, and parseAndPrepareScenario only logs
        // a warning.
        if (!(this.fragment == null || this.fragment.getActivity() == null)) {
            if (this.fragment.getActivity() instanceof ThemeDetailActivity) {
                originSceneJsonString = bundleReader.getString("sceneJsonString");
            } else {
                originSceneJsonString =
                    ((DetailViewModel) new ViewModelProvider(this.fragment.getActivity())
                            .get(DetailViewModel.class))
                                .getSceneJsonString();
            }
        }
        parseAndPrepareScenario(originSceneJsonString);
        // The cid pre-search starts after the first parse and fills the shared pendingCid holder.
        DevicePreQueryUtil.preSearchCid(pendingCid);
    }

    /**
     * Parses the JSON, builds the rows and wires the RecyclerView with adapter, decorations, drag
     * helper and click listener. With empty JSON none of this happens and actionAdapter and
     * sceneDetailHelper stay null. On a Gson failure the error is logged and setup continues with
     * whatever scenarioDetail held before.
     */
    private void parseAndPrepareScenario(String sceneJsonString) {
        if (TextUtils.isEmpty(sceneJsonString)) {
            FastLogger.warn("originSceneJsonString is empty");
        } else {
            try {
                this.scenarioDetail = GsonUtils.fromJson(sceneJsonString, ScenarioDetail.class);
                // Captured before any later change, so showAddSceneDialog validates the title as
                // loaded.
                this.originalTitle = this.scenarioDetail.getScenarioCard().getTitle();
                // Bluetooth handling is skipped when the scene is opened from the mine page.
                if (!"minePageToSceneDetailPage".equals(this.from)) {
                    BluetoothSceneHelper.handleBluetoothScene(this.scenarioDetail);
                }
            } catch (GsonUtilException e) {
                FastLogger.error("Scene data type mismatch");
            }
            if (this.fragment.getActivity() instanceof ShowDataCallback) {
                ((ShowDataCallback) FindBugs.cast(this.fragment.getActivity()))
                    .onRefresh();
            }
            // Rows are built before the adapter exists, so its first binding already sees the full
            // list.
            refreshDataList();
            // Baseline taken after parsing, Bluetooth handling and the first refresh, so changes
            // made by those steps are not counted as user edits by hasSceneChanged.
            this.sceneJson = GsonUtils.toJson(this.scenarioDetail);
            // Template id and name are filled only when a scene author type is set and the card
            // exists.
            if (!TextUtils.isEmpty(this.sceneAuthorType) && this.scenarioDetail != null
                    && this.scenarioDetail.getScenarioCard() != null) {
                this.templateId = this.scenarioDetail.getScenarioCard().getScenarioCardId();
                this.templateName = this.scenarioDetail.getScenarioCard().getTitle();
            }
            FastLogger.info(
                    "DetailLogic setAdapter dataList size is = {}",
                    Integer.valueOf(this.showDataList.size()));
            this.actionAdapter = new ActionAdapter(this.showDataList, this.fragment,
                    new ActionAdapterCallback(this));
            // The author row shows for every share type except 2.
            if (this.shareType != 2) {
                this.actionAdapter.setIsShowAuthor(true);
            } else {
                this.actionAdapter.setIsShowAuthor(false);
            }
            this.recyclerView.enableOverScroll(false);
            this.recyclerView.enablePhysicalFling(false);
            this.recyclerView.setAdapter(this.actionAdapter);
            // Change animations are turned off and their duration set to 0, so notifyItemChanged
            // redraws a row in place without the default cross-fade.
            SimpleItemAnimator simpleItemAnimator =
                (SimpleItemAnimator) FindBugs.cast(this.recyclerView.getItemAnimator());
            simpleItemAnimator.setSupportsChangeAnimations(false);
            simpleItemAnimator.setChangeDuration(0);
            // Both decorations hold the same list object, so they follow later in-place rebuilds
            // of showDataList.
            this.recyclerView.addItemDecoration(new SpacesItemDecoration(this.showDataList));
            this.fragment.getContext();
            this.recyclerView.addItemDecoration(
                    new SceneDetailDividerItemDecoration(this.showDataList));
            ArrayList arrayList = this.showDataList;
            ScenarioDetail scenarioDetail = this.scenarioDetail;
            ActionAdapter actionAdapter = this.actionAdapter;
            ArrayList arrayList2 = this.actionPositions;
            DetailShowFragment detailShowFragment = this.fragment;
            // The drag callback shares the list, scenario, adapter and positions with this class,
            // so a reorder changes the same objects the click handling reads.
            this.sceneDetailHelper = new ActionDragCallback(
                    arrayList, scenarioDetail, actionAdapter, arrayList2, detailShowFragment);
            // The nested scroll view is looked up in the host activity and handed to the touch
            // helper together with the drag callback.
            NestedScrollView nestedScrollView =
                (NestedScrollView) detailShowFragment.getActivity().findViewById(R.id.nested_scroll_view);
            ActionDragCallback actionDragCallback = this.sceneDetailHelper;
            ItemTouchHelperNestedScrollable itemTouchHelperNestedScrollable = new ItemTouchHelperNestedScrollable(actionDragCallback, nestedScrollView);
            itemTouchHelperNestedScrollable.attachRecyclerView(this.recyclerView);
            this.recyclerView.addOnItemTouchListener(
                    new ItemDragListener(this, this.recyclerView, itemTouchHelperNestedScrollable));
            setItemClickListener();
        }
    }

    /**
     * Replaces the device list and rebuilds all rows so device details reflect the updated list.
     */
    private void onDeviceListUpdated(List list) {
        this.deviceList = list;
        refreshDataList();
    }

    /**
     * The helper reports a deleted home scene through onSceneDeleted, which only triggers a UI
     * refresh.
     */
    private void onHomeSceneDelete(ShowData showData) {
        DeviceSceneHelper.handleHomeSceneDelete(showData, obj -> onSceneDeleted(obj));
    }

    /**
     * Sends the edited scenario. needCheck is stored as true only when ECA checks are enabled, the
     * detection-dialog preference is on and the caller asks for it. Scenes opened from the mine
     * detail or create page are analysed first through AnalyseScenarioCallback; all others are
     * updated directly. updateFlag is passed through unchanged.
     */
    public final void saveUpdatedScenario(boolean needCheck) {
        if (this.ecaCheckEnabled && SpUtils.getDetectionDialog() && needCheck) {
            this.scenarioDetail.setNeedCheck(true);
        } else {
            this.scenarioDetail.setNeedCheck(false);
        }
        // The app-bubble action check runs before both paths, so both send the adjusted scenario.
        TitleParamUtil.checkAppBubbleIdAction(this.scenarioDetail);
        if ("minePageToSceneDetailPage".equals(this.from)
                || "minePageToSceneCreatePage".equals(this.from)) {
            FgcModel.instance().analyse(this.scenarioDetail).enqueue(
                    new SceneUpdateProxy.AnalyseScenarioCallback(this.scenarioDetail, this.handler,
                        this.updateFlag, new WeakReference<>(this.fragment.getActivity())));
        } else {
            SceneUpdateProxy.updateScenarioByDetail(
                this.scenarioDetail, this.handler, this.updateFlag, false);
        }
    }

    /**
     * Redraws the row whose title changed. Author views stop after the redraw. Otherwise the title
     * goes into the scenario, and the baseline is moved forward only when nothing else changed, so
     * a title edit alone does not mark the scene as edited while earlier unsaved edits stay
     * detectable.
     */
    private void onTitleChanged(Object obj) {
        if (obj instanceof UpdateTitleBean) {
            UpdateTitleBean updateTitleBean = (UpdateTitleBean) FindBugs.cast(obj);
            int position = updateTitleBean.getPosition();
            // The adapter is null when no scene JSON was loaded, so the redraw is skipped then.
            if (this.actionAdapter != null) {
                this.actionAdapter.notifyItemChanged(position);
            }
            if (this.sceneAuthorType != null) {
                return;
            }
            // Checked before the title is applied, so it reflects only edits made before this
            // title change.
            boolean hasSceneChanged = hasSceneChanged();
            TitleParamUtil.updateScenario4Title(this.scenarioDetail, updateTitleBean,
                hasSceneChanged);
            if (!hasSceneChanged) {
                this.sceneJson = GsonUtils.toJson(this.scenarioDetail);
            }
        }
    }

    /**
     * Compares the live scenario with the sceneJson baseline while ignoring the card enabled flag
     * and the titleParams of every event, condition and action. A null scenario or a JSON error
     * returns false.
     */
    public final boolean hasSceneChanged() {
        if (this.scenarioDetail == null) {
            FastLogger.info("updateScenario: scenarioRespDtl is null");
            return false;
        }
        try {
            // Deep copy through a JSON round trip, so clearing fields below does not touch the
            // live scenario.
            ScenarioDetail scenarioDetail =
                GsonUtils.fromJson(GsonUtils.toJson(this.scenarioDetail), ScenarioDetail.class);
            ScenarioDetail scenarioDetail2 =
                GsonUtils.fromJson(this.sceneJson, ScenarioDetail.class);
            scenarioDetail.getScenarioCard().setEnabled(false);
            scenarioDetail2.getScenarioCard().setEnabled(false);
            scenarioDetail.getFlow().forEach(scenarioInfo -> {
                if (!CollectionUtils.isEmpty(scenarioInfo.getTrigger().getEvents())) {
                    scenarioInfo.getTrigger().getEvents().forEach(event -> event.setTitleParams(null));
                }
                if (!CollectionUtils.isEmpty(scenarioInfo.getTrigger().getConditions())) {
                    scenarioInfo.getTrigger().getConditions()
                            .forEach(condition -> condition.setTitleParams(null));
                }
                scenarioInfo.getActions().forEach(action -> action.setTitleParams(null));
            });
            scenarioDetail2.getFlow().forEach(scenarioInfo -> {
                if (!CollectionUtils.isEmpty(scenarioInfo.getTrigger().getEvents())) {
                    scenarioInfo.getTrigger().getEvents().forEach(event -> event.setTitleParams(null));
                }
                if (!CollectionUtils.isEmpty(scenarioInfo.getTrigger().getConditions())) {
                    scenarioInfo.getTrigger().getConditions()
                            .forEach(condition -> condition.setTitleParams(null));
                }
                scenarioInfo.getActions().forEach(action -> action.setTitleParams(null));
            });
            // Both sides are serialized by the same Gson helper after the same clearing, so equal
            // strings mean no other field differs.
            if (GsonUtils.toJson(scenarioDetail).equals(GsonUtils.toJson(scenarioDetail2))) {
                FastLogger.info("updateScenario: scenarioRespDtl is not change");
                return false;
            }
            return true;
        } catch (GsonUtilException e) {
            FastLogger.error("updateScenario: json error!");
            return false;
        }
    }

    /**
     * Removes the entry only when fileId equals the resource id used as the key in setUploadFile.
     * Author views publish result 0 and other views 10.
     */
    private void onRecordUploadSuccess(String fileId) {
        FastLogger.info("upload record success: " + fileId);
        this.recordUploadMap.remove(fileId);
        if (this.sceneAuthorType != null) {
            LifeCycleBus.getInstance().publish("scenario_detail_up_record_result", 0);
        } else {
            LifeCycleBus.getInstance().publish("scenario_detail_up_record_result", 10);
        }
    }

    /**
     * Sets needCheck on the scenario and creates it, asking for a new name first when the loaded
     * title is not a valid scene name. Theme entries report a subscribe success before anything
     * else. A missing scenario or card, or a cleared guard, makes it return without action.
     */
    public final void showAddSceneDialog(boolean needCheck) {
        if (!(this.scenarioDetail == null || this.scenarioDetail.getScenarioCard() == null)) {
            if (!this.canShowAddDialog) {
                FastLogger.info("canShowAddSceneDialog flag is false");
                return;
            }
            if (this.fromTheme) {
                SubscribeBiReporter.reportSubscribe("succ", "",
                        this.scenarioDetail.getScenarioCard().getScenarioCardId(),
                        buildSceneCreateInfo());
            }
            this.scenarioDetail.setNeedCheck(needCheck);
            this.canShowAddDialog = false;
            String validSceneName = TitleRenameUtil.getValidSceneName(this.originalTitle);
            // Creation goes ahead directly when the loaded title is already valid or the caller
            // disabled the rename prompt for this call.
            if (Objects.equals(validSceneName, this.originalTitle) || !this.shouldAskRename) {
                createScenario();
            } else {
                String title = this.fragment.getString(R.string.hiscenario_rename_scenes);
                String hint = this.fragment.getString(R.string.hiscenario_input_scenes_name);
                String tip = this.fragment.getString(R.string.hiscenario_duplicate_scenario_name);

                int i = ScenarioTitleTextDlg.NONE;
                Bundle bundle = new Bundle();
                // The dialog is prefilled with the sanitized name and limited to 64 characters;
                // its parameters travel as JSON under "editParams".
                bundle.putString("editParams", GsonUtils.toJson(new EditDlg.EditParams(title, validSceneName, 64, hint, tip)));

                ScenarioTitleTextDlg scenarioTitleTextDlg = new ScenarioTitleTextDlg();
                scenarioTitleTextDlg.setArguments(bundle);
                // The dialog gets the live scenario object, not a copy made here.
                scenarioTitleTextDlg.scenarioDetail = this.scenarioDetail;

                scenarioTitleTextDlg.setOnBtnClickListener(
                        new TitleDialogClickListener(this, scenarioTitleTextDlg));
                scenarioTitleTextDlg.show(this.fragment.getChildFragmentManager(), ScenarioTitleTextDlg.class.getName());
            }
            // Reset after every pass, so a caller's one-time false covers only this call.
            this.shouldAskRename = true;
        }
    }

    /**
     * sceneId is the upload scene id and recordKey is the record key. When there is a rollback detail, it
     * is pushed back as an update. Author views pass no handler, so the UI is not refreshed.
     */
    private void onRecordUploadFailure(String sceneId, String recordKey) {
        FastLogger.info("upload record failure: " + recordKey);
        // The entry is removed by recordKey before the rollback lookup, so a failed file is not
        // retried by a later uploadRecords call.
        this.recordUploadMap.remove(recordKey);
        ScenarioDetail rollbackDetail = RecordUpLoadUtils.getRollbackDetail(sceneId);
        if (rollbackDetail == null) {
            return;
        }
        Handler handler;
        Handler handler2 = this.handler;
        if (this.sceneAuthorType != null) {
            LifeCycleBus.getInstance().publish("scenario_detail_up_record_result", 1);
            handler = null;
        } else {
            LifeCycleBus.getInstance().publish("scenario_detail_up_record_result", 11);
            handler = handler2;
        }
        // The rollback is sent with an update flag of true; for author views the null handler
        // means no UI message is posted.
        SceneUpdateProxy.updateScenarioByDetail(rollbackDetail, handler, true, false);
    }

    /**
     * The payload is ignored; any deletion just posts message 1 to refresh the list.
     */
    private void onSceneDeleted(Object obj) {
        this.handler.sendEmptyMessage(1);
    }

    private void onDeviceListLoaded(List list) {
        // The callback switches to the UI thread through HiScenario.runOnUiThread before the list
        // and adapter are rebuilt.
        HiScenario.INSTANCE.runOnUiThread(() -> onDeviceListUpdated(list));
    }

    /**
     * Tells the host activity whether saving is enabled. A missing fragment or activity, or a host
     * that is not a DetailChangeCallback, makes this a no-op.
     */
    public final void updateHostEditState(boolean saveEnabled) {
        Fragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof DetailChangeCallback) {
            ((DetailChangeCallback) activity).onSaveEnableChanged(saveEnabled);
        }
    }

    /**
     * Dispatches a row click by item type and clicked view id. Type 2 checkbox clicks blocked by
     * the edit type and type 3 author rows return early. The checkbox, add-scene button, expand
     * icon and hint icon each have their own branch, and every other click falls through to enable
     * saving on the host.
     */
    private void onItemClick(View view, int position) {
        // Only showDataList is bounds-checked; actionPositions is read at the same index, relying
        // on both lists having the same length.
        if (position < 0 || position >= this.showDataList.size()) {
            FastLogger.warn("position out of bounds");
            return;
        }
        HwCheckBox hwCheckBox;
        // For a type 2 row whose edit type blocks editing, the checkbox is flipped back to undo
        // the click's toggle, and the host's save state is left alone.
        if (((ShowData) this.showDataList.get(position)).getItemType() == 2
                && view.getId() == R.id.selected && checkEditTypeDialog()) {
            HwCheckBox hwCheckBox2 = (HwCheckBox) view.findViewById(R.id.selected);
            hwCheckBox2.setChecked(!hwCheckBox2.isChecked());
            return;
        } else {
            // Author rows open the author page only when sceneAuthorType is "authorItem", or, with
            // no author type, when the card has a template id.
            if (((ShowData) this.showDataList.get(position)).getItemType() == 3) {
                boolean canOpenAuthorHomepage = false;
                if (this.sceneAuthorType != null
                        ? this.sceneAuthorType.equals("authorItem") : this.scenarioDetail.getScenarioCard() != null
                                && this.scenarioDetail.getScenarioCard().getTemplateId() != null) {
                    canOpenAuthorHomepage = true;
                }
                if (canOpenAuthorHomepage) {
                    jumpToAuthorHomepage();
                }
                return;
            } else {
                ScenarioAction scenarioAction;
                if (view.getId() == R.id.selected) {
                    // Translates the row position into flow and action indexes, for example
                    // ActionPostion(scenario 1, action 2) selects action 2 of the second flow
                    // entry.
                    ActionPostion actionPostion = (ActionPostion) this.actionPositions.get(position);
                    int actionPosition = actionPostion.getActionPosition();
                    int scenarioPosition = actionPostion.getScenarioPosition();
                    hwCheckBox = (HwCheckBox) view.findViewById(R.id.selected);
                    scenarioAction = (ScenarioAction) ((ScenarioInfo) this.scenarioDetail.getFlow()
                            .get(scenarioPosition)).getActions().get(actionPosition);
                    // The hint toast shows at most once per instance: the box is checked, the
                    // action is in the ECA map, checks are enabled and the action has no promotion
                    // word.
                    if (hwCheckBox.isChecked() && ECAMapUtils.getInstance()
                        .judgeActionArray(scenarioAction) && this.toastShown
                            && this.ecaCheckEnabled
                            && TextUtils.isEmpty(scenarioAction.getPromotionWord())) {
                        this.toastShown = false;
                        ToastHelper.showToast(AppContext.getContext().getString(
                                R.string.hiscenario_click_bubble_word_edit));
                    }
                    // The state left by the click is kept and mirrored into both the row item and
                    // the action's enabled flag, so the list and scenario agree.
                    boolean checked = hwCheckBox.isChecked();
                    hwCheckBox.setChecked(checked);
                    ((ShowData) this.showDataList.get(position)).getActionItem().setChecked(checked);
                    ((ScenarioAction) ((ScenarioInfo) this.scenarioDetail.getFlow()
                            .get(scenarioPosition)).getActions().get(actionPosition))
                                    .setEnabled(hwCheckBox.isChecked());
                    if (this.fragment != null) {
                        FragmentActivity activity = this.fragment.getActivity();
                        // Only author views tell the host activity whether the scene now differs
                        // from its baseline.
                        if (this.sceneAuthorType != null && activity != null
                            && activity instanceof ScenarioSelectListener) {
                            ((ScenarioSelectListener) FindBugs.cast(activity)).onStateChanged(hasSceneChanged());
                        }
                    }
                } else if (view.getId() == R.id.marketPageAddScene) {
                    showAddSceneDialog(false);
                } else if (view.getId() == R.id.item_scenedetail_layout
                        || view.getId() == R.id.iv_item_expand_icon) {
                    // Expansion is toggled by the helper on the shared list, which then notifies
                    // the UI through the handler.
                    SceneFragmentHelper.setItemExpand(position, this.showDataList, this.handler);
                } else if (view.getId() == R.id.iv_action_hint) {
                    // Any open bubble is dismissed and dropped first, so at most one hint bubble
                    // is shown.
                    if (this.bubblePopup != null) {
                        if (this.bubblePopup.isShowing()) {
                            this.bubblePopup.dismiss();
                        }
                        this.bubblePopup = null;
                    }
                    View inflate = LayoutInflater.from(this.fragment.getContext())
                            .inflate(new BubbleShadowPolicy().getGuidanceBubbleLayout(),
                                    null);
                    ((HwTextView) inflate.findViewById(R.id.hint))
                        .setText(((ShowData) this.showDataList.get(position)).getHint());
                    // Of the computed values, indices 0 and 1 are used as the show location and
                    // indices 2 and 3 are passed to the popup constructor.
                    int[] populate = new BubbleShadowPolicy().newCalcGuidanceBubblePosition(view, inflate).apply();
                    HwTextView hwTextView = (HwTextView) inflate.findViewById(R.id.hiscenario_known);
                    hwTextView.setText(hwTextView.getText().toString().toUpperCase(Locale.ENGLISH));
                    hwTextView.setVisibility(View.GONE);
                    this.bubblePopup = new BubblePopupWindow(
                            inflate, populate[2], populate[3], true);
                    this.bubblePopup.showAtLocation(view, 0, populate[0], populate[1]);
                } else {
                    FastLogger.warn("no target hit");
                }
            }
        }
        // Reached by every branch that did not return early, including clicks that hit no known
        // target.
        updateHostEditState(true);
    }

    /**
     * Uploads the pending files still referenced by the scenario for sceneId. Nothing happens when
     * the map is empty, the scenario is null or its flow is empty. For example, keys "r1" and "r2"
     * against JSON that contains only "r1" remove "r2" and upload just "r1".
     */
    public final void uploadRecords(String sceneId) {
        if (!this.recordUploadMap.isEmpty() && !this.recordUploadMap.isEmpty()) {
            if (this.scenarioDetail == null) {
                return;
            }
            if (!CollectionUtils.isEmpty(this.scenarioDetail.getFlow())) {
                Iterator it = this.recordUploadMap.entrySet().iterator();
                String json = GsonUtils.toJson(this.scenarioDetail);
                while (it.hasNext()) {
                    String recordKey = (String) ((Map.Entry) it.next()).getKey();
                    // Entries are kept when the serialized scenario is empty, so pruning only
                    // happens against real scenario JSON.
                    if (!(TextUtils.isEmpty(json) || json.contains(recordKey))) {
                        it.remove();
                    }
                }
                // Success callbacks receive the file id and failure callbacks a file description,
                // which onRecordUploadFailure removes along with triggering a rollback for
                // sceneId.
                if (!this.recordUploadMap.isEmpty()) {
                    RecordUpLoadUtils.uploadFileList(sceneId,
                            new ArrayList(this.recordUploadMap.values()),
                            new DualCallbackHolder(
                                fileId -> onRecordUploadSuccess(fileId),
                                fileDes -> onRecordUploadFailure(sceneId,
                                fileDes)));
                }
            }
        }
    }
    public ScenarioDetail getScenarioDetail() {
        return scenarioDetail;
    }

    /**
     * Replaces the live scenario without rebuilding the rows or the baseline.
     */
    public void setScenarioDetail(ScenarioDetail scenarioDetail) {
        this.scenarioDetail = scenarioDetail;
    }

    /**
     * Replaces the baseline hasSceneChanged compares against, so the current state can be marked
     * as unchanged.
     */
    public void setSceneJson(String sceneJson) {
        this.sceneJson = sceneJson;
    }

    public String getSceneAuthorType() {
        return sceneAuthorType;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getNameId() {
        return nameId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getFrom() {
        return from;
    }

    public boolean fromTheme() {
        return fromTheme;
    }

    public boolean fromThemeListCard() {
        return fromThemeListCard;
    }

    public void setDialogFragmentStateListener(DialogFragmentStateListener listener) {
        this.dialogStateListener = listener;
    }

    /**
     * Keeps a recorded file for upload under its resource id and remembers its local path.
     */
    public void setUploadFile(UploadFile uploadFile) {
        if (uploadFile == null) {
            return;
        }
        // A file with an empty resource id is not queued for upload, yet its local path is still
        // recorded below.
        if (!TextUtils.isEmpty(uploadFile.getResourceId())) {
            this.recordUploadMap.put(uploadFile.getResourceId(), uploadFile);
        }
        // Each call with a file overwrites localFilePath, so it holds the path of the last file
        // set.
        if (uploadFile.getFile() != null) {
            this.localFilePath = uploadFile.getFile().getPath();
        }
    }
}
