/*
 * Turns scene-editing screen data into cloud device-filter inquiries. Capability ids come from
 * getCapabilityIds, and filter conditions come from getFilterConditions, which picks the event,
 * action or condition filter list of a ShowData by requested type, item type and bubble condition
 * index. getDeviceInquiryReq and getDeviceExInquiryReq group the given devices by device type and
 * put them with the capability data into a query-parameter object. That object is serialized to
 * JSON and becomes the single slot of an InquiryReq. Every member is static and nothing is kept
 * between calls.
 */
package com.huawei.hiscenario.create.helper;

import android.text.TextUtils;

import com.huawei.hiscenario.TextConcat;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DeviceFilterQueryParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DeviceFilterV2QueryParams;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.StringConcatUtils;
import com.huawei.hiscenario.service.bean.dialog.Capability;
import com.huawei.hiscenario.service.bean.scene.FilterConditionBean;
import com.huawei.hiscenario.service.bean.scene.FilterConditionV2Bean;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceInqueryHelper {
    /**
     * Values for the type argument of getFilterConditions; any value other than EVENT_TYPE and
     * ACTION_TYPE, not only CONDITION_TYPE, takes the condition branch.
     */
    public static final int EVENT_TYPE = 0;
    public static final int CONDITION_TYPE = 1;
    public static final int ACTION_TYPE = 2;

    /**
     * 获取需要在云端预查询的能力和设备信息
     *
     * @param showData 界面数据
     * @return captibility list
     */
    public static List<String> getCapabilityIds(ShowData showData) {
        // Walks the capabilities in order and skips any with an empty id, so the result can be
        // shorter than the input; a null capability list yields an empty list rather than null.
        List<String> capabilityIds = new ArrayList<>();
        List<Capability> capabilities = showData.getCapabilities();
        if (capabilities == null) {
            return capabilityIds;
        }
        for (int i = 0; i < capabilities.size(); i++) {
            Capability capability = capabilities.get(i);
            String capabilityId = capability.getCapabilityId();
            String normalizedCapName = capability.getNormalizedCapName();

            if (TextUtils.isEmpty(capabilityId)) {
                continue;
            }
            capabilityId = StringConcatUtils.concat("", capabilityId);
            // A non-empty normalized name is appended after a colon, e.g. id capA with normalized
            // name on gives capA:on, while capA with no normalized name stays capA.
            if (!TextUtils.isEmpty(normalizedCapName)) {
                capabilityId = TextConcat.concat(capabilityId, ":", normalizedCapName);
            }
            capabilityIds.add(capabilityId);
        }
        return capabilityIds;
    }

    /**
     * 根据获取到的设备信息和能力信息，获取查询结构
     *
     * @param event  是否查询事件
     * @param bubbVal 气泡数据
     * @param filterConditions 过滤条件数据
     * @param deviceInfos 设备信息
     * @return 查询结构
     */
    public static InquiryReq getDeviceExInquiryReq(boolean event, int bubbVal,
                                                   List<FilterConditionV2Bean> filterConditions, List<DeviceInfo> deviceInfos) {
        // Name of the one slot that carries the JSON query; getDeviceInquiryReq uses the same
        // name.
        String key = "prodId-capabilityId";
        DeviceFilterV2QueryParams queryParams = new DeviceFilterV2QueryParams();
        queryParams.setQueryType("action");

        // bubble 1,11,event is equal to event
        if (bubbVal == 1 || bubbVal == 11 || event) {
            queryParams.setQueryType("event");
        }

        DeviceFilterV2QueryParams.CapIdCfg unifiedCapIdCfg = new DeviceFilterV2QueryParams.CapIdCfg();
        List<DeviceFilterV2QueryParams.CapIdCfg> IftttCapIdCfgs = new ArrayList<>();
        // Each condition of type 1 overwrites the capId of the one unified config, so if several
        // appear only the last value remains. Each type 2 condition adds its own entry to the
        // Ifttt list, and other types are ignored. With no type 1 condition the unified config is
        // still sent, without a capability id.
        for (FilterConditionV2Bean filterCondition : filterConditions) {
            if ("1".equals(filterCondition.getType())) {
                unifiedCapIdCfg.setCapId(filterCondition.getValue());
            } else if ("2".equals(filterCondition.getType())) {
                DeviceFilterV2QueryParams.CapIdCfg capIdCfg = new DeviceFilterV2QueryParams.CapIdCfg();
                capIdCfg.setCapId(filterCondition.getValue());
                IftttCapIdCfgs.add(capIdCfg);
            }
        }
        queryParams.setUnifiedCapIdCfg(unifiedCapIdCfg);
        queryParams.setIftttCapIdCfgs(IftttCapIdCfgs);

        Map<String, List<String>> deviceInfoMap = new HashMap<>();
        Map<String, Set<String>> map = new HashMap<>();
        // Groups product ids by device type in sets, which drops repeats: devices of type A with
        // prodIds P1, P1 and P2 give A -> {P1, P2}, whereas getDeviceInquiryReq keeps P1 twice.
        for (int i = 0; i < deviceInfos.size(); i++) {
            DeviceInfo deviceInfo = deviceInfos.get(i);
            String type = deviceInfo.getDeviceType();
            String prodId = deviceInfo.getProdId();
            if (map.containsKey(type)) {
                Set<String> prodIdSet = map.get(type);
                prodIdSet.add(prodId);
            } else {
                Set<String> prodIdSet = new HashSet<>();
                prodIdSet.add(prodId);
                map.put(type, prodIdSet);
            }
        }

        // Each set is copied into a list because the query parameters take lists; the order inside
        // each list follows HashSet iteration, not the input order.
        StreamX.stream(map.entrySet()).forEach(stringSetEntry -> {
            deviceInfoMap.put(stringSetEntry.getKey(), new ArrayList<>(stringSetEntry.getValue()));
        });

        queryParams.setDevices(deviceInfoMap);
        // The whole parameter object becomes one JSON string, which is the value of the only slot
        // in the request.
        String json = GsonUtils.toJson(queryParams);

        List<InquirySlot> slots = new ArrayList<>();
        slots.add(InquirySlot.builder().dataType("String").name(key).value(json).build());
        // Differs from getDeviceInquiryReq in this intent and in sending filter conditions split
        // into unified and Ifttt configs instead of a plain capability id list.
        return InquiryReq.builder().intent("ui.huawei.filterDeviceAbilityEx").slots(slots).build();
    }

    /**
     * 根据获取到的设备信息和能力信息，获取查询结构
     *
     * @param event  是否查询事件
     * @param bubVal 气泡数据
     * @param capabilityIds capabilityIds
     * @param deviceInfos 设备信息
     * @return 查询结构
     */
    public static InquiryReq getDeviceInquiryReq(boolean event, int bubVal, List<String> capabilityIds,
                                                  List<DeviceInfo> deviceInfos) {
        String key = "prodId-capabilityId";
        DeviceFilterQueryParams queryParams = new DeviceFilterQueryParams();
        queryParams.setQueryType("action");

        // bubble 1,11,event is equal to event
        if (bubVal == 1 || bubVal == 11 || event) {
            queryParams.setQueryType("event");
        }
        queryParams.setCapabilityIds(capabilityIds);

        Map<String, List<String>> map = new HashMap<>();
        // Groups product ids by device type in lists, keeping input order and duplicates.
        for (int i = 0; i < deviceInfos.size(); i++) {
            DeviceInfo deviceInfo = deviceInfos.get(i);
            String type = deviceInfo.getDeviceType();
            String prodId = deviceInfo.getProdId();
            if (map.containsKey(type)) {
                List<String> prodIds = map.get(type);
                prodIds.add(prodId);
            } else {
                List<String> prodIds = new ArrayList<>();
                prodIds.add(prodId);
                map.put(type, prodIds);
            }
        }
        queryParams.setDevices(map);
        String json = GsonUtils.toJson(queryParams);

        List<InquirySlot> slots = new ArrayList<>();
        slots.add(InquirySlot.builder().dataType("String").name(key).value(json).build());
        return InquiryReq.builder().intent("ui.huawei.filterDeviceAbility").slots(slots).build();
    }

    /**
     * 获取查询条件
     *
     * @param type event,condition,action
     * @param showData 界面数据
     * @param bubbleBean 选择的气泡信息
     * @return 查询条件
     */
    public static List<FilterConditionBean> getFilterConditions(int type, ShowData showData, BubbleBean bubbleBean) {
        List<FilterConditionBean> filterConditionBeanList = new ArrayList<>();
        // Event and action types return the filter of the event or action directly, and the empty
        // list only when that event or action is null; bubbleBean is not read on these paths, nor
        // for item type 16.
        if (type == EVENT_TYPE) {
            return showData.getEvent() != null ? showData.getEvent().getFilter() : filterConditionBeanList;
        } else if (ACTION_TYPE == type) {
            return showData.getAction() != null ?showData.getAction().getFilter() : filterConditionBeanList;
        } else {
            if (showData.itemType == 16) {
                return showData.getEffectiveCondition() != null ?
                        showData.getEffectiveCondition().getFilter() : filterConditionBeanList;
            }
            // The bubble's condition index selects one entry of a condition list, both for item
            // type 17 and for the event and action item types handled below.
            int index = bubbleBean.getConditionIndex();

            List<ScenarioTriggerCondition> scenarioTriggerConditions = null;
            if (showData.itemType == 17) {
                scenarioTriggerConditions = showData.getEffectiveConditions();
                return SafeList.get(scenarioTriggerConditions, index)
                    .map(ScenarioTriggerCondition::getFilter).orElse(filterConditionBeanList);
            }
            // Item types 2 and 12 read the action's conditions and 1 and 11 the event's; a missing
            // action, event or condition list is logged and yields the empty list. For other item
            // types no list is chosen here.
            if (showData.itemType == 2
                    || showData.itemType == 12) {
                if (showData.getAction() == null || showData.getAction().getConditions() == null) {
                    FastLogger.info("action conditions filter list is empty");
                    return filterConditionBeanList;
                }
                scenarioTriggerConditions = showData.getAction().getConditions();
            }
            if (showData.itemType == 1
                    || showData.itemType == 11) {
                if (showData.getEvent() == null || showData.getEvent().getConditions() == null) {
                    FastLogger.info("event conditions filter list is empty");
                    return filterConditionBeanList;
                }
                scenarioTriggerConditions = showData.getEvent().getConditions();
            }

            // If SafeList.get yields an entry at the index, that entry supplies its filter;
            // otherwise the new empty list is returned.
            return SafeList.get(scenarioTriggerConditions, index)
                    .map(ScenarioTriggerCondition::getFilter)
                    .orElse(filterConditionBeanList);
        }
    }

    /**
     * 获取getPreInstallerCapabilityInfo
     *
     * @param filterConditionBeanList 查询条件
     * @return 返回获取的值
     */
    public static String getPreInstallerCapabilityInfo(List<FilterConditionBean> filterConditionBeanList) {
        if (CollectionUtils.isEmpty(filterConditionBeanList)) {
            FastLogger.info("filter list is empty");
            return "";
        }
        // Returns the value of the first condition of type 2 in list order; an empty or null list,
        // or one with no type 2 condition, gives an empty string.
        for (FilterConditionBean bean : filterConditionBeanList) {
            if ("2".equals(bean.getType())) {
                return bean.getValue();
            }
        }

        return "";
    }
}
