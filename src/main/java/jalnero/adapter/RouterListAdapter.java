/*
 * Lists routers with a number label, an icon and a delete button. setRouters copies the input,
 * removes null entries and main routers, then refreshes the view. onBindViewHolder fills each row
 * and attaches a RouterItemClickListener that holds the row's position and router, so a delete tap
 * reaches OnRouterDeleteListener.
 */
package jalnero.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ImageLoader2;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;

import java.util.ArrayList;

/**
 * List of the non-main routers, each with a delete icon.
 */
public final class RouterListAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter and filled only through setRouters.
     */
    public final ArrayList<RouterInfo> routers = new ArrayList<>(1);
    public final RouterListAdapter.OnRouterDeleteListener listener;

    public RouterListAdapter(final RouterListAdapter.OnRouterDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * setRouters
     *
     * @param routers routers to show; null entries and main routers are left out
     */
    public void setRouters(final ArrayList<RouterInfo> routers) {
        this.routers.clear();
        if (routers != null && !routers.isEmpty()) {
            this.routers.addAll(routers);
        }
        // Walks from the end, so when the entry removed is the one at the current index, entries
        // still to visit keep their indices; remove(Object) takes the first equal entry. Example:
        // [main, A, null] becomes [A].
        for (int size = this.routers.size() - 1; size >= 0; size--) {
            RouterInfo routerInfo = this.routers.get(size);
            if (routerInfo == null || routerInfo.isMainRouter()) {
                this.routers.remove(routerInfo);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.routers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RouterListAdapter.RouterViewHolder routerViewHolder = (RouterListAdapter.RouterViewHolder) viewHolder;
        // Out-of-range positions bind nothing and leave the row as it was.
        if (position >= 0 && position < this.routers.size()) {
            RouterInfo routerInfo = this.routers.get(position);
            if (routerInfo == null) {
                return;
            }
            // A new listener on each bind, holding this row's current position and router.
            routerViewHolder.deleteView.setOnClickListener(new RouterItemClickListener(this, position, routerInfo));
            String routerNumDisplay = routerInfo.getRouterNumDisplay();
            // An empty number hides the label instead of showing blank space.
            if (TextUtils.isEmpty(routerNumDisplay)) {
                routerViewHolder.numView.setVisibility(View.GONE);
            } else {
                routerViewHolder.numView.setVisibility(View.VISIBLE);
                routerViewHolder.numView.setText(routerNumDisplay);
            }

            // setRouters has already removed main routers, so rows bound from its list always take
            // the non-main branch.
            routerViewHolder.deleteView.setVisibility(routerInfo.isMainRouter() ? 8: 0);

            String iconUrl = routerInfo.getIconUrl();
            // Picks the default drawable by product id: one for "K1G3" and a common one for every
            // other product.
            ImageLoader2.setImageOnMainThread(routerViewHolder.iconView, iconUrl, TextUtils.equals("K1G3", routerInfo.getProId()) ? R.drawable.router_huawei_k1g3_10 : R.drawable.common_router_master);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new RouterListAdapter.RouterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_jalnero_router_list, viewGroup, false));
    }

    /**
     * OnRouterDeleteListener
     */
    public interface OnRouterDeleteListener {
        /**
         * onRouterDelete
         *
         * @param pos       pos
         * @param routerInfo routerInfo
         */
        void onRouterDelete(int pos, RouterInfo routerInfo);
    }

    /**
     * RouterViewHolder
     */
    public final class RouterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView deleteView;
        public final TextView numView;
        public ImageView iconView;

        public RouterViewHolder(@NonNull final View view) {
            super(view);
            deleteView = view.findViewById(R.id.iv_router_del);
            numView = view.findViewById(R.id.tv_router_num);
            iconView = view.findViewById(R.id.iv_router_icon);
        }
    }
}
