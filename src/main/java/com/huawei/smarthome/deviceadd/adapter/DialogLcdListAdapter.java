/*
 * RecyclerView adapter for a single-choice list of LCD devices shown as radio buttons, each
 * labelled with the device name and room name. The adapter stores only the chosen index. A tap
 * reports the row's position to the registered DeviceChoiceListener but does not change
 * choicePosition itself. Some caller must therefore pass the choice to setChoicePosition, which
 * stores it and redraws every row so only the matching radio button is checked.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * LCD设备选择列表的适配器.
 */
public class DialogLcdListAdapter extends RecyclerView.Adapter<DialogLcdListAdapter.DeviceChoiceHolder> {
    /**
     * 列表里面的设备.
     */
    public List<AiLifeDeviceEntity> entities = new ArrayList<>();

    /**
     * 当前选择监听器.
     */
    public DeviceChoiceListener listener;

    /**
     * 当前选中的位置.
     */
    public int choicePosition = 0;

    /**
     * 构造函数.
     *
     * @param list Device list.
     */
    public DialogLcdListAdapter(List<AiLifeDeviceEntity> list) {
        // The given list is copied into entities, so later changes to the caller's list are not
        // seen; null leaves the adapter empty.
        if (list != null) {
            entities.clear();
            entities.addAll(list);
        }
    }

    /**
     * 获取当前选中的位置.
     *
     * @return 当前选中的位置
     */
    public int getChoicePosition() {
        // The value starts at 0, so the first row is shown as chosen before any call to
        // setChoicePosition.
        return choicePosition;
    }

    /**
     * 设备选择点击监听器.
     */
    public interface DeviceChoiceListener {
        /**
         * 设备选中回调.
         *
         * @param position 设备位置
         */
        void onItemSelected(int position);
    }

    /**
     * 设备列表条目视图holder.
     */
    public static class DeviceChoiceHolder extends RecyclerView.ViewHolder {
        public HwTextView roomNameView;

        public HwRadioButton choiceButton;

        public DeviceChoiceHolder(@NonNull View itemView) {
            super(itemView);
            roomNameView = itemView.findViewById(R.id.device_room_name);
            choiceButton = itemView.findViewById(R.id.lcd_device_choice);
        }
    }

    @NonNull
    @Override
    public DeviceChoiceHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
        // Rows are inflated with the application context rather than the parent's context, so
        // their styling comes from the application context's theme.
        Context context = AppGlobals.getAppContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_lcd_list_item, parent, false);
        return new DeviceChoiceHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceChoiceHolder holder,
        int position) {
        // An out-of-range position or a null entry skips binding and leaves the recycled row as it
        // was.
        if (position < 0 || position >= entities.size()) {
            return;
        }
        AiLifeDeviceEntity deviceEntity = entities.get(position);
        if (deviceEntity == null) {
            return;
        }
        holder.choiceButton.setChecked(choicePosition == position);

        String deviceName = deviceEntity.getDeviceName();
        String roomName = deviceEntity.getRoomName();
        // For example, device "Lamp" in room "Bedroom" shows "Lamp | Bedroom"; a null room name is
        // concatenated as the text "null".
        String mergedName = deviceName + " | " + roomName;
        holder.roomNameView.setText(mergedName);
        // The listener is attached to the radio button only, not to the whole row.
        holder.choiceButton.setOnClickListener(
            (view) -> onItemClick(holder, view));
    }

    /**
     * 控制点击事件.
     *
     * @param holder holder
     * @param view 被点击的视图
     */
    @HAInstrumented
    public final void onItemClick(DeviceChoiceHolder holder, View view) {
        if (listener != null) {
            // Reads the holder's adapter position at click time rather than the bound position;
            // this is RecyclerView.NO_POSITION (-1) if the item is no longer bound.
            listener.onItemSelected(holder.getBindingAdapterPosition());
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * 设置用户当前选择.
     *
     * @param position 当前选择
     */
    public void setChoicePosition(int position) {
        // No range check is made; a value outside the list is stored and leaves every radio button
        // unchecked after the redraw.
        choicePosition = position;
        notifyDataSetChanged();
    }

    /**
     * 设置设备选择回调.
     *
     * @param listener 选择回调
     */
    public void setDeviceChoiceListener(DeviceChoiceListener listener) {
        // Replaces any earlier listener; null stops click reporting, though clicks are still
        // recorded for analytics.
        this.listener = listener;
    }
}
