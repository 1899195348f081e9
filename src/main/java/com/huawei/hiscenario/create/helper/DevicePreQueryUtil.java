/*
 * Sends cloud inquiries that fill caches for the scene editor and builds the device-selection
 * bubble UI. preQueryDeviceDefaultName and preQueryDeviceCategory enqueue requests whose callbacks
 * write JSON maps into DataStore. preSearchCid and searchCid fetch a cid that is stored into a
 * shared AtomicReference and into the action or trigger item of a ShowData. filterDeviceList, also
 * reached through getDeviceInfo, narrows queried devices by type category and Bluetooth protocol,
 * and getBubbleDeviceUIJSONString turns the result into a single- or multi-select page grouped by
 * house, serialized as BubbleUiData JSON. Network results arrive through enqueue callbacks, so
 * stored values appear only after a response is handled.
 */
package com.huawei.hiscenario.create.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.GenericKeyValuePair;
import com.huawei.hiscenario.service.bean.GenericResponse;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.smarthome.bean.BubbleUiData;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DataInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DataList;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.IdAction;
import com.huawei.hiscenario.common.dialog.smarthome.bean.MainPage;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UiIdMetaInfo;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.service.bean.DeviceCategoryBean;
import com.huawei.hiscenario.service.bean.DeviceDefaultNameBean;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.CloudGeneralSettingsUtil;
import com.huawei.hiscenario.util.DeviceUtil;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class DevicePreQueryUtil {
    /**
     * Single shared instance returned by getInstance.
     */
    private static final DevicePreQueryUtil INSTANCE = new DevicePreQueryUtil();

    public static boolean checkDeviceHasSpecialAbility(String prodId, String deviceType) {
        // Both lists come from the cloud general settings under queryAbilityProds. The test is a
        // substring match on the raw strings, so a device counts as special if its prodId or its
        // device type occurs anywhere in the matching string.
        String proIdList = CloudGeneralSettingsUtil.getInstance().getDataIntentKey("queryAbilityProds","queryAbilityProds.proIdList");
        String devTypeList =  CloudGeneralSettingsUtil.getInstance().getDataIntentKey("queryAbilityProds","queryAbilityProds.devTypeList");
        return (proIdList.contains(prodId) || devTypeList.contains(deviceType));
    }

    /**
     * 预查询设备名称
     *
     * @param deviceInfoList 设备列表
     */
    public static void preQueryDeviceDefaultName(List<DeviceInfo> deviceInfoList) {
        List<InquirySlot> slots = new ArrayList<>();
        // Builds one slot per distinct non-empty product id. Null entries and devices without a
        // prodId are skipped, and repeats are dropped by InquirySlot equality, so devices sharing
        // a prodId cost one slot.
        for (DeviceInfo deviceInfo : deviceInfoList) {
            if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getProdId())) {
                continue;
            }
            InquirySlot inquirySlot = InquirySlot.builder().name("")
                    .dataType("")
                    .value(deviceInfo.getProdId()).build();
            if (!slots.contains(inquirySlot)) {
                slots.add(inquirySlot);
            }
        }
        InquiryReq inquiryReq = InquiryReq.builder()
                .intent("device_name_query")
                .slots(slots)
                .build();
        // Runs when the response arrives; a failure of the call itself only logs in onFailure.
        NetResultCallback<String> callback = new NetResultCallback<String>() {
            @Override
            public void onNetResponse(Response<String> response) {
                // A non-OK response or a null body leaves the previously cached name map
                // untouched.
                if (!response.isOK()) {
                    FastLogger.error("query device default name didn't success");
                    return;
                }
                FastLogger.info("query device default name succeed");
                if (response.getBody() != null) {
                    List<DeviceDefaultNameBean> defaultNameBeans = new ArrayList<>();
                    try {
                        defaultNameBeans = GsonUtils.fromJson(response.getBody(),
                                new TypeToken<List<DeviceDefaultNameBean>>() {}.getType());
                    } catch (GsonUtilException e) {
                        FastLogger.error("parse defaultNameBeans failed");
                    }
                    Map<String, String> deviceDefaultNameMap = new ArrayMap<>();
                    // When parsing fails the list stays empty and nothing is written, so the old
                    // cache survives. Otherwise beans carrying error info are skipped and the rest
                    // map prodId to device name, with later duplicates overwriting earlier ones.
                    if (defaultNameBeans.size() > 0) {
                        for (DeviceDefaultNameBean deviceDefaultNameBean : defaultNameBeans) {
                            if (deviceDefaultNameBean.getErrorInfo() != null) {
                                continue;
                            }
                            deviceDefaultNameMap.put(deviceDefaultNameBean.getProdId(),
                                    deviceDefaultNameBean.getDevName());
                        }
                        // The map replaces the whole previous value under this key rather than
                        // merging with it.
                        DataStore.getInstance().putString("device_default_name_query_result",
                                GsonUtils.toJson(deviceDefaultNameMap));
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.error("query device default name failed");
            }
        };
        NetworkService.proxy().inquiry(inquiryReq).enqueue(callback);
    }

    /**
     * 预查询设备类型
     */
    public static void preQueryDeviceCategory() {
        // The category request carries only an intent, with no slots.
        InquiryReq newReq = InquiryReq.builder()
                .intent("device_type_category").build();
        NetResultCallback<String> callback = new NetResultCallback<String>() {
            @Override
            public void onNetResponse(Response<String> response) {
                if (!response.isOK() || response.getBody() == null) {
                    FastLogger.error("query device category didn't success");
                    return;
                }
                FastLogger.info("query device category succeed");
                // On a parse failure nothing is saved, so both cached category maps are kept.
                List<DeviceCategoryBean> deviceCategoryList = new ArrayList<>();
                try {
                    deviceCategoryList = GsonUtils.fromJson(response.getBody(),
                            new TypeToken<List<DeviceCategoryBean>>() {}.getType());
                } catch (GsonUtilException e) {
                    FastLogger.error("parse deviceCategoryList failed");
                    return;
                }
                // Parsing succeeded, so the stored category and tag maps are rebuilt from this
                // list alone.
                saveCategoryToDataStore(deviceCategoryList);
            }

            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.error("query device category failed");
            }
        };
        NetworkService.proxy().inquiry(newReq).enqueue(callback);
    }

    private static void searchCidFromCloud(AtomicReference<String> cid, ShowData showData) {
        InquiryReq inquiryReq = InquiryReq.builder()
                .intent("extra_vmall_search_key")
                .build();
        // Runs when the response arrives; a non-OK response or a call failure only logs and leaves
        // the reference and showData unchanged.
        NetResultCallback<GenericResponse> callback = new NetResultCallback<GenericResponse>() {
            @Override
            public void onNetResponse(Response<GenericResponse> response) {
                if (!response.isOK()) {
                    FastLogger.error("inquiry vmall cid not OK");
                    return;
                }
                FastLogger.info("inquiry vmall cid success");
                GenericResponse body = response.getBody();
                // The cid is taken from the first value only, which must have the form
                // cid=<value>. For cid=123 the split gives two parts and 123 is used; a value with
                // no or extra equals signs, or one not starting with cid, changes nothing.
                if (body.getValues().size() > 0) {
                    String cidStr = ((GenericKeyValuePair) body.getValues().get(0)).getValue();
                    String[] cidTemp = cidStr.split("=");
                    if (cidTemp.length == 2) {
                        if (cidStr.startsWith("cid")) {
                            // The shared reference is filled before the screen data, so later
                            // preSearchCid or searchCid calls find it cached; the action item is
                            // preferred over the trigger item.
                            if (cid != null) {
                                cid.set(cidTemp[1]);
                            }
                            if (showData == null) {
                                return;
                            }
                            if (showData.getActionItem() != null) {
                                showData.getActionItem().setCid(cidTemp[1]);
                            } else if (showData.getTriggerItem() != null) {
                                showData.getTriggerItem().setCid(cidTemp[1]);
                            } else {
                                FastLogger.warn("the show data is invalid");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.error("inquiry vmall cid failed");
            }
        };
        NetworkService.proxy().inquiryGenericResponse(inquiryReq).enqueue(callback);
    }

    /**
     * Builds two maps: category to tag, and each origin category to its category key.
     */
    private static void saveCategoryToDataStore(List<DeviceCategoryBean> deviceCategoryList) {
        Map<String, String> deviceCategoryMap = new HashMap<>();
        Map<String, String> categoryTagMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(deviceCategoryList)) {
            for (DeviceCategoryBean category : deviceCategoryList) {
                String key = category.getCategory();
                String tag = category.getTag();
                if (tag != null) {
                    categoryTagMap.put(key, tag);
                    // A category tagged other is recorded only in the tag map and gets no origin
                    // mappings.
                    if (tag.equals("other")) {
                        continue;
                    }
                }
                // The comma-separated value is split so that each origin maps to the category key,
                // e.g. category light with value a,b gives a -> light and b -> light. An origin
                // listed under two categories ends up mapped to the later one.
                String[] originCategoryArray = category.getValue().split(",");
                for (String originCategory : originCategoryArray) {
                    deviceCategoryMap.put(originCategory, key);
                }
            }
        }
        // Both maps are written even when the list is empty, so an empty response clears the
        // earlier cached maps.
        DataStore.getInstance().putString("device_category_query_result",
                GsonUtils.toJson(deviceCategoryMap));
        DataStore.getInstance().putString("category_tag_query_result", GsonUtils.toJson(categoryTagMap));
    }

    /**
     * 根据BubbleBean属性过滤设备列表
     *
     * @param deviceInfoList 需要过滤的设备列表
     * @param typeStr        用于过滤设备的type字符串
     * @param queryBt        true,过滤蓝牙，false不过滤蓝牙,蓝牙设备以prottype属性为4来筛选
     * @return 过滤后的设备列表
     */
    public static List<DeviceInfo> filterDeviceList(List<DeviceInfo> deviceInfoList, String typeStr, boolean queryBt) {
        FastLogger.info("bubbleBean typeCategory is " + typeStr);
        List<DeviceInfo> deviceInfos = new ArrayList<>();
        if (deviceInfoList == null) {
            FastLogger.error("deviceInfoList is null");
            return deviceInfos;
        }
        // Keeps devices whose type occurs as a substring of typeStr, so typeStr must be non-null.
        // When queryBt is set, matching devices with protType 4 are dropped and logged with a
        // masked id. The result keeps input order.
        for (DeviceInfo deviceInfo : deviceInfoList) {
            if (typeStr.contains(deviceInfo.getDeviceType())) {
                if (queryBt && TextUtils.equals(deviceInfo.getProtType(), "4")) {
                    FastLogger.error("filter blue tooth device id is = {}", SecurityUtils.fuzzyData(deviceInfo.getDeviceId()));
                    continue;
                }
                deviceInfos.add(deviceInfo);
            }
        }
        FastLogger.info("deviceInfoList size is " + deviceInfos.size());
        return deviceInfos;
    }

    public static String getBubbleDeviceUIJSONString(DialogParams dialogParams, List<DeviceInfo> deviceInfos,
                                                     Context context) {
        // The bubble name is read before the empty-list check, so dialogParams and its bubble bean
        // must be non-null even when no devices are passed.
        String bubbleName = dialogParams.getBubbleBean().getBubbleName().trim();
        if (deviceInfos == null || deviceInfos.size() == 0) {
            FastLogger.error("deviceInfos is null");
            return "";
        }
        // Single selection is chosen by the bubble name. It is also chosen below when the action
        // targets at most one device and every device shares one type and one prodId that
        // checkDeviceHasSpecialAbility accepts.
        boolean isSingleDevice = "ui.huawei.selectIoTDevice".equals(bubbleName);
        String deviceForActions = DeviceUtil.getDeviceForActions(dialogParams).getDeviceId();
        // The action's device id is a comma-separated list: a1 counts as one device, while a1,a2
        // counts as two and skips the promotion.
        if (!TextUtils.isEmpty(deviceForActions) && deviceForActions.split(",").length <= 1) {
            List<String> deviceTypes = StreamX.stream(deviceInfos)
                .map(DeviceInfo::getDeviceType)
                .distinct()
                .collect(Collectors.toList());
            List<String> prodIds = StreamX.stream(deviceInfos)
                .map(DeviceInfo::getProdId)
                .distinct()
                .collect(Collectors.toList());
            if (!isSingleDevice && deviceTypes.size() == 1 && prodIds.size() == 1) {
                String deviceType = deviceTypes.get(0);
                if (checkDeviceHasSpecialAbility(prodIds.get(0), deviceType)) {
                    isSingleDevice = true;
                }
            }
        }
        // Each device becomes one list item, added both to the flat list and to the group for its
        // house; devices without a house name share the default-house label.
        List<DataList> dataLists = new ArrayList<>();
        Map<String, List<DataList>> houseDevices = new HashMap<>();
        for (DeviceInfo deviceInfo : deviceInfos) {
            DataList dataList = new DataList();
            dataList.setId("deviceListItemId");
            dataList.setName(deviceInfo.getDeviceName());
            dataList.setValue(deviceInfo.getDeviceId());
            // Single mode uses radio items that cannot be deselected; multi mode uses checkboxes
            // with intent 0.
            if (isSingleDevice) {
                dataList.setUiType(UIListMetaInfo.UIType.RADIO_WITH_IMG);
                dataList.setCancelable(false);
            } else {
                dataList.setUiType(UIListMetaInfo.UIType.CHECKBOX_WITH_IMG);
                dataList.setIntent(0);
            }
            String houseName = deviceInfo.getHouseName() == null
                    ? context.getString(R.string.hiscenario_device_select_default_house) : deviceInfo.getHouseName();
            dataList.setImgUrl(deviceInfo.getDeviceIcon());
            dataList.setRoom(deviceInfo.getDeviceLocation());
            dataList.setHouseName(houseName);
            dataList.setStatus(deviceInfo.getStatus());
            dataList.setProtType(deviceInfo.getProtType());
            dataList.setMemberRole(deviceInfo.getMemberRole());
            dataList.setVisible(true);
            dataLists.add(dataList);
            if (houseDevices.containsKey(houseName)) {
                List<DataList> temp = houseDevices.get(houseName);
                temp.add(dataList);
            } else {
                List<DataList> temp = new ArrayList<>();
                temp.add(dataList);
                houseDevices.put(houseName, temp);
            }
        }
        MainPage mainPage = new MainPage();
        mainPage.setList(dataLists);
        mainPage.setTitleName(context.getString(R.string.hiscenario_please_choose));
        UiIdMetaInfo uiIdMetaInfo = new UiIdMetaInfo();
        // Because deviceInfos is non-empty here, houseDevices has at least one entry, so the
        // house-grouped list always replaces the flat list set above. Group order follows HashMap
        // iteration, not device order.
        if (!isSingleDevice) {
            mainPage.setUiType("check");
            mainPage.setTitleUIStyle("confirm");
            setMultiHouseDevices(houseDevices, mainPage);
            uiIdMetaInfo.setUiid("ui.huawei.selectIoTDeviceList");
        } else {
            mainPage.setTitleUIStyle("back");
            setSingleHouseDevices(houseDevices, mainPage);
            uiIdMetaInfo.setUiid("ui.huawei.selectIoTDevice");
        }
        IdAction idAction = new IdAction();
        // Every item uses the id deviceListItemId, which this IdAction maps to
        // huawei.action.onOff.
        idAction.setDeviceListItemId("huawei.action.onOff");
        mainPage.setIdAction(idAction);
        DataInfo dataInfo = new DataInfo();
        dataInfo.setMainPage(mainPage);
        BubbleUiData bubble = new BubbleUiData();
        bubble.setDataInfo(dataInfo);
        bubble.setUiidMetaInfo(uiIdMetaInfo);
        return GsonUtils.toJson(bubble);
    }

    public static List<DeviceInfo> getDeviceInfo(BubbleBean bubbleBean, List<DeviceInfo> queriedDeviceInfoList,
            boolean isBtQuery) {
        // Bluetooth filtering applies only when requested and the bubble is not an action
        // condition; the bubble's only-type category is the filter string.
        return filterDeviceList(
                queriedDeviceInfoList,
                bubbleBean.getOnlyTypeCategory(),
                isBtQuery && !bubbleBean.isActionCondition()
        );
    }

    /**
     * Wraps each house's items in one checkbox-group entry; an empty map leaves the page
     * untouched.
     */
    private static void setMultiHouseDevices(Map<String, List<DataList>> maps, MainPage mainPage) {
        if (maps.size() == 0) {
            return;
        }
        List<DataList> dataLists = new ArrayList<>();
        for (Map.Entry<String, List<DataList>> home : maps.entrySet()) {
            DataList dataList = new DataList();
            dataList.setId("deviceListItemId");
            dataList.setHouseName(home.getKey());
            dataList.setList(home.getValue());
            dataList.setVisible(true);
            dataList.setUiType(UIListMetaInfo.UIType.CHECK_BOX_GROUP);
            dataLists.add(dataList);
        }
        setVassistantHouseName(dataLists);
        mainPage.setList(dataLists);
        mainPage.setNeedBg(false);
    }

    /**
     * Same grouping as setMultiHouseDevices, but each house becomes a radio group that shows its
     * title.
     */
    private static void setSingleHouseDevices(Map<String, List<DataList>> maps, MainPage mainPage) {
        if (maps.size() == 0) {
            return;
        }
        List<DataList> dataLists = new ArrayList<>();
        for (Map.Entry<String, List<DataList>> home : maps.entrySet()) {
            DataList dataList = new DataList();
            dataList.setUiType(UIListMetaInfo.UIType.RADIO_BTN_WITH_TITTLE);
            dataList.setId("deviceListItemId");
            dataList.setHouseName(home.getKey());
            dataList.setList(home.getValue());
            dataList.setVisible(true);
            dataLists.add(dataList);
        }
        setVassistantHouseName(dataLists);
        mainPage.setList(dataLists);
        mainPage.setNeedBg(false);
    }

    private static void setVassistantHouseName(List<DataList> dataLists) {
        // When AppUtils.isVassistant() is true and there is exactly one house group, that group's
        // house name is replaced by the select-device-control label.
        if (AppUtils.isVassistant() && dataLists != null && dataLists.size() == 1) {
            dataLists.get(0).setHouseName(AppContext.getContext().getString(R.string.hiscenario_select_device_control));
        }
    }

    public static DevicePreQueryUtil getInstance() {
        return INSTANCE;
    }

    public static void preSearchCid(AtomicReference<String> cid) {
        // The cloud is queried only when no cid is cached. A null reference still reaches
        // searchCidFromCloud, which then skips setting the value.
        if (cid == null || TextUtils.isEmpty(cid.get())) {
            searchCidFromCloud(cid, null);
        }
    }

    /**
     * 查询cid，已有cid时直接写入界面数据
     *
     * @param showData 界面数据
     * @param cid 缓存的cid
     */
    public static void searchCid(ShowData showData, AtomicReference<String> cid) {
        // With a cached cid, the item is set at once; otherwise the cloud lookup fills both the
        // reference and showData later in its callback. The cached branch needs a non-null
        // showData, and only one of the action and trigger items is set, with the action item
        // first.
        if (cid == null || TextUtils.isEmpty(cid.get())) {
            searchCidFromCloud(cid, showData);
        } else {
            FastLogger.debug("already get cid, cid is {}", cid.get());
            if (showData.getActionItem() != null) {
                showData.getActionItem().setCid(cid.get());
            } else if (showData.getTriggerItem() != null) {
                showData.getTriggerItem().setCid(cid.get());
            }
        }
    }

    /**
     * Result notice with no data, reporting success or failure.
     */
    public interface DeviceQueryCallback {
        void onSuccess();

        void onFailure();
    }
}
