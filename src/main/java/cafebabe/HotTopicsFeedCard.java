/*
 * Presents the "hot_topics" feed card, item view type 8, inside the discovery feed.
 * createViewHolder inflates a full-span layout wrapped in a DiscoveryFeedItemHolder.
 * configureHolder then validates the bind parameters and wires the "all" label and its icon to
 * open the topics page. It also fills a nested vertical RecyclerView with the topics of the feed
 * item at the bound position. Tapping a topic row opens its detail page, tagged with the source
 * "hotTopics". All navigation goes through DiscoveryNavigator, and the two header clicks are also
 * reported to the HiAnalytics view-click instrumentation.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.adapter.DiscoveryHotTopicsAdapter;
import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.TopicsBean;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.operation.R;

/**
 * 热门话题Item
 *
 */
public class HotTopicsFeedCard extends FeedItemPresenter {
    @Override
    public String getContentType() {
        return "hot_topics";
    }

    @Override
    public int getItemViewType() {
        return 8;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String column)
    {
        View view = LayoutInflater.from(context)
            .inflate(R.layout.layout_discovery_feed_hot_topics, parent, false);
        DisplayGridHelper.getInstance().setFullSpan(view);
        return new DiscoveryFeedItemHolder(view);
    }

    @Override
    public void configureHolder(DiscoveryFeedAdapterParams params) {
        if (params == null)
        {
            return;
        }
        DiscoveryFeedItemHolder holder = params.getItemHolder();
        String column = params.getColumn();
        int position = params.getPosition();
        DiscoveryFeedRecyclerAdapter adapter = params.getAdapter();
        // The position must lie in [0, size) of the adapter's list. With three items, positions 0
        // to 2 pass and 3 returns without binding anything.
        if (TextUtils.isEmpty(column) || adapter == null || adapter.getDataList() == null ||
            position < 0 || position >= adapter.getDataList().size()) {
            return;
        }
        if (holder == null)
        {
            return;
        }
        Context context = params.getContext();
        // A missing context leaves the holder untouched, because every listener and the nested
        // adapter need it.
        if (context == null) {
            return;
        }
        // The lambdas capture this bind's context, and a rebind replaces them, so clicks always
        // use the latest context.
        holder.getHotTopicsAll().setOnClickListener(
            view -> onHotTopicsAllClick(context, view));
        holder.getHotTopicsAllIcon().setOnClickListener(
            view -> onHotTopicsIconClick(context, view));
        RecyclerView recyclerView = holder.getHotTopicsRecycler();
        // A new layout manager and topics adapter are created on every bind, replacing those left
        // on a recycled holder instead of reusing them.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DiscoveryHotTopicsAdapter topicsAdapter = new DiscoveryHotTopicsAdapter(context);
        topicsAdapter.setOnItemClickListener((pos, bean) ->
            onTopicClick(context, pos, bean));
        recyclerView.setAdapter(topicsAdapter);
        // The empty adapter is already attached at this point, so a null feed item leaves the
        // nested list showing the new adapter without topics set.
        FeedDataBean feedBean = adapter.getDataList().get(position);
        if (feedBean == null) {
            return;
        }
        topicsAdapter.setTopics(feedBean.getTopicsBean());
    }

    /**
     * 点击图标打开话题页
     *
     * @param context 上下文环境
     * @param view 被点击的视图
     */
    @HAInstrumented
    public static void onHotTopicsIconClick(Context context, View view) {
        // Navigation happens before the click is reported to the HiAnalytics instrumentation. The
        // "all" label handler below does the same.
        DiscoveryNavigator.startTopicsActivity(context);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 点击全部打开话题页
     *
     * @param context 上下文环境
     * @param view 被点击的视图
     */
    @HAInstrumented
    private static void onHotTopicsAllClick(Context context, View view) {
        DiscoveryNavigator.startTopicsActivity(context);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 点击话题项进入详情
     *
     * @param context 上下文环境
     * @param pos 位置
     * @param bean 话题bean
     */
    public static void onTopicClick(Context context, int pos, TopicsBean bean) {
        if (bean == null) {
            return;
        }
        // A null bean is ignored. Otherwise the detail page gets the topic's id and name plus the
        // fixed source tag "hotTopics".
        DiscoveryNavigator.startTopicDetailActivity(context, bean.getId(), bean.getName(), "hotTopics");
    }
}
