/*
 * Shows a list of devices as RecyclerView rows, each with an icon, a name, a "new" badge, a status
 * line and an optional battery indicator. Whether a row shows the battery comes from the cached
 * flags in deviceSwitchStates. Binding a device with no cached flag queues queryDeviceState on a
 * thread pool. postDeviceState sends message 1 to AdapterHandler, which stores the flag and
 * refreshes that row. Battery levels come from DeviceServiceParser, which onItemSelected asks to
 * parse a device; its listener then refreshes the matching row. Callers supply the device list,
 * icon map and seen-device IDs through setters. A click marks the device as seen and opens a
 * detail or offline page.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceActivityRouter;
import cafebabe.DeviceConfigUpdater;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceServiceParser;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.ThreadPoolUtils2;
import cafebabe.Throttle;
import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.view.custom.BatteryStateView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BatteryEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeDeviceListViewAdapter extends RecyclerView.Adapter<BridgeDeviceListViewAdapter.DeviceViewHolder> {
    public static final String TAG = BridgeDeviceListViewAdapter.class.getSimpleName();
    /**
     * IDs of devices the user has already opened; a device missing from this list gets the new
     * badge, and a null list shows no badges. markDeviceInitialized adds to the caller's own list.
     */
    public List<String> initDevices;
    public List<AiLifeDeviceEntity> deviceList;
    /**
     * Maps a product ID to an icon path that getDeviceIconUrl appends to the cloud root path.
     */
    public Map<String, String> deviceTypeIconMap;
    public Context context;
    public DeviceServiceParser parser;
    /**
     * Only the most recently created holder, so stopBatteryAnimation reaches that one row alone.
     */
    public DeviceViewHolder lastViewHolder;
    /**
     * Per device ID, true when the device supports battery display. Filled only by AdapterHandler;
     * a missing key means no query result has arrived yet.
     */
    public Map<String, Boolean> deviceSwitchStates = new HashMap<>(10);
    public Handler handler = new AdapterHandler(this);

    public BridgeDeviceListViewAdapter(Context context) {
        parser = new DeviceServiceParser();
        this.context = context;
        // The parser reports the ID of a device it has parsed; only that row is rebound, so it
        // picks up the new battery data.
        parser.setParseListener(new DeviceServiceParser.ParseListener() {
            @Override
            public void onParsed(String deviceId) {
                if (TextUtils.isEmpty(deviceId)) {
                    return;
                }
                int position = findPositionByDeviceId(deviceId);
                if (position != -1) {
                    notifyItemChanged(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bridge_device_item_layout, parent, false);
        // Overwritten on every create, so earlier holders are no longer tracked here.
        lastViewHolder = new DeviceViewHolder(view);
        return lastViewHolder;
    }

    /**
     * 停止电池状态控件的动画
     */
    public void stopBatteryAnimation() {
        if (lastViewHolder != null && lastViewHolder.batteryState != null) {
            lastViewHolder.batteryState.clearAnimation();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        if (holder == null) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder holder null");
            return;
        }
        // Guards against a stale position after the list was replaced or shortened.
        if (deviceList == null || position >= deviceList.size() || position < 0) {
            return;
        }
        AiLifeDeviceEntity deviceInfo = deviceList.get(position);
        if (deviceInfo == null) {
            return;
        }
        // With no device info, productId stays empty so no icon URL is found, and the click
        // handler gets a null JSON string and type.
        String productId = "";
        String deviceAllStr = null;
        String deviceType = null;
        if (deviceInfo.getDeviceInfo() != null) {
            productId = deviceInfo.getDeviceInfo().getProductId();
            // The whole entity is serialized here so a tap can pass it to the detail activity as
            // an intent extra.
            deviceAllStr = JSON.toJSONString(deviceInfo);
            deviceType = deviceInfo.getDeviceInfo().getDeviceType();
        }
        // 是否显示电量
        boolean isBatteryOpened = false;
        // 未缓存过该设备的状态时，异步查询
        if (!deviceSwitchStates.containsKey(deviceInfo.getDeviceId())) {
            // The result arrives later through AdapterHandler. Until then the battery views stay
            // hidden. A second bind before that also queues a query, because the key is only added
            // when the message is handled.
            queryDeviceState(deviceInfo);
        } else {
            isBatteryOpened = deviceSwitchStates.get(deviceInfo.getDeviceId());
        }
        // Set before bindStatus, which may hide them again for an offline device.
        DeviceViewHolder.batteryLevelOf(holder).setVisibility(isBatteryOpened ? View.VISIBLE : View.GONE);
        DeviceViewHolder.batteryStateOf(holder).setVisibility(isBatteryOpened ? View.VISIBLE : View.GONE);

        loadDeviceIcon(productId, DeviceViewHolder.iconOf(holder));
        bindName(holder, deviceInfo);
        bindNewFlag(holder, deviceInfo.getDeviceId());
        bindItemClick(holder, deviceInfo, deviceAllStr, deviceType);
        bindStatus(holder, deviceInfo, isBatteryOpened);
    }

    /**
     * Offline devices show the offline text and never the battery. Otherwise the status is
     * "switched off" when a switch service reports 0, then the device content "text", then the
     * standby string.
     */
    public final void bindStatus(DeviceViewHolder holder, AiLifeDeviceEntity deviceInfo, boolean isBatteryOpened) {
        // 不在线情况下
        if (TextUtils.equals(deviceInfo.getStatus(), "offline")) {
            DeviceViewHolder.batteryStateOf(holder).setVisibility(View.GONE);
            DeviceViewHolder.batteryLevelOf(holder).setVisibility(View.GONE);

            DeviceViewHolder.statusOf(holder).setText(R.string.IDS_plugin_devicelist_remote_state_outline);
        } else {
            // 显示电量
            if (isBatteryOpened) {
                DeviceViewHolder.batteryStateOf(holder).setVisibility(View.VISIBLE);
                DeviceViewHolder.batteryLevelOf(holder).setVisibility(View.VISIBLE);

                // 取设备的电量状态
                BatteryEntity batteryEntity = TypeConverter.castTo(parser.getServiceData(deviceInfo.getDeviceId(),
                        "battery"), BatteryEntity.class);
                // When the parser has no battery data yet, the visible views keep whatever a
                // recycled row last showed.
                if (batteryEntity != null) {
                    // The cast happens before the division, so a level of 75 gives 0.75f rather
                    // than 0, and the label reads "75%".
                    DeviceViewHolder.batteryStateOf(holder).setBatteryState((float) batteryEntity.getLevel() / 100);
                    DeviceViewHolder.batteryLevelOf(holder).setText(batteryEntity.getLevel() + "%");
                }
            }
            // 如果已经关闭，不管哪个状态显示已关闭
            List<ServiceEntity> services = deviceInfo.getServices();
            // The default of 1 means a device with no readable switch counts as on; only an
            // explicit "on" of 0 shows the switched-off text.
            if (services != null && !services.isEmpty() && getSwitchValue(1, services) == 0) {
                DeviceViewHolder.statusOf(holder).setText(R.string.device_card_switch_off);
            } else {
                Map<String, String> content = DeviceInfoUtils.getDeviceContent(deviceInfo);
                if (content != null) {
                    String textContent = content.get("text");
                    if (!TextUtils.isEmpty(textContent)) {
                        DeviceViewHolder.statusOf(holder).setText(textContent);
                    } else {
                        DeviceViewHolder.statusOf(holder).setText(R.string.device_list_item_standby);
                    }
                } else {
                    DeviceViewHolder.statusOf(holder).setText(R.string.device_list_item_standby);
                }
            }
        }
    }

    public final void bindName(DeviceViewHolder holder, AiLifeDeviceEntity deviceInfo) {
        TextView deviceName = DeviceViewHolder.nameOf(holder);
        if (deviceName != null) {
            deviceName.setText(deviceInfo.getDeviceName());
        }
    }

    /**
     * 获取ServiceEntity中的switch开关，包括switch和binarySwitch
     *
     * @param defaultValue 默认值
     * @param services 设备服务类
     * @return 1:开;0:关
     */
    public final int getSwitchValue(int defaultValue, List<ServiceEntity> services) {
        // The first switch or binarySwitch service with a non-null integer "on" wins. For example,
        // a binarySwitch with data {"on":0} returns 0. The list itself must be non-null;
        // bindStatus checks this.
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null) {
                continue;
            }
            // 判断 switch 和 binarySwitch 两种类型的开关
            if ("switch".equals(serviceEntity.getServiceId()) || "binarySwitch".equals(serviceEntity.getServiceId())) {
                Integer value = FastJsonUtils2.getInteger(FastJsonUtils2.parseJsonObject(serviceEntity.getData()), "on");
                if (value != null) {
                    return value;
                } else {
                    LogUtil4.warnWithFile(true, TAG, "value is null");
                }
            }
        }
        return defaultValue;
    }

    public final void bindNewFlag(DeviceViewHolder holder, String deviceId) {
        // A null initDevices falls to the else branch and hides the badge.
        if (initDevices != null && !initDevices.contains(deviceId)) {
            DeviceViewHolder.newFlagOf(holder).setVisibility(View.VISIBLE);
        } else {
            DeviceViewHolder.newFlagOf(holder).setVisibility(View.GONE);
        }
    }

    /**
     * The icon view's tag holds the last URL loaded into it, so rebinding the same row with the
     * same URL skips reloading. A null or empty URL leaves the icon unchanged.
     */
    public final void loadDeviceIcon(String productId, ImageView deviceIcon) {
        String iconUrl = getDeviceIconUrl(productId);
        if (!TextUtils.isEmpty(iconUrl) && !iconUrl.equals(deviceIcon.getTag())) {
            deviceIcon.setTag(iconUrl);
            // getDeviceIconUrl returns the bare root path when the map has no icon for the
            // product, so that case shows the bundled default image.
            if (TextUtils.equals(iconUrl, IotHostManager.getInstance().getCloudUrlRootPath())) {
                DeviceImageHelper.setImageById(deviceIcon, R.drawable.devices_img_default);
            } else {
                DeviceImageHelper.setImageByUrlDefault(deviceIcon, iconUrl);
            }
        }
    }

    public final void bindItemClick(DeviceViewHolder holder, AiLifeDeviceEntity deviceInfo, String deviceAllStr,
                               String deviceType) {
        // The lambda captures this bind's entity; a rebind of a recycled row replaces the
        // listener.
        holder.itemView.setOnClickListener(view -> onItemClick(deviceInfo, deviceType, deviceAllStr, view));
    }

    @HAInstrumented
    public final void onItemClick(AiLifeDeviceEntity deviceInfo, String deviceType, String deviceAllStr, View view) {
        LogUtil4.infoWithFile(true, TAG, "setHolderItemListener onClick");
        // A true result is treated as a repeated tap and dropped. Every exit from this method
        // reports the click to ViewClickInstrumentation.
        if (Throttle.checkInterval(1000L)) {
            LogUtil4.warnWithFile(true, TAG, "onClick isFastDoubleClick return!");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Without a profile for the product, a download is started and an event posted instead of
        // navigating. The user has to tap again once it is present.
        if (deviceInfo.getDeviceInfo() != null
                && !DeviceProfileManager.hasDeviceProfile(deviceInfo.getDeviceInfo().getProductId())) {
            DeviceConfigUpdater.downloadDeviceConfig(deviceInfo.getDeviceInfo().getProductId());
            EventBus4.post(new EventBus4.Event2("profile_feild"));
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        String activityClassName = "";
        // Marking the device as seen and refreshing every row clears its new badge before the page
        // opens.
        markDeviceInitialized(deviceInfo.getDeviceId());
        notifyDataSetChanged();
        Intent intent = new Intent();
        // An empty status fails this test and is routed like "offline".
        if (!TextUtils.isEmpty(deviceInfo.getStatus())
                && !TextUtils.equals(deviceInfo.getStatus(), "offline")) {
            Class<?> activityClass = DeviceActivityRouter.getActivityClass(deviceType, deviceInfo);
            // If the router has no activity for this device, the name stays empty and nothing is
            // started.
            if (activityClass != null) {
                activityClassName = activityClass.getName();
                intent.putExtra("transfer_device_info_flag", deviceAllStr);
            }
        } else {
            // 离线状态统一定向到离线详情页面
            activityClassName = "com.huawei.smarthome.activity.DeviceOfflineActivity";
            intent.putExtra("otherDevice", deviceInfo);
        }
        if (!TextUtils.isEmpty(activityClassName)) {
            intent.setClassName(context.getPackageName(), activityClassName);
            // Needed so startActivity works when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            NormalStartActivityUtil.startActivity(context, intent);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 记录设备ID
     *
     * @param deviceId 所需记录设备的ID
     */
    public final void markDeviceInitialized(@NonNull String deviceId) {
        // Does nothing when no list was set, and never adds an ID twice.
        if (initDevices != null && !initDevices.contains(deviceId)) {
            initDevices.add(deviceId);
        }
    }

    /**
     * 外部取item数量
     *
     * @return item数量
     */
    @Override
    public int getItemCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    /**
     * Returns null for any position outside the list or when no list is set.
     */
    public AiLifeDeviceEntity getDevice(int position) {
        if (position < 0 || deviceList == null || position >= deviceList.size()) {
            return null;
        }
        return deviceList.get(position);
    }

    /**
     * 更新设备数据
     *
     * @param list 设备列表
     */
    public void setDeviceList(List<AiLifeDeviceEntity> list) {
        // The parser gets the same list, so its parse results use the same device IDs as the rows.
        // The rows are not refreshed here.
        deviceList = list;
        parser.setDeviceList(list);
    }

    public void setDeviceTypeIconMap(Map<String, String> map) {
        deviceTypeIconMap = map;
    }

    public void setInitDevices(List<String> list) {
        initDevices = list;
    }

    /**
     * 通过设备id查找位置
     */
    public int findPositionByDeviceId(String deviceId) {
        // Linear scan that returns the first row whose device ID matches, skipping null entries;
        // -1 means not found or no list.
        if (deviceList != null && !deviceList.isEmpty()) {
            int listSize = deviceList.size();
            for (int templateIndex = 0; templateIndex < listSize; templateIndex++) {
                AiLifeDeviceEntity deviceEntity = deviceList.get(templateIndex);
                if (deviceEntity == null) {
                    continue;
                }
                if (TextUtils.equals(deviceId, deviceEntity.getDeviceId())) {
                    return templateIndex;
                }
            }
        }
        return -1;
    }

    /**
     * Three outcomes: null when no map is set or it is empty, the bare root path when the product
     * has no entry or an empty one, and otherwise the root followed by the map value.
     */
    public final String getDeviceIconUrl(String deviceModel) {
        if (deviceTypeIconMap == null || deviceTypeIconMap.isEmpty()) {
            return null;
        } else if (TextUtils.isEmpty(deviceTypeIconMap.get(deviceModel))) {
            return IotHostManager.getInstance().getCloudUrlRootPath();
        } else {
            return IotHostManager.getInstance().getCloudUrlRootPath() + deviceTypeIconMap.get(deviceModel);
        }
    }

    public void onItemSelected(int position) {
        // Only valid positions are parsed. The row refresh comes later through the parser's
        // listener.
        if (deviceList != null && !deviceList.isEmpty() && !(position < 0 || position >= deviceList.size())) {
            parser.parseDevice(deviceList.get(position));
        }
    }

    /**
     * Receives the battery-support result posted by postDeviceState. It is given the adapter as a
     * parameter and does nothing when that is null.
     */
    public static class AdapterHandler extends WeakHandler2<BridgeDeviceListViewAdapter> {

        public AdapterHandler(BridgeDeviceListViewAdapter adapter) {
            super(adapter);
        }

        @Override
        public void handleMessage(BridgeDeviceListViewAdapter adapter, Message msg) {
            if (adapter == null) {
                return;
            }
            switch (msg.what) {
                // 设备状态查询完成
                case 1:
                    // obj carries the device ID and arg1 is 1 when battery display is supported.
                    String deviceId = TypeConverter.castTo(msg.obj, String.class);
                    if (deviceId != null) {
                        // Caching before the refresh means the rebind finds the key and does not
                        // query again.
                        BridgeDeviceListViewAdapter.getDeviceSwitchStates(adapter).put(deviceId, msg.arg1 == 1);
                        int position = adapter.findPositionByDeviceId(deviceId);
                        if (position != -1) {
                            adapter.notifyItemChanged(position);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public final void queryDeviceState(AiLifeDeviceEntity deviceInfo){
        // Runs the profile and battery checks on a pool thread instead of the binding thread.
        ThreadPoolUtils2.execute(() -> postDeviceState(deviceInfo));
    }

    public final void postDeviceState(AiLifeDeviceEntity deviceInfo) {
        // No message is sent without a prepared profile, so the key stays absent and each later
        // bind queries again.
        if (!DeviceRuleUtil.hasPreparedProfile(deviceInfo)) {
            return;
        }
        // 是否支持电量显示
        int isSupportBattery = DeviceRuleUtil.isSupportBattery(deviceInfo) ? 1 : 0;
        // 通过handler将结果切回创建适配器的线程
        android.os.Message msg = handler.obtainMessage(1);
        msg.obj = deviceInfo.getDeviceId();
        msg.arg1 = isSupportBattery;
        msg.sendToTarget();
    }

    /**
     * Static accessor that lets AdapterHandler reach the cache.
     */
    public static Map<String, Boolean> getDeviceSwitchStates(BridgeDeviceListViewAdapter adapter) {
        return adapter.deviceSwitchStates;
    }

    /**
     * 设备列表项ViewHolder
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView deviceIcon;
        public TextView deviceName;
        public TextView status;
        public TextView newFlag;
        public BatteryStateView batteryState;
        public TextView batteryLevel;

        /**
         * 构造类
         *
         * @param itemView item
         */
        public DeviceViewHolder(View itemView) {
            super(itemView);
            deviceIcon = itemView.findViewById(R.id.device_icon);
            deviceName = itemView.findViewById(R.id.device_id);
            status = itemView.findViewById(R.id.device_msg);
            newFlag = itemView.findViewById(R.id.device_new);
            batteryState = itemView.findViewById(R.id.device_battery_state_view);
            batteryLevel = itemView.findViewById(R.id.device_battery_state);
        }

        public static ImageView iconOf(DeviceViewHolder self) {
            return self.getDeviceIcon();
        }

        public static TextView nameOf(DeviceViewHolder self) {
            return self.getDeviceName();
        }

        public static TextView newFlagOf(DeviceViewHolder self) {
            return self.getNewFlag();
        }

        public static BatteryStateView batteryStateOf(DeviceViewHolder self) {
            return self.getBatteryState();
        }

        public static TextView batteryLevelOf(DeviceViewHolder self) {
            return self.getBatteryLevel();
        }

        public static TextView statusOf(DeviceViewHolder self) {
            return self.getStatus();
        }

        public final ImageView getDeviceIcon() {
            return deviceIcon;
        }

        public final TextView getStatus() {
            return status;
        }

        public final TextView getDeviceName() {
            return deviceName;
        }

        public final TextView getNewFlag() {
            return newFlag;
        }

        public final BatteryStateView getBatteryState() {
            return batteryState;
        }

        public final TextView getBatteryLevel() {
            return batteryLevel;
        }
    }
}
