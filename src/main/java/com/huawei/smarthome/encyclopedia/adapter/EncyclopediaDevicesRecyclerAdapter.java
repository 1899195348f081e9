/*
 * Lists device entries as rows with a name, a region-based icon, an optional badge and a trailing
 * arrow, and reports taps with the row's position and entry. onBindViewHolder checks the list and
 * position, then runs the three bind helpers on the entry before setting the arrow and the click
 * listener. The list is the one passed to the constructor, not a copy, and a null list shows zero
 * rows. A nested decoration adds vertical gaps between rows and below the last one.
 */
package com.huawei.smarthome.encyclopedia.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ImageLoader;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.operation.R;

import java.util.List;

public class EncyclopediaDevicesRecyclerAdapter extends RecyclerView.Adapter<EncyclopediaDevicesRecyclerAdapter.DevicesViewHolder> {
    public static final String TAG = "EncyclopediaDevicesRecyclerAdapter";

    /**
     * Holds the caller's list itself, so edits to it show up once the RecyclerView is notified of
     * the change.
     */
    public List<MainHelpEntity> entities;

    public OnItemClickListener onItemClickListener;

    public EncyclopediaDevicesRecyclerAdapter(List<MainHelpEntity> entities) {
        // A null list leaves entities null; getItemCount then reports 0 and onBindViewHolder
        // returns early.
        if (entities == null) {
            LogUtil.warn(true, TAG, "ProductLibraryDevicesRecyclerAdapter param is null");
            return;
        }
        this.entities = entities;
    }

    @NonNull
    @Override
    public DevicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            LogUtil.warn(true, TAG, "onCreateViewHolder param error");
            return null;
        }
        Context context = parent.getContext();
        if (context == null) {
            LogUtil.warn(true, TAG, "onCreateViewHolder context is null");
            return null;
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.encyclopedia_devices_item, parent, false);
        return new DevicesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DevicesViewHolder holder, int position) {
        // Bails out when the list is missing or the position lies outside it, leaving the holder
        // as it was.
        if (entities == null || holder == null || (position < 0 || position >= entities.size())) {
            LogUtil.warn(true, TAG, "onBindViewHolder param error");
            return;
        }
        MainHelpEntity entity = entities.get(position);
        if (entity == null) {
            LogUtil.warn(true, TAG, "onBindViewHolder MainHelpEntity is null");
            return;
        }
        // Name, icon and badge are bound in turn; each helper returns early on a null holder or
        // entry.
        bindDeviceName(holder, entity);
        bindDeviceIcon(holder, entity);
        bindSmartSelectBadge(holder, entity);
        holder.rightArrowImage.setImageResource(R.drawable.icon_back_big);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Passes the position and entry captured at bind time, so the listener reports
                    // the same entry that was drawn.
                    onItemClickListener.onItemClick(position, entity);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void bindDeviceIcon(DevicesViewHolder holder, MainHelpEntity entity) {
        if (entity == null || holder == null) {
            return;
        }
        // Builds the icon address from the device id, a null second argument and the fixed file
        // name iconB.png. If no address comes back, the image view is left untouched.
        String serverUrl = ImageLoader.getDeviceIconUrlByRegion(entity.getDeviceId(), null, "iconB.png");
        if (TextUtils.isEmpty(serverUrl)) {
            return;
        }
        // The default drawable is handed to the loader together with the address.
        ImageLoader.setImageWithDefault(holder.deviceImage, serverUrl, R.drawable.encyclopedia_device_default);
    }

    public final void bindDeviceName(DevicesViewHolder holder, MainHelpEntity entity) {
        if (holder == null || entity == null) {
            return;
        }
        // The shown name comes from DeviceInfoUtils rather than from a field of the entry.
        String name = DeviceInfoUtils.getDeviceNameSpreading(entity);
        holder.nameView.setText(name);
    }

    public final void bindSmartSelectBadge(DevicesViewHolder holder, MainHelpEntity entity) {
        if (entity == null || holder == null) {
            return;
        }
        // TextUtils.equals treats a null platform as no match, so only the exact value
        // smartSelectedEco shows the badge. Both branches set the visibility, so a recycled row
        // does not keep a badge from its previous entry.
        if (TextUtils.equals("smartSelectedEco", entity.getPlatform())) {
            holder.smartSelectView.setVisibility(View.VISIBLE);
        } else {
            holder.smartSelectView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (entities == null) {
            LogUtil.warn(true, TAG, "list null and getItemCount is 0");
            return 0;
        }
        return entities.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class DevicesViewHolder extends RecyclerView.ViewHolder {
        public ImageView deviceImage;

        public ImageView rightArrowImage;

        public TextView nameView;

        public TextView smartSelectView;

        public DevicesViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceImage = itemView.findViewById(R.id.encyclopedia_item_device_image);
            rightArrowImage = itemView.findViewById(R.id.encyclopedia_item_right_arrow_image);
            nameView = itemView.findViewById(R.id.encyclopedia_item_description_name);
            smartSelectView = itemView.findViewById(R.id.encyclopedia_item_description_smart_select);
        }
    }

    /**
     * Puts a spacing gap above every row except the first, plus a second gap below the last one.
     */
    public static class DevicesLinearItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public DevicesLinearItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (outRect == null || view == null || state == null || parent == null) {
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            // Offsets are left unchanged for views whose layout params are not RecyclerView's.
            if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                return;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (lp == null) {
                return;
            }
            int index = lp.getViewAdapterPosition();
            // With spacing 8 and five items, row 0 gets no offset, rows 1 to 3 get 8 on top, and
            // row 4 gets 8 on top and 8 below. A single item counts as the first and gets no
            // offset, since index 0 is tested before the last-item case.
            if (index == 0) {
                outRect.set(0, 0, 0, 0);
            } else if (index == state.getItemCount() - 1) {
                outRect.set(0, spacing, 0, spacing);
            } else {
                outRect.set(0, spacing, 0, 0);
            }
        }

    }

    /**
     * Receives the tapped row's position and the entry bound to it.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, MainHelpEntity entity);
    }
}
