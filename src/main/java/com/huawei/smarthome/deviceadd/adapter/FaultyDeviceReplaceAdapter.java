/*
 * RecyclerView adapter listing replacement devices from NormalListItem entries; each row shows an
 * icon, name, status, optional registration time and a divider. Binding takes the item at the
 * position and passes it through several helpers. setupItemClick styles the row by the item's
 * clicked flag and forwards taps to the ItemClickListener. updateDividerVisibility hides the
 * divider on the last row. setRegistryTime parses a numeric time string, formats it, and shows or
 * hides the time row. setReplaceDeviceList stores the list without notifying the RecyclerView, so
 * callers must trigger a refresh themselves.
 */
package com.huawei.smarthome.deviceadd.adapter;

import cafebabe.ImageLoader;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.NormalListItem;
import cafebabe.Logger4;
import cafebabe.DateUtils3;
import cafebabe.ImageDisplayUtils;
import cafebabe.ImageLoader2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.List;

/**
 * 设备更换adapter.
 */
public class FaultyDeviceReplaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = FaultyDeviceReplaceAdapter.class.getSimpleName();

    /**
     * Used to build the registration time text, so it must be non-null once any row shows a time.
     */
    public Context context;

    /**
     * Held by reference and may be null, in which case the item count is 0.
     */
    public List<NormalListItem> replaceDevices;

    /**
     * Null until setOnItemClickListener is called; until then taps are only recorded for
     * analytics.
     */
    public ItemClickListener itemClickListener = null;

    /**
     * 构造函数.
     *
     * @param context 上下文
     */
    public FaultyDeviceReplaceAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置替换设备列表数据.
     *
     * @param replaceDeviceList 替换设备列表
     */
    public void setReplaceDeviceList(List<NormalListItem> replaceDeviceList) {
        // No notify call is made here, so the shown rows change only after the caller notifies the
        // adapter.
        replaceDevices = replaceDeviceList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent != null) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faulty_device_replace_item, parent, false);
            return new ReplaceDeviceHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A missing list or a position past its end binds nothing.
        if (replaceDevices == null || position >= replaceDevices.size()) {
            return;
        }
        if (holder instanceof ReplaceDeviceHolder) {
            ReplaceDeviceHolder replaceDeviceHolder = (ReplaceDeviceHolder) holder;
            final NormalListItem normalListItem = replaceDevices.get(position);
            if (normalListItem == null) {
                Logger4.warnWithFile(true, TAG, "onBindViewHolder normalListItem is null");
                return;
            }

            // An empty resource id sets the default device image directly; otherwise the id goes
            // to the image loader together with the same default drawable.
            if (TextUtils.isEmpty(normalListItem.getResourceIdLeft())) {
                ImageDisplayUtils.setPlaceholderImage(replaceDeviceHolder.icon, R.drawable.device_img_default);
            } else {
                ImageLoader.setImageWithDefault(
                    replaceDeviceHolder.icon, normalListItem.getResourceIdLeft(), R.drawable.device_img_default);
            }

            replaceDeviceHolder.nameView.setText(normalListItem.getContent());
            replaceDeviceHolder.statusView.setText(normalListItem.getStatus());
            setupItemClick(replaceDeviceHolder.layout, position, normalListItem);
            updateDividerVisibility(position, replaceDeviceHolder.divider);
            // The registration time is applied last, and it shows or hides its own row on each
            // bind, so recycled rows do not keep a stale time.
            setRegistryTime(replaceDeviceHolder, normalListItem.getRegistryTime());
        }
    }

    @Override
    public int getItemCount() {
        return replaceDevices == null ? 0 : replaceDevices.size();
    }

    /**
     * Clicked items get the list-item background at full opacity, and the others get a card
     * background at 0.4 alpha. The listener is attached in both cases, so dimmed rows still report
     * taps.
     */
    public final void setupItemClick(RelativeLayout layout, final int position, final NormalListItem item) {
        if (item.isClicked()) {
            layout.setBackgroundResource(R.drawable.home_list_item_bg);
            layout.setAlpha(1.0f);
        } else {
            layout.setBackgroundResource(R.drawable.home_list_round_rectangle_card_bg);
            layout.setAlpha(0.4f);
        }
        // The anonymous listener captures position and item as they were at bind time, so the
        // reported position goes stale if items move without a rebind.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(position, item);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * 列表点击监听.
     */
    public interface ItemClickListener {
        /**
         * 回调.
         *
         * @param position 回调下标
         * @param item 回调数据
         */
        void onItemClick(int position, NormalListItem item);
    }

    /**
     * 绑定监听器.
     *
     * @param onItemClickListener 回调接口
     */
    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Hides the time row when the value is empty, not numeric, or formats to an empty string, and
     * shows it only when the holder and both time views exist. For example, "abc" throws
     * NumberFormatException, value stays null and the row is hidden; an empty string hides the row
     * without parsing.
     */
    public final void setRegistryTime(ReplaceDeviceHolder replaceDeviceHolder, String time) {
        if (TextUtils.isEmpty(time)) {
            hideRegistryTime(replaceDeviceHolder);
            return;
        }
        // The boxed Long stays null as the marker that parsing failed.
        Long value = null;
        try {
            value = Long.parseLong(time);
        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "setRegistryTime parse time error");
        }

        if (value == null) {
            hideRegistryTime(replaceDeviceHolder);
            return;
        }
        // Uses a fixed 24-hour pattern of year-month-day followed by time to the second.
        String result = DateUtils3.formatTime(value, "yyyy-MM-dd HH:mm:ss");
        if (TextUtils.isEmpty(result)) {
            hideRegistryTime(replaceDeviceHolder);
            return;
        }
        // The holder checks come after parsing, so with a null holder a valid time simply returns
        // without any change.
        if (replaceDeviceHolder == null) {
            return;
        }
        if (replaceDeviceHolder.registryTimeRoot == null) {
            return;
        }
        if (replaceDeviceHolder.registryTimeView == null) {
            return;
        }
        replaceDeviceHolder.registryTimeRoot.setVisibility(View.VISIBLE);
        // The formatted time fills the placeholder of the device_registry_time string resource.
        replaceDeviceHolder.registryTimeView.setText(context.getString(R.string.device_registry_time, result));
    }

    /**
     * GONE rather than INVISIBLE, so a hidden time row takes no space.
     */
    public final void hideRegistryTime(ReplaceDeviceHolder replaceDeviceHolder) {
        if (replaceDeviceHolder == null) {
            return;
        }
        if (replaceDeviceHolder.registryTimeRoot == null) {
            return;
        }
        replaceDeviceHolder.registryTimeRoot.setVisibility(View.GONE);
    }

    private void updateDividerVisibility(int position, View divider) {
        if (divider == null) {
            return;
        }
        // For example, with 5 items, position 4 meets 4 >= 4 and hides the divider, while
        // positions 0 to 3 show it.
        if (position >= getItemCount() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 列表子项对应的holder.
     */
    public static class ReplaceDeviceHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;

        public ImageView icon;

        public TextView nameView;

        public TextView statusView;

        public View divider;

        public View registryTimeRoot;

        public TextView registryTimeView;

        public ReplaceDeviceHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.replace_device_list_item);
            icon = itemView.findViewById(R.id.device_icon_iv);
            nameView = itemView.findViewById(R.id.device_name_tv);
            statusView = itemView.findViewById(R.id.device_status_tv);
            divider = itemView.findViewById(R.id.list_divider);
            registryTimeRoot = itemView.findViewById(R.id.device_registry_time_root);
            registryTimeView = itemView.findViewById(R.id.device_registry_time);
            // Multi-line mode lets long device names wrap instead of being kept to one line.
            nameView.setSingleLine(false);
        }
    }
}
