/*
 * Builds a dismissible notice card from the first NoticeInfo of the first TabInfo and puts it into
 * the item's LinearLayout. bind hands off to updateNotice, which rebuilds only when the list or
 * screen type has changed. A rebuild inflates a fresh layout, sets the margins, icon and text,
 * wires the click handlers and registers the card with ExposureTracker. Taps on the text or the
 * left image go to the DiscoveryFragment listener as "CONTENT" behind a shared one-second
 * debounce. The cancel button reports "CANCEL", stores the notice in DataStore and logs a click.
 */
package com.huawei.hiscenario.discovery.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.DiscoveryFragment;
import com.huawei.hiscenario.discovery.view.ExRelativeLayout;
import com.huawei.hiscenario.discovery.view.MaqueeTextView;
import com.huawei.hiscenario.service.bean.discovery.NoticeInfo;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.service.common.exposure.bean.BiExposureBean;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.GlideUtils;

import java.util.List;
import java.util.Objects;

public class NoticeViewHolder extends DiscoverBaseViewHolder<List<TabInfo>> {
    /**
     * Static, so one timestamp is shared by every NoticeViewHolder and by both the text and
     * left-image handlers; it starts at 0, so the first tap always passes.
     */
    public static long lastClickTime;
    public final LinearLayout container;
    public final Context context;
    public List<TabInfo> tabInfos;

    public View noticeView;

    public MaqueeTextView tipView;
    public RelativeLayout leftImgLayout;
    public ScreenType screenType;

    public NoticeViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        container = (LinearLayout) FindBugs.cast(itemView);
    }

    @Override
    public final void bind(List<TabInfo> noticeInfo, int itemPosition, long cardPosition) {
        updateNotice(noticeInfo, itemPosition, cardPosition);
    }

    public final void updateNotice(List<TabInfo> noticeInfo, int itemPosition, long cardPosition) {
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        // Skips the rebuild when the same list comes back with an unchanged screen type;
        // Objects.equals also treats two null lists as equal.
        if (Objects.equals(tabInfos, noticeInfo) && autoScreenColumn.getScreenType().equals(screenType)) {
            return;
        }
        // Both fields are recorded before the checks below, so a rejected list is still
        // remembered, and an identical later bind returns early at the equality check.
        screenType = autoScreenColumn.getScreenType();
        tabInfos = noticeInfo;
        // A null or empty list returns here.
        if (noticeInfo == null || noticeInfo.isEmpty() || noticeInfo.get(0) == null) {
            return;
        }
        TabInfo tabInfo = noticeInfo.get(0);
        // A TabInfo without notice info exits before removeAllViews, so views left from an earlier
        // bind stay in the container.
        if (tabInfo == null || tabInfo.getNoticeInfo() == null) {
            return;
        }
        container.removeAllViews();
        noticeView = LayoutInflater.from(context).inflate(R.layout.hiscenario_itemview_discovery_notice_view, null);
        LinearLayout cardLayout = noticeView.findViewById(R.id.discovery_notice_layout);
        int lrMargin = new AutoScreenColumn(context).getBasicLRMargin();
        // The cast assumes the card's parent in the inflated layout is a RelativeLayout; both
        // sides get the same screen-dependent margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FindBugs.cast(cardLayout.getLayoutParams());
        layoutParams.setMarginStart(lrMargin);
        layoutParams.setMarginEnd(lrMargin);
        // Only the first NoticeInfo is shown, so the notice list must be non-empty.
        NoticeInfo noticeInfoBean = (NoticeInfo) tabInfo.getNoticeInfo().get(0);
        ImageView noticeIcon = noticeView.findViewById(R.id.default_notice_icon);
        GlideUtils.loadWithPlaceholder(noticeInfoBean.getIcon(), noticeIcon, R.drawable.hiscenario_ic_discovery_placeholder_full);
        leftImgLayout = noticeView.findViewById(R.id.tip_view_left_img);
        tipView = noticeView.findViewById(R.id.tip_view);
        // The lambdas capture itemPosition and tabInfo from this bind; because the whole view is
        // rebuilt on each change, clicks report the data now on screen.
        tipView.setOnClickListener(view -> onTipClick(itemPosition, tabInfo, view));
        leftImgLayout.setOnClickListener(view -> onLeftImageClick(itemPosition, tabInfo, view));
        tipView.setText(noticeInfoBean.getContent());
        ImageView cancel = noticeView.findViewById(R.id.default_notice_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noticeView != null) {
                    ((DiscoveryFragment) listener).onNoticeClick(tabInfo, itemPosition, "CANCEL");
                    // The cancel path reports to the fragment first, then persists the notice,
                    // then logs the click with the notice serialized as JSON.
                    saveNoticeStatus(tabInfo);
                    BiUtils.getHiScenarioClick("click_discover_notice_cancel_scenario",
                        "page_discover_scenario", "", GsonUtils.toJson(noticeInfoBean), "succ", "", "");
                }
            }
        });
        container.addView(noticeView);
        ExRelativeLayout exRelativeLayout = noticeView.findViewById(R.id.discovery_notice);
        exRelativeLayout.setLogicVisible(true);
        ExposureTracker.getInstace()
            .initExposureView(exRelativeLayout,
                BiExposureBean.builder()
                    .pageView("exposure_discover_notice_view")
                    .pageId("page_discover_notice_scenario")
                    .cardId(String.valueOf(noticeInfoBean.getId()))
                    .title(noticeInfoBean.getContent())
                    .build());
    }

    // Stores the dismissed notice under its tab id.
    private void saveNoticeStatus(TabInfo tabInfo) {
        if (tabInfo != null && tabInfo.getNoticeInfo() != null) {
            NoticeInfo noticeInfo = (NoticeInfo) tabInfo.getNoticeInfo().get(0);
            String tabId = String.valueOf(tabInfo.getTabId());
            // The key is the tab id as text, so dismissing another notice from the same tab
            // replaces the stored JSON.
            DataStore.getInstance().putString(tabId, GsonUtils.toJson(noticeInfo));
        }
    }

    // Ignores repeated taps within one second.
    private void onTipClick(int itemPosition, TabInfo tabInfo, View view) {
        long currentTime = System.currentTimeMillis();
        // Example: a tap at 5000 ms after one at 4200 ms gives 800, which is not above 1000, so it
        // is dropped without moving lastClickTime; a tap at 5201 ms then passes.
        if (currentTime - lastClickTime > 1000) {
            ((DiscoveryFragment) listener).onNoticeClick(tabInfo, itemPosition, "CONTENT");
            lastClickTime = currentTime;
        }
    }

    /**
     * Same check as onTipClick against the same shared timestamp, so a tap on the image within a
     * second of a tap on the text is dropped too.
     */
    private void onLeftImageClick(int itemPosition, TabInfo tabInfo, View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 1000) {
            ((DiscoveryFragment) listener).onNoticeClick(tabInfo, itemPosition, "CONTENT");
            lastClickTime = currentTime;
        }
    }
}
