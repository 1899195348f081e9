/*
 * Lists devices offered for repair, one row each with an image, a name, a repair-action text and a
 * checkbox. The constructor copies the given entries into the adapter's own list, so later changes
 * to the caller's list do not reach the adapter. The entry objects themselves are shared, though.
 * Toggling a row's checkbox writes the new state back into that entry's flag, so the caller can
 * read the user's choices from the same objects.
 */
package com.huawei.smarthome.diagnose.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DebugLogger;
import cafebabe.DeviceImageHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.diagnose.bean.DisplayDeviceInfoData;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备修复适配器
 */
public class DeviceRepairAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "DeviceRepairAdapter";
    public Context context;
    /**
     * Holds only references: the rows and the caller share the same DisplayDeviceInfoData objects.
     */
    public List<DisplayDeviceInfoData> devices = new ArrayList<>(10);

    public DeviceRepairAdapter(Context context, List<DisplayDeviceInfoData> devices) {
        this.context = context;
        if (devices != null){
            this.devices.clear();
            this.devices.addAll(devices);
        }
    }

    /**
     * Fills a recycled holder from one entry. The state is restored first, with no listener
     * attached, and the write-back listener is attached only at the end.
     */
    public final void bindItem(RepairViewHolder viewHolder, DisplayDeviceInfoData itemInfo, int position) {
        // 复用的item可能仍绑定着上一个数据的监听，先解除以免误改其选中状态
        viewHolder.getCheckBox().setOnCheckedChangeListener(null);
        // Runs while no listener is attached, so restoring the saved state does not write back
        // into any entry.
        viewHolder.getCheckBox().setChecked(itemInfo.getIsCheckBoxSelect());
        viewHolder.getNameView().setText(itemInfo.getDeviceName());
        // An empty repair action clears the description text.
        if (!TextUtils.isEmpty(itemInfo.getRepairActions())){
            viewHolder.getDescView().setText(itemInfo.getRepairActions());
        } else {
            viewHolder.getDescView().setText("");
        }
        DeviceImageHelper.setImageByUrlDefault(viewHolder.getImageView(),
            DeviceUriCommUtils.getOnlineDeviceUri(itemInfo.getProductId(), itemInfo.getDeviceId()));
        // Reset to visible first, because a recycled holder may have last shown the final row,
        // where the line was hidden.
        viewHolder.getDivideLine().setVisibility(View.VISIBLE);
        // With 3 devices, only position 2 hides its divider.
        if (position == devices.size() - 1) { // 最后一个item不需要分割线
            viewHolder.getDivideLine().setVisibility(View.GONE);
        }
        // This new listener captures this bind's itemInfo, so only user toggles on this row change
        // this entry's flag.
        viewHolder.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                itemInfo.setIsCheckBoxSelect(isChecked);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder itemView, int viewPos) {
        // An out-of-range position is logged and the holder is left as it was.
        if (viewPos < 0 || viewPos >= devices.size()) {
            DebugLogger.infoWithFlag(true, TAG, "onBindViewHolder param error");
            return;
        }
        DisplayDeviceInfoData itemInfo = devices.get(viewPos);
        if (itemInfo == null) {
            DebugLogger.infoWithFlag(true, TAG, "onBindViewHolder entry null");
            return;
        }
        if (itemView instanceof RepairViewHolder) {
            RepairViewHolder viewHolder = (RepairViewHolder) itemView;
            bindItem(viewHolder, itemInfo, viewPos);
        } else {
            DebugLogger.infoWithFlag(true, TAG, "onBindViewHolder viewHolder instanceof error");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.diagnose_device_repair_item, parent, false);
        return new RepairViewHolder(itemView);
    }

    /**
     * Looks up the row's child views once per holder, so binding does not repeat findViewById.
     */
    public static class RepairViewHolder extends RecyclerView.ViewHolder {
        public HwImageView imageView; // 设备图片
        public HwTextView nameView; // 设备名称
        public HwTextView descView; // 描述
        public HwCheckBox checkBox; // 选择框
        public View divideLine; // 分割线

        public RepairViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.diagnose_device_repair_image);
            nameView = itemView.findViewById(R.id.diagnose_device_repair_name);
            descView = itemView.findViewById(R.id.diagnose_device_repair_desc);
            checkBox = itemView.findViewById(R.id.device_repair_check);
            divideLine = itemView.findViewById(R.id.device_repair_divide_line);
        }

        public HwCheckBox getCheckBox() {
            return checkBox;
        }

        public HwTextView getNameView() {
            return nameView;
        }

        public HwTextView getDescView() {
            return descView;
        }

        public HwImageView getImageView() {
            return imageView;
        }

        public View getDivideLine() {
            return divideLine;
        }
    }
}
