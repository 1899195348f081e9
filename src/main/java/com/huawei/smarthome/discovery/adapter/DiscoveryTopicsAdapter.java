/*
 * Shows the ranked topic list, with extra rows for loading, end of list and no network that are
 * marked by each item's type string. getItemViewType maps that string to a view type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then either wires the retry
 * row or fills a topic row with its rank, icon, name and description. setData replaces the entries
 * of one list the adapter owns and addData appends to it; both refresh the whole list. Topic
 * clicks go to the listener, and retry clicks go to the hosting activity when it is the topics
 * screen.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ImageLoader2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.activity.DiscoveryTopicsActivity;
import com.huawei.smarthome.discovery.bean.TopicsBean;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedLoadingHolder;
import com.huawei.smarthome.discovery.view.holder.DiscoveryTopicsHolder;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页话题广场适配器
 */
public class DiscoveryTopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setOnItemClickListener is called; clicks are still recorded while it is null.
     */
    public OnItemClickListener onItemClickListener = null;
    public Context context;
    /**
     * Created empty in the constructor and filled only through setData and addData, which copy the
     * given entries in.
     */
    public List<TopicsBean> dataList;

    /**
     * 构造函数
     *
     * @param context   上下文
     */
    public DiscoveryTopicsAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_list_topics, parent, false);
        // View types come from getViewType: 0 is loading, 1 is end of list, 3 is no network, and
        // anything else is a topic row. Only the no-network and topic rows use
        // DiscoveryTopicsHolder, so onBindViewHolder skips the loading and end rows.
        switch (viewType) {
            case 1:
                View noMore = LayoutInflater.from(context)
                        .inflate(R.layout.layout_discovery_feed_no_more, parent, false);
                return new DiscoveryFeedLoadingHolder(noMore);
            case 0:
                View loading = LayoutInflater.from(context)
                        .inflate(R.layout.layout_discovery_feed_loading, parent, false);
                return new DiscoveryFeedLoadingHolder(loading);
            case 3:
                View noNet = LayoutInflater.from(context)
                        .inflate(R.layout.layout_discovery_feed_no_net, parent, false);
                return new DiscoveryTopicsHolder(noNet);
            default:
                return new DiscoveryTopicsHolder(itemView);
        }
    }

    @HAInstrumented
    public final void onRetryClick(View view) {
        // Only a topics activity context can load more; with any other context the retry is just a
        // recorded click.
        if (context instanceof DiscoveryTopicsActivity) {
            ((DiscoveryTopicsActivity) context).tryLoadMore();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onItemClick(int position, TopicsBean itemData, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, itemData);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置数据集
     *
     * @param dataList List<TopicsBean>
     */
    public void setData(List<TopicsBean> dataList) {
        if (this.dataList == null) {
            return;
        }
        // A null list leaves the current entries in place but still refreshes the view.
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * addData
     *
     * @param dataList List<TopicsBean>
     */
    public void addData(List<TopicsBean> dataList) {
        if (this.dataList == null) {
            return;
        }
        if (dataList != null) {
            // New entries go after the existing ones, and the refresh below covers the whole list
            // rather than only the added range.
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * getDataList
     *
     * @return List<TopicsBean>
     */
    public List<TopicsBean> getDataList() {
        return dataList;
    }


    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * Falls back to 2, the topic row, for a missing list, an out-of-range position, a null item or
     * an empty type. For example, type "no_net" gives 3 and "hot" gives 2.
     */
    public final int getViewType(int position) {
        if (dataList == null) {
            return 2;
        }
        if (position >= dataList.size() || position < 0) {
            return 2;
        }
        TopicsBean itemData = dataList.get(position);
        if (itemData == null) {
            return 2;
        }
        String type = itemData.getType();
        if (TextUtils.isEmpty(type)) {
            return 2;
        }
        switch (type) {
            case "loading":
                return 0;
            case "no_more":
                return 1;
            case "no_net":
                return 3;
            default:
                return 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList == null) {
            return 2;
        }
        return getViewType(position);
    }

    /**
     * Returns true for a no_net item even when its container is missing, so the caller skips topic
     * binding. Any other type returns false.
     */
    public final boolean bindNoNet(@NonNull DiscoveryTopicsHolder holder, String type) {
        if (TextUtils.equals(type, "no_net")) {
            if (holder.getContainer() == null) {
                return true;
            }
            holder.getContainer().setOnClickListener(this::onRetryClick);
            return true;
        }
        return false;
    }

    public final void bindTopicItem(DiscoveryTopicsHolder holder, int position, TopicsBean itemData) {
        // The divider is reset to visible first because only bottom rows hide it, and a recycled
        // row could still have it hidden.
        holder.getDivider().setVisibility(View.VISIBLE);
        // isTop wins over isBottom when both are set.
        if (itemData.isTop()) {
            holder.getContainer().setBackgroundResource(R.drawable.shape_item_topics_top);
        } else if (itemData.isBottom()) {
            holder.getContainer().setBackgroundResource(R.drawable.shape_item_topics_bottom);
            holder.getDivider().setVisibility(View.GONE);
        } else {
            holder.getContainer().setBackgroundResource(R.drawable.shape_item_topics_normal);
        }
        // The rank number is one-based, so position 4 shows "5". It is hidden here and shown only
        // in the default case below, because the first three positions use rank images instead.
        holder.getRank().setText("" + (position + 1));
        holder.getRank().setVisibility(View.GONE);
        switch (position) {
            case 0:
                holder.getRankImage().setImageResource(R.drawable.ic_discovery_topic_top1);
                holder.getRankImage().setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.getRankImage().setImageResource(R.drawable.ic_discovery_topic_top2);
                holder.getRankImage().setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.getRankImage().setImageResource(R.drawable.ic_discovery_topic_top3);
                holder.getRankImage().setVisibility(View.VISIBLE);
                break;
            default:
                holder.getRankImage().setVisibility(View.GONE);
                holder.getRank().setVisibility(View.VISIBLE);
                break;
        }
        ImageLoader2.setRoundedImageByUrl(8,
                holder.getIcon(), itemData.getIcon(), R.drawable.shape_radius_bg_white);
        holder.getTitle().setText("#" + itemData.getName());
        holder.getDescription().setText(itemData.getDesc());
        // The listener reports the position captured at this bind.
        holder.getContainer().setOnClickListener(view -> onItemClick(position, itemData, view));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (dataList == null) {
            return;
        }
        if (holder == null) {
            return;
        }
        if (position >= dataList.size() || position < 0) {
            return;
        }
        if (!(holder instanceof DiscoveryTopicsHolder)) {
            return;
        }
        DiscoveryTopicsHolder topicsHolder = (DiscoveryTopicsHolder)holder;
        TopicsBean itemData = dataList.get(position);
        // A no_net row is done once its retry click is wired; every other row reaching this point
        // is filled as a topic.
        if (bindNoNet(topicsHolder, itemData.getType())) {
            return;
        }
        bindTopicItem(topicsHolder, position, itemData);
    }

    /**
     * item点击监听
     */
    public interface OnItemClickListener {
        /**
         * item点击回调
         *
         * @param position 位置
         * @param topicsBean 话题
         */
        void onItemClick(int position, TopicsBean topicsBean);
    }

    /**
     * setOnItemClickListener
     *
     * @param onItemClickListener OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
