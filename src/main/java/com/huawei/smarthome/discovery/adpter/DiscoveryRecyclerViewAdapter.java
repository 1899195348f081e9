/*
 * Displays video cards in a RecyclerView from a list of ContentResultBean items that the adapter
 * keeps itself. replaceContentList copies a caller's list into that internal list and notifies the
 * view. onBindViewHolder sizes each card's image area from the screen width and mSpanCount, fills
 * in the title, author, avatar and formatted view count, and attaches a click handler. A click
 * first copies the whole internal list into the ContentResultCache singleton, then starts
 * DiscoverVideoActivity with the clicked item's content id and position. All cards share the
 * static ClickUtil.sLastClickTime stamp to debounce clicks.
 */
package com.huawei.smarthome.discovery.adpter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.AppContext2;
import cafebabe.ClickUtil;
import cafebabe.ContentResultCache;
import cafebabe.DisplayUtil;
import cafebabe.CountFormatter;
import cafebabe.PicassoImageLoader;
import cafebabe.LogUtil;
import cafebabe.Logger2;

import com.huawei.smarthome.discovery.activity.DiscoverVideoActivity;
import com.huawei.smarthome.discovery.bean.ContentResultBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表适配类
 *
 */
public class DiscoveryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both for the screen-width queries while binding and as the context that launches the
     * video screen; when it is null, clicks do nothing.
     */
    private Activity mActivity;

    /**
     * Number of columns used in the width calculation. It is public so the owner can set it, and a
     * value of 0 is replaced by 2 on the first bind.
     */
    public int mSpanCount;

    /**
     * Internal copy of the items. replaceContentList fills it by clearing and adding, so later
     * changes to the caller's list are not seen here.
     */
    private List<ContentResultBean> contentResults = new ArrayList<>(10);

    /**
     * 调用此构造函数实例化本对象
     *
     * @param activity 所在的activity
     */
    public DiscoveryRecyclerViewAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 用oldContent 替换 contentResults
     * @param oldContent oldContent
     */
    public final void replaceContentList(List<ContentResultBean> oldContent) {
        // A null list is ignored and leaves the current items and display unchanged.
        if (oldContent == null) {
            return;
        }

        // A range notification is used only when the list already has items and the new one is
        // longer. Every other case, including the first fill or a shorter list, redraws everything
        // with notifyDataSetChanged.
        if (!contentResults.isEmpty() && contentResults.size() < oldContent.size()) {
            int notifyPos = contentResults.size();
            contentResults.clear();
            contentResults.addAll(oldContent);
            notifyItemRangeChanged(notifyPos + 1, contentResults.size());
        } else {
            contentResults.clear();
            contentResults.addAll(oldContent);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null for a null parent instead of inflating a view.
        if (parent == null) {
            return null;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_content_discover_item,
            parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds nothing for an empty list or a position outside 0..size-1, which leaves the
        // holder's previous contents in place.
        if (contentResults == null || contentResults.isEmpty() || position < 0 ||
            position >= contentResults.size()) {
            return;
        }
        final ContentResultBean contentResult = contentResults.get(position);
        if (!(holder instanceof DiscoveryRecyclerViewAdapter.ViewHolder) || contentResult == null) {
            return;
        }

        final DiscoveryRecyclerViewAdapter.ViewHolder viewHolder = (ViewHolder) holder;

        // Stays 0 when the holder has no picture layout, and in that case the picture height set
        // below is also 0.
        int itemWidth = 0;
        if (viewHolder.videoPicLayout != null) {
            if (mSpanCount == 0) {
                mSpanCount = 2;
            }
            // Side margin in dp is 24 when the grid reports 12 columns, otherwise the app's left
            // edge width plus 12. With 24 and two columns, dp = 24*2 + 1*8 = 56. On a 1080 px
            // screen where dipToPx(56) gives 168, width is 912 and each item is 456 px wide.
            int commonMargin = DisplayUtil.getGridColumns(mActivity) == 12
                ? 24 : AppContext2.getInstance().mLeftEdgeWidth + 12;
            int dp = commonMargin * 2 + (mSpanCount - 1) * 8;
            int width = DisplayUtil.getActualScreenWidth(mActivity) - DisplayUtil.dipToPx(dp);
            itemWidth = width / mSpanCount;

            ViewGroup.LayoutParams layoutParams = viewHolder.videoPicLayout.getLayoutParams();
            // Height is the width divided by 0.75, a 3:4 portrait box, so the 456 px example gives
            // 608 px.
            layoutParams.height = (int) (((float) itemWidth) / 0.75F);
            viewHolder.videoPicLayout.setLayoutParams(layoutParams);
        }

        if (viewHolder.videoPic != null) {
            ViewGroup.LayoutParams layoutParams = viewHolder.videoPic.getLayoutParams();
            layoutParams.height = (int) (((float) itemWidth) / 0.75F);
            viewHolder.videoPic.setLayoutParams(layoutParams);
        }

        // The default background serves as both the placeholder and the error image.
        PicassoImageLoader.setImageByUrlWithFallback(viewHolder.videoPic, contentResult.getContentDetail().geContentUrl(),
            R.drawable.pic_default_backgroud, R.drawable.pic_default_backgroud);

        viewHolder.videoName.setText(contentResult.getContentName());
        viewHolder.authorName.setText(contentResult.getAuthorInfo().getAuthorName());
        viewHolder.viewCount.setText(CountFormatter.formatCount(contentResult.getViewCount()));

        PicassoImageLoader.setImageByUrlWithFallback(viewHolder.authorPic, contentResult.getAuthorInfo().getAuthorAvatarUrl(),
            R.drawable.ic_mine_default_person_image, R.drawable.ic_mine_default_person_image);

        // Padding and the click listener are set again on every bind because holders are reused
        // for other positions.
        viewHolder.mRootView.setPadding(DisplayUtil.dipToPx(4.0F), DisplayUtil.dipToPx(8.0F),
            DisplayUtil.dipToPx(4.0F), 0);
        viewHolder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 防止快速重复点击
                long currentTime = System.currentTimeMillis();
                // Clicks less than 500 ms after the last accepted click on any card are dropped.
                // An interval of 0 or less, such as after the clock is set back, is accepted.
                long interval = currentTime - ClickUtil.sLastClickTime;
                if (interval > 0L && interval < 500L) {
                    return;
                }
                ClickUtil.sLastClickTime = currentTime;

                if (mActivity != null) {
                    // The shared cache's list is replaced with this adapter's items before the
                    // activity starts, so the position sent below indexes the same items.
                    ContentResultCache contentResultCache = ContentResultCache.getInstance();
                    List<ContentResultBean> contentListBean = contentResults;
                    if (contentListBean == null) {
                        Object[] logs = {"addContentList contentListBean is null"};
                        Logger2.logInfoArgs("ContentListCache", logs);
                    } else {
                        contentResultCache.contentList.clear();
                        contentResultCache.contentList.addAll(contentListBean);
                    }

                    Intent intent = new Intent();
                    // position is the value captured when the card was bound. If the list has
                    // since shrunk below it, no content id is sent and the position falls back to
                    // 0.
                    int listPosition = position;
                    ContentResultBean contentResultBean = null;
                    if (listPosition < contentResults.size()) {
                        contentResultBean = contentResults.get(listPosition);
                    }

                    if (contentResultBean != null) {
                        intent.putExtra("discovery_video_content_id_key", contentResultBean.getContentId());
                    } else {
                        LogUtil.warn(true, "DiscoveryRecyclerViewAdapter",
                            "onBindViewHolder onJump contentResult = null");
                        listPosition = 0;
                    }
                    intent.putExtra("discovery_video_position_key", listPosition);
                    intent.setClassName(mActivity, DiscoverVideoActivity.class.getName());
                    // A missing activity is logged rather than thrown.
                    try {
                        mActivity.startActivity(intent);
                    } catch (ActivityNotFoundException nfe) {
                        LogUtil.error(true, "DiscoveryRecyclerViewAdapter", "Activity no found");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (contentResults == null) {
            return 0;
        }

        if (contentResults.isEmpty()) {
            return 0;
        }

        return contentResults.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder == null) {
            return;
        }
        // Compares the layout position with the item count; when they match on a staggered grid,
        // that view spans all columns.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        int lastPosition = contentResults.size();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams && holder.getLayoutPosition() == lastPosition) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            params.setFullSpan(true);
        }
    }

    /**
     * 列表holder类
     *
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once in the constructor and reused for every bind of this holder.
         */
        LinearLayout mRootView;
        ImageView videoPic;
        RelativeLayout videoPicLayout;
        TextView videoName;
        ImageView authorPic;
        TextView authorName;
        TextView viewCount;

        /**
         * 构造方法
         *
         * @param view view
         */
        ViewHolder(View view) {
            super(view);
            mRootView = view.findViewById(R.id.root_layout);
            videoPic = view.findViewById(R.id.video_pic);
            videoPicLayout = view.findViewById(R.id.video_pic_layout);
            videoName = view.findViewById(R.id.video_name);
            authorPic = view.findViewById(R.id.author_pic);
            authorName = view.findViewById(R.id.author_name);
            viewCount = view.findViewById(R.id.view_count);
        }
    }
}
