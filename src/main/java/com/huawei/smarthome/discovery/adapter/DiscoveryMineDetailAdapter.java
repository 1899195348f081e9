/*
 * Lists the user's detail entries with an icon and a title, appending the star count to the first
 * row's title and the like count to the second. The two counts are held by the adapter, not by the
 * beans. setCountByType updates one count and redraws every row, and getCountByType reads it back.
 * A click first goes to the optional OnMineDetailClickListener with the position and bean, then to
 * the click instrumentation hook.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.bean.MineDetailBean;
import com.huawei.smarthome.discovery.view.holder.DiscoveryMineDetailItemHolder;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页-我的详情List适配器
 */
public class DiscoveryMineDetailAdapter extends RecyclerView.Adapter<DiscoveryMineDetailItemHolder> {
    public List<MineDetailBean> items;
    /**
     * Shown in row 0's title, for example "Title (12)"; likeCount is shown the same way in row 1.
     */
    public int starCount;
    public int likeCount;
    public Context context;
    public OnMineDetailClickListener itemClickListener = null;

    public DiscoveryMineDetailAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<MineDetailBean> items) {
        if (items == null) {
            // Null becomes an empty list; a non-null list is kept by reference.
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DiscoveryMineDetailItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View mineItemView = LayoutInflater.from(context)
                .inflate(R.layout.item_list_mine_detail, viewGroup, false);
        return new DiscoveryMineDetailItemHolder(mineItemView);
    }

    public int getCountByType(String type) {
        // Only the exact key "start_type_star" selects starCount. Any other value, including null,
        // maps to likeCount.
        if (TextUtils.equals(type, "start_type_star")) {
            return starCount;
        }
        return likeCount;
    }

    public void setCountByType(String type, int count) {
        // Uses the same key rule as getCountByType, so an unknown type overwrites likeCount. Every
        // row is redrawn because the counts appear in row titles.
        if (TextUtils.equals(type, "start_type_star")) {
            starCount = count;
        } else {
            likeCount = count;
        }
        this.notifyDataSetChanged();
    }

    /**
     * The listener, when set, runs before the instrumentation hook.
     */
    @HAInstrumented
    public final void onItemClicked(int position, MineDetailBean mineDetailBean, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, mineDetailBean);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoveryMineDetailItemHolder holder, int position) {
        if (holder == null || items == null) {
            return;
        }
        if (position >= items.size() || position < 0) {
            return;
        }
        MineDetailBean mineDetailBean = this.items.get(position);
        if (mineDetailBean == null) {
            return;
        }
        holder.getIcon().setImageResource(mineDetailBean.getImageResourceId());
        String mTitle = mineDetailBean.getTitle();
        // Counts are tied to positions, not to bean content. With starCount 3 and likeCount 5,
        // rows 0 and 1 read "<title> (3)" and "<title> (5)", and later rows get no suffix.
        if (position == 0) {
            mTitle += " (" + starCount + ")";
        }
        if (position == 1) {
            mTitle += " (" + likeCount + ")";
        }
        holder.getTitle().setText(mTitle);
        // Captures this bind's position and bean for the click callback.
        holder.getContainer().setOnClickListener((view) -> onItemClicked(position, mineDetailBean, view));
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * 给外部调用的设置点击监听函数的方法
     *
     * @param itemClickListener 点击监听函数的名称
     */
    public void setOnItemClickListener(OnMineDetailClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 供外部重写的回调函数，点击列表项后的回调函数
     */
    public interface OnMineDetailClickListener {
        /**
         * 点击列表项后的回调函数，供外部重写
         * <p>
         * position 返回被点击listItem的位置索引
         */
        void onItemClick(int position, MineDetailBean mineDetailBean);
    }
}
