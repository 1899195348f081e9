/*
 * Shows event cards in a RecyclerView, each with a cover image, a corner status label, a title and
 * a time span, for a page kind fixed by pageType at construction. onBindViewHolder runs bindItem,
 * which loads the image and applies the dimming filter, fills the title and period, styles the
 * status label and finally sizes the card. It then attaches a click listener that records the
 * event and opens its H5 detail page. With pageType "offline" the beans' string statuses and
 * numeric timestamp strings are read; other page types use numeric statuses and UTC time strings,
 * and "discoverySearchPage" also changes navigation. Card height depends on the static
 * recyclerWidth, which setRecyclerView must set before binding.
 */
package com.huawei.smarthome.discovery.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CollectionUtil;
import cafebabe.ScreenLayoutUtil;
import cafebabe.Logger4;
import cafebabe.DiscoveryNavigator;
import cafebabe.SwitchStatusReporter;
import cafebabe.PicassoImageLoader;
import cafebabe.DisplayGridHelper;
import cafebabe.TimeFormatUtil;
import cafebabe.HotEventStatusHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryEventMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = DiscoveryEventMoreAdapter.class.getSimpleName();

    /**
     * The capacity of 10 is only the starting size; setData keeps appending beyond it.
     */
    public List<HotEventsResultBean> eventList = new ArrayList<HotEventsResultBean>(10);
    public Context context;
    public String pageType;

    /**
     * 页面宽度，动态设置RecyclerView会调用
     */
    public static int recyclerWidth;

    /**
     * 卡片视图
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootView;
        public ImageView cardImage; /* 卡片图片 */
        public TextView cornerStatusView; /* 卡片左上角，活动状态 */
        public TextView titleView;
        public TextView timeView;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            cardImage = itemView.findViewById(R.id.card_image);
            cornerStatusView = itemView.findViewById(R.id.card_corner_status);
            titleView = itemView.findViewById(R.id.title);
            timeView = itemView.findViewById(R.id.time);
        }

        public RelativeLayout getRootView() {
            return rootView;
        }

        public ImageView getCardImage() {
            return cardImage;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getCornerStatusView() {
            return cornerStatusView;
        }
    }


    public DiscoveryEventMoreAdapter(Context context, String pageType) {
        this.context = context;
        this.pageType = pageType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.discover_event_more_adapter, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,@SuppressLint("RecyclerView") int position) {
        // Skips binding when there is no data or the position is past the end, leaving the holder
        // as it was.
        if (eventList == null || eventList.isEmpty() || position >= getItemCount()) {
            LogUtil.w(TAG, "onBindViewHolder mHomeEntityList is null or invalid position");
            return;
        }
        if (holder instanceof EventViewHolder) {
            EventViewHolder eventViewHolder = (EventViewHolder) holder;
            bindItem(eventViewHolder, position);

            // A new listener replaces the old one on each bind and looks up eventList at the bound
            // position only when clicked.
            eventViewHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    HotEventsResultBean bean = eventList.get(position);
                    recordEvent(bean);
                    jumpToEventDetail(bean); //跳转h5页面详情
                    // The click is reported to the analytics instrumentation after the event is
                    // recorded and navigation has started.
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        } else {
            LogUtil.w(TAG, "onBindViewHolder other condition");
        }
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each event twice;
     * null is ignored, while an empty list still triggers a full redraw.
     */
    public void setData(List<HotEventsResultBean> list) {
        if (list == null) {
            return;
        }
        this.eventList.addAll(list);
        notifyDataSetChanged();
    }

    public void setRecyclerView(int width) {
        // Writes the shared static field, so the width set through one adapter applies to all of
        // them.
        this.recyclerWidth = width;
    }

    /**
     * 获取灰色滤镜
     *
     * @param status       是否触发灰色
     * @param mGrayImageView 需要处理的ImageView
     */
    private static void applyGrayFilter(boolean status, ImageView mGrayImageView) {
        if (mGrayImageView == null) {
            return;
        }
        // setScale halves red, green and blue and keeps alpha, which dims the cover; the else
        // branch clears the filter so a recycled ImageView is not left dimmed.
        if (status) {
            ColorMatrix cm = new ColorMatrix();
            cm.setScale(0.5f, 0.5f, 0.5f, 1.0f);
            mGrayImageView.setColorFilter(new ColorMatrixColorFilter(cm));
        } else {
            mGrayImageView.clearColorFilter();
        }
    }

    /**
     * 为活动详情添加本地缓存
     *
     * @param bean 活动实体类
     */
    public final void recordEvent(HotEventsResultBean bean) {
        if (bean == null) {
            return;
        }
        SwitchStatusReporter.recordEvent(bean, "myEvetns");
    }

    /**
     * 根据列表宽度动态设置卡片尺寸
     *
     * @param mRootView  包裹卡片视图
     * @param mCardImage 卡片封面
     */
    public final void adjustLayoutSize(RelativeLayout mRootView, ImageView mCardImage) {
        ViewGroup.LayoutParams mRootParams = mRootView.getLayoutParams();
        ViewGroup.LayoutParams mImageParams = mCardImage.getLayoutParams();
        if (mRootParams == null || mImageParams == null) {
            return;
        }
        // Each card gets one span's share of the list width, with the root at 3/4 and the image at
        // 9/16 of it: width 1080 with 3 spans gives 360 per card, root height 270 and image height
        // 202 (202.5 truncated).
        int serviceNum = DisplayGridHelper.getInstance().getSpanSize();
        float eachServiceWidth = ((float) recyclerWidth) / serviceNum;
        mRootParams.height = (int) (eachServiceWidth * 0.75f);
        mRootView.setLayoutParams(mRootParams);
        mImageParams.height = (int) (eachServiceWidth * 0.5625f);
        mCardImage.setLayoutParams(mImageParams);
    }

    /**
     * 将图片url传给视图
     *
     * @param bean       活动实体类
     * @param mCardImage 卡片封面
     */
    public final void loadEventImage(HotEventsResultBean bean, ImageView mCardImage) {
        List<HotEventsResultBean.ImageInfo> imageInfo = bean.getImageInfoList();
        if (imageInfo == null || imageInfo.isEmpty() || imageInfo.get(0) == null) {
            PicassoImageLoader.setImageByUrlWithFallback(mCardImage,
                    bean.getOfflineEventImageUrl(),
                    R.drawable.banner_commom_placeholder,
                    R.drawable.banner_commom_placeholder);
        } else {
            String url = imageInfo.get(0).getImageUrl();
            PicassoImageLoader.setImageByUrlWithFallback(mCardImage,
                    url,
                    R.drawable.banner_commom_placeholder,
                    R.drawable.banner_commom_placeholder);
        }
        boolean eventStatus = false;
        // Offline pages dim only a status of "finished"; other pages dim only numeric status 2.
        if (TextUtils.equals(pageType, "offline")) {
            eventStatus = TextUtils.equals(bean.getOfflineEventStatus(), "finished");
        } else {
            eventStatus = (bean.getEventStatus() == 2);
        }
        applyGrayFilter(eventStatus, mCardImage);
    }

    /**
     * 为视图插入活动状态、状态颜色、状态背景
     *
     * @param bean            活动实体类
     * @param mCornerTextView 左上角状态标签
     */
    public final void bindStatusView(HotEventsResultBean bean, TextView mCornerTextView) {
        // Offline pages style "ongoing" and "before" as white text on their own backgrounds and
        // treat any other string, null included, as ended; other pages do the same with 1, 0 and
        // every other number.
        if (TextUtils.equals(pageType, "offline")) {
            String eventStatus = bean.getOfflineEventStatus();
            mCornerTextView.setText(HotEventStatusHelper.getHotEventStatusText(context, eventStatus));
            if (TextUtils.equals(eventStatus, "ongoing")) {
                mCornerTextView.setTextColor(Color.parseColor("#FFFFFF"));
                mCornerTextView.setBackgroundResource(R.drawable.shape_event_going_bg);
            } else if (TextUtils.equals(eventStatus, "before")) {
                mCornerTextView.setTextColor(Color.parseColor("#FFFFFF"));
                mCornerTextView.setBackgroundResource(R.drawable.shape_event_appiontment_bg);
            } else {
                // 结束
                mCornerTextView.setTextColor(Color.parseColor("#99000000"));
                mCornerTextView.setBackgroundResource(R.drawable.shape_event_end_bg);
            }
        } else {
            mCornerTextView.setText(ScreenLayoutUtil.getStatusText(context, bean.getEventStatus()));
            if (bean.getEventStatus() == 1) {
                mCornerTextView.setTextColor(Color.parseColor("#FFFFFF"));
                mCornerTextView.setBackgroundResource(R.drawable.shape_event_going_bg);
            } else if (bean.getEventStatus() == 0) {
                mCornerTextView.setTextColor(Color.parseColor("#FFFFFF"));
                mCornerTextView.setBackgroundResource(R.drawable.shape_event_appiontment_bg);
            } else {
                // 结束
                mCornerTextView.setTextColor(Color.parseColor("#99000000"));
                mCornerTextView.setBackgroundResource(R.drawable.shape_event_end_bg);
            }
        }
    }

    /**
     * 插入活动主题和时间
     *
     * @param bean       活动实体类
     * @param mTitleView 标题
     * @param mTimeView  时间
     */
    public final void bindTitleAndPeriod(HotEventsResultBean bean, TextView mTitleView, TextView mTimeView) {
        mTitleView.setText(bean.getEventName());
        // Offline pages hide the time row when either time is empty and set it VISIBLE again
        // otherwise, because a recycled holder may still be hidden; other page types never change
        // its visibility.
        if (TextUtils.equals(pageType, "offline")) {
            if (TextUtils.isEmpty(bean.getEventStartTime()) || TextUtils.isEmpty(bean.getEventEndTime())) {
                mTimeView.setVisibility(View.GONE);
            } else {
                // Both times are parsed as numbers before formatting, unlike the UTC string
                // conversion used for other page types.
                String startPeriod = TimeFormatUtil.formatTimestamp(CollectionUtil.parseLong(bean.getEventStartTime()));
                String endPeriod = TimeFormatUtil.formatTimestamp(CollectionUtil.parseLong(bean.getEventEndTime()));
                mTimeView.setText(context.getString(R.string.discovery_events_period, startPeriod, endPeriod));
                mTimeView.setVisibility(View.VISIBLE);
            }
        } else {
            String startPeriod = TimeFormatUtil.convertUtcToLocalString(bean.getEventStartTime());
            String endPeriod = TimeFormatUtil.convertUtcToLocalString(bean.getEventEndTime());
            mTimeView.setText(context.getString(R.string.discovery_events_period, startPeriod, endPeriod));
        }
    }

    /**
     * 打开对应活动的H5详情
     *
     * @param bean 活动实体类
     */
    public final void jumpToEventDetail(HotEventsResultBean bean) {
        // On the search page an event whose id passes isActivityPostId has its offline link
        // overwritten with the search jump link before opening the offline page, and this change
        // stays on the bean in eventList.
        if (TextUtils.equals(pageType, "discoverySearchPage")) {
            if (ActivityJumpUtils.isActivityPostId(bean.getEventId())) {
                bean.setOfflineLink(bean.getSearchJumpLink());
                DiscoveryNavigator.startOfflineEventH5Activity(context, bean);
            } else {
                DiscoveryNavigator.startHotEventsH5Activity(context, bean);
            }
        } else if (TextUtils.equals(pageType, "offline")) {
            DiscoveryNavigator.startOfflineEventH5Activity(context, bean);
        } else {
            DiscoveryNavigator.startHotEventsH5Activity(context, bean);
        }
    }

    /**
     * 处理卡片视图的渲染信息
     *
     * @param holder   视图持有者
     * @param position 视图位置
     */
    public final void bindItem(EventViewHolder holder, int position) {
        // The bounds check is repeated here because bindItem is public and may be called outside
        // onBindViewHolder.
        if (position < 0 || position >= eventList.size()) {
            Logger4.warnWithFile(true, TAG, "position index over size");
            return;
        }
        HotEventsResultBean bean = eventList.get(position);
        loadEventImage(bean, holder.getCardImage());
        bindTitleAndPeriod(bean, holder.getTitleView(), holder.getTimeView());
        bindStatusView(bean, holder.getCornerStatusView());
        // Sizing runs last and reads recyclerWidth and the current span size at every bind, so a
        // changed width takes effect as cards are rebound.
        adjustLayoutSize(holder.getRootView(), holder.getCardImage());
    }
}
