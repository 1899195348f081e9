/*
 * Presenter for the device picker: it reads the fragment arguments, gets the ability cache for the
 * selection type or requests it asynchronously, and builds the list the adapter shows. loadDevices
 * takes a fresh smart-home device list and narrows it by ability product ids, house, location and
 * category, using the snapshot from buildFilterParams. It groups one product per house when the
 * source is addActionFragment, inserts header items when there are two or more houses, and posts
 * the list to the handler. The filter fields stay null until onInit runs, and each filter step
 * skips a null filter, so a load started from the constructor applies no house, location or
 * category filter. onItemClick indexes the same devices list, header items included.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.constant.ScenarioConstants;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.DeviceAbility;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.create.deviceselect.DeviceAdapter;
import com.huawei.hiscenario.create.deviceselect.DeviceSelectFragment;
import com.huawei.hiscenario.create.deviceselect.vo.DeviceInfoVo;
import com.huawei.hiscenario.create.helper.DeviceAbilityHelper;
import com.huawei.hiscenario.service.bean.scene.CatalogInfo;
import com.huawei.hiscenario.service.fgc.FgcModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeviceSelectPresenter extends BaseDeviceSelector {
    public BundleReader params;
    public String eventType;
    /**
     * JSON of a DeviceAbility for the current selection type; loads keep only devices whose
     * product id is in its list, and an empty value makes initAbilities fetch it instead of
     * loading.
     */
    public String abilityCache;
    /**
     * Set only by onInit when the context is a ScenarioDetailView; onItemClick uses it to open the
     * multi-select page.
     */
    public ScenarioDetailView host;
    public List<DeviceInfo> deviceList;
    /**
     * A filter of type 0 means no filtering on that field; onInit sets all three that way.
     */
    public FilterItem locationFilter;
    public FilterItem houseFilter;
    public FilterItem categoryFilter;
    /**
     * House choices from the latest load: the all item first, then one item per distinct house
     * name.
     */
    public ArrayList filterItems = new ArrayList<>();

    /**
     * bindArguments must run before initAbilities, which reads the selectType it sets and may load
     * devices right away.
     */
    public DeviceSelectPresenter(Fragment fragment, DeviceSelectFragment.FragmentHandler deviceSelectHandler, Bundle bundle) {
        super(fragment.getContext(), deviceSelectHandler);
        fragmentRef = new WeakReference<>(fragment);
        bindArguments(new BundleReader(bundle));
        initAbilities();
    }

    @Override
    public void onInit() {
        // Without a ScenarioDetailView context, host and the three filters stay null.
        Context context = contextRef.get();
        if (!(context instanceof ScenarioDetailView)) {
            return;
        }
        this.host = (ScenarioDetailView) context;
        // 初始化筛选项
        deviceList = DeviceAbilityHelper.getInstance().getSmartHomeDeviceList();
        houseFilter = FilterItem.builder()
                .value(context.getString(R.string.hiscenario_device_select_event_all))
                .type(0)
                .build();
        locationFilter = FilterItem.builder()
                .value(context.getString(R.string.hiscenario_device_select_event_all))
                .type(0)
                .build();
        categoryFilter = FilterItem.builder()
                .value(context.getString(R.string.hiscenario_device_filter_all))
                .type(0)
                .build();
    }

    /**
     * 加载设备
     */
    public void loadDevices() {
        // The device list is read again on each load, so changes since the last call are picked
        // up.
        deviceList = DeviceAbilityHelper.getInstance().getSmartHomeDeviceList();
        DeviceSelectState queryParams = buildFilterParams();
        List<DeviceInfo> filterDeviceList = queryParams.deviceList;
        List<DeviceInfoVo> deviceVoList = new ArrayList<>();
        // With no source list the result is empty, but the header step and handler message below
        // still run and post what 3.
        if (filterDeviceList == null) {
            this.devices = deviceVoList;
        } else {
            // 按能力过滤
            if (!TextUtils.isEmpty(queryParams.abilityJson)) {
                List<String> abilityProdIds = null;
                try {
                    abilityProdIds = GsonUtils.fromJson(queryParams.abilityJson, DeviceAbility.class).getHaveAbilityProdIds();
                } catch (GsonUtilException e) {
                    FastLogger.error("parse deviceAbility failed");
                }
                List<DeviceInfo> abilityDeviceList = new ArrayList<>();
                if (abilityProdIds != null) {
                    for (DeviceInfo deviceInfo : filterDeviceList) {
                        if (abilityProdIds.contains(deviceInfo.getProdId())) {
                            abilityDeviceList.add(deviceInfo);
                        }
                    }
                }

                filterDeviceList = abilityDeviceList;
            }

            // Missing house names are written into the DeviceInfo objects before house filtering,
            // so those devices match a filter on the default house name.
            for (int i = 0; i < filterDeviceList.size(); i++) {
                if (TextUtils.isEmpty(filterDeviceList.get(i).getHouseName())) {
                    filterDeviceList.get(i).setHouseName(queryParams.defaultHouseName);
                }
            }

            if (queryParams.houseFilter != null && queryParams.houseFilter.getType() != 0) {
                List<DeviceInfo> houseDeviceList = new ArrayList<>();
                for (int i = 0; i < filterDeviceList.size(); i++) {
                    if (queryParams.houseFilter.isSameName(filterDeviceList.get(i).getHouseName())) {
                        houseDeviceList.add(filterDeviceList.get(i));
                    }
                }

                filterDeviceList = houseDeviceList;
            }

            // Likewise, the default location is filled in before location filtering.
            for (int i = 0; i < filterDeviceList.size(); i++) {
                if (TextUtils.isEmpty(filterDeviceList.get(i).getDeviceLocation())) {
                    filterDeviceList.get(i).setDeviceLocation(queryParams.defaultLocationName);
                }
            }

            if (queryParams.locationFilter != null && queryParams.locationFilter.getType() != 0) {
                List<DeviceInfo> locationDeviceList = new ArrayList<>();
                for (int i = 0; i < filterDeviceList.size(); i++) {
                    if (queryParams.locationFilter.isSameName(filterDeviceList.get(i).getDeviceLocation())) {
                        locationDeviceList.add(filterDeviceList.get(i));
                    }
                }

                filterDeviceList = locationDeviceList;
            }

            // Maps device type to category name; on a parse error the map stays empty and the
            // category step below is skipped.
            Map<String, String> deviceTypeToCategory = new HashMap<>();
            try {
                deviceTypeToCategory = GsonUtils.fromJson(DataStore.getInstance().getString("device_category_query_result"),
                        new StringMapTypeToken22().getType());
            } catch (GsonUtilException e) {
                FastLogger.error("parse deviceTypeToCategory failed");
            }

            if (queryParams.categoryFilter != null && queryParams.categoryFilter.getType() != 0
                && deviceTypeToCategory.size() != 0) {
                List<DeviceInfo> categoryDeviceList = new ArrayList<>();
                // The other tag keeps devices whose type has no category in the map; any other tag
                // keeps devices whose mapped category name matches the filter.
                if (queryParams.categoryFilter.getTag().equals("other")) {
                    for (int i = 0; i < filterDeviceList.size(); i++) {
                        if (deviceTypeToCategory.get(filterDeviceList.get(i).getDeviceType()) == null) {
                            categoryDeviceList.add(filterDeviceList.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < filterDeviceList.size(); i++) {
                        String deviceType = filterDeviceList.get(i).getDeviceType();
                        if (queryParams.categoryFilter.isSameName(deviceTypeToCategory.get(deviceType))) {
                            categoryDeviceList.add(filterDeviceList.get(i));
                        }
                    }
                }

                filterDeviceList = categoryDeviceList;
            }

            deviceVoList = new ArrayList<>();
            String resource = queryParams.resource;
            // Only the addActionFragment source groups devices; any other source gets one entry
            // per device in filter order.
            if (resource != null && resource.equals("addActionFragment")) {
                List<DeviceInfoVo> deviceInfoVos = new ArrayList<>();
                Map<String, DeviceInfoVo> deviceInfoVoMap = new LinkedHashMap<>();
                // Maps product id to a generic name, used as the title of a merged group.
                Map<String, String> deviceDefaultNames = new HashMap<>();

                try {
                    deviceDefaultNames = GsonUtils.fromJson(DataStore.getInstance().getString("device_default_name_query_result"),
                            new StringMapTypeToken2().getType());
                } catch (GsonUtilException e) {
                    FastLogger.error("parse deviceDefaultNames failed");
                }

                // group devices of the same product in the same house; home computers are added separately
                for (DeviceInfo deviceInfo : filterDeviceList) {
                    // Example: two devices of product P in house H, located in Kitchen and
                    // Bedroom. The first creates a parent keyed by P and H that holds a type 2
                    // copy of itself. The second finds that key, marks the parent type 1, renames
                    // it to the generic name for P if there is one, extends its location to
                    // Kitchen | Bedroom and joins its sub-devices as type 2.
                    DeviceInfoVo deviceInfoVo = new DeviceInfoVo(deviceInfo);
                    // subDevices is created when absent so the adds below always have a list.
                    if (deviceInfoVo.getSubDevices() == null) {
                        List<DeviceInfoVo> subDevices = new ArrayList<>();
                        deviceInfoVo.setSubDevices(subDevices);
                    }

                    String prodId = deviceInfo.getProdId();
                    String houseName = deviceInfo.getHouseName();
                    // Home computers are never grouped; they are appended one by one after the
                    // groups.
                    if (ScenarioConstants.getHomeComputerType().contains(deviceInfoVo.getDeviceType())) {
                        continue;
                    }

                    // The key joins product id and house name, so the same product in two houses
                    // yields two entries.
                    String key = StringUtils2.concat(prodId, houseName);
                    if (deviceInfoVoMap.containsKey(key)) {
                        DeviceInfoVo deviceInfoVoNow = deviceInfoVoMap.get(key);
                        if (deviceInfoVoNow == null) {
                            continue;
                        }

                        deviceInfoVoNow.setItemType(1);
                        String deviceNameGeneralized = deviceDefaultNames.get(deviceInfoVoNow.getProdId());
                        if (!TextUtils.isEmpty(deviceNameGeneralized)) {
                            deviceInfoVoNow.setDeviceName(deviceNameGeneralized);
                        }

                        String deviceLocationNow = deviceInfoVoNow.getDeviceLocation();
                        // Padding both sides with the separator makes the test match whole names:
                        // with Kitchen | Bedroom, adding Kitchen is skipped, but Bed is still
                        // appended because the padded Bed is not found.
                        if (!(" | " + deviceLocationNow + " | ").contains(" | " + deviceInfoVo.getDeviceLocation() + " | ")) {
                            deviceInfoVoNow
                                .setDeviceLocation(StringBuilderUtils.concat(deviceLocationNow, " | ").append(deviceInfoVo.getDeviceLocation()).toString());
                        }

                        deviceInfoVo.setItemType(2);

                        deviceInfoVoNow.getSubDevices().add(deviceInfoVo);
                    } else {
                        // A lone device becomes a parent holding a type 2 copy of itself, so a
                        // later match already finds its first member among the sub-devices.
                        DeviceInfoVo subDeviceInfoVo = new DeviceInfoVo(deviceInfo);
                        subDeviceInfoVo.setItemType(2);

                        deviceInfoVo.getSubDevices().add(subDeviceInfoVo);
                        deviceInfoVoMap.put(key, deviceInfoVo);
                    }
                }

                // Merged groups (type 1) come first, then unmerged parents, each in first-seen
                // order from the LinkedHashMap; home computers follow last.
                for (Map.Entry<String, DeviceInfoVo> entry : deviceInfoVoMap.entrySet()) {
                    DeviceInfoVo parentDeviceInfoVo = entry.getValue();
                    if (parentDeviceInfoVo.getItemType() == 1) {
                        deviceVoList.add(parentDeviceInfoVo);
                    } else {
                        deviceInfoVos.add(parentDeviceInfoVo);
                    }
                }

                deviceVoList.addAll(deviceInfoVos);
                for (DeviceInfo deviceInfo : filterDeviceList) {
                    if (ScenarioConstants.getHomeComputerType().contains(deviceInfo.getDeviceType())) {
                        deviceVoList.add(new DeviceInfoVo(deviceInfo));
                    }
                }

                this.devices = deviceVoList;
            } else {
                for (DeviceInfo deviceInfo : filterDeviceList) {
                    deviceVoList.add(new DeviceInfoVo(deviceInfo));
                }

                this.devices = deviceVoList;
            }
        }

        // House choices are rebuilt on every load from the ability-matched devices, whatever the
        // current house, location and category filters are.
        filterItems = buildHouseFilters();
        List<DeviceInfoVo> deviceVo = this.devices;
        LinkedHashMap<String, List<DeviceInfoVo>> groupedDevices = groupDevicesByHouse();
        this.groupedDevices = groupedDevices;
        // Headers go in only when the all item is followed by at least two houses: with items all,
        // A, B (size 3), each map key becomes a header item built from that key, followed by that
        // key's devices; with one house the list stays flat.
        if (groupedDevices.size() != 0 && filterItems.size() > 2) {
            ArrayList<DeviceInfoVo> disorderedDeviceVoList = new ArrayList<>();
            for (Map.Entry<String, List<DeviceInfoVo>> entry : groupedDevices.entrySet()) {
                disorderedDeviceVoList.add(new DeviceInfoVo(entry.getKey()));
                disorderedDeviceVoList.addAll(entry.getValue());
                deviceVo = disorderedDeviceVoList;
            }
        }

        this.devices = deviceVo;
        if (handler != null) {
            Message msg = new Message();
            // what 3 reports an empty result and 0 a filled one; obj carries the list either way.
            if (this.devices == null || this.devices.size() == 0) {
                msg.what = 3;
            } else {
                msg.what = 0;
            }

            msg.obj = this.devices;
            handler.sendMessage(msg);
        }
    }

    /**
     * Builds the house choices: an all item of type 0, then one item per house name in device
     * order. Only the ability filter is applied, and missing house names are written into the
     * devices as the default house, as loadDevices does.
     */
    public ArrayList buildHouseFilters() {
        ArrayList items = new ArrayList<>();
        String allDefaultName = "";
        Context context = contextRef.get();
        // Both labels stay empty strings when the context has been collected.
        if (context != null) {
            allDefaultName = context.getString(R.string.hiscenario_device_select_event_all);
        }

        items.add(FilterItem.builder().value(allDefaultName).type(0).build());
        String defaultHouseName = "";
        if (context != null) {
            defaultHouseName = context.getString(R.string.hiscenario_device_select_default_house);
        }

        DeviceSelectState queryParams = buildFilterParams();
        List<DeviceInfo> filterDeviceList = queryParams.deviceList;
        List<DeviceInfo> deviceVoList = new ArrayList<>();
        if (filterDeviceList == null) {
            filterDeviceList = deviceVoList;
        } else {
            List<String> abilityProdIds = null;
            // An ability JSON that fails to parse leaves no ids, so only the all item is returned.
            if (!TextUtils.isEmpty(queryParams.abilityJson)) {
                try {
                    abilityProdIds = GsonUtils.fromJson(queryParams.abilityJson, DeviceAbility.class).getHaveAbilityProdIds();
                } catch (GsonUtilException e) {
                    FastLogger.error("parse deviceAbility failed");
                }

                deviceVoList = new ArrayList<>();
                if (abilityProdIds != null) {
                    for (DeviceInfo deviceInfo : filterDeviceList) {
                        if (abilityProdIds.contains(deviceInfo.getProdId())) {
                            deviceVoList.add(deviceInfo);
                        }
                    }
                }
                filterDeviceList = deviceVoList;
            }
        }

        if (filterDeviceList.size() > 0) {
            for (int i = 0; i < filterDeviceList.size(); i++) {
                if (TextUtils.isEmpty(filterDeviceList.get(i).getHouseName())) {
                    filterDeviceList.get(i).setHouseName(defaultHouseName);
                }

                FilterItem filterItem = FilterItem.builder().value(filterDeviceList.get(i).getHouseName()).build();
                // contains relies on FilterItem equality to skip a house already listed.
                if (!items.contains(filterItem)) {
                    items.add(filterItem);
                }
            }
        }

        return items;
    }

    /**
     * Snapshots the fields a load needs into one DeviceSelectState. The local manufacturer holds
     * the default house label and deviceTypeName the default location label; when the context is
     * gone, both fall back to the application context.
     */
    public DeviceSelectState buildFilterParams() {
        Context context = contextRef.get();
        String searchKeyWord = abilityCache;
        List<DeviceInfo> deviceList = this.deviceList;
        FilterItem locationFilter = this.locationFilter;
        FilterItem houseFilter = this.houseFilter;
        FilterItem categoryFilter = this.categoryFilter;
        // storeKey comes from the resource argument and decides whether loadDevices groups
        // devices.
        String resource = storeKey;
        String manufacturer = "";
        if (context != null) {
            manufacturer = context.getString(R.string.hiscenario_device_select_default_house);
        }

        String deviceTypeName = "";
        if (context != null) {
            deviceTypeName = context.getString(R.string.hiscenario_device_select_default_location);
        }

        DeviceSelectState queryParams = new DeviceSelectState();
        queryParams.abilityJson = searchKeyWord;
        queryParams.deviceList = deviceList;
        queryParams.houseFilter = houseFilter;
        queryParams.locationFilter = locationFilter;
        queryParams.categoryFilter = categoryFilter;
        queryParams.resource = resource;
        queryParams.defaultLocationName = TextUtils.isEmpty(deviceTypeName)
            ? AppContext.getContext().getString(R.string.hiscenario_device_select_default_location) : deviceTypeName;
        queryParams.defaultHouseName =
            TextUtils.isEmpty(manufacturer) ? AppContext.getContext().getString(R.string.hiscenario_device_select_default_house) : manufacturer;
        return queryParams;
    }

    /**
     * 初始化能力
     */
    public void initAbilities() {
        // A cached ability JSON for this selection type loads devices at once. Otherwise
        // selectType picks the key (0 event, 1 condition, 2 action, any other value empty), and
        // the full device query reports to a DeviceAbilityCallback holding this presenter and that
        // key.
        this.abilityCache = DeviceAbilityHelper.getAbilityCache(this.selectType);
        if (!TextUtils.isEmpty(abilityCache)) {
            loadDevices();
        } else {
            String abilityType = "";
            switch (this.selectType) {
                case 0:
                    abilityType = "eventAbilitiesProdIds";
                    break;
                case 1:
                    abilityType = "conditionAbilitiesProdIds";
                    break;
                case 2:
                    abilityType = "actionAbilitiesProdIds";
                    break;
                default:
                    break;
            }
            DeviceAbilityHelper.getInstance().getAllDevice(abilityType, new DeviceAbilityCallback(this, abilityType));
        }
    }

    /**
     * Copies the launch arguments into presenter and base-class fields; a missing conditionAddFlag
     * reads as false.
     */
    public void bindArguments(BundleReader arguments) {
        this.params = arguments;
        this.storeKey = this.params.getString("resource");
        this.selectType = this.params.getInt("add_eca_type_key");
        this.eventType = this.params.getString("deviceEventType;");
        this.conditionAddFlag = this.params.getBoolean("conditionAddFlag", false);
        this.effectiveConditionData = this.params.getString("effectiveConditionData");
        // deviceEventType carries the same value as eventType.
        this.deviceEventType = this.eventType;
    }

    @Override
    public void onItemClick(View view, int position, int subType, DeviceAdapter.BaseHolder holder) {
        // position indexes devices as last built, header items included; an out-of-range tap is
        // logged and ignored.
        if (position < 0 || position >= this.devices.size()) {
            FastLogger.error("scene create device select item position out of bounds");
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.create_add_action_item_device) {
            // subType 1 opens the multi-select page with the whole entry, sub-devices included,
            // and stops there.
            if (subType == 1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("current_multi_device;", this.devices.get(position));
                bundle.putInt("event_action_type", this.selectType);
                this.host.openDeviceDetail("deviceSelectFragment", "deviceMultiSelectFragment", bundle);
                return;
            }

            this.currentDevice = this.devices.get(position);
            // The plural name and id fields are filled from the single device so the query below
            // can read getDeviceIds.
            this.currentDevice.setDeviceNames(this.currentDevice.getDeviceName());
            this.currentDevice.setDeviceIds(this.currentDevice.getDeviceId());
            DeviceInfoVo currentDeviceCopy = this.currentDevice;
            CatalogInfo info = CatalogInfo.builder()
                .id(currentDeviceCopy.getDeviceIds())
                .devType(currentDeviceCopy.getDeviceType())
                .prodId(currentDeviceCopy.getProdId())
                .subType(0)
                .type(this.selectType)
                .build();
            // The query runs asynchronously; its callback gets the device picked by this tap, so a
            // later tap that replaces currentDevice does not change what it handles.
            FgcModel.instance().queryAbilities(info).enqueue(new DeviceSelectQueryCallback2(this, currentDeviceCopy));
        }

        // Tested separately from the row check; a tap on the search icon opens quick search for
        // that position.
        if (viewId == R.id.create_add_action_item_device_search_icon_container) {
            showQuickSearchDialog(position);
        }

    }
}
