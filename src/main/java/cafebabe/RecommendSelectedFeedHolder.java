/*
 * Presents "recommend_selected" feed items as view type 11. It inflates the selected-feed layout
 * and, on each bind, fills the item's nested recycler with the item's selected sub-feed as a
 * horizontal list.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.adapter.DiscoverySelectedFeedAdapter;
import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.operation.R;

import java.util.List;

public class RecommendSelectedFeedHolder extends FeedItemPresenter {
    @Override
    public String getContentType() {
        return "recommend_selected";
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        return new DiscoveryFeedItemHolder(LayoutInflater.from(context).inflate(R.layout.layout_discovery_feed_selected, viewGroup, false));
    }

    @Override
    public int getItemViewType() {
        return 11;
    }

    @Override
    public void configureHolder(DiscoveryFeedAdapterParams discoveryFeedAdapterParams) {
        // Each guard below returns without binding and leaves the holder's nested list as it was.
        // The guards cover missing params, an empty column, no data, a position outside the data
        // list, a null item or holder, no selected data, and no context.
        if (discoveryFeedAdapterParams == null) {
            return;
        }
        DiscoveryFeedItemHolder itemHolder = discoveryFeedAdapterParams.getItemHolder();
        String column = discoveryFeedAdapterParams.getColumn();
        int position = discoveryFeedAdapterParams.getPosition();
        DiscoveryFeedRecyclerAdapter adapter = discoveryFeedAdapterParams.getAdapter();
        if (TextUtils.isEmpty(column) || adapter == null || adapter.getDataList() == null || position < 0 || position >= adapter.getDataList().size()) {
            return;
        }
        FeedDataBean feedDataBean = adapter.getDataList().get(position);
        if (feedDataBean == null || itemHolder == null) {
            return;
        }
        List<FeedDataBean> selectedFeedData = feedDataBean.getSelectedFeedData();
        if (selectedFeedData == null || selectedFeedData.isEmpty()) {
            return;
        }
        Context context = discoveryFeedAdapterParams.getContext();
        if (context == null) {
            return;
        }
        RecyclerView selectedRecycler = itemHolder.getSelectedRecycler();
        // Holders are reused across binds and addItemDecoration appends, so the spacing decoration
        // is added only when none is present. Without this check the gaps would grow with each
        // bind.
        if (selectedRecycler.getItemDecorationCount() == 0) {
            selectedRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(rect, view, recyclerView, state);
                    if (rect != null && recyclerView != null && (recyclerView.getAdapter() instanceof DiscoverySelectedFeedAdapter)) {
                        DiscoverySelectedFeedAdapter discoverySelectedFeedAdapter = (DiscoverySelectedFeedAdapter) recyclerView.getAdapter();
                        // Every item except the last gets a 12 dp right gap. With three items,
                        // positions 0 and 1 get 12 dp and position 2 gets none.
                        if (recyclerView.getChildAdapterPosition(view) == discoverySelectedFeedAdapter.getItemCount() - 1) {
                            rect.right = 0;
                        } else {
                            rect.right = DensityUtils2.dpToPx(12.0f);
                        }
                    }
                }
            });
        }
        // Orientation 0 is horizontal and not reversed. A new layout manager and a new adapter are
        // set on every bind, replacing the previous ones.
        selectedRecycler.setLayoutManager(new LinearLayoutManager(context, 0, false));
        selectedRecycler.setAdapter(new DiscoverySelectedFeedAdapter(context, selectedFeedData, discoveryFeedAdapterParams));
    }
}
