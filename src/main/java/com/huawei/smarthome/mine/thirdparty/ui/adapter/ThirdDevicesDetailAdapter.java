/*
 * Shows third-party sub-products as image-and-name rows, optionally followed by one footer row
 * built from a separate layout. Callers set the data, the footer flag and the footer click
 * listener through setters, and none of these setters notify the list. The footer sits at the
 * extra position items.size() and is marked by view type 1. onCreateViewHolder uses that type to
 * pick the layout, and onBindViewHolder tells the rows apart by holder class.
 */
package com.huawei.smarthome.mine.thirdparty.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.LogUtil4;
import cafebabe.OnItemClickListener2;
import cafebabe.ThirdDevicesBean;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * 第三方设备详细列表适配器
 *
 */
public class ThirdDevicesDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = ThirdDevicesCategoryAdapter.class.getSimpleName();

    public List<ThirdDevicesBean.ThirdDevicesSubProduct> items;

    public OnItemClickListener2<ThirdDevicesBean.ThirdDevicesSubProduct> footerClickListener;

    /**
     * Adds one row after the items, but only while items is non-empty.
     */
    public boolean showFooter;

    public ThirdDevicesDetailAdapter() {
    }

    @Override
    public int getItemCount() {
        // With no items nothing is shown, not even the footer. Example: three items with
        // showFooter give four rows, and the footer is at position 3.
        if (items == null || items.isEmpty()) {
            return 0;
        }
        if (showFooter) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or beyond the item count get the footer type 1; all others get the default
        // type 0.
        if (showFooter && items != null && position >= items.size()) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bound is > rather than >=, so the footer position, which equals items.size(), passes
        // this check.
        if (items == null || position < 0 || position > items.size() || holder == null) {
            LogUtil4.warnWithFile(true, TAG, "Invalid parameter!");
            return;
        }
        if (holder instanceof DetailViewHolder) {
            // Detail holders are only created for positions below items.size(), so this get stays
            // in range.
            final ThirdDevicesBean.ThirdDevicesSubProduct device = items.get(position);
            DetailViewHolder viewHolder = (DetailViewHolder) holder;
            DeviceImageHelper.setImageByUrlDefault(viewHolder.imageView, device.getLogo());
            viewHolder.descView.setText(device.getName());
        } else if(holder instanceof FooterViewHolder2) {
            FooterViewHolder2 viewHolder = (FooterViewHolder2) holder;
            // A footer click sends the listener the footer's position and a null item.
            viewHolder.textView.setOnClickListener(v -> {
                if(footerClickListener != null) {
                    footerClickListener.onItemClick(v, position,null);
                }
                ViewClickInstrumentation.clickOnView(v);
            });
        } else {
            LogUtil4.infoWithFile(true, TAG, "other type holder!");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (parent == null) {
            return null;
        }
        // Type 1 inflates the no-device footer layout; any other type gets a detail row.
        if (viewType == 1) {
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            view = mInflater.inflate(R.layout.third_no_device, parent, false);
            return new FooterViewHolder2(view);
        }
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        view = mInflater.inflate(R.layout.item_third_device_detail, parent, false);

        return new DetailViewHolder(view);
    }

    /**
     * setData
     *
     */
    public void setData(List<ThirdDevicesBean.ThirdDevicesSubProduct> list) {
        // Replaces the list reference without notifying, so the caller has to refresh the adapter.
        items = list;
    }

    /**
     * setFooterViewClickListener
     *
     */
    public void setFooterViewClickListener(OnItemClickListener2<ThirdDevicesBean.ThirdDevicesSubProduct> clickListener) {
        footerClickListener = clickListener;
    }

    /**
     * setIsShowFooterView
     *
     */
    public void setIsShowFooterView(boolean show) {
        showFooter = show;
    }

    /**
     * DetailViewHolder
     *
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public HwImageView imageView;

        public HwTextView descView;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.third_device_image);
            this.descView = itemView.findViewById(R.id.third_device_desc);
        }
    }

    public class FooterViewHolder2 extends RecyclerView.ViewHolder {
        public HwTextView textView;

        public FooterViewHolder2(@NonNull View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.third_detail_click_text);
        }
    }
}
