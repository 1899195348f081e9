/*
 * Adapts a list of feed posts to a RecyclerView and picks each row's card presenter from
 * CardFactory2 by the post's content type string. appendItems and refreshData pass incoming posts
 * through isSupportedType, so those paths store only posts whose type is in
 * DiscoveryConstants.feedTypes. Thumbnail, like, star and removal updates each find the row by
 * post ID with findPositionByPostId, change the stored bean in place, and notify only that
 * position. getItemViewType turns a row's type name into a view type, and onCreateViewHolder asks
 * CardFactory2 for the card registered under that view type. Banner visibility is cached in
 * bannerVisible, so a banner attached later starts in the requested state.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BannerView2;
import cafebabe.CardFactory2;
import cafebabe.CommonUtils;
import cafebabe.DiscoveryFeedPresenter;
import cafebabe.FeedItemPresenter;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.InteractionsBean;
import com.huawei.smarthome.discovery.util.DiscoveryConstants;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐页的RecycleView适配器
 */
public class DiscoveryFeedRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "DiscoveryFeedRecyclerAdapter";
    /**
     * Column key handed to every card; setVisible only drives the banner when it is
     * "recommendation".
     */
    public String column = "";
    /**
     * Backing rows. The constructors turn null into an empty list, but setDataList can still store
     * null, which is why most methods check it again.
     */
    public List<FeedDataBean> dataList;
    public Context context;
    /**
     * Background resource handed to each card through DiscoveryFeedAdapterParams; 0 when the
     * column is not an author page column.
     */
    public int backgroundResId;
    public DiscoveryFeedPresenter presenter;
    public RelativeLayout postPosting;
    public BannerView2 recommendBanner;
    /**
     * Last requested banner visibility, kept so that setRecommendBanner can apply it to a banner
     * attached after setVisible was called.
     */
    public boolean bannerVisible;

    public DiscoveryFeedRecyclerAdapter(Context context, List<FeedDataBean> dataList, String column,
        DiscoveryFeedPresenter presenter) {
        // The background is derived from the column before the presenter is stored; the other
        // constructor leaves the presenter null.
        this(context, dataList, column, resolveBackgroundColor(column));
        this.presenter = presenter;
    }

    public static int resolveBackgroundColor(String column) {
        return Constants.Discovery.AUTHOR_PAGE_COLUMNS.contains(column) ? R.color.emui_card_bg : 0;
    }

    public DiscoveryFeedRecyclerAdapter(Context context, List<FeedDataBean> dataList, String column,
        int backgroundResId) {
        this.context = context;
        // Null input becomes an empty list owned by the adapter. A non-null list is kept by
        // reference, so later edits here also change the caller's list.
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        this.column = column;
        this.backgroundResId = backgroundResId;
    }

    public void appendItems(List<FeedDataBean> items) {
        // positionStart is read before anything is added. With 5 rows and 3 incoming items of
        // which 2 are supported, rows 5 and 6 are reported as inserted.
        if (items != null && !items.isEmpty() && dataList != null) {
            int positionStart = dataList.size();
            int insertCount = addFilteredItems(dataList, items);
            notifyItemRangeInserted(positionStart, insertCount);
        }
    }

    /**
     * Removes only the first row with this post ID. Does nothing when the list is empty, the ID is
     * empty, or no row matches.
     */
    public void removeItem(String postId) {
        if (CommonUtils.isListEmpty(dataList) || TextUtils.isEmpty(postId)) {
            return;
        }

        int position = findPositionByPostId(postId);
        if (position >= 0) {
            dataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Appends each supported item from sourceList in order and returns how many were added, which
     * appendItems uses as the inserted range length; null and unsupported items are dropped
     * without notice.
     */
    public int addFilteredItems(List<FeedDataBean> targetList, List<FeedDataBean> sourceList) {
        int insertCount = 0;
        if (targetList == null || sourceList == null) {
            return insertCount;
        }

        for (FeedDataBean item : sourceList) {
            if (isSupportedType(item)) {
                insertCount++;
                targetList.add(item);
            }
        }
        return insertCount;
    }

    /**
     * Linear scan that returns the index of the first non-null row whose post ID equals postId, or
     * -1 when none does; null rows are skipped.
     */
    public final int findPositionByPostId(String postId) {
        if (CommonUtils.isListEmpty(dataList) || TextUtils.isEmpty(postId)) {
            return -1;
        }

        for (int i = 0; i < dataList.size(); i++) {
            FeedDataBean item = dataList.get(i);
            if (item != null && TextUtils.equals(item.getPostId(), postId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rows without a usable content type, and rows whose type has no card in CardFactory2, fall
     * back to view type 7.
     */
    public final int resolveViewType(int position) {
        if (!hasContentType(position)) {
            return 7;
        }

        // hasContentType has already checked the row, its snapshot and a non-empty type, so
        // nothing in this getter chain is null.
        String contentType = dataList.get(position).getContentSnapBean().getType();
        FeedItemPresenter presenter = CardFactory2.getInstance().getCardByName(contentType);
        if (contentType == null || presenter == null) {
            return 7;
        }

        return presenter.getItemViewType();
    }

    /**
     * 检查当前位置的内容类型是否有效
     *
     * @param position 数据位置
     * @return true表示内容类型有效，false表示无效
     */
    @Nullable
    public final boolean hasContentType(int position) {
        if (dataList == null) {
            return false;
        }

        // Out-of-range positions such as -1 or size() return false before any element is read.
        return position >= 0 && position < dataList.size()
            && dataList.get(position) != null
            && dataList.get(position).getContentSnapBean() != null
            && !TextUtils.isEmpty(dataList.get(position).getContentSnapBean().getType());
    }

    /**
     * 检查是否支持该类型
     */
    public final boolean isSupportedType(FeedDataBean item) {
        if (item == null || item.getContentSnapBean() == null) {
            return false;
        }

        // Once the item and snapshot are present, membership of the type in feedTypes decides the
        // result.
        String type = item.getContentSnapBean().getType();
        return DiscoveryConstants.feedTypes.contains(type);
    }

    /**
     * 更新缩略图信息
     */
    public void updateThumbnail(FeedDataBean newBean) {
        // Each guard returns without changes. The update runs only when the new bean has a post
        // ID, a snapshot and a non-empty thumbnail, and a matching row already holds its own
        // snapshot.
        if (newBean == null || CommonUtils.isListEmpty(dataList)) {
            return;
        }

        String postId = newBean.getPostId();
        if (TextUtils.isEmpty(postId)) {
            return;
        }

        FeedContentBean newContentSnap = newBean.getContentSnapBean();
        if (newContentSnap == null) {
            return;
        }

        String newThumbnail = newContentSnap.getThumbnailImage();
        if (TextUtils.isEmpty(newThumbnail)) {
            return;
        }

        int position = findPositionByPostId(postId);
        if (position < 0 || position >= dataList.size()) {
            return;
        }

        FeedDataBean oldBean = dataList.get(position);
        if (oldBean == null) {
            return;
        }

        FeedContentBean oldContentSnap = oldBean.getContentSnapBean();
        if (oldContentSnap == null) {
            return;
        }

        // 批量更新缩略图相关字段
        oldContentSnap.setThumbnailImage(newThumbnail);
        // Height and width are copied together with the image, and the existing bean is changed in
        // place rather than replaced.
        oldContentSnap.setThumbnailImgHeight(newContentSnap.getThumbnailImgHeight());
        oldContentSnap.setThumbnailImgWidth(newContentSnap.getThumbnailImgWidth());
        // Notifies without a payload, so the whole card is rebound, unlike the like and star
        // updates.
        notifyItemChanged(position);
    }

    public void refreshData(List<FeedDataBean> dataList) {
        if (dataList != null && this.dataList != null) {
            // The old rows are copied before clearing because FeedDiffCallback must compare
            // against them while this.dataList is refilled in place with only the supported items
            // from the new list.
            ArrayList<FeedDataBean> oldDataList = new ArrayList<>(this.dataList);
            this.dataList.clear();
            addFilteredItems(this.dataList, dataList);
            // detectMoves is true, so posts that keep their post ID but change order are
            // dispatched as moves.
            DiffUtil.calculateDiff(new FeedDiffCallback(oldDataList, this.dataList), true).dispatchUpdatesTo(this);
            if (this.presenter != null) {
                // The presenter receives the filtered list, not the raw argument.
                this.presenter.updateTopMargin(this.dataList);
            }
        }
        // Runs on every path, including when either list is null and nothing was replaced.
        notifyDataSetChanged();
    }

    public void refreshRecommendLayout() {
        if (recommendBanner != null) {
            LogUtil.i(true, TAG, "updateSubviewLayout Recommend");
            // Does nothing until a banner has been attached with setRecommendBanner.
            recommendBanner.refreshView();
        }
    }

    /**
     * 更新 赞 的点赞状态。
     *
     * @param likeCount 赞 的数量
     * @param isLiked 赞 的点赞状态
     * @param postId 需要更改点赞状态的帖子ID
     */
    public void updateLikeState(long likeCount, boolean isLiked, String postId) {
        // Writes the liked flag and count into the row's InteractionsBean in place; a row without
        // an InteractionsBean is left alone.
        if (CommonUtils.isListEmpty(dataList) || TextUtils.isEmpty(postId)) {
            return;
        }

        int position = findPositionByPostId(postId);
        if (position < 0 || position >= dataList.size()) {
            return;
        }

        FeedDataBean feedDataBean = dataList.get(position);
        if (feedDataBean == null) {
            return;
        }

        InteractionsBean interactionsBean = feedDataBean.getInteractionsBean();
        if (interactionsBean == null) {
            return;
        }

        interactionsBean.setLiked(isLiked);
        interactionsBean.setLike(likeCount);
        // Payload Integer 0 marks a partial change, so a holder that handles payloads can refresh
        // only its interaction views instead of rebinding the whole card.
        notifyItemChanged(position, Integer.valueOf(0));
    }

    /**
     * 更新收藏操作 收藏的点赞状态
     *
     * @param isStared 收藏的点赞状态
     * @param postId 需要更改 收藏的 点赞状态的帖子ID
     */
    public void updateStarState(long starCount, boolean isStared, String postId) {
        // Same lookup and in-place update as updateLikeState, applied to the star flag and count,
        // with the same payload 0.
        if (CommonUtils.isListEmpty(dataList) || TextUtils.isEmpty(postId)) {
            return;
        }

        int position = findPositionByPostId(postId);
        if (position < 0 || position >= dataList.size()) {
            return;
        }

        FeedDataBean feedDataBean = dataList.get(position);
        if (feedDataBean == null) {
            return;
        }
        InteractionsBean interactionsBean = feedDataBean.getInteractionsBean();
        if (interactionsBean == null) {
            return;
        }

        interactionsBean.setStared(isStared);
        interactionsBean.setStar(starCount);
        notifyItemChanged(position, Integer.valueOf(0));
    }

    public String getColumn() {
        return column;
    }

    public Context getContext() {
        return context;
    }

    public List<FeedDataBean> getDataList() {
        return dataList;
    }

    public RelativeLayout getPostPosting() {
        return postPosting;
    }

    public DiscoveryFeedPresenter getPresenter() {
        return presenter;
    }

    /**
     * 获取推荐页的轮播图
     *
     * @return banner图
     */
    public BannerView2 getRecommendBanner() {
        return recommendBanner;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public void setBannerVisible(boolean visible) {
        bannerVisible = visible;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference without notifying. A null here makes getItemCount return 0 and
     * the update methods return early.
     */
    public void setDataList(List<FeedDataBean> dataList) {
        this.dataList = dataList;
    }

    public void setPostPosting(RelativeLayout postPosting) {
        this.postPosting = postPosting;
    }

    public void setPresenter(DiscoveryFeedPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 设置推荐页的轮播图
     *
     * @param recommendBanner banner图
     */
    public void setRecommendBanner(BannerView2 recommendBanner) {
        this.recommendBanner = recommendBanner;
        if (recommendBanner != null) {
            // Applies the cached bannerVisible straight away, so visibility set before the banner
            // existed still takes effect.
            this.recommendBanner.setVisible(bannerVisible);
            this.recommendBanner.updateAutoPlay(bannerVisible);
        }
    }

    public void setVisible(boolean visible) {
        // Visibility is cached for every column, but the banner is toggled only in the
        // "recommendation" column; any other column only logs.
        bannerVisible = visible;
        if ("recommendation".equals(this.column) && this.recommendBanner != null) {
            this.recommendBanner.setVisible(visible);
            this.recommendBanner.updateAutoPlay(visible);
        } else {
            LogUtil.i(TAG, "no banner");
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The item ID is the position itself, so a row's ID changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList == null) {
            // A null list yields view type 1, not the fallback 7 that resolveViewType uses.
            return 1;
        }

        return resolveViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only DiscoveryFeedItemHolder instances are bound. Other holders, out-of-range positions
        // and rows without a snapshot are skipped.
        if (holder == null || dataList == null || !(holder instanceof DiscoveryFeedItemHolder)) {
            return;
        }
        if (position >= 0 && position < dataList.size()) {
            FeedDataBean dataBean = dataList.get(position);
            if (dataBean != null && dataBean.getContentSnapBean() != null) {
                DiscoveryFeedItemHolder itemHolder = (DiscoveryFeedItemHolder) holder;
                // Bundles holder, column, position, this adapter and context for the card. The
                // background is always added, and the self-post mode and author ID are added only
                // when a presenter exists.
                DiscoveryFeedAdapterParams params = new DiscoveryFeedAdapterParams(
                    itemHolder, column, position, this, context);
                params.setBackgroundResId(backgroundResId);
                if (this.presenter != null) {
                    params.setSelfUserFeed(this.presenter.isSelfPostListMode());
                    params.setAuthorPageAuthorId(this.presenter.getAuthorPageAuthorId());
                }
                // The card is looked up by type name again, as in resolveViewType. A missing card
                // skips both configuration and the content description.
                FeedItemPresenter feedItemByContentType = CardFactory2.getInstance()
                    .getCardByName(dataBean.getContentSnapBean().getType());
                if (feedItemByContentType == null) {
                    LogUtil.i(true, TAG, "feedItemByContentType == null");
                    return;
                }
                feedItemByContentType.configureHolder(params);
                itemHolder.itemView.setContentDescription(dataBean.getDesc());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Looks up the card by the view type from getItemViewType. If none is registered, a plain
        // DiscoveryFeedItemHolder is inflated from the horizontal item layout so that a holder is
        // still returned.
        FeedItemPresenter feedItemByViewType = CardFactory2.getInstance().getCardByType(viewType);

        if (feedItemByViewType != null) {
            return feedItemByViewType.createViewHolder(parent, context, getColumn());
        }

        LogUtil.warn(true, TAG, "feedItemHolderAbs is null");
        View rootView = LayoutInflater.from(context).inflate(
            R.layout.layout_discovery_feed_item_horizontal, parent, false);
        return new DiscoveryFeedItemHolder(rootView);
    }

    /**
     * 按帖子ID比较新旧列表的差异
     */
    public static class FeedDiffCallback extends DiffUtil.Callback {
        /**
         * Rows before the refresh. refreshData passes a copy, so clearing the live list does not
         * change it.
         */
        public final List<FeedDataBean> oldList;
        public final List<FeedDataBean> newList;

        public FeedDiffCallback(List<FeedDataBean> oldList, List<FeedDataBean> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        public final FeedDataBean getFeedAt(List<FeedDataBean> list, int position) {
            // Returns null instead of throwing for a null, empty or too-short list.
            if (list == null || list.isEmpty() || list.size() <= position) {
                return null;
            }
            return list.get(position);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            FeedDataBean oldTemp = getFeedAt(oldList, oldItemPosition);
            FeedDataBean newTemp = getFeedAt(newList, newItemPosition);
            // Rows missing a bean or snapshot never match, so the diff treats them as a removal
            // plus an insertion. Otherwise identity is the post ID.
            if (oldTemp == null || newTemp == null
                || oldTemp.getContentSnapBean() == null || newTemp.getContentSnapBean() == null) {
                return false;
            }
            return TextUtils.equals(oldTemp.getPostId(), newTemp.getPostId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            FeedDataBean oldTemp = getFeedAt(oldList, oldItemPosition);
            FeedDataBean newTemp = getFeedAt(newList, newItemPosition);
            if (oldTemp == null || newTemp == null
                || oldTemp.getContentSnapBean() == null || newTemp.getContentSnapBean() == null) {
                return false;
            }
            // Compares post IDs exactly as areItemsTheSame does, so any pair matched as the same
            // item also reports equal contents and gets no change notification from the diff.
            return TextUtils.equals(oldTemp.getPostId(), newTemp.getPostId());
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty, here and in getNewListSize.
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }
    }
}
