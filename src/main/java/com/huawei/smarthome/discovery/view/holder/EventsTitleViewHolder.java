/*
 * Binds a HotEventsResultBean to the header row of an events list. It picks a title string
 * resource from the event status and lets a non-empty event name replace the shown text. It shows
 * the "more" area only when the bean asks for it. A tap on that area goes through handleMoreClick,
 * which drops rapid repeat taps and opens the more-events page with the title, event type and
 * status.
 */
package com.huawei.smarthome.discovery.view.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DiscoveryNavigator;
import cafebabe.LogUtil;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;

/**
 * 发现页活动、赛事等列表活动标题处理
 *
 */
public class EventsTitleViewHolder extends RecyclerView.ViewHolder {
    public static final String TAG = EventsTitleViewHolder.class.getSimpleName();

    public final Activity activity;

    public final TextView titleView;

    public final View moreRoot;

    /**
     * The title and "more" views are found once and reused whenever a recycled holder is bound
     * again.
     */
    public EventsTitleViewHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        titleView = itemView.findViewById(R.id.columnTitle);
        moreRoot = itemView.findViewById(R.id.more_root);
    }

    /**
     * 设置标题
     *
     * @param bean HotEventsResultBean
     */
    public void setEventsTitleData(HotEventsResultBean bean) {
        if (bean == null) {
            LogUtil.error(true, TAG, "bean is null");
            return;
        }
        // Only status 1 and status 0 have their own titles; any other value, such as 2 or -1,
        // falls to the finished title.
        int previewTitleResId;
        if (bean.getEventStatus() == 1) {
            previewTitleResId = R.string.discover_event_going_title;
        } else if (bean.getEventStatus() == 0) {
            previewTitleResId = R.string.discover_event_appointment_title;
        } else {
            previewTitleResId = R.string.discover_event_finished_title;
        }
        // The resource title is set first so it remains when the event name is null or empty; a
        // non-empty name overwrites it.
        titleView.setText(previewTitleResId);
        if (!TextUtils.isEmpty(bean.getEventName())) {
            titleView.setText(bean.getEventName());
        }
        // Unlike the other title holder, this one hides the "more" area only on isShowMore, so
        // every status can show it.
        if (!bean.isShowMore()) {
            moreRoot.setVisibility(View.GONE);
            return;
        }
        moreRoot.setVisibility(View.VISIBLE);
        int finalPreviewTitleResId = previewTitleResId;
        moreRoot.setOnClickListener(v -> handleMoreClick(bean, finalPreviewTitleResId, v));
    }

    @HAInstrumented
    public final void handleMoreClick(HotEventsResultBean bean, int previewTitleResId, View view) {
        // A throttled tap skips navigation but is still reported, so every path through this
        // method records the click.
        if (Throttle.isThrottled()) {
            LogUtil.info(true, TAG, "mMoreLayout fast click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // An empty or null event type becomes "moreEvents"; for example, a bean with type null
        // opens the list with type "moreEvents".
        String type = TextUtils.isEmpty(bean.getEventType()) ? "moreEvents" : bean.getEventType();
        // The status goes along with the resolved title, so the opened page receives the same
        // status that chose the header text.
        DiscoveryNavigator.startEventsMoreActivity(
            activity, AppGlobals.getString3(previewTitleResId), type,
            bean.getEventStatus());
        ViewClickInstrumentation.clickOnView(view);
    }
}
