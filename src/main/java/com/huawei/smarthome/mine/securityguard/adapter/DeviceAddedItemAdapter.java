/*
 * Shows a RecyclerView list of device IDs and resolves each ID to a device entity when its row is
 * bound, so each row shows that device's icon and name. The caller fills the public mDataList and
 * sets deleteListener. A tap on a row's delete button is debounced through the static
 * ClickGuard.sLastClickTime, which other code, such as DeviceItemAdapter, also writes. An offline
 * device shows a toast instead of reaching onDelete.
 */
package com.huawei.smarthome.mine.securityguard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ClickGuard;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceUtil;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 已添加设备列表的适配器
 */
public class DeviceAddedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = DeviceAddedItemAdapter.class.getSimpleName();

    /**
     * 已添加设备ID列表
     */
    public List<String> mDataList = new ArrayList<>(10);
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 删除安防设备回调函数
     */
    public OnDeleteClickListener deleteListener;

    /**
     * DeviceAddedItemAdapter
     *
     * @param context context
     */
    public DeviceAddedItemAdapter(@NonNull Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            return null;
        }
        // Inflates the row with attachToRoot false, because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.security_guard_device_added_list_item, parent, false);
        return new DeviceAddedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof DeviceAddedViewHolder)) {
            return;
        }

        // Any position outside 0..size-1 binds nothing, so the row keeps whatever content it had
        // before.
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        // The ID is final because the click listener below captures the ID this row had at bind
        // time.
        final String deviceId = mDataList.get(position);
        // If no entity or device info is found for the ID, the row is cleared.
        final AiLifeDeviceEntity deviceEntity = DeviceUtil.getDeviceEntity(deviceId);
        DeviceAddedViewHolder deviceAddedViewHolder = (DeviceAddedViewHolder)holder;
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            deviceAddedViewHolder.mIcon.setImageDrawable(null);
            deviceAddedViewHolder.descriptionView.setText("");
            deviceAddedViewHolder.deleteButton.setOnClickListener(null);
            return;
        }
        // The icon is chosen by the product ID from the device info, not by the device ID.
        DeviceImageHelper.setDeviceIcon(mContext, deviceAddedViewHolder.mIcon, deviceEntity.getDeviceInfo().getProductId());

        deviceAddedViewHolder.descriptionView.setText(deviceEntity.getDeviceName());
        // A new listener is set on every bind, so a recycled row never calls back with the
        // previous device's ID.
        deviceAddedViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // For example, if the last accepted tap was at 1000 ms, a tap at 1400 ms gives 400
                // and is ignored, while a tap at 1700 ms gives 700 and is handled. A zero or
                // negative interval, such as after the clock moved back, is also handled.
                long interval = currentTime - ClickGuard.sLastClickTime;
                // 600毫秒内的重复点击不处理
                if (interval > 0L && interval < 600L) {
                    return;
                }
                // Only accepted taps move the shared timestamp, so ignored taps never extend the
                // window. The timestamp is set before the online check, so a tap on an offline
                // device still starts a new window.
                ClickGuard.sLastClickTime = currentTime;
                if (!DeviceInfoUtils.isOnline(deviceEntity)) {
                    ToastUtil.showToast(R.string.security_guard_delete_offline_device_toast);
                    return;
                }
                // With no listener set, an accepted tap on an online device has no effect.
                if (null != deleteListener) {
                    deleteListener.onDelete(deviceId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Looks up the three views once per holder so that binding does not search the layout again.
     */
    final class DeviceAddedViewHolder extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView descriptionView;
        FrameLayout deleteButton;

        DeviceAddedViewHolder(View itemView) {
            super(itemView);
            this.mIcon = (ImageView)itemView.findViewById(R.id.device_icon);
            this.descriptionView = (TextView)itemView.findViewById(R.id.device_description);
            this.deleteButton = (FrameLayout) itemView.findViewById(R.id.rl_delete);
        }
    }

    /**
     *  定义设备删除回调函数接口
     */
    public interface OnDeleteClickListener {
        /**
         * 删除安防设备插件回调函数
         *
         * @param deviceId 设备ID
         */
        void onDelete(String deviceId);
    }
}
