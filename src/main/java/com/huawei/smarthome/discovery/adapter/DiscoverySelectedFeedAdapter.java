/*
 * Binds a horizontal strip of featured feed cards, each sized from the shared card width so that
 * two cards fit side by side. onCreateViewHolder gives every card a 3:4 box. onBindViewHolder
 * passes each item that has a content snapshot to bindItem, which loads the thumbnail into the
 * background and foreground images and wires a click; items without a snapshot are cleared
 * instead. A click goes through onItemClick, which registers the parent feed adapter's list with
 * the video feed manager and then opens a detail page chosen by the item's scene.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;
import cafebabe.DisplayGridHelper;
import cafebabe.DiscoveryUiUtil;
import cafebabe.LogUtil4;
import cafebabe.PicassoImageLoader;
import cafebabe.ResultCallback26;
import cafebabe.Throttle;
import cafebabe.VideoFeedManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.holder.DiscoveryFeedSelectedItemHolder;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.util.DiscoveryConstants;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 发现页主页精选适配器
 */
public class DiscoverySelectedFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "DiscoverySelectedFeedAdapter";

    /**
     * Stays null, as do params and dataList, when the constructor gets a null context;
     * getItemCount then reports 0 and binding does nothing.
     */
    public Context context;

    /**
     * Holds the caller's list itself rather than a copy, so later changes to that list show here.
     * A null argument becomes a new empty list.
     */
    public List<FeedDataBean> dataList;

    /**
     * Supplies the column, position and parent adapter that onItemClick needs. When it is null, a
     * click is only recorded and nothing opens.
     */
    public DiscoveryFeedAdapterParams params;

    /**
     * 构造函数
     *
     * @param context   上下文
     * @param dataList  数据列表
     * @param params  adapter related params
     */
    public DiscoverySelectedFeedAdapter(Context context, List<FeedDataBean> dataList, DiscoveryFeedAdapterParams params) {
        if (context == null) {
            return;
        }
        this.params = params;
        this.context = context;
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
    }

    /**
     * Takes 16dp of padding off the card width, and with more than two items a further 24dp. It
     * then splits the rest into two columns less 6dp each. At density 1 with a 360px card:
     * 360-16=344, with three items 344-24=320, and 320/2-6=154px. With two items the result is
     * 344/2-6=166px.
     */
    public final int calculateItemWidth() {
        float paddingInPx = DensityUtils2.dpToPx(16.0f);
        float widthInPx = DisplayGridHelper.getInstance().getCardWidth() - paddingInPx;
        if (getItemCount() > 2) {
            widthInPx -= DensityUtils2.dpToPx(12.0f);
            widthInPx -= DensityUtils2.dpToPx(12.0f);
        }
        widthInPx = widthInPx / 2 - DensityUtils2.dpToPx(6.0f);
        return (int) widthInPx;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(context).inflate(R.layout.layout_discovery_feed_selected_item, parent, false);
        if (itemView != null) {
            int widthInPx = calculateItemWidth();
            // The height is four thirds of the width, so a 154px card is 205px tall after
            // truncation.
            itemView.getLayoutParams().height = (int) (widthInPx * 4.0f / 3.0f);
            itemView.getLayoutParams().width = widthInPx;
        }
        return new DiscoveryFeedSelectedItemHolder(itemView);
    }

    @HAInstrumented
    public final void onItemClick(FeedDataBean itemData, View view) {
        // Every exit from this method records the click for analytics exactly once. When the
        // throttle reports a recent click, no detail page opens.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        if (context == null || params == null || itemData.getContentSnapBean() == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        Map<String, DiscoveryConstants.Scenes> sceneByType = DiscoveryConstants.sceneByType;
        String type = itemData.getContentSnapBean().getType();
        // Only types that map to a scene can open. The scene also picks the detail activity
        // started below.
        if (TextUtils.isEmpty(type) || !sceneByType.containsKey(type)) {
            LogUtil4.warnWithFile(true, TAG, "type is invalid");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        String column = params.getColumn();
        DiscoveryFeedRecyclerAdapter adapter = params.getAdapter();
        // The parent feed adapter's whole list is registered with the video feed manager under
        // this column before the detail activity starts.
        VideoFeedManager.getInstance().appendFeedData(column, adapter.getDataList());
        Bundle bundle =
                ActivityJumpUtils.createFeedBundle(params.getPosition(), sceneByType, column, itemData);
        // Clicks from the recommendation column get a page_from value of their own, which marks
        // them as coming from this featured strip.
        if (TextUtils.equals(column, "recommendation")) {
            bundle.putString("page_from", "recommendation_selected");
        }
        ActivityJumpUtils.startFeedDetailActivity(context, sceneByType.get(type), bundle);
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void bindItemClick(FeedDataBean itemData, ImageView holderItemContainer) {
        if (itemData == null || holderItemContainer == null) {
            return;
        }

        // The lambda captures this item, so rebinding the view replaces the listener with one for
        // the new item.
        holderItemContainer.setOnClickListener(view -> onItemClick(itemData, view));
    }

    public final void bindItem(DiscoveryFeedSelectedItemHolder holder, @NonNull FeedDataBean itemData) {
        if (holder == null || holder.getSelectedImg() == null
            || holder.getCover() == null || holder.getBackground() == null) {
            return;
        }

        ImageView holderItemContainer = holder.getBackground();
        bindItemClick(itemData, holderItemContainer);
        holderItemContainer.setClipToOutline(true);
        if (itemData.getContentSnapBean() == null) {
            return;
        }
        // The thumbnail also fills the background view, and the layout is requested again after it
        // is loaded.
        DiscoveryUiUtil.loadImageWithCheck(itemData.getContentSnapBean().getThumbnailImage(), holderItemContainer, 90,
                30, context);
        holderItemContainer.requestLayout();

        // A horizontal video shows the cover until the foreground image loads successfully;
        // onSuccess below hides it again.
        final ImageView cover = holder.getCover();
        if (cover != null && TextUtils.equals("horizontal_video",
                itemData.getContentSnapBean().getType())) {
            cover.setVisibility(View.VISIBLE);
        }
        ImageView image = holder.getSelectedImg();
        int width = calculateItemWidth();

        int height;
        int radius;
        // Horizontal videos use a 16:9 box with square corners, and other types a 3:4 box with a
        // radius of 12. With a width of 154px the height is 86px or 205px.
        if (TextUtils.equals("horizontal_video", itemData.getContentSnapBean().getType())) {
            height = (int) (width * (9.0f / 16.0f));
            radius = 0;
        } else {
            height = (int) (width * (4.0f / 3.0f));
            radius = 12;
        }
        // The size is applied only when the image already has layout params.
        if (image.getLayoutParams() != null) {
            image.getLayoutParams().width = width;
            image.getLayoutParams().height = height;
        }
        PicassoImageLoader.setRoundCornerImageViewByUrl(radius, image, itemData.getContentSnapBean()
                .getThumbnailImage(), R.drawable.banner_place_holder,
                new ResultCallback26() {
                    @Override
                    public void onError(Exception e) {
                        LogUtil4.info(TAG, "fail to load image");
                    }

                    @Override
                    public void onSuccess() {
                        if (cover != null && TextUtils.equals("horizontal_video",
                                itemData.getContentSnapBean().getType())) {
                            cover.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * getDataList
     *
     * @return List<FeedDataBean>
     */
    public List<FeedDataBean> getDataList() {
        return dataList;
    }


    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (dataList == null) {
            return;
        }
        // Out-of-range positions and holders of other types are skipped rather than throwing.
        if (position >= dataList.size() || position < 0) {
            return;
        }
        if (!(holder instanceof DiscoveryFeedSelectedItemHolder)) {
            return;
        }

        DiscoveryFeedSelectedItemHolder feedHolder = (DiscoveryFeedSelectedItemHolder)holder;
        FeedDataBean itemData = dataList.get(position);
        // Items without a content snapshot are not bound; a recycled holder is cleared of what
        // it showed before.
        if (itemData == null || itemData.getContentSnapBean() == null) {
            clearHolder(feedHolder);
            return;
        }

        bindItem(feedHolder, itemData);
        // The title doubles as the card's accessibility description; clearHolder resets it to
        // null.
        feedHolder.itemView.setContentDescription(itemData.getTitle());
    }

    /**
     * Removes the click listener and both images and hides the cover, so nothing from an earlier
     * item stays on the view.
     */
    private void clearHolder(DiscoveryFeedSelectedItemHolder feedHolder) {
        if (feedHolder.getBackground() != null) {
            feedHolder.getBackground().setOnClickListener(null);
            feedHolder.getBackground().setImageDrawable(null);
        }
        if (feedHolder.getSelectedImg() != null) {
            feedHolder.getSelectedImg().setImageDrawable(null);
        }
        if (feedHolder.getCover() != null) {
            feedHolder.getCover().setVisibility(View.GONE);
        }
        feedHolder.itemView.setContentDescription(null);
    }
}
