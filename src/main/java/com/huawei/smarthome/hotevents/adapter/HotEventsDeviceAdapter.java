/*
 * Lists the devices linked to one hot event, each row showing a cloud-hosted icon and a name, and
 * opens the row's link when tapped. The constructor copies the device list and keeps the activity
 * and the event detail; if any argument is null it stops early and leaves the list empty, so no
 * row is ever bound. When tapped, a row either opens a Vmall product page or goes through the
 * deep-link handler, depending on its urlType. It then reports the click with the event's id, name
 * and status.
 */
package com.huawei.smarthome.hotevents.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.BiReportHelper;
import cafebabe.DeepLinkHandler;
import cafebabe.LogUtil;
import cafebabe.PicassoImageLoader;
import cafebabe.StringUtil;
import cafebabe.Throttle;

import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.hotevents.bean.HotEventsDetailBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import cafebabe.AppGlobals;

public class HotEventsDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final String TAG = HotEventsAdapter.class.getSimpleName();
    private List<DeviceItemBean> deviceList;
    private Activity activity;
    private HotEventsDetailBean detailBean;

    public HotEventsDeviceAdapter(List<DeviceItemBean> deviceList, Activity activity, HotEventsDetailBean bean) {
        // Created before the null checks so deviceList is never null and getItemCount gives 0 when
        // construction stopped early; rows, and with them the click handlers that read activity
        // and detailBean, exist only after all three arguments were accepted.
        this.deviceList = new ArrayList<>(10);
        if (deviceList == null) {
            LogUtil.warn(true, TAG, "HotEventsDeviceAdapter create error,list is null!");
            return;
        }
        if (activity == null) {
            LogUtil.warn(true, TAG, "HotEventsDeviceAdapter create error,activity is null!");
            return;
        }
        if (bean == null) {
            LogUtil.warn(true, TAG, "HotEventsDeviceAdapter create error,hotEventDetailBean is null!");
            return;
        }
        this.activity = activity;
        this.deviceList.clear();
        // Copies the entries, so later changes to the caller's list do not reach the adapter.
        this.deviceList.addAll(deviceList);
        this.detailBean = bean;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            LogUtil.warn(true, TAG, "onCreateViewHolder error,parent is null!");
            return null;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_events_device_item_layout, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (deviceList == null) {
            return 0;
        }
        return deviceList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (deviceList.isEmpty() || position >= deviceList.size()) {
            LogUtil.warn(true, TAG, "onBindViewHolder error,mDeviceList is null!");
            return;
        }
        if (!(holder instanceof DeviceViewHolder)) {
            return;
        }
        DeviceViewHolder  viewHolder = (DeviceViewHolder) holder;
        final DeviceItemBean item = deviceList.get(position);
        if (item == null) {
            return;
        }
        viewHolder.setIcon(item);
        // A fresh listener is set on each bind so the click uses the item now at this position,
        // not the one a recycled view showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Throttle.isThrottled()) {
                    LogUtil.warn(true, TAG, "item fast click");
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(activity)) {
                    ToastUtil.showBottomToastById(R.string.h5_network_error);
                    return;
                }
                if (activity == null) {
                    return;
                }
                // The null-safe comparison sends a null urlType to the deep-link branch.
                if (StringUtil.equalsNullSafe("hotevent_vmall", item.getUrlType())) {
                    JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(activity, item.getUrl());
                } else {
                    // Clears the global first-deep-link flag before dispatch; the device id goes
                    // to the handler along with the url.
                    AppGlobals.setIsFirstDeepLink(false);
                    DeepLinkHandler.getInstance().dealWithAction(activity, item.getUrl(), item.getDeviceId());
                }
                Map<String, String> maps = new HashMap<>();
                maps.put("activity_id", detailBean.getActivityId());
                maps.put("activity_name", detailBean.getActivityName());
                maps.put("activity_status", detailBean.getActivityStatus());
                // The click is reported after navigation, whichever branch ran; 4 and "link" are
                // passed as given, with the item's url and product id.
                BiReportHelper.reportEventDetailClick(maps, 4, "link", item.getUrl(), item.getProductId());
            }
        });
        // Only the last row hides its divider; every other row sets it back to visible, so a
        // recycled view does not keep it hidden.
        if (position == getItemCount() - 1) {
            viewHolder.hideDivider();
        } else if (viewHolder.divider != null) {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        viewHolder.name.setText(item.getName());
    }

    /**
     * The divider may be absent from the layout, so both places that touch it, hideDivider and
     * onBindViewHolder, check it for null first.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView  name;
        private View divider;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            icon =  itemView.findViewById(R.id.device_icon);
            name =  itemView.findViewById(R.id.device_name);
            divider = itemView.findViewById(R.id.divider);
        }

        /**
         * Hide Divider
         */
        public void hideDivider() {
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        }

        /**
         * The icon URL is the cloud root path followed by the icon path that HomeDataBaseApi maps
         * to the item's product id.
         */
        public void setIcon(DeviceItemBean item) {
            if (item == null) {
                return;
            }
            String imagePath = IotHostManager.getInstance().getCloudUrlRootPath() + HomeDataBaseApi.getDeviceIdIconMap().get(item.getProductId());
            PicassoImageLoader.setImageByUrl(icon, imagePath);
        }
    }

    /**
     * Data for one device row: url and urlType choose the tap target, deviceId goes to the
     * deep-link handler, productId selects the icon and is sent in the click report, and name is
     * the row label.
     */
    public static class DeviceItemBean {
        private String url;
        private String urlType;
        private String deviceId;
        private String productId;
        private String name;

        public String getUrl() {
            return url;
        }

        public String getUrlType() {
            return urlType;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
