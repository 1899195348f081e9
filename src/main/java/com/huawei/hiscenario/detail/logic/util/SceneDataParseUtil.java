/*
 * Turns a ScenarioDetail into the rows of a scenario list, with a matching ActionPostion entry for
 * each row, and adds an author row that is filled from a cache, from the signed-in account or from
 * a network query. generateAdapterItemData walks each flow in order: an optional expand row, one
 * merged row for the global conditions, one row per shown event, then one row per shown action.
 * While rows are built, the getShowData overloads record support status, change the enabled flags
 * on the scenario model and raise the needReDeploy and ecaLevelUp flags on the shared
 * SceneDeployInfo. Device bubbles are matched against deviceDataList, and any failed match goes
 * through DevicePreQueryUtil.searchCid with the shared cid reference. Device work is skipped for
 * rows of a collapsed flow.
 */
package com.huawei.hiscenario.detail.logic.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.RingLightInfoUtils;
import com.huawei.hiscenario.common.util.SafeJsonArray;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.ActionItem;
import com.huawei.hiscenario.create.bean.ActionPostion;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.ConditionInfo;
import com.huawei.hiscenario.create.bean.ConditionItem;
import com.huawei.hiscenario.create.bean.DeleteDeviceInfo;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.ECAStatus;
import com.huawei.hiscenario.create.bean.ExpandItem;
import com.huawei.hiscenario.create.bean.NameBean;
import com.huawei.hiscenario.create.bean.SceneCreateInfo;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.create.bean.TriggerItem;
import com.huawei.hiscenario.create.helper.DevicePreQueryUtil;
import com.huawei.hiscenario.create.helper.EcaSupportHelper;
import com.huawei.hiscenario.create.helper.EventConflictHelper;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.detail.bean.AuthorItem;
import com.huawei.hiscenario.detail.bean.SceneDeployInfo;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.SceneAuthorInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.SceneEventInfo;
import com.huawei.hiscenario.service.common.util.ScenarioOperUtil;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.util.SafeString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An instance serves one screen. It keeps the fragment, device list, cid holder and create and
 * deploy info given to the constructor, and every build pass reads or changes them.
 */
public class SceneDataParseUtil {
    /**
     * Receives needReDeploy and ecaLevelUp while event and action rows are built. It is only
     * written here, so the caller reads the result after generateAdapterItemData returns.
     */
    private SceneDeployInfo deployInfo;

    /**
     * Supplies getFrom(), which stops the event rows or blanks the author row, and
     * getSceneAuthorType(), which picks the template id and turns on author-mode disabling.
     */
    private SceneCreateInfo createInfo;

    /**
     * The constructor always replaces this initial holder with the caller's, so the holder that
     * searchCid writes to is shared with the caller.
     */
    private AtomicReference<String> cid = new AtomicReference<>();

    /**
     * The devices that bubbles are matched against. When it is null, the three device helpers
     * return before doing anything, so no bubble gets device, deletion or purchase-guide data.
     */
    private List<DeviceInfo> deviceDataList;

    /**
     * Gives the context, resources and strings used for titles, device status and author rows.
     * requireContext() calls need the fragment to be attached.
     */
    private Fragment fragment;


    /**
     * The references are stored as passed, so later changes made through them are seen by the
     * caller and by this object alike.
     */
    public SceneDataParseUtil(Fragment fragment, List<DeviceInfo> deviceDataList, AtomicReference<String> cid, SceneCreateInfo createInfo,
                                    SceneDeployInfo sceneDeployInfo) {
        this.fragment = fragment;
        this.deviceDataList = deviceDataList;
        this.cid = cid;
        this.createInfo = createInfo;
        this.deployInfo = sceneDeployInfo;
    }

    /**
     * Merges matched devices into the row's action-condition filter list. When the current list is
     * null or empty, the given list is handed to the setter instead. Otherwise each device that
     * contains() does not already find, by equals, is appended, so running twice with the same
     * devices adds none the second time.
     */
    private static void addDeviceInfos(ShowData data, List<DeviceInfo> filterDeviceInfoList) {
        if (CollectionUtils.isEmpty(data.getActionConditionFilterDeviceInfoList())) {
            data.setActionConditionFilterDeviceInfoList(filterDeviceInfoList);
            return;
        }
        for (DeviceInfo info : filterDeviceInfoList) {
            if (!data.getActionConditionFilterDeviceInfoList().contains(info)) {
                data.getActionConditionFilterDeviceInfoList().add(info);
            }
        }
    }

    /**
     * Builds one action row for each action of flow flowIndex whose title yields a NameBean,
     * appending a row and an ActionPostion together. actionIndex counts every action in the flow,
     * shown or not, so each position still points to the action's real index in
     * scenarioInfo.getActions().
     */
    private void assembleActions(int flowIndex, ScenarioDetail detail, boolean isWithoutFlow,
            List<ShowData> showData1, List<ActionPostion> list) {
        List<ScenarioBrief> briefs = ScenarioRepository.INSTANCE.getBriefs();
        ScenarioInfo scenarioInfo = detail.getFlow().get(flowIndex);
        int actionIndex = 0;
        for (ScenarioAction action : scenarioInfo.getActions()) {
            List<ScenarioTriggerCondition> conditions = action.getConditions();
            String actionTitle;
            ConditionInfo conditionInfo = null;
            NameBean nameBean;
            // Without per-action conditions, the title is used as it is. With conditions, the
            // condition addition text is joined into the title and the condition flags are set on
            // the bubbles.
            if (CollectionUtils.isEmpty(conditions)) {
                actionTitle = interceptCustomContentTitle(action, briefs, fragment.getContext());
                nameBean =
                        BubbleUtil.getNameBean(actionTitle, action.getDialogTitle());
            } else {
                actionTitle = interceptCustomContentTitle(action, briefs, fragment.getContext());
                conditionInfo = SceneFragmentHelper.getConditionString(conditions);
                nameBean =
                        BubbleUtil.getNameBean(SceneFragmentHelper.getActionTitle(actionTitle,
                                SceneFragmentHelper.getActionAdditionsConditionString(conditions)),
                                action.getDialogTitle());
                if (nameBean != null) {
                    SceneFragmentHelper.setActionConditionFlag(conditionInfo, nameBean);
                }
            }
            // No bubbles could be parsed, so no row is added. The index is still advanced so that
            // later actions keep their true positions.
            if (nameBean == null) {
                actionIndex++;
            } else {
                // Each bubble is tagged as an action bubble and carries the action's promotion
                // word. Device lookup reads that promotion later to decide on a purchase guide.
                StreamX.streamNullable(nameBean.getBubbleBeans())
                        .forEach(a -> {a.setEcaType("action");a.setPromotion(action.getPromotionWord());});
                // 气泡名称编辑属性映射
                SceneFragmentHelper.deviceRename(nameBean, actionTitle, action, AppContext.getContext());

                ShowData data = getShowData(action, nameBean, scenarioInfo, detail);

                // From here the row is set up from the action. Its checked state was already fixed
                // by getShowData, which may have turned the action off.
                data.setFlowIndex(flowIndex);
                SceneFragmentHelper.setItemType(data, action);
                SceneFragmentHelper.addDefaultActionParams(data, action, fragment.getContext());
                data.getActionItem().setEnableChange(true);
                data.setHide(isWithoutFlow);
                data.setAction(action);
                data.setHint(action.getHint());
                data.setCapabilities(SceneFragmentHelper.getCapabilitiesForAction(action));
                data.setFilterV2(SceneFragmentHelper.getFilterV2Action(action));
                data.setNeedRefreshTitle(true);
                showData1.add(data);
                // Both branches advance actionIndex once. Actions with conditions get their
                // position from SceneFragmentHelper.setActionData, which also receives the
                // condition info.
                if (CollectionUtils.isEmpty(conditions)) {
                    list.add(ActionPostion.builder().scenarioPosition(flowIndex)
                            .actionPosition(actionIndex).build());
                    actionIndex++;
                } else {
                    ActionPostion localActionPostion = SceneFragmentHelper.setActionData(data, flowIndex,
                            scenarioInfo, conditionInfo, actionIndex);
                    list.add(localActionPostion);
                    actionIndex++;
                }
                // The row just added sits at showData1.size() - 1. Its ActionPostion was appended
                // at the same step, so the same index is valid in both lists. Device matching is
                // skipped for hidden rows of a collapsed flow.
                if (!isWithoutFlow) {
                    setActionItemDevice(showData1.size() - 1, data, detail, showData1, list);
                }
                // This second call uses the overload without a context and runs after device
                // matching. The one before matching passes the fragment's context.
                SceneFragmentHelper.addDefaultActionParams(data, action);
            }
        }
    }

    /**
     * Adds at most one row for all global conditions of a flow. It returns without adding anything
     * when the trigger is null, when there are no conditions, or when the merged title parses to
     * no NameBean. The templateId argument is the card's template id passed in by
     * generateAdapterItemData.
     */
    private void assembleConditions(int scenarioPosition, ScenarioInfo scenarioInfo,
            boolean isInWithoutFlow, List<ShowData> showData1, List<ActionPostion> actionPositionList,
            String sceneAuthorType) {
        if (scenarioInfo.getTrigger() == null) {
            return;
        }
        List<ScenarioTriggerCondition> allConditions =
                scenarioInfo.getTrigger().getConditions();
        if (CollectionUtils.isEmpty(allConditions)) {
            return;
        }
        String nameBeanTitle =
                SceneFragmentHelper.getMergeRelationshipConditionTitle(fragment.requireContext(), allConditions);

        // The title is made from every condition at once and joined by its relationship text, so
        // one row stands for the whole set.
        NameBean nameBean = BubbleUtil.getNameBean(nameBeanTitle, true);
        if (nameBean == null) {
            return;
        }
        SceneFragmentHelper.deviceRename(nameBean, nameBeanTitle, allConditions);
        NameBean conditionNameBean =
                SceneFragmentHelper.getMergeConditionTitle(allConditions);
        // The NameBean from the merged condition title is merged into the displayed one. It is
        // also kept in the ActionPostion as globalConditionNameBean, so the position entry carries
        // the conditions that make up the row.
        SceneFragmentHelper.mergeNameBean(conditionNameBean, nameBean);
        ConditionItem conditionItem = ConditionItem.builder()
                .nameDescription(nameBean.getNameDescription())
                .templateId(sceneAuthorType)
                .bubbleBeans(nameBean.getBubbleBeans())
                .ecaStatus(EcaSupportHelper.getConditionListSupportStatus(17, allConditions))
                .build();

        // The same type code, 17, is passed to getConditionListSupportStatus above. The conditions
        // are kept on the row so that device matching can later search their titles.
        ShowData conditonShowData = new ShowData(17, conditionItem);

        SceneFragmentHelper.setConditionBubbleColor(conditonShowData, allConditions);

        conditonShowData.setFlowIndex(scenarioPosition);
        conditonShowData.setHide(isInWithoutFlow);
        conditonShowData.setEffectiveConditions(allConditions);
        showData1.add(conditonShowData);
        ActionPostion actionPosition = ActionPostion.builder()
                .scenarioPosition(scenarioPosition).globalConditionNameBean(conditionNameBean)
                .build();
        actionPositionList.add(actionPosition);
        // Device matching runs only when the flow is not collapsed, as it does for events and
        // actions.
        if (!isInWithoutFlow) {
            queryAndSetConditionItemDevice(conditonShowData);
        }
    }

    /**
     * Builds one row per event of the flow's trigger. It adds nothing when the detail or its card
     * is null, or when the screen was opened from "faJump" or "fromVoiceBriefing". In those cases
     * the rows go straight from conditions to actions.
     */
    private void assembleEvents(int flowIndex, ScenarioDetail detail, boolean isWithoutFlow,
            List<ShowData> showData1, List<ActionPostion> list) {
        if (detail == null || detail.getScenarioCard() == null) {
            return;
        }
        ScenarioInfo scenarioInfo = detail.getFlow().get(flowIndex);
        if ("faJump".equals(createInfo.getFrom()) || "fromVoiceBriefing".equals(createInfo.getFrom())) {
            return;
        }
        ScenarioTrigger trigger = scenarioInfo.getTrigger();
        int eventLen = SceneFragmentHelper.getEventLen(trigger.getEvents());
        String eventLogic = SceneFragmentHelper.getEventLogic(trigger.getEventLogic(),
                fragment.requireContext());
        // When the trigger has a manual event, only the first event row built gets the manual
        // icon. The flag is cleared at once afterwards.
        boolean isGetRelateIcon = ScenarioOperUtil.hasManualEvent(trigger);
        String deviceEventType = EventConflictHelper.getDeviceEventType(detail, flowIndex);
        for (int i = 0; i < eventLen; i++) {
            ScenarioTriggerEvent event = trigger.getEvents().get(i);
            // NFC touch titles are rewritten before the title below is built from
            // event.getTitle(), so the device name shows up in the bubble text.
            updateTitle(event);
            // When eventLen is above 1, manual events get no row of their own; they are shown by
            // the icon on another row. For example, with events [manual, device] the manual one is
            // skipped and the device row gets showManualIcon.
            if (showManualEventIconInsteadOfManualEventItem(eventLen, event)) {
                continue;
            }
            List<ScenarioTriggerCondition> eventCondition = event.getConditions();
            ConditionInfo conditionString = SceneFragmentHelper.getConditionString(eventCondition);
            String optionEventCondition =
                    SceneFragmentHelper.getAdditionsConditionString(eventCondition);
            // The event's index and the count let getEventTitle join several events with the logic
            // word read from trigger.getEventLogic().
            String eventTitle =
                    SceneFragmentHelper.getEventTitle(event,
                            SceneEventInfo.builder().eventIndex(i).eventLen(eventLen)
                                    .eventLogic(eventLogic).eventTitle(event.getTitle()).build(),
                            optionEventCondition, trigger,
                            fragment.requireContext());

            NameBean nameBean = BubbleUtil.getNameBean(eventTitle);
            if (nameBean == null) {
                continue;
            }
            StreamX.streamNullable(nameBean.getBubbleBeans())
                    .forEach(a -> {a.setEcaType("event");a.setPromotion(event.getPromotionWord());});
            SceneFragmentHelper.setConditionFlag(conditionString, nameBean);
            // 气泡名称编辑属性映射
            SceneFragmentHelper.deviceRename(nameBean, eventTitle, event, AppContext.getContext());

            ShowData data = getShowData(event, nameBean, scenarioInfo, detail);
            data.setDeviceEventType(deviceEventType);
            if (isGetRelateIcon) {
                data.getTriggerItem().setShowManualIcon(true);
                isGetRelateIcon = false;
            }
            data.setHide(isWithoutFlow);
            data.setCapabilities(SceneFragmentHelper.getCapabilitiesForEvent(event));
            // Index i is the event's index in the trigger, skipped manual events included, so the
            // position points to the real event.
            ActionPostion localActionPostion =
                    SceneFragmentHelper.setEventData(data, flowIndex, scenarioInfo,
                            conditionString, i);
            list.add(localActionPostion);
            SceneFragmentHelper.addDefaultTriggerParams(data, scenarioInfo, localActionPostion);

            showData1.add(data);
            if (!isWithoutFlow) {
                // eventCondition holds the event's own conditions. setEventItemDevice reads them
                // as globalConditions when it looks for parameters that override the selected
                // device ids.
                setEventItemDevice(showData1.size() - 1, data, eventCondition, showData1);
            }
        }
    }

    /**
     * The result is true unless the conditions list is non-empty and is reported as
     * unsupported. An empty condition list never lowers the result here.
     */
    private boolean getGlobalConditionAllEnable(ScenarioInfo scenarioInfo) {
        List<ScenarioTriggerCondition> allConditions =
                scenarioInfo.getTrigger().getConditions();
        boolean globalConditionAllEnable = true;
        if (CollectionUtils.isNotEmpty(allConditions)) {
            globalConditionAllEnable =
                    EcaSupportHelper.getConditionListSupportStatus(17, allConditions).isSupport();
        }
        return globalConditionAllEnable;
    }

    /**
     * Works out the action's support status and records what it means. A disabled action that is
     * now supported sets ecaLevelUp but stays disabled. An enabled action is disabled when
     * unsupported.
     */
    private ShowData getShowData(ScenarioAction action, NameBean nameBean,
            ScenarioInfo scenarioInfo, ScenarioDetail detail) {
        final ECAStatus status = EcaSupportHelper.getActionSupportStatus(2,
                action, scenarioInfo);
        if (!action.isEnabled() && status.isSupport()) {
            deployInfo.setEcaLevelUp(true);
        }
        // For an enabled action, needReDeploy becomes true if it was already true or if the action
        // is unsupported. It is never reset to false here. Example: the flag is false and the
        // status is supported, so the flag stays false. With an unsupported status it turns true
        // and the action is disabled.
        if (action.isEnabled()) {
            deployInfo.setNeedReDeploy(!deployInfo.isNeedReDeploy() && status.isSupport()
                    ? false
                    : true);
            action.setEnabled(status.isSupport());
        }
        // When sceneAuthorType is set the card id is used, otherwise the template id. An empty
        // string counts as unset, because TextUtils.isEmpty is the test.
        String templateId = detail.getScenarioCard().getScenarioCardId();
        if (TextUtils.isEmpty(createInfo.getSceneAuthorType())) {
            templateId = detail.getScenarioCard().getTemplateId();
        }
        ActionItem actionItem = ActionItem.builder()
                .actionId(action.getActionId())
                .nameDescription(nameBean.getNameDescription())
                .bubbleBeans(nameBean.getBubbleBeans())
                .isChecked(action.isEnabled())
                .isChanged(false)
                .templateId(templateId)
                .promotion(action.getPromotionWord())
                .ecaStatus(status)
                .build();
        return new ShowData(2, actionItem);
    }

    /**
     * 当该action项为自定义内容播报且参数列表中自定义内容value的值个数不大于1时，
     * 则取实际输入的自定义内容值作为动作标题，否则走默认处理逻辑。
     *
     * @param scenarioAction 动作项
     * @param scenarioBriefs 场景简要信息列表
     * @param context 上下文
     * @return 拦截自定义内容播报action项标题后的更新标题
     */
    public static String interceptCustomContentTitle(ScenarioAction scenarioAction,
            List<ScenarioBrief> scenarioBriefs, Context context) {
        String actionTitle =
                SceneFragmentHelper.getActionTitle(scenarioAction, scenarioBriefs, context);
        String actionType = OptionalX.ofNullable(scenarioAction)
                .map(ScenarioAction::getActionType)
                .orElse("");
        if (("custom.action.randomNotificationPushNoticeAction".equals(actionType)
                || "custom.action.randomNotificationTtsSpeakAction".equals(actionType))
                && !TextUtils.isEmpty(actionTitle)
                && actionTitle.contains("ui.huawei.input.value")) {
            // The value array is read from the first sub-action, then its first input, then that
            // input's "value" array. If any step is missing, the result is null. The size then
            // counts as 0 and the title is still intercepted with the default text.
            JsonArray valueArr = SafeList.get(scenarioAction.getActions(), 0)
                    .map(ScenarioAction::getInput)
                    .map(inputs -> (JsonObject) SafeList.get(inputs, 0).orElse(null))
                    .map(inputObj -> inputObj.getAsJsonArray("value"))
                    .orElse(null);
            int valueArrSize = SafeJsonArray.isNotEmpty(valueArr) ? valueArr.size() : 0;
            // Two or more values fall through, and the title is returned unchanged.
            if (valueArrSize <= 1) {
                return doTitleInterceptHandle(actionTitle, valueArr);
            }
        }
        return actionTitle;
    }

    // 以valueArr只有一个元素为例，生在卡片分享场景下，该功能的title是：该开发板帮您将${text:ui.huawei.input.order=}${text:ui.huawei.input.value=这是分享的自定义播报内容}做个播报
    // 拦截的title是：该开发板帮您将这是分享的自定义播报内容做个播报
    private static String doTitleInterceptHandle(String actionTitle, JsonArray valueArr) {
        String innerTitle = actionTitle;
        // If the order marker is absent, orderIndex is -1. indexOf treats the negative start as 0,
        // and the check below still returns the title untouched.
        int orderIndex = actionTitle.indexOf("${text:ui.huawei.input.order=");
        int orderEndIndex = actionTitle.indexOf("}", orderIndex);
        if (orderIndex != -1 && orderEndIndex != -1) { // 拦截掉"${text:ui.huawei.input.order=}"后的新title
            innerTitle = SafeString.substring(innerTitle, 0, orderIndex)
                    + SafeString.substring(innerTitle, orderEndIndex + 1);
        } else { // ${text:ui.huawei.input.order=}格式异常，不进行展示层拦截
            return actionTitle;
        }
        // The value key has 21 characters, so adding 22 also skips its "=". Example: for
        // "AB${text:ui.huawei.input.value=X}C" after the order part is removed, the key starts at
        // 9, contentStartIndex is 31 (at X) and contentEndIndex is 32 (the last "}"). The result
        // is "AB${text:ui.huawei.input.value=" + content + "}C".
        int contentStartIndex = innerTitle.indexOf("ui.huawei.input.value") + 22;
        // lastIndexOf takes the final brace of the whole title. Everything between "value=" and
        // that brace is replaced, even if other placeholders lie in between.
        int contentEndIndex = innerTitle.lastIndexOf("}");
        // 将自定义内容值或默认文案作为功能的title
        String customContentAndValue;
        // A null or empty array, or an empty first element, both lead to the localized default
        // text, so the slot is never left blank.
        if (!SafeJsonArray.isNotEmpty(valueArr)) {
            customContentAndValue =
                    AppContext.getContext().getString(R.string.hiscenario_customize_content);
        } else {
            // 默认取valueArr的第一个元素作为自定义内容值
            String customContent = SafeJsonArray.get(valueArr, 0)
                    .map(JsonElement::getAsString)
                    .orElse("");
            customContentAndValue = TextUtils.isEmpty(customContent)
                    ? AppContext.getContext().getString(R.string.hiscenario_customize_content)
                    : customContent;
        }
        // The returned string keeps the prefix up to and including "value=", inserts the content,
        // and keeps the final brace together with any text after it.
        return SafeString.substring(innerTitle, 0,
                        contentStartIndex) // 前面${text:ui.huawei.input.value部分的title
                + customContentAndValue
                + SafeString.substring(innerTitle,
                        contentEndIndex); // 后面}部分的title
    }


    /**
     * Fills device data for the bubbles of a merged condition row. It returns early when there is
     * no row, no ConditionItem or no device list.
     */
    private void queryAndSetConditionItemDevice(ShowData conditionShowData) {
        if (conditionShowData == null || conditionShowData.getConditionItem() == null) {
            return;
        }
        if (deviceDataList == null) {
            return;
        }
        List<BubbleBean> bubbleLists =
                conditionShowData.getConditionItem().getBubbleBeans();
        for (int i = 0; i < bubbleLists.size(); i++) {
            BubbleBean bubbleBean = bubbleLists.get(i);
            // A bubble whose trimmed name is the IoT ability selector only gets deletion status
            // from the selected device ids. No device lookup or purchase guide is done for it.
            if (bubbleBean.getBubbleName().trim().equals("ui.huawei.selectIoTAbilities")) {
                String deviceMacAddress =
                        SceneFragmentHelper.getSelectDeviceIdsForEvent(conditionShowData,
                                bubbleBean.getBubbleName());
                List<DeleteDeviceInfo> deleteDeviceInfos =
                        SceneFragmentHelper.getSelectDeviceStatusForSceneCreate(deviceMacAddress);
                bubbleBean.setDeleteDeviceInfos(deleteDeviceInfos);
            } else if (BubbleUtil.isDeviceBubble(bubbleBean)) {
                ConditionItem conditionItem = conditionShowData.getConditionItem();
                // The false flag differs from the true used for action bubbles, so matching here
                // follows the trigger-side rules of DevicePreQueryUtil.
                List<DeviceInfo> deviceList =
                        DevicePreQueryUtil.getDeviceInfo(bubbleBean, deviceDataList, false);
                if (CollectionUtils.isNotEmpty(deviceList)) {
                    FastLogger.info("inquiry event devices success");
                    // When several device bubbles match, the last one wins as deviceBubbleIndex,
                    // because the index is overwritten in each pass.
                    conditionShowData.setNeedFillDeviceBubble(true);
                    conditionShowData.setDeviceBubbleIndex(i);
                    bubbleBean.setNeedPurchaseGuide(false);
                } else {
                    FastLogger.error("inquiry event devices not success");
                    // If no device matched, searchCid records a cid through the shared reference.
                    // A purchase guide is shown only when the condition item has a non-empty
                    // promotion word.
                    DevicePreQueryUtil.searchCid(conditionShowData, this.cid);
                    String promotion = conditionItem.getPromotion();
                    if (promotion != null && !promotion.isEmpty()) {
                        bubbleBean.setNeedPurchaseGuide(true);
                        FastLogger.debug("event devices purchase guide");
                    } else {
                        bubbleBean.setNeedPurchaseGuide(false);
                        FastLogger.error("can not inquiry event device and no promotion");
                    }
                }
                // Unlike action rows, the filter list here is the whole device list, not only the
                // matched devices.
                conditionShowData.setFilterDeviceInfoList(deviceDataList);
                // Sets the default parameters from each effective condition whose title contains
                // both the bubble's type-category-params text and its description. When several
                // match, the last one's parameters are kept.
                for (int j = 0; j < conditionShowData.getEffectiveConditions().size(); j++) {
                    if (conditionShowData.getEffectiveConditions().get(j).getTitle()
                            .contains(bubbleBean.getTypeCategoryAndParams())
                            && conditionShowData.getEffectiveConditions().get(j).getTitle()
                                    .contains(bubbleBean.getBubbleDescription())) {
                        conditionShowData.setDefaultParam(
                                conditionShowData.getEffectiveConditions().get(j).getParams());
                    }
                }
                String devices = SceneFragmentHelper.getSelectDeviceIdsForEvent(
                        conditionShowData, bubbleBean.getBubbleName());
                // Deletion status is worked out against the matched devices only. An empty match
                // gives the helper an empty list.
                List<DeleteDeviceInfo> deleteDeviceInfos = SceneFragmentHelper.getSelectDeviceStatus(
                        devices, deviceList, fragment.requireContext());
                bubbleBean.setDeleteDeviceInfos(deleteDeviceInfos);
            }
        }
    }

    /**
     * Fills device data for the bubbles of the action row at position. It relies on data and
     * actionPositionList having grown together, so position names the same row in both.
     * Out-of-range positions return without changes.
     */
    private void setActionItemDevice(int position, ShowData showData1,
            ScenarioDetail scenarioDetail, List<ShowData> data, List<ActionPostion> actionPositionList) {
        if (showData1 == null || showData1.getActionItem() == null) {
            return;
        }
        if (deviceDataList == null) {
            return;
        }
        if (position < 0 || position >= actionPositionList.size() || position >= data.size()) {
            return;
        }

        List<BubbleBean> bubbleBeans =
                showData1.getActionItem().getBubbleBeans();
        for (int i = 0; i < bubbleBeans.size(); i++) {
            BubbleBean bubbleBean = bubbleBeans.get(i);
            // A light-ring bubble always records a cid and skips the device matching below.
            // Without ring-light state it shows a purchase guide.
            if (BubbleUtil.isLightRing(bubbleBean)) {
                DevicePreQueryUtil.searchCid(showData1, this.cid);
                if (!RingLightInfoUtils.getRingLightState()) {
                    bubbleBean.setNeedPurchaseGuide(true);
                    // 当作者模式下置灰无灯环capacity功能时，相应action置灰、取消勾选
                    if (createInfo.getSceneAuthorType() != null) {
                        int scenarioPosition = actionPositionList.get(position).getScenarioPosition();
                        int actionPosition = actionPositionList.get(position).getActionPosition();
                        showData1.getActionItem().setChecked(false);
                        OptionalX.ofNullable(scenarioDetail)
                                .map(ScenarioDetail::getFlow)
                                .map(flow -> (ScenarioInfo) SafeList.get(flow, scenarioPosition).orElse(
                                        null))
                                .map(ScenarioInfo::getActions)
                                .map(actions -> (ScenarioAction) SafeList.get(actions,
                                        actionPosition).orElse(null))
                                .ifPresent(action -> action.setEnabled(false));
                    }
                }
                continue;
            }
            // In the only caller, position is the last row, so this is the same object as
            // showData1.
            ShowData showData = data.get(position);
            if (StringUtils.safeTrim(bubbleBean.getBubbleName())
                    .equals("ui.huawei.selectIoTAbilities")) {
                // Bubbles that come from an action condition read their selected ids from that
                // condition's index. Other bubbles read them from the action.
                String deviceMacAddress = bubbleBean.isConditionFlag()
                        ? SceneFragmentHelper.getSelectDeviceIdsForActionCondition(
                                showData, bubbleBean.getConditionIndex())
                        : SceneFragmentHelper.getSelectDeviceIdsForAction(showData);
                List<DeleteDeviceInfo> deleteDeviceInfos =
                        SceneFragmentHelper.getSelectDeviceStatusForSceneCreate(deviceMacAddress);
                bubbleBean.setDeleteDeviceInfos(deleteDeviceInfos);
            } else if (BubbleUtil.isDeviceBubble(bubbleBean)) {
                ActionItem actionItem = showData.getActionItem();
                List<DeviceInfo> deviceList =
                        DevicePreQueryUtil.getDeviceInfo(bubbleBean, deviceDataList, true);
                // An empty match records a cid. In author mode it also unchecks the row and
                // disables the action in the model, as for the light ring. A purchase guide is
                // shown only when a promotion word exists.
                if (CollectionUtils.isEmpty(deviceList)) {
                    FastLogger.error("inquiry action devices not success");
                    String promotion = actionItem.getPromotion();
                    DevicePreQueryUtil.searchCid(showData, this.cid);
                    if (createInfo.getSceneAuthorType() != null) {
                        actionItem.setChecked(false);
                        int scenarioPosition1 =
                                actionPositionList.get(position).getScenarioPosition();
                        int actionPosition1 = actionPositionList.get(position).getActionPosition();
                        ScenarioDetail scenarioDetail1 = scenarioDetail;
                        OptionalX.ofNullable(scenarioDetail1)
                                .map(ScenarioDetail::getFlow)
                                .map(flow -> (ScenarioInfo) SafeList.get(flow,
                                        scenarioPosition1).orElse(null))
                                .map(ScenarioInfo::getActions)
                                .map(actions -> (ScenarioAction) SafeList.get(actions,
                                        actionPosition1).orElse(null))
                                .ifPresent(action -> action.setEnabled(false));
                    }
                    if (promotion != null && !promotion.isEmpty()) {
                        bubbleBean.setNeedPurchaseGuide(true);
                    } else {
                        bubbleBean.setNeedPurchaseGuide(false);
                    }
                } else {
                    FastLogger.info("inquiry action devices success");
                    showData.setNeedFillDeviceBubble(true);
                    showData.setDeviceBubbleIndex(i);
                    bubbleBean.setNeedPurchaseGuide(false);
                }
                List<DeleteDeviceInfo> deleteDeviceInfos;
                // Devices from condition bubbles are merged without duplicates through
                // addDeviceInfos. Devices for the action itself are appended to the row's filter
                // list with no duplicate check.
                if (bubbleBean.isConditionFlag()) {
                    addDeviceInfos(showData, deviceList);
                    String deviceMacAddress =
                            SceneFragmentHelper.getSelectDeviceIdsForActionCondition(
                                    showData, bubbleBean.getConditionIndex());
                    deleteDeviceInfos = SceneFragmentHelper.getSelectDeviceStatus(deviceMacAddress,
                            deviceList, fragment.getContext());
                } else {
                    if (showData1.getFilterDeviceInfoList() != null) {
                        showData1.getFilterDeviceInfoList().addAll(deviceList);
                    } else {
                        showData1.setFilterDeviceInfoList(deviceList);
                    }
                    String deviceMacAddress =
                            SceneFragmentHelper.getSelectDeviceIdsForAction(showData);
                    deleteDeviceInfos = SceneFragmentHelper.getSelectDeviceStatus(deviceMacAddress,
                            deviceList, fragment.getContext());
                }
                bubbleBean.setDeleteDeviceInfos(deleteDeviceInfos);
            }
        }
    }

    /**
     * Loads the author through the network and passes "ugc" as the channel only for ugc cards. The
     * row has already been added to the list, so it is filled in later, when the callback runs.
     */
    private void setAuthorItemData(ScenarioDetail detail, DataStore dataStore, Handler handler,
            ShowData showData) {
        (Objects.equals(detail.getScenarioCard().getChannel(), "ugc")
                ? NetworkService.proxy().queryAuthorById(detail.getScenarioCard().getAuthor(),
                        "ugc")
                : NetworkService.proxy().queryAuthorById(detail.getScenarioCard().getAuthor(),
                        null))
                .enqueue(new NetResultCallback<SceneAuthorInfo>() {
            // A successful body is also cached under the author id plus "_authorInfo".
            // setAddSceneAndAuthorItem reads that key first, so later visits skip the query.
            @Override
            public void onNetResponse(Response<SceneAuthorInfo> response) {
                if (response.isOK()) {
                    FastLogger.info("Successfully get sceneAuthorInfo");
                    SceneAuthorInfo body = response.getBody();
                    AuthorItem authorItem =
                            AuthorItem.builder()
                                    .tag(body.getTag())
                                    .authorName(body.getAuthorName())
                                    .authorLogo(getAuthorLogo(body,
                                            Objects.equals(detail.getScenarioCard().getChannel(),
                                                    "ugc")))
                                    .title(body.getTitle())
                                    .build();
                    showData.setAuthorItem(authorItem);
                    dataStore.putString(
                            detail.getScenarioCard().getAuthor() + "_authorInfo",
                            GsonUtils.toJson(body));
                } else {
                    FastLogger.error("getAuthorInfo failed, responseCode = {}", response.getCode());
                    setEmptyAuthorItem(showData);
                }
                // Message 1 is sent on both outcomes, so the list can redraw the author row
                // whether it was filled or blanked.
                handler.sendEmptyMessage(1);
            }

            // A transport failure leaves the same blank author item as a non-OK response.
            @Override
            public void onFailure(Throwable t) {
                FastLogger.error("Failed to get sceneAuthorInfo.");
                setEmptyAuthorItem(showData);
                handler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * The placeholder author has empty name and title and the logo text "nil". It is used when
     * there is no author, when loading fails, and for voice-briefing scenes.
     */
    private void setEmptyAuthorItem(ShowData showData) {
        AuthorItem authorItem = AuthorItem.builder()
                .authorName("")
                .title("")
                .authorLogo("nil")
                .build();
        showData.setAuthorItem(authorItem);
    }

    /**
     * Fills device data for the bubbles of one event row, built at showDataListIndex in
     * allShowData. Bubbles that are neither the IoT selector nor device bubbles are skipped, so
     * their deletion info is left as it was.
     */
    private void setEventItemDevice(int showDataListIndex, ShowData showDataListItem,
            List<ScenarioTriggerCondition> globalConditions, List<ShowData> allShowData) {
        if (showDataListItem == null || showDataListItem.getTriggerItem() == null) {
            return;
        }
        if (deviceDataList == null) {
            return;
        }

        List<BubbleBean> bubbleBeans =
                showDataListItem.getTriggerItem().getBubbleBeans();
        List<DeviceInfo> deviceInfos = new ArrayList<DeviceInfo>();
        ShowData showData = allShowData.get(showDataListIndex);
        for (int i = 0; i < bubbleBeans.size(); i++) {
            BubbleBean bubbleBean = bubbleBeans.get(i);
            List<DeleteDeviceInfo> deleteDeviceInfos;
            if (StringUtils.safeTrim(bubbleBean.getBubbleName())
                    .equals("ui.huawei.selectIoTAbilities")) {
                String deviceMacAddress =
                        SceneFragmentHelper.getSelectDeviceIdsForEvent(showData, bubbleBean.getBubbleName());
                deleteDeviceInfos =
                        SceneFragmentHelper.getSelectDeviceStatusForSceneCreate(deviceMacAddress);
            } else if (BubbleUtil.isDeviceBubble(bubbleBean)) {
                TriggerItem triggerItem = showData.getTriggerItem();
                List<DeviceInfo> deviceList =
                        DevicePreQueryUtil.getDeviceInfo(bubbleBean, deviceDataList, false);
                // needFillDeviceBubble stays true only for bubbles that do not come from a
                // condition. For a condition bubble the true is cleared right away, even though
                // the index is still recorded.
                if (CollectionUtils.isNotEmpty(deviceList)) {
                    FastLogger.info("inquiry event devices success");
                    showData.setNeedFillDeviceBubble(true);
                    if (bubbleBean.isConditionFlag()) {
                        showData.setNeedFillDeviceBubble(false);
                    }
                    showData.setDeviceBubbleIndex(i);
                    bubbleBean.setNeedPurchaseGuide(false);
                } else {
                    FastLogger.error("inquiry event devices not success");
                    DevicePreQueryUtil.searchCid(showData, this.cid);
                    String promotion = triggerItem.getPromotion();
                    if (promotion != null && !promotion.isEmpty()) {
                        bubbleBean.setNeedPurchaseGuide(true);
                        FastLogger.debug("event devices purchase guide");
                    } else {
                        bubbleBean.setNeedPurchaseGuide(false);
                        FastLogger.error("can not inquiry event device and no promotion");
                    }
                }
                // Matches from all device bubbles of the row are gathered here. After the loop
                // they replace the row's filter list; if nothing matched, the list is empty.
                deviceInfos.addAll(deviceList);
                String deviceMacAddress =
                        SceneFragmentHelper.getSelectDeviceIdsForEvent(showData, bubbleBean.getBubbleName());
                JsonObject conditionParams =
                        SceneFragmentHelper.getConditionParams(globalConditions, bubbleBean);
                // When the passed conditions hold parameters for this bubble, the device ids are
                // read from those parameters instead of from the event.
                if (conditionParams != null) {
                    deviceMacAddress =
                            SceneFragmentHelper.getSelectDeviceIdsForEvent(conditionParams);
                }
                deleteDeviceInfos = SceneFragmentHelper.getSelectDeviceStatus(deviceMacAddress,
                        deviceList, fragment.requireContext());
            } else {
                continue;
            }
            bubbleBean.setDeleteDeviceInfos(deleteDeviceInfos);
        }
        showData.setFilterDeviceInfoList(deviceInfos);
    }

    /**
     * Fills the author row from the signed-in account's shared "UserName" and "AvatarPath". With
     * no signed-in account the row keeps no author item, and nothing is requested.
     */
    private void setSelfAuthorItemData(ShowData showData) {
        if (HiScenario.INSTANCE.tryAccountLoggedIn()) {
            String avatarpath = (String) HiScenario.INSTANCE.getSharedData().get("AvatarPath");
            AuthorItem authorItem =
                    AuthorItem.builder()
                            .authorName(
                                    (String) HiScenario.INSTANCE.getSharedData().get("UserName"))
                            .title(fragment.getString(R.string.hiscenario_empty))
                            .authorLogo(avatarpath)
                            .build();
            showData.setAuthorItem(authorItem);
        }
    }

    /**
     * True only when the trigger has more than one event and this one is manual. A lone manual
     * event still gets its own row.
     */
    private boolean showManualEventIconInsteadOfManualEventItem(int eventLen,
            ScenarioTriggerEvent event) {
        return eventLen > 1 && ScenarioOperUtil.isManualEvent(event);
    }

    /**
     * Only NFC touch events are changed. The title becomes the NFC text with the device name,
     * found from deviceId.defaultValue in the smart-home device list.
     */
    private void updateTitle(final ScenarioTriggerEvent event) {
        if ("events.huawei.hilink.nfcTouchEvent".equals(OptionalX.ofNullable(event)
                .map(ScenarioTriggerEvent::getEventType)
                .orElse(""))) {
            OptionalX.ofNullable(event.getParams())
                    .map(p -> p.getAsJsonObject("deviceId"))
                    .map(p -> p.get("defaultValue"))
                    .ifPresent(ph -> {
                        DeviceInfo deviceInfoInSmartHome =
                                SceneFragmentHelper.getDeviceInfoInSmartHome(ph.toString());
                        if (deviceInfoInSmartHome != null) {
                            event.setTitle(fragment.getResources().getString(R.string.hiscenario_nfc_touch,
                                    " " + deviceInfoInSmartHome.getDeviceName()));
                        } else { // 被删除的设备
                            // When the device is no longer found, the name comes from
                            // "defaultValue~" and the localized deleted tag is added in
                            // parentheses. If that value is missing, the title stays as it was.
                            OptionalX.ofNullable(event.getParams())
                                    .map(p -> p.getAsJsonObject("deviceId"))
                                    .map(p -> p.get("defaultValue~"))
                                    .ifPresent(value -> {
                                        String deletedTag =
                                                "(" + AppContext.getContext().getString(
                                                        R.string.hiscenario_device_delete) + ")";
                                        event.setTitle(fragment.getResources().getString(R.string.hiscenario_nfc_touch,
                                                " " + value + deletedTag));
                                    });
                        }
                    });
        }
    }

    /**
     * 生成列表各条目所需的数据
     *
     * @param data 列表每个item所需的数据
     * @param actionPostionList 各条目对应的位置信息
     * @param detail 场景详情
     */
    public void generateAdapterItemData(List<ShowData> data, List<ActionPostion> actionPostionList,
            ScenarioDetail detail) {
        // Both lists are cleared first, so each call rebuilds every row and a null detail or flow
        // leaves them empty.
        data.clear();
        actionPostionList.clear();

        if (detail == null || detail.getFlow() == null) {
            FastLogger.info("request scenarioRespDtl is null");
            return;
        }
        // getScenarioCard() must be non-null here, because its template id is read before any flow
        // is handled.
        String templateId = detail.getScenarioCard().getTemplateId();
        for (int i = 0; i < detail.getFlow().size(); i++) {
            ScenarioInfo scenarioInfo = detail.getFlow().get(i);
            boolean showFlow = false;
            // A non-empty collapse text adds an expand row, which starts closed, with action
            // position 0. Every row of that flow is then built hidden and without device matching.
            if (scenarioInfo.getCollapse() != null && scenarioInfo.getCollapse().length() != 0) {
                data.add(new ShowData(7, new ExpandItem(scenarioInfo.getCollapse(), false)));
                actionPostionList.add(ActionPostion.builder().scenarioPosition(i)
                        .actionPosition(0).build());
                showFlow = true;
            }
            // The order of these calls fixes the row order in each flow: conditions, then events,
            // then actions.
            assembleConditions(i, scenarioInfo, showFlow, data, actionPostionList, templateId);
            assembleEvents(i, detail, showFlow, data, actionPostionList);
            assembleActions(i, detail, showFlow, data, actionPostionList);
        }
    }

    /**
     * 根据类型返回对应的头像
     * 
     * @param info 卡片作者信息
     * @param isUgc 是否为ugc渠道
     * @return 头像
     */
    public String getAuthorLogo(SceneAuthorInfo info, boolean isUgc) {
        // Ugc authors always get the default person image from the fragment, whatever logo the
        // server sent. Other channels use the logo from the author info.
        if (isUgc) {
            return fragment.getString(R.drawable.hiscenario_default_person_image);
        } else {
            return info.getAuthorLogo();
        }
    }

    /**
     * 添加落地页和作者头像条目
     * 
     * @param detail 详情
     * @param dataStore 缓存数据
     * @param handler handler
     * @param data 展示列表数据
     * @return 是否有作者信息
     */
    public boolean setAddSceneAndAuthorItem(ScenarioDetail detail, DataStore dataStore,
            Handler handler, List<ShowData> data) {
        // The author row is always added first, even when false is returned. For voice briefing,
        // or when the card has no author, it gets the blank placeholder.
        ShowData showData = new ShowData(3);
        data.add(showData);
        if ("fromVoiceBriefing".equals(createInfo.getFrom())) {
            setEmptyAuthorItem(showData);
            return true;
        }
        if (detail == null || detail.getScenarioCard() == null
                || TextUtils.isEmpty(detail.getScenarioCard().getAuthor())) {
            setEmptyAuthorItem(showData);
            return false;
        }
        String sceneAuthorInfoJsonString = dataStore
                .getString(detail.getScenarioCard().getAuthor() + "_authorInfo");
        // A cached author that parses is shown at once. If the cache cannot be parsed, the code
        // falls back as if nothing were cached: "self" uses the account, anything else queries the
        // network.
        if (!TextUtils.isEmpty(sceneAuthorInfoJsonString)) {
            SceneAuthorInfo sceneAuthorInfo = null;
            try {
                sceneAuthorInfo =
                        GsonUtils.fromJson(sceneAuthorInfoJsonString, SceneAuthorInfo.class);
            } catch (GsonUtilException e) {
                FastLogger.error("parse sceneAuthorInfoJsonString failed");
            }
            if (sceneAuthorInfo != null) {
                AuthorItem authorItem =
                        AuthorItem.builder()
                                .tag(sceneAuthorInfo.getTag())
                                .authorName(sceneAuthorInfo.getAuthorName())
                                .authorLogo(getAuthorLogo(sceneAuthorInfo,
                                        Objects.equals(detail.getScenarioCard().getChannel(),
                                                "ugc")))
                                .title(sceneAuthorInfo.getTitle())
                                .build();
                showData.setAuthorItem(authorItem);
            } else if ("self".equals(detail.getScenarioCard().getAuthor())) {
                setSelfAuthorItemData(showData);
            } else {
                setAuthorItemData(detail, dataStore, handler, showData);
            }
            return true;
        }
        // With no cache, "self" authors come from the account and others from a network query.
        // Either way true is returned, even if the query later fails and leaves a blank row.
        if ("self".equals(detail.getScenarioCard().getAuthor())) {
            setSelfAuthorItemData(showData);
        } else {
            setAuthorItemData(detail, dataStore, handler, showData);
        }
        return true;
    }

    /**
     * Works out whether the event is enabled. That needs both the event's own support status and
     * support for every global condition. Unlike actions, a disabled event that becomes supported
     * is enabled here, and ecaLevelUp is set.
     */
    private ShowData getShowData(ScenarioTriggerEvent event, NameBean nameBean,
            ScenarioInfo scenarioInfo, ScenarioDetail detail) {
        String templateId;
        boolean globalConditionEnable = this.getGlobalConditionAllEnable(scenarioInfo);
        ECAStatus status = EcaSupportHelper.getEventSupportStatus(1, event, scenarioInfo);
        boolean enable = false;
        if (status.isSupport() && globalConditionEnable) {
            enable = true;
        }
        boolean originEnable = event.isEnabled();
        // needReDeploy turns true whenever the enabled state changes, and stays true once set.
        // Example: an event that was enabled is supported, but one of its global conditions is
        // not, so enable is false and needReDeploy becomes true.
        deployInfo.setNeedReDeploy(deployInfo.isNeedReDeploy() || originEnable != enable);
        if (!originEnable && enable) {
            deployInfo.setEcaLevelUp(true);
        }
        templateId = detail.getScenarioCard().getScenarioCardId();
        if (TextUtils.isEmpty(createInfo.getSceneAuthorType())) {
            templateId = detail.getScenarioCard().getTemplateId();
        }
        // The model's enabled flag is overwritten only after the original value has been compared
        // above.
        event.setEnabled(enable);
        TriggerItem triggerItem = TriggerItem.builder()
                .nameDescription(nameBean.getNameDescription())
                .bubbleBeans(nameBean.getBubbleBeans())
                .promotion(event.getPromotionWord())
                .templateId(templateId)
                .eventId(event.getEventId())
                .ecaStatus(status)
                .build();
        return new ShowData(1, triggerItem);
    }
}
