/*
 * Shows a vertical list of devices inside a fragment. newInstance stores the caller's device list
 * and a show-room flag. onCreateView inflates the layout, sorts the list with compareByOnline so
 * offline devices come first, and hands it to DeviceAdapter2. The adapter binds each device into a
 * DeviceViewHolder row with icon, name, online status, an optional share icon and room name, plus
 * a click handler that calls DeviceOnlineUtil.notifyDeviceRemove. The lifecycle overrides call the
 * superclass and then report the same event to the analytics instrumentation.
 */
package com.huawei.smarthome.homeskill.environment.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceOnlineUtil;
import cafebabe.HomeSkillManager;
import cafebabe.IconUrlHelper;
import cafebabe.PicassoImageLoader;
import cafebabe.ResourceStrings;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 关联设备展示fragment
 *
 */
public class DeviceListFragment extends Fragment {
    /**
     * Assigned in initView, so it stays null until onCreateView has run.
     */
    public HwRecyclerView recyclerView;
    // 设备数据
    public List<DeviceInfoTable> deviceList;
    /**
     * When true, rows may show the room name and share icon; it is copied into the adapter at
     * creation, so later changes do not reach an existing adapter.
     */
    public boolean showRoom;
    /**
     * Stays null if deviceList was null when the view was built.
     */
    public DeviceAdapter2 adapter;

    /**
     * Returns -1 when device1 is offline and device2 is online, and 0 when both share the same
     * status. Every other case, including a null device, returns 1, so the sort moves offline
     * devices ahead of online ones.
     */
    public static int compareByOnline(DeviceInfoTable device1, DeviceInfoTable device2) {
        if (device1 == null || device2 == null) {
            return 1;
        }

        if (device1.isOnline() && !device2.isOnline()) {
            return 1;
        }

        if (device1.isOnline() == device2.isOnline()) {
            return 0;
        }

        return -1;
    }

    /**
     * newInstance
     *
     * @param shareIconVisible whether the share image and room name may be shown
     * @param deviceList device list
     * @return DeviceListFragment
     */
    public static DeviceListFragment newInstance(boolean shareIconVisible, List<DeviceInfoTable> deviceList) {
        // The list is stored by reference, not copied, and the fields are set directly rather than
        // through fragment arguments, so the sort in initView reorders the caller's own list.
        DeviceListFragment deviceListFragment = new DeviceListFragment();
        deviceListFragment.showRoom = shareIconVisible;
        deviceListFragment.deviceList = deviceList;
        return deviceListFragment;
    }

    // 初始化布局及数据
    private void initView(View view) {
        if (view == null) {
            return;
        }

        // The layout manager is attached before the null-list check, so a fragment with no devices
        // still gets a laid-out, empty list with no adapter.
        recyclerView = view.findViewById(R.id.device_list_recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        if (deviceList == null) {
            return;
        }

        // Sorts deviceList in place. Collections.sort is stable, so devices with the same online
        // status keep their incoming order. Example: [online A, offline B, online C] becomes [B,
        // A, C].
        Collections.sort(deviceList, (device1, device2) -> compareByOnline(device1, device2));
        // The adapter shares this same sorted list object.
        adapter = new DeviceAdapter2(getContext(), deviceList, showRoom);
        recyclerView.setAdapter(adapter);
    }

    // 更新鸿蒙系统下的布局边距
    private void updateMargin() {
        // Depends on initView having already assigned recyclerView.
        DensityUtils.updateViewMarginForHarmonyOs(getContext(), recyclerView);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the view is not attached here; the returned view is placed
        // by the fragment framework.
        View view = inflater.inflate(R.layout.environment_device_fragment, null);
        initView(view);
        // 初始化后更新布局大小
        updateMargin();
        return view;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Recomputes margins each time the fragment is told the configuration changed.
        super.onConfigurationChanged(newConfig);
        // 当配置信息变化时，更新布局大小
        updateMargin();
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports the event after the superclass has handled it; the overrides below follow the
        // same super-then-report order.
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * 内部类 展示设备数据的recycleView,同时处理设备离线状态
     *
     */
    public class DeviceAdapter2 extends RecyclerView.Adapter<DeviceViewHolder> {
        /**
         * Used both to inflate rows and to resolve colors in onBindViewHolder.
         */
        public Context context;
        public List<DeviceInfoTable> devices;
        /**
         * Overwritten by every onCreateViewHolder call, so it only refers to the most recently
         * inflated row.
         */
        public View itemLayout;
        /**
         * The adapter's own copy of the flag; inside the adapter it shadows the fragment's
         * showRoom.
         */
        public boolean showRoom;

        public DeviceAdapter2(Context context, List<DeviceInfoTable> deviceList, boolean showRoom) {
            new ArrayList<>(10);
            this.context = context;
            this.devices = deviceList;
            this.showRoom = showRoom;
        }

        @Override
        @NonNull
        public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params, with attachToRoot false because
            // RecyclerView adds the row itself.
            itemLayout = LayoutInflater.from(context).inflate(R.layout.environment_device_list_item, parent,
                    false);
            return new DeviceViewHolder(itemLayout);
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
            // A null list or a position outside it leaves the row unbound instead of throwing.
            if (position < 0 || devices == null || position >= devices.size()) {
                return;
            }

            DeviceInfoTable device = devices.get(position);
            if (device == null) {
                return;
            }
            PicassoImageLoader.setImageByUrl(DeviceViewHolder.getIcon(holder),
                    IconUrlHelper.getDeviceIconUrl(device.getProductId(), device.getDeviceId()));
            DeviceViewHolder.getText1(holder).setText(device.getDeviceName());
            // The share icon appears only when rooms are shown, the device role is not "owner" and
            // the home type is not "family"; if any of these fails it is set to GONE and takes no
            // space.
            if (showRoom && !TextUtils.equals(device.getRole(), "owner")
                    && !TextUtils.equals(HomeSkillManager.getInstance().getHomeType(), "family")) {
                DeviceViewHolder.getShareImage(holder).setVisibility(View.VISIBLE);
            } else {
                DeviceViewHolder.getShareImage(holder).setVisibility(View.GONE);
            }
            // A new medium-weight typeface is built on every bind from the font family name in
            // resources.
            Typeface fontface = Typeface.create(getString(R.string.emui_text_font_family_medium),
                    Typeface.NORMAL);
            TextView textBox1 = DeviceViewHolder.getText1(holder);
            textBox1.setTypeface(fontface);

            // 根据设备的在线状态，设置text2的文案和颜色
            String text;
            // Both branches make text2 visible: online uses the secondary text color, offline uses
            // the functional red color with the offline label.
            if (device.isOnline()) {
                DeviceViewHolder.getText2(holder).setVisibility(View.VISIBLE);
                text = getString(R.string.IDS_plugin_devicelist_remote_state_online);
                DeviceViewHolder.getText2(holder).setTextColor(
                        ContextCompat.getColor(context, R.color.emui_color_text_secondary));
            } else {
                DeviceViewHolder.getText2(holder).setVisibility(View.VISIBLE);
                text = getString(R.string.IDS_plugin_devicelist_remote_state_outline);
                DeviceViewHolder.getText2(holder).setTextColor(
                        ContextCompat.getColor(context, R.color.emui_functional_red));
            }
            DeviceViewHolder.getText2(holder).setText(text);

            // Runs on every bind, so a recycled row always has its text3 reset.
            bindRoomName(device, holder);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    // A throttled click or a null device skips the notification, but the click is
                    // reported to analytics on both paths.
                    if (device == null || Throttle.isThrottled()) {
                        ViewClickInstrumentation.clickOnView(v);
                        return;
                    }
                    DeviceOnlineUtil.notifyDeviceRemove(device.getDeviceId());
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        }

        /**
         * 展示房间名
         */
        public final void bindRoomName(@NonNull DeviceInfoTable device, @NonNull DeviceViewHolder holder) {
            // With showRoom false, text3 is set to GONE, so neither the separator nor a room name
            // appears.
            if (!showRoom) {
                DeviceViewHolder.getText3(holder).setVisibility(View.GONE);
                return;
            }
            String roomName = device.getRoomName();
            // A null or empty room name falls back to the no_select_name string. Example: room
            // "Kitchen" is shown as " | Kitchen".
            String roomNameAdapter = TextUtils.isEmpty(roomName)
                    ? ResourceStrings.getStringById(R.string.no_select_name)
                    : roomName;

            DeviceViewHolder.getText3(holder).setVisibility(View.VISIBLE);
            DeviceViewHolder.getText3(holder).setText(" | " + roomNameAdapter);
        }

        @Override
        public int getItemCount() {
            // A null list reports no rows, matching the null guard in onBindViewHolder.
            if (devices == null) {
                return 0;
            }
            return devices.size();
        }
    }

    /**
     * 内部类，设备列表item实现
     *
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public View innerLayout;
        public ImageView icon;
        public TextView text1;
        public ImageView shareImage;
        public TextView text2;
        public TextView text3;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            // All child views are looked up inside inner_layout, so the row layout must contain it
            // or the following lookups throw a NullPointerException.
            innerLayout = itemView.findViewById(R.id.inner_layout);
            this.icon = innerLayout.findViewById(R.id.hwlistpattern_icon);
            this.text1 = innerLayout.findViewById(R.id.hwlistpattern_text1);
            this.shareImage = innerLayout.findViewById(R.id.share_image);
            this.text2 = innerLayout.findViewById(R.id.hwlistpattern_text2);
            this.text3 = innerLayout.findViewById(R.id.hwlistpattern_text3);
        }

        /**
         * The static accessors take the holder as a parameter and return the views found in its
         * constructor.
         */
        public static ImageView getIcon(DeviceViewHolder holder) {
            return holder.icon;
        }

        public static TextView getText1(DeviceViewHolder holder) {
            return holder.text1;
        }

        public static ImageView getShareImage(DeviceViewHolder holder) {
            return holder.shareImage;
        }

        public static TextView getText2(DeviceViewHolder holder) {
            return holder.text2;
        }

        public static TextView getText3(DeviceViewHolder holder) {
            return holder.text3;
        }

    }

}
