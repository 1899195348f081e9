/*
 * Fills the device bubble of each scene item that needs one. For each such item, candidate devices
 * are narrowed by the bubble's category parameters and, when the item has capability ids, by a
 * network capability inquiry. Chosen device ids and names are then written into the item's
 * actions, input or event params and pushed to bubble and scenario data. Items left with no
 * devices get a purchase guide flag, and their actions are disabled when a promotion exists. The
 * Handler gets MSG_FILTER_SUCCESS after each async inquiry finishes and MSG_NOTIFY_ADAPTER after
 * the synchronous pass. ShowData items are mutated in place, including the finished-filter flag,
 * the filtered device list and the inquiry response body.
 */
package com.huawei.hiscenario.create.helper;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.create.bean.ActionPostion;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.BubbleBeanDeviceInfo;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.create.bean.TriggerItem;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.service.bean.dialog.DeviceCapabilityData;
import com.huawei.hiscenario.service.bean.dialog.DeviceCapabilityInfo;
import com.huawei.hiscenario.service.bean.params.BackfillParams;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.DeviceUtil;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeviceBackfillHelper {
    /**
     * Handler message code sent once setNoDeviceAndPurchase has finished its pass.
     */
    private static final int MSG_NOTIFY_ADAPTER = 1;

    /**
     * Handler message code sent after an async capability inquiry completes, with the
     * BackfillParams attached as obj.
     */
    private static final int MSG_FILTER_SUCCESS = 6;

    public static void backfillDeviceBubble(ScenarioDetail scenarioDetail, List<ShowData> showData,
            List<ActionPostion> positionList, Handler handler, String entrance) {
        // Copying the list keeps the loop length fixed, but it still holds the same ShowData
        // objects, so every change made below reaches the caller's items.
        List<ShowData> copyShowData = new ArrayList<>(showData);
        int length = copyShowData.size();
        for (int i = 0; i < length; i++) {
            ShowData item = SafeList.get(copyShowData, i).orElse(null);
            if (item == null || !item.isNeedFillDeviceBubble()) {
                continue;
            }
            int index = item.getDeviceBubbleIndex();
            List<BubbleBean> bubbleBeans;
            // Action bubbles are used when the index is in range. Otherwise the trigger bubbles
            // are used, and items whose bubble index is out of range for both are skipped.
            if (item.getActionItem() != null && item.getActionItem().getBubbleBeans().size() > index) {
                bubbleBeans = item.getActionItem().getBubbleBeans();
            } else {
                if (item.getTriggerItem() == null
                    || item.getTriggerItem().getBubbleBeans().size() <= index) {
                    continue;
                } else {
                    bubbleBeans = item.getTriggerItem().getBubbleBeans();
                }
            }
            String bubbleName = bubbleBeans.get(index).getBubbleName();

            BackfillParams backfillParams = BackfillParams.builder().
                    position(i).
                    bubbleIndex(index).
                    bubbleName(bubbleName).
                    sceneAuthorType(entrance).
                    build();
            // Each qualifying item starts its own filtering. Items may finish synchronously or
            // through a network callback.
            filterByCapability(scenarioDetail, copyShowData,positionList, handler, backfillParams);
        }
    }

    /**
     * True only when all three inputs are non-null. It gates both backfilling and disabling
     * actions.
     */
    private static boolean canSetForNoDeviceAndNoPromotion(String entrance, ScenarioDetail scenarioDetail, List<ActionPostion> positionList) {
        return entrance != null
            && scenarioDetail != null
            && positionList != null;
    }

    /**
     * 按设备能力过滤
     * @param scenarioDetail
     * @param copyShowData
     * @param positionList
     * @param handler
     * @param backfillParams
     */
    public static void filterByCapability(ScenarioDetail scenarioDetail, List<ShowData> copyShowData,
        List<ActionPostion> positionList, Handler handler, BackfillParams backfillParams) {
        // Resolves the item from the position in backfillParams and chooses one of two paths. With
        // no capability ids and no filterV2, it backfills right away and runs the no-device pass.
        // With capability ids and no filterV2, it inquires remotely. When filterV2 is non-empty,
        // neither branch runs.
        ShowData item = copyShowData.get(backfillParams.getPosition());
        List<String> capabilityTypes = DeviceInqueryHelper.getCapabilityIds(item);
        TriggerItem triggerItem = item.getTriggerItem();
        List<DeviceInfo> originalDeviceInfoList = item.getFilterDeviceInfoList();
        if (triggerItem != null) {
            List<BubbleBean> bubbleBeans = triggerItem.getBubbleBeans();

            // Only trigger items narrow the request's device list by the bubble's category
            // parameters. Action items send their full filter list.
            originalDeviceInfoList = BubbleUtil.getFilterDevice(item.getFilterDeviceInfoList(),
                    bubbleBeans.get(backfillParams.getBubbleIndex()).getTypeCategoryAndParams());
        }

        if ((capabilityTypes.size() == 0) && CollectionUtils.isEmpty(item.getFilterV2())) {
            setActionDataList(scenarioDetail, copyShowData, positionList, backfillParams);
            // The item must be marked finished before setNoDeviceAndPurchase runs, because that
            // pass stops at the first unfinished item.
            item.setFinishFilterDevice(true);
            setNoDeviceAndPurchase(scenarioDetail, copyShowData, positionList, handler, backfillParams);
            return;
        } else if (capabilityTypes.size() != 0 && CollectionUtils.isEmpty(item.getFilterV2())) {
            InquiryReq deviceInquiryReq = DeviceInqueryHelper.getDeviceInquiryReq(item.isEventType(), item.itemType, capabilityTypes
                    , originalDeviceInfoList);
            // The message is created before the request and sent exactly once, on success, non-OK
            // or failure. That way the handler always learns that this item's inquiry ended.
            Message notifyMsg = Message.obtain();
            notifyMsg.what = MSG_FILTER_SUCCESS;
            notifyMsg.obj = backfillParams;
            // A local copy that the anonymous callback can capture, because originalDeviceInfoList
            // is reassigned above.
            List<DeviceInfo> finalOriginalDeviceInfoList = originalDeviceInfoList;
            NetworkService.proxy()
                .inquiryDeviceCapabilityData(deviceInquiryReq).enqueue(new NetResultCallback<DeviceCapabilityData>() {
                @Override
                public void onNetResponse(Response<DeviceCapabilityData> response) {
                    if (response.isOK()) {
                        FastLogger.info("inquiry device capabilities detailShowFragment success.");
                        // The item's filter list is replaced with the devices the server confirms
                        // for the capabilities. The response body is kept so later bubble updates
                        // can read it.
                        item.setFinishFilterDevice(true);
                        DeviceCapabilityData deviceCapabilityData = response.getBody();
                        List<DeviceCapabilityInfo> deviceCapabilityInfoList = deviceCapabilityData.getList();
                        List<DeviceInfo> filterDeviceInfos =
                                BubbleUtil.filterDevicesByCapability(finalOriginalDeviceInfoList, deviceCapabilityInfoList);
                        JsonObject body = GsonUtils.toJsonTree(deviceCapabilityData).getAsJsonObject();
                        item.setFilterDeviceInfoList(filterDeviceInfos);
                        item.setInQueryResponseBody(body);
                        setActionDataList(scenarioDetail, copyShowData, positionList, backfillParams);
                    } else {
                        FastLogger.error("inquiry device detailShowFragment is not OK, responseCode = "
                                + response.getCode());
                        // A non-OK response still marks the item finished but leaves its device
                        // list and bubbles unchanged.
                        item.setFinishFilterDevice(true);
                    }
                    handler.sendMessage(notifyMsg);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    item.setFinishFilterDevice(true);
                    handler.sendMessage(notifyMsg);
                    FastLogger.error("Inquiry device capabilities failed detailShowFragment.");
                }
            });
        }
    }

    /**
     * Joins the ids and names of devices that have both values, using commas in the same order so
     * the two strings line up. Only the first 20 entries are examined, skipped ones included.
     * Example: (a, A), (empty id, B), (c, C) give "a,c" and "A,C".
     */
    private static BubbleBeanDeviceInfo getDeviceNameAndDeviceIdForDevices(List<DeviceInfo> deviceInfoList) {
        String deviceId = "";
        String deviceName = "";
        StringBuilder deviceIdTemp = new StringBuilder();
        StringBuilder deviceNameTemp = new StringBuilder();
        int length = deviceInfoList.size();
        for (int i = 0; i < length && i < 20; i++) {
            DeviceInfo appDeviceInfo = deviceInfoList.get(i);
            if (!TextUtils.isEmpty(appDeviceInfo.getDeviceName()) && !TextUtils.isEmpty(appDeviceInfo.getDeviceId())) {
                if (deviceIdTemp.toString().isEmpty()) {
                    deviceIdTemp.append(appDeviceInfo.getDeviceId());
                } else {
                    // The name separator is appended only here, when an id is already present.
                    // This keeps the name list in step with the id list.
                    deviceIdTemp.append(",").append(appDeviceInfo.getDeviceId());
                    deviceNameTemp.append(",");
                }
                deviceNameTemp.append(appDeviceInfo.getDeviceName());
            }
        }
        deviceId = deviceIdTemp.toString();
        deviceName = deviceNameTemp.toString();
        return BubbleBeanDeviceInfo.builder().deviceId(deviceId).deviceName(deviceName).build();
    }

    /**
     * Chooses the device value for one bubble and writes it into the item and scenario. Exactly
     * one device gives its own id and name, or null for both if either is empty. Any other count,
     * including zero, joins the values, unless the bubble is the device selector or the item needs
     * no backfill.
     */
    public static void setActionDataList(ScenarioDetail scenarioDetail, List<ShowData> copyShowData,
            List<ActionPostion> positionList, BackfillParams backfillParams) {
        String entrance = backfillParams.getSceneAuthorType();
        int position = backfillParams.getPosition();
        String bubbleName = backfillParams.getBubbleName();
        OptionalX<ShowData> itemBox = SafeList.get(copyShowData, position);
        if (!itemBox.isPresent()) {
            return;
        }
        ShowData item = itemBox.get();
        TriggerItem triggerItem = item.getTriggerItem();
        List<DeviceInfo> filterDeviceInfoList = item.getFilterDeviceInfoList();
        // The list is narrowed by the bubble's category parameters again. This uses the trigger
        // bubble first, otherwise the action bubble.
        if (triggerItem != null) {
            List<BubbleBean> bubbleBeans = triggerItem.getBubbleBeans();
            String typeCategoryAndParams = bubbleBeans.get(backfillParams.getBubbleIndex()).getTypeCategoryAndParams();
            filterDeviceInfoList = BubbleUtil.getFilterDevice(item.getFilterDeviceInfoList(),
                    typeCategoryAndParams);
        } else if (item.getActionItem() != null) {
            List<BubbleBean> bubbleBeans = item.getActionItem().getBubbleBeans();
            String typeCategoryAndParams = bubbleBeans.get(backfillParams.getBubbleIndex()).getTypeCategoryAndParams();
            filterDeviceInfoList = BubbleUtil.getFilterDevice(item.getFilterDeviceInfoList(),
                    typeCategoryAndParams);
        }

        // Skips when narrowing produced no list, or when the entrance, scenario or positions are
        // missing.
        if (filterDeviceInfoList == null) {
            return;
        }
        if (!canSetForNoDeviceAndNoPromotion(entrance, scenarioDetail, positionList)) {
            return;
        }
        String deviceId = "";
        String deviceName = "";
        if (filterDeviceInfoList.size() == 1) {
            deviceName = filterDeviceInfoList.get(0).getDeviceName();
            deviceId = filterDeviceInfoList.get(0).getDeviceId();
            // A device without both a name and an id gives null values rather than a half-filled
            // pair.
            if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(deviceId)) {
                deviceName = null;
                deviceId = null;
            }
        } else {
            if (bubbleName.equals("ui.huawei.selectIoTDevice") || !item.isNeedDeviceBackfill()) {
                // 选择设备气泡或无需回填时，不回填
                return;
            }
            // 拼接多个设备的id和名称
            BubbleBeanDeviceInfo idAndName = getDeviceNameAndDeviceIdForDevices(filterDeviceInfoList);
            deviceId = idAndName.getDeviceId();
            deviceName = idAndName.getDeviceName();
        }

        // Type 2 writes the id into the actions and the input. Light-strip bubbles use the
        // music-light input format. Type 1 writes it into the event default params, and other
        // types stop here.
        if (item.itemType == 2) {
            DeviceUtil.setActionDeviceId(item.getActions(), deviceId);
            List<JsonObject> input = copyShowData.get(position).getInput();
            if (Objects.equals(bubbleName, "ui.onelevel.multipleChoice.lightstrip")) {
                MusicLightDataUtil.setSelectLights(input, deviceId);
            } else {
                DeviceUtil.setDeviceIdFromInput(input, deviceId);
            }
        } else if (item.itemType == 1) {
            DeviceUtil.setEventDeviceId(item.getDefaultParam(), deviceId);
        } else {
            FastLogger.info("item type is not action or trigger");
            return;
        }
        // Light-strip bubbles show a name built by MusicLightDataUtil. Other bubbles show the
        // device name as it is.
        String showVal = Objects.equals(bubbleName, "ui.onelevel.multipleChoice.lightstrip")
                ? MusicLightDataUtil.getShowName4Lights(deviceName, AppContext.getContext()) : deviceName;
        // By this point the id may already be written into actions or params. An empty name only
        // skips the bubble and capability refresh.
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }
        int index = backfillParams.getBubbleIndex();
        GenericParams genericParams = GenericParams.builder().position(position)
                    .index(index)
                    .bubbleId(backfillParams.getBubbleName())
                    .showVal(showVal)
                    .params(item.getDefaultParam())
                    .input(item.getInput())
                    .actions(item.getActions())
                    .inQueryResponseBody(item.getInQueryResponseBody()).build();
        // Capability data is updated before the bubble display, both from the same GenericParams.
        SceneDataBackfillHelper.updateDeviceCapability(genericParams, scenarioDetail, copyShowData, positionList);
        SceneFragmentHelper.updateBubbleData(genericParams,
                scenarioDetail, copyShowData, positionList, AppContext.getContext());
    }

    /**
     * Walks the items in order and stops at the first device-bubble item whose filtering has not
     * finished, so later items wait for a later pass. Items that still have devices are skipped.
     * For an empty list with no promotion, the purchase guide is cleared. With a promotion, the
     * guide is set and, for action items, the item is unchecked and its scenario action disabled.
     * The handler is notified even after an early stop.
     */
    public static void setNoDeviceAndPurchase(ScenarioDetail scenarioDetail, List<ShowData> copyShowData,
            List<ActionPostion> positionList, Handler hand, BackfillParams backfillParams) {
        String entrance = backfillParams.getSceneAuthorType();
        int length = copyShowData.size();
        for (int i = 0; i < length; i++) {
            ShowData item = copyShowData.get(i);
            if (!item.isNeedFillDeviceBubble()) {
                continue;
            }
            if (!item.isFinishFilterDevice()) {
                break;
            }
            int index = item.getDeviceBubbleIndex();
            BubbleBean bubbleBean;
            String promotion;

            if (item.getActionItem() != null) {
                // No bounds check here, so the device bubble index must be valid for this item's
                // bubble list.
                bubbleBean = item.getActionItem().getBubbleBeans().get(index);
                promotion = item.getActionItem().getPromotion();
            } else if (item.getTriggerItem() != null) {
                bubbleBean = item.getTriggerItem().getBubbleBeans().get(index);
                promotion = item.getTriggerItem().getPromotion();
            } else {
                FastLogger.info("item type is not action or trigger");
                continue;
            }
            if (item.getFilterDeviceInfoList() != null && item.getFilterDeviceInfoList().size() > 0) {
                continue;
            }
            if (TextUtils.isEmpty(promotion)) {
                bubbleBean.setNeedPurchaseGuide(false);
            } else {
                bubbleBean.setNeedPurchaseGuide(true);
                if (canSetForNoDeviceAndNoPromotion(entrance, scenarioDetail, positionList)
                    && item.getActionItem() != null) {
                    item.getActionItem().setChecked(false);
                    // positionList is read with the same index as the show data, so the two lists
                    // must stay parallel, with each entry mapping an item to a flow and an action
                    // inside the scenario.
                    int scenarioPosition = positionList.get(i).getScenarioPosition();
                    int actionPosition = positionList.get(i).getActionPosition();
                    ScenarioInfo scenarioInfo = scenarioDetail.getFlow().get(scenarioPosition);
                    ScenarioAction action = scenarioInfo.getActions().get(actionPosition);
                    action.setEnabled(false);
                }
            }
        }
        hand.sendEmptyMessage(MSG_NOTIFY_ADAPTER);
    }
}
