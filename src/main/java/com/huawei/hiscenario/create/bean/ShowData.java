/*
 * Describes one displayed entry of a scene editing list. The int itemType picks the entry kind
 * from the TYPE_ constants, and the matching constructor stores the one item object (trigger,
 * action, author, expand or condition) that the entry presents. The remaining fields hold scenario
 * data for the entry, such as capability id, default and flow parameters, the trigger event,
 * action or condition, delay, device filter lists and display flags, and are filled afterwards
 * through plain setters. Nothing is validated or copied, and every getter hands back the stored
 * reference, so state is shared between whoever builds the entry and whoever reads it.
 */
package com.huawei.hiscenario.create.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.detail.bean.AuthorItem;
import com.huawei.hiscenario.service.bean.dialog.Capability;
import com.huawei.hiscenario.service.bean.scene.FilterConditionV2Bean;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioActionDelay;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;

import java.util.ArrayList;
import java.util.List;

public class ShowData {
    /**
     * Entry kinds 0 through 8 for itemType. Each is only an int, so nothing stops an unlisted
     * number from being stored.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TRIGGER = 1;
    public static final int TYPE_ACTION = 2;
    public static final int TYPE_CONDITION = 3;
    public static final int TYPE_AUTHOR = 3;
    public static final int TYPE_PROCESS = 4;
    public static final int TYPE_SHOW = 5;
    public static final int TYPE_SCENE_ADD = 6;
    public static final int TYPE_EXPAND = 7;
    public static final int TYPE_CARD = 8;

    /**
     * Kinds 9 through 18 continue the same numbering for the add, create and global-condition
     * entries, so a new kind needs a number not already used in either block.
     */
    public static final int TYPE_ADD_TRIGGER = 9;
    public static final int TYPE_ADD_ACTION = 10;
    public static final int TYPE_CREATE_TRIGGER = 11;
    public static final int TYPE_CREATE_ACTION = 12;
    public static final int TYPE_CREATE_SCENE_SUCCESS = 13;
    public static final int TYPE_ADD_TRIGGER_HEAD = 14;
    public static final int TYPE_ADD_ACTION_HEAD = 15;
    public static final int TYPE_CREATE_GLOBAL_CONDITION = 16;
    public static final int TYPE_DETAIL_GLOBAL_CONDITION = 17;
    public static final int TYPE_CREATE_ADD_FLOW = 18;

    /**
     * Fields start as null, false or 0 unless a constructor or setter assigns them. Only the
     * trigger, action, author and condition constructors create defaultParam and actions.
     */
    private String capabilityId;
    private JsonObject defaultParam;
    private JsonObject inQueryResponseBody;
    private ScenarioTriggerEvent event;
    private ScenarioAction action;
    private ScenarioTriggerCondition effectiveCondition;
    private List<JsonObject> input;
    private ScenarioActionDelay delay;
    private List<ScenarioAction> actions;
    /**
     * Public as well as exposed through getItemType and setItemType, so other code can change the
     * kind directly without calling the setter.
     */
    public int itemType;
    private TriggerItem triggerItem;
    private ActionItem actionItem;
    private AuthorItem authorItem;
    private ExpandItem expandItem;
    private ConditionItem conditionItem;
    private boolean isEventType;
    private boolean isHide;
    /**
     * Stored and printed here only; no code in this class reads it to order or locate entries.
     */
    private int flowIndex;
    private List<Capability> capabilities;
    private List<DeviceInfo> filterDeviceInfoList;
    private List<DeviceInfo> actionConditionFilterDeviceInfoList;
    private List<ScenarioTriggerCondition> effectiveConditions;
    /**
     * needFillDeviceBubble and deviceBubbleIndex are independent fields, so setting one never
     * updates the other and callers must keep them consistent.
     */
    private boolean needFillDeviceBubble;
    private int deviceBubbleIndex;
    private boolean finishFilterDevice;
    private ECAStatus ecaStatus;
    private String deviceEventType;
    private boolean needDeviceBackfill;
    private JsonObject flowParams;
    private String hint;
    private boolean needRefreshTitle;
    private List<FilterConditionV2Bean> filterV2;

    /**
     * Leaves every other field at its default, so getDefaultParam and getActions return null for
     * entries built this way until the setters are called.
     */
    public ShowData(int type) {
        itemType = type;
    }

    /**
     * Starts defaultParam as an empty JsonObject and actions as an empty list, so later code can
     * add parameters or actions without a null check. The ActionItem, AuthorItem and ConditionItem
     * constructors do the same.
     */
    public ShowData(int type, TriggerItem item) {
        itemType = type;
        triggerItem = item;
        defaultParam = new JsonObject();
        actions = new ArrayList<>();
    }

    public ShowData(int type, ActionItem item) {
        itemType = type;
        actionItem = item;
        defaultParam = new JsonObject();
        actions = new ArrayList<>();
    }

    public ShowData(int type, AuthorItem item) {
        itemType = type;
        authorItem = item;
        defaultParam = new JsonObject();
        actions = new ArrayList<>();
    }

    /**
     * Unlike the other item constructors, this one does not create defaultParam or actions, so
     * both stay null until set.
     */
    public ShowData(int type, ExpandItem item) {
        itemType = type;
        expandItem = item;
    }

    public ShowData(int type, ConditionItem item) {
        itemType = type;
        conditionItem = item;
        defaultParam = new JsonObject();
        actions = new ArrayList<>();
    }

    /**
     * Getters return stored references without copying, so changing a returned list or JsonObject
     * changes this entry as well.
     */
    public ScenarioAction getAction() {
        return action;
    }

    public List<DeviceInfo> getActionConditionFilterDeviceInfoList() {
        return actionConditionFilterDeviceInfoList;
    }

    public ActionItem getActionItem() {
        return actionItem;
    }

    /**
     * Returns an empty list after a trigger, action, author or condition constructor. After the
     * type-only or ExpandItem constructor it returns null unless setActions was called.
     */
    public List<ScenarioAction> getActions() {
        return actions;
    }

    public AuthorItem getAuthorItem() {
        return authorItem;
    }

    public List<Capability> getCapabilities() {
        return capabilities;
    }

    public String getCapabilityId() {
        return capabilityId;
    }

    public ConditionItem getConditionItem() {
        return conditionItem;
    }

    /**
     * Follows the same null rule as getActions: it holds an empty JsonObject only when one of the
     * four item constructors created it.
     */
    public JsonObject getDefaultParam() {
        return defaultParam;
    }

    public ScenarioActionDelay getDelay() {
        return delay;
    }

    public int getDeviceBubbleIndex() {
        return deviceBubbleIndex;
    }

    public String getDeviceEventType() {
        return deviceEventType;
    }

    public ECAStatus getEcaStatus() {
        return ecaStatus;
    }

    public ScenarioTriggerCondition getEffectiveCondition() {
        return effectiveCondition;
    }

    public List<ScenarioTriggerCondition> getEffectiveConditions() {
        return effectiveConditions;
    }

    public ScenarioTriggerEvent getEvent() {
        return event;
    }

    public ExpandItem getExpandItem() {
        return expandItem;
    }

    /**
     * No constructor creates this list, so it is null until setFilterDeviceInfoList runs. The
     * action-condition list and effectiveConditions behave the same way.
     */
    public List<DeviceInfo> getFilterDeviceInfoList() {
        return filterDeviceInfoList;
    }

    public List<FilterConditionV2Bean> getFilterV2() {
        return filterV2;
    }

    public int getFlowIndex() {
        return flowIndex;
    }

    public JsonObject getFlowParams() {
        return flowParams;
    }

    public String getHint() {
        return hint;
    }

    public JsonObject getInQueryResponseBody() {
        return inQueryResponseBody;
    }

    public List<JsonObject> getInput() {
        return input;
    }

    /**
     * Reads the public field, so it reflects any direct write to itemType as well as calls to
     * setItemType.
     */
    public int getItemType() {
        return itemType;
    }

    public TriggerItem getTriggerItem() {
        return triggerItem;
    }

    /**
     * The boolean fields isEventType and isHide are read through isEventType() and isHide() and
     * written through setEventType and setHide, without a repeated prefix.
     */
    public boolean isEventType() {
        return isEventType;
    }

    public boolean isFinishFilterDevice() {
        return finishFilterDevice;
    }

    public boolean isHide() {
        return isHide;
    }

    public boolean isNeedDeviceBackfill() {
        return needDeviceBackfill;
    }

    public boolean isNeedFillDeviceBubble() {
        return needFillDeviceBubble;
    }

    public boolean isNeedRefreshTitle() {
        return needRefreshTitle;
    }

    /**
     * Setters store the given reference as is and accept null without copying, so the caller and
     * this entry share the same object afterwards.
     */
    public void setAction(ScenarioAction action) {
        this.action = action;
    }

    public void setActionConditionFilterDeviceInfoList(List<DeviceInfo> actionConditionFilterDeviceInfoList) {
        this.actionConditionFilterDeviceInfoList = actionConditionFilterDeviceInfoList;
    }

    public void setActionItem(ActionItem actionItem) {
        this.actionItem = actionItem;
    }

    /**
     * Passing null here replaces the empty list a constructor made, and later reads of getActions
     * must then handle null.
     */
    public void setActions(List<ScenarioAction> actions) {
        this.actions = actions;
    }

    public void setAuthorItem(AuthorItem authorItem) {
        this.authorItem = authorItem;
    }

    public void setCapabilities(List<Capability> capabilities) {
        this.capabilities = capabilities;
    }

    public void setCapabilityId(String capabilityId) {
        this.capabilityId = capabilityId;
    }

    public void setConditionItem(ConditionItem conditionItem) {
        this.conditionItem = conditionItem;
    }

    public void setDefaultParam(JsonObject defaultParam) {
        this.defaultParam = defaultParam;
    }

    public void setDelay(ScenarioActionDelay delay) {
        this.delay = delay;
    }

    public void setDeviceBubbleIndex(int deviceBubbleIndex) {
        this.deviceBubbleIndex = deviceBubbleIndex;
    }

    public void setDeviceEventType(String deviceEventType) {
        this.deviceEventType = deviceEventType;
    }

    public void setEcaStatus(ECAStatus ecaStatus) {
        this.ecaStatus = ecaStatus;
    }

    public void setEffectiveCondition(ScenarioTriggerCondition effectiveCondition) {
        this.effectiveCondition = effectiveCondition;
    }

    public void setEffectiveConditions(List<ScenarioTriggerCondition> effectiveConditions) {
        this.effectiveConditions = effectiveConditions;
    }

    public void setEvent(ScenarioTriggerEvent event) {
        this.event = event;
    }

    public void setEventType(boolean eventType) {
        isEventType = eventType;
    }

    public void setExpandItem(ExpandItem expandItem) {
        this.expandItem = expandItem;
    }

    public void setFilterDeviceInfoList(List<DeviceInfo> filterDeviceInfoList) {
        this.filterDeviceInfoList = filterDeviceInfoList;
    }

    public void setFilterV2(List<FilterConditionV2Bean> filterV2) {
        this.filterV2 = filterV2;
    }

    /**
     * Only records the flag; nothing in this class checks it before the filter lists are read or
     * replaced.
     */
    public void setFinishFilterDevice(boolean finishFilterDevice) {
        this.finishFilterDevice = finishFilterDevice;
    }

    public void setFlowIndex(int flowIndex) {
        this.flowIndex = flowIndex;
    }

    public void setFlowParams(JsonObject flowParams) {
        this.flowParams = flowParams;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInQueryResponseBody(JsonObject inQueryResponseBody) {
        this.inQueryResponseBody = inQueryResponseBody;
    }

    public void setInput(List<JsonObject> input) {
        this.input = input;
    }

    /**
     * Changes the kind after construction without touching the stored item objects. For example,
     * an entry built with a TriggerItem and retyped to TYPE_ACTION still has a null actionItem.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNeedDeviceBackfill(boolean needDeviceBackfill) {
        this.needDeviceBackfill = needDeviceBackfill;
    }

    public void setNeedFillDeviceBubble(boolean needFillDeviceBubble) {
        this.needFillDeviceBubble = needFillDeviceBubble;
    }

    public void setNeedRefreshTitle(boolean needRefreshTitle) {
        this.needRefreshTitle = needRefreshTitle;
    }

    public void setTriggerItem(TriggerItem triggerItem) {
        this.triggerItem = triggerItem;
    }

    /**
     * Prints every field through its getter, so nested items, JsonObjects and lists render through
     * their own toString and unset fields appear as null. Large query bodies or parameter objects
     * can make the result very long.
     */
    @Override
    public String toString() {
        return "ShowData(itemType=" + getItemType() + ", triggerItem=" + getTriggerItem() + ", actionItem="
            + getActionItem() + ", authorItem=" + getAuthorItem() + ", expandItem=" + getExpandItem()
            + ", conditionItem=" + getConditionItem() + ", flowIndex=" + getFlowIndex() + ", isHide=" + isHide()
            + ", capabilityId=" + getCapabilityId() + ", defaultParam=" + getDefaultParam() + ", event=" + getEvent()
            + ", action=" + getAction() + ", effectiveCondition=" + getEffectiveCondition() + ", input=" + getInput()
            + ", delay=" + getDelay() + ", actions=" + getActions() + ", capabilities=" + getCapabilities()
            + ", filterDeviceInfoList=" + getFilterDeviceInfoList() + ", actionConditionFilterDeviceInfoList="
            + getActionConditionFilterDeviceInfoList() + ", effectiveConditions=" + getEffectiveConditions()
            + ", isEventType=" + isEventType() + ", needFillDeviceBubble=" + isNeedFillDeviceBubble()
            + ", deviceBubbleIndex=" + getDeviceBubbleIndex() + ", finishFilterDevice=" + isFinishFilterDevice()
            + ", ecaStatus=" + getEcaStatus() + ", inQueryResponseBody=" + getInQueryResponseBody()
            + ", deviceEventType=" + getDeviceEventType() + ", needDeviceBackfill=" + isNeedDeviceBackfill()
            + ", flowParams=" + getFlowParams() + ", hint=" + getHint() + ", needRefreshTitle=" + isNeedRefreshTitle()
            + ", filterV2=" + getFilterV2() + ")";
    }
}
