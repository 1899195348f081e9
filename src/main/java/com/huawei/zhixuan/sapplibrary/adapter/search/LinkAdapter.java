/*
 * Shows search link words as rows of one grouped card. Each string is rendered as legacy-mode
 * HTML, and its position picks a header, middle, footer or single-card background. A click passes
 * the row position to the listener registered with setListener. The adapter keeps the caller's
 * list reference; setLinkDataList swaps it without notifying RecyclerView.
 */
package com.huawei.zhixuan.sapplibrary.adapter.search;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.zhixuan.sapplibrary.R;

import java.util.List;

/**
 * Adapter for the search link words
 *
 */

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.ViewHolder> {
    public Context context;
    public List<String> links;
    /**
     * Must be set before any row is clicked, because the click handler calls it directly.
     */
    public OnItemClickListener listener;

    public LinkAdapter(@NonNull Context context, List<String> links) {
        this.links = links;
        this.context = context;
    }

    /**
     * 接口，用于注册监听回调
     *
     */
    public interface OnItemClickListener {
        /**
         * 点击回调接口
         *
         * @param position position
         */
        void onItemClick(int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.link_words_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Positions outside the list leave the holder with its previous content and click handler.
        if (links != null && position >= 0 && position < links.size()) {
            holder.linkText.setText(Html.fromHtml(links.get(position), Html.FROM_HTML_MODE_LEGACY));
            // At large font scale or above, top and bottom padding are both set to cs_20_dp, and
            // left and right padding are kept.
            if (ScreenUtils.getFontScale(context).isLargerOrEqual(ScreenUtils.FontScale.LARGE)) {
                int size = context.getResources().getDimensionPixelOffset(R.dimen.cs_20_dp);
                holder.linkText.setPadding(holder.linkText.getPaddingLeft(), size, holder.linkText
                        .getPaddingRight(), size);
            }
            updateBackground(holder, position);
            // The click reports the position captured at bind time, which stays the same until the
            // row is bound again.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        }
    }

    /**
     * The divider shows below the first and middle rows and is hidden on the last or only row.
     * Example with three links: 0 gets the header with a divider, 1 gets the content with a
     * divider, and 2 gets the footer without one. Called only after the null and range check in
     * onBindViewHolder.
     */
    public final void updateBackground(@NonNull ViewHolder holder, int position) {
        if (links.size() == 1) { // 它既是第一项也是最后一项
            holder.container.setBackgroundResource(R.drawable.shape_card_one_data_bg);
            holder.divider.setVisibility(View.GONE);
        } else if (position == 0) { // 它是第一项
            holder.container.setBackgroundResource(R.drawable.shape_card_header);
            holder.divider.setVisibility(View.VISIBLE);
        } else if (position == links.size() - 1) { // 它是最后一项
            holder.container.setBackgroundResource(R.drawable.shape_card_footer);
            holder.divider.setVisibility(View.GONE);
        } else { // 它是中间的项
            holder.container.setBackgroundResource(R.drawable.shape_card_content);
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return links != null ? links.size() : 0;
    }

    public void setLinkDataList(List<String> dataList) {
        links = dataList;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView linkText;

        public RelativeLayout container;

        public View divider;

        /**
         * The three lookups run once per holder, when it is created.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            linkText = (TextView) view.findViewById(R.id.link_search_itemtv);
            container = (RelativeLayout) view.findViewById(R.id.link_item_view_rl);
            divider = view.findViewById(R.id.item_divider);
        }
    }
}
