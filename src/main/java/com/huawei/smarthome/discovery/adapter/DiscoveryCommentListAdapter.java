/*
 * Feeds a RecyclerView with comment history entries and picks each row's view type from the
 * entry's own type code. getItemViewType defers to resolveViewType. onCreateViewHolder asks
 * createItemHandler for a presenter for types 0 and 6, and for any other type inflates the comment
 * item layout. onBindViewHolder fills only the comment holders. setData replaces the contents of
 * dataList and redraws everything, while addData appends and announces only the inserted range, so
 * later pages can follow an initial setData without rebinding earlier rows.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger4;
import cafebabe.FeedItemPresenter;
import cafebabe.LoadingFeedAdapter;
import cafebabe.NoMoreFeedItem;

import com.huawei.smarthome.discovery.bean.CommentHistoryBean;
import com.huawei.smarthome.discovery.holder.CommentListItemViewHolder;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表适配器
 */
public class DiscoveryCommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = DiscoveryCommentListAdapter.class.getSimpleName();

    /**
     * 评论列表
     */
    public List<CommentHistoryBean> dataList = new ArrayList<>();

    /**
     * 上下文，在创建viewHolder中使用
     */
    public final Context context;

    public DiscoveryCommentListAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * 更新数据列表
     *
     * @param dataList 列表
     */
    public void addData(List<CommentHistoryBean> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // Appending at the old size keeps earlier rows in place: with 10 rows and 5 new entries,
        // notifyItemRangeInserted(10, 5) announces positions 10 to 14 only.
        if (this.dataList != null) {
            int position = this.dataList.size();
            this.dataList.addAll(dataList);
            notifyItemRangeInserted(position, dataList.size());
        }
    }

    /**
     * Falls back to type 1 for an out-of-range position, a null entry or a type of -1, so every
     * position yields a type that onCreateViewHolder can build a holder for.
     */
    public final int resolveViewType(int position) {
        // 无效位置或无效类型按普通评论项处理
        if (!isValidPosition(position)) {
            return 1;
        }

        final int type = dataList.get(position).getType();
        if (type == -1) {
            return 1;
        }

        return type;
    }

    /**
     * A null result for every type other than 0 and 6 is what tells onCreateViewHolder to build a
     * CommentListItemViewHolder instead.
     */
    public final FeedItemPresenter createItemHandler(int viewType) {
        switch (viewType) {
            case 0:
                return new LoadingFeedAdapter();
            case 6:
                return new NoMoreFeedItem();
            default:
                break;
        }

        return null;
    }

    public final boolean isValidPosition(int position) {
        if (this.dataList == null) {
            return false;
        }

        if (position < 0 || position >= dataList.size()) {
            return false;
        }

        // A null entry inside the list counts as an invalid position, just like an index outside 0
        // to size minus one.
        return (dataList.get(position) != null);
    }

    public List<CommentHistoryBean> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return this.dataList != null ? this.dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return resolveViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (dataList.isEmpty() || position < 0 || position >= dataList.size()) {
            return;
        }
        CommentHistoryBean commentHistoryBean = dataList.get(position);
        if (commentHistoryBean == null) {
            return;
        }
        // Types 0 and 6 got their holders from presenters in onCreateViewHolder, and this method
        // binds nothing to them.
        if (commentHistoryBean.getType() == 0
            || commentHistoryBean.getType() == 6) {
            return;
        }

        if (holder instanceof CommentListItemViewHolder) {
            CommentListItemViewHolder itemViewHolder = (CommentListItemViewHolder) holder;
            // The tag is set before initHolderView, so code that reads the image view's tag can
            // reach the bound bean.
            itemViewHolder.getPostImageView().setTag(commentHistoryBean);
            itemViewHolder.initHolderView(commentHistoryBean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeedItemPresenter presenter = createItemHandler(viewType);
        if (presenter != null) {
            return presenter.createViewHolder(parent, parent.getContext(), "");
        }

        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.discovery_comment_list_item_layout, parent, false);

        return new CommentListItemViewHolder(context, itemView);
    }


    /**
     * 初始化列表数据
     *
     * @param dataList 列表
     */
    public void setData(List<CommentHistoryBean> dataList) {
        if (dataList == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "setData: " , dataList.size());
        // Clears and refills the existing list object rather than replacing it, so a list obtained
        // earlier from getDataList stays the one shown; an empty argument simply empties the list.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }
}
