/*
 * Feeds a RecyclerView of event cards and section titles from a list of HotEventsResultBean,
 * choosing the holder by each bean's UI type: type 0 gives a big event card and type 3 gives a
 * title row. While binding a card, the adapter derives the card width from the static
 * recyclerViewWidth and the grid span of the row. The holder then sizes the image, loads it, fills
 * in the period text or the appointment button, and sets the status corner. Card taps pass
 * throttle and network checks. They then either open a store page for appointment events, possibly
 * after location permission and switch checks, or report the click and open an H5 event page.
 */
package com.huawei.smarthome.discovery.adapter;

import android.Manifest;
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

import cafebabe.DateUtil;
import cafebabe.DensityUtils;
import cafebabe.LocationDialogs;
import cafebabe.LocationSwitch;
import cafebabe.Logger;
import cafebabe.PicassoImageLoader;
import cafebabe.ScreenLayoutUtil;
import cafebabe.StringUtils5;
import cafebabe.SwitchStatusReporter;
import cafebabe.Throttle;
import cafebabe.TimeFormatUtil;
import cafebabe.DiscoveryNavigator;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.discovery.activity.DiscoveryEventsMoreActivity;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.view.holder.AllEventTitleViewHolder;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现tab下 全部活动页面的adapter
 *
 */
public class DiscoveryAllEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = DiscoveryAllEventAdapter.class.getSimpleName();

    /**
     * Image height as a fraction of card width; for a 1080 px wide image this gives (int) (1080 *
     * 0.5625) = 607 px.
     */
    private static final float RATIO_HEIGHT_OVER_WIDTH = 0.5625f;

    /**
     * Read by every holder through isLocationGranted. While it is true, tapping an appointment
     * card's title goes straight to the store page; when it is false, the location permission
     * checks run instead.
     */
    private static boolean sIsLocationGranted = true;

    private final Activity activity;
    /**
     * The adapter's own list; setData replaces its contents rather than the reference, so later
     * changes to the caller's list do not shift positions here.
     */
    private final List<HotEventsResultBean> eventList = new ArrayList<>(10);

    /**
     * Static, so it is shared by all instances; it stays 0 until setRecyclerView is called, and
     * every card width is derived from it at bind time.
     */
    private static int recyclerViewWidth;
    /**
     * Search term highlighted inside each card title; setKeyword does not notify, so a new term
     * shows only on cards bound afterwards.
     */
    private String keyword;

    /**
     * Stored on attach so onBindViewHolder can read the layout manager's span settings for each
     * row.
     */
    private RecyclerView recyclerView;
    private int cardType;

    public DiscoveryAllEventAdapter(@NonNull Activity activity, int cardType) {
        this.activity = activity;
        this.cardType = cardType;
    }

    private static void updateGrayscale(boolean isFinished, ImageView cardImage) {
        setGrayscale(isFinished, cardImage);
    }

    private static boolean isLocationGranted() {
        return sIsLocationGranted;
    }

    /**
     * For finished events this halves the red, green and blue channels and keeps alpha. Otherwise
     * it clears any filter, because a recycled ImageView would keep the dimming from a previously
     * bound finished event.
     */
    private static void setGrayscale(boolean isFinished, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (isFinished) {
            // 配置灰色滤镜
            ColorMatrix matrix = new ColorMatrix();
            matrix.setScale(0.5f, 0.5f, 0.5f, 1f);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            imageView.setColorFilter(filter);
        } else {
            imageView.clearColorFilter();
        }
    }

    /**
     * 设置recyclerView的宽度
     *
     * @param width recyclerView的宽度
     */
    public static void setRecyclerView(int width) {
        // Call this with the measured list width before cards are bound; until then, card widths
        // are computed from 0.
        DiscoveryAllEventAdapter.recyclerViewWidth = width;
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions and null beans fall back to type 0, which onCreateViewHolder maps
        // to the big card layout.
        if (eventList.isEmpty() || position < 0 || position >= eventList.size()) {
            return 0;
        }
        HotEventsResultBean bean = eventList.get(position);
        if (bean == null) {
            return 0;
        }
        return eventList.get(position).getUiType();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions outside the list and null entries leave the recycled row as it was.
        if (eventList.isEmpty() || position < 0 || position >= eventList.size()) {
            return;
        }
        HotEventsResultBean bean = eventList.get(position);
        if (bean == null) {
            return;
        }
        if (holder instanceof AllEventsItemViewHolder) {
            AllEventsItemViewHolder allEventsItemViewHolder = (AllEventsItemViewHolder) holder;
            // 网格布局之间有12dp的空隙 需要将空隙页抠除，平均到每行容纳多个小方块
            int adjustedWidth = recyclerViewWidth;
            // Without a GridLayoutManager, the full recyclerViewWidth is used unchanged.
            if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int column = gridLayoutManager.getSpanCount();
                // span is the number of cards sharing the row: spanCount divided by this row's
                // span size. Example: spanCount 2 and span size 1 give span 2, so one 12 dp gap is
                // removed and the rest is halved. With a width of 1080 px and dpToPx(12) returning
                // 36, that is (1080 - 36) / 2 = 522. A full-width row gives span 1, no gap, and
                // the whole width.
                int span =
                        column / gridLayoutManager.getSpanSizeLookup().getSpanSize(position);
                int spaceWidth = 12 * (span - 1);
                adjustedWidth = (recyclerViewWidth -
                        DensityUtils.dpToPx(spaceWidth)) / span;
            }

            // The title gets the current keyword highlighted here; the holder itself never reads
            // the keyword.
            allEventsItemViewHolder.getTitleView().setText(
                    StringUtils5.highlightText(keyword, bean.getEventName()));
            allEventsItemViewHolder.bindEventData(bean, adjustedWidth);
        } else if (holder instanceof AllEventTitleViewHolder) {
            ((AllEventTitleViewHolder) holder).setAllEventTitleData(bean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        RecyclerView.ViewHolder holder;
        // Only view types 0 and 3 produce a holder; every other type yields null.
        switch (viewType) {
            case 0:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.discovery_my_event_big_card_layout, parent, false);
                // The view type becomes the holder's cardType, so holders built here have cardType
                // 0 and bindEventData runs its full image and period binding.
                holder = new AllEventsItemViewHolder(activity, itemView, viewType);
                break;
            case 3:
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_title_layout,
                        parent, false);
                holder = new AllEventTitleViewHolder(activity, headView);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

    /**
     * 设置数据
     *
     * @param list 数据列表
     */
    public void setData(List<HotEventsResultBean> list) {
        // A null list is ignored and the current cards stay shown; an empty list clears them.
        if (list == null) {
            return;
        }
        eventList.clear();
        eventList.addAll(list);
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Binds one event card and handles taps on the card root, the title area and the event button,
     * all routed through onClick.
     */
    public static class AllEventsItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // 定位权限请求码
        private static final int REQUEST_CODE = 2023030300;

        private ViewGroup cardRootView;
        private ImageView cardImage;
        private View titleLayout;
        private TextView titleText;
        private Activity activity;
        /**
         * Width in pixels from the last bindEventData call; adjustCardHeight derives the image
         * size from it.
         */
        private int itemWidth;

        /**
         * Bean of the card bound last; the click path reads it, so a tap acts on whatever this
         * holder currently shows.
         */
        private HotEventsResultBean eventBean;
        /**
         * The view type the holder was created for; bindEventData does image and period binding
         * only when it is 0.
         */
        private int cardType;

        AllEventsItemViewHolder(@NonNull Activity activity, @NonNull View itemView, int cardType) {
            super(itemView);
            this.activity = activity;
            this.cardType = cardType;

            cardRootView = itemView.findViewById(R.id.card_root_view);
            // The root and the title layout get this holder as listener here; the event button
            // gets it later, in bindEventPeriod.
            cardRootView.setOnClickListener(this);
            cardImage = itemView.findViewById(R.id.card_image);

            titleLayout = itemView.findViewById(R.id.event_card_title_layout);
            // The title layout is wired only when the layout contains it.
            if (titleLayout != null) {
                titleLayout.setOnClickListener(this);
            }
            titleText = itemView.findViewById(R.id.event_card_title);
        }

        TextView getTitleView() {
            return titleText;
        }

        /**
         * Replaced each time showLocationSwitchDialog builds a new dialog.
         */
        BaseDialogFragment dialog;

        /**
         * Last step of the permission path. With permission held, the dialog appears only when
         * location is off; if location is on, this tap ends here without opening the store page.
         */
        private void checkLocationSwitch() {
            if (!LocationDialogs.isLocationEnabled(activity)) {
                showLocationSwitchDialog();
            }
        }

        private void moveToLocationSwitchActivity() {
            Logger.infoWithFile(true, TAG, "moveToLocationSwitchActivity()");
            LocationDialogs.moveToLocationSwitchActivity2(activity);
        }

        /**
         * Runs from the dialog's cancel button and closes the top permission dialog tied to
         * REQUEST_CODE when the host is a BaseActivity.
         */
        private void onUserCancelRequest() {
            Logger.infoWithFile(true, TAG, "onUserCancelRequest()");
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).dismissTopPermissionDialog(REQUEST_CODE);
            }
        }

        /**
         * Only a BaseActivity host gets the dialog. Confirm calls moveToLocationSwitchActivity,
         * and cancel calls onUserCancelRequest.
         */
        private void showLocationSwitchDialog() {
            Logger.infoWithFile(true, TAG, "showLocationSwitchDialog()");
            if (activity instanceof BaseActivity) {
                dialog = LocationDialogs.createLocationSwitchDialog2(activity,
                        view -> onLocationSwitchConfirm(view),
                        view -> onLocationSwitchCancel(view)
                );
                DialogHelper.showDialog((BaseActivity)activity, dialog);
            }
        }

        /**
         * Routes by event type. Appointment events go to the store page, while other events are
         * reported first and then opened as an H5 page, with offline events using their own entry.
         */
        private void handleItemClick(int viewId) {
            Logger.infoWithFile(true, TAG, "event item onClick");
            if (TextUtils.equals(eventBean.getEventType(),
                    "appoint")) {
                // Within an appointment card, only the title layout goes through the location
                // check; the root view and the button jump directly to the store.
                if (viewId == R.id.event_card_title_layout) {
                    clickStoreCardTextLayout();
                } else {
                    clickStoreCardButton();
                }
            } else {
                trackEventClick();
                if (TextUtils.equals(eventBean.getActivitiesType(),
                        "offline")) {
                    DiscoveryNavigator.startOfflineEventH5Activity(activity, eventBean);
                } else {
                    DiscoveryNavigator.startHotEventsH5Activity(activity, eventBean);
                }
            }
        }

        private void clickStoreCardButton() {
            Logger.infoWithFile(true, TAG,"clickStoreCardButton()");
            // Source info handed to the store page, marking the jump as coming from an appointment
            // event card.
            JSONObject pageFromMap = new JSONObject();
            pageFromMap.put("type", "appointStore");
            pageFromMap.put("pageForm", "eventCard");
            ActivityJumpUtils.jumpToStoreWithInfo(activity, pageFromMap,
                    eventBean.getStoreInfoBean());
        }

        private void clickStoreCardTextLayout() {
            Logger.infoWithFile(true, TAG,
                    "clickStoreCardTextLayout() sIsLocationGranted = ", isLocationGranted());
            // When the flag is false, the store page is not opened on this tap; only the
            // permission or switch check runs.
            if (!isLocationGranted()) {
                checkLocationPermission();
            } else {
                clickStoreCardButton();
            }
        }

        private void checkLocationPermission() {
            // Without permission, coarse and fine location are requested together under
            // REQUEST_CODE, which only a BaseActivity host can do. With permission, the location
            // switch is checked next.
            if (!LocationSwitch.getInstance().checkLocationPermission()) {
                Logger.infoWithFile(true, TAG, "no location permission");
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).customRequestPermission(
                            "location_permission_tag",
                            new String[]{
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            },
                            REQUEST_CODE
                    );
                }
            } else {
                checkLocationSwitch();
            }
        }

        private void onLocationSwitchConfirm(View view) {
            moveToLocationSwitchActivity();
        }

        private void onLocationSwitchCancel(View view) {
            onUserCancelRequest();
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            // Every exit path reports the click to ViewClickInstrumentation, in line with the
            // @HAInstrumented marker, even when the tap is ignored.
            if (view == null || Throttle.isThrottled()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (activity == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Taps while offline only show a toast, with no navigation.
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtil.showBottomToast(activity,
                        activity.getString(R.string.h5_network_error));
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            int id = view.getId();
            // Other view ids are ignored but still reported below.
            if (id == R.id.card_root_view || id == R.id.event_card_button ||
                    id == R.id.event_card_title_layout) {
                handleItemClick(id);
            }
            ViewClickInstrumentation.clickOnView(view);
        }

        private void trackEventClick() {
            if (eventBean == null) {
                return;
            }
            String pageFrom;
            // The source page comes from DiscoveryEventsMoreActivity when that is the host;
            // otherwise it is the fixed value eventsTab.
            if (activity instanceof DiscoveryEventsMoreActivity) {
                pageFrom = ((DiscoveryEventsMoreActivity)activity).getPageFrom();
            } else {
                pageFrom = "eventsTab";
            }
            SwitchStatusReporter.reportEventDetailClick(eventBean, pageFrom);
        }

        /**
         * 设置卡片宽高
         *
         * @param heightOverWidth 宽高比
         */
        private void adjustCardHeight(float heightOverWidth) {
            ViewGroup.LayoutParams params = cardImage.getLayoutParams();
            // Without existing layout params, the image keeps its inflated size.
            if (params == null) {
                return;
            }
            int tmpItemWidth = itemWidth;
            // For cardType 1, the image is half the item width less 6 dp, and its width is set
            // explicitly; for other types, only the height changes.
            if (cardType == 1) {
                tmpItemWidth =
                        (itemWidth / 2 - (int)DensityUtils.dpToPx(6f));
                params.width = tmpItemWidth;
            }
            // Height follows the given ratio and is truncated; for example, itemWidth 522 with
            // 0.5625 gives (int) 293.625 = 293.
            params.height = (int)(tmpItemWidth * heightOverWidth);
            cardImage.setLayoutParams(params);
        }

        /**
         * 绑定日期
         *
         * @param bean 数据实体类
         * @param eventType 事件类型，预约or 活动
         * @param detailView 绑定日期的view
         */
        private void bindEventPeriod(HotEventsResultBean bean, String eventType,
                           TextView detailView) {
            if (activity == null || activity.getResources() == null) {
                return;
            }
            // Made visible first, because a recycled holder may have hidden it in an earlier bind.
            detailView.setVisibility(View.VISIBLE);
            Button button = itemView.findViewById(R.id.event_card_button);
            if (TextUtils.equals(eventType, "appoint")) {
                showAppointState(detailView, button);
            } else {
                if (TextUtils.equals(bean.getActivitiesType(),
                        "online")) {
                    // Online events use the date-range formatter and set text only when it returns
                    // exactly two strings, start and end; otherwise the view keeps its earlier
                    // text.
                    String[] activityPeriods = DateUtil.formatDateRange(
                            bean.getEventStartTime(),
                            bean.getEventEndTime()
                    );
                    if (activityPeriods != null && activityPeriods.length == 2) {
                        detailView.setText(
                                activity.getString(
                                        R.string.discovery_events_period,
                                        activityPeriods[0],
                                        activityPeriods[1]
                                )
                        );
                    }
                } else {
                    // Other non-appointment events treat both times as numeric timestamps; if
                    // either fails to parse, the period view is hidden.
                    try {
                        detailView.setText(
                                activity.getString(
                                        R.string.discovery_events_period,
                                        TimeFormatUtil.formatTimestamp(
                                                Long.parseLong(
                                                        bean.getEventStartTime()
                                                )
                                        ),
                                        TimeFormatUtil.formatTimestamp(
                                                Long.parseLong(
                                                        bean.getEventEndTime()
                                                )
                                        )
                                )
                        );
                    } catch (NumberFormatException e) {
                        Logger.warnWithFile(true, TAG, "time format failed");
                        detailView.setVisibility(View.GONE);
                    }
                }
                // Non-appointment cards never show the button.
                button.setVisibility(View.GONE);
            }
            // Set on every bind for all card kinds, because the constructor does not register the
            // button.
            button.setOnClickListener(this);
        }

        /**
         * Appointment cards show the labelled button in place of the period text.
         */
        private void showAppointState(TextView detailView, Button button) {
            button.setText(activity.getResources().getString(R.string.discover_appoint));
            button.setVisibility(View.VISIBLE);
            detailView.setVisibility(View.GONE);
        }

        /**
         * 绑定数据
         *
         * @param eventBean 数据实体类
         * @param itemWidth 条目宽度
         */
        public void bindEventData(HotEventsResultBean eventBean, int itemWidth) {
            // A null bean leaves the holder showing whatever it was bound to before.
            if (eventBean == null) {
                return;
            }
            // Stored before the helpers run, since loadCardImage, the click path and
            // bindStatusCorner all read these fields.
            this.eventBean = eventBean;
            this.itemWidth = itemWidth;
            // Sizing, image and period are bound only for cardType 0; the status corner is bound
            // for every card.
            if (cardType == 0) {
                adjustCardHeight(RATIO_HEIGHT_OVER_WIDTH);
                loadCardImage();

                bindEventPeriod(eventBean, eventBean.getEventType(),
                        itemView.findViewById(R.id.event_card_detail));
            }

            bindStatusCorner(eventBean);
        }

        private void loadCardImage() {
            List<HotEventsResultBean.ImageInfo> imageUrls =
                    eventBean.getImageInfoList();

            // Offline events use their offline image URL, other events use the first entry of the
            // image list, and a card with no images gets the placeholder directly. If the first
            // entry is null, no image is set on this bind.
            if (TextUtils.equals(
                    eventBean.getActivitiesType(),
                    "offline")) {
                PicassoImageLoader.setImageByUrlWithFallback(
                        cardImage,
                        eventBean.getOfflineEventImageUrl(),
                        R.drawable.banner_commom_placeholder,
                        R.drawable.banner_commom_placeholder
                );
            } else if (imageUrls != null && !imageUrls.isEmpty()) {
                if (imageUrls.get(0) != null) {
                    PicassoImageLoader.setImageByUrlWithFallback(
                            cardImage,
                            imageUrls.get(0).getImageUrl(),
                            R.drawable.banner_commom_placeholder,
                            R.drawable.banner_commom_placeholder
                    );
                }
            } else {
                cardImage.setImageResource(R.drawable.banner_commom_placeholder);
            }

            // A card with status 2 is shown in grayscale.
            updateGrayscale(eventBean.getEventStatus() == 2, cardImage);
        }

        private void bindStatusCorner(HotEventsResultBean eventBean) {
            // Hidden first so a recycled view does not keep a previous card's status; appointment
            // events leave it hidden.
            TextView statusView = itemView.findViewById(R.id.card_corner_status);
            statusView.setVisibility(View.GONE);
            if (eventBean == null) {
                return;
            }
            if (TextUtils.equals(eventBean.getEventType(),
                    "appoint")) {
                return;
            }
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(
                    ScreenLayoutUtil.getStatusText(activity, eventBean.getEventStatus()));
            // Reads this.eventBean, which bindEventData has already set to the same bean. Status 1
            // and status 0 get white text on their own backgrounds; any other status, including 2,
            // gets the end style.
            if (this.eventBean.getEventStatus() == 1) {
                statusView.setTextColor(Color.parseColor("#FFFFFF"));
                statusView.setBackgroundResource(
                        R.drawable.shape_event_going_bg);
            } else if (this.eventBean.getEventStatus() == 0) {
                statusView.setTextColor(Color.parseColor("#FFFFFF"));
                statusView.setBackgroundResource(
                        R.drawable.shape_event_appiontment_bg);
            } else {
                statusView.setTextColor(Color.parseColor("#99000000"));
                statusView.setBackgroundResource(
                        R.drawable.shape_event_end_bg);
            }
        }
    }
}
