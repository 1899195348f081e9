/*
 * Panel listing system capability items in which the first item works as a switch for the rest:
 * while it is unchecked only it is shown, and once checked all items are shown. bindData stores
 * the full list and builds the first visible subset. A click on a radio control copies the clicked
 * item's check state onto the first item, rebuilds the visible subset and pushes it into the
 * adapter. Clicks on any other child view are forwarded to the parent listener set through
 * setParentItemClickListener.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.view.View;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.systemcapability.adapter.SystemCapabilityAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SystemCapabilityCheckPanel extends SystemCapabilityLayout
{
    public final CustomDividerItemDecoration dividerDecoration;

    // 父界面onItem监听
    public SystemCapabilityAdapter.OnItemClickListener2 parentItemClickListener;

    /**
     * Listener handed to the adapter; it routes every child click into onItemChildClick, which
     * either handles the click here or forwards it.
     */
    public final SystemCapabilityAdapter.OnItemClickListener2 itemClickListener = (view, itemInfo, layoutId, position)
        -> SystemCapabilityCheckPanel.this.onItemChildClick(view, itemInfo, layoutId, position);

    /**
     * Not assigned in this class, so getAdapter returns null and clicks skip the adapter refresh
     * until a value is set from outside.
     */
    public SystemCapabilityAdapter adapter;

    // 当前的全部数据
    public List<SystemCapabilityItemInfo> items;

    // 需要显示的数据
    public ArrayList<SystemCapabilityItemInfo> filteredItems;

    public SystemCapabilityCheckPanel(Context context)
    {
        super(context);
        dividerDecoration = new CustomDividerItemDecoration(context);
    }

    /**
     * Keeps the given items; only the first is shown while it is unchecked, otherwise all.
     */
    public void bindData(List<SystemCapabilityItemInfo> list)
    {
        items = list;
        filteredItems = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(items))
        {
            // For example, items [A unchecked, B, C] give filteredItems [A], and with A checked
            // they give [A, B, C]; a null or empty list leaves filteredItems empty.
            filteredItems.addAll(items.get(0).isCheck() ? items : items.subList(0, 1));
        }
    }

    /**
     * getAdapter
     *
     * @return SystemCapabilityAdapter
     */
    @Override
    public SystemCapabilityAdapter getAdapter()
    {
        return adapter;
    }

    /**
     * setParentItemClickListener
     *
     * @param listener OnItemClickListener2
     */
    @Override
    public void setParentItemClickListener(SystemCapabilityAdapter.OnItemClickListener2 listener)
    {
        this.parentItemClickListener = listener;
    }

    /**
     * 选项的点击事件
     */
    private void onItemChildClick(View view, SystemCapabilityItemInfo itemInfo, int layoutId, int position)
    {
        // System capability layout list item click event logic
        int id = view.getId();
        // Only the expand area and the radio button toggle the list; the clicked item's state is
        // read, so a click on the first item reapplies that item's own state.
        if (id == R.id.ll_radio_expand || id == R.id.radioButton)
        {
            // 点击的是某个单选按钮
            if (position >= 0 && position <= items.size())
            {
                // The first item takes the check state of the clicked item
                items.get(0).setCheck(items.get(position).isCheck());
                if (CollectionUtils.isNotEmpty(items))
                {
                    // Only the first item is shown while it is unchecked, otherwise all items
                    filteredItems = new ArrayList<>();
                    if (!items.get(0).isCheck())
                    {
                        filteredItems.addAll(items.subList(0, 1));
                    }
                    else
                    {
                        filteredItems.addAll(items);
                    }
                }
                if (adapter != null)
                {
                    // The adapter is given the new list object, then asked to refresh item states
                    // and redraw all rows.
                    adapter.itemInfos = filteredItems;
                    adapter.refreshItemState(filteredItems);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        else
        {
            if (parentItemClickListener != null)
            {
                parentItemClickListener.onItemClick(view, itemInfo, layoutId, position);
            }
        }
    }
}
