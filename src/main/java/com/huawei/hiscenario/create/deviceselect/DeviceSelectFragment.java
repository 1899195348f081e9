/*
 * Shows the devices a user can pick for a scenario step and filters them by house, room and
 * category. onCreateViewImpl creates the handler, the presenter and the filter popup, then
 * inflates the layout. onStartImpl attaches a fresh adapter, with the presenter as its click
 * listener, and asks the presenter to load devices. Results come back as messages to
 * FragmentHandler, which swaps the adapter's list, sets the subtitle or shows a toast. Clicking
 * the filter header builds the filter lists from the presenter's state and opens the popup.
 * Activity results from child screens are passed to the ScenarioDetailView host by request and
 * result code.
 */
package com.huawei.hiscenario.create.deviceselect;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.BundleReader;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hiscenario.DeviceSelectPresenter;
import com.huawei.hiscenario.DeviceSelectState;
import com.huawei.hiscenario.ScenarioDetailView;
import com.huawei.hiscenario.StringMapType;
import com.huawei.hiscenario.StringMapTypeToken3;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.DeviceAbility;
import com.huawei.hiscenario.create.bean.DeviceFilterInfo;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.DeviceSelectListBean;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.create.view.DeviceFilterPopup;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceSelectFragment extends BaseFragment implements DeviceFilterPopup.DeviceSelectHost {
    /**
     * Created in onCreateViewImpl and set to null in onDestroy, so every later use checks it for
     * null first; it also receives the adapter's item clicks.
     */
    public DeviceSelectPresenter presenter;
    /**
     * Set in onAttach only when the host activity implements ScenarioDetailView, and cleared in
     * onDestroy.
     */
    public ScenarioDetailView detailView;
    public HwTextView subTitleView;
    public DeviceAdapter deviceAdapter;
    public HwRecyclerView deviceRecyclerView;
    public HwTextView houseSelectView;
    public HwTextView roomSelectView;
    public HwTextView categorySelectView;
    public DeviceFilterPopup popup;
    public FragmentHandler handler;
    public View rootView;
    public View anchorView;
    /**
     * True from onCreateViewImpl until onDestroyView; onHiddenChangedImpl uses it so it never
     * reloads into a view that is gone.
     */
    public boolean viewCreated = false;
    public View emptyView;

    /**
     * Holds the fragment through a WeakReference so that queued messages do not keep a destroyed
     * fragment in memory.
     */
    public static final class FragmentHandler extends Handler {
        public final WeakReference<DeviceSelectFragment> fragmentRef;

        public FragmentHandler(DeviceSelectFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            DeviceSelectFragment fragment = fragmentRef.get();
            // Drops any message that arrives after the fragment was collected or detached, because
            // its views and resources can no longer be used.
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            switch (msg.what) {
                // Code 0 carries a device list to show: the empty placeholder is hidden, the list
                // is installed and the subtitle is chosen by the presenter's selectType.
                case 0:
                    if (fragment.emptyView != null) {
                        fragment.emptyView.setVisibility(View.INVISIBLE);
                    }
                    if (fragment.deviceAdapter != null) {
                        // msg.obj replaces the adapter's list as a whole, and notifyDataSetChanged
                        // rebinds every row.
                        fragment.deviceAdapter.devices = (List) FindBugs.cast(msg.obj);
                        fragment.deviceAdapter.notifyDataSetChanged();
                    }
                    if (fragment.presenter != null) {
                        Context context = fragment.presenter.contextRef.get();
                        String subTitle;
                        // selectType 1 gives the condition-devices subtitle and 2 the
                        // device-control text; any other value, such as 0 or 3, falls back to the
                        // trigger-event text.
                        switch (fragment.presenter.selectType) {
                            case 1:
                                subTitle = context == null
                                    ? ""
                                    : context.getString(R.string.scenemgr_ui_sdk_scene_condition_devices_subtitle);
                                break;
                            case 2:
                                subTitle = context == null
                                    ? ""
                                    : context.getString(R.string.hiscenario_select_device_control);
                                break;
                            default:
                                subTitle = context == null
                                    ? ""
                                    : context.getString(R.string.scenemgr_ui_sdk_scene_trigger_event);
                                break;
                        }
                        // The subtitle is empty only when the presenter's context is gone, and in
                        // that case the text already shown is kept.
                        if (!TextUtils.isEmpty(subTitle)) {
                            fragment.subTitleView.setText(subTitle);
                        }
                    }
                    break;
                // Code 3 installs the list the same way but shows the empty placeholder, and
                // leaves the subtitle alone.
                case 3:
                    if (fragment.emptyView != null) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    }
                    if (fragment.deviceAdapter != null) {
                        fragment.deviceAdapter.devices = (List) FindBugs.cast(msg.obj);
                        fragment.deviceAdapter.notifyDataSetChanged();
                    }
                    break;
                // Codes -2 and -1 only show a toast, for an execution failure and for a network
                // that is not ready; the list is left unchanged.
                case -2:
                    ToastHelper.showToast(R.string.hiscenario_execute_fail);
                    break;
                case -1:
                    ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_network_not_ready));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, @NonNull SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        // module is the JSON payload returned by the child screen, and an empty one ends handling
        // before any code is checked.
        String module = data.c("module");
        boolean conditionAddFlagSource = data.getBooleanExtra("conditionAddFlag", false);
        if (TextUtils.isEmpty(module)) {
            FastLogger.error("the actionEventModule is empty");
            return;
        }
        // The five request and result code pairs below are all different, so at most one branch
        // runs for a given result.
        if (requestCode == 1002
            && resultCode == 3001) {
            detailView.onItemSelected(module, "event");
        }
        if (requestCode == 1000
            && resultCode == 3001) {
            try {
                // The payload is parsed twice: the outer DeviceSelectListBean holds a result
                // string, which is itself a JSON array of ScenarioAction; if either parse fails
                // the error is logged and nothing is shown.
                String resultJson = GsonUtils.fromJson(module, DeviceSelectListBean.class).getResult();
                List<ScenarioAction> actionList = GsonUtils.fromJson(resultJson, new ScenarioActionListType().getType());
                detailView.showDeviceList("deviceSelectFragment", actionList);
            } catch (GsonUtilException e) {
                FastLogger.error("parse actionEventModule|actionList failed");
            }
        }
        if (requestCode == 1000
            && resultCode == 3003) {
            detailView.onItemSelected(module, "action");
        }
        if (requestCode == 1000
            && resultCode == 3002) {
            detailView.onItemSelected(module, "action");
        }
        if (requestCode == 1001
            && resultCode == 3001) {
            // With conditionAddFlag set, the payload is read as GenericParams and sent as an
            // update to existing params; without it, it is passed on as a newly selected
            // condition.
            if (conditionAddFlagSource) {
                try {
                    GenericParams params = GsonUtils.fromJson(module, GenericParams.class);
                    detailView.onParamsUpdated(params, "deviceSelectFragment");
                } catch (GsonUtilException e) {
                    FastLogger.error("conversion genericParams error");
                }
            } else {
                detailView.onItemSelected(module, "condition");
            }
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves detailView null.
        if (getActivity() instanceof ScenarioDetailView) {
            detailView = (ScenarioDetailView) getActivity();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateViewImpl(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateViewImpl(inflater, container, savedInstanceState);

        viewCreated = true;

        // The handler has to exist before the presenter, because the presenter is built with it.
        handler = new FragmentHandler(this);
        presenter = new DeviceSelectPresenter(this, handler, getArguments());
        popup = new DeviceFilterPopup(getContext());
        // The fragment itself is the popup's DeviceSelectHost, so it receives the popup's click
        // callbacks.
        popup.setClickListener(this);

        // A larger-font layout is used when AppUtils.isFontScaleBigS reports a big font scale;
        // both layouts must contain the view ids looked up below.
        rootView = inflater.inflate(AppUtils.isFontScaleBigS()
            ? R.layout.hiscenario_fragment_create_device_select_big : R.layout.hiscenario_fragment_create_device_select,
            container, false);
        anchorView = rootView.findViewById(R.id.popupWindow_anchor_position);
        subTitleView = rootView.findViewById(R.id.create_scene_device_select_sub_title);
        deviceRecyclerView = rootView.findViewById(R.id.rcv_create_device_list);

        roomSelectView = rootView.findViewById(R.id.hiscenario_all_select_btn_room);
        houseSelectView = rootView.findViewById(R.id.hiscenario_all_select_btn_house);
        categorySelectView = rootView.findViewById(R.id.hiscenario_all_select_btn_category);
        HwImageView filterArrowView = rootView.findViewById(R.id.device_select_arrow_icon);
        // The category label shows a generic screen text, and the house and room labels start
        // empty.
        categorySelectView.setText(R.string.hiscenario_screen);
        roomSelectView.setText("");
        houseSelectView.setText("");

        emptyView = rootView.findViewById(R.id.background_device_select_empty);

        // All three labels and the arrow icon share one listener, so tapping any of them opens the
        // same popup.
        houseSelectView.setOnClickListener(filterClickListener);
        roomSelectView.setOnClickListener(filterClickListener);
        categorySelectView.setOnClickListener(filterClickListener);
        filterArrowView.setOnClickListener(filterClickListener);
        // add navigation title
        if (presenter.host != null) {
            Context context = presenter.contextRef.get();
            if (context != null) {
                String navigationTitle = context.getResources().getString(R.string.hiscenario_scene_smart_device);
                presenter.host.navigateTo(navigationTitle);
            }
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending message and callback, so no result is handled
            // after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        if (popup != null) {
            // Dismisses a popup that is still open and drops the reference so that it is not
            // reused.
            PopupWindow popupWindow = popup.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
                popup.popupWindow = null;
            }
        }
        // After this, the handler and the presenter-based checks see null and skip their work.
        detailView = null;
        presenter = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public final void onHiddenChangedImpl(boolean hidden) {
        super.onHiddenChangedImpl(hidden);
        // Work happens only when the fragment becomes visible while its view still exists; hiding
        // it does nothing.
        if (hidden || !viewCreated) {
            return;
        }
        if (presenter != null) {
            // The presenter is rebound to the fragment's current arguments first, then abilities
            // are initialised, and only then are devices loaded, so the load uses the new
            // settings.
            presenter.bindArguments(new BundleReader(getArguments()));
            // add navigation title
            if (presenter.host != null) {
                Context context = presenter.contextRef.get();
                if (context != null) {
                    String navigationTitle = context.getResources().getString(R.string.hiscenario_scene_smart_device);
                    presenter.host.navigateTo(navigationTitle);
                }
            }
            presenter.initAbilities();
            presenter.loadDevices();
        }
        // The arrow icon follows popup.expanded: it points up while the popup is expanded and down
        // otherwise.
        HwImageView filterArrowView = rootView.findViewById(R.id.device_select_arrow_icon);
        filterArrowView.setBackgroundResource(popup.expanded
            ? R.drawable.hiscenario_ic_spinner_up
            : R.drawable.hiscenario_ic_spinner_down);
    }

    @Override
    public final void onStartImpl() {
        super.onStartImpl();
        // A new adapter is created on every start, so the list stays empty until the next load
        // result message installs devices.
        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext());
        deviceRecyclerView.setLayoutManager(layoutManager);
        deviceAdapter = new DeviceAdapter(this);
        deviceRecyclerView.enableOverScroll(false);
        deviceRecyclerView.enablePhysicalFling(false);
        deviceRecyclerView.setAdapter(deviceAdapter);
        deviceAdapter.itemClickListener = presenter;
        // Each start scrolls the list back to the first position.
        layoutManager.scrollToPosition(0);
        if (presenter != null) {
            presenter.loadDevices();
        }
    }

    // Devices of the current selection, narrowed to the products that have the required ability
    private static List<DeviceInfo> getAbilityDevices(DeviceSelectPresenter presenter) {
        // buildFilterParams supplies the device list and an optional ability JSON. A null list
        // gives an empty list, an empty ability string returns the list itself unfiltered, and a
        // parse failure returns an empty list. For example, allowed prodIds ["A","B"] and devices
        // with prodIds A and C keep only the A device.
        DeviceSelectState state = presenter.buildFilterParams();
        List<DeviceInfo> devices = state.deviceList;
        if (devices == null) {
            return new ArrayList<>();
        }
        if (TextUtils.isEmpty(state.abilityJson)) {
            return devices;
        }
        List<String> haveAbilityProdIds;
        try {
            haveAbilityProdIds = GsonUtils.fromJson(state.abilityJson, DeviceAbility.class).getHaveAbilityProdIds();
        } catch (GsonUtilException e) {
            FastLogger.error("parse deviceAbility failed");
            haveAbilityProdIds = null;
        }
        List<DeviceInfo> abilityDevices = new ArrayList<>();
        if (haveAbilityProdIds != null) {
            for (DeviceInfo device : devices) {
                if (haveAbilityProdIds.contains(device.getProdId())) {
                    abilityDevices.add(device);
                }
            }
        }
        return abilityDevices;
    }

    /**
     * Builds the flat room filter: an "all" item of type 0 comes first, followed by each distinct
     * location in the order it first appears. A device without a location gets the
     * default-location text written into its DeviceInfo, which the later builders also see.
     */
    private static ArrayList<FilterItem> buildRoomFilters(DeviceSelectPresenter presenter) {
        ArrayList<FilterItem> roomList = new ArrayList<>();
        Context context = presenter.contextRef.get();
        String allText = context != null ? context.getString(R.string.hiscenario_device_select_event_all) : "";
        roomList.add(FilterItem.builder().value(allText).type(0).build());
        String defaultLocation =
            context != null ? context.getString(R.string.hiscenario_device_select_default_location) : "";
        List<DeviceInfo> devices = getAbilityDevices(presenter);
        for (DeviceInfo device : devices) {
            if (TextUtils.isEmpty(device.getDeviceLocation())) {
                device.setDeviceLocation(defaultLocation);
            }
            FilterItem item = FilterItem.builder().value(device.getDeviceLocation()).build();
            // An item is skipped when the list already contains an equal FilterItem; for example,
            // locations Kitchen, Kitchen, Bedroom give all, Kitchen, Bedroom.
            if (!roomList.contains(item)) {
                roomList.add(item);
            }
        }
        return roomList;
    }

    /**
     * Builds the category filter: "all" first, then each distinct category found through two
     * cached JSON maps (device type to category, and category to tag), and finally an "others"
     * entry when any tag is "other".
     */
    private static ArrayList<FilterItem> buildCategoryFilters(DeviceSelectPresenter presenter) {
        ArrayList<FilterItem> categoryList = new ArrayList<>();
        Context context = presenter.contextRef.get();
        String allText = context != null ? context.getString(R.string.hiscenario_device_filter_all) : "";
        categoryList.add(FilterItem.builder().value(allText).type(0).build());
        Map<String, String> typeToCategory = new HashMap<>();
        Map<String, String> categoryToTag = new HashMap<>();
        // Both maps come from DataStore strings; a parse error is logged and leaves any map not
        // yet assigned as an empty HashMap.
        try {
            typeToCategory = GsonUtils.fromJson(DataStore.getInstance().getString("device_category_query_result"),
                new StringMapType().getType());
            categoryToTag = GsonUtils.fromJson(DataStore.getInstance().getString("category_tag_query_result"),
                new StringMapTypeToken3().getType());
        } catch (GsonUtilException e) {
            FastLogger.error("parse deviceTypeToCategoryMap failed");
        }
        // Without a type-to-category map no device categories are added, so the list holds only
        // "all" and possibly "others".
        if (typeToCategory.size() > 0) {
            List<DeviceInfo> devices = getAbilityDevices(presenter);
            for (DeviceInfo device : devices) {
                String category = typeToCategory.get(device.getDeviceType());
                String tag = categoryToTag.get(category);
                FilterItem item = FilterItem.builder().value(category).build();
                if (tag != null) {
                    item.setTag(tag);
                }
                // Devices whose type maps to no category are left out, and repeated categories
                // appear only once.
                if (!TextUtils.isEmpty(category) && !categoryList.contains(item)) {
                    categoryList.add(item);
                }
            }
        }
        // The "others" entry is always appended last, after all real categories.
        if (categoryToTag.containsValue("other")) {
            String othersText = context != null ? context.getString(R.string.hiscenario_device_filter_others) : "";
            categoryList.add(FilterItem.builder().value(othersText).tag("other").build());
        }
        return categoryList;
    }

    /**
     * Builds, for each house, a room list that starts with an "all" item and then holds the
     * distinct locations of the devices whose house name equals that house's value. It fills in
     * default locations the same way buildRoomFilters does.
     */
    private static Map<FilterItem, List<FilterItem>> buildHouseRoomFilters(DeviceSelectPresenter presenter,
        List<FilterItem> houseList) {
        Map<FilterItem, List<FilterItem>> houseRoomMap = new HashMap<>();
        List<DeviceInfo> devices = getAbilityDevices(presenter);
        Context context = presenter.contextRef.get();
        String defaultLocation;
        String allText = "";
        if (context != null) {
            defaultLocation = context.getString(R.string.hiscenario_device_select_default_location);
            allText = context.getString(R.string.hiscenario_device_select_event_all);
        } else {
            defaultLocation = "";
        }
        for (FilterItem house : houseList) {
            List<FilterItem> roomList = new ArrayList<>();
            roomList.add(FilterItem.builder().value(allText).type(0).build());
            // When there are no ability devices, no house gets an entry, so the map stays empty.
            if (devices.size() > 0) {
                for (DeviceInfo device : devices) {
                    if (TextUtils.isEmpty(device.getDeviceLocation())) {
                        device.setDeviceLocation(defaultLocation);
                    }
                    // Devices with an empty house name never match any house.
                    if (!TextUtils.isEmpty(device.getHouseName()) && device.getHouseName().equals(house.getValue())) {
                        FilterItem room = FilterItem.builder().value(device.getDeviceLocation()).build();
                        if (!roomList.contains(room)) {
                            roomList.add(room);
                        }
                    }
                }
                houseRoomMap.put(house, roomList);
            }
        }
        return houseRoomMap;
    }

    /**
     * Each tap rebuilds every filter list from the presenter's current state and passes the
     * current house, room and category selections, so the popup always reflects the latest device
     * data.
     */
    public final View.OnClickListener filterClickListener = new View.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(View view) {
            // expanded is set before the popup is shown, so the arrow drawn below points up.
            popup.expanded = true;
            List<FilterItem> houseList = presenter.buildHouseFilters();
            List<FilterItem> roomList = buildRoomFilters(presenter);
            List<FilterItem> categoryList = buildCategoryFilters(presenter);
            Map<FilterItem, List<FilterItem>> houseRoomMap = buildHouseRoomFilters(presenter, houseList);
            DeviceFilterInfo filterInfo = DeviceFilterInfo.builder()
                .houseRoomMap(houseRoomMap)
                .houseList(houseList)
                .roomList(roomList)
                .categoryList(categoryList)
                .currentHouse(presenter.houseFilter)
                .currentRoom(presenter.locationFilter)
                .currentCategory(presenter.categoryFilter)
                .build();
            // In multi-window mode the popup height is limited to the space below the anchor:
            // screen height minus the anchor's top, minus its height, minus 12dp. For example,
            // 2000 - 300 - 100 - 36 (12dp at density 3) gives 1564 px.
            if (getActivity().isInMultiWindowMode()) {
                int[] locArr = new int[2];
                anchorView.getLocationInWindow(locArr);
                int top = locArr[1];
                PopupWindow popupWindow = popup.show(filterInfo);
                popupWindow.setHeight(DensityUtils.getScreenHeightPx(getContext()) - top - anchorView.getHeight()
                    - SizeUtils.dp2px(12.0F));
                popupWindow.showAsDropDown(anchorView);
                HwImageView filterArrowView = rootView.findViewById(R.id.device_select_arrow_icon);
                filterArrowView.setBackgroundResource(popup.expanded
                    ? R.drawable.hiscenario_ic_spinner_up
                    : R.drawable.hiscenario_ic_spinner_down);
            } else {
                PopupWindow popupWindow = popup.show(filterInfo);
                // The negative offset equal to the anchor's height lifts the popup so that its top
                // lines up with the anchor's top instead of appearing below it.
                int yOff = 0 - anchorView.getHeight();
                popupWindow.showAsDropDown(anchorView, 0, yOff);
                HwImageView filterArrowView = rootView.findViewById(R.id.device_select_arrow_icon);
                filterArrowView.setBackgroundResource(popup.expanded
                    ? R.drawable.hiscenario_ic_spinner_up
                    : R.drawable.hiscenario_ic_spinner_down);
            }
        }
    };
}
