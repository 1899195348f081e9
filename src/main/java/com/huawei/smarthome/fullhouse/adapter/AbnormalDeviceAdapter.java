/*
 * Feeds a RecyclerView with FailureDevice entries, one row per entry, each showing a product icon,
 * a product name and a serial number. The activity given to the constructor supplies the
 * LayoutInflater for every row. The list is held by reference rather than copied, so changes to it
 * appear only after the caller notifies the adapter.
 */
package com.huawei.smarthome.fullhouse.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.IconUrlHelper;
import cafebabe.LogUtil4;
import cafebabe.PicassoImageLoader;

import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.deviceadd.entity.FailureDevice;
import com.huawei.smarthome.operation.R;

import java.util.List;

/**
 * 异常设备页面的Adapter
 */
public class AbnormalDeviceAdapter extends RecyclerView.Adapter<AbnormalDeviceAdapter.DeviceViewHolder> {
    public static final String TAG = AbnormalDeviceAdapter.class.getSimpleName();
    public List<FailureDevice> devices;
    public Activity activity;
    public View itemView;

    /**
     * 设备列表的viewHolder类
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
            icon = (ImageView) innerLayout.findViewById(R.id.hwlistpattern_icon);
            text1 = (TextView) innerLayout.findViewById(R.id.hwlistpattern_text1);
            text2 = (TextView) innerLayout.findViewById(R.id.hwlistpattern_text2);
            text3 = (TextView) innerLayout.findViewById(R.id.hwlistpattern_text3);
        }

        public static ImageView getIcon(DeviceViewHolder holder) {
            return holder.icon;
        }

        public static TextView getText1(DeviceViewHolder holder) {
            return holder.text1;
        }

        public static TextView getText2(DeviceViewHolder holder) {
            return holder.text2;
        }
    }

    public AbnormalDeviceAdapter(Activity activity, List<FailureDevice> deviceList) {
        this.activity = activity;
        this.devices = deviceList;
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder deviceViewHolder, int position) {
        LogUtil4.infoWithFile(true, TAG, "onBindViewHolder position=", position);
        // A null list or a position outside 0..size-1 ends the bind without touching the row, so a
        // recycled holder keeps whatever it showed before.
        if (devices == null || position < 0 || position >= devices.size()) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder data is null");
            return;
        }
        FailureDevice failureDevice = devices.get(position);
        // A null entry is skipped in the same way, leaving the row's earlier contents in place.
        if (failureDevice == null) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder failureDevice is null");
            return;
        }
        String productId = failureDevice.getProductId();
        LogUtil4.infoWithFile(true, TAG, "onBindViewHolder productId=", productId);
        // The icon URL and the display name both come from the product id alone, and the serial
        // number is shown after an "SN: " prefix.
        PicassoImageLoader.setImageByUrl(DeviceViewHolder.getIcon(deviceViewHolder), IconUrlHelper.getIconUrl(productId));
        DeviceViewHolder.getText1(deviceViewHolder).setText(DeviceInfoUtils.getDeviceNameByProductId(productId));
        DeviceViewHolder.getText2(deviceViewHolder).setText("SN: " + failureDevice.getSn());

    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LogUtil4.infoWithFile(true, TAG, "onCreateViewHolder");
        // attachToRoot is false because RecyclerView attaches the row itself. The itemView field
        // is overwritten on every call, so it holds only the most recently created row.
        itemView = LayoutInflater.from(activity).inflate(R.layout.layout_abnormal_device, viewGroup, false);
        return new DeviceViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which matches the null check in onBindViewHolder.
        if (devices == null) {
            return 0;
        }
        return devices.size();
    }
}
