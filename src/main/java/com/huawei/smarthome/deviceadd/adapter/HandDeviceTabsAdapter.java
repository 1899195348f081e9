/*
 * Renders the row of category tabs and draws the tab at selectedPosition with the selected color,
 * a fake-bold title and an accessibility selected state. Tab titles come from the list given to
 * setHandTabItemList. A tap reports its bound position to the TabClickListener without changing
 * the selection itself. The caller moves the highlight with setChecked, which rebinds only the old
 * and new tabs and records the new one in previousPosition.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;

import java.util.List;

/**
 * 设备分类页签适配器
 */
public class HandDeviceTabsAdapter extends RecyclerView.Adapter<HandDeviceTabsAdapter.TabViewHolder> {

    public static final String TAG = HandDeviceTabsAdapter.class.getSimpleName();

    /**
     * Last tab that was highlighted; it starts at 0, matching the default selectedPosition.
     */
    public int previousPosition = 0;

    /**
     * Tab drawn as selected; the int default is 0, so the first tab is highlighted until
     * setChecked is called.
     */
    public int selectedPosition;

    public int selectedColor;

    public int normalColor;

    public TabClickListener itemClickListener;

    public List<HandDevicesManager.CategoryTab> tabs;

    /**
     * 点击事件监听
     */
    public interface TabClickListener {
        /**
         * 点击事件回调
         * @param position 当前位置
         */
        void onTabClick(int position);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public HandDeviceTabsAdapter(Context context) {
        // Both colors are resolved once, at construction, and reused on every bind.
        normalColor = ContextCompat.getColor(context, R.color.emui_color_text_primary);
        selectedColor = ContextCompat.getColor(context, R.color.smarthome_functional_blue);
    }

    /**
     * Builds a new delegate for each bind that marks the node selected or not, so screen readers
     * report the same selection the color shows.
     */
    public static View.AccessibilityDelegate createAccessibilityDelegate(boolean isSelected) {
        return new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info == null) {
                    LogUtil.warnWithFile(true, TAG, "selectedAnnounce info is null");
                    return;
                }
                info.setSelected(isSelected);
            }
        };
    }

    /**
     * 获取前一次的点击位置
     *
     * @return 前一次的点击位置
     */
    public int getPreviousPosition() {
        return previousPosition;
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // getItemCount returns 0 for a null list, so binding only happens once tabs has been set.
        HandDevicesManager.CategoryTab tab = tabs.get(position);
        holder.titleView.setText(tab.getName());
        if (selectedPosition == position) {
            holder.titleView.setTextColor(selectedColor);
            holder.titleView.getPaint().setFakeBoldText(true);
            holder.itemView.setAccessibilityDelegate(createAccessibilityDelegate(true));
        } else {
            holder.titleView.setTextColor(normalColor);
            holder.titleView.getPaint().setFakeBoldText(false);
            holder.itemView.setAccessibilityDelegate(createAccessibilityDelegate(false));
        }

        // The new listener captures this bind's position and reports it even when the tab is
        // already selected; clickOnView runs whether or not a listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onTabClick(position);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hand_tab_item, parent,
            false);
        return new TabViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    /**
     * 设置选中项
     *
     * @param position 当前选中的项的位置
     */
    public void setChecked(int position) {
        // selectedPosition is updated on every call, but notifications go out only when the
        // position changes. From 0 to 3, tabs 0 and 3 are redrawn and previousPosition becomes 3,
        // and a second call with 3 does nothing more. The payload 1 is not read here, so each
        // notified tab gets a full onBindViewHolder.
        selectedPosition = position;
        if (previousPosition != position) {
            notifyItemChanged(previousPosition, 1);
            notifyItemChanged(selectedPosition, 1);
            previousPosition = selectedPosition;
        }
    }

    /**
     * 设置Tab数据
     *
     * @param tabs Tab数据
     */
    public void setHandTabItemList(List<HandDevicesManager.CategoryTab> tabs) {
        // Stores the list without notifying, so rows already on screen are not redrawn by this
        // call.
        this.tabs = tabs;
    }

    /**
     * 设置点击监听
     *
     * @param itemClickListener 点击监听
     */
    public void setItemClickListener(TabClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TabViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_title);
        }
    }
}
