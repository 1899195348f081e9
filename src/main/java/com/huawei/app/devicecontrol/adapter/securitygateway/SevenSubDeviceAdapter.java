/*
 * Shows sub-devices as rows in a RecyclerView; each row has a name, a record text, a "new" badge
 * and an icon. The constructor copies the initial items, reads the offline label from resources
 * and records whether dark mode is on. setItems later replaces the items and refreshes the view.
 * onBindViewHolder fills a SubDeviceViewHolder from the SubDeviceItem at its position. It dims the
 * name of a row whose record equals the offline label, asks DeviceRedPointManager whether to show
 * the badge and writes that answer back into the item. A click passes the row position to the
 * OnRecyclerListener.
 */
package com.huawei.app.devicecontrol.adapter.securitygateway;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DarkModeUtil;
import cafebabe.ImageLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceRedPointManager;

import java.util.ArrayList;

/**
 * 七代的adapter
 */

public class SevenSubDeviceAdapter extends RecyclerView.Adapter<SevenSubDeviceAdapter.SubDeviceViewHolder> {
    public Context context;
    public OnRecyclerListener recyclerListener;
    public final ArrayList<SubDeviceItem> items = new ArrayList<>(4);
    /**
     * Compared with each item's record to find offline devices. It is set to an empty string when
     * no context is given.
     */
    public String offlineText;
    /**
     * Read once during construction, so a later theme change does not affect icon dimming in this
     * adapter.
     */
    public boolean dimEnabled;

    /**
     * Constructor
     *
     * @param cxt   context
     * @param items 设备数据项
     */
    public SevenSubDeviceAdapter(Context cxt, ArrayList<SubDeviceItem> items) {
        // The given items are copied into the adapter's own list. A null or empty list leaves the
        // adapter empty.
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        if (cxt != null) {
            this.context = cxt;
            offlineText = context.getString(R.string.IDS_plugin_devicelist_remote_state_outline);
        } else {
            offlineText = "";
        }
        dimEnabled = DarkModeUtil.isDarkMode();
    }

    @Override
    public void onBindViewHolder(SubDeviceViewHolder holder, final int position) {
        if (position < items.size() && position >= 0) {
            SubDeviceItem subDeviceItem = items.get(position);
            if (subDeviceItem == null) {
                return;
            }
            HiLinkDeviceEntity entity = SubDeviceItem.getEntityOf(subDeviceItem);
            if (entity != null) {
                SubDeviceViewHolder.getNameView(holder).setText(entity.getDeviceName());
            }
            SubDeviceViewHolder.getRecordView(holder).setText(SubDeviceItem.getRecordOf(subDeviceItem));
            // A record equal to the offline label draws the name at half opacity. Any other record
            // restores full opacity, which a reused row needs.
            if (TextUtils.equals(offlineText, SubDeviceItem.getRecordOf(subDeviceItem))) {
                SubDeviceViewHolder.getNameView(holder).setAlpha(0.5f);
            } else {
                SubDeviceViewHolder.getNameView(holder).setAlpha(1.0f);
            }
            // The badge decision is also stored on the item through setRedPointOf, so the item's
            // isRedPoint reports what the last bind showed.
            final boolean hasRedPoint = DeviceRedPointManager.getInstance().isShowRedPoint(entity);
            if (hasRedPoint) {
                SubDeviceItem.setRedPointOf(subDeviceItem, true);
                SubDeviceViewHolder.getNewView(holder).setVisibility(View.VISIBLE);
            } else {
                SubDeviceItem.setRedPointOf(subDeviceItem, false);
                SubDeviceViewHolder.getNewView(holder).setVisibility(View.GONE);
            }

            // No image URL clears the icon, so a recycled row does not keep the previous
            // device's picture.
            if (!TextUtils.isEmpty(SubDeviceItem.getImageOf(subDeviceItem))) {
                ImageLoader.setImageByUrlDefault(SubDeviceViewHolder.getIconView(holder),
                    SubDeviceItem.getImageOf(subDeviceItem));
            } else {
                SubDeviceViewHolder.getIconView(holder).setImageDrawable(null);
            }
            // In dark mode the icon is drawn at 70% opacity; otherwise at full opacity. Both
            // branches are set because holders are reused.
            if (dimEnabled) {
                SubDeviceViewHolder.getIconView(holder).setAlpha(0.7f);
            } else {
                SubDeviceViewHolder.getIconView(holder).setAlpha(1.0f);
            }
            // The handler captures the bound position and reads the listener when the click
            // happens, so setRecylerListener can be called after binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (getRecyclerListener(SevenSubDeviceAdapter.this) != null) {
                        getRecyclerListener(SevenSubDeviceAdapter.this).onItemClick(position);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }
    }

    @Override
    public SubDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the context stored by the constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.device_bind_item, null);
        return new SubDeviceViewHolder(view);
    }

    /**
     * setItems
     *
     * @param newItems List<SubDeviceItem>
     */
    public void setItems(ArrayList<SubDeviceItem> newItems) {
        // A null or empty argument leaves the list empty before the refresh.
        items.clear();
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Used by the anonymous click handler to read the listener that is current when the click
     * happens.
     */
    public static OnRecyclerListener getRecyclerListener(SevenSubDeviceAdapter adapter) {
        return adapter.recyclerListener;
    }

    public void setRecylerListener(OnRecyclerListener recyclerListener) {
        this.recyclerListener = recyclerListener;
    }

    /**
     * Recycler listener
     *
     */
    public interface OnRecyclerListener {
        /**
         * on item clicked
         *
         * @param position item position
         */
        void onItemClick(int position);
    }

    /**
     * ViewHolder
     */
    public static class SubDeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView recordView;
        public TextView newView;

        /**
         * Looks up the icon, name, record and badge views once per row view.
         */
        public SubDeviceViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.image);
            nameView = (TextView) itemView.findViewById(R.id.name);
            recordView = (TextView) itemView.findViewById(R.id.record);
            newView = (TextView) itemView.findViewById(R.id.item_new);
        }

        public static TextView getNameView(SubDeviceViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getRecordView(SubDeviceViewHolder holder) {
            return holder.recordView;
        }

        public static TextView getNewView(SubDeviceViewHolder holder) {
            return holder.newView;
        }

        public static ImageView getIconView(SubDeviceViewHolder holder) {
            return holder.iconView;
        }
    }

    /**
     * Data for one row: an image URL, a record text, a badge flag and the device entity. Device
     * id, name and product id are read from the entity and are null when no entity is set.
     */
    public static class SubDeviceItem {
        public String image;

        public String record;

        public boolean redPoint;

        public AiLifeDeviceEntity entity;

        public boolean isRedPoint() {
            return redPoint;
        }

        public String getDeviceId() {
            return entity == null ? null : entity.getDeviceId();
        }

        public String getDeviceName() {
            return entity == null ? null : entity.getDeviceName();
        }

        public AiLifeDeviceEntity getEntity() {
            return entity;
        }

        public String getProdId() {
            return entity == null ? null : entity.getProdId();
        }

        public void setEntity(AiLifeDeviceEntity entity) {
            this.entity = entity;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        /**
         * The status is written to the entity; when there is no entity, the call does nothing.
         */
        public void setStatus(String status) {
            if (entity != null) {
                entity.setStatus(status);
            }
        }

        public static AiLifeDeviceEntity getEntityOf(SubDeviceItem subDeviceItem) {
            return subDeviceItem.entity;
        }

        public static String getRecordOf(SubDeviceItem subDeviceItem) {
            return subDeviceItem.record;
        }

        public static boolean setRedPointOf(SubDeviceItem subDeviceItem, boolean redPoint) {
            subDeviceItem.redPoint = redPoint;
            return subDeviceItem.redPoint;
        }

        public static String getImageOf(SubDeviceItem subDeviceItem) {
            return subDeviceItem.image;
        }
    }
}
