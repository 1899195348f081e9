/*
 * Shows a detail page for either daily motion data or daily wake-up data, depending on the
 * "details_page_type" intent extra, where 0 means motion and any other value means wake-up. A
 * ViewPager displays the pages, and a horizontal RecyclerView of indicator items, filled from
 * FamilyCareDataManager, sits alongside it. The two stay in step in both directions: tapping an
 * indicator moves the pager, and a fling on the pager indicator selects the matching indicator and
 * scrolls the list to it. onCreate reads the page type, then builds the views, then attaches the
 * listeners, and that order matters because each step reads fields set by the one before. A
 * one-shot global layout listener refreshes both adapters after the first layout pass.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.DensityUtils;
import cafebabe.DensityUtils2;
import cafebabe.FamilyCareDataManager;
import cafebabe.LayoutUtils;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.adapter.MotionDetailPagerAdapter;
import com.huawei.smarthome.laboratory.adapter.MotionIndicatorAdapter;
import com.huawei.smarthome.laboratory.adapter.WakeUpDetailPagerAdapter;
import com.huawei.smarthome.laboratory.view.DeviceListPopupWindow;
import com.huawei.smarthome.laboratory.view.FamilyCareViewPagerIndicator;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * 活动详情页
 */
public class FamilyCareMotionDetailsActivity extends LaboratoryBaseActivity {
    public static final String TAG = "FamilyCareMotionDetailsActivity";
    public HwAppBar appBar;
    public ViewPager motionViewPager;
    public RecyclerView indicatorRecycler;
    public HwTextView descText;
    public HwTextView miningText;
    public PagerAdapter pagerAdapter;
    public MotionIndicatorAdapter indicatorAdapter;
    public LinearLayoutManager layoutManager;
    public FamilyCareViewPagerIndicator viewPagerIndicator;
    /**
     * Posts the delayed indicator scrolls from smoothScrollTo; onDestroy clears it.
     */
    public Handler delayHandler = new Handler();
    public View contentRoot;
    /**
     * Set by onPageSelected and read by onFling to work out how far and in which direction a fling
     * travels.
     */
    public int currentPage;
    public ViewTreeObserver rootViewObserver;
    /**
     * 0 selects the motion page; any other value selects the wake-up page. It defaults to 0 when
     * the extra is absent.
     */
    public int detailsPageType;

    /**
     * Runs on the first global layout and notifies both adapters so they rebind once layout has
     * happened, then unregisters itself.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (indicatorAdapter != null) {
                indicatorAdapter.notifyDataSetChanged();
            }

            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }

            // Removing the listener here makes the refresh happen once instead of on every layout
            // pass.
            contentRoot.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    @Override
    public String getPageName() {
        if (detailsPageType == 0) {
            return "start_motion_details_page";
        } else {
            return "start_wake_up_details_page";
        }
    }

    @Override
    public void adjustLayoutForStatusBar() {
        // The margin stays 0 when computeMargins returns null or an empty array; otherwise the
        // first element is converted from px to dip.
        int margin = 0;
        int[] rootMargins = DensityUtils2.computeMargins(this, 0, 0, 2);
        if (rootMargins != null && rootMargins.length > 0) {
            margin = DensityUtils.pxToDip(this, rootMargins[0]);
        }

        DensityUtils2.setPaddingDefault(appBar);
        DensityUtils2.setMarginsAlt(contentRoot, margin, 2);
        updateRootViewMargin(findViewById(R.id.laboratory_main_root_view), 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_care_motion_details);
        // This must run before initView, because initView branches on detailsPageType to pick the
        // title, texts, adapters and data.
        detailsPageType = new SafeIntent(getIntent()).getIntExtra("details_page_type", 0);
        initView();
        // initListener depends on initView having assigned appBar and viewPagerIndicator, because
        // it dereferences both.
        initListener();
    }

    /**
     * The adapter is notified after setSelect so the highlighted item redraws straight away.
     */
    public final void selectIndicator(int index) {
        indicatorAdapter.setSelect(index);
        indicatorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback, so no queued smoothScrollTo runnable
        // touches the RecyclerView after destroy.
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Only onPageSelected does work; it records the page for the fling arithmetic in initListener.
     */
    public final void setupPageListener() {
        viewPagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void showDevicePopWindow() {
        // Without the right icon there is no anchor for the popup, so the method logs a warning
        // and returns.
        if (appBar.getRightImageView() == null) {
            LogUtil.warn(true, TAG, "showPopWindow: right image null");
            return;
        }
        DeviceListPopupWindow popupWindow = new DeviceListPopupWindow(this);
        int scntPopMarginRight = DensityUtils2.dipToPx(8.0f);
        // The offset is the icon width minus the popup width minus 8 dip. For example, a 96 px
        // icon, a 300 px popup and 8 dip converting to 24 px give 96 - 300 - 24 = -228.
        int rightMargin = appBar.getRightImageView().getWidth()
                - popupWindow.getPopupWidth() - scntPopMarginRight;
        // The popup's click handler opens DeviceListActivity with "device_list_type" set to
        // "owned_list" and then dismisses the popup.
        popupWindow.showAtAnchor((view) -> {
            Intent intent = new Intent(this, DeviceListActivity.class);
            intent.putExtra("device_list_type", "owned_list");
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            popupWindow.dismiss();
            ViewClickInstrumentation.clickOnView(view);
        }, appBar.getRightImageView(), rightMargin, 0);
    }

    public final void smoothScrollTo(int position) {
        // The 200 ms delay means that, in onFling, the smooth scroll starts after the instant
        // scrollToPosition jump issued just before it.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                indicatorRecycler.smoothScrollToPosition(position);
            }
        }, 200);
    }

    public final void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
                showDevicePopWindow();
            }
        });

        setupPageListener();
        // For example, with currentPage 1 and a target of 6, the distance is 5 and isAdd is true,
        // so the list jumps to 0 and then smooth-scrolls to 6. With currentPage 7 and a target of
        // 2, the target is below 3, so the list jumps to the last index and scrolls back. A
        // distance of 1 or 2 just smooth-scrolls.
        viewPagerIndicator.setFlingCallback(new FamilyCareViewPagerIndicator.FlingCallback() {
            @Override
            public void onFling(boolean isPageFling, int currentPosition, int targetPosition) {
                selectIndicator(targetPosition);
                int distance = Math.abs(currentPage - targetPosition);
                boolean isAdd = currentPage < targetPosition;
                LogUtil.info(true, TAG, "distance : ", distance, " isAdd: ", isAdd);
                int lastIndex = indicatorAdapter.getItemCount() - 1;
                // Clamping to 0 keeps scrollToPosition from receiving -1 when the indicator list
                // is empty.
                if (lastIndex < 0) {
                    lastIndex = 0;
                }

                // On long jumps the list first jumps to the far end opposite the target, so the
                // animated scroll runs in the direction of travel. Targets below 3 always start
                // from the last index.
                if (distance >= 3) {
                    if (targetPosition < 3) {
                        indicatorRecycler.scrollToPosition(lastIndex);
                        smoothScrollTo(targetPosition);
                        return;
                    }

                    if (isAdd) {
                        indicatorRecycler.scrollToPosition(0);
                        smoothScrollTo(targetPosition);
                    } else {
                        indicatorRecycler.scrollToPosition(lastIndex);
                        smoothScrollTo(targetPosition);
                    }
                } else {
                    indicatorRecycler.smoothScrollToPosition(targetPosition);
                }
            }
        });
    }

    public final void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        appBar = findViewById(R.id.title);
        descText = findViewById(R.id.desc_txt);
        miningText = findViewById(R.id.mining_txt);
        motionViewPager = findViewById(R.id.motion_view_pager);
        // The wake-up variant also sets the pager height to 250 dip, but only when the pager
        // already has layout params.
        if (detailsPageType == 0) {
            appBar.setTitle(R.string.family_care_motion_times);
            descText.setText(R.string.family_care_daily_motion);
            miningText.setText(R.string.family_care_motion_desc);
            pagerAdapter = new MotionDetailPagerAdapter(this);
        } else {
            appBar.setTitle(R.string.family_care_wake_up_times);
            descText.setText(R.string.family_care_daily_wake_up);
            miningText.setText(R.string.family_care_wake_up_desc);
            ViewGroup.LayoutParams layoutParams = motionViewPager.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DensityUtils2.dipToPx(250.0f);
                motionViewPager.setLayoutParams(layoutParams);
            }
            pagerAdapter = new WakeUpDetailPagerAdapter(this);
        }
        appBar.setRightIconImage(R.drawable.common_appbar_more);
        contentRoot = findViewById(R.id.content_root);
        viewPagerIndicator = findViewById(R.id.view_pager_indicator);
        indicatorRecycler = findViewById(R.id.indicator_txt);
        motionViewPager.setAdapter(pagerAdapter);
        viewPagerIndicator.setViewPager(motionViewPager);

        // The indicator data comes from the same FamilyCareDataManager list type as the chosen
        // page type, so the indicator items line up with the pages.
        if (detailsPageType == 0) {
            indicatorAdapter = new MotionIndicatorAdapter(indicatorRecycler,
                    FamilyCareDataManager.getInstance().getMotionDetails());
        } else {
            indicatorAdapter = new MotionIndicatorAdapter(indicatorRecycler,
                    FamilyCareDataManager.getInstance().getWakeUpDetails());
        }

        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        indicatorRecycler.setLayoutManager(layoutManager);
        indicatorRecycler.setNestedScrollingEnabled(true);
        indicatorRecycler.setAdapter(indicatorAdapter);
        // Tapping an indicator moves the pager; onFling covers the other direction, from the pager
        // to the indicator.
        indicatorAdapter.setSelectListener(new MotionIndicatorAdapter.IndicatorSelectListener() {
            @Override
            public void onItemSelected(int index) {
                motionViewPager.setCurrentItem(index);
            }
        });
        indicatorAdapter.notifyDataSetChanged();
        // This is called only after appBar and contentRoot are assigned, because it reads both.
        adjustLayoutForStatusBar();
        rootViewObserver = contentRoot.getRootView().getViewTreeObserver();
        rootViewObserver.addOnGlobalLayoutListener(globalLayoutListener);
    }
}
