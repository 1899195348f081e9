/*
 * Feed presenter for the no-network item. It inflates a dedicated layout, passes it to
 * DisplayGridHelper.setFullSpan, and on bind makes a tap on the container post an EventBus4 event
 * naming the column and position. Content type "no_net" and view type 10 identify the item to the
 * feed.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.operation.R;

/**
 * 无网络页的适配器
 *
 */
public class NoNetFeedAdapter extends FeedItemPresenter {
    /**
     * The event action_discovery_feed_no_net_click carries a bundle with the keys column and
     * position; the analytics click hook runs after the post.
     */
    @HAInstrumented
    public static void onNoNetClick(String column, int index, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("column", column);
        bundle.putInt("position", index);
        EventBus4.post(new EventBus4.Event2("action_discovery_feed_no_net_click", bundle));
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public String getContentType() {
        return "no_net";
    }

    @Override
    public int getItemViewType() {
        return 10;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String column) {
        // attachToRoot is false because the RecyclerView adds the holder's view itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_discovery_feed_no_net, parent, false);
        DisplayGridHelper.getInstance().setFullSpan(rootView);
        return new DiscoveryFeedItemHolder(rootView);
    }

    @Override
    public void configureHolder(DiscoveryFeedAdapterParams params) {
        if (params == null) {
            return;
        }
        DiscoveryFeedItemHolder holder = params.getItemHolder();
        String column = params.getColumn();
        int index = params.getPosition();
        if (holder != null && holder.getFeedItemContainer() != null) {
            // The lambda captures column and index at bind time, so a click reports the position
            // from the latest bind.
            holder.getFeedItemContainer().setOnClickListener(
                v -> onNoNetClick(column, index, v));
        }
    }
}
