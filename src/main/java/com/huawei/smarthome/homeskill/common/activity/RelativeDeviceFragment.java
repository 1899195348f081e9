/*
 * Shows a vertical list of devices whose ids arrive in the fragment arguments, each row with icon,
 * name, online status and, when the full-house flag is set, the room name. newInstance stores the
 * flag and id list in a Bundle, and onCreate reads them back and calls loadDevices, which looks
 * each id up through DeviceInfoManager and sorts the result with compareByStatus. onCreateView
 * then builds the RecyclerView and gives DeviceListAdapter2 the same mDevices list, so the list is
 * already filled when the adapter first reads it. DeviceViewHolder keeps the row views the adapter
 * binds, and a row tap passes the device id to DeviceOnlineUtil.notifyDeviceRemove.
 */
package com.huawei.smarthome.homeskill.common.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.BadParcelableException;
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

import cafebabe.BundleReader;
import cafebabe.DeviceOnlineUtil;
import cafebabe.Logger3;
import cafebabe.PicassoImageLoader;
import cafebabe.Throttle;
import cafebabe.IconUrlHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RelativeDeviceFragment extends Fragment {
    public static final String TAG = "RelativeDeviceFragment";
    /**
     * Starts as an empty list and is replaced in onCreate by the id list from the arguments;
     * loadDevices checks it for null because of that replacement.
     */
    public List<String> mDeviceIds = new ArrayList<>(10);
    /**
     * The adapter is built on this very list object, so loadDevices clears and refills it in place
     * rather than assigning a new list.
     */
    public List<DeviceInfoTable> mDevices = new ArrayList<>(10);
    public HwRecyclerView mRecyclerView;
    public DeviceListAdapter2 mAdapter;
    /**
     * Passed to the adapter as showRoomName, which decides whether each row shows the room name.
     */
    public boolean mIsFullHouse;

    private void updateViewMargin() {
        DensityUtils.updateViewMarginForHarmonyOs(getContext(), mRecyclerView);
    }

    /**
     * Orders online devices ahead of offline ones. Equal statuses return 0 and other pairs compare
     * by whether each device is online. A null on either side returns 1, so swapping the
     * arguments can give the same sign.
     */
    public static int compareByStatus(DeviceInfoTable deviceInfo1, DeviceInfoTable deviceInfo2) {
        if (deviceInfo1 != null && deviceInfo2 != null) {
            if (TextUtils.equals(deviceInfo1.getStatus(), "online")) {
                if (TextUtils.equals(deviceInfo2.getStatus(), "offline")) {
                    // An online device1 against an offline device2 returns 1, and in the ascending
                    // sort of loadDevices a positive result places device1 after device2, so the
                    // online device ends up after the offline one.
                    return 1;
                }
            }
            // Same status, including two nulls, returns 0 here. Other differing statuses compare by
            // whether each device is online.
            if (TextUtils.equals(deviceInfo1.getStatus(), deviceInfo2.getStatus())) {
                return 0;
            }
            // Boolean.compare gives 1 when only device1 is online and -1 when only device2 is; for
            // example "online" against a null status gives 1, while "offline" against a null
            // status gives 0.
            return Boolean.compare(TextUtils.equals(deviceInfo1.getStatus(), "online"),
                    TextUtils.equals(deviceInfo2.getStatus(), "online"));
        }
        // loadDevices never adds a null device, so its sort never reaches this branch.
        return 1;
    }

    /**
     * 创建fragment实例
     *
     * @param isFullHome 是否为全屋
     * @param deviceIds  需要查看的设备列表id
     * @return fragment实例
     */
    public static RelativeDeviceFragment newInstance(boolean isFullHome, ArrayList<String> deviceIds) {
        // The two keys written here must match the keys onCreate reads, or the fragment starts
        // with no devices and the room name hidden.
        RelativeDeviceFragment relativeDeviceFragment = new RelativeDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_full_house", isFullHome);
        bundle.putStringArrayList("device_id_list", deviceIds);
        relativeDeviceFragment.setArguments(bundle);
        return relativeDeviceFragment;
    }

    private void initView(View view) {
        if (view == null) {
            return;
        }
        // Called only from onCreateView, after onCreate has already filled mDevices.
        mRecyclerView = view.findViewById(R.id.device_list_recycle_view);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // mDevices is passed by reference, so whatever loadDevices has put in it is what the
        // adapter shows.
        mAdapter = new DeviceListAdapter2(getContext(), mDevices, mIsFullHouse);
        mRecyclerView.setAdapter(mAdapter);
    }

    public final void loadDevices() {
        // A null or empty id list returns before clearing, leaving mDevices as it was.
        if (mDeviceIds == null || mDeviceIds.isEmpty()) {
            return;
        }
        // Clearing first keeps a repeated call from adding the same devices twice.
        mDevices.clear();
        for (String id : mDeviceIds) {
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            // Ids that DeviceInfoManager does not know are skipped, so the list can be shorter
            // than mDeviceIds.
            DeviceInfoTable deviceInfo = DeviceInfoManager.getDevice(id);
            if (deviceInfo == null) {
                continue;
            }
            mDevices.add(deviceInfo);
        }
        Collections.sort(mDevices, (device1, device2) -> compareByStatus(device1, device2));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the list margin after a configuration change such as rotation.
        updateViewMargin();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If any read throws, the exception is only logged; fields not yet assigned keep their
            // defaults, e.g. a failure in getBoolean leaves mDeviceIds as the initial empty list,
            // so loadDevices then returns at once.
            try {
                BundleReader bundleReader = new BundleReader(bundle);
                mIsFullHouse = bundleReader.getBoolean("is_full_house", false);
                mDeviceIds = bundleReader.getStringArrayList("device_id_list");
            } catch (BadParcelableException exception) {
                Logger3.debug(true, TAG, "bundle get catches a BadParcelableException ");
            } catch (IndexOutOfBoundsException exception) {
                Logger3.debug(true, TAG, "bundle get catches a IndexOutOfBoundsException");
            } catch (RuntimeException exception) {
                Logger3.debug(true, TAG, "bundle get catches a RuntimeException ");
            }
            // Runs only when arguments exist, and before onCreateView builds the adapter.
            loadDevices();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the layout parameters of the layout's root element are not
        // applied.
        View view = inflater.inflate(R.layout.environment_device_fragment, null);
        initView(view);
        updateViewMargin();
        return view;
    }

    /**
     * Non-static inner class, so it can call the fragment's getString for the status texts and
     * font name.
     */
    public class DeviceListAdapter2 extends RecyclerView.Adapter<DeviceViewHolder> {
        public List<DeviceInfoTable> devices = new ArrayList<>(10);
        public boolean showRoomName;
        public Context mContext;
        public View view;

        public DeviceListAdapter2(Context context, List<DeviceInfoTable> devices, boolean showRoomName) {
            this.mContext = context;
            this.devices = devices;
            this.showRoomName = showRoomName;
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
            // Guards against positions outside the list and a null list before reading the item.
            if (position < 0 || devices == null || position >= devices.size()) {
                return;
            }
            DeviceInfoTable device = devices.get(position);
            if (device == null) {
                return;
            }
            // The icon URL is built from both the product id and the device id.
            PicassoImageLoader.setImageByUrl(DeviceViewHolder.getIcon(holder),
                    IconUrlHelper.getDeviceIconUrl(device.getProductId(), device.getDeviceId()));
            DeviceViewHolder.getText1(holder).setText(device.getDeviceName());

            //使用中等字体
            Typeface font = Typeface.create(getString(R.string.emui_text_font_family_medium), Typeface.NORMAL);
            DeviceViewHolder.getText1(holder).setTypeface(font);
            String status = "";
            // Both branches make the status view visible; online shows the online text in the
            // secondary text colour, anything else shows the offline text in red.
            if (device.isOnline()) {
                DeviceViewHolder.getText2(holder).setVisibility(View.VISIBLE);
                status = getString(R.string.IDS_plugin_devicelist_remote_state_online);
                DeviceViewHolder.getText2(holder).setTextColor(ContextCompat.getColor(mContext, R.color.emui_color_text_secondary));
            } else {
                DeviceViewHolder.getText2(holder).setVisibility(View.VISIBLE);
                status = getString(R.string.IDS_plugin_devicelist_remote_state_outline);
                DeviceViewHolder.getText2(holder).setTextColor(ContextCompat.getColor(mContext, R.color.emui_functional_red));
            }
            String roomName = "";
            // With the flag set, the third text gets the room name behind a separator, e.g. a room
            // "Kitchen" becomes " | Kitchen"; otherwise the view is hidden and gets an empty
            // string.
            if (showRoomName) {
                roomName = " | " + device.getRoomName();
                DeviceViewHolder.getText3(holder).setVisibility(View.VISIBLE);
            } else {
                DeviceViewHolder.getText3(holder).setVisibility(View.GONE);
            }

            DeviceViewHolder.getText2(holder).setText(status);
            DeviceViewHolder.getText3(holder).setText(roomName);
            // A new listener is set on every bind, so a recycled row always acts on the device it
            // now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    // Throttle.isThrottled filters rapid repeated taps before the removal notice
                    // is sent.
                    if (device != null && !Throttle.isThrottled()) {
                        DeviceOnlineUtil.notifyDeviceRemove(device.getDeviceId());
                    }
                    // The click is reported to the analytics instrumentation whether or not the
                    // notice was sent.
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        }

        @NonNull
        @Override
        public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, which the RecyclerView requires since
            // it attaches rows itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.environment_device_list_item, parent, false);
            return new DeviceViewHolder(view);
        }

        @Override
        public int getItemCount() {
            if (devices == null) {
                return 0;
            }
            return devices.size();
        }
    }

    /**
     * Looks up all four row views inside inner_layout, so the item layout must contain that
     * container with those ids.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public View innerLayout;
        public ImageView icon;
        public TextView text1;
        public TextView text2;
        public TextView text3;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            innerLayout = itemView.findViewById(R.id.inner_layout);
            icon = innerLayout.findViewById(R.id.hwlistpattern_icon);
            text1 = innerLayout.findViewById(R.id.hwlistpattern_text1);
            text2 = innerLayout.findViewById(R.id.hwlistpattern_text2);
            text3 = innerLayout.findViewById(R.id.hwlistpattern_text3);
        }

        /**
         * Static accessors the adapter uses to reach the cached row views.
         */
        public static ImageView getIcon(DeviceViewHolder holder) {
            return holder.icon;
        }

        public static TextView getText1(DeviceViewHolder holder) {
            return holder.text1;
        }

        public static TextView getText2(DeviceViewHolder holder) {
            return holder.text2;
        }

        public static TextView getText3(DeviceViewHolder holder) {
            return holder.text3;
        }
    }
}
