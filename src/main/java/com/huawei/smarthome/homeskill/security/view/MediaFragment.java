/*
 * Shows a list of camera surfaces as swipeable pages of up to four items each, with dots below the
 * pager and a cover that asks before playing over mobile data. onCreateView binds the views and
 * subscribes to the "network_not_allowed" event; updateViewPager later splits the list into pages,
 * builds a new adapter, attaches the page listener and subscribes the presenter 500 ms later. Each
 * page change publishes a refresh event for the new page and a pause event for the page left
 * behind. The cover's button hides it, allows mobile data in LivePlayerManager and asks the
 * activity to refresh its current page, and onDestroy drops both subscriptions.
 */
package com.huawei.smarthome.homeskill.security.view;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import cafebabe.AppLogger;
import cafebabe.LivePlayerManager;
import cafebabe.MediaPageAdapter;
import cafebabe.OutlineUtils;
import cafebabe.SecurityDevicePresenter;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.utils.BlurUtil;
import com.huawei.iotplatform.appcommon.ui.utils.RenderScriptBlur;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.activity.SecuritySkillActivity;
import com.huawei.smarthome.homeskill.security.entity.SurfaceItemBean;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;
import com.huawei.uikit.phone.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.phone.hwprogressbutton.widget.HwProgressButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * media fragment
 *
 */
public class MediaFragment extends Fragment {
    public static final String TAG = "MediaFragment";

    /**
     * page indicator dots
     */
    public HwDotsPageIndicator dotsIndicator;

    /**
     * Null until initViews runs from onCreateView.
     */
    public MediaViewPager viewPager;

    public HwProgressButton mobileButton;

    public View mobileView;

    /**
     * Set only when the host activity is a SecuritySkillActivity; initViews reads strings and
     * rounds corners through it.
     */
    public SecuritySkillActivity securitySkillActivity;

    /**
     * Null until the first updateViewPager, which replaces it on every call; this is why
     * dispatchUserVisibility and stopPlayers check it first.
     */
    public MediaPageAdapter adapter;

    public SecurityDevicePresenter presenter;

    public View previewFrame;

    /**
     * Stays -1 until the first page selection, when handlePageSelected copies the old
     * currentPageIndex into it.
     */
    public int previousPageIndex = -1;

    public int currentPageIndex = 0;

    /**
     * Subscribed by registerNetworkEvent; null events are ignored and only the
     * "network_not_allowed" action shows the cover.
     */
    public EventBus.EventBusCallback networkEventCallback = new EventBus.EventBusCallback() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null) {
                return;
            }
            if ("network_not_allowed".equals(event.getAction())) {
                showMobileNetworkCover();
            }
        }
    };

    /**
     * Removing before adding keeps a single registration when updateViewPager runs more than once.
     */
    private void initListener() {
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Does nothing without a presenter; otherwise it subscribes the presenter on the main thread
     * 500 ms later, and the DESTROYED check stops a late subscription after onDestroy has already
     * unsubscribed.
     */
    public final void startPresenterDelayed() {
        if (presenter != null) {
            ThreadPoolUtil.executeInMainThreadDelay(new Runnable() {
                @Override
                public void run() {
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    presenter.subscribeEvents();
                }
            }, 500L);
        }

    }

    /**
     * 分发用户可视状态切换
     *
     * @param isUserVisible 用户是否可以视
     */
    public void dispatchUserVisibility(boolean isUserVisible) {
        if (adapter == null) {
            return;
        }
        adapter.setUserVisible(isUserVisible);
    }

    /**
     * viewPage listener
     */
    public HwViewPager.OnPageChangeListener pageChangeListener = new HwViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            AppLogger.debug(TAG, "onPageScrolled ", position, " positionOffset ", positionOffset,
                    " positionOffsetPixels ", positionOffsetPixels);
        }

        // Of the three callbacks only this one acts; the other two just log.
        @Override
        public void onPageSelected(int position) {
            AppLogger.info(true, TAG, "onPageSelected ", position);
            handlePageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            AppLogger.debug(TAG, "onPageScrollStateChanged ", state);
        }
    };

    /**
     * Returning true consumes every touch on the mobile cover, so the views beneath it get none
     * while it is shown.
     */
    public static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    /**
     * Needs a non-null adapter. Moving from page 0 to page 2 sets previousPageIndex to 0 and
     * currentPageIndex to 2, marks page 2 selected and publishes "refreshCurrentPagePlayer" with
     * its recycler page number, then unmarks page 0 and publishes "pausePrePagePlayer" with its
     * number.
     */
    public final void handlePageSelected(int position) {
        AppLogger.info(true, TAG, "handlePageSelected in position = ", position);
        LivePlayerManager.getInstance().setCurrentPageNo(position);
        previousPageIndex = currentPageIndex;
        currentPageIndex = position;
        PageRecyclerView current = adapter.getCurrentRecyclerView(position);
        if (current != null) {
            current.setIsSelected(true);
            int currentViewPage = current.getRecycleViewPage();
            AppLogger.info(true, TAG, "currentViewPage = ", currentViewPage);
            EventBus.publish(
                    new EventBus.Event("refreshCurrentPagePlayer", currentViewPage));
        }
        PageRecyclerView pre = adapter.getPreviousRecyclerView(previousPageIndex);
        if (pre != null) {
            pre.setIsSelected(false);
            int preViewPage = pre.getRecycleViewPage();
            AppLogger.info(true, TAG, "preViewPage = ", preViewPage);
            EventBus.publish(new EventBus.Event("pausePrePagePlayer", preViewPage));
        }
    }
    /**
     * Hides the preview frame until updateViewPager has data, gives the mobile cover a 24 corner
     * radius and wires the cover's button and touch listeners.
     */
    public final void initViews(View mediaView) {
        previewFrame = mediaView.findViewById(R.id.preview_frame);
        viewPager = mediaView.findViewById(R.id.viewPager);
        dotsIndicator = mediaView.findViewById(R.id.indicator_dot);
        previewFrame.setVisibility(View.GONE);

        mobileButton = mediaView.findViewById(R.id.mobile_button);
        mobileView = mediaView.findViewById(R.id.mobile_view);

        // On a landscape pad the dots and the cover lose their bottom margin, but only when their
        // layout params are RelativeLayout params.
        if(DensityUtilsBase.isPadLandscape(securitySkillActivity)){
            if(dotsIndicator.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dotsIndicator.getLayoutParams();
                layoutParams.bottomMargin = 0;
            }
            if(mobileView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mobileView.getLayoutParams();
                layoutParams.bottomMargin = 0;
            }
        }

        mobileButton.setOnClickListener(view -> onMobileButtonClick(view));
        mobileView.setOnTouchListener((view, motionEvent) -> consumeTouch(view, motionEvent));

        mobileButton.setIdleText(securitySkillActivity.getString(R.string.security_play_with_mobile_network));
        OutlineUtils.setRoundCorner(securitySkillActivity, mobileView, 24);
    }

    /**
     * The cover is hidden before the refresh, so the reloaded page is not hidden behind it; the
     * click is reported to analytics last.
     */
    @HAInstrumented
    public final void onMobileButtonClick(View view) {
        mobileView.setVisibility(View.GONE);
        LivePlayerManager.allowMobileNetwork();
        securitySkillActivity.refreshPage(securitySkillActivity.getCurrentPageNo());
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void showMobileCover() {
        mobileView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a new ImageView whose background is a blurred snapshot of the current page, or plain
     * black when the adapter has no recycler view for currentPageIndex.
     */
    public ImageView getCurrentBlurVideoBitmap() {
        ImageView videoBlurView = new ImageView(getContext());
        PageRecyclerView mCurrentRecycleView = adapter.getCurrentRecyclerView(currentPageIndex);
        if (mCurrentRecycleView == null) {
            videoBlurView.setBackgroundColor(
                    getContext().getResources().getColor(R.color.emui_black));
            return videoBlurView;
        }
        // Enable snapshot mode of the current page while it is drawn.
        mCurrentRecycleView.setSnapshotMode(true);
        // The bitmap takes the page's current width and height, so a page that has not been laid
        // out yet would give an empty size.
        Bitmap mCurrentBitmap =
                Bitmap.createBitmap(
                        mCurrentRecycleView.getWidth(),
                        mCurrentRecycleView.getHeight(),
                        Bitmap.Config.ARGB_8888);
        Canvas mCurrentCanvas = new Canvas(mCurrentBitmap);

        // Fill the background before drawing the page
        mCurrentRecycleView.layout(
                mCurrentRecycleView.getLeft(),
                mCurrentRecycleView.getTop(),
                mCurrentRecycleView.getRight(),
                mCurrentRecycleView.getBottom());
        mCurrentCanvas.drawColor(getContext().getResources().getColor(R.color.video_background_for_Landscape));
        mCurrentRecycleView.draw(mCurrentCanvas);
        Bitmap blurBitmap;
        // BlurUtil is used when it reports support; otherwise RenderScriptBlur blurs with radius
        // 25.
        if (BlurUtil.isSupportBlur()) {
            blurBitmap = BlurUtil.getBlurBitmap(mCurrentBitmap, getContext());
        } else {
            blurBitmap = RenderScriptBlur.getInstance(getContext()).blur(mCurrentBitmap, 25);
        }
        videoBlurView.setBackground(new BitmapDrawable(getResources(), blurBitmap));
        // Turn snapshot mode off again.
        mCurrentRecycleView.setSnapshotMode(false);
        return videoBlurView;
    }

    public MediaViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onConfigurationChanged(final @NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The activity is resolved before initViews because initViews uses it, and the network event
     * is registered only after mobileView exists, since the callback reads it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View mediaView = inflater.inflate(R.layout.fragment_security_media,
            container, false);
        if (getActivity() instanceof SecuritySkillActivity) {
            securitySkillActivity = (SecuritySkillActivity) getActivity();
        }
        initViews(mediaView);
        registerNetworkEvent();
        return mediaView;
    }

    /**
     * 刷新九宫格中的单个实况信息
     */
    public void refreshDeviceItem(int position, String key, Object value) {
        // Maps a flat position to a row of position / 4 and a column of position % 4, matching the
        // four-item pages of updateViewPager; position 6 gives row 1, column 2. The update runs on
        // the UI thread, and the adapter is checked there because it may be replaced in the
        // meantime.
        AppLogger.info(true, TAG, "refreshDeviceInnerItem in");
        if (position < 0) {
            AppLogger.error(true, TAG, "refreshDeviceInnerItem position out of bounds");
            return;
        }

        int row = position / 4;
        int column = position % 4;
        securitySkillActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> deviceMap = new HashMap<>(10);
                deviceMap.put(key, value);
                if (adapter == null) {
                    AppLogger.error(true, TAG, "refreshDeviceInnerItem mAdapter is null");
                    return;
                }
                adapter.updateItem(row, column, deviceMap);
            }
        });

    }

    /**
     * updateViewPager
     *
     * @param surfaceDevicesList list
     */
    public void updateViewPager(List<SurfaceItemBean> surfaceDevicesList, SecurityDevicePresenter presenter) {
        // Splits the list into pages of four as subList views of the given list, then builds a new
        // adapter, listener and delayed presenter subscription. With 10 items arraySize is ceil(10
        // / 4) = 3, and the pages are [0,4), [4,8) and [8,10).
        if (surfaceDevicesList == null || presenter == null) {
            AppLogger.error(true, TAG, "updateViewPager list or presenter is null");
            return;
        }

        this.presenter = presenter;
        int pageSize = 4;
        List<List<SurfaceItemBean>> surfaceDevicesLists = new ArrayList<List<SurfaceItemBean>>();
        int arraySize = (int) Math.ceil((double) surfaceDevicesList.size() / pageSize);
        for (int i = 1; i <= arraySize; ++i) {
            int startIndex = (i - 1) * pageSize;
            int endIndex = i * pageSize;
            // Only the last page may be short: for 10 items 10 % 4 = 2, so endIndex becomes 2 + 8
            // = 10 rather than 12.
            if ((i == arraySize) && ((surfaceDevicesList.size() % pageSize) != 0)) {
                endIndex = (surfaceDevicesList.size() % pageSize) + startIndex;
            }

            surfaceDevicesLists.add(surfaceDevicesList.subList(startIndex, endIndex));
        }

        previewFrame.setVisibility(View.VISIBLE);

        // An empty list gives zero pages, so the preview frame goes back to hidden.
        if (surfaceDevicesLists.size() == 0) {
            previewFrame.setVisibility(View.GONE);
        }

        adapter = new MediaPageAdapter(securitySkillActivity, surfaceDevicesLists);
        adapter.setPresenter(presenter);
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin(50);
        viewPager.setDynamicSpringAnimaitionEnabled(false);
        dotsIndicator.setViewPager(viewPager);
        // The dots appear only when there are at least two pages.
        dotsIndicator.setVisibility((arraySize <= 1) ? View.GONE : View.VISIBLE);
        initListener();
        startPresenterDelayed();
    }

    public void registerNetworkEvent() {
        EventBus.subscribe(networkEventCallback, 2, "network_not_allowed");
    }

    /**
     * Returns early if the cover is already visible; otherwise it shows the cover through the
     * view's message queue, which runs on the UI thread.
     */
    public void showMobileNetworkCover() {
        if (mobileView.getVisibility() == View.VISIBLE) {
            return;
        }
        AppLogger.info(true, TAG, "showMobileNetworkCover");
        mobileView.post(() -> showMobileCover());
    }

    public void unregisterNetworkEvent() {
        EventBus.unsubscribe(networkEventCallback);
    }

    /**
     * Pairs with startPresenterDelayed and registerNetworkEvent; a destroy before the 500 ms delay
     * ends is covered by the lifecycle check in the delayed task.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unsubscribeEvents();
        }
        unregisterNetworkEvent();
    }

    /**
     * Each of these lifecycle overrides calls super first and then reports the same callback to
     * the analytics instrumentation.
     */
    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    /**
     * Does nothing before updateViewPager has created an adapter.
     */
    public void stopPlayers() {
        if (adapter == null) {
            return;
        }
        adapter.stopAllPlayers();
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
