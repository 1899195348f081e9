/*
 * Shows one device image per entry of a list of IndexDevCtrlDetailsBean. For each bound row it
 * checks that the bean has both a device ID and a product ID. It then asks the DeviceUri from
 * DeviceManager2 for the online image address of that pair and passes the address to
 * PicassoImageLoader to load into the row's HwImageView. A row whose data fails a check keeps the
 * image its recycled view already showed.
 */
package com.huawei.smarthome.homeskill.index.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceUri;
import cafebabe.Logger3;
import cafebabe.PicassoImageLoader;
import cafebabe.DeviceManager2;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.index.entity.IndexDevCtrlDetailsBean;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;

import java.util.List;

/**
 * 主页场景设备列表适配器
 *
 */
public class IndexScenarioDevicesAdapter extends RecyclerView.Adapter<IndexScenarioDevicesAdapter.ViewHolder> {
    private static final String TAG = "IndexScenarioDevicesAdapter";

    private Context context;

    /**
     * A null list counts as zero items in getItemCount.
     */
    private List<IndexDevCtrlDetailsBean> deviceList;

    /**
     * 绑定视图
     *
     * @param viewHolder ViewHolder
     * @param position 索引
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // deviceList is never assigned in this class, so this size check depends on it being set
        // elsewhere before binding.
        if (viewHolder == null || position < 0 || position >= deviceList.size()) {
            Logger3.info(true, TAG, "onBindViewHolder param error");
            return;
        }
        IndexDevCtrlDetailsBean deviceBean = deviceList.get(position);
        // Both IDs are needed because the image address is built from the product ID and the
        // device ID together.
        if (deviceBean == null || TextUtils.isEmpty(deviceBean.getDevId())
            || TextUtils.isEmpty(deviceBean.getProdId())) {
            Logger3.info(true, TAG, "onBindViewHolder data error");
            return;
        }
        HwImageView imageView = viewHolder.getDeviceImage();
        if (imageView != null) {
            // The DeviceUri is fetched again on every bind instead of being stored. When it is
            // null, the bind stops and the image is left unchanged.
            DeviceUri deviceUri = DeviceManager2.getInstance().getDeviceUri();
            if (deviceUri == null) {
                Logger3.info(true, TAG, "onBindViewHolder deviceUri is null");
                return;
            }
            String deviceImageUrl = deviceUri.getOnlineDeviceUri(deviceBean.getProdId(), deviceBean.getDevId());
            PicassoImageLoader.setImageByUrl(imageView, deviceImageUrl);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Logger3.info(true, TAG, "onCreateViewHolder parent null");
            return null;
        }
        // Inflation uses the parent's context, so the adapter's context field need not be set
        // before holders are created.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.index_main_scenario_devices_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the RecyclerView can query the count before any list exists.
        return deviceList == null ? 0 : deviceList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private HwImageView deviceImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // With a null view, deviceImage stays null, and onBindViewHolder skips loading when
            // the image view is null.
            if (itemView == null) {
                Logger3.info(true, TAG, "ViewHolder itemView null");
                return;
            }
            // Looked up once per holder, so binds reuse the reference instead of searching the
            // view tree each time.
            deviceImage = itemView.findViewById(R.id.device_image);
        }

        public HwImageView getDeviceImage() {
            return deviceImage;
        }
    }
}
