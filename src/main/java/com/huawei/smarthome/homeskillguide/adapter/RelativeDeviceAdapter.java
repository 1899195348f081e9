/*
 * Shows a list of device ids in a RecyclerView, filling each row's name, icon, smart-select label
 * and divider from the MainHelpEntity looked up for that id, and passing row taps to an
 * ItemClickListener. onBindViewHolder resolves the id through getDeviceId. bindDeviceInfo then
 * fills the row, or clears it when no entity exists, and bindItemClickListener attaches the tap
 * handler. The id list is kept by reference, not copied, so getItemCount and the last-row divider
 * rule follow the caller's list as it is at bind time.
 */
package com.huawei.smarthome.homeskillguide.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger4;
import cafebabe.PicassoImageLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

public class RelativeDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = RelativeDeviceAdapter.class.getSimpleName();
    public List<String> deviceIds;
    public ItemClickListener itemClickListener;
    /**
     * The context is only null-checked, never stored; if either argument is null, deviceIds stays
     * null, so getItemCount reports 0 and no row is bound.
     */
    public RelativeDeviceAdapter(@NonNull Context context, List<String> relatedDeviceBeanList) {
        if (context == null || relatedDeviceBeanList == null) {
            Logger4.warnWithFile(true, TAG, "RelativeDeviceAdapter mActivity == null || relatedDeviceBeanList == null");
            return;
        }
        this.deviceIds = relatedDeviceBeanList;
    }

    /**
     * True only for the final index: with 3 ids, position 2 is last and loses its divider, while
     * positions 0 and 1 keep theirs; a null list gives false.
     */
    private boolean isLastItem(int position) {
        if (this.deviceIds != null && (position == (this.deviceIds.size() - 1))) {
            return true;
        }
        return false;
    }

    /**
     * A null result means the position is out of range or the list is unset, and onBindViewHolder
     * then leaves the row untouched.
     */
    public final String getDeviceId(int position) {
        if (deviceIds == null || position < 0 || position >= deviceIds.size()) {
            Logger4.warnWithFile(true, TAG, "mRelatedDeviceBeanList param error");
            return null;
        }
        return deviceIds.get(position);
    }
    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View deviceHolder = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.layout_related_device_list_item, parent, false);
        return new DeviceViewHolder(deviceHolder);
    }

    /**
     * Rows whose id has no MainHelpEntity are cleared, so a recycled holder does not keep its
     * previous name, icon or description.
     */
    public final void bindDeviceInfo(DeviceViewHolder holder, String deviceId, int position) {
        // The entity is looked up again on every bind, so a row reflects whatever
        // DeviceListManager holds at that moment.
        MainHelpEntity deviceInfo = DeviceListManager.getMainHelpEntity(deviceId);
        if (deviceInfo == null) {
            holder.name.setText("");
            PicassoImageLoader.cancelRequest(holder.icon);
            holder.icon.setImageDrawable(null);
            holder.smartSelectDescription.setVisibility(View.GONE);
            // The divider depends only on position, so it is still updated on the cleared path.
            updateDivider(holder, position);
            return;
        }
        bindDeviceName(holder, deviceInfo);
        loadDeviceIcon(holder, deviceInfo);
        updateDivider(holder, position);
    }

    public final void loadDeviceIcon(DeviceViewHolder holder, MainHelpEntity data) {
        // The icon value is appended directly to the cloud root path with no separator added, so
        // any slash between them must already be in one of the two strings.
        String iconUrl = IotHostManager.getInstance().getCloudUrlRootPath() + data.getIcon();
        PicassoImageLoader.setImageByUrl(holder.icon, iconUrl);
    }

    public final void bindDeviceName(DeviceViewHolder holder, MainHelpEntity data) {
        // Chinese-language settings show the localized name, and all others show the English name.
        String deviceName = LanguageUtil.isChinaLanguage() ? data.getDeviceName() : data.getDeviceNameEn();
        holder.name.setText(deviceName);
        // TextUtils.equals treats a null platform as no match; the else branch is needed so a
        // recycled holder does not keep a visible label from an earlier row.
        if (TextUtils.equals(data.getPlatform(), "smartSelectedEco")) {
            holder.smartSelectDescription.setVisibility(View.VISIBLE);
        } else {
            holder.smartSelectDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches set visibility explicitly because holders are reused: a holder that was last
     * in the list can later be bound to a middle row.
     */
    public final void updateDivider(DeviceViewHolder holder, int position) {
        if (isLastItem(position)) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (deviceIds == null) {
            return 0;
        }
        return deviceIds.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // The id is checked before the holder type, so an out-of-range position returns before any
        // cast is tried.
        final String deviceId = getDeviceId(position);
        if (deviceId == null) {
            return;
        }
        if (!(holder instanceof DeviceViewHolder)) {
            return;
        }
        DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
        bindDeviceInfo(deviceHolder, deviceId, position);
        // The click handler is rebound on every bind, replacing the one captured for the holder's
        // previous id and position.
        bindItemClickListener(deviceHolder, deviceId, position);
    }

    /**
     * deviceId and position are captured at bind time, but itemClickListener is read at click
     * time, so a listener set after binding still receives taps.
     */
    public final void bindItemClickListener(DeviceViewHolder holder, String deviceId, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, deviceId);
                }
                // The analytics click call runs after the listener and also runs when no listener
                // is set.
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * Passing null is allowed; taps then reach only the analytics instrumentation.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position, String deviceId);
    }

    /**
     * Caches the four views of one inflated layout_related_device_list_item row so binds do not
     * repeat findViewById.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public HwTextView name;
        public HwTextView smartSelectDescription;
        public View divider;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.device_item_icon);
            name = itemView.findViewById(R.id.device_item_name);
            smartSelectDescription = itemView.findViewById(R.id.device_item_description_smart_select);
            divider = itemView.findViewById(R.id.device_item_line_divide_list_top);
        }
    }
}
