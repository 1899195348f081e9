/*
 * Shows a gateway's child devices in a RecyclerView, grouped under category headings.
 * setDeviceList flattens the devices into one mixed list of category-name Strings and device
 * entities, and hands the same devices to the service-data parser. getItemViewType picks the row
 * kind from the element's type, and both kinds use one layout whose two containers are switched on
 * binding. Battery support is worked out per device on a thread pool, posted through the handler,
 * cached in deviceStateMap and followed by notifyItemChanged; parser callbacks refresh rows the
 * same way. Clicks are throttled, need a downloaded profile, mark the device as seen in
 * initDeviceIds, and open either a device page or the offline page.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceActivityRouter;
import cafebabe.DeviceCategoryManager;
import cafebabe.DeviceConfigUpdater;
import cafebabe.DeviceContentHelper;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceServiceDataParser;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.NormalStartActivityUtil;
import cafebabe.LogUtil4;
import cafebabe.ThreadPoolUtils2;
import cafebabe.Throttle;
import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.custom.BatteryStateView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BatteryEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网关下子设备列表适配器
 *
 */
public class DeviceBridgeSubDeviceListAdapter extends RecyclerView.Adapter<DeviceBridgeSubDeviceListAdapter.SubDeviceViewHolder> {
    private static final String TAG = DeviceBridgeSubDeviceListAdapter.class.getSimpleName();
    /**
     * Values returned by getItemViewType; any position that does not hold a device entity,
     * including an out-of-range one, reports TYPE_CATEGORY.
     */
    private static final int TYPE_CATEGORY = 0;
    private static final int TYPE_ITEM = 1;
    private static final int HANDLER_WHAT_STATE_UPDATE = 1;
    /**
     * Interval in milliseconds handed to Throttle.checkInterval; when that call returns true,
     * onItemClicked drops the click.
     */
    private static final int UI_CLICK_INTERVAL = 1000;

    /**
     * Carried in Message.arg1 to flag battery support. It is also the default passed to
     * getSwitchState, so a device with no switch reading counts as on, not off.
     */
    private static final int BATTERY_SUPPORT = 1;

    /**
     * Device id to battery-support flag, written only by the handler. A missing key means no
     * result has arrived yet, so every bind of that device schedules another check until one does.
     */
    private Map<String, Boolean> deviceStateMap = new HashMap<>(10);

    private Handler handler = new AdapterHandler(this);

    private Context context;
    private List<Object> items;
    /**
     * Product id to icon path, read once in the constructor; buildIconUrl returns null while it is
     * null or empty.
     */
    private Map<String, String> deviceIconMap;

    private DeviceServiceDataParser parser = new DeviceServiceDataParser();

    /**
     * Ids of devices the user has already seen. While it is null, no row shows the new tag and
     * clicks record nothing.
     */
    private List<String> initDeviceIds;

    /**
     * Holder from the latest onCreateViewHolder call; releaseBatteryStateView works on this holder
     * only.
     */
    private SubDeviceViewHolder lastViewHolder;

    /**
     * 构造器
     *
     */
    public DeviceBridgeSubDeviceListAdapter(Context context) {
        this.context = context;

        // Once the parser finishes with a device, only that device's row is refreshed, and only if
        // the device is still in the list.
        parser.setParseListener(new DeviceServiceDataParser.ParseListener() {
            @Override
            public void onParsed(String deviceId) {
                if (TextUtils.isEmpty(deviceId)) {
                    return;
                }

                int pos = findDevicePosition(deviceId);
                if (pos != -1) {
                    notifyItemChanged(pos);
                }
            }
        });

        deviceIconMap = HomeDataBaseApi.getDeviceTypeIdIconMap();
    }

    /**
     * Returns null when there is no icon map. It returns the cloud root plus the mapped path when
     * the product has an icon, and the bare root otherwise. For example, "A1" mapped to
     * "img/a1.png" gives root + "img/a1.png". loadIcon treats the bare root as "no icon".
     */
    private String buildIconUrl(String prodId) {
        if (deviceIconMap == null || deviceIconMap.isEmpty()) {
            return null;
        }

        if (!TextUtils.isEmpty(deviceIconMap.get(prodId))) {
            String getUrlRootPath = IotHostManager.getInstance().getCloudUrlRootPath();
            StringBuilder sb = new StringBuilder();
            String icon = deviceIconMap.get(prodId);
            sb.append(getUrlRootPath).append(icon);
            return sb.toString();
        }

        return IotHostManager.getInstance().getCloudUrlRootPath();
    }

    /**
     * Scans for the first "switch" or "binarySwitch" service whose JSON data holds an integer "on"
     * and returns it; otherwise it returns defaultState. For example, data {"on":0} gives 0, while
     * services without "on" return the default unchanged.
     */
    private int getSwitchState(int defaultState, List<ServiceEntity> services) {
        for (ServiceEntity service : services) {
            if (service == null
                || !("switch".equals(service.getServiceId()) || "binarySwitch".equals(service.getServiceId()))) {
                continue;
            }

            String data = service.getData();
            JSONObject json = FastJsonUtils2.parseJsonObject(data);
            Integer on = FastJsonUtils2.getInteger(json, "on");
            if (on != null) {
                defaultState = on;
                break;
            }
        }
        return defaultState;
    }

    private void updateStateAsync(AiLifeDeviceEntity device) {
        ThreadPoolUtils2.execute(() -> sendStateMessage(device));
    }

    /**
     * Without a prepared profile nothing is posted, so the device stays out of deviceStateMap and
     * its next bind schedules the check again.
     */
    private void sendStateMessage(AiLifeDeviceEntity device) {
        if (!DeviceRuleUtil.hasPreparedProfile(device)) {
            return;
        }

        int isSupportBattery = 0;
        if (DeviceRuleUtil.isSupportBattery(device)) {
            isSupportBattery = BATTERY_SUPPORT;
        }
        // The device id goes in obj and the battery flag (0 or BATTERY_SUPPORT) in arg1;
        // handleMessage reads both back.
        Message message = handler.obtainMessage(HANDLER_WHAT_STATE_UPDATE);
        message.obj = device.getDeviceId();
        message.arg1 = isSupportBattery;
        message.sendToTarget();
    }

    /**
     * ViewClickInstrumentation.clickOnView is called on every exit path. When the profile is
     * missing, a download is requested and an event posted but nothing opens, so the user has to
     * tap again later.
     */
    @HAInstrumented
    private void onItemClicked(AiLifeDeviceEntity device, String deviceMsg, String deviceType, View view) {
        if (Throttle.checkInterval(UI_CLICK_INTERVAL)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        DeviceInfoEntity deviceInfo = device.getDeviceInfo();
        if (deviceInfo == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        String prodId = deviceInfo.getProductId();

        if (!DeviceProfileManager.hasDeviceProfile(prodId)) {
            DeviceConfigUpdater.downloadDeviceConfig(prodId);
            EventBus4.post(new EventBus4.Event2("profile_feild"));
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // Records the device as seen before the full refresh, so the rebind hides its new tag.
        addInitDeviceId(device.getDeviceId());

        notifyDataSetChanged();

        try {
            startDeviceActivity(device, deviceMsg, deviceType);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.error(true, TAG, "startActivity ActivityNotFoundException");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Does nothing when no list was set and skips duplicates. It appends to the same list object
     * given to setInitDevices.
     */
    private void addInitDeviceId(@NonNull String deviceId) {
        if (initDeviceIds == null || initDeviceIds.contains(deviceId)) {
            return;
        }

        initDeviceIds.add(deviceId);
    }

    /**
     * A non-empty status other than "offline" routes through DeviceActivityRouter with the device
     * JSON; an empty or "offline" status opens the offline page with the entity. If the router
     * returns null, className stays empty and nothing starts.
     */
    private void startDeviceActivity(AiLifeDeviceEntity deviceEntity, String deviceMsg, String deviceType) {
        String className = "";
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(deviceEntity.getStatus()) && !TextUtils.equals(deviceEntity.getStatus(), "offline")) {
            Class<?> activityClass = DeviceActivityRouter.getActivityClass(deviceType, deviceEntity);
            if (activityClass != null) {
                className = activityClass.getName();
                intent.putExtra("transfer_device_info_flag", deviceMsg);
                // 跳转设备页
            }
        } else {
            // 跳转离线提示页
            className = "com.huawei.smarthome.activity.DeviceOfflineActivity";
            intent.putExtra("otherDevice", deviceEntity);
        }

        if (!TextUtils.isEmpty(className) && context != null) {
            intent.setClassName(context.getPackageName(), className);
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the stored context is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            NormalStartActivityUtil.startActivity(context, intent);
        }
    }

    /**
     * The view's tag holds the last URL loaded, so rebinding the same product skips reloading. A
     * URL equal to the bare cloud root means no mapped icon, so the default drawable is shown
     * instead.
     */
    private void loadIcon(String prodId, ImageView iconView) {
        String url = buildIconUrl(prodId);
        if (TextUtils.isEmpty(url) || url.equals(iconView.getTag())) {
            return;
        }

        iconView.setTag(url);

        String dummyPath = IotHostManager.getInstance().getCloudUrlRootPath();
        if (TextUtils.equals(url, dummyPath)) {
            DeviceImageHelper.setImageById(iconView, R.drawable.devices_img_default);
        } else {
            DeviceImageHelper.setImageByUrlDefault(iconView, url);
        }
    }

    /**
     * Bounds and type are checked again because positions can point at a category header. Without
     * device info, productId stays "" and deviceMsg and deviceType stay null; those nulls are what
     * the click listener receives.
     */
    private void bindDeviceItem(SubDeviceViewHolder holder, int position) {
        if (items == null || position >= items.size() || position < 0) {
            return;
        }

        Object itemObject = items.get(position);

        if (!(itemObject instanceof AiLifeDeviceEntity)) {
            return;
        }

        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) itemObject;
        String productId = "";
        String deviceMsg = null;
        String deviceType = null;
        if (deviceEntity.getDeviceInfo() != null) {
            productId = deviceEntity.getDeviceInfo().getProductId();
            deviceMsg = JSON.toJSONString(deviceEntity);
            deviceType = deviceEntity.getDeviceInfo().getDeviceType();
        }
        ImageView iconView = holder.iconViewField();

        // Evaluates to false, so battery views stay hidden until the handler has cached a result
        // for this device.
        boolean isSupportBattery = BATTERY_SUPPORT == 0;
        if (!deviceStateMap.containsKey(deviceEntity.getDeviceId())) {
            updateStateAsync(deviceEntity);
        } else {
            // Unboxing is safe here because the handler stores only primitive booleans.
            isSupportBattery = deviceStateMap.get(deviceEntity.getDeviceId());
        }

        // Headers and devices share one layout, so a recycled holder must have both containers
        // reset on every bind.
        holder.getItemContainer().setVisibility(View.VISIBLE);
        holder.getCategoryContainer().setVisibility(View.GONE);

        int visible = isSupportBattery ? View.VISIBLE : View.GONE;
        holder.batteryTextField().setVisibility(visible);

        visible = isSupportBattery ? View.VISIBLE : View.GONE;
        holder.batteryStateViewField().setVisibility(visible);

        loadIcon(productId, iconView);

        setDeviceName(holder, deviceEntity);

        updateNewTag(holder, deviceEntity.getDeviceId());

        setItemClickListener(holder, deviceEntity, deviceMsg, deviceType);

        // Runs last because it can override the battery visibility set above: offline devices hide
        // both battery views.
        updateDeviceStatus(holder, deviceEntity, isSupportBattery);
    }

    private void setDeviceName(SubDeviceViewHolder holder, AiLifeDeviceEntity deviceEntity) {
        TextView nameText = holder.nameTextField();
        if (nameText != null) {
            String deviceName = deviceEntity.getDeviceName();
            nameText.setText(deviceName);
        }
    }

    /**
     * The tag shows only when a seen list exists and lacks this id.
     */
    private void updateNewTag(SubDeviceViewHolder holder, String deviceId) {
        TextView newTagField = holder.newTagField();
        if ((initDeviceIds != null && !initDeviceIds.contains(deviceId))) {
            newTagField.setVisibility(View.VISIBLE);
        } else {
            newTagField.setVisibility(View.GONE);
        }
    }

    private void setItemClickListener(SubDeviceViewHolder holder, AiLifeDeviceEntity deviceEntity, String deviceMsg, String deviceType) {
        // The listener is replaced on every bind, so a recycled row always opens the device it
        // currently shows.
        holder.itemView.setOnClickListener((View view) -> onItemClicked(deviceEntity, deviceMsg, deviceType, view));
    }

    /**
     * Offline devices return early with the offline text. Otherwise the battery level is drawn
     * when supported, for example level 57 gives 0.57f and "57%". The status line then shows
     * "switched off" when a switch reads 0; else it shows the content text, or standby when that
     * text is empty or contains the abnormal-report marker.
     */
    private void updateDeviceStatus(SubDeviceViewHolder holder, AiLifeDeviceEntity device, boolean isSupportBattery) {
        TextView batteryLevelText = holder.batteryTextField();
        BatteryStateView batteryStateView = holder.batteryStateViewField();
        if (TextUtils.equals(device.getStatus(), "offline")) {
            batteryStateView.setVisibility(View.GONE);
            batteryLevelText.setVisibility(View.GONE);
            holder.msgTextField().setText(R.string.IDS_plugin_devicelist_remote_state_outline);
            return;
        }

        if (isSupportBattery) {
            batteryStateView.setVisibility(View.VISIBLE);
            batteryLevelText.setVisibility(View.VISIBLE);
            BatteryEntity batteryInfo = TypeConverter.castTo(parser.getServiceData(device.getDeviceId(), "battery"), BatteryEntity.class);
            if (batteryInfo != null) {
                float percent = batteryInfo.getLevel() / 100.0f;
                batteryStateView.setBatteryState(percent);
                String text = "" + batteryInfo.getLevel() + "%";
                batteryLevelText.setText(text);
            }
        }

        List<ServiceEntity> serviceList = device.getServices();
        // The default of BATTERY_SUPPORT (1) means only an explicit "on" of 0 counts as switched
        // off.
        if (serviceList != null && !serviceList.isEmpty() && getSwitchState(BATTERY_SUPPORT, serviceList) == 0) {
            holder.msgTextField().setText(R.string.device_card_switch_off);
        } else {
            Map<String, String> content = DeviceContentHelper.getDeviceContent(device);
            if (content != null) {
                String text = content.get("text");
                if (TextUtils.isEmpty(text) || text.contains("DeviceDataReportAbnormal")) {
                    holder.msgTextField().setText(R.string.device_list_item_standby);
                } else {
                    holder.msgTextField().setText(text);
                }
            } else {
                holder.msgTextField().setText(R.string.device_list_item_standby);
            }
        }
    }

    /**
     * Groups devices by category name. Devices with no help entity or a null category are dropped,
     * and those with an empty category go last with no header. Category order follows HashMap
     * iteration, while devices keep their input order inside a category. For example, [a(Light),
     * b(""), c(Light)] becomes ["Light", a, c, b]. Null or empty input returns an immutable empty
     * list.
     */
    private List<Object> buildDisplayItems(List<AiLifeDeviceEntity> deviceList) {
        if (deviceList == null || deviceList.isEmpty()) {
            return Collections.emptyList();
        }

        Map<String, List<AiLifeDeviceEntity>> categoryDeviceMap = new HashMap<>();
        for (AiLifeDeviceEntity device : deviceList) {
            if (device == null) {
                continue;
            }

            MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(device.getProdId());
            if (mainHelpEntity == null) {
                continue;
            }

            String category = DeviceCategoryManager.getCategoryName(mainHelpEntity.getCategoryLv1(), true);
            if (category == null) {
                continue;
            }

            List<AiLifeDeviceEntity> categoryDeviceList = categoryDeviceMap.get(category);
            if (categoryDeviceList == null) {
                categoryDeviceList = new ArrayList<>();
                categoryDeviceMap.put(category, categoryDeviceList);
            }

            categoryDeviceList.add(device);
        }

        List<Object> result = new ArrayList<>(deviceList.size());

        List<AiLifeDeviceEntity> unclassifiedDeviceList = null;
        for (Map.Entry<String, List<AiLifeDeviceEntity>> entry : categoryDeviceMap.entrySet()) {
            if (entry == null) {
                continue;
            }

            String category = entry.getKey();
            if (TextUtils.isEmpty(category)) {
                unclassifiedDeviceList = entry.getValue();
            } else {
                result.add(category);

                List<AiLifeDeviceEntity> categoryDeviceList = entry.getValue();
                if (categoryDeviceList != null && !categoryDeviceList.isEmpty()) {
                    result.addAll(categoryDeviceList);
                }
            }
        }

        if (unclassifiedDeviceList != null) {
            result.addAll(unclassifiedDeviceList);
        }

        return result;
    }

    @Override
    public SubDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.device_bridge_sub_item_layout, parent, false);
        lastViewHolder = new SubDeviceViewHolder(view);
        return lastViewHolder;
    }

    @Override
    public void onBindViewHolder(SubDeviceViewHolder holder, int position) {
        if (holder == null) {
            LogUtil4.warn(true, TAG, "onBindViewHolder holder null");
            return;
        }
        if (items == null || position >= items.size() || position < 0) {
            return;
        }

        // The holder's view type is the value getItemViewType gave for this position, so String
        // entries go to bindCategoryItem.
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_ITEM) {
            bindDeviceItem(holder, position);
        } else {
            bindCategoryItem(holder, position);
        }
    }

    private void bindCategoryItem(SubDeviceViewHolder holder, int position) {
        if (items == null || position >= items.size() || position < 0) {
            return;
        }

        Object itemObject = items.get(position);

        if (!(itemObject instanceof String)) {
            return;
        }

        String categoryName = (String) itemObject;

        holder.getItemContainer().setVisibility(View.GONE);
        holder.getCategoryContainer().setVisibility(View.VISIBLE);
        holder.getCategory().setText(categoryName);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null || position >= items.size() || position < 0) {
            return TYPE_CATEGORY;
        }

        if (items.get(position) instanceof AiLifeDeviceEntity) {
            return TYPE_ITEM;
        }

        return TYPE_CATEGORY;
    }

    /**
     * Replaces the rows and restarts parsing but does not notify the RecyclerView itself; parser
     * callbacks refresh individual rows as they finish.
     */
    public void setDeviceList(List<AiLifeDeviceEntity> deviceList) {
        items = buildDisplayItems(deviceList);
        parser.parseDevices(deviceList);
    }

    /**
     * Stored by reference, so later clicks add ids to the caller's list.
     */
    public void setInitDevices(List<String> initDeviceIds) {
        this.initDeviceIds = initDeviceIds;
    }

    /**
     * Linear scan in which category headers yield null from getDeviceEntity and are skipped;
     * returns -1 when the list is empty or the id is absent.
     */
    public int findDevicePosition(String deviceId) {
        if (items == null || items.isEmpty()) {
            return -1;
        }

        int count = items.size();
        for (int i = 0; i < count; i++) {
            HiLinkDeviceEntity deviceEntity = getDeviceEntity(i);
            if (deviceEntity != null && TextUtils.equals(deviceId, deviceEntity.getDeviceId())) {
                return i;
            }
        }

        return -1;
    }


    public AiLifeDeviceEntity getDeviceEntity(int position) {
        if (position < 0
            || items == null
            || position >= items.size()
            || !(items.get(position) instanceof AiLifeDeviceEntity)) {
            return null;
        }

        return (AiLifeDeviceEntity) items.get(position);
    }

    /**
     * Recycles the bitmap of the last created holder's battery view only; other holders are
     * untouched.
     */
    public void releaseBatteryStateView() {
        if (lastViewHolder == null || lastViewHolder.batteryStateViewField() == null) {
            return;
        }
        lastViewHolder.batteryStateViewField().recycleBitmap();
    }

    /**
     * ViewHolder
     *
     */
    public class SubDeviceViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView newTag;
        private TextView batteryText;
        private TextView categoryText;
        private TextView msgText;
        private BatteryStateView batteryStateView;
        private ImageView iconView;
        /**
         * This container and itemContainer are switched so that exactly one is visible per bind.
         */
        private LinearLayout categoryContainer;

        private LinearLayout itemContainer;

        /**
         * 构造器
         *
         */
        public SubDeviceViewHolder(View view) {
            super(view);

            categoryContainer = view.findViewById(R.id.device_bridge_sub_category_container);
            batteryStateView = (BatteryStateView) view.findViewById(R.id.device_battery_state_view);
            categoryText = view.findViewById(R.id.device_bridge_sub_category);
            iconView = (ImageView) view.findViewById(R.id.device_icon);
            batteryText = (TextView) view.findViewById(R.id.device_battery_state);
            msgText = (TextView) view.findViewById(R.id.device_msg);
            nameText = (TextView) view.findViewById(R.id.device_id);
            newTag = (TextView) view.findViewById(R.id.device_new);
            itemContainer = view.findViewById(R.id.device_bridge_sub_item_container);
        }

        private ImageView iconViewField() {
            return iconView;
        }

        private TextView msgTextField() {
            return msgText;
        }

        private TextView nameTextField() {
            return nameText;
        }

        private TextView newTagField() {
            return newTag;
        }

        private TextView batteryTextField() {
            return batteryText;
        }

        private BatteryStateView batteryStateViewField() {
            return batteryStateView;
        }

        public TextView getCategory() {
            return categoryText;
        }

        public LinearLayout getCategoryContainer() {
            return categoryContainer;
        }

        public LinearLayout getItemContainer() {
            return itemContainer;
        }
    }

    /**
     * 主线程处理
     *
     */
    private static class AdapterHandler extends WeakHandler2<DeviceBridgeSubDeviceListAdapter> {
        /**
         * 构造方法
         *
         */
        AdapterHandler(DeviceBridgeSubDeviceListAdapter adapter) {
            super(adapter);
        }

        /**
         * 子类重写该方法处理相关消息
         *
         */
        @Override
        public void handleMessage(DeviceBridgeSubDeviceListAdapter adapter, Message message) {
            // Nothing is done when no adapter instance is supplied.
            if (adapter == null) {
                return;
            }

            // Only state-update messages are handled; any other what value is ignored.
            if (message.what == HANDLER_WHAT_STATE_UPDATE) {
                String deviceId = TypeConverter.castTo(message.obj, String.class);
                if (deviceId == null) {
                    return;
                }

                // arg1 equal to BATTERY_SUPPORT (1) means supported, and any other value means
                // not.
                boolean isSupportBattery = message.arg1 == DeviceBridgeSubDeviceListAdapter.BATTERY_SUPPORT;
                // The flag is cached first, so the rebind triggered next reads it instead of
                // scheduling another check.
                adapter.getDeviceStateMap().put(deviceId, isSupportBattery);

                int pos = adapter.findDevicePosition(deviceId);
                if (pos != -1) {
                    adapter.notifyItemChanged(pos);
                }
            }
        }
    }

    private Map<String, Boolean> getDeviceStateMap() {
        return deviceStateMap;
    }
}
