/*
 * Turns third-party device records into display items and binds them into rows that show a name,
 * an area, an avatar and a new-device flag. setDevices replaces the items wholesale, filling them
 * through addDevice and then refreshing the list. Devices whose third-party id ThirdPartyBiReport
 * reports as reportable are handled differently at each stage. When built, they get a VIN line and
 * the extended-data image. When bound, the VIN replaces the area. When clicked, they jump straight
 * into the third-party app. Clicks on other items go to the registered listener. context is
 * captured in onCreateViewHolder and used later by bindArea and onItemClick.
 */
package com.huawei.smarthome.mine.thirdparty.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DeviceController;
import cafebabe.DeviceImageHelper;
import cafebabe.LogUtil4;
import cafebabe.OnItemClickListener2;
import cafebabe.SecurityUtils2;
import cafebabe.ThirdAppLauncher;
import cafebabe.ThirdPartyBiReport;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.mine.thirdparty.entity.ThirdPartyDevice;
import com.huawei.smarthome.mine.thirdparty.entity.ThirdPartyShowItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ThirdDeviceListAdapter
 */
public class ThirdDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ThirdDeviceListAdapter";

    /**
     * Rebuilt by setDevices. addDevice appends to it while holding the adapter's lock.
     */
    public volatile List<ThirdPartyShowItem> items = new ArrayList<>(10);

    public OnItemClickListener2<ThirdPartyShowItem> itemClickListener;

    public Context context;

    /**
     * Stored by setDevices. It decides whether an empty room shows a set-room prompt with a red
     * dot or the default group name.
     */
    public boolean needRoomSetting = false;

    /**
     * Builds one show item from a device; null devices are skipped. The avatar starts as the
     * online-device URI built from the product id (empty when devInfo is missing) and the device
     * id. For reportable devices it is replaced by the extended-data image when extended data
     * exists.
     */
    public final synchronized void addDevice(ThirdPartyDevice device) {
        if (device == null) {
            return;
        }

        ThirdPartyShowItem item = new ThirdPartyShowItem();
        String area = null;
        if (device.getExtendData() != null) {
            area = device.getExtendData().getRoomName();
        }
        item.setArea(area);
        item.setDeviceName(getDeviceDisplayName(device));
        String url = DeviceUriCommUtils.getOnlineDeviceUri(device.getDevInfo() != null
            ? device.getDevInfo().getProductId() : "", device.getDevId());
        item.setDeviceAvatar(url);
        item.setDeviceId(device.getDevId());
        item.setNew(device.isNewDevice());
        if (ThirdPartyBiReport.isReportable(device.getThirdPartyId())) {
            String udid = device.getDevInfo() != null ? device.getDevInfo().getUdid() : "";
            // The VIN text is the vehicle_vin format string filled with the tail of the udid. The
            // udid is empty when devInfo is null.
            item.setVin(String.format(Locale.ROOT,
                AppGlobals.getAppContext().getString(R.string.vehicle_vin),
                    ThirdPartyBiReport.tailOf(udid)));
            item.setThirdPartyId(device.getThirdPartyId());
            if (device.getExtendData() != null) {
                item.setDeviceAvatar(device.getExtendData().getImage());
            }
        }
        items.add(item);
    }

    /**
     * The name falls back in this order: a fixed unknown-device string when devInfo is null, then
     * the result of resolveDeviceName, then the type name for the device type when that result is
     * empty.
     */
    public final String getDeviceDisplayName(ThirdPartyDevice device) {
        if (device == null) {
            return "";
        }
        String deviceName = device.getDevName();
        DeviceInfoEntity deviceInfo = device.getDevInfo();
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG,"deviceInfo is null");
            return AppGlobals.getAppContext().getString(R.string.ifttt_unknown_device_name);
        }
        String displayName = resolveDeviceName(deviceInfo.getProductId(), deviceName);
        if (!TextUtils.isEmpty(displayName)) {
            return displayName;
        }
        return DeviceInfoUtils.getDeviceTypeName(deviceInfo.getDeviceType());
    }

    /**
     * Returns empty when either input is empty or no device entity exists for the product id,
     * which lets the caller fall back. If the third-party name equals the entity's default name or
     * its English default name, the localized default name is returned instead. Any other name is
     * returned as given.
     */
    public final String resolveDeviceName(String productId, String deviceNameByThird) {
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(deviceNameByThird)) {
            LogUtil4.warnWithFile(true, TAG,"productId or deviceNameByThird is null");
            return "";
        }
        MainHelpEntity device = DeviceController.getDeviceEntity(productId);
        if (device == null) {
            LogUtil4.warnWithFile(true, TAG,"device is null");
            return "";
        }
        String name = device.getDeviceNameSpreading();
        String nameEn = device.getDeviceNameSpreadingEn();
        if (TextUtils.equals(name, deviceNameByThird) || TextUtils.equals(nameEn, deviceNameByThird)) {
            return DeviceInfoUtils.getDeviceNameSpreading(device);
        }
        return deviceNameByThird;
    }

    /**
     * The reportable check uses the position captured at bind time, and such items open the
     * third-party app without reaching the listener. For all other items the new flag is hidden at
     * once. The listener then gets the holder's current binding position, checked against the list
     * size, so a row with no position (-1) is dropped.
     */
    public final void onItemClick(View view, DeviceViewHolder holder, int position) {
        ThirdPartyShowItem showItem = items.get(position);
        if (showItem != null) {
            String thirdPartyId = showItem.getThirdPartyId();
            if (ThirdPartyBiReport.isReportable(thirdPartyId)) {
                ThirdAppLauncher.jumpToApp(thirdPartyId, context, null, null);
                return;
            }
        }
        if (itemClickListener != null) {
            holder.newFlagView.setVisibility(View.GONE);
            int clickpos = holder.getBindingAdapterPosition();
            if ( clickpos>= 0 && clickpos < items.size() ) {
                itemClickListener.onItemClick(view, clickpos, items.get(clickpos));
            }
        }
    }

    /**
     * setDevices
     *
     * @param devices devices
     */
    public void setDevices(List<ThirdPartyDevice> devices, boolean needRoomSetting) {
        // A null list leaves both the current items and the room-setting flag unchanged.
        if (devices == null) {
            return;
        }
        this.needRoomSetting = needRoomSetting;
        items.clear();
        for (ThirdPartyDevice device : devices) {
            addDevice(device);
        }
        // A full refresh is signalled because the whole list was rebuilt.
        notifyDataSetChanged();
    }

    public final void updateNewFlag(ThirdPartyShowItem showItem, ImageView newFlagView) {
        newFlagView.setVisibility(showItem.isNew() ? View.VISIBLE : View.GONE);
    }

    /**
     * For non-reportable items, an empty area shows one of two things. With needRoomSetting true,
     * it shows the set-room prompt with the red dot visible. Otherwise it shows the default group
     * name with the dot hidden. A non-empty area is shown as it is, with the dot hidden.
     */
    public final void bindArea(ThirdPartyShowItem showItem, DeviceViewHolder holder) {
        // Reportable items show the VIN here and hide the red dot.
        if (ThirdPartyBiReport.isReportable(showItem.getThirdPartyId())) {
            holder.areaView.setText(showItem.getVin());
            holder.redDotView.setVisibility(View.GONE);
            return;
        }
        String area = showItem.getArea();
        int visibility = View.GONE;
        String areaName = context.getString(R.string.smarthome_device_default_groupname);
        if (TextUtils.isEmpty(area)) {
            if (needRoomSetting) {
                area = context.getString(R.string.smarthome_third_part_need_set_room);
                visibility = View.VISIBLE;
            } else {
                area = areaName;
            }
        }
        holder.areaView.setText(area);
        holder.redDotView.setVisibility(visibility);
    }

    @Override
    public int getItemCount() {
        if (items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (!(viewHolder instanceof DeviceViewHolder)) {
            return;
        }

        final DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
        // A new listener is attached on every bind and captures this bind's position for
        // onItemClick.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                onItemClick(view, holder, position);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        if (position < 0 || position >= items.size()) {
            LogUtil4.errorWithFile(true, TAG,"position is invalid");
            return;
        }
        ThirdPartyShowItem showItem = items.get(position);

        holder.nameView.setText(showItem.getDeviceName());

        bindArea(showItem, holder);

        updateNewFlag(showItem, holder.newFlagView);

        DeviceImageHelper.setImageByUrlDefault(holder.avatarView, showItem.getDeviceAvatar());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        // context is refreshed from the parent each time a holder is created, before bindArea or
        // onItemClick read it.
        context = parent.getContext();
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.third_device_list_item, parent, false);
        DeviceViewHolder holder = new DeviceViewHolder(view);
        return holder;
    }

    /**
     * setOnItemClickListener
     *
     * @param listener listener
     */
    public void setOnItemClickListener(OnItemClickListener2<ThirdPartyShowItem> listener) {
        this.itemClickListener = listener;
    }

    /**
     * DeviceViewHolder
     *
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;

        public TextView nameView;

        public ImageView newFlagView;

        public TextView areaView;

        public ImageView redDotView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            this.avatarView = itemView.findViewById(R.id.iv_device_avatar);
            this.nameView = itemView.findViewById(R.id.tv_jd_device_name);
            this.newFlagView = itemView.findViewById(R.id.image_view_new);
            this.areaView = itemView.findViewById(R.id.tv_jd_area);
            this.redDotView = itemView.findViewById(R.id.image_view_red_dot);
            // The new-flag drawable is chosen once per holder, based on
            // SecurityUtils2.isDebugMode.
            newFlagView.setImageResource(SecurityUtils2.isDebugMode()
                    ? R.drawable.smarthome_device_new_flag_ch : R.drawable.smarthome_device_new_flag);
        }
    }
}
