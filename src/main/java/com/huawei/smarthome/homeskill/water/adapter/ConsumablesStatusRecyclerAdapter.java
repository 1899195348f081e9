/*
 * RecyclerView adapter that draws one row per consumables item: device icon, device name, up to
 * three filter percentages, a divider below every row but the last, and dimming when the device is
 * offline. onCreateViewHolder inflates the row, and the holder looks up its child views once.
 * onBindViewHolder fetches the item through getItemEntity, fills each filter block through
 * bindFilterPercent, installs a click listener, then applies updateOfflineAlpha. The list and
 * context live in public mutable fields, and setItemList replaces the list without notifying the
 * adapter, so a refresh has to be requested separately.
 */
package com.huawei.smarthome.homeskill.water.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceOnlineUtil;
import cafebabe.Logger3;
import cafebabe.DeviceRepository2;
import cafebabe.PicassoImageLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.water.model.ConsumablesStatusItem;

import java.util.List;

/**
 * Adapter for the consumables status list
 */
public class ConsumablesStatusRecyclerAdapter extends
        RecyclerView.Adapter<ConsumablesStatusRecyclerAdapter.ConsumablesStatusiewHolder> {
    /**
     * Log tag passed to Logger3 in getItemEntity.
     */
    public static final String TAG = "ConsumablesStatusRecyclerAdapter";

    /**
     * May be null; getItemCount and getItemEntity both treat null as an empty list.
     */
    public List<ConsumablesStatusItem> itemList;

    /**
     * Used to resolve the formatted percentage strings and the error color.
     */
    public Context context;

    /**
     * 构造方法
     *
     * @param itemList 数据列表
     * @param context context
     */
    public ConsumablesStatusRecyclerAdapter(List<ConsumablesStatusItem> itemList, Context context) {
        this.itemList = itemList;
        this.context = context;
    }

    /**
     * A percent of -1 hides the whole filter block; any other value is formatted into the given
     * string resource, e.g. 45 becomes the argument "45%". The text color turns red for alarm
     * levels other than 0 and -1 and is otherwise restored to its original color.
     */
    public final void bindFilterPercent(int percent, int alarmLevel,
        View filterLayout, TextView filterText, int filterPerLeft) {
        if (percent == -1) {
            filterLayout.setVisibility(View.GONE);
        } else {
            filterLayout.setVisibility(View.VISIBLE);
            filterText.setText(context.getString(filterPerLeft, percent + "%"));
        }
        // The first call stores the view's untouched colors in its tag, before any red is applied,
        // so a recycled row that was red can be reset later.
        if (filterText.getTag() == null) {
            filterText.setTag(filterText.getTextColors());
        }
        // e.g. alarmLevel 2 gives the error color, while 0 or -1 falls through to the stored
        // colors.
        if (alarmLevel != 0 && alarmLevel != -1) {
            filterText.setTextColor(ContextCompat.getColor(context,
                R.color.hwedittext_color_error));
        } else if (filterText.getTag() instanceof ColorStateList) {
            filterText.setTextColor((ColorStateList) filterText.getTag());
        }
    }

    /**
     * Returns null for a null or empty list or a position at or past the end, so callers must
     * check the result.
     */
    public ConsumablesStatusItem getItemEntity(int position) {
        Logger3.info(true, TAG, "getItemEntity before position = ", position);
        if (itemList == null || itemList.isEmpty() || position >= itemList.size()) {
            return null;
        }
        return itemList.get(position);
    }

    /**
     * 页面绑定时
     *
     * @param viewHolder viewHolder
     * @param position 列表下标位置
     */
    @Override
    public void onBindViewHolder(@NonNull ConsumablesStatusiewHolder viewHolder, int position) {
        // With no item the method returns before touching any view.
        ConsumablesStatusItem item = getItemEntity(position);
        if (item == null) {
            return;
        }

        PicassoImageLoader.setImageByUrl(viewHolder.iconView, item.getIcon());
        viewHolder.deviceNameView.setText(item.getDeviceName());
        bindFilterPercent(item.getFirst(), item.getFirstAlarm(), viewHolder.firstFilterLayout,
            viewHolder.firstFilterText, R.string.home_water_first_left_per);
        bindFilterPercent(item.getSecond(), item.getSecondAlarm(), viewHolder.secondFilterLayout,
            viewHolder.secondFilterText, R.string.home_water_second_left_per);
        bindFilterPercent(item.getThird(), item.getThirdAlarm(), viewHolder.thirdFilterLayout,
            viewHolder.thirdFilterText, R.string.home_water_third_left_per);

        // For three items, only position 2 hides its divider; both branches set visibility because
        // recycled holders keep their old state.
        if (position == itemList.size() - 1) {
            viewHolder.containerLine.setVisibility(View.GONE);
        } else {
            viewHolder.containerLine.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the previous one on every bind and captures this row's item, so
        // a click reports that item's device id.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @HAInstrumented
            public void onClick(View view) {
                DeviceOnlineUtil.notifyDeviceRemove(item.getDeviceId());
                // Hands the click to the analytics click instrumentation after the device-id call.
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // Runs after the filter texts are bound so their alpha matches the device state.
        updateOfflineAlpha(viewHolder, item);
    }

    /**
     * 创建Holder
     *
     * @param parent parent
     * @param viewType viewType
     * @return 子项View
     */
    @NonNull
    @Override
    public ConsumablesStatusiewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consumables_status_layout, parent,
            false);
        ConsumablesStatusiewHolder viewHolder = new ConsumablesStatusiewHolder(view);
        return viewHolder;
    }

    /**
     * Looks the device up by the item's id; if none is found, alpha is left as it was. A status
     * equal to "offline" dims the icon, name and all three filter texts to 0.4. Otherwise they are
     * reset to 1.0, which recycled rows need.
     */
    public final void updateOfflineAlpha(ConsumablesStatusiewHolder viewHolder,
        ConsumablesStatusItem item) {
        HiLinkDeviceEntity deviceEntity = DeviceRepository2.getDeviceById(item.getDeviceId());
        if (deviceEntity == null) {
            return;
        }
        // Offline devices are shown dimmed
        if (TextUtils.equals(deviceEntity.getStatus(), "offline")) {
            viewHolder.iconView.setAlpha(0.4F);
            viewHolder.deviceNameView.setAlpha(0.4F);
            viewHolder.firstFilterText.setAlpha(0.4F);
            viewHolder.secondFilterText.setAlpha(0.4F);
            viewHolder.thirdFilterText.setAlpha(0.4F);
        } else {
            viewHolder.iconView.setAlpha(1.0F);
            viewHolder.deviceNameView.setAlpha(1.0F);
            viewHolder.firstFilterText.setAlpha(1.0F);
            viewHolder.secondFilterText.setAlpha(1.0F);
            viewHolder.thirdFilterText.setAlpha(1.0F);
        }
    }

    /**
     * 获取列表数量
     *
     * @return 列表数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching getItemEntity.
        if (itemList == null) {
            return 0;
        } else {
            return itemList.size();
        }
    }

    /**
     * Does not call any notify method, so the visible rows change only when a refresh is triggered
     * elsewhere.
     */
    public void setItemList(List<ConsumablesStatusItem> itemList) {
        this.itemList = itemList;
    }

    /**
     * ViewHolder
     */
    public class ConsumablesStatusiewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;

        public TextView deviceNameView;

        public ImageView iconView;

        public LinearLayout firstFilterLayout;

        public LinearLayout secondFilterLayout;

        public LinearLayout thirdFilterLayout;

        public TextView firstFilterText;

        public TextView secondFilterText;

        public TextView thirdFilterText;

        public ImageView waterTemperatureCutView;

        public View containerLine;

        /**
         * 构造方法
         *
         * @param itemView 子项View
         */
        public ConsumablesStatusiewHolder(View itemView) {
            // Views are found once per holder so that binding does not repeat the findViewById
            // lookups.
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_consumables_layout);
            deviceNameView = itemView.findViewById(R.id.device_name);
            containerLine = itemView.findViewById(R.id.item_container_line);

            firstFilterLayout = itemView.findViewById(R.id.fisrt_filter_layout);
            secondFilterLayout = itemView.findViewById(R.id.second_filter_layout);
            thirdFilterLayout = itemView.findViewById(R.id.third_filter_layout);

            firstFilterText  = itemView.findViewById(R.id.fisrt_filter_text);
            secondFilterText = itemView.findViewById(R.id.second_filter_text);
            thirdFilterText  = itemView.findViewById(R.id.third_filter_text);

            iconView = itemView.findViewById(R.id.item_consumables_icon);
            waterTemperatureCutView = itemView.findViewById(R.id.water_temperature_cut);
        }
    }
}
