/*
 * Presents the "loading" content type in a discovery feed: it inflates a loading layout, marks it
 * full span through DisplayGridHelper, and wraps it in a CommentListItemViewHolder.
 * configureHolder binds no data and only logs.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.holder.CommentListItemViewHolder;
import com.huawei.smarthome.operation.R;

public class LoadingFeedAdapter extends FeedItemPresenter {
    public static final String TAG = "wd1";

    @Override
    public String getContentType() {
        return "loading";
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        // Passing false keeps the inflater from attaching the view; the RecyclerView attaches it,
        // and viewGroup only supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_discovery_feed_loading, viewGroup, false);
        // Full span is set on the view before the holder wraps it, so the holder receives the
        // configured view.
        DisplayGridHelper.getInstance().setFullSpan(view);
        return new CommentListItemViewHolder(context, view);
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public void configureHolder(DiscoveryFeedAdapterParams discoveryFeedAdapterParams) {
        Logger4.info(TAG, "initView params");
    }
}
