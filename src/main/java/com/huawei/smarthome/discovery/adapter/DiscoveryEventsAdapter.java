/*
 * An adapter that shows discovery events in a RecyclerView, either as one of three card layouts or
 * as a title row. The layout comes from each item's UI type unless the adapter-wide display type
 * overrides it. Binding works out each card's width from the static recyclerViewWidth and the grid
 * span. The holder then sizes and loads the image and fills the status, detail or period and
 * button according to its card type. Card clicks pass throttle, activity and network checks and
 * report analytics. Then they open the event page or, for appointment events, jump to the store,
 * asking for location permission or the location switch first when the title area is tapped.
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

import cafebabe.LocationDialogs;
import cafebabe.StringUtils5;
import cafebabe.BiReportHelper;
import cafebabe.ScreenLayoutUtil;
import cafebabe.LogUtil4;
import cafebabe.DiscoveryNavigator;
import cafebabe.DiscoveryBiReporter;
import cafebabe.PicassoImageLoader;
import cafebabe.DateUtils3;
import cafebabe.Throttle;
import cafebabe.LayoutSizeUtil;
import cafebabe.BiAnalyticsManager;
import cafebabe.PermissionUtils2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.discovery.activity.DiscoveryEventsMoreActivity;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.view.holder.EventsTitleViewHolder;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 发现页活动条目的适配器。
 */
public class DiscoveryEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the tag by every log call in the nested holder.
     */
    public static final String logTag = DiscoveryEventsAdapter.class.getSimpleName();

    /**
     * Static, so one value is shared by every adapter instance. It is set through setRecyclerView
     * and read during binding as the full row width in pixels, before it is split across columns.
     */
    public static int recyclerViewWidth = 0;

    public final Activity activity;
    /**
     * With -1 each item keeps its own UI type, -2 forces the medium card (type 1), and any other
     * value forces the big card (type 0); see onCreateViewHolder.
     */
    public int displayType;

    /**
     * Highlighted inside each event name when card titles are bound.
     */
    public String keyword;
    /**
     * Owned by the adapter: setData copies items into this list rather than keeping the caller's
     * list.
     */
    public List<HotEventsResultBean> dataList;
    /**
     * Captured in onAttachedToRecyclerView so binding can read the grid layout manager. Until then
     * it is null, and cards get the full static width.
     */
    public RecyclerView recyclerView;

    /**
     * 是否已授予定位权限。
     */
    public static boolean locationGranted = true;

    /**
     * 构造函数。
     *
     * @param activity 所在的Activity
     * @param displayType 显示类型
     */
    public DiscoveryEventsAdapter(@NonNull Activity activity, int displayType) {
        this.dataList = new ArrayList<>(10);
        this.activity = activity;
        this.displayType = displayType;

    }

    /**
     * 置灰图片
     *
     * @param needChange 是否需要灰色状态
     * @param targetView 图片
     */
    public static void setGrayFilter(boolean needChange, ImageView targetView) {
        applyGrayFilter(needChange, targetView);
    }

    /**
     * 判断是否已授予定位权限
     *
     * @return 已授予定位权限时为true，否则为false。
     */
    public static boolean isLocationGranted() {
        // The result is just the static flag shared by all instances, which starts as true.
        if (!locationGranted) {
            return false;
        }
        return true;
    }

    /**
     * A null view is ignored. The else branch matters because holders are recycled: without
     * clearing, a card bound after an ended event would stay darkened.
     */
    private static void applyGrayFilter(boolean needChange, ImageView targetView) {
        if (targetView == null) {
            return;
        }
        if (needChange) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setScale(.5f, .5f, .5f, 1); // RGB减半，alpha不变
            targetView.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            // 清除颜色过滤
            targetView.clearColorFilter();
        }
    }

    /**
     * 设置RecyclerView的宽度
     *
     * @param width RecyclerView的宽度
     */
    public static void setRecyclerView(int width) {
        recyclerViewWidth = width;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list, an out-of-range position or a null bean all fall back to type 0, the big
        // card.
        if (this.dataList.isEmpty() || position < 0 || position >= this.dataList.size()) {
            return 0;
        }
        HotEventsResultBean dataBean = this.dataList.get(position);
        if (dataBean == null) {
            return 0;
        }
        // This becomes the viewType given to onCreateViewHolder, where a displayType other than -1
        // replaces it.
        return dataBean.getUiType();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Kept so onBindViewHolder can query the span size and span count.
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (this.dataList.isEmpty() || position < 0 || position >= this.dataList.size()) {
            return;
        }
        HotEventsResultBean dataBean = this.dataList.get(position);
        if (dataBean == null) {
            return;
        }
        if (holder instanceof EventsItemViewHolder) {
            EventsItemViewHolder viewHolder = (EventsItemViewHolder) holder;
            // Example: span count 2 and span size 1 give num 2, so width = (W - dp(24... no,
            // dp(12)) / 2; with W 1080 and 12dp = 36px that is 522. When the span size equals the
            // span count, num is 1, no gap is subtracted and the full width is used.
            int width = recyclerViewWidth;
            if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(position);
                int num = layoutManager.getSpanCount() / spanSize;
                width = (recyclerViewWidth - LayoutSizeUtil.dpToPx((num - 1) * 12)) / num;
            }
            EventsItemViewHolder.getTitleView(viewHolder).setText(
                StringUtils5.highlightText(this.keyword, dataBean.getEventName()));
            // This must run on every bind, because the click handlers read the bean stored on the
            // holder here.
            EventsItemViewHolder.bindCard(viewHolder, dataBean, width);
        } else if (holder instanceof EventsTitleViewHolder) {
            ((EventsTitleViewHolder) holder).setEventsTitleData(dataBean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        // Example: with displayType -2 every item is inflated as the medium card whatever
        // getItemViewType returned.
        if (displayType != -1) {
            if (displayType == -2) {
                viewType = 1;
            } else {
                viewType = 0;
            }
        }
        // Type 1 is the medium card, which bindData fills with status and detail text.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.discover_event_medium_card_layout, parent, false);
            return new EventsItemViewHolder(activity, itemView, viewType);
        }
        // Type 0 is the big card, which has the period text and action button.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.discover_event_big_card_layout, parent, false);
            return new EventsItemViewHolder(activity, itemView, viewType);
        }
        // Type 2 is the small card, which only gets an image.
        if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.discover_event_small_card_layout, parent, false);
            return new EventsItemViewHolder(activity, itemView, viewType);
        }
        // Type 3 alone uses the title holder instead of EventsItemViewHolder.
        if (viewType == 3) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_title_layout, parent, false);
            return new EventsTitleViewHolder(activity, itemView);
        }
        // A viewType outside 0 to 3 falls back to the big card layout (type 0).
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.discover_event_big_card_layout, parent, false);
        return new EventsItemViewHolder(activity, itemView, 0);
    }

    /**
     * 设置数据源，并刷新数据
     *
     * @param events 数据源
     */
    public void setData(List<HotEventsResultBean> events) {
        // Null keeps the current items; an empty list clears them.
        if (events == null) {
            return;
        }
        this.dataList.clear();
        this.dataList.addAll(events);
        // Refreshes every row, since no finer change information is tracked.
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered here; the highlight shows on the next bind, for example after
     * setData.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * A holder for the three card layouts. cardType is fixed at creation and decides how bindData
     * fills the views. The holder is also the click listener for its root, title area and button.
     */
    public static class EventsItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public int cardType;
        public Activity activity;
        public ViewGroup rootView;
        public ImageView cardImage;
        public View titleLayout;
        public TextView titleView;
        public HotEventsResultBean eventBean; // 数据
        /**
         * Holds the last location-switch dialog built by showLocationSwitchDialog4.
         */
        public BaseDialogFragment permissionDialog;
        /**
         * The width from the last bind, read by setCardAspectRatio.
         */
        public int cardWidth;

        public EventsItemViewHolder(@NonNull Activity activity, @NonNull View itemView, int cardType) {
            super(itemView);
            this.activity = activity;
            this.cardType = cardType;
            // Every card layout must contain card_root_view, since it is used without a null
            // check, while the title layout is optional.
            this.rootView = itemView.findViewById(R.id.card_root_view);
            this.rootView.setOnClickListener(this);
            this.cardImage = itemView.findViewById(R.id.card_image);
            titleLayout = itemView.findViewById(R.id.event_card_title_layout);
            if (titleLayout != null) {
                titleLayout.setOnClickListener(this);
            }
            titleView = itemView.findViewById(R.id.event_card_title);

        }

        /**
         * 获取事件标题。
         *
         * @param holder 事件卡片的 View Holder
         * @return 返回标题文本视图。
         */
        public static TextView getTitleView(EventsItemViewHolder holder) {
            return holder.titleView;
        }

        /**
         * 绑定数据并处理不同事件类型的渲染。
         *
         * @param holder 事件卡片的 View Holder
         * @param data 事件数据
         * @param width 事件卡片的宽度
         */
        public static void bindCard(EventsItemViewHolder holder, HotEventsResultBean data, int width) {
            holder.bindData(data, width);
        }

        /**
         * Shows the dialog only when location services are off; otherwise nothing happens.
         */
        private void showLocationDialogIfDisabled() {
            if (!LocationDialogs.isLocationEnabled(activity)) {
                showLocationSwitchDialog4();
            }
        }

        /**
         * The detail-view event is reported first on every path. For appointment events, the title
         * area leads to the permission-gated store jump, while the root view or button jumps
         * straight to the store. Other events record the detail click with its page source and
         * open the H5 page.
         */
        private void handleCardClick(int id) {
            LogUtil4.infoWithFile(true, logTag, "event item onClick");
            reportEventClick("key_view_hot_events_detail");
            // 判断活动类型
            if (TextUtils.equals(eventBean.getEventType(), "appoint")) {
                if (id == R.id.event_card_title_layout) {
                    clickStoreCardText();
                } else {
                    clickStoreCardButton3();
                }
            } else {
                openEventDetail();
                DiscoveryNavigator.startHotEventsH5Activity(activity, eventBean);
            }
        }

        /**
         * Both JSON fields are fixed strings; the store details come from the bound bean.
         */
        private void clickStoreCardButton3() {
            LogUtil4.infoWithFile(true, logTag, "clickStoreCardButton()");
            JSONObject paramObject = new JSONObject();
            paramObject.put("type", "appointStore");
            paramObject.put("pageForm", "eventCard");
            ActivityJumpUtils.jumpToStoreWithInfo(activity, paramObject, eventBean.getStoreInfoBean());
        }

        /**
         * When the flag is false this only starts the permission flow; the store jump is not made
         * on this call.
         */
        private void clickStoreCardText() {
            LogUtil4.infoWithFile(true, logTag, "clickStoreCardTextLayout() sIsLocationGranted = ",
                    DiscoveryEventsAdapter.isLocationGranted());
            if (isLocationGranted()) {
                clickStoreCardButton3();
            } else {
                requestLocationPermission();
            }
        }

        /**
         * If permission is missing, both coarse and fine location are requested through
         * BaseActivity, and any other host gets no request. If permission is present, the flow
         * moves on to the location-services check.
         */
        private void requestLocationPermission() {
            if (!PermissionUtils2.getInstance().checkLocationPermission()) {
                LogUtil4.infoWithFile(true, logTag, "no location permission");
                if (activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    String[] permission =
                            new String[]{
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.ACCESS_FINE_LOCATION"
                            };
                    // onUserCancelRequest3 uses the same request code to dismiss this permission
                    // dialog.
                    baseActivity.customRequestPermission(
                            "location_permission_tag", permission, 2023030300);
                }
            } else {
                showLocationDialogIfDisabled();
            }
        }

        /**
         * Passed to the dialog as the confirm callback; the view argument is not used.
         */
        private void onLocationSwitchClick(View view) {
            moveToLocationSwitchActivity4();
        }

        /**
         * Passed to the dialog as the cancel callback.
         */
        private void onLocationCancelClick(View view) {
            onUserCancelRequest3();
        }

        private void moveToLocationSwitchActivity4() {
            LogUtil4.infoWithFile(true, logTag, "moveToLocationSwitchActivity()");
            LocationDialogs.moveToLocationSwitchActivity2(activity);
        }

        private void onUserCancelRequest3() {
            LogUtil4.infoWithFile(true, logTag, "onUserCancelRequest()");
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.dismissTopPermissionDialog(2023030300);
            }
        }

        /**
         * The LinkedHashMap keeps the parameters in insertion order, and the status is turned into
         * a string by concatenation. Only two ids report anything: "key_view_hot_events_detail"
         * goes to BiAnalyticsManager and "button" to BiReportHelper. Any other id builds the map
         * and sends nothing.
         */
        private void reportEventClick(String eventId) {
            LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
            hashMap.put("activity_id", eventBean.getEventId());
            hashMap.put("activity_name", eventBean.getEventName());
            hashMap.put("activity_status", eventBean.getEventStatus() + "");
            if (TextUtils.equals(eventId, "key_view_hot_events_detail")) {
                BiAnalyticsManager.getInstance(activity).onEventWithParam(eventId, 1, hashMap);
            } else if (TextUtils.equals(eventId, "button")) {
                BiReportHelper.reportEventDetailClick(hashMap, 0, "button", "", "");
            }
        }

        /**
         * The page source comes from the more-events activity when that is the host, and is
         * "eventsTab" otherwise.
         */
        private void openEventDetail() {
            if (eventBean == null) {
                return;
            }
            String pageForm;
            if (activity instanceof DiscoveryEventsMoreActivity) {
                pageForm = ((DiscoveryEventsMoreActivity) activity).getPageFrom();
            } else {
                pageForm = "eventsTab";
            }
            DiscoveryBiReporter.reportEventDetailClick(eventBean, pageForm);
        }

        @HAInstrumented
        @Override
        public void onClick(View view) {
            // Every return path calls clickOnView, so the instrumentation records each click,
            // including ones dropped by the throttle or other guards.
            if (view == null || Throttle.isThrottled()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (activity == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // When offline, a toast replaces any handling of the click.
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtil.showBottomToast(activity, activity.getString(R.string.h5_network_error));
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            int id = view.getId();
            // Only these three view ids are handled; clicks on other views are only instrumented.
            if (id == R.id.card_root_view || id == R.id.event_card_button || id == R.id.event_card_title_layout) {
                handleCardClick(id);
            }
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * 设置卡片图片的高宽比
         *
         * @param ratio 高宽比，当UI不同时，对应不同高宽比
         */
        private void setCardAspectRatio(float ratio) {
            // For the medium card (type 1) the width is halved, 6dp is taken off and the result is
            // written back. Other types keep the layout's width and set only the height. Example:
            // cardWidth 522 and 6dp = 18px give 243, and a ratio of 0.75 gives a height of 182.
            ViewGroup.LayoutParams params = cardImage.getLayoutParams();
            if (params == null) {
                return;
            }
            int width = cardWidth;
            if (cardType == 1) {
                width = ((cardWidth / 2) - LayoutSizeUtil.dpToPx(6.0f)); // 双卡 双卡片间距12
                params.width = width;
            }
            int height = (int) (width * ratio);
            params.height = height;
            cardImage.setLayoutParams(params);
        }

        /**
         * 绑定活动的时间与按钮
         *
         * @param data 活动数据
         * @param eventType 活动类型
         * @param time 时间控件
         */
        private void bindPeriodAndButton(HotEventsResultBean data, String eventType, TextView time) {
            // Returns before touching any view when resources are unavailable.
            if (activity == null || activity.getResources() == null) {
                return;
            }
            time.setVisibility(View.VISIBLE);
            Button button = itemView.findViewById(R.id.event_card_button);
            // 预约活动
            if (TextUtils.equals(eventType, "appoint")) {
                // Appointment events skip the date and status handling below.
                bindAppointment(time, button);
            } else {
                // The time text is set only when the formatter returns exactly two parts;
                // otherwise the view keeps its earlier text.
                String[] dateRange = DateUtils3.formatDateRange(data.getEventStartTime(), data.getEventEndTime());
                if (dateRange != null && dateRange.length == 2) {
                    String event = activity.getString(R.string.discovery_events_period, dateRange[0], dateRange[1]);
                    time.setText(event);
                }
                // 结束活动 ，不显示按钮
                if (data.getEventStatus() == 2) {
                    button.setVisibility(View.GONE);
                    return;
                } else {
                    button.setVisibility(View.VISIBLE);
                    button.setText(activity.getString(R.string.discover_event_btn));
                }
            }
            // Reached for appointment events and for events that have not ended.
            button.setOnClickListener(this);
        }

        /**
         * The button shows the appointment label, and the time row is hidden.
         */
        private void bindAppointment(TextView time, Button button) {
            button.setText(activity.getResources().getString(R.string.discover_appoint));
            button.setVisibility(View.VISIBLE);
            time.setVisibility(View.GONE);
        }

        /**
         * 绑定渲染数据
         *
         * @param data 事件数据
         * @param width 卡片宽度
         */
        private void bindData(HotEventsResultBean data, int width) {
            // A null bean leaves the holder's previous bean and width in place.
            if (data == null) {
                return;
            }
            // Stored first, because bindImage and bindStatus read the fields rather than the
            // parameters.
            this.eventBean = data;
            this.cardWidth = width;
            // Medium cards use a height of 0.75 times the width plus the image, corner status and
            // detail text. Big cards use 9/16 of the width plus the period and button. Small cards
            // get only the image at 9/16.
            if (cardType == 1) {
                setCardAspectRatio(0.75f);
                bindImage();
                bindStatus(data);
                TextView detail = itemView.findViewById(R.id.event_card_detail);
                detail.setText(data.getEventDetail());
            } else if (cardType == 0) {
                setCardAspectRatio(0.5625f);
                bindImage();
                TextView time = itemView.findViewById(R.id.event_card_detail);
                bindPeriodAndButton(data, data.getEventType(), time);
            } else if (cardType == 2) {
                setCardAspectRatio(0.5625f);
                bindImage();
            } else {
                // 默认不处理
                String log = logTag;
            }
        }

        private void bindImage() {
            // Only the first image in the list is shown; the placeholder is used both while
            // loading and on failure.
            List<HotEventsResultBean.ImageInfo> imageInfoList = eventBean.getImageInfoList();
            // With no first image, the placeholder replaces the previous image of a recycled view.
            if (imageInfoList != null && !imageInfoList.isEmpty() && imageInfoList.get(0) != null) {
                PicassoImageLoader.setImageByUrlWithFallback(cardImage, imageInfoList.get(0).getImageUrl(),
                        R.drawable.banner_commom_placeholder, R.drawable.banner_commom_placeholder);
            } else {
                cardImage.setImageResource(R.drawable.banner_commom_placeholder);
            }
            // 活动已经结束，整体置灰
            boolean needChange = eventBean.getEventStatus() == 2 && cardType == 1;
            // Only ended medium cards are darkened. Every other bind clears the filter, so
            // recycled views do not stay gray.
            DiscoveryEventsAdapter.setGrayFilter(needChange, cardImage);
        }

        private void bindStatus(HotEventsResultBean data) {
            // Status 1 and status 0 get white text on their own backgrounds. Any other value,
            // including 2, gets the ended style.
            TextView statue = itemView.findViewById(R.id.card_corner_status);
            String strStatus = ScreenLayoutUtil.getStatusText(activity, data.getEventStatus());
            statue.setText(strStatus);
            if (eventBean.getEventStatus() == 1) {
                statue.setTextColor(Color.parseColor("#FFFFFF"));
                statue.setBackgroundResource(R.drawable.shape_event_going_bg);
            } else if (eventBean.getEventStatus() == 0) {
                statue.setTextColor(Color.parseColor("#FFFFFF"));
                statue.setBackgroundResource(R.drawable.shape_event_appiontment_bg);
            } else {
                statue.setTextColor(Color.parseColor("#99000000"));
                statue.setBackgroundResource(R.drawable.shape_event_end_bg);
            }
        }

        /**
         * The dialog is built and shown only when the host is a BaseActivity; otherwise the call
         * does nothing.
         */
        private void showLocationSwitchDialog4() {
            LogUtil4.infoWithFile(true, logTag, "showLocationSwitchDialog()");
            if (activity instanceof BaseActivity) {
                permissionDialog = LocationDialogs.createLocationSwitchDialog2(
                        activity, this::onLocationSwitchClick, this::onLocationCancelClick);
                DialogHelper.showDialog((BaseActivity) activity, permissionDialog);
            }
        }
    }
}
