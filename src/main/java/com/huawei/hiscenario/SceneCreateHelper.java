/*
 * Turns the ScenarioDetail held in the activity's CreateViewModel into the flat row list that the
 * scene-creation screen's recycler view shows, and wires the scene name input and the icon picker
 * to that same detail. initData has to run first, because it creates the row, position and icon
 * collections and the icon dialog that the other methods use. initFlowList then installs the
 * adapter and builds the rows twice: once from the device list already at hand, and again on the
 * UI thread when the asynchronous device query returns. rebuildShowData fills showDataList and
 * positionList together for each flow and leaves eventCount and actionCount at the values of the
 * last flow, which the name watcher reads. Content changes are signalled by sending empty message
 * 1 to the shared handler.
 */
package com.huawei.hiscenario;

import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.addDefaultTriggerParams;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.deviceRename;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getActionAdditionsConditionString;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getActionTitle;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getAdditionsConditionString;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getConditionLen;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getConditionParams;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getConditionString;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getConditionTitle;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getEventLen;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getEventLogic;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getEventTitle;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getOriginalNameBean;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getSelectDeviceIdsForAction;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getSelectDeviceIdsForActionCondition;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getSelectDeviceIdsForEvent;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getSelectDeviceStatus;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.getSelectDeviceStatusForSceneCreate;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.setActionConditionFlag;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.setActionData;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.setConditionBubbleColor;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.setConditionFlag;
import static com.huawei.hiscenario.create.helper.SceneFragmentHelper.setEventData;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.BundleReader;
import cafebabe.KeyParser;
import cafebabe.UrlUtils3;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.SceneNameIconDialog;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.string.TextLengthFilter;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleStore;
import com.huawei.hiscenario.common.util.RingLightInfoUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateFragment;
import com.huawei.hiscenario.create.adapter.SceneCreateDividerItemDecoration;
import com.huawei.hiscenario.create.bean.ActionItem;
import com.huawei.hiscenario.create.bean.ActionPostion;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.ConditionInfo;
import com.huawei.hiscenario.create.bean.ConditionItem;
import com.huawei.hiscenario.create.bean.CreateViewModel;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.ExpandItem;
import com.huawei.hiscenario.create.bean.NameBean;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.create.bean.TriggerItem;
import com.huawei.hiscenario.create.helper.DeviceBackfillHelper;
import com.huawei.hiscenario.create.helper.DevicePreQueryUtil;
import com.huawei.hiscenario.create.helper.EcaSupportHelper;
import com.huawei.hiscenario.create.helper.EventConflictHelper;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.create.helper.VoiceSceneHelper;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.detail.adapter.ActionAdapter;
import com.huawei.hiscenario.detail.helper.DeviceSceneHelper;
import com.huawei.hiscenario.detail.logic.util.SceneDataParseUtil;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.mine.utils.TitleRenameUtil;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.SceneCreateIconImgBean;
import com.huawei.hiscenario.service.bean.SceneNameIconBean;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.SceneEventInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.ParaseUrlUtil;
import com.huawei.hiscenario.util.RecordUpLoadUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

// Helper class for SceneCreateFragment
public final class SceneCreateHelper {

    /**
     * Fallback used for missing template ids, the cleared hint and empty analytics fields.
     */
    private static final String EMPTY_STR = "";

    /**
     * Owning fragment, which supplies the context, resources, string lookup and child fragment
     * manager used throughout.
     */
    public final SceneCreateFragment fragment;

    public final HwRecyclerView recyclerView;

    /**
     * Receives empty message 1 after every rebuild or scene change, which the owner uses to
     * refresh the screen.
     */
    public final Handler handler;

    /**
     * Icons parsed from the "icon-resource-list-cache" entry in DataStore; their check flags and
     * descriptions are rewritten each time the picker opens or an icon is chosen.
     */
    public Vector<SceneNameIconBean> iconList;

    /**
     * Source for the default logo that bindCardLogo picks at random; initData creates it empty,
     * and while it stays empty the card's own logo is shown instead.
     */
    public Vector<SceneNameIconBean> cloudIconList;

    /**
     * Rows shown by the recycler view. The same list object is handed to ActionAdapter and to the
     * divider decoration, so rebuildShowData clears and refills it rather than replacing it.
     */
    public ArrayList<ShowData> showDataList;

    /**
     * Per-row position records (flow index, action or condition index and counts), filled
     * alongside showDataList during a rebuild.
     */
    public ArrayList<ActionPostion> positionList;

    /**
     * Default card background as "#RRGGBB", derived in initData from a color resource.
     */
    public String defaultColor;

    /**
     * Devices used to fill device bubbles; while it is null, rebuildShowData skips all device
     * re-fill steps.
     */
    public List<DeviceInfo> deviceList;

    /**
     * Number of events parsed in the flow most recently built; the row-insertion offsets use it,
     * and the name watcher reads it afterwards.
     */
    public int eventCount;

    /**
     * Number of actions parsed in the flow most recently built; it is used the same way as
     * eventCount.
     */
    public int actionCount;

    /**
     * Number of global trigger conditions parsed in the flow most recently built.
     */
    public int globalConditionCount;

    /**
     * Created by initFlowList and null before it runs; rebuildShowData checks for null, but the
     * flow-deletion paths and the name watcher do not.
     */
    public ActionAdapter actionAdapter;

    /**
     * Created in initData; setIconCallback and showIconList rely on it existing.
     */
    public SceneNameIconDialog iconDialog;

    /**
     * Cleared on the first bindCardLogo call so the random cloud icon index is chosen only once
     * per helper.
     */
    public boolean firstIconPick = true;

    /**
     * JSON snapshot of the scenario detail taken when initData runs.
     */
    public String sceneJson;

    /**
     * When true, initData hides the bottom name image.
     */
    public boolean detailFlag = true;

    /**
     * Origin page read from arguments or saved state; "SmartHome-NFC" locks events in the adapter,
     * and reportClick chooses its analytics page from it.
     */
    public String fromPage;

    /**
     * True only when the detail has more than one flow.
     */
    public boolean multiFlow;

    public String cardRoomId;

    public String cardTitle;

    /**
     * Given the serialized detail after each logo change; bindCardLogo and applyIconSelection
     * dereference it without a check, so it must be assigned before either runs.
     */
    public ScenarioDetailView draftStore;

    /**
     * Index into cloudIconList fixed on the first bindCardLogo call and reused afterwards.
     */
    public int randomIconIndex;

    /**
     * Only stores its collaborators; the collections and dialog used by the other methods come
     * from initData.
     */
    public SceneCreateHelper(SceneCreateFragment fragment,
                             HwRecyclerView recyclerView,
                             Handler handler) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.handler = handler;
    }

    public ActionAdapter getActionAdapter() {
        return actionAdapter;
    }

    @Nullable
    public ScenarioDetail getScenarioDetail() {
        // Looks up the CreateViewModel stored for the fragment's activity on every call, so each
        // call reflects the current view model; it returns null when none is stored.
        CreateViewModel createViewModel = FindBugs.cast(LifeCycleStore.getInstance().get(fragment.getActivity()));
        return createViewModel == null ? null : createViewModel.getScenarioDetail();
    }

    private void dismissSceneNameDialog() {
        // Skips dismissal when the activity is gone or destroyed, because the dialog's fragment
        // manager can no longer be used then.
        if (fragment.getActivity() == null || fragment.getActivity().isDestroyed() || iconDialog == null) {
            return;
        }
        iconDialog.dismissAllowingStateLoss();
    }

    /**
     * Creates the adapter, builds the list and requests the device list.
     */
    public void initFlowList(SceneCreateDividerItemDecoration divider, int cardIsnum, AtomicReference<String> atomicReference) {
        // When an IoT selection dialog closes, the bubble "dialog shown" and click flags are reset
        // so another bubble can open a dialog, and a refresh is requested.
        DialogFragmentStateListener iotListener = new DialogFragmentStateListener() {
            @Override
            public void onDismiss(Fragment child) {
                BubbleUtil.setDialogAlreadyShown(false);
                BubbleTextView.setClickFlag(false);
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onShow(BaseBottomSheetDialogFragment child) { }
        };
        // The adapter is bound to the shared showDataList, so later rebuilds show up after
        // notifyDataSetChanged without setting a new adapter.
        actionAdapter = new ActionAdapter(showDataList, fragment, iotListener);
        recyclerView.setAdapter(actionAdapter);
        actionAdapter.setCreateFragment(true);
        // Rows opened from NFC get their events locked against modification.
        if ("SmartHome-NFC".equals(fromPage)) {
            FastLogger.info("source from nfc, set event cannot modify");
            actionAdapter.setEACannotModify(0);
        }
        // The first build uses the device list that can be read synchronously, so rows appear
        // before the asynchronous query below completes.
        deviceList = SceneFragmentHelper.getDataDeviceList();
        rebuildShowData(divider, cardIsnum, atomicReference);
        handler.sendEmptyMessage(1);
        // The callback may arrive off the main thread, so it goes through onDeviceListReady, which
        // reposts the work to the UI thread.
        SceneFragmentHelper.getDataDeviceList(
                deviceInfoList -> onDeviceListReady(
                        deviceInfoList, divider, cardIsnum, atomicReference));
    }

    private void onDeviceListReady(List<DeviceInfo> deviceInfoList,
                                   SceneCreateDividerItemDecoration divider,
                                   int cardIsnum,
                                   AtomicReference<String> atomicReference) {
        // Rebuilding touches the adapter's list and the recycler view, so it is posted to the UI
        // thread.
        HiScenario.INSTANCE.runOnUiThread(
                () -> applyDeviceList(deviceInfoList, divider, cardIsnum, atomicReference));
    }

    private void applyDeviceList(List<DeviceInfo> deviceInfoList,
                                 SceneCreateDividerItemDecoration divider,
                                 int cardIsnum,
                                 AtomicReference<String> atomicReference) {
        // Replaces the cached list with the fresh result and repeats the full rebuild with it.
        deviceList = deviceInfoList;
        rebuildShowData(divider, cardIsnum, atomicReference);
        handler.sendEmptyMessage(1);
    }

    /**
     * For each flow, the rows are laid out as an optional collapse row (7), global conditions
     * (16), events (11) and actions (12), after which IF (9), THEN (10) and the two gap rows (14,
     * 15) are inserted by counting back from the end. Example with 1 condition, 2 events and 1
     * action: after the loops the tail is C E1 E2 A1, which becomes C E1 E2 IF A1 THEN and finally
     * 14 C E1 E2 IF 15 A1 THEN.
     */
    public void rebuildShowData(SceneCreateDividerItemDecoration decoration, int cardIsnum,
                                AtomicReference<String> atomicReference) {
        // Returns without clearing anything, so the previous rows stay on screen when the detail,
        // flow or card is missing.
        if (getScenarioDetail() == null || getScenarioDetail().getFlow() == null
                || getScenarioDetail().getScenarioCard() == null) {
            FastLogger.info("scene create fragment scenarioDetail is null");
            return;
        }
        // Both lists are cleared in place because the adapter and decoration hold these exact
        // objects.
        showDataList.clear();
        positionList.clear();

        // scenarioPosition indexes the flow, and globalConditionPosition indexes the flow's
        // trigger condition list, advancing even for conditions that fail to parse.
        int scenarioPosition = 0;
        int globalConditionPosition = 0;

        // Brief list used to resolve custom content titles of actions.
        List<ScenarioBrief> briefList = ScenarioRepository.INSTANCE.getBriefs();

        for (ScenarioInfo scenarioInfo : getScenarioDetail().getFlow()) {
            // Counters restart for each flow because the insertion offsets below count only this
            // flow's rows.
            eventCount = 0;
            actionCount = 0;
            globalConditionCount = 0;

            boolean isHide = false;
            // A non-empty collapse text adds a collapse row and marks every later row of this flow
            // hidden, which also skips device re-fill for them.
            if (scenarioInfo.getCollapse() != null && !scenarioInfo.getCollapse().isEmpty()) {
                ExpandItem expandItem = new ExpandItem(scenarioInfo.getCollapse(), false);
                ShowData collapseData = new ShowData(7, expandItem);
                showDataList.add(collapseData);
                positionList.add(ActionPostion.builder().scenarioPosition(scenarioPosition).actionPosition(0).build());
                isHide = true;
            }

            // event global condition,
            List<ScenarioTriggerCondition> triggerConditions = scenarioInfo.getTrigger().getConditions();
            // Stays 0 when the flow has no global conditions; in that case the IF-node test below
            // keeps the IF row.
            int conditionLen = 0;
            if (!CollectionUtils.isEmpty(triggerConditions)) {
                conditionLen = getConditionLen(triggerConditions);
                for (ScenarioTriggerCondition conditionSrc : triggerConditions) {
                    // The title is built with the count of conditions parsed so far, not with the
                    // loop index.
                    String conditionTitle = getConditionTitle(conditionSrc, globalConditionCount);
                    NameBean conditionName = BubbleUtil.getNameBean(conditionTitle, true);
                    // An unparsable condition gets no row and no position, but the position still
                    // advances. Example: for conditions [bad, ok], the second gets
                    // globalConditionPosition 1 while globalConditionCount becomes 1.
                    if (conditionName == null) {
                        globalConditionPosition += 1;
                        continue;
                    }
                    globalConditionCount += 1;
                    deviceRename(conditionName, conditionSrc.getTitle(), conditionSrc);
                    List<BubbleBean> conditionBubbles = conditionName.getBubbleBeans();
                    ConditionItem conditionItem = ConditionItem.builder()
                            .bubbleBeans(conditionBubbles)
                            .nameDescription(conditionName.getNameDescription())
                            .templateId(getScenarioDetail() != null ? (getScenarioDetail().getScenarioCard() != null
                                    ? getScenarioDetail().getScenarioCard().getTemplateId() : EMPTY_STR) : EMPTY_STR)
                            .ecaStatus(EcaSupportHelper.getConditionSupportStatus(16,
                                    conditionSrc, scenarioInfo))
                            .build();
                    // The row keeps both its own condition and the full condition list of the
                    // trigger.
                    ShowData showItem = new ShowData(16, conditionItem);
                    showItem.setHide(isHide);
                    setConditionBubbleColor(showItem, conditionSrc, conditionBubbles);
                    showItem.setFlowIndex(scenarioPosition);
                    showItem.setEffectiveCondition(conditionSrc);
                    showItem.setEffectiveConditions(triggerConditions);
                    showDataList.add(showItem);
                    // The untranslated name bean is stored in the position so that the original
                    // title remains available to later edits.
                    NameBean originalName = getOriginalNameBean(conditionSrc.getTitle(), conditionSrc);
                    positionList.add(ActionPostion.builder().globalConditionPosition(globalConditionPosition)
                            .scenarioPosition(scenarioPosition).globalConditionNameBean(originalName).build());
                    globalConditionPosition += 1;

                    // Re-fill device info bubbles
                    if (isHide || showItem.getConditionItem() == null || deviceList == null) {
                        continue;
                    }
                    List<BubbleBean> conditionItemBubbleBeans = showItem.getConditionItem().getBubbleBeans();
                    for (int i = 0; i < conditionItemBubbleBeans.size(); i++) {
                        BubbleBean bubbleBean = conditionItemBubbleBeans.get(i);
                        // An ability-selection bubble only gets the status of its already selected
                        // devices; no device filtering is done for it.
                        if (bubbleBean.getBubbleName().trim().equals("ui.huawei.selectIoTAbilities")) {
                            bubbleBean.setDeleteDeviceInfos(
                                    getSelectDeviceStatusForSceneCreate(
                                            getSelectDeviceIdsForEvent(showItem, bubbleBean.getBubbleName())));
                        } else if (BubbleUtil.isDeviceBubble(bubbleBean)) {
                            // When matching devices are found, the row is marked for filling at
                            // this bubble index, and a later device bubble overwrites that index.
                            // When none are found, a device search is started, and the purchase
                            // guide is shown only if the item carries promotion text.
                            List<DeviceInfo> filterDeviceInfos = DevicePreQueryUtil.getDeviceInfo(bubbleBean, deviceList,
                                false);
                            ConditionItem conditionBeanItem = showItem.getConditionItem();
                            if (filterDeviceInfos.size() > 0) {
                                showItem.setNeedFillDeviceBubble(true);
                                showItem.setDeviceBubbleIndex(i);
                                bubbleBean.setNeedPurchaseGuide(false);
                                FastLogger.info("inquiry event devices success");
                            } else {
                                FastLogger.error("inquiry event devices not success");
                                DevicePreQueryUtil.searchCid(showItem, atomicReference);
                                String promotion = conditionBeanItem.getPromotion();
                                if (promotion != null && !promotion.isEmpty()) {
                                    bubbleBean.setNeedPurchaseGuide(true);
                                    FastLogger.debug("event devices purchase guide");
                                } else {
                                    bubbleBean.setNeedPurchaseGuide(false);
                                    FastLogger.error("can not inquiry event device and no promotion");
                                }
                            }
                            // Each device bubble replaces the row's filter list, so a condition
                            // row keeps only the matches of its last device bubble.
                            showItem.setFilterDeviceInfoList(filterDeviceInfos);
                            bubbleBean.setDeleteDeviceInfos(getSelectDeviceStatus(
                                    getSelectDeviceIdsForEvent(showItem, bubbleBean.getBubbleName()),
                                    filterDeviceInfos, fragment.getContext()));
                        }
                    }
                }
            }

            // event
            ScenarioTrigger trigger = scenarioInfo.getTrigger();
            // The localized logic word is computed once per flow and joined into each event title.
            String logicText = getEventLogic(trigger.getEventLogic(), fragment.getContext());
            int eventLen = getEventLen(trigger.getEvents());
            // Repeats the same count so that the IF-node test after the loop has it.
            int eventLenTemp = getEventLen(trigger.getEvents());
            // Computed once per flow and copied onto every event row.
            String deviceEventType = EventConflictHelper.getDeviceEventType(getScenarioDetail(), scenarioPosition);
            for (int i = 0; i < eventLen; i++) {
                ScenarioTriggerEvent event = trigger.getEvents().get(i);
                List<ScenarioTriggerCondition> conditions = event.getConditions();
                // The event's own conditions become a ConditionInfo for bubble flags and extra
                // text that is appended to the event title.
                ConditionInfo conditionInfo = getConditionString(conditions);
                String conditionsAdditions = getAdditionsConditionString(conditions);
                String eventTitle = getEventTitle(event, SceneEventInfo.builder()
                    .eventIndex(i)
                    .eventLen(eventLen)
                    .eventLogic(logicText)
                    .eventTitle(event.getTitle())
                    .build(), conditionsAdditions, fragment.getContext());
                NameBean eventName = BubbleUtil.getNameBean(eventTitle);
                // An unparsable event gets no row or position and does not increase eventCount.
                if (eventName == null) {
                    continue;
                }
                // Tags each bubble as an event bubble and copies the event's promotion text onto
                // it.
                for (BubbleBean bubbleBean : eventName.getBubbleBeans()) {
                    bubbleBean.setEcaType("event");
                    bubbleBean.setPromotion(event.getPromotionWord());
                }
                setConditionFlag(conditionInfo, eventName);
                deviceRename(eventName, eventTitle, event, AppContext.getContext());
                // Counts only events that produced a row, because the insertion offsets below
                // depend on it.
                eventCount += 1;
                TriggerItem triggerItem = TriggerItem.builder()
                        .nameDescription(eventName.getNameDescription())
                        .bubbleBeans(eventName.getBubbleBeans())
                        .promotion(event.getPromotionWord())
                        .eventId(event.getEventId())
                        .templateId(getScenarioDetail() != null ? (getScenarioDetail().getScenarioCard() != null
                                ? getScenarioDetail().getScenarioCard().getTemplateId() : EMPTY_STR) : EMPTY_STR)
                        .ecaStatus(EcaSupportHelper.getEventSupportStatus(11, event, scenarioInfo))
                        .build();
                ShowData showItem = new ShowData(11, triggerItem);
                showItem.setDeviceEventType(deviceEventType);
                showItem.setHide(isHide);
                showItem.setEventType(true);
                showItem.setFlowIndex(scenarioPosition);
                showItem.setCapabilities(SceneFragmentHelper.getCapabilitiesForEvent(event));
                // Builds this event's position from index i; the default trigger params are added
                // only after the position exists.
                ActionPostion actionPostion = setEventData(showItem, scenarioPosition, scenarioInfo,
                        conditionInfo, i);
                positionList.add(actionPostion);
                addDefaultTriggerParams(showItem, scenarioInfo, actionPostion);
                showDataList.add(showItem);

                // Re-fill device info bubbles
                if (isHide || showItem.getTriggerItem() == null || deviceList == null) {
                    continue;
                }
                List<BubbleBean> triggerItemBubbleBeans = showItem.getTriggerItem().getBubbleBeans();
                // Unlike condition rows, event rows gather the matches of every device bubble into
                // one list.
                List<DeviceInfo> filterDeviceInfoList = new ArrayList<>();
                for (int i1 = 0; i1 < triggerItemBubbleBeans.size(); i1++) {
                    BubbleBean bubbleBean = triggerItemBubbleBeans.get(i1);
                    if (bubbleBean.getBubbleName().trim().equals("ui.huawei.selectIoTAbilities")) {
                        bubbleBean.setDeleteDeviceInfos(
                                getSelectDeviceStatusForSceneCreate(
                                        getSelectDeviceIdsForEvent(showItem, bubbleBean.getBubbleName())));
                    } else if (BubbleUtil.isDeviceBubble(bubbleBean)) {
                        TriggerItem triggerItemBean = showItem.getTriggerItem();
                        List<DeviceInfo> filterDeviceInfos = DevicePreQueryUtil.getDeviceInfo(bubbleBean, deviceList,
                            false);
                        if (filterDeviceInfos.size() > 0) {
                            FastLogger.info("inquiry event devices success");
                            showItem.setNeedFillDeviceBubble(true);
                            showItem.setDeviceBubbleIndex(i1);
                            bubbleBean.setNeedPurchaseGuide(false);
                        } else {
                            FastLogger.error("inquiry event devices not success");
                            DevicePreQueryUtil.searchCid(showItem, atomicReference);
                            if (TextUtils.isEmpty(triggerItemBean.getPromotion())) {
                                bubbleBean.setNeedPurchaseGuide(false);
                                FastLogger.error("can not inquiry event device and no promotion");
                            } else {
                                bubbleBean.setNeedPurchaseGuide(true);
                                FastLogger.debug("event devices purchase guide");
                            }
                        }
                        filterDeviceInfoList.addAll(filterDeviceInfos);
                        // Device ids start from the event's params; if the bubble belongs to one
                        // of the event's conditions, the ids from that condition's params are used
                        // instead.
                        String eventDeviceIds = getSelectDeviceIdsForEvent(showItem, bubbleBean.getBubbleName());

                        // Check if it is condition header instead
                        JsonObject allConditionsObj = getConditionParams(conditions, bubbleBean);
                        if (allConditionsObj != null) {
                            eventDeviceIds = getSelectDeviceIdsForEvent(allConditionsObj);
                        }

                        bubbleBean.setDeleteDeviceInfos(
                                getSelectDeviceStatus(eventDeviceIds, filterDeviceInfos, fragment.getContext()));
                    }
                }
                // Set after the bubble loop so that the row gets the gathered matches.
                showItem.setFilterDeviceInfoList(filterDeviceInfoList);
            }

            // action
            int actionLen = SceneFragmentHelper.getActionLen(scenarioInfo.getActions());
            // Indexes the source action list, advancing for skipped actions too, so that positions
            // still match getActions().
            int actionPosition = 0;
            for (ScenarioAction action : scenarioInfo.getActions()) {
                List<ScenarioTriggerCondition> conditions = action.getConditions();
                // The title may be rewritten from the brief list before bubbles are parsed from
                // it.
                String actionTitle = SceneDataParseUtil.interceptCustomContentTitle(action, briefList,
                    fragment.getContext());
                NameBean nameBean;
                ConditionInfo conditionInfo = null;
                // Actions without conditions use their title as is; otherwise condition text is
                // appended and the resulting bubbles are flagged as condition bubbles.
                if (CollectionUtils.isEmpty(conditions)) {
                    nameBean = BubbleUtil.getNameBean(actionTitle, action.getDialogTitle());
                } else {
                    conditionInfo = getConditionString(conditions);
                    nameBean = BubbleUtil.getNameBean(
                            getActionTitle(actionTitle, getActionAdditionsConditionString(conditions)),
                            action.getDialogTitle());
                    if (nameBean != null) {
                        setActionConditionFlag(conditionInfo, nameBean);
                    }
                }
                // Skipped actions produce no row but still advance actionPosition.
                if (nameBean == null) {
                    actionPosition += 1;
                    continue;
                }
                // Tags each bubble as an action bubble and copies the action's promotion text onto
                // it.
                for (BubbleBean bubbleBean : nameBean.getBubbleBeans()) {
                    bubbleBean.setEcaType("action");
                    bubbleBean.setPromotion(action.getPromotionWord());
                }
                deviceRename(nameBean, actionTitle, action, AppContext.getContext());
                actionCount += 1;
                ActionItem actionItem = ActionItem.builder()
                        .actionId(action.getActionId())
                        .nameDescription(nameBean.getNameDescription())
                        .bubbleBeans(nameBean.getBubbleBeans())
                        .promotion(action.getPromotionWord())
                        .templateId(getScenarioDetail() != null ? (getScenarioDetail().getScenarioCard() != null
                                ? getScenarioDetail().getScenarioCard().getTemplateId() : EMPTY_STR) : EMPTY_STR)
                        .ecaStatus(EcaSupportHelper.getActionSupportStatus(12, action, null))
                        .isChanged(false).build();
                ShowData showItem = new ShowData(12, actionItem);
                showItem.setFlowIndex(scenarioPosition);
                SceneFragmentHelper.setItemType(showItem, action);
                // Defaults are added here with the context, and again through the other overload
                // once the position has been recorded.
                SceneFragmentHelper.addDefaultActionParams(showItem, action, fragment.getContext());
                showItem.setFlowIndex(scenarioPosition);
                showItem.setCapabilities(SceneFragmentHelper.getCapabilitiesForAction(action));
                showItem.setHide(isHide);
                showItem.setAction(action);
                showDataList.add(showItem);

                // Plain actions store only flow and action indexes, while setActionData builds
                // positions for actions that have conditions.
                if (CollectionUtils.isEmpty(conditions)) {
                    positionList.add(ActionPostion.builder().scenarioPosition(scenarioPosition)
                        .actionPosition(actionPosition).build());
                } else {
                    ActionPostion actionPostion = setActionData(showItem, scenarioPosition, scenarioInfo,
                            conditionInfo, actionPosition);
                    positionList.add(actionPostion);
                }
                actionPosition += 1;
                SceneFragmentHelper.addDefaultActionParams(showItem, action);

                // Re-fill device info bubbles
                if (isHide || showItem.getActionItem() == null || deviceList == null) {
                    continue;
                }
                String selectedDeviceIds;
                List<BubbleBean> actionItemBubbleBeans = showItem.getActionItem().getBubbleBeans();
                // Both lists start empty for each action so that the addAll calls below collect
                // matches from all of its device bubbles.
                showItem.setFilterDeviceInfoList(new ArrayList<>());
                showItem.setActionConditionFilterDeviceInfoList(new ArrayList<>());
                for (int index = 0; index < actionItemBubbleBeans.size(); index++) {
                    BubbleBean bubbleBean = actionItemBubbleBeans.get(index);
                    // A light-ring bubble triggers a device search, and when the ring light state
                    // is false it shows the purchase guide and refreshes the adapter right away.
                    if (BubbleUtil.isLightRing(bubbleBean)) {
                        DevicePreQueryUtil.searchCid(showItem, atomicReference);
                        if (!RingLightInfoUtils.getRingLightState()) {
                            bubbleBean.setNeedPurchaseGuide(true);
                            if (actionAdapter != null) {
                                actionAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (bubbleBean.getBubbleName().trim().equals("ui.huawei.selectIoTAbilities")) {
                        // A condition bubble takes its selected ids from its own condition index;
                        // other bubbles take them from the action.
                        selectedDeviceIds = bubbleBean.isConditionFlag()
                                ? getSelectDeviceIdsForActionCondition(showItem, bubbleBean.getConditionIndex())
                                : getSelectDeviceIdsForAction(showItem);
                        bubbleBean.setDeleteDeviceInfos(getSelectDeviceStatusForSceneCreate(selectedDeviceIds));
                    } else if (BubbleUtil.isDeviceBubble(bubbleBean)) {
                        ActionItem actionItemBean = showItem.getActionItem();
                        List<DeviceInfo> filterDeviceInfos = DevicePreQueryUtil.getDeviceInfo(bubbleBean, deviceList,
                            true);
                        // With matches, the row is filled at this bubble index; without them, the
                        // purchase guide depends on the action's promotion text.
                        if (filterDeviceInfos.size() > 0) {
                            FastLogger.info("inquiry action device success");
                            showItem.setNeedFillDeviceBubble(true);
                            showItem.setDeviceBubbleIndex(index);
                            bubbleBean.setNeedPurchaseGuide(false);
                        } else {
                            FastLogger.error("inquiry action device not success");
                            String promotion = actionItemBean.getPromotion();
                            DevicePreQueryUtil.searchCid(showItem, atomicReference);
                            if (promotion != null && !promotion.isEmpty()) {
                                bubbleBean.setNeedPurchaseGuide(true);
                            } else {
                                bubbleBean.setNeedPurchaseGuide(false);
                            }
                        }
                        // Matches of condition bubbles go to the action-condition list and all
                        // others go to the main filter list.
                        if (bubbleBean.isConditionFlag()) {
                            if (showItem.getActionConditionFilterDeviceInfoList() == null) {
                                showItem.setActionConditionFilterDeviceInfoList(filterDeviceInfos);
                            } else {
                                showItem.getActionConditionFilterDeviceInfoList().addAll(filterDeviceInfos);
                            }
                        } else {
                            if (showItem.getFilterDeviceInfoList() == null) {
                                showItem.setFilterDeviceInfoList(filterDeviceInfos);
                            } else {
                                showItem.getFilterDeviceInfoList().addAll(filterDeviceInfos);
                            }
                        }
                        selectedDeviceIds = bubbleBean.isConditionFlag()
                                ? getSelectDeviceIdsForActionCondition(showItem, bubbleBean.getConditionIndex())
                                : getSelectDeviceIdsForAction(showItem);
                        bubbleBean.setDeleteDeviceInfos(getSelectDeviceStatus(selectedDeviceIds,
                            filterDeviceInfos, fragment.getContext()));
                    }
                }
            }

            // The IF row is left out only when the flow had both events and global conditions and
            // none of either parsed. Example: 2 events and 1 condition, all failing, give no IF
            // row, while 0 conditions keep it.
            if (!(eventCount == 0 && eventLenTemp > 0 && globalConditionCount == 0 && conditionLen > 0)) {
                // add the IF node unless every event and global condition failed to parse
                ShowData ifNodeData = new ShowData(9);
                ifNodeData.setFlowIndex(scenarioPosition);
                ifNodeData.setHide(isHide);
                // Inserting at size minus actionCount places the IF row just before this flow's
                // action rows.
                showDataList.add(showDataList.size() - actionCount, ifNodeData);
                positionList.add(positionList.size() - actionCount, ActionPostion.builder()
                        .scenarioPosition(scenarioPosition).actionPosition(0)
                        .eventCount(eventCount).actionCount(actionCount)
                        .globalConditionCount(globalConditionCount).build());
            }

            // The THEN row is left out only when the flow had actions and none parsed; otherwise
            // it is appended after the actions.
            if (!(actionCount == 0 && actionLen > 0)) {
                // add the THEN node unless every action failed to parse
                ShowData thenNodeData = new ShowData(10);
                thenNodeData.setFlowIndex(scenarioPosition);
                thenNodeData.setHide(isHide);
                showDataList.add(thenNodeData);
                positionList.add(ActionPostion.builder()
                        .scenarioPosition(scenarioPosition).actionPosition(0)
                        .eventCount(eventCount).actionCount(actionCount)
                        .globalConditionCount(globalConditionCount).build());
            }

            // Gap rows are added only when at least one condition, event or action of this flow
            // produced a row.
            if (!(eventCount == 0 && actionCount == 0 && globalConditionCount == 0)) {
                // add dou_hao, from back to front
                ShowData eventGapData = new ShowData(14);
                eventGapData.setFlowIndex(scenarioPosition);
                eventGapData.setHide(isHide);
                // The offset 2 counts the IF and THEN rows inserted above, which puts this gap
                // before the flow's first condition or event row and after any collapse row.
                showDataList.add(showDataList.size() - (eventCount + actionCount + globalConditionCount + 2), eventGapData);
                positionList.add(positionList.size() - (eventCount + actionCount + globalConditionCount + 2),
                    ActionPostion.builder().scenarioPosition(scenarioPosition).actionPosition(0)
                        .eventCount(eventCount).actionCount(actionCount)
                        .globalConditionCount(globalConditionCount).build());

                ShowData actionGapData = new ShowData(15);
                actionGapData.setFlowIndex(scenarioPosition);
                actionGapData.setHide(isHide);
                // Counting back past THEN and the actions puts this gap between the IF row and the
                // first action row.
                showDataList.add(showDataList.size() - actionCount - 1, actionGapData);
                positionList.add(positionList.size() - actionCount - 1,
                    ActionPostion.builder().scenarioPosition(scenarioPosition).actionPosition(0)
                        .eventCount(eventCount).actionCount(actionCount)
                        .globalConditionCount(globalConditionCount).build());
            }
            scenarioPosition++;
            // The condition index restarts because each flow has its own trigger condition list.
            globalConditionPosition = 0;
        }

        // With more than one flow, an add-flow row ends the list; it gets no position entry, so
        // positionList ends up one shorter than showDataList.
        if (scenarioPosition > 1) {
            ShowData addFlowData = new ShowData(18);
            showDataList.add(addFlowData);
        }

        // Device bubbles are backfilled across the finished lists, with the handler passed for
        // notifications.
        DeviceBackfillHelper.backfillDeviceBubble(getScenarioDetail(), showDataList, positionList, handler, null);

        // The decoration draws dividers from the same row list as the adapter.
        decoration.items = showDataList;
        recyclerView.scrollToPosition(cardIsnum);
        if (actionAdapter != null) {
            // The adapter is told whether this scenario is a simulated-click scenario.
            actionAdapter.setSimulateClickScenarioFlag(VoiceSceneHelper.isMockClickScenario(getScenarioDetail()));
        }
        // Each row is checked for deleted home scenes, and any change sends a refresh message.
        StreamX.stream(showDataList).forEach(this::onHomeSceneDelete);
    }

    private void onHomeSceneDelete(ShowData showData) {
        DeviceSceneHelper.handleHomeSceneDelete(showData, this::notifySceneChanged);
    }

    private void notifySceneChanged(Object callback) {
        handler.sendEmptyMessage(1);
    }

    /**
     * An empty flow is removed at once; a flow with actions or events asks for confirmation first.
     * Position indexes the flow list, and the detail and adapter must both exist.
     */
    public void confirmDeleteFlow(SceneCreateDividerItemDecoration decoration, int cardIsnum, AtomicReference<String> atomicReference, int position) {
        ScenarioInfo scenarioInfo = getScenarioDetail().getFlow().get(position);
        List<ScenarioAction> actions = scenarioInfo.getActions();
        List<ScenarioTriggerEvent> events = scenarioInfo.getTrigger().getEvents();
        if (CollectionUtils.isEmpty(actions) && CollectionUtils.isEmpty(events)) {
            getScenarioDetail().getFlow().remove(position);
            rebuildShowData(decoration, cardIsnum, atomicReference);
            actionAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(cardIsnum);
        } else {
            new CommonTitleDialog.Builder(fragment.getContext())
                .setTitle(fragment.getString(R.string.hiscenario_multi_del_flow_dialog_title), "center")
                .setButtonNegative(fragment.getString(R.string.hiscenario_cancel),
                    (dialog, which1) -> {
                        // Cancel only closes the dialog and records the click.
                        dialog.dismiss();
                        ViewClickInstrumentation.clickOnDialog(dialog, which1);
                    })
                .setButtonPositive(fragment.getString(R.string.hiscenario_delete),
                    fragment.getResources().getColor(R.color.hiscenario_dialog_delete),
                    (dialog, which1) -> deleteFlowAt(position, decoration, cardIsnum, atomicReference, dialog, which1))
                .build()
                .show();
        }
    }

    @HAInstrumented
    private void deleteFlowAt(int position,
                             SceneCreateDividerItemDecoration decoration,
                             int cardIsnum,
                             AtomicReference<String> atomicReference,
                             DialogInterface dialog,
                             int which1) {
        // Removes the flow, rebuilds every row from the remaining flows, refreshes and scrolls,
        // and only then closes the dialog.
        getScenarioDetail().getFlow().remove(position);
        rebuildShowData(decoration, cardIsnum, atomicReference);
        actionAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(cardIsnum);
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which1);
    }

    /**
     * Loads the cached icon list and wires the icon picker.
     *
     * @param userHeadImageBottom userHeadImageBottom
     * @param userHeadImage userHeadImage
     */
    public void setupIconPicker(RoundCornerImageView userHeadImageBottom,
                             RelativeLayout defaultIconRLBottom,
                             RoundCornerImageView userHeadImage) {
        // An empty cache skips straight to wiring. A cache that fails to parse returns early, so
        // neither the icon callback nor the click listener is set in that case.
        String imgBeanStr = DataStore.getInstance().getString("icon-resource-list-cache");
        if (!TextUtils.isEmpty(imgBeanStr)) {
            SceneCreateIconImgBean imgBean;
            try {
                imgBean = GsonUtils.fromJson(imgBeanStr, SceneCreateIconImgBean.class);
            } catch (GsonUtilException e) {
                imgBean = null;
                FastLogger.error("parse imgBean failed");
            }
            if (imgBean == null) {
                return;
            }
            List<SceneNameIconBean> iconBeans = imgBean.getIconList();
            // The cached icons replace the list only when they are non-empty; otherwise the
            // current icons are kept.
            if (iconBeans != null && iconBeans.size() > 0) {
                iconList.clear();
                iconList.addAll(iconBeans);
            }
        }
        setIconCallback(userHeadImageBottom, userHeadImage);
        defaultIconRLBottom.setOnClickListener(v -> showIconList(userHeadImageBottom, defaultIconRLBottom,
                userHeadImage, v));
    }

    public void setIconCallback(RoundCornerImageView userHeadImageBottom, RoundCornerImageView userHeadImage) {
        // Requires the dialog created by initData; picks are applied to the card through
        // onIconPicked.
        iconDialog.iconClickListener = item -> onIconPicked(userHeadImage, userHeadImageBottom, item);
    }

    private void onIconPicked(RoundCornerImageView userHeadImage,
                             RoundCornerImageView userHeadImageBottom,
                             SceneNameIconBean iconItem) {
        // The pick is applied only when a scenario card exists; the dialog closes 100 ms later on
        // the current thread's looper.
        OptionalX.ofNullable(getScenarioDetail()).map(ScenarioDetail::getScenarioCard).ifPresent(
                card -> applyIconSelection(userHeadImage, iconItem, userHeadImageBottom, card));
        new Handler().postDelayed(this::dismissSceneNameDialog, 100);
        reportClick("click_select_logo_scenario");
    }

    /**
     * Binds the scene name input with length, special character and duplicate name checks.
     *
     * @param sceneTextWarn sceneTextWarn
     * @param editTextBottom editTextBottom
     * @param imageView imageView
     * @param imagedelete imagedelete
     */
    public void setupNameInput(HwEditText editTextBottom,
                                      TextView sceneTextWarn,
                                      HwImageView imageView,
                                      ImageButton imagedelete) {
        // With no detail, no filter, watcher or focus listener is attached.
        if (getScenarioDetail() == null) {
            return;
        }
        if (getScenarioDetail().getScenarioCard() != null) {
            editTextBottom.setText(getScenarioDetail().getScenarioCard().getTitle());
        }
        // Caps the name at 64 characters and shows the length error while the cap is reached,
        // clearing it otherwise.
        editTextBottom.setFilters(new InputFilter[] {new TextLengthFilter(64,
                new TextLengthFilter.OnCharSequenceLengthMeetMaxCallBack() {
                    @Override
                    public void onMeet() {
                        showNameError(fragment.getString(R.string.hiscenario_scene_name_input,
                                1, 64),
                                sceneTextWarn, imageView);
                    }

                    @Override
                    public void onNotMeet() {
                        showNameError(null, sceneTextWarn, imageView);
                    }
                })});
        editTextBottom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Not allowing to close name creation if scene contain special character or duplicated name
                if (StringUtils.isContainsSpecialCharacters(s.toString())
                        || ScenarioCommonUtil.isContainsSpecialCharactersForScenarioName(s.toString())) {
                    // Names with special characters disable the confirm button and show an error;
                    // the card title is left unchanged.
                    if (imagedelete != null) {
                        imagedelete.setEnabled(false);
                        imagedelete.setClickable(false);
                        imagedelete.setBackgroundResource(R.drawable.hiscenario_layer_drawable_confirm_disabled);
                    }
                    showNameError(fragment.getString(R.string.hiscenario_can_not_contains_special_characters),
                            sceneTextWarn, imageView);
                } else if (getScenarioDetail() != null
                    && getScenarioDetail().getScenarioCard() != null
                    && TitleRenameUtil.isDuplicateSceneName(s.toString(),
                                getScenarioDetail().getScenarioCard().getRoomId(),
                                getScenarioDetail().getScenarioCard().getScenarioCardId())) {
                    // A name already used in the card's room, checked against this card's id, is
                    // treated the same way as a special character.
                    if (imagedelete != null) {
                        imagedelete.setEnabled(false);
                        imagedelete.setClickable(false);
                        imagedelete.setBackgroundResource(R.drawable.hiscenario_layer_drawable_confirm_disabled);
                    }
                    showNameError(fragment.getString(R.string.hiscenario_duplicate_scenario_name),
                            sceneTextWarn, imageView);
                } else {
                    // A valid name clears the error, and the confirm button is re-enabled only
                    // when the last built flow parsed at least one event and one action.
                    showNameError(null, sceneTextWarn, imageView);
                    if (eventCount > 0 && actionCount > 0) {
                        imagedelete.setEnabled(true);
                        imagedelete.setClickable(true);
                        imagedelete.setBackgroundResource(R.drawable.hiscenario_state_list_drawable_confirm);
                    }
                    if (getScenarioDetail() != null && getScenarioDetail().getScenarioCard() != null) {
                        // Every accepted keystroke writes straight into the card title and the
                        // adapter's scene name.
                        getScenarioDetail().getScenarioCard().setTitle(s.toString());
                        actionAdapter.setScenarioName(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Focus changes toggle the hint and re-check the current text.
        editTextBottom.setOnFocusChangeListener((view, onfocus) -> onNameFocusChanged(editTextBottom,
                imagedelete, sceneTextWarn, imageView, view, onfocus));
    }

    @HAInstrumented
    private void onNameFocusChanged(HwEditText editTextBottom,
                                   ImageButton imagedelete,
                                   TextView sceneTextWarn,
                                   HwImageView imageView,
                                   View view,
                                   boolean onfocus) {
        // On focus the hint is kept in the view's tag and cleared, which requires a non-null hint;
        // losing focus restores it from the tag.
        if (onfocus) {
            editTextBottom.setTag(editTextBottom.getHint().toString());
            editTextBottom.setHint(EMPTY_STR);
            String title = editTextBottom.getText().toString();
            // Re-checks the existing text, because the text watcher fires only on edits.
            if (StringUtils.isContainsSpecialCharacters(title)
                    || ScenarioCommonUtil.isContainsSpecialCharactersForScenarioName(title)) {
                if (imagedelete != null) {
                    imagedelete.setEnabled(false);
                    imagedelete.setClickable(false);
                    imagedelete.setBackgroundResource(R.drawable.hiscenario_layer_drawable_confirm_disabled);
                }
                // getString is reached only while the fragment is attached.
                if (fragment.isAdded()) {
                    showNameError(fragment.getString(R.string.hiscenario_can_not_contains_special_characters),
                            sceneTextWarn, imageView);
                }
            }
            reportClick("click_naming_scenario");
        } else {
            editTextBottom.setHint(FindBugs.cast(editTextBottom.getTag()));
        }
        ViewScrollInstrumentation.focusChangeOnView(view, onfocus);
    }

    /**
     * A null message hides the warning and restores the neutral background; any other text shows
     * it with a red background.
     */
    public void showNameError(String errText, TextView sceneTextWarn, HwImageView imageView) {
        if (errText != null) {
            sceneTextWarn.setVisibility(View.VISIBLE);
            sceneTextWarn.setText(errText);
            imageView.setBackgroundColor(fragment.getResources().getColor(R.color.emui_badge_red));
        } else {
            sceneTextWarn.setText(EMPTY_STR);
            sceneTextWarn.setVisibility(View.GONE);
            imageView.setBackground(fragment.getContext().getDrawable(R.drawable.hiscenario_bg_33000000));
        }
    }

    /**
     * Initializes state from the fragment arguments and the saved state.
     *
     * @param bundle bundle
     * @param userHeadImageBottom userHeadImageBottom
     */
    public void initData(@Nullable Bundle bundle,
                         RoundCornerImageView userHeadImageBottom) {
        // Fresh collections are created on every call, so an adapter built earlier would keep
        // pointing at the previous row list.
        iconList = new Vector<>();
        cloudIconList = new Vector<>();
        showDataList = new ArrayList<>();
        positionList = new ArrayList<>();
        iconDialog = new SceneNameIconDialog();
        // Drops the alpha digits of the color's hex form. Example: 0xFF336699 gives "ff336699",
        // then "336699", and finally "#336699".
        defaultColor = SafeString.substring(
                Integer.toHexString(fragment.getResources().getColor(R.color.hiscenario_icon_defcolor)), 2);
        defaultColor = "#" + defaultColor.toUpperCase(Locale.ROOT);
        final BundleReader reader = new BundleReader(fragment.getArguments());
        fromPage = reader.getString("from");
        detailFlag = reader.getBoolean("detailFlag", false);
        cardRoomId = reader.getString("cardRoomId");
        // The card title is captured once, at this point.
        cardTitle = OptionalX.ofNullable(getScenarioDetail())
                .map(ScenarioDetail::getScenarioCard)
                .map(ScenarioCard::getTitle)
                .orElse(EMPTY_STR);
        // Saved state overrides the origin page and room id, while detailFlag is still read from
        // the arguments.
        if (bundle != null) {
            fromPage = bundle.getString("from");
            detailFlag = reader.getBoolean("detailFlag", false);
            cardRoomId = bundle.getString("cardRoomId");
        }
        reader.getBoolean("jump2Mine", false);
        // Snapshot taken after the arguments are read and before any edits.
        sceneJson = GsonUtils.toJson(getScenarioDetail());

        if (getScenarioDetail() != null) {
            List<ScenarioInfo> flowList2 = getScenarioDetail().getFlow();
            // Stays false when there are zero or one flows, and keeps its previous value when
            // there is no detail.
            if (CollectionUtils.isEmpty(flowList2) || flowList2.size() <= 1) {
                multiFlow = false;
            } else {
                multiFlow = true;
            }
        }

        int res;
        // HK and TW are checked before ZH so that those locales get the traditional-script image.
        if (LanguageUtils.getLanguage().contains("HK")
                || LanguageUtils.getLanguage().contains("TW")) {
            res = R.drawable.hiscenario_scene_create_name_edit_hant;
        } else if (LanguageUtils.getLanguage().contains("ZH")) {
            res = R.drawable.hiscenario_scene_create_name_edit_default;
        } else {
            res = R.drawable.hiscenario_scene_create_name_edit_other;
        }

        userHeadImageBottom.setImageResource(res);
        // detailFlag decides whether the bottom name image is shown.
        if (detailFlag) {
            userHeadImageBottom.setVisibility(View.GONE);
        } else {
            userHeadImageBottom.setVisibility(View.VISIBLE);
        }
    }

    public void refreshCardLogo(RoundCornerImageView userHeadImage) {
        // Only binds when a scenario card exists.
        OptionalX.ofNullable(getScenarioDetail()).map(ScenarioDetail::getScenarioCard).ifPresent(
                card -> bindCardLogo(userHeadImage, card));
    }

    private void bindCardLogo(RoundCornerImageView userHeadImage, ScenarioCard card) {
        // Taking max(size, 1) keeps nextInt from getting a zero bound on an empty list; the index
        // falls back to 0 when no Random is available. Example: 5 cloud icons give an index from 0
        // to 4.
        if (firstIconPick) {
            firstIconPick = false;
            final int max = cloudIconList.size();
            final int bound = Math.max(max, 1);
            Random random = KeyParser.getRandom();
            randomIconIndex = (random != null) ? Math.abs(random.nextInt(bound)) : 0;
        }
        int index = randomIconIndex;
        if (card != null) {
            String imageUrl;
            // With a logo set, a missing background gets the default color. If the logo matches a
            // cached icon, the background is not an https URL and the card has no template, the
            // background is set from that icon's foreground, or the default when it has none.
            if (!TextUtils.isEmpty(card.getLogo())) {
                if (TextUtils.isEmpty(card.getBackgroundColor())) {
                    card.setBackgroundColor(defaultColor);
                }
                imageUrl = ParaseUrlUtil.getShowUrl(card.getLogo(), card.getLogoDark());
                GlideUtils.loadWithError(imageUrl, userHeadImage, R.drawable.hiscenario_scene_create_name_default_icon);
                if (iconList.size() > 0 && !UrlUtils3.isHttpsUrl(card.getBackgroundColor())) {
                    for (int i = 0; i < iconList.size(); i++) {
                        if (iconList.get(i).getUrl().equals(card.getLogo())) {
                            String t = iconList.get(i).getForegroundImg();
                            if (card.getTemplateId() == null) {
                                card.setBackgroundColor(TextUtils.isEmpty(t) ? defaultColor : t);
                            }
                        }
                    }
                }
            } else {
                // Without a logo, the randomly chosen cloud icon supplies the card's logo, dark
                // logo and background.
                if (cloudIconList.size() > 0) {
                    imageUrl = cloudIconList.get(index).getUrl();
                    String urlDark = cloudIconList.get(index).getLogoDark();
                    String foregroundImg = cloudIconList.get(index).getForegroundImg();
                    card.setLogo(imageUrl);
                    card.setLogoDark(urlDark);
                    card.setBackgroundColor(TextUtils.isEmpty(foregroundImg) ? defaultColor : foregroundImg);
                    imageUrl = ParaseUrlUtil.getShowUrl(imageUrl, urlDark);
                } else {
                    imageUrl = ParaseUrlUtil.getShowUrl(card.getLogo(), card.getLogoDark());
                }
                GlideUtils.loadWithError(imageUrl, userHeadImage, R.drawable.hiscenario_scene_create_name_default_icon);
            }
            // The serialized detail is passed on after each bind.
            draftStore.showEmptyState(GsonUtils.toJson(getScenarioDetail()));
        }
    }

    private void applyIconSelection(RoundCornerImageView userHeadImage, SceneNameIconBean item,
                                    RoundCornerImageView userHeadImageBottom, ScenarioCard scenarioCard) {
        // Hides the top image. The logo changes only for a non-empty icon URL, and a foreground
        // color is applied only to cards without a template id.
        userHeadImage.setVisibility(View.GONE);
        String url;
        if (!TextUtils.isEmpty(item.getUrl())) {
            url = item.getUrl();
            scenarioCard.setLogo(url);
        }
        String bgColor;
        if (!TextUtils.isEmpty(item.getForegroundImg())) {
            bgColor = item.getForegroundImg();
            if (scenarioCard.getTemplateId() == null) {
                scenarioCard.setBackgroundColor(bgColor);
            }
        } else {
            // Without a foreground color, the default color is applied even to template cards.
            bgColor = defaultColor;
            scenarioCard.setBackgroundColor(bgColor);
        }
        if (iconList == null) {
            return;
        }
        // Marks as checked only the icon whose URL equals the card's logo, then refreshes the
        // dialog's list if its adapter exists.
        for (int i = 0; i < iconList.size(); i++) {
            if (iconList.get(i).getUrl().equals(scenarioCard.getLogo())) {
                iconList.get(i).setCheck(true);
            } else {
                iconList.get(i).setCheck(false);
            }
        }
        if (iconDialog.iconAdapter != null) {
            iconDialog.iconAdapter.notifyDataSetChanged();
        }
        // The bottom image shows the picked icon with its description as the content description.
        String goodUrl = ParaseUrlUtil.getShowUrl(item.getUrl(), item.getLogoDark());
        userHeadImageBottom.setContentDescription(item.getDescription());
        GlideUtils.loadWithError(goodUrl, userHeadImageBottom, R.drawable.hiscenario_scene_create_name_default_icon);
        draftStore.showEmptyState(GsonUtils.toJson(getScenarioDetail()));
    }

    @HAInstrumented
    private void showIconList(RoundCornerImageView userHeadImageBottom, RelativeLayout defaultIconRLBottom,
                              RoundCornerImageView userHeadImage, View v) {
        // With cached icons, each one is labelled and checked before the dialog opens; without
        // them, an icon list is requested from the network and IconQueryCallback handles the
        // reply.
        if (CollectionUtils.isNotEmpty(iconList)) {
            for (int i = 0; iconList != null && i < iconList.size(); i++) {
                String iconUrl = iconList.get(i).getUrl();
                // The last path segment without ".png" is looked up as a string resource name.
                // Example: "a/b/icon_sun.png" gives "icon_sun", and a zero id falls back to the
                // default label.
                String[] components = iconUrl.split("/");
                if (components.length != 0) {
                    iconUrl = components[components.length - 1].replace(".png", "");
                }
                final int resId = AppContext.getContext().getResources().getIdentifier(iconUrl, "string",
                        AppContext.getContext().getPackageName());
                if (resId == 0) {
                    iconList.get(i).setDescription(fragment.getString(R.string.default_logo));
                } else {
                    iconList.get(i).setDescription(fragment.getString(resId));
                }
                // An icon is checked only when its URL equals the current card logo.
                if (getScenarioDetail() != null && getScenarioDetail().getScenarioCard() != null
                        && iconList.get(i).getUrl().equals(getScenarioDetail().getScenarioCard().getLogo())) {
                    iconList.get(i).setCheck(true);
                } else {
                    iconList.get(i).setCheck(false);
                }
            }
            iconDialog.iconList = iconList;
            iconDialog.show(fragment.getChildFragmentManager());
        } else {
            InquirySlot slotV2 = InquirySlot.builder().name("icon_list_v2").dataType("String").build();
            ArrayList<InquirySlot> slots = new ArrayList<>();
            slots.add(slotV2);
            InquiryReq req = InquiryReq.builder().intent("icon-resource-list").slots(slots).build();
            NetworkService.proxy().inquirySceneCreateIcon(req).enqueue(new IconQueryCallback(this, true,
                    userHeadImageBottom, defaultIconRLBottom, userHeadImage));
        }
        reportClick("click_logo_scenario");
        ViewClickInstrumentation.clickOnView(v);
    }

    public void reportClick(String button) {
        // The analytics page is the edit-more page when the user came from the other or mine page,
        // and the create page otherwise.
        String lastPageJson = BiUtils.getLastPageIdJson(fromPage);
        BiUtils.getHiScenarioClick(button,
                !"otherPageToSceneCreatePage".equals(fromPage)
                        && !"minePageToSceneCreatePage".equals(fromPage)
                        ? "page_mine_create_scenario" : "page_mine_carddetail_editmore_scenario", EMPTY_STR,
                lastPageJson, "succ", EMPTY_STR, EMPTY_STR);
    }

    /**
     * Uploads the recorded files; on failure the scene is rolled back.
     *
     * @param scenarioId scenarioId
     * @param recordFiles recordFiles
     */
    public static void uploadRecordFiles(String scenarioId, HashMap recordFiles) {
        // Uploads every file in the map. Each result removes that file name's key from the map.
        // Success shows a toast after 2 s. Failure reapplies the stored rollback detail, if one
        // exists, and shows a failure toast after 2 s; with no rollback detail it shows nothing.
        RecordUpLoadUtils.uploadFileList(scenarioId, new ArrayList<>(recordFiles.values()), new DualCallbackHolder(
            fileName -> {
                FastLogger.info("upload record success: " + fileName);
                recordFiles.remove(fileName);
                HiScenario.INSTANCE.getUIHandler().postDelayed(
                    () -> ToastHelper.showToast(R.string.hiscenario_upload_recording_file_status_upload_success),
                    2000L);
            },
            fileName -> {
                FastLogger.info("upload record failure: " + fileName);
                recordFiles.remove(fileName);
                ScenarioDetail rollbackDetail = RecordUpLoadUtils.getRollbackDetail(scenarioId);
                if (rollbackDetail == null) {
                    return;
                }
                SceneUpdateProxy.updateScenario(rollbackDetail, scenarioId, null, true, false);
                HiScenario.INSTANCE.getUIHandler().postDelayed(
                    () -> ToastHelper.showToast(R.string.hiscenario_upload_recording_file_status_upload_fail),
                    2000L);
            }));
    }
}
