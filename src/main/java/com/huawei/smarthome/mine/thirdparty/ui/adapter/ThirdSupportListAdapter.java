/*
 * Feeds a RecyclerView with one flat list of DeviceInfo2 entries, in which group header rows and
 * device rows are mixed together. getItemViewType turns each entry's ItemType into its ordinal.
 * onCreateViewHolder maps that ordinal back to a header layout or a device layout, and
 * onBindViewHolder fills the matching holder from the entry at that position. Header rows show the
 * group name with a pluralised count, and device rows show an icon, a name and an optional detail
 * area. Clicks on device rows go to a listener that has to be set before the rows are bound.
 */
package com.huawei.smarthome.mine.thirdparty.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.OnItemClickListener2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;

import java.util.List;

/**
 * 已支持界面adapter
 */
public class ThirdSupportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * In this class it is only used to look up the plural resource for header text.
     */
    public Context context;

    /**
     * Read when a row is bound, so a row bound while this is null gets no click handler.
     */
    public OnItemClickListener2<DeviceInfo2> itemClickListener;

    public LayoutInflater inflater;

    /**
     * The caller's list is kept by reference and is not copied here, so any change to it must be
     * followed by the usual adapter notification.
     */
    public List<DeviceInfo2> items;

    /**
     * Device信息
     */
    public static class DeviceInfo2 {
        /**
         * Handed to DeviceImageHelper together with the icon view when a device row is bound.
         */
        public String icon;

        public String name;

        public String model;

        public String proId;

        public boolean first;

        /**
         * Every entry needs a non-null type, because getItemViewType calls ordinal() on it; the
         * type decides whether the entry is drawn as a header row or a device row.
         */
        public ItemType type;

        /**
         * Only header rows read it, as the number shown in brackets after the group name.
         */
        public int count;

        /**
         * When true, the device row's detail layout is shown; when false, it is set to GONE.
         */
        public boolean detailSupport;

        public int getCount() {
            return count;
        }

        public boolean isDetailSupport() {
            return detailSupport;
        }

        public String getIcon() {
            return icon;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getProId() {
            return proId;
        }

        public ItemType getType() {
            return type;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDetailSupport(boolean detailSupport) {
            this.detailSupport = detailSupport;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public void setType(ItemType type) {
            this.type = type;
        }
    }

    /**
     * 列表项类型
     */
    public enum ItemType {
        /**
         * 组头
         */
        ITEM_TYPE_DEVICE_HEADER, ITEM_TYPE_DEVICE,

        /**
         * 空类型
         */
        ITEM_TYPE_NULL
    }

    /**
     * Holder for device rows; it looks up its four child views once, when created, so binding does
     * not search the view tree again.
     */
    public static class DeviceItemHolder extends RecyclerView.ViewHolder {
        public int itemType;

        public TextView nameView;

        public TextView modelView;

        public ImageView iconView;

        public LinearLayout detailLayout;

        public DeviceItemHolder(View view) {
            super(view);

            this.nameView = (TextView)view.findViewById(R.id.tv_device_name);
            this.modelView = (TextView)view.findViewById(R.id.tv_device_model);
            this.iconView = (ImageView)view.findViewById(R.id.iv_device_avatar);
            this.detailLayout = (LinearLayout)view.findViewById(R.id.ll_detail_info);
        }

        public void setType(int type) {
            this.itemType = type;
        }
    }

    /**
     * Holder for group header rows, with one text view that receives the name and count label.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public int itemType;

        public TextView textView;

        public HeaderHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.text_header);
        }

        /**
         * 获取组头text对象
         *
         * @return text 组头text
         */
        public TextView getTextView() {
            return textView;
        }

        /**
         * 设置组头text对象
         *
         * @param textView 组头textView对象
         */
        public void setTextView(TextView textView) {
            this.textView = textView;
        }

        public void setType(int type) {
            this.itemType = type;
        }
    }

    /**
     * ThirdSupportListAdapter
     *
     * @param context    Context
     * @param deviceList deviceList
     */
    public ThirdSupportListAdapter(Context context, List<DeviceInfo2> deviceList) {
        this.context = context;
        // The inflater is made once here and reused by onCreateViewHolder for every row.
        this.inflater = LayoutInflater.from(context);
        this.items = deviceList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null list or an out-of-range position leaves the holder's views as they were, instead
        // of throwing.
        if ((position < 0) || (items == null) || (position >= items.size())) {
            return;
        }
        DeviceInfo2 item = items.get(position);
        if (item == null) {
            return;
        }
        // The binding is chosen by the holder's class; each holder class matches the view type it
        // was created for in onCreateViewHolder.
        if (holder instanceof DeviceItemHolder) {
            DeviceItemHolder deviceItemHolder = (DeviceItemHolder) holder;

            bindItemClick(deviceItemHolder.itemView, position);
            bindDevice(deviceItemHolder, item, position);
        } else if (holder instanceof HeaderHolder) {
            bindHeader((HeaderHolder) holder, item, position);
        }
    }

    /**
     * The handler captures the position at bind time and checks it against the current list size
     * again on click, because the list may have shrunk since. A stale position skips the listener
     * but still records the click for analytics.
     */
    public final void bindItemClick(View view, final int position) {
        if (itemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(final View view) {
                    if ((position >= 0) && (items != null) && (position < items.size())) {
                        itemClickListener.onItemClick(view, position, items.get(position));
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }
    }

    public final void bindHeader(HeaderHolder holder, DeviceInfo2 item, int position) {
        int count = item.getCount();
        // The plural form is chosen by count, and count is also formatted into it; for example,
        // name "Lights" with count 3 becomes "Lights (" plus the plural text for 3 plus ")".
        String quantityString = this.context.getResources().getQuantityString(
            R.plurals.smarthome_smarthome_device_groupbean_status_normal, count, count);
        StringBuilder stringBuilder = new StringBuilder().append(item.getName()).append(" (").append(quantityString).append(")");
        String showName = stringBuilder.toString();
        holder.getTextView().setText(showName);
    }

    public final void bindDevice(DeviceItemHolder holder, DeviceInfo2 item, int position) {
        DeviceImageHelper.setImageByUrlDefault(holder.iconView, item.getIcon());
        holder.modelView.setText(item.getModel());
        // The model text is still set, but the view is hidden on every bind, so only the name
        // shows on device rows.
        holder.modelView.setVisibility(View.GONE);
        holder.nameView.setText(item.getName());
        int detailVisibility = item.isDetailSupport() ? View.VISIBLE : View.GONE;
        holder.detailLayout.setVisibility(detailVisibility);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder compares against the same ordinals, so the two stay in step if the
        // enum is reordered. A position past the end falls back to ITEM_TYPE_NULL.
        if (items != null && items.size() > position) {
            return items.get(position).getType().ordinal();
        }
        return ItemType.ITEM_TYPE_NULL.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ItemType.ITEM_TYPE_DEVICE.ordinal()) {
            // Inflated without attaching to parent, because RecyclerView adds the item view
            // itself.
            View deviceView =
                inflater.inflate(R.layout.third_support_device_list_item, parent, false);
            DeviceItemHolder holder = new DeviceItemHolder(deviceView);
            holder.setType(viewType);
            return holder;
        } else if (viewType == ItemType.ITEM_TYPE_DEVICE_HEADER.ordinal()) {
            View headerView = inflater.inflate(R.layout.item_upgrade_header, parent, false);
            HeaderHolder holder = new HeaderHolder(headerView);
            holder.setType(viewType);
            return holder;
        }

        return null;
    }

    /**
     * Only rows bound after this call pick up the new listener, since bindItemClick reads the
     * field at bind time.
     */
    public void setItemClickListener(OnItemClickListener2<DeviceInfo2> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
