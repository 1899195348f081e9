/*
 * Shows a RecyclerView list of device entities as addable rows. Each row shows the device icon,
 * chosen by product ID, and the device name with its status in parentheses. The add button is
 * dimmed when the device is offline. The caller fills the public mDataList and sets addListener. A
 * tap on add is debounced through the static ClickGuard.sLastClickTime, which
 * DeviceAddedItemAdapter also writes. The tap reaches onAdd only for an online device; otherwise
 * it shows a toast.
 */
package com.huawei.smarthome.mine.securityguard.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加的设备列表的适配器
 *
 */
public class DeviceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = DeviceItemAdapter.class.getSimpleName();

    /**
     * 添加安防设备列表实体类
     */
    public List<AiLifeDeviceEntity> mDataList = new ArrayList<>(10);
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 添加安防设备回调函数
     */
    public OnAddClickListener addListener;

    /**
     * DeviceItemAdapter
     *
     * @param context context
     */
    public DeviceItemAdapter(@NonNull Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            return null;
        }
        // Inflates the row with attachToRoot false, because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.security_guard_device_list_item, parent, false);
        return new DeviceItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof DeviceItemViewHolder)) {
            return;
        }

        // Out-of-range positions bind nothing. Null entries and entries without device info leave
        // the row blank with no add action.
        if (position >= 0 && position < mDataList.size()) {
            // The entity is final so the click listener captures the same object that this row
            // displays.
            final AiLifeDeviceEntity deviceEntity = mDataList.get(position);
            if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
                DeviceItemViewHolder emptyHolder = (DeviceItemViewHolder) holder;
                emptyHolder.mIcon.setImageDrawable(null);
                emptyHolder.descriptionView.setText("");
                emptyHolder.addButton.setOnClickListener(null);
                return;
            }
            DeviceItemViewHolder deviceItemViewHolder = (DeviceItemViewHolder)holder;
            DeviceImageHelper.setDeviceIcon(mContext, deviceItemViewHolder.mIcon, deviceEntity.getDeviceInfo().getProductId());

            // For example, the name "Lamp" with status "S" shows "Lamp(S)". A null or empty status
            // shows "Lamp" alone, because TextUtils.isEmpty treats null as empty.
            String status = DeviceInfoUtils.getStatus(deviceEntity);
            String descriptionDeviceName = deviceEntity.getDeviceName();
            if (!TextUtils.isEmpty(status)) {
                descriptionDeviceName = descriptionDeviceName + "(" + status + ")";
            }
            deviceItemViewHolder.descriptionView.setText(descriptionDeviceName);
            // An offline device only dims the button to half opacity and keeps it clickable. Both
            // branches set the alpha, so a recycled row doesn't keep the previous device's
            // opacity.
            if (!DeviceInfoUtils.isOnline(deviceEntity)) {
                deviceItemViewHolder.addButton.setAlpha(0.5F);
            } else {
                deviceItemViewHolder.addButton.setAlpha(1.0F);
            }
            // The listener is replaced on every bind, so a recycled row never adds the device it
            // showed before.
            deviceItemViewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long currentTime = System.currentTimeMillis();
                    // The timestamp is shared with DeviceAddedItemAdapter, so a tap here within
                    // 600 ms of an accepted delete tap there is ignored too.
                    long interval = currentTime - ClickGuard.sLastClickTime;
                    // 600毫秒内的重复点击不处理
                    if (interval > 0L && interval < 600L) {
                        return;
                    }
                    // Only accepted taps move the timestamp, and it is set before the online
                    // check, so even a tap on an offline device starts a new 600 ms window.
                    ClickGuard.sLastClickTime = currentTime;
                    // The online state is checked again when the button is tapped, using the
                    // captured entity, not the state seen at bind time.
                    if (!DeviceInfoUtils.isOnline(deviceEntity)) {
                        ToastUtil.showToast(R.string.security_guard_add_offline_device_toast);
                        return;
                    }
                    if (null != addListener) {
                        // The callback receives the same entity object that is held in mDataList,
                        // not a copy.
                        addListener.onAdd(deviceEntity);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    final class DeviceItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView descriptionView;
        HwButton addButton;

        DeviceItemViewHolder(View itemView) {
            super(itemView);
            this.mIcon = (ImageView)itemView.findViewById(R.id.device_icon);
            this.descriptionView = (TextView)itemView.findViewById(R.id.device_description);
            this.addButton = (HwButton) itemView.findViewById(R.id.device_add);
        }
    }

    /**
     * 定义设备添加回调函数接口
     *
     */
    public interface OnAddClickListener {
        /**
         *  设备添加回调函数
         *
         * @param deviceEntity 设备信息实体类
         */
        void onAdd(AiLifeDeviceEntity deviceEntity);
    }
}
