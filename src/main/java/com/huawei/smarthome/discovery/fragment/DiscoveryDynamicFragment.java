/*
 * Discovery column fragment that pairs a feed presenter with an in-page guide banner about
 * notifications. In onResume and onRefresh it registers itself with the shared NoticeGuideDialog,
 * which reports back through onResult. That callback either toggles the systemNoticeGuide banner
 * or asks the dialog to show itself. The banner's two buttons either record a cancel timestamp and
 * hide it, or post a jumpToNoticeSetting event. onPause records a timestamp whenever the banner is
 * still visible, and onDestroy releases the listener and dismisses the dialog.
 */
package com.huawei.smarthome.discovery.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.DensityUtils2;
import cafebabe.DiscoveryDynamicPresenter;
import cafebabe.DiscoveryFeedPresenter;
import cafebabe.EventBus3;
import cafebabe.Logger4;
import cafebabe.NoticeGuideDialog;
import cafebabe.PreferenceUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.operation.R;

/**
 * 发现页动态栏目
 */
public class DiscoveryDynamicFragment extends DiscoveryFragmentAbs implements NoticeGuideDialog.Listener,
        View.OnClickListener {
    public static final String TAG = DiscoveryDynamicFragment.class.getSimpleName();

    public RelativeLayout systemNoticeGuide;
    public TextView noticeNotNeedView;
    public TextView noticeOpenView;
    /**
     * Holds the last isNoticeHidden value passed to onResult; it is stored before any branch runs,
     * so early returns still update it.
     */
    public boolean isNoticeHidden = false;

    /**
     * 构造方法
     */
    public DiscoveryDynamicFragment() {
    }

    @Override
    public void onResult(boolean isNoticeOpen, boolean isNoticeHidden) {
        this.isNoticeHidden = isNoticeHidden;
        // With isNoticeOpen true, the banner is shown only when isNoticeHidden is false and
        // neither the recently-cancelled nor the recently-shown check passes; every other case in
        // this branch hides it.
        if (isNoticeOpen) {
            if (isNoticeHidden) {
                if (systemNoticeGuide != null) {
                    systemNoticeGuide.setVisibility(View.GONE);
                }
                return;
            }
            // The null checks guard callbacks that arrive before initView has looked up the
            // banner.
            if (NoticeGuideDialog.getInstance().isNoticeGuideCancelledRecently(getContext())) {
                if (systemNoticeGuide != null && systemNoticeGuide.getVisibility() == View.VISIBLE) {
                    systemNoticeGuide.setVisibility(View.GONE);
                }
                return;
            } else if (NoticeGuideDialog.getInstance().isNoticeGuideShownRecently(getContext())) {
                if (systemNoticeGuide != null && systemNoticeGuide.getVisibility() == View.VISIBLE) {
                    systemNoticeGuide.setVisibility(View.GONE);
                }
                return;
            } else {
                if (systemNoticeGuide != null) {
                    systemNoticeGuide.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With isNoticeOpen false, the banner is left untouched, and the dialog is requested
            // only when isNoticeHidden is false.
            if (!isNoticeHidden) {
                NoticeGuideDialog.getInstance().showNoticeDialog(getContext());
            }
        }
    }

    /**
     * 新建一个DiscoveryDynamicFragment实例
     *
     * @return 实例
     */
    public static DiscoveryDynamicFragment newInstance() {
        DiscoveryDynamicFragment fragment = new DiscoveryDynamicFragment();
        Bundle args = new Bundle();
        // An empty Bundle is attached so that getArguments returns a non-null value.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DiscoveryFeedPresenter createPresenter(DiscoveryFragmentAbs discoveryFragmentAbs) {
        return new DiscoveryDynamicPresenter(discoveryFragmentAbs);
    }

    @Override
    public boolean usesFixedLayout() {
        return true;
    }

    @Override
    public String getColumnName() {
        return "dynamic";
    }

    @Override
    public int getLayoutId() {
        // Example: a pad in landscape gets the landscape layout, but while a magic window is
        // active it falls back to the regular layout.
        if (DensityUtils2.isPadLandscape(getContext()) && !DensityUtils2.isMagicWindowActive()) {
            return R.layout.discovery_dynamic_fragment_landscape;
        } else {
            return R.layout.discovery_dynamic_fragment;
        }
    }

    @Override
    public void initView(@NonNull View view) {
        super.initView(view);
        systemNoticeGuide = (RelativeLayout) view.findViewById(R.id.system_notice_guide);
        noticeNotNeedView = (TextView) view.findViewById(R.id.notice_not_need);
        noticeOpenView = (TextView) view.findViewById(R.id.notice_open);
        // Both buttons share onClick, which tells them apart by view id.
        noticeNotNeedView.setOnClickListener(this);
        noticeOpenView.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Passes false where registerNoticeListener passes true; what the flag changes is decided
        // inside NoticeGuideDialog.
        NoticeGuideDialog.getInstance().bindListener(false, this);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // 不再提示
        if (view.getId() == R.id.notice_not_need) {
            long systemTime = System.currentTimeMillis();
            // Stores the dismissal time, in milliseconds since the epoch, under
            // notice_guide_cancel_time.
            PreferenceUtils.putLong(getContext(), "notice_guide_cancel_time", systemTime);
            systemNoticeGuide.setVisibility(View.GONE);
        }
        // 开启推送
        else if (view.getId() == R.id.notice_open) {
            EventBus3.EventMessage message = new EventBus3.EventMessage("jumpToNoticeSetting");
            // Opening the settings is left to whichever subscriber handles jumpToNoticeSetting;
            // the banner stays visible here.
            EventBus3.post(message);
        } else {
            Logger4.info(TAG, "else click");
        }

        // Runs for every click, including the unmatched-id branch, so the analytics hook sees all
        // clicks.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放监听
        NoticeGuideDialog.getInstance().releaseListener();
        // Undoes the bindListener registrations made in onResume and onRefresh, and closes any
        // dialog still open.
        NoticeGuideDialog.getInstance().dismissDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the time only when the page is left while the banner is still visible.
        if (systemNoticeGuide != null && systemNoticeGuide.getVisibility() == View.VISIBLE) {
            long systemTime = System.currentTimeMillis();
            PreferenceUtils.putLong(getContext(), "notice_guide_not_disposal_time", systemTime);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerNoticeListener();
    }

    public final void registerNoticeListener() {
        NoticeGuideDialog.getInstance().bindListener(true, this);
    }
}
