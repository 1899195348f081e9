/*
 * Drives the primary quick-access list: content cards with a 16:9 cover, title and description,
 * plus full-span status rows chosen by each item's type code. getItemViewType maps type codes to
 * view types, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills content
 * cards and wires the container of a 900004 row to the hosting activity's onPullUpLoadMore.
 * appendData adds navigable items to the end of the shared list and notifies only the inserted
 * range. Card clicks pass a throttle, then navigate through DiscoveryNavigator and report with
 * mColumn.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DiscoveryBiReporter;
import cafebabe.DiscoveryNavigator;
import cafebabe.DiscoveryUiUtil;
import cafebabe.DisplayGridHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.Throttle;

import com.bumptech.glide.Glide;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.activity.DiscoveryQuickAccessNativePrimaryActivity;
import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷直达一级列表 adapter
 *
 */
public class DiscoveryQuickAccessPriAdapter extends RecyclerView.Adapter<DiscoveryQuickAccessPriAdapter.QuickAccessPrimaryHolder> {
    public static final String LOG_TAG = "DiscoveryQuickAccessPriAdapter";
    /**
     * Held by reference and not copied; appendData adds to this same list, so it must be
     * modifiable.
     */
    public List<QuickAccessItemDataBean> mDataList;
    public String mColumn;
    public Context mContext;

    /**
     * 快捷直达一级列表 adapter 的构造函数
     *
     * @param context 上下文
     * @param dataList 数据列表
     * @param mColumn 上报位置
     */
    public DiscoveryQuickAccessPriAdapter(Context context, List<QuickAccessItemDataBean> dataList, String mColumn) {
        // Arguments are stored without checks; getItemCount treats a null list as empty.
        this.mContext = context;
        this.mDataList = dataList;
        this.mColumn = mColumn;
    }

    /**
     * Acts only when mContext is a DiscoveryQuickAccessNativePrimaryActivity; with any other
     * context it just records the analytics click.
     */
    @HAInstrumented
    private void onContainerClick(View v) {
        if (!(mContext instanceof DiscoveryQuickAccessNativePrimaryActivity)) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        DiscoveryQuickAccessNativePrimaryActivity activity = (DiscoveryQuickAccessNativePrimaryActivity) mContext;
        activity.onPullUpLoadMore();
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * 追加数据
     *
     * @param newData 刷新数据
     */
    public void appendData(List<QuickAccessItemDataBean> newData) {
        // A null or empty batch, or a null backing list, changes nothing and notifies nothing.
        if (newData == null || newData.isEmpty() || mDataList == null) {
            LogUtil.infoWithFile(true, LOG_TAG, "invalid refresh data");
            return;
        }
        List<QuickAccessItemDataBean> naviDataList = new ArrayList<>();
        // Only items that DiscoveryUiUtil.isNavigable accepts are kept, in their original order.
        for (QuickAccessItemDataBean itemDataBean : newData) {
            if (DiscoveryUiUtil.isNavigable(itemDataBean)) {
                naviDataList.add(itemDataBean);
            }
        }
        if (!naviDataList.isEmpty() && mDataList != null) {
            // With 10 items already present and 3 navigable new ones, start is 10 and rows 10 to
            // 12 are reported as inserted, so existing rows are not rebound.
            int start = mDataList.size();
            mDataList.addAll(naviDataList);
            notifyItemRangeInserted(start, naviDataList.size());
        }
    }

    /**
     * Navigation runs before the report, and both use mColumn; itemDataBean must be non-null
     * because getCategoryName is called directly.
     */
    public final void openItem(QuickAccessItemDataBean itemDataBean) {
        DiscoveryNavigator.handleQuickAccessItem(itemDataBean, mContext, mColumn);
        DiscoveryBiReporter.reportNavigation(mColumn, itemDataBean.getCategoryName(), "2");
    }

    @HAInstrumented
    public final void onCardClick(QuickAccessItemDataBean itemDataBean, View v) {
        // A throttled click is dropped without navigating, but clickOnView still records it.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        openItem(itemDataBean);
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickAccessPrimaryHolder holder, int position) {
        // Invalid positions and null items bind nothing.
        if (holder == null || mDataList == null || position >= mDataList.size() || position < 0) {
            return;
        }
        QuickAccessItemDataBean item = mDataList.get(position);
        if (item == null) {
            return;
        }
        int type = item.getType();
        // These type codes map to view types 0, 1 and 2 in getItemViewType, so their rows are
        // shown as inflated, with nothing bound.
        if (type == 900001 || type == 900002 || type == 900003) {
            return;
        }
        // A 900004 row, view type 4, only gets a container click listener; no cover, title or
        // description is set for it.
        if (type == 900004) {
            if (holder.getContainer() == null) {
                return;
            }
            holder.getContainer().setOnClickListener((v) -> onContainerClick(v));
            return;
        }

        // 设置封面图
        Glide.with(mContext).load(item.getBackgroundImage()).centerCrop().into(holder.getCover());

        // Visibility is set on both branches so a recycled card does not keep a title hidden or
        // shown for a previous item.
        if (TextUtils.isEmpty(item.getCategoryName())) {
            holder.getTitle().setVisibility(View.GONE);
        } else {
            holder.getTitle().setVisibility(View.VISIBLE);
            holder.getTitle().setText(item.getCategoryName());
            holder.getTitle().requestLayout();
        }

        // The description follows the same rule as the title: hidden when empty, otherwise shown
        // with its text.
        if (TextUtils.isEmpty(item.getDescription())) {
            holder.getDesc().setVisibility(View.GONE);
        } else {
            holder.getDesc().setVisibility(View.VISIBLE);
            holder.getDesc().setText(item.getDescription());
            holder.getDesc().requestLayout();
        }

        holder.getCard().setBackgroundResource(R.drawable.feed_item_shape);
        // The listener captures this item, so a recycled card always opens the item it currently
        // shows.
        holder.getCard().setOnClickListener((v) -> onCardClick(item, v));
    }

    @NonNull
    @Override
    public QuickAccessPrimaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 3 covers every type code not named in getItemViewType's switch.
        if (viewType == 3) {
            View div = LayoutInflater.from(mContext)
                .inflate(R.layout.discovery_quick_access_primary_holder, parent, false);
            View coverView = div.findViewById(R.id.quick_access_image_cover_view);
            // The cover is as wide as the grid card plus 25 dp, and its height is 9/16 of that
            // width with integer division: an itemWidth of 321 px gives 321 * 9 / 16 = 180 px.
            int itemWidth = (int) (DisplayGridHelper.getInstance().getCardWidth() + LayoutSizeUtil.dpToPx(25f));
            if (coverView != null) {
                // 16:9 的高宽比
                coverView.getLayoutParams().height = itemWidth * 9 / 16;
                coverView.getLayoutParams().width = itemWidth;
            }
            return new QuickAccessPrimaryHolder(div);
        } else if (viewType == 2) {
            View div = LayoutInflater.from(mContext).inflate(R.layout.layout_discovery_feed_loading, parent, false);
            // Status rows span the full grid width through DisplayGridHelper.setFullSpan.
            DisplayGridHelper.getInstance().setFullSpan(div);
            return new QuickAccessPrimaryHolder(div);
        } else if (viewType == 1) {
            View div = LayoutInflater.from(mContext).inflate(R.layout.layout_discovery_feed_no_more, parent, false);
            DisplayGridHelper.getInstance().setFullSpan(div);
            return new QuickAccessPrimaryHolder(div);
        } else if (viewType == 4) {
            View div = LayoutInflater.from(mContext).inflate(R.layout.layout_discovery_feed_no_net, parent, false);
            DisplayGridHelper.getInstance().setFullSpan(div);
            return new QuickAccessPrimaryHolder(div);
        } else {
            // View type 0, which getItemViewType returns for 900001 and for invalid positions,
            // also gets the loading layout.
            View div = LayoutInflater.from(mContext).inflate(R.layout.layout_discovery_feed_loading, parent, false);
            DisplayGridHelper.getInstance().setFullSpan(div);
            return new QuickAccessPrimaryHolder(div);
        }
    }

    public String getColumn() {
        return mColumn;
    }

    public Context getContext() {
        return mContext;
    }

    public List<QuickAccessItemDataBean> getDataList() {
        return mDataList;
    }

    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list and out-of-range positions report view type 0.
        if (mDataList == null || mDataList.isEmpty() || position < 0 || position >= mDataList.size()) {
            return 0;
        }
        // Type codes map as follows: 900001 to 0, 900002 to 1, 900003 to 2, 900004 to 4, and any
        // other code to 3, the content card.
        switch (mDataList.get(position).getType()) {
            case 900001:
                return 0;
            case 900002:
                return 1;
            case 900003:
                return 2;
            case 900004:
                return 4;
            default:
                return 3;
        }
    }

    public void setColumn(String column) {
        this.mColumn = column;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setDataList(List<QuickAccessItemDataBean> dataList) {
        // The adapter is not notified here, so a visible change needs a separate notify call from
        // the caller.
        this.mDataList = dataList;
    }

    /**
     * 快捷直达内页一级列表
     *
     */
    public static class QuickAccessPrimaryHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView title;
        public TextView desc;
        public View card;
        public ConstraintLayout container;

        /**
         * All five views are looked up once at creation, and findViewById gives null for an id the
         * inflated layout lacks. onBindViewHolder uses cover, card, title and desc only for
         * content-card rows, which come from discovery_quick_access_primary_holder, and it checks
         * container for null before use.
         */
        public QuickAccessPrimaryHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.quick_access_image_cover_view);
            card = itemView.findViewById(R.id.quick_access_card);
            title = itemView.findViewById(R.id.discover_quickAccess_title);
            desc = itemView.findViewById(R.id.discover_quickAccess_desc);
            container = itemView.findViewById(R.id.feed_item_container);
        }

        public View getCard() {
            return card;
        }

        public ConstraintLayout getContainer() {
            return container;
        }

        public ImageView getCover() {
            return cover;
        }

        public TextView getDesc() {
            return desc;
        }

        public TextView getTitle() {
            return title;
        }

        public void setCard(View card) {
            this.card = card;
        }

        public void setContainer(ConstraintLayout container) {
            this.container = container;
        }

        public void setCover(ImageView cover) {
            this.cover = cover;
        }

        public void setDesc(TextView desc) {
            this.desc = desc;
        }

        public void setTitle(TextView title) {
            this.title = title;
        }
    }
}
