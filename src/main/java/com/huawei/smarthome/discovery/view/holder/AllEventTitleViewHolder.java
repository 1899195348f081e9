/*
 * Binds a HotEventsResultBean to a list header row. It picks a title string resource from the
 * bean's activities type and lets a non-empty event name replace the shown text. It then shows or
 * hides the "more" area. When that area is shown, its click listener calls handleMoreClick with
 * the bean and the chosen resource id. handleMoreClick drops rapid repeat taps, then opens the
 * activities list for "online" or "offline" types, or the store page for any other type.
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
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;

/**
 * 列表标题处理
 *
 */
public class AllEventTitleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Log tag shared by both log calls in this holder.
     */
    public static final String TAG = AllEventTitleViewHolder.class.getSimpleName();

    public final Activity activity;

    public final TextView titleView;

    public final View moreRoot;

    /**
     * Looks up the title and "more" views once here, so binding a recycled holder reuses them
     * without searching again; both ids must exist in the item layout, or the bind method will
     * fail on a null view.
     */
    public AllEventTitleViewHolder(Activity activity, View itemView) {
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
    public void setAllEventTitleData(HotEventsResultBean bean) {
        if (bean == null) {
            LogUtil.error(true, TAG, "bean is null");
            return;
        }
        // TextUtils.equals accepts null, so a null or unknown activities type falls to the tasting
        // title rather than throwing; for example "online" maps to the online string, and "party"
        // maps to the tasting title.
        int previewTitleResId;
        if (TextUtils.equals(bean.getActivitiesType(), "online")) {
            previewTitleResId = R.string.discovery_mine_activities_online;
        } else if (TextUtils.equals(bean.getActivitiesType(), "offline")) {
            previewTitleResId = R.string.discovery_mine_activities_offline;
        } else {
            previewTitleResId = R.string.discover_event_tasting_title;
        }
        // The resource text is set first so it stays as the fallback when the event name is null
        // or empty; a non-empty name then overwrites it.
        titleView.setText(previewTitleResId);
        if (!TextUtils.isEmpty(bean.getEventName())) {
            titleView.setText(bean.getEventName());
        }
        // The tasting title means the type was neither "online" nor "offline", so the "more" area
        // is hidden for that case even when isShowMore is true.
        if (!bean.isShowMore() || previewTitleResId == R.string.discover_event_tasting_title) {
            moreRoot.setVisibility(View.GONE);
            return;
        }
        moreRoot.setVisibility(View.VISIBLE);
        int finalPreviewTitleResId = previewTitleResId;
        // The listener captures this bean and resource id at bind time; a recycled holder that
        // rebinds replaces the listener, so a tap always uses the latest bound data.
        moreRoot.setOnClickListener(v -> handleMoreClick(bean, finalPreviewTitleResId, v));
    }

    @HAInstrumented
    public final void handleMoreClick(HotEventsResultBean bean, int previewTitleResId, View view) {
        // A throttled tap returns before any navigation, but the click is still reported to
        // instrumentation so that every path through this method records it.
        if (Throttle.isThrottled()) {
            LogUtil.info(true, TAG, "mMoreLayout fast click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (TextUtils.equals(bean.getActivitiesType(), "online") || TextUtils.equals(bean.getActivitiesType(), "offline")) {
            String type = bean.getActivitiesType();
            // The resource id is resolved to text here, so the list page receives the same generic
            // title chosen in the bind step, not the event name.
            DiscoveryNavigator.startActivitiesMoreActivity(
                activity, AppGlobals.getString3(previewTitleResId), type);
        } else {
            // 跳转到店铺
            ActivityJumpUtils.jumpToStoreWithParams(
                activity, "nearbyStore",
                "eventCard", "",
                "");
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
