/*
 * Shows the hot topics list as ranked rows, each titled with "#" followed by the topic name.
 * setTopics stores the list and refreshes every row. onBindViewHolder then picks a rank badge by
 * position and wires the row container to onTopicClicked. A click first calls the registered
 * OnTopicClickListener, if one is set, with the row position and bean, and then reports the view
 * to the click instrumentation hook.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.bean.TopicsBean;
import com.huawei.smarthome.discovery.view.holder.DiscoveryHotTopicsHolder;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页热门话题的RecycleView的Adapter
 */
public class DiscoveryHotTopicsAdapter extends RecyclerView.Adapter<DiscoveryHotTopicsHolder> {
    /**
     * Zero-based positions of the three ranked rows: position 0 gets the top1 badge, 1 gets top2,
     * and 2 gets top3.
     */
    private static final int RANK_ITEM_TOP1 = 0;
    private static final int RANK_ITEM_TOP2 = 1;
    private static final int RANK_ITEM_TOP3 = 2;

    public List<TopicsBean> topics;
    public Context context;
    /**
     * Null until setOnItemClickListener is called; clicks before that only reach the
     * instrumentation hook.
     */
    public OnTopicClickListener itemClickListener = null;

    public DiscoveryHotTopicsAdapter(Context context) {
        this.context = context;
    }

    /**
     * 供外部调用的设置热门话题列表数据，在设置数据之后调用刷新界面的函数
     *
     * @param topics 热门话题的列表
     */
    public void setTopics(List<TopicsBean> topics) {
        // Null becomes an empty list. A non-null list is kept by reference, so later changes to it
        // appear only after another setTopics or notify call.
        if (topics == null) {
            this.topics = new ArrayList<>();
        } else {
            this.topics = topics;
        }
        this.notifyDataSetChanged();
    }

    /**
     * step1 创建ViewHolder实例
     *
     * @param viewGroup 一般都是RecycleView，用来加载item的View
     * @param viewType 就是view的类型，可能有很多种，正常使用一个值就能区分了，不需要使用这个参数
     * @return 返回的是ViewHolder的实例
     */
    @NonNull
    @Override
    public DiscoveryHotTopicsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View topicsItemView = LayoutInflater.from(context)
                .inflate(R.layout.item_list_topics_hot, viewGroup, false);
        return new DiscoveryHotTopicsHolder(topicsItemView);
    }

    /**
     * The listener runs before the instrumentation call, and both handle the same click.
     */
    @HAInstrumented
    public final void onTopicClicked(int position, TopicsBean tempTopic, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, tempTopic);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * step2 将创建的ViewHolder实例与数据绑定在一起
     *
     * @param holder 创建的ViewHolder的实例，之后可以借助该实例修改数据
     * @param position item的索引号，按照index来获取需要修改的item
     */
    @Override
    public void onBindViewHolder(@NonNull DiscoveryHotTopicsHolder holder, int position) {
        // Holder, list, position and bean are each checked, so a stale position or a null entry
        // returns without binding the row.
        if (holder == null || topics == null) {
            return;
        }
        if (position >= topics.size() || position < 0) {
            return;
        }
        TopicsBean tempTopic = topics.get(position);
        if (tempTopic == null) {
            return;
        }
        // Only the first three positions set a rank image. Other positions clear the recycled
        // holder's image, so a row scrolled from the top does not keep a top-three badge.
        switch (position) {
            case RANK_ITEM_TOP1:
                holder.getRankImage().setImageResource(R.drawable.ic_discovery_topic_top1);
                break;
            case RANK_ITEM_TOP2:
                holder.getRankImage().setImageResource(R.drawable.ic_discovery_topic_top2);
                break;
            case RANK_ITEM_TOP3:
                holder.getRankImage().setImageResource(R.drawable.ic_discovery_topic_top3);
                break;
            default:
                holder.getRankImage().setImageDrawable(null);
                break;
        }
        // A topic named Lights shows as "#Lights". A null name is concatenated as "#null".
        holder.getTitle().setText("#" + tempTopic.getName());
        // The lambda captures this bind's position and bean, so a click reports the row as it was
        // when it was bound.
        holder.getContainer().setOnClickListener(view -> onTopicClicked(position, tempTopic, view));
    }

    /**
     * step3 返回item数
     *
     * @return 需要加载的item的数量，这里是滑动的列表数
     */
    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();
    }

    /**
     * 给外部调用的设置点击监听函数的方法
     *
     * @param itemClickListener 点击监听函数的名称
     */
    public void setOnItemClickListener(OnTopicClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 供外部重写的回调函数，点击项目中的话题后的回调函数
     */
    public interface OnTopicClickListener {
        /**
         * 点击话题后的回调函数，供外部重写
         *
         * @param tagId 返回被点击listItem的位置索引
         */
        void onItemClick(int tagId, TopicsBean topic);
    }
}
