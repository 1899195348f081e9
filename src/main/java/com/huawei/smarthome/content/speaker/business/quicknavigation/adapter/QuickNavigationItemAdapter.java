/*
 * Lays out one horizontal row of quick-navigation shortcuts, sizing each cell from the screen
 * width and the number of shortcuts. The constructor stores the list and the tab id and tab name,
 * then computes the widths once. The widths depend on the item count at that moment, so a later
 * change in list length or screen width needs a new adapter. Each bind passes the tab id and tab
 * name to the holder, fills it with its shortcut, then applies the cached width and start margin
 * to the item root.
 */
package com.huawei.smarthome.content.speaker.business.quicknavigation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.quicknavigation.holder.QuickNavigationItemHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.databinding.ItemQuickNavigationSubBinding;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import java.util.List;

/**
 * QuickNavigationItemAdapter
 */
public class QuickNavigationItemAdapter extends BaseAdapter<QuickNavigationItemHolder> {
    private static final String TAG = QuickNavigationItemAdapter.class.getSimpleName();

    /**
     * Half a column: with more items than fit, the width is divided by column minus this value, so
     * the last visible item shows only partly and hints that the row scrolls.
     */
    private static final double OFFSET_ICON = 0.5;

    private List<ContentSimpleInfosBean> mContentSimpleInfoList;

    /**
     * Computed only in initViewMargin; stays 0 if there are no items or no context.
     */
    private int mItemWidth;

    /**
     * Start margin given only to the first item (position 0), acting as the row's leading edge.
     */
    private int mMargin = 0;

    /**
     * Gap put before every item after the first.
     */
    private int mItemMargin = 0;

    private String mTabId;

    private String mTabName;

    /**
     * item适配器
     *
     * @param context 上下文
     * @param contentSimpleInfoList contentSimpleInfoList
     * @param tabId tabId，入口页面跳转埋点数据用
     * @param tabName tabName，入口页面跳转埋点数据用
     */
    public QuickNavigationItemAdapter(Context context, List<ContentSimpleInfosBean> contentSimpleInfoList,
            @Nullable String tabId, @Nullable String tabName) {
        super(context);
        mContentSimpleInfoList = contentSimpleInfoList;
        mTabId = tabId;
        mTabName = tabName;
        // Must run after the list is assigned, because the width calculation reads getItemCount().
        initViewMargin();
    }

    private void dealLayout(View view, int position) {
        // A view without layout params is left untouched, so it keeps its own width from the
        // layout file.
        if (view == null || view.getLayoutParams() == null) {
            Log.warn(TAG, "deal layout view is null");
            return;
        }
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof RecyclerView.LayoutParams)) {
            Log.warn(TAG, "deal layout params is not RecyclerView.LayoutParams");
            return;
        }
        final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) layoutParams;
        params.width = mItemWidth;
        // Only the start side is set, so the trailing edge is whatever space the width calculation
        // leaves over.
        if (position == 0) {
            params.setMarginStart(mMargin);
        } else {
            params.setMarginStart(mItemMargin);
        }
        view.setLayoutParams(params);
    }

    private void initViewMargin() {
        if (mContext == null) {
            Log.warn(TAG, "initViewMargin mContext is null");
            return;
        }
        int screenWidth = DensityUtils.getActualScreenWidth(mContext, true);
        // The column count is 5 on phones and 6 on pads, one less in big-font mode, so it ranges
        // from 4 to 6.
        int column = 5;
        if (AutoScreenColumn.getInstance().isPad()) {
            column = 6;
        }
        if (AarApp.isBigFont()) {
            column -= 1;
        }
        // item 间距
        mItemMargin = mContext.getResources().getDimensionPixelSize(R.dimen.item_margin8);
        int itemCount = getItemCount();
        // With no items this branch is always taken, because the column count is at least 4, and
        // the early return leaves width and margin at 0.
        if (itemCount < column) {
            // item个数小于单列个数，水平铺满
            itemCount = getItemCount();
            if (itemCount == 0) {
                return;
            }
            mMargin = mContext.getResources().getDimensionPixelSize(R.dimen.item_margin24);
            // Example: width 1080, edge margin 48, gap 16 and 3 items gives (1080 - 96 - 32) / 3 =
            // 317, so the items fill the row exactly.
            mItemWidth = (screenWidth - mMargin * 2 - mItemMargin * (itemCount - 1)) / itemCount;
        } else if (getItemCount() == column) {
            mMargin = mContext.getResources().getDimensionPixelSize(R.dimen.item_margin12);
            // Example: width 1080, edge margin 24, gap 16 and 5 columns gives (1080 - 48 - 64) / 5
            // = 193.
            mItemWidth = (screenWidth - mMargin * 2 - mItemMargin * (column - 1)) / column;
        } else {
            mMargin = mContext.getResources().getDimensionPixelSize(R.dimen.item_margin12);
            // 设置偏移位置,列数-偏移一个列的位置信息展示部分内容，其余部分隐藏
            mItemWidth = (int) ((screenWidth - mItemMargin * (column - 1) - mMargin) / (column - OFFSET_ICON));
        }
    }

    @Override
    public QuickNavigationItemHolder onCreateItemViewHolder(View view, int layoutResId) {
        return new QuickNavigationItemHolder(mContext, view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mContentSimpleInfoList == null ? 0 : mContentSimpleInfoList.size();
    }

    @Override
    public void onBindItemViewHolder(QuickNavigationItemHolder holder, int position) {
        // The tab id and tab name are set before updateData, so the holder's click reporting sees
        // them.
        holder.setTabId(mTabId);
        holder.setTabName(mTabName);
        // A position outside the list skips the data binding, but the layout is still applied
        // below.
        if (mContentSimpleInfoList != null && mContentSimpleInfoList.size() > position && position >= 0) {
            holder.updateData(mContentSimpleInfoList.get(position), position);
        }
        dealLayout(((ItemQuickNavigationSubBinding) holder.getBinding()).quickNavigationLayout, position);
    }

    @Override
    public int getLayoutResId(int position) {
        return R.layout.item_quick_navigation_sub;
    }
}
