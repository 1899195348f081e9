/*
 * Lists the security-center hub devices for a selection dialog. Each row shows the device name, a
 * "room|status" summary and a radio button that is checked when the device id matches the hub id
 * HubDeviceManager returns from local storage. Tapping a row that is not offline stores its id as
 * the selected hub, marks every row for rebinding so the radio buttons follow the choice, and then
 * reports the id to OnHubSelectListener. The device list is read once in the constructor and never
 * refreshed afterwards.
 */
package com.huawei.smarthome.laboratory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceUtils4;
import cafebabe.HubDeviceManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.laboratory.R;
import com.huawei.uikit.hwradiobutton.widget.HwRadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择hub设备的适配器
 *
 */
public class SelectHubDialogAdapter extends RecyclerView.Adapter<SelectHubDialogAdapter.SelectHubViewHolder> {
    public List<AiLifeDeviceEntity> entities = new ArrayList<>();

    public Context context;

    public OnHubSelectListener listener;

    public SelectHubDialogAdapter(@NonNull Context context, OnHubSelectListener listener) {
        this.entities.addAll(DeviceUtils4.getSecurityCenterDevice());
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SelectHubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.emui_list_twoline_with_right_radio_button, parent, false);
        return new SelectHubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectHubViewHolder holder, int position) {
        // A position beyond the snapshot taken at construction leaves the row unbound.
        if (position >= entities.size()) {
            return;
        }
        AiLifeDeviceEntity entity = entities.get(position);
        if (entity == null) {
            return;
        }
        holder.titleText.setText(entity.getDeviceName());
        // Example: room "Living room" with an online device gives "Living room|" followed by the
        // control_online text.
        String summaryText = entity.getRoomName() + "|" + getStatusText(entity);
        holder.summaryText.setText(summaryText);
        String selectHubDeviceIdFromLocal = HubDeviceManager.getInstance().getHubDeviceIdFromLocal();
        // TextUtils.equals treats two nulls as equal and one null against a value as unequal.
        boolean dialogDidChecked = TextUtils.equals(selectHubDeviceIdFromLocal, entity.getDeviceId());
        holder.radioButton.setChecked(dialogDidChecked);

        // Only devices whose status is not "offline" get a click listener and full opacity.
        // Offline rows are drawn at half opacity with their click listener removed.
        if (!"offline".equals(entity.getStatus())) {
            // Alpha and listener are set in both branches because a recycled holder may still
            // carry the other state from an earlier row.
            holder.itemView.setAlpha(1);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    HubDeviceManager.getInstance().setSelectedHubDeviceId(entity.getDeviceId());
                    // Every row is marked for rebinding so each radio button compares again with
                    // the stored hub id; the listener is called afterwards with the same id.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onHubSelected(entity.getDeviceId());
                    }
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        } else {
            holder.itemView.setAlpha(0.5f);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public final String getStatusText(AiLifeDeviceEntity entity) {
        String status;
        // Only the exact status "offline" gives the offline text; any other value, null included,
        // is shown as online.
        if ("offline".equals(entity.getStatus())) {
            status = context.getString(R.string.control_offline);
        } else {
            status = context.getString(R.string.control_online);
        }
        return status;
    }

    /**
     * 设备选择监听
     *
     */
    public interface OnHubSelectListener {
        void onHubSelected(String haDeviceId);
    }

    public class SelectHubViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView summaryText;
        public HwRadioButton radioButton;
        public SelectHubViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text);
            summaryText = itemView.findViewById(R.id.summary);
            radioButton = itemView.findViewById(R.id.item_selector);
        }
    }
}
