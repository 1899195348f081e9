/*
 * Shows one row per online bridge device, with only its name as text. The name colour is picked by
 * the current dark-mode state each time a row is bound. Tapping the name passes that bridge's
 * AiLifeDeviceEntity to the registered OnlineBridgeItemClickListener. The list is held by
 * reference as given to the constructor.
 */
package com.huawei.smarthome.deviceadd.subdevice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DarkModeUtil2;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.List;

/**
 * 在线桥设备列表的适配器，将在线桥数据渲染进UI上
 *
 */
public class OnlineBridgeListAdapter extends RecyclerView.Adapter<OnlineBridgeListAdapter.BridgeViewHolder> {
    private final static String LOG_TAG = OnlineBridgeListAdapter.class.getSimpleName();

    private List<AiLifeDeviceEntity> bridgeList;

    /**
     * 在线桥设备项点击事件监听
     */
    private OnlineBridgeItemClickListener itemClickListener;

    public OnlineBridgeListAdapter(List<AiLifeDeviceEntity> bridgeList) {
        // The list is not copied, so later changes to it appear only after the caller notifies the
        // adapter; a null list gives zero rows.
        this.bridgeList = bridgeList;
    }

    @Override
    public BridgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When parent is null, no view is inflated and null is returned.
        if (parent == null) {
            Logger4.errorWithFile(true, LOG_TAG, "parent is null");
            return null;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.layout_online_bridge_item, parent, false);
        return new BridgeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BridgeViewHolder holder, int position) {
        if (holder == null) {
            Logger4.errorWithFile(true, LOG_TAG, "holder is null");
            return;
        }
        // Each failed guard logs and returns, leaving the holder's text unchanged.
        if (position < 0 || position >= getItemCount()) {
            Logger4.errorWithFile(true, LOG_TAG, "position out of range");
            return;
        }
        if (bridgeList == null || bridgeList.isEmpty()) {
            Logger4.errorWithFile(true, LOG_TAG, "mOnlineBridgeList is null");
            return;
        }

        // Declared final so the anonymous click listener below captures this position's entity.
        final AiLifeDeviceEntity device = bridgeList.get(position);

        if (device != null) {
            holder.getTextView().setText(device.getDeviceName());
            // The colour is re-read on every bind, so rows that are rebound after a mode change
            // pick up the matching colour.
            if (DarkModeUtil2.isDarkMode()) {
                holder.getTextView().setTextColor(AppGlobals.getColor(R.color.scene_list_text_color));
            } else {
                holder.getTextView().setTextColor(AppGlobals.getColor(R.color.dialog_text_color));
            }
            // The listener is set on the text view rather than the whole row, and it is replaced
            // on each bind.
            holder.getTextView().setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View view) {
                    // Passes the entity bound at this position, then records the click through the
                    // instrumentation call.
                    itemClickListener.onItemClick(device);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (bridgeList == null) ? 0 : bridgeList.size();
    }

    /**
     * 设置在线桥设备项点击事件监听
     *
     * @param itemClickListener 在线桥设备项点击事件监听
     */
    public void setOnlineBridgeListItemClickListener(OnlineBridgeItemClickListener itemClickListener) {
        // A null argument is ignored, keeping any listener set before.
        if (itemClickListener != null) {
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * 在线桥设备视图层定义
     *
     */
    public class BridgeViewHolder extends RecyclerView.ViewHolder {
        private TextView bridgeNameText;

        public BridgeViewHolder(View view) {
            super(view);
            bridgeNameText = view.findViewById(R.id.item_online_bridge_text);
        }

        public TextView getTextView() {
            return bridgeNameText;
        }
    }

    /**
     * 在线桥设备项点击事件监听定义
     *
     */
    public interface OnlineBridgeItemClickListener {
        /**
         * 设备项点击触发
         *
         * @param onlineBridgeItem 选中设备数据
         */
        void onItemClick(AiLifeDeviceEntity onlineBridgeItem);
    }
}
