/*
 * Shows up to ten hot search topics as a ranked list, each row showing its one-based rank and the
 * topic name with a leading "#". The constructor keeps at most the first ten entries of the
 * caller's list. onBindViewHolder styles the rank badge, with a highlighted background for the
 * first three ranks, and wires the row click. onItemClick forwards a tap to the listener set
 * through setOnItemClickListener unless Throttle.checkInterval rejects it.
 */
package com.huawei.smarthome.discovery.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;
import cafebabe.LogUtil4;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.smarthome.discovery.bean.TopicsBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 大家都在搜搜索页面的热门列表
 */
public class DiscoverySearchHotTopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "DiscoverySearchHotTopicsAdapter";

    /**
     * 热榜item view
     */
    public static class HotTopicViewHolder extends RecyclerView.ViewHolder {
        /**
         * 排序序号
         */
        public TextView numberText;

        /**
         * 话题内容
         */
        public TextView contentText;

        /**
         * 根布局
         */
        public RelativeLayout rootView;

        /**
         * Captured from the layout before any bind changes the badge; it is read without a null
         * check, so the layout must contain topic_number.
         */
        private final Drawable defaultNumberBackground;

        /**
         * HotTopicViewHolder
         *
         * @param itemView item
         */
        public HotTopicViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.root_view);
            this.numberText = itemView.findViewById(R.id.topic_number);
            this.defaultNumberBackground = this.numberText.getBackground();
            this.contentText = itemView.findViewById(R.id.topic_content);
        }

        /**
         * 设置条目布局样式
         */
        public void applyCornerRadius() {
            DensityUtils2.setMarginsAlt(itemView, 12, 2);
        }
    }

    /**
     * Starts as an empty list, so a null or empty constructor argument still yields zero rows.
     */
    public List<TopicsBean> topics = new ArrayList<>(10);

    /**
     * Null until setOnItemClickListener is called; while it is null, taps are only recorded by the
     * analytics call.
     */
    public DiscoveryTopicsAdapter.OnItemClickListener itemClickListener = null;

    /**
     * 构造方法
     *
     * @param topics 数据集
     */
    public DiscoverySearchHotTopicsAdapter(List<TopicsBean> topics) {
        if (CollectionUtils.isEmpty(topics)) {
            return;
        }
        // A longer list is cut to a subList view of its first ten entries, so the adapter reads
        // the caller's list rather than a copy; for example, 15 topics give ranks 1 to 10 only.
        if (topics.size() > 10) {
            this.topics = topics.subList(0, 10);
        } else {
            this.topics = topics;
        }
    }

    @HAInstrumented
    public final void onItemClick(int position, TopicsBean item, View v) {
        // Taps are dropped when Throttle.checkInterval(1000L) returns true, and clickOnView runs
        // on both paths.
        if (Throttle.checkInterval(1000L)) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(position, item);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    public final void bindItemClick(HotTopicViewHolder viewHolder, int position, TopicsBean item) {
        // Set again on every bind so that the captured position and item match the data the reused
        // holder now shows.
        viewHolder.itemView.setOnClickListener(view -> this.onItemClick(position, item, view));
    }

    @Override
    public int getItemCount() {
        if (this.topics == null) {
            return 0;
        }
        return this.topics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof HotTopicViewHolder)) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder:Other RecyclerView.ViewHolder Types.");
            return;
        }
        HotTopicViewHolder topicViewHolder = (HotTopicViewHolder) holder;
        // Positions outside the list leave the holder untouched.
        if (this.topics == null || this.topics.size() <= position || position < 0) {
            return;
        }
        topicViewHolder.applyCornerRadius();
        // Ranks are one-based, so position 0 shows "1".
        topicViewHolder.numberText.setText(String.valueOf((position + 1)));
        // The first three ranks get the highlighted background; other ranks get the layout's
        // original background back.
        if (position < 3) {
            topicViewHolder.numberText.setBackgroundResource(R.drawable.discovery_index_top_bg);
        } else {
            topicViewHolder.numberText.setBackground(topicViewHolder.defaultNumberBackground);
        }
        topicViewHolder.contentText.setText("#" + this.topics.get(position).getName());
        bindItemClick(topicViewHolder, position, this.topics.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.hot_topic_item, null);
        return new HotTopicViewHolder(view);
    }

    /**
     * 设置点击事件回调
     *
     * @param listener 点击事件回调
     */
    public void setOnItemClickListener(DiscoveryTopicsAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
