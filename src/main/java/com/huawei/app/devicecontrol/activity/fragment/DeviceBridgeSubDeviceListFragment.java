/*
 * Shows the sub-devices registered under a bridge device in a list and keeps the list current as
 * device events arrive. Loading goes through BridgeDeviceManager, whose callback posts the result
 * to a handler; the handler replaces the adapter's list and switches between the list and an empty
 * view. Event-bus callbacks either reload the whole list or patch one adapter entry in place and
 * post a message with its position so the handler refreshes that row. onCreateView must run first:
 * it binds the host activity, builds the adapter and handler, starts the first load and registers
 * the listener, which onDetach unregisters.
 */
package com.huawei.app.devicecontrol.activity.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppCommonUtils;
import cafebabe.EventBus;
import cafebabe.LayoutSizeUtil;
import cafebabe.Log;
import cafebabe.ModifyDeviceSettingResult;
import cafebabe.ResultCallback14;
import cafebabe.WeakHandler2;

import com.huawei.app.devicecontrol.activity.devices.DeviceBridgeDetailActivity;
import com.huawei.app.devicecontrol.adapter.BridgeDeviceListViewAdapter;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceBridgeSubDeviceListFragment extends BaseBridgeFragment implements View.OnClickListener {
    public static final String TAG = "DeviceBridgeSubDeviceListFragment";
    /**
     * Holds the displayed devices; every in-place update looks an entry up here by device ID and
     * edits the entity it returns.
     */
    public BridgeDeviceListViewAdapter adapter;
    public Context context;
    public DeviceBridgeDetailActivity activity;
    /**
     * Created with the fragment, so the same instance is registered in initAdapter and
     * unregistered in onDetach.
     */
    public EventBus.Listener listener = new DeviceEventListener();
    public RecyclerView recyclerView;
    public View rootView;
    public Handler handler;
    /**
     * Filled only by message 1001, which appends IDs without clearing earlier ones and hands the
     * list to the adapter as its initial devices.
     */
    public List<String> deviceIds = new ArrayList<>(10);
    public LinearLayout emptyView;

    /**
     * Receives the list-load results (1001, 1002) and the single-row refresh requests (1003, 1004,
     * 1006); handleMessage gets the fragment as a parameter and does nothing if it or its adapter
     * is null.
     */
    public static class BridgeMessageHandler extends WeakHandler2<DeviceBridgeSubDeviceListFragment> {
        public BridgeMessageHandler(DeviceBridgeSubDeviceListFragment responseFragment) {
            super(responseFragment);
        }

        @Override
        public void handleMessage(DeviceBridgeSubDeviceListFragment homeFragment, Message msg) {
            if (homeFragment == null || homeFragment.adapter == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 1001:
                    List<AiLifeDeviceEntity> siftedEntityList = AppCommonUtils.convertToList(msg.obj, AiLifeDeviceEntity.class);
                    // For a cached load an empty or null result still replaces the adapter's list,
                    // so old rows are cleared before the empty view is shown.
                    if (siftedEntityList == null || siftedEntityList.isEmpty()) {
                        homeFragment.adapter.setDeviceList(siftedEntityList);
                        homeFragment.adapter.notifyDataSetChanged();
                        homeFragment.updateEmptyVisibility(true);
                        return;
                    } else {
                        for (AiLifeDeviceEntity aiLifeDeviceEntity : siftedEntityList) {
                            if (aiLifeDeviceEntity == null) {
                                continue;
                            }
                            homeFragment.deviceIds.add(aiLifeDeviceEntity.getDeviceId());
                        }
                        homeFragment.adapter.setDeviceList(siftedEntityList);
                        homeFragment.adapter.setInitDevices(homeFragment.deviceIds);
                        homeFragment.adapter.notifyDataSetChanged();
                        homeFragment.updateEmptyVisibility(false);
                        return;
                    }
                // The result of a non-cached load; the calls in this fragment pass false, so their
                // results arrive here.
                case 1002:
                    List<AiLifeDeviceEntity> siftedEntityList1 = AppCommonUtils.convertToList(msg.obj, AiLifeDeviceEntity.class);
                    // Unlike 1001, an empty result here leaves the adapter's previous list in
                    // place and only swaps the list view for the empty view.
                    if (siftedEntityList1 == null || siftedEntityList1.isEmpty()) {
                        homeFragment.updateEmptyVisibility(true);
                    } else {
                        homeFragment.adapter.setDeviceList(siftedEntityList1);
                        homeFragment.adapter.notifyDataSetChanged();
                        homeFragment.updateEmptyVisibility(false);
                    }
                    break;
                // The three row refreshes share one path: msg.obj carries the adapter position of
                // an entity that was already edited in place.
                case 1003:
                case 1004:
                case 1006:
                    if (msg.obj instanceof Integer) {
                        homeFragment.adapter.onItemSelected((Integer) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void initAdapter() {
        // The adapter must exist before the handler runs, since handleMessage returns early when
        // it is null.
        adapter = new BridgeDeviceListViewAdapter(context);

        Map<String, String> deviceTypeIdIconMap = HomeDataBaseApi.getDeviceTypeIdIconMap();
        adapter.setDeviceTypeIconMap(deviceTypeIdIconMap);

        // Created before loadSubDevices, because the load callback posts its result through this
        // handler.
        handler = new BridgeMessageHandler(this);

        loadSubDevices(false);

        EventBus.registListener(listener, 0
                , "devices_changed"
                , "device_Data_Changed"
                , "device_Status"
                , "profile_feild"
                , "deviceNameUpdated"
                , "deviceMoved"
                , "devicechange"
                , "bridge_sub_device_Status");
    }

    /**
     * Runs after initAdapter so the list is bound to an adapter that already exists.
     */
    private void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.bridge_devices_list_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        TextView noEquipmentTxt = (TextView) rootView.findViewById(R.id.bridge_device_tool_bar);
        LinearLayout addSubclassDevice = (LinearLayout) rootView.findViewById(R.id.add_bridge_subclass_device);
        // With discovery enabled the toolbar text opens the add-sub-device screen; otherwise the
        // whole add section is hidden and no click listener is set.
        if (activity.isDiscoveryEnabled()) {
            noEquipmentTxt.setOnClickListener(this);
        } else {
            addSubclassDevice.setVisibility(View.GONE);
        }
        emptyView = (LinearLayout) rootView.findViewById(R.id.bridge_devices_list_no_equitment);
        // When the host shows more than one fragment the list is pushed down by 40 dp converted to
        // pixels for this screen.
        if (activity.getFragmentCount() > 1) {
            setListTopMargin(LayoutSizeUtil.dpToPxFor(rootView.getContext(), 40.0F));
        }
    }

    /**
     * Merges the incoming services into the adapter's entity with the same device ID, by service
     * ID. For example, with existing services A and B and incoming B' and C, B takes B''s data and
     * C is appended, giving A, B, C. If the adapter entity has no service list, the incoming list
     * is adopted as it is. Null or empty input, or a device not in the list, changes nothing and
     * posts no refresh.
     */
    private void updateDeviceServices(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return;
        }
        List<ServiceEntity> serviceEntityList = deviceEntity.getServices();
        if (serviceEntityList == null || serviceEntityList.isEmpty()) {
            return;
        }
        deviceEntity.toString();
        int deviceEntityPosition = adapter.findPositionByDeviceId(deviceEntity.getDeviceId());
        if (deviceEntityPosition == -1) {
            return;
        }
        AiLifeDeviceEntity aiLifDeviceEntity = adapter.getDevice(deviceEntityPosition);
        if (aiLifDeviceEntity == null) {
            return;
        }
        if (aiLifDeviceEntity.getServices() == null) {
            aiLifDeviceEntity.setServices(serviceEntityList);
        } else {
            // Collects the service IDs already present so each incoming service can be sorted into
            // update or append.
            CopyOnWriteArrayList<String> serviceIds = new CopyOnWriteArrayList<>();
            for (ServiceEntity serviceEntity : aiLifDeviceEntity.getServices()) {
                if (serviceEntity == null) {
                    continue;
                }
                serviceIds.add(serviceEntity.getServiceId());
            }
            for (ServiceEntity serviceEntity : serviceEntityList) {
                if (serviceEntity == null) {
                    continue;
                }
                if (serviceIds.contains(serviceEntity.getServiceId())) {
                    updateServiceData(serviceEntity, aiLifDeviceEntity);
                } else {
                    aiLifDeviceEntity.getServices().add(serviceEntity);
                }
            }
        }
        Message msg = handler.obtainMessage(1003);
        msg.obj = deviceEntityPosition;
        msg.sendToTarget();
    }

    /**
     * Copies a non-empty status onto the matching adapter entry. A refresh is posted whenever the
     * device is found, even if the adapter returns a null entity at that position.
     */
    private void updateDeviceStatus(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return;
        }
        String deviceStatus = deviceEntity.getStatus();
        if (TextUtils.isEmpty(deviceStatus)) {
            return;
        }
        int deviceEntityPosition = adapter.findPositionByDeviceId(deviceEntity.getDeviceId());
        if (deviceEntityPosition == -1) {
            return;
        }
        HiLinkDeviceEntity aiLifDeviceEntity = adapter.getDevice(deviceEntityPosition);
        if (aiLifDeviceEntity != null) {
            aiLifDeviceEntity.setStatus(deviceStatus);
        }
        Message msg = handler.obtainMessage(1004);
        msg.obj = deviceEntityPosition;
        msg.sendToTarget();
    }

    @Override
    public void applyStatusBarColor() {
        if (activity != null) {
            activity.setTitleAndStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Requests the bridge's registered sub-devices for the host activity's device ID; useCache
     * also decides which message code the result is posted under.
     */
    public final void loadSubDevices(boolean useCache) {
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(useCache, activity.getDevId(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, Object devices) {
                // A non-zero error code or a null payload ends the load silently, so the list
                // keeps whatever it showed before.
                if (devices == null || errorCode != 0) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = useCache ? 1001 : 1002;
                msg.obj = devices;
                handler.sendMessage(msg);
            }
        }, 1);
    }

    /**
     * Reacts only to ModifyDeviceSettingResult events that report a change. Non-null name and room
     * values are copied onto the event's entity, which is then passed to refreshDeviceNameOrRoom.
     */
    public final void handleModifyEvent(EventBus.Event event) {
        if (event instanceof ModifyDeviceSettingResult) {
            ModifyDeviceSettingInfo modifyInfo = ((ModifyDeviceSettingResult) event).getModifyInfo();
            if (modifyInfo == null) {
                return;
            }
            if (modifyInfo.isHasModified()) {
                AiLifeDeviceEntity deviceEntity = modifyInfo.getDeviceInfo();
                if (deviceEntity != null) {
                    String deviceName = modifyInfo.getDeviceName();
                    String roomName = modifyInfo.getRoomName();
                    if (deviceName != null) {
                        deviceEntity.setDeviceName(deviceName);
                    }
                    if (roomName != null) {
                        deviceEntity.setRoomName(roomName);
                    }
                    refreshDeviceNameOrRoom(deviceEntity);
                }
            }
        }
    }

    /**
     * Copies a non-empty device name and/or room name onto the adapter's entity for the same ID
     * and posts a refresh only when at least one was copied. For example, name "Lamp" with an
     * empty room updates only the name and still refreshes the row, while both empty posts
     * nothing.
     */
    public final void refreshDeviceNameOrRoom(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        int deviceEntityPosition = adapter.findPositionByDeviceId(aiLifeDeviceEntity.getDeviceId());
        if (deviceEntityPosition == -1) {
            return;
        }
        HiLinkDeviceEntity aiLifeDeviceEntity1 = adapter.getDevice(deviceEntityPosition);
        if (aiLifeDeviceEntity1 == null) {
            Log.warn(true, TAG, "refreshDeviceNameOrRoom() deviceEntity is null !");
            return;
        }
        String deviceName = aiLifeDeviceEntity.getDeviceName();
        boolean isRefresh = false;
        String roomName = aiLifeDeviceEntity.getRoomName();
        if (!TextUtils.isEmpty(deviceName)) {
            aiLifeDeviceEntity1.setDeviceName(deviceName);
            isRefresh = true;
        }
        if (!TextUtils.isEmpty(roomName)) {
            aiLifeDeviceEntity1.setRoomName(roomName);
            isRefresh = true;
        }
        if (!isRefresh) {
            return;
        }
        Message msg = handler.obtainMessage(1006);
        msg.obj = deviceEntityPosition;
        msg.sendToTarget();
    }

    /**
     * Replaces the data of the first service whose ID matches; a list with no matching ID is left
     * unchanged.
     */
    public final void updateServiceData(ServiceEntity serviceEntity, AiLifeDeviceEntity aiLifDeviceEntity) {
        for (ServiceEntity serviceEntity1 : aiLifDeviceEntity.getServices()) {
            if (serviceEntity1 == null) {
                continue;
            }
            if (TextUtils.equals(serviceEntity.getServiceId(), serviceEntity1.getServiceId())) {
                serviceEntity1.setData(serviceEntity.getData());
                break;
            }
        }
    }

    /**
     * Keeps exactly one of the list and the empty view visible; both views come from initView, so
     * this must not run before it.
     */
    public final void updateEmptyVisibility(boolean isEmpty) {
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * set list view top margin
     *
     * @param topMargin topMargin
     */
    public final void setListTopMargin(int topMargin) {
        // Only RelativeLayout parameters are changed; with any other parent layout the margin
        // request has no effect.
        if (recyclerView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.topMargin = topMargin;
            recyclerView.setLayoutParams(layoutParams);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The click instrumentation is called on every path, including a null view, so each click
        // is reported exactly once.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.bridge_device_tool_bar) {
            activity.openAddSubDevice();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a DeviceBridgeDetailActivity host is supported; any other host gets no view and
        // nothing is initialised or registered.
        ContextWrapper parent = getActivity();
        if (inflater == null || !(parent instanceof DeviceBridgeDetailActivity)) {
            Log.error(true, TAG, "inflater is null or not from DeviceBridgeDetailActivity");
            return null;
        }
        // context and activity must be set before initAdapter, because the adapter uses context
        // and loadSubDevices reads the device ID from activity.
        this.context = parent.getBaseContext();
        this.activity = (DeviceBridgeDetailActivity) parent;
        rootView = inflater.inflate(R.layout.fragment_device_bridge_sub_device_list, container, false);
        initAdapter();
        initView();
        return rootView;
    }

    @Override
    public void onDetach() {
        // Dropping queued messages keeps load results and row refreshes from reaching the adapter
        // after detach.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (adapter != null) {
            adapter.stopBatteryAnimation();
        }
        EventBus.unregisterListener(listener);
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isCurrentFragment comes from the base class, so only the fragment currently shown resets
        // the title and status bar colour.
        if (isCurrentFragment) {
            activity.setTitleAndStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Dispatches bus events by action. Most actions carry the changed device as a serialized
     * AiLifeDeviceEntity under "entity_key"; a missing or differently typed extra leaves the
     * entity null, and the actions that need it then do nothing.
     */
    public class DeviceEventListener implements EventBus.Listener {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null || event.getAction() == null) {
                return;
            }
            Intent intent = event.getIntent();
            AiLifeDeviceEntity aiLifeDeviceEntity = null;
            Serializable serializableExtra = intent == null ? null
                    : new SafeIntent(intent).getSerializableExtra("entity_key");
            if (serializableExtra instanceof AiLifeDeviceEntity) {
                aiLifeDeviceEntity = (AiLifeDeviceEntity) serializableExtra;
            }
            event.getAction();
            switch (event.getAction()) {
                case "device_Status":
                    if (aiLifeDeviceEntity != null) {
                        updateDeviceStatus(aiLifeDeviceEntity);
                    }
                    break;
                // A change to the device set or to a sub-device's status reloads the whole list
                // without the cache, instead of patching one entry.
                case "devices_changed":
                case "bridge_sub_device_Status":
                    loadSubDevices(false);
                    break;
                case "deviceMoved":
                case "deviceNameUpdated":
                    if (aiLifeDeviceEntity != null) {
                        refreshDeviceNameOrRoom(aiLifeDeviceEntity);
                    }
                    break;
                case "profile_feild":
                    // A profile failure only shows a toast; the list is left unchanged.
                    ToastUtil.showShortToast(context, context.getResources().getString(R.string.device_profile_feild));
                    break;
                case "device_Data_Changed":
                    if (aiLifeDeviceEntity != null) {
                        updateDeviceServices(aiLifeDeviceEntity);
                    }
                    break;
                // The entity extra is not used here: handleModifyEvent reads the device from the
                // event's own modify info.
                case "devicechange":
                    handleModifyEvent(event);
                    break;
                default:
                    break;
            }
        }
    }
}
