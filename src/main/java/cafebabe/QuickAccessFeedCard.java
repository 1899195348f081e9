/*
 * Presents the quick-access card in the discovery feed by inflating a full-span holder. When the
 * holder is bound, it looks up the feed item at the adapter position, keeps only the navigable
 * entries from that item's category list, and shows them in a horizontal RecyclerView with a fresh
 * inner adapter. configureHolder returns without touching the view when any input is missing, the
 * position is out of range, or no entry survives filtering.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.adapter.DiscoveryQuickAccessEntryAdapter;
import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessEntryDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

public class QuickAccessFeedCard extends FeedItemPresenter {
    @Override
    public String getContentType() {
        return "quick_access";
    }

    /**
     * Never returns null: null or empty input gives a new empty list, and entries that
     * DiscoveryUiUtil.isNavigable rejects are dropped while the rest keep their order.
     */
    @NonNull
    public final List<QuickAccessItemDataBean> filterValidEntries(List<QuickAccessItemDataBean> payload) {
        List<QuickAccessItemDataBean> validEntries = new ArrayList<>();
        if (payload == null || payload.isEmpty()) {
            return validEntries;
        }
        for (QuickAccessItemDataBean entry : payload) {
            if (!DiscoveryUiUtil.isNavigable(entry)) {
                continue;
            }
            validEntries.add(entry);
        }
        return validEntries;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String column) {
        View view = LayoutInflater.from(context).inflate(R.layout.discovery_smarthome_fragment_holders, parent, false);
        // Asks DisplayGridHelper to give the card's view full span across the feed grid.
        DisplayGridHelper.getInstance().setFullSpan(view);
        return new DiscoveryFeedItemHolder(view);
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public void configureHolder(DiscoveryFeedAdapterParams params) {
        if (params == null) {
            return;
        }
        String column = params.getColumn();
        int position = params.getPosition();
        DiscoveryFeedRecyclerAdapter adapter = params.getAdapter();
        Context mContext = params.getContext();
        if (TextUtils.isEmpty(column) || adapter == null || mContext == null) {
            return;
        }
        // Guards the get below: position must lie in 0..size-1 of the adapter's data list, so a
        // list of size 3 accepts only positions 0, 1 and 2.
        if (adapter.getDataList() == null || position < 0 || position >= adapter.getDataList().size()) {
            return;
        }
        DiscoveryFeedItemHolder holder = params.getItemHolder();
        FeedDataBean feedDataBean = adapter.getDataList().get(position);

        if (feedDataBean != null && holder != null) {
            QuickAccessEntryDataBean entryDataBean = feedDataBean.getQuickAccessEntry();
            if (entryDataBean == null || entryDataBean.getPayload() == null) {
                Logger4.infoWithFile(true, "DiscoveryFeedItemHolderQuickAccess", "wrong with entryDataBean");
                return;
            }
            List<QuickAccessItemDataBean> payload = this.filterValidEntries(entryDataBean.getPayload().getCategoryList());
            if (payload.size() == 0) {
                Logger4.infoWithFile(true, "DiscoveryFeedItemHolderQuickAccess", "no entry to show");
                return;
            }
            RecyclerView rvHolder = holder.getQuickAccessRecyclerView();
            if (rvHolder == null) {
                return;
            }
            // RecyclerView reuses holders, so any decorations left on the inner list from an
            // earlier bind are removed one at a time from index 0 until none remain.
            while (rvHolder.getItemDecorationCount() > 0) {
                rvHolder.removeItemDecorationAt(0);
            }

            int orientation = RecyclerView.HORIZONTAL;
            // A new horizontal, non-reversed LinearLayoutManager and a new inner adapter are
            // attached on every bind, replacing whatever the reused holder showed before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, orientation, false);
            rvHolder.setLayoutManager(layoutManager);

            DiscoveryQuickAccessEntryAdapter innerAdapter = new DiscoveryQuickAccessEntryAdapter(mContext, payload, params.getColumn());
            rvHolder.setAdapter(innerAdapter);
        }
    }
}
