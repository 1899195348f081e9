/*
 * Shows a user's events as cards in a RecyclerView, one card per HotEventsResultBean. setData
 * copies the list in and refreshes it; each bind works out a card width from the shared static
 * cardWidth and, under a GridLayoutManager, from the span layout, then the view holder draws the
 * cover, status badge, title and time range. The eventType given at construction picks one of two
 * rule sets: "offline" events read their own image URL, a status string and numeric epoch times,
 * while all other types read the image list, a numeric status and UTC time strings. A tap on the
 * card or its title opens the matching H5 page once the throttle and network checks pass.
 */
package com.huawei.smarthome.discovery.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;
import cafebabe.Logger4;
import cafebabe.DiscoveryNavigator;
import cafebabe.PicassoImageLoader;
import cafebabe.Throttle;
import cafebabe.ScreenLayoutUtil;
import cafebabe.TimeFormatUtil;
import cafebabe.HotEventStatusHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 探索页我的活动列表适配器
 *
 */

public class DiscoveryMyActivitiesFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private static final String logTag = DiscoveryMyActivitiesFragmentAdapter.class.getSimpleName();

    // 列表的总宽度
    private static int cardWidth;

    private final Activity activity;

    /**
     * The adapter's own copy of the events; setData replaces its contents, not the reference.
     */
    private List<HotEventsResultBean > eventList = new ArrayList<>(10);

    /**
     * Compared with "offline" by every holder to choose the image, status, time and navigation
     * rules.
     */
    private final String eventType;

    /**
     * Set in onAttachedToRecyclerView so binds can read the current layout manager. While it is
     * null, cards take the full cardWidth.
     */
    private RecyclerView recyclerView;


    public DiscoveryMyActivitiesFragmentAdapter(@NonNull Activity activity, String eventType)
    {
        this.eventType = eventType;
        this.activity = activity;
    }

    /**
     * Passing false removes any earlier filter, which matters for recycled card views.
     */
    public static void setImageGray(boolean grey, ImageView imageView)
    {
        applyGrayFilter(grey, imageView);
    }

    private static void applyGrayFilter(boolean grey, ImageView imageView)
    {
        // A null view is ignored.
        if (imageView == null)
        {
            return;
        }
        if (grey)
        {
            ColorMatrix colorMatrix = new ColorMatrix();
            // Scaling red, green and blue by 0.5 while keeping alpha at 1 halves each color
            // channel, so a channel value of 200 becomes 100.
            colorMatrix.setScale(0.5f, 0.5f, 0.5f, 1.0f);
            imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
        else
        {
            // A recycled ImageView keeps its last filter, so a card that is not ended has to clear
            // it here.
            imageView.clearColorFilter();
        }
    }

    /**
     * Only stores the total list width that every card width is derived from. Call it before
     * binding, or cards are sized from 0.
     */
    public static void setRecyclerView(int width)
    {
        cardWidth = width;
    }

    @Override
    public int getItemCount()
    {
        return this.eventList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
    {
        // Kept so onBindViewHolder can read the span configuration of the layout manager.
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Skips positions outside the current list, for example a stale bind after setData shrank
        // it. A null entry is skipped as well, and the holder keeps its old content.
        if (this.eventList.isEmpty() || position < 0 || position >= this.eventList.size())
        {
            return;
        }
        HotEventsResultBean item = this.eventList.get(position);
        if (item == null)
        {
            return;
        }
        if (holder instanceof ActivitiesFragmentItemViewHolder)
        {
            // Used unchanged when no GridLayoutManager is in use.
            int itemWidth = cardWidth;
            if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager)
            {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Example: cardWidth 1000 px, span count 2 and span size 1 give 2 columns. One 12
                // dp gap, 36 px at a density of 3, leaves (1000 - 36) / 2 = 482 px per card. A
                // span size of 2 gives 1 column, no gap, and the full 1000 px.
                int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(position);
                int columnCount = layoutManager.getSpanCount() / spanSize;
                int totalSpacing = DensityUtils2.dpToPx((columnCount - 1) * 12);
                itemWidth = (cardWidth - totalSpacing) / columnCount;
            }
            // The computed width becomes the holder's cardHeight, from which the cover height is
            // derived.
            ActivitiesFragmentItemViewHolder.bindItem((ActivitiesFragmentItemViewHolder) holder, item, itemWidth);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        if (parent == null)
        {
            return null;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.discovery_my_event_big_card_layout, parent, false);
        // Every holder shares the adapter's activity and eventType. There is only one layout, so
        // viewType is not read.
        return new ActivitiesFragmentItemViewHolder(this.activity, view, eventType);
    }

    /**
     * A null argument leaves the current list untouched, and an empty list clears it. Items are
     * copied in, so later changes to the caller's list are not shown until setData is called
     * again.
     */
    public void setData(List<HotEventsResultBean> mEventList)
    {
        if (mEventList == null)
        {
            return;
        }
        this.eventList.clear();
        this.eventList.addAll(mEventList);
        notifyDataSetChanged();
    }

    /**
     * One event card. Both the card root and the title area send clicks to onClick. eventBean
     * holds the item from the latest bind, so a click acts on the item currently shown.
     */
    private static class ActivitiesFragmentItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private final TextView detailView;

        private final TextView statusView;

        private final Button actionButton;

        private Activity activity;

        private HotEventsResultBean eventBean;

        private ViewGroup rootView;

        private ImageView coverImage;

        private View titleLayout;

        private TextView titleView;

        private int cardHeight;

        private String eventType;

        public ActivitiesFragmentItemViewHolder(@NonNull Activity activity, @NonNull View view, String eventType)
        {
            super(view);
            this.activity = activity;
            this.eventType = eventType;
            rootView = view.findViewById(R.id.card_root_view);
            rootView.setOnClickListener(this);
            coverImage = view.findViewById(R.id.card_image);
            titleLayout = view.findViewById(R.id.event_card_title_layout);
            if (titleLayout != null)
            {
                titleLayout.setOnClickListener(this);
            }
            titleView = view.findViewById(R.id.event_card_title);
            detailView = view.findViewById(R.id.event_card_detail);
            statusView = view.findViewById(R.id.card_corner_status);
            actionButton = view.findViewById(R.id.event_card_button);
            // Hidden when the holder is created and not shown anywhere in this class, although
            // onClick still accepts its id.
            actionButton.setVisibility(View.GONE);
        }

        /**
         * Gives the outer adapter access to the private bindEvent.
         */
        public static void bindItem(ActivitiesFragmentItemViewHolder holder, HotEventsResultBean item, int width)
        {
            holder.bindEvent(item, width);
        }

        /**
         * 处理点击事件
         *
         * @param viewId 控件ID
         */
        private void onCardClick(int viewId)
        {
            Logger4.infoWithFile(true, logTag, "event item onClick");
            // eventBean is null only before the first bind.
            if (eventBean == null)
            {
                Logger4.infoWithFile(true, logTag, "event item is null");
                return;
            }
            // Every accepted view id leads to the same page. Only eventType chooses which
            // navigator method runs.
            if (TextUtils.equals(eventType, "offline"))
            {
                DiscoveryNavigator.startOfflineEventH5Activity(activity, eventBean);
            }
            else
            {
                DiscoveryNavigator.startHotEventsH5Activity(activity, eventBean);
            }
        }

        private void setCoverAspectRatio(float ratio)
        {
            // The new height is cardHeight times ratio, and cardHeight holds the card width. With
            // 0.5625 (9/16), a 482 px card gets 271 px, because the int cast truncates 271.125. If
            // the image has no layout params yet, its height is left alone.
            ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
            if (layoutParams == null)
            {
                return;
            }
            layoutParams.height = (int) (cardHeight * ratio);
            coverImage.setLayoutParams(layoutParams);
        }

        private void bindCoverImage()
        {
            // Read only for non-offline events. A null or empty list, or a null first entry, falls
            // through to the placeholder.
            List<HotEventsResultBean.ImageInfo> imageList = eventBean.getImageInfoList();
            // Offline events use their own image URL; other events use the first entry of the
            // image list. Without either, the placeholder replaces the recycled view's old image.
            if (TextUtils.equals(eventType, "offline"))
            {
                if (eventBean.getOfflineEventImageUrl() != null)
                {
                    PicassoImageLoader.setImageByUrlWithFallback(coverImage, eventBean.getOfflineEventImageUrl(),
                        R.drawable.banner_commom_placeholder, R.drawable.banner_commom_placeholder);
                }
                else
                {
                    coverImage.setImageResource(R.drawable.banner_commom_placeholder);
                }
            }
            else if (imageList != null && !imageList.isEmpty() && imageList.get(0) != null)
            {
                PicassoImageLoader.setImageByUrlWithFallback(coverImage, imageList.get(0).getImageUrl(),
                    R.drawable.banner_commom_placeholder, R.drawable.banner_commom_placeholder);
            }
            else
            {
                coverImage.setImageResource(R.drawable.banner_commom_placeholder);
            }
            // Offline events are gray when their offline status is "finished"; other events use
            // eventStatus.
            boolean ended = TextUtils.equals(eventType, "offline")
                ? TextUtils.equals(eventBean.getOfflineEventStatus(), "finished")
                : eventBean.getEventStatus() == 2;
            // The ended flag is applied on every bind, so a recycled card always has the filter
            // set or cleared to match the new item.
            DiscoveryMyActivitiesFragmentAdapter.setImageGray(
                ended, coverImage);
        }

        private void bindStatus(HotEventsResultBean item)
        {
            // Offline events use a status string and the others an int. In both cases two values
            // ("ongoing" or 1, "before" or 0) get white text on their own backgrounds. Every other
            // value, including null or an unknown one, falls to the last branch with the end
            // background and a translucent dark text color.
            if (TextUtils.equals(eventType, "offline"))
            {
                String status = item.getOfflineEventStatus();
                statusView.setText(HotEventStatusHelper.getHotEventStatusText(activity, status));
                if (TextUtils.equals(status, "ongoing"))
                {
                    statusView.setTextColor(Color.parseColor("#FFFFFF"));
                    statusView.setBackgroundResource(R.drawable.shape_event_going_bg);
                }
                else if (TextUtils.equals(status, "before"))
                {
                    statusView.setTextColor(Color.parseColor("#FFFFFF"));
                    statusView.setBackgroundResource(R.drawable.shape_event_appiontment_bg);
                }
                else
                {
                    statusView.setTextColor(Color.parseColor("#99000000"));
                    statusView.setBackgroundResource(R.drawable.shape_event_end_bg);
                }
            }
            else
            {
                // The text comes from item and the colors from eventBean. bindEvent assigns
                // eventBean = item first, so both are the same object.
                statusView.setText(ScreenLayoutUtil.getStatusText(activity, item.getEventStatus()));
                if (eventBean.getEventStatus() == 1)
                {
                    statusView.setTextColor(Color.parseColor("#FFFFFF"));
                    statusView.setBackgroundResource(R.drawable.shape_event_going_bg);
                }
                else if (eventBean.getEventStatus() == 0)
                {
                    statusView.setTextColor(Color.parseColor("#FFFFFF"));
                    statusView.setBackgroundResource(R.drawable.shape_event_appiontment_bg);
                }
                else
                {
                    statusView.setTextColor(Color.parseColor("#99000000"));
                    statusView.setBackgroundResource(R.drawable.shape_event_end_bg);
                }
            }
        }

        private void bindEvent(HotEventsResultBean item, int width)
        {
            if (item == null)
            {
                return;
            }
            // Stored before the sub-binds, because bindCoverImage and the int branch of bindStatus
            // read eventBean rather than an argument.
            this.eventBean = item;
            // The field named cardHeight receives the card width; setCoverAspectRatio multiplies
            // it to get the cover height.
            cardHeight = width;
            // 0.5625 is 9/16, so the cover is 9 parts tall for every 16 parts of card width.
            setCoverAspectRatio(0.5625f);
            bindCoverImage();
            bindStatus(item);
            titleView.setText(item.getEventName());
            bindPeriod(item);
        }

        private void bindPeriod(HotEventsResultBean item)
        {
            // Offline start and end times must be decimal epoch-number strings. A null or
            // non-numeric value makes Long.parseLong throw NumberFormatException, and the catch
            // hides the period line so the bind still completes.
            if (TextUtils.equals(eventType, "offline"))
            {
                try
                {
                    String startTime = TimeFormatUtil.formatTimestamp(Long.parseLong(item.getEventStartTime()));
                    String endTime = TimeFormatUtil.formatTimestamp(Long.parseLong(item.getEventEndTime()));
                    detailView.setText(activity.getString(R.string.discovery_events_period, startTime, endTime));
                    // Visibility is restored here because a recycled holder may have been hidden
                    // by an earlier failed parse.
                    detailView.setVisibility(View.VISIBLE);
                }
                catch (NumberFormatException e)
                {
                    Logger4.warnWithFile(true, logTag, "time format failed");
                    detailView.setVisibility(View.GONE);
                }
            }
            else
            {
                // Non-offline times are UTC strings converted to local text. Visibility is not
                // changed in this branch.
                String startTime = TimeFormatUtil.convertUtcToLocalString(item.getEventStartTime());
                String endTime = TimeFormatUtil.convertUtcToLocalString(item.getEventEndTime());
                detailView.setText(activity.getString(R.string.discovery_events_period, startTime, endTime));
            }
        }

        @Override
        @HAInstrumented
        public void onClick(View v)
        {
            // Every exit, including the early returns, reports the click to
            // ViewClickInstrumentation, so the analytics hook sees each tap. A null view or a
            // throttled tap does nothing else.
            if (v == null || Throttle.isThrottled())
            {
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            if (activity == null)
            {
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(activity))
            {
                // With no network, a bottom toast is shown and no page is opened.
                ToastUtil.showBottomToast(activity, activity.getString(R.string.h5_network_error));
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            final int viewId = v.getId();
            // Only these ids navigate. The card root and title layout are the views registered in
            // the constructor.
            if (viewId == R.id.card_root_view || viewId == R.id.event_card_button || viewId == R.id.event_card_title_layout)
            {
                onCardClick(viewId);
            }
            ViewClickInstrumentation.clickOnView(v);
        }
    }
}
