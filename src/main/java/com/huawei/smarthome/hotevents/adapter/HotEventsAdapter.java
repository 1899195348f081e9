/*
 * Shows a list of hot events in a RecyclerView, one card per event, and opens an H5 detail page
 * when a card's link area is tapped. setData replaces the adapter's own list and refreshes it;
 * onBindViewHolder hands each event and its position to ItemViewHolder.bindData, which fills the
 * text, the status badge and the banner image. The holder keeps the bound event and position so
 * that its click handler can send an analytics event, record the position with ScreenLayoutUtil
 * and start HotEventsH5Activity with the event's name and id. Clicks are dropped while throttled
 * or when the network is unavailable.
 */
package com.huawei.smarthome.hotevents.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BiAnalyticsManager;
import cafebabe.CountFormatter;
import cafebabe.LogUtil;
import cafebabe.PicassoImageLoader;
import cafebabe.ScreenLayoutUtil;
import cafebabe.Throttle;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.hotevents.activity.HotEventsH5Activity;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门活动列表的Adapter
 *
 */

public class HotEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = HotEventsAdapter.class.getSimpleName();

    /**
     * Passed to every holder, which uses it to size the banner, build the status text, show toasts
     * and start the H5 page.
     */
    private final Activity activity;

    /**
     * The adapter's own copy of the events; setData refills it rather than keeping the caller's
     * list, so later changes to that list are not seen until setData runs again.
     */
    private List<HotEventsResultBean> eventList = new ArrayList<>(10);

    public HotEventsAdapter(@NonNull Activity activity) {
        this.activity = activity;
    }

    /**
     * Create view holder for a hot event item with specified activity
     *
     * @param parent recycler view parent view group
     * @param viewType item view type
     * @return the ViewHolder of the item
     */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_event_main, parent, false);
        return new ItemViewHolder(activity, view);
    }

    /**
     * Get the size of the adapter
     * @return the count
     */
    @Override
    public int getItemCount() {
        return eventList.size();
    }

    /**
     * Bind view holder data
     *
     * @param viewHolder  hot event's ViewHolder
     * @param position    item position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Guards against a position the list no longer covers, e.g. a bind for position 5 after
        // setData shrank the list to 3 items; the holder is then left as it was.
        if (eventList.isEmpty() || position >= eventList.size()) {
            return;
        }
        if (!(viewHolder instanceof ItemViewHolder)) {
            return;
        }
        HotEventsResultBean event = eventList.get(position);
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.bindData(event, position);
    }

    /**
     * Set or refresh adapter event list
     *
     * @param list hot event
     */
    public void setData(List<HotEventsResultBean> list) {
        // A null list is ignored and the current items stay shown, while an empty list clears
        // every row.
        if (list == null) {
            return;
        }
        eventList.clear();
        eventList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A ViewHolder describes an item view and metadata about its place within the RecyclerView
     * responsible for storing per-item view information such as all sub view or other specific properties
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout jumpLinkLayout;
        private RelativeLayout topImageLayout;
        private ImageView eventImage;
        private TextView statusView;
        private TextView userCountView;
        private TextView titleView;
        private TextView detailView;
        /**
         * Set by bindData and read by onClick, so a click carries the right event only once the
         * holder has been bound; rebinding a recycled holder replaces both this and position.
         */
        private HotEventsResultBean eventBean;
        private Activity activity;
        private int position;

        public ItemViewHolder(@NonNull Activity activity, @NonNull View itemView) {
            super(itemView);
            this.activity = activity;
            jumpLinkLayout = itemView.findViewById(R.id.event_jump_link);
            jumpLinkLayout.setOnClickListener(this);
            topImageLayout = itemView.findViewById(R.id.event_top_image);
            eventImage = itemView.findViewById(R.id.event_img);
            statusView = itemView.findViewById(R.id.event_status);
            userCountView = itemView.findViewById(R.id.user_count);
            titleView = itemView.findViewById(R.id.event_title);
            detailView = itemView.findViewById(R.id.event_detail);

            // The banner height is fixed once per holder at creation, since it depends only on the
            // screen, not on the bound event.
            adjustImageHeight();
        }

        /**
         * When clicked, jump to H5
         */
        @Override
        public void onClick(View view) {
            if (view == null) {
                return;
            }
            // Throttling is checked first, so rapid repeated taps do nothing at all, not even the
            // network toast.
            if (Throttle.isThrottled()) {
                return;
            }
            if (activity == null) {
                return;
            }
            if (view.getId() == R.id.event_jump_link) {
                LogUtil.info(true, TAG, "event_jump_link onClick");
                if (!NetworkUtil.isNetworkAvailable(activity)) {
                    ToastUtil.showBottomToast(activity, activity.getString(R.string.h5_network_error));
                    return;
                }
                ScreenLayoutUtil.setPageNumber(position);
                // LinkedHashMap keeps the three parameters in insertion order; the int status is
                // turned into text, e.g. 1 becomes "1".
                LinkedHashMap<String, String> maps = new LinkedHashMap<>();
                maps.put("activity_id", eventBean.getEventId());
                maps.put("activity_name", eventBean.getEventName());
                maps.put("activity_status", eventBean.getEventStatus() + "");
                BiAnalyticsManager.getInstance(activity)
                        .onEventWithParam("key_view_hot_events_detail",
                                1, maps);
                startH5Activity();
            }
        }

        private void startH5Activity() {
            Intent intent = new Intent(activity, HotEventsH5Activity.class);
            intent.putExtra("extra_hot_events_activity_name", eventBean.getEventName());
            intent.putExtra("extra_hot_events_activity_id", eventBean.getEventId());

            try {
                // Request code 1 is what the host activity's onActivityResult receives when the H5
                // page returns; if no activity handles the intent, the error is only logged and
                // nothing opens.
                activity.startActivityForResult(intent, 1);
            } catch (ActivityNotFoundException e) {
                LogUtil.error(true, TAG, "activity not found error");
            }
        }

        /**
         * Equivalent scaling
         */
        private void adjustImageHeight() {
            ViewGroup.LayoutParams layoutParams = topImageLayout.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            // The height is the item width divided by 2.186, with 16 and 2 passed to getItemWidth
            // as given; e.g. an item width of 1000 px gives 457.45, which the int cast truncates
            // to 457 px.
            final float cropped = 2.186f;
            int width = 16;
            int widthCount = 2;
            int height = (int) (ScreenLayoutUtil.getItemWidth(activity, width, widthCount) / cropped);
            layoutParams.height = height;
            topImageLayout.setLayoutParams(layoutParams);
            // The same params object goes to both the container and the image, so both get that
            // height.
            eventImage.setLayoutParams(layoutParams);
            topImageLayout.requestLayout();
        }

        /**
         * Setting data
         *
         * @param event    hot event
         * @param position item position
         */
        public void bindData(HotEventsResultBean event, int position) {
            if (event == null) {
                return;
            }
            eventBean = event;
            this.position = position;
            // Status 1 gets the orange badge, 0 the grey one, and any other value, including 2,
            // the ended badge.
            if (eventBean.getEventStatus() == 1) {
                statusView.setBackgroundResource(R.drawable.hotevent_status_orange_bg);
            } else if (eventBean.getEventStatus() == 0) {
                statusView.setBackgroundResource(R.drawable.hotevent_status_grey_bg);
            } else {
                statusView.setBackgroundResource(R.drawable.hotevent_status_end_bg);
            }
            statusView.setText(ScreenLayoutUtil.getStatusText(activity, eventBean.getEventStatus()));
            titleView.setText(eventBean.getEventName());
            detailView.setText(eventBean.getEventDetail());
            userCountView.setText(CountFormatter.formatCount(eventBean.getHotCount()));
            List<HotEventsResultBean.ImageInfo> imageList = eventBean.getImageInfoList();
            // Only the first image is shown; with no images, the placeholder is shown.
            if (imageList != null && !imageList.isEmpty()) {
                PicassoImageLoader.setTwoRoundCornerImageViewByUrl("above", 8, eventImage,
                        imageList.get(0).getImageUrl(), R.drawable.banner_commom_placeholder);
            } else {
                // Cancels any load still pending on this recycled view before the placeholder is
                // set, so an image requested for an earlier item cannot replace it afterwards.
                PicassoImageLoader.cancelRequest(eventImage);
                eventImage.setImageResource(R.drawable.banner_commom_placeholder);
            }
            // Both branches are needed because a recycled holder may still carry the dimmed filter
            // from an event with status 2.
            if (eventBean.getEventStatus() == 2) {
                setImageGrayed(true);
            } else {
                setImageGrayed(false);
            }
        }

        /**
         * Finished status image set gray
         *
         * @param shouldGrayed is gray
         */
        private void setImageGrayed(boolean shouldGrayed) {
            if (shouldGrayed) {
                ColorMatrix cm = new ColorMatrix();
                // Scales red, green and blue by half and leaves alpha unchanged, e.g. a pixel
                // (200, 100, 50) becomes (100, 50, 25).
                cm.setScale(0.5f, 0.5f, 0.5f, 1);
                eventImage.setColorFilter(new ColorMatrixColorFilter(cm));
            } else {
                eventImage.clearColorFilter();
            }
        }
    }
}
