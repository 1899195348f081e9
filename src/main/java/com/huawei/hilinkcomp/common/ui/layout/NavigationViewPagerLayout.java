/*
 * Shows a looping carousel of titled pages with a dot indicator and a sliding title, and advances
 * it on a timer. setModelList pads the list with a copy of the last item at the front and the
 * first item at the end, so pager indices 1..n are the real pages. When scrolling goes idle on a
 * copy, the pager jumps to the matching real page without animation. Timer ticks run off the UI
 * thread and post a step to a Handler; a touch stops the timer and a release restarts it.
 * Detaching stops autoplay, and attaching restarts it if the detach had stopped it.
 */
package com.huawei.hilinkcomp.common.ui.layout;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.adapter.NavigationViewPagerAdapter;
import com.huawei.hilinkcomp.common.ui.model.NavigationViewPagerModel;
import com.huawei.hilinkcomp.common.ui.view.IndicatorView;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * NavigationViewPagerLayout
 *
 */
public class NavigationViewPagerLayout extends LinearLayout {
    private static final String TAG = NavigationViewPagerLayout.class.getSimpleName();

    private static final int PASSWORD_EDIT_HEIGHT = 300;

    /**
     * Period in milliseconds, used by Timer.schedule as both the first delay and the repeat
     * interval.
     */
    private static final int AUTO_PLAY_PERIOD_DEFAULT = 2500;

    /**
     * Pager index of the first real page, because index 0 holds the copy of the last page.
     */
    private static final int FIRST_PAGE = 1;

    /**
     * Subtracted from the adapter count to get the last real page; for 3 real pages the count is 5
     * and 5 - 2 = 3.
     */
    private static final int LAST_PAGE = 2;

    private static final int TEXT_SLIDE_TIME = 500;

    /**
     * Starting translationX offsets in pixels for the title slide; the right one is used when
     * moving left to right.
     */
    private static final int TEXT_SLIDE_LEFT_PX = -500;

    private static final int TEXT_SLIDE_RIGHT_PX = 500;

    /**
     * Padded list whose size is always the real page count plus two once a non-empty list is set.
     */
    private final List<NavigationViewPagerModel> mModelList = new ArrayList<>(16);

    private IndicatorView mIndicatorView;

    private NavigationViewPagerAdapter mNavigationViewPagerAdapter;

    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    private TextView mPageTitle;

    private int mAutoPlayPeriod;

    private ViewPager mViewPager;

    private View.OnTouchListener mOnTouchListener;

    private Timer mAutoPlayTimer;

    /**
     * Written in onPageSelected and read by updateViewPagerTitle to choose which side the title
     * slides in from.
     */
    private boolean mIsLeftToRight;

    /**
     * Last selected pager index, including copy indices, so the direction check can spot a
     * wrap-around.
     */
    private int mPreviousPosition;

    /**
     * Bound to the looper of the thread that builds the view; the TimerTask runs on the Timer's
     * own thread and posts here instead of touching the pager directly.
     */
    private Handler mAutoPlayHandler = new Handler();

    private Runnable mAutoPlayRunnable;

    private TimerTask mAutoPlayTimerTask;

    /**
     * Set only when a detach stopped a running timer, so an autoplay the caller stopped stays
     * stopped after reattach.
     */
    private boolean mIsAutoPlayStoppedOnDetach;

    public NavigationViewPagerLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * NavigationViewPagerLayout
     *
     * @param context one context
     * @param attrs one attrs
     */
    public NavigationViewPagerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * NavigationViewPagerLayout
     *
     * @param context one context
     * @param attrs one attrs
     * @param defStyleAttr one defStyleAttr
     */
    public NavigationViewPagerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Builds a new Timer and TimerTask on every start, because a cancelled Timer or TimerTask
     * cannot be scheduled again.
     */
    private void initAutoPlay() {
        mAutoPlayTimer = new Timer();
        mAutoPlayRunnable = new Runnable() {
            @Override
            public void run() {
                // Stepping past the last real page lands on the trailing copy; the idle handler
                // then moves it to the first real page.
                int nextPage = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(nextPage, true);
            }
        };
        mAutoPlayTimerTask = new TimerTask() {
            @Override
            public void run() {
                mAutoPlayHandler.post(mAutoPlayRunnable);
            }
        };
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_pager_layout, this);
        mViewPager = findViewById(R.id.view_pager);
        mPageTitle = findViewById(R.id.page_title);
        mIndicatorView = findViewById(R.id.indicator);

        mNavigationViewPagerAdapter = new NavigationViewPagerAdapter(getContext());

        // Starts the autoplay timer during construction, before any model list is set.
        setAutoPlayPeriod(AUTO_PLAY_PERIOD_DEFAULT);

        // this listener will first call when initViewPager.
        setViewPagerOnPageChangeListener();

        mOnTouchListener = new OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        stopAutoPlay();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        startAutoPlay();
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the pager, so swiping keeps working while
                // autoplay is paused.
                return false;
            }
        };
        mPreviousPosition = FIRST_PAGE;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViewPager() {
        mViewPager.setAdapter(mNavigationViewPagerAdapter);
        // Removing the listener before adding it keeps a single registration when setModelList is
        // called more than once.
        mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        mViewPager.setOnTouchListener(mOnTouchListener);
        // Index 1 always exists here, because a padded non-empty list has at least three items.
        mPageTitle.setText(mModelList.get(FIRST_PAGE).getMainTitle());
        // The dot count leaves out the two copies, so it equals the real page count.
        mIndicatorView.setDotCount(mModelList.size() - 2);
        mViewPager.setCurrentItem(1);
    }

    private void setViewPagerOnPageChangeListener() {
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position < 0 || position >= mModelList.size()) {
                    LogUtil.w(TAG, "onPageSelected: position is invalid..., position =", position);
                    return;
                }

                // the first and last pages in mModelList are loop copies,
                // selecting them only records the previous position.
                int pagerSize = mNavigationViewPagerAdapter.getCount();
                // Indices 0 and count - 1 are copies, so they leave the indicator and the title
                // unchanged.
                if (position == pagerSize - 1 || position == 0) {
                    // do nothing.
                } else {
                    // Shifts by one to map pager index 1..n onto dot index 0..n-1.
                    mIndicatorView.setFocusDotIndex(position - 1);
                    // get the moving direction.
                    mIsLeftToRight = (position == FIRST_PAGE && mPreviousPosition == pagerSize - 1)
                        || !((position == pagerSize - LAST_PAGE && mPreviousPosition == 0)
                        || position < mPreviousPosition);
                    updateViewPagerTitle(position);
                }
                mPreviousPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int position) {
                int cur = mViewPager.getCurrentItem();
                switch (position) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // With a count of 5, idle on 4 jumps to 1 and idle on 0 jumps to 3. The
                        // jump is not animated, so the loop looks seamless.
                        if (cur == mNavigationViewPagerAdapter.getCount() - 1) {
                            mViewPager.setCurrentItem(FIRST_PAGE, false);
                        }
                        if (cur == 0) {
                            mViewPager.setCurrentItem(mNavigationViewPagerAdapter.getCount() - LAST_PAGE, false);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private void updateViewPagerTitle(int position) {
        if (position < 0 || position >= mModelList.size()) {
            return;
        }

        mPageTitle.setText(mModelList.get(position).getMainTitle());
        // The title starts transparent and fades in over 500 ms while sliding from its offset to
        // 0.
        mPageTitle.setAlpha(0f);

        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        float xStart = mIsLeftToRight ? TEXT_SLIDE_RIGHT_PX : TEXT_SLIDE_LEFT_PX;
        PropertyValuesHolder xHolder = PropertyValuesHolder.ofFloat("translationX", xStart, 0f);

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mPageTitle, alphaHolder, xHolder);
        objectAnimator.setDuration(TEXT_SLIDE_TIME);
        objectAnimator.start();
    }

    /**
     * setAutoPlayPeriod
     *
     * @param period one period
     */
    public void setAutoPlayPeriod(int period) {
        // A zero or negative period is only logged and leaves the current timer and period
        // unchanged.
        if (period <= 0) {
            LogUtil.w(TAG, "setAutoPlayPeriod: period error..., period =", period);
            return;
        }
        mAutoPlayPeriod = period;
        // Restarting the timer makes the new period take effect, since a scheduled TimerTask keeps
        // its interval.
        stopAutoPlay();
        startAutoPlay();
    }

    /**
     * setModelList
     *
     * @param modelList one modelList
     */
    public void setModelList(List<NavigationViewPagerModel> modelList) {
        // A null or empty list goes straight to the adapter and leaves mModelList and the pager
        // setup unchanged.
        if ((modelList == null) || (modelList.size() <= 0)) {
            LogUtil.w(TAG, "setModelList: modelList is null or empty...");
            mNavigationViewPagerAdapter.setModelList(modelList);
            return;
        }
        // For example, [A, B, C] becomes [C, A, B, C, A].
        List<NavigationViewPagerModel> middleList = new ArrayList<>(16);
        middleList.add(modelList.get(modelList.size() - 1));
        middleList.addAll(modelList);
        middleList.add(modelList.get(0));
        mModelList.clear();
        mModelList.addAll(middleList);
        mNavigationViewPagerAdapter.setModelList(mModelList);
        initViewPager();
    }

    /**
     * setViewPagerHeight
     *
     * @param isGuideStart one isGuideStart
     */
    public void setViewPagerHeight(boolean isGuideStart) {
        if (mViewPager == null) {
            return;
        }
        // set viewPager height and imageView height.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams pagerParams = mViewPager.getLayoutParams();
                int pagerHeight = mViewPager.getMeasuredHeight();
                // Skipped when the measured height is under 200 px, or under 500 px with isGuide
                // start, because the pager shrinks by that amount.
                if (pagerParams != null && pagerHeight >= (isGuideStart ? 500 : 200)) {
                    // Shrinks the pager by 200 px, or by 500 px when isGuideStart is true; the
                    // height check above keeps the result non-negative.
                    pagerParams.height = pagerHeight - 200;
                    if (isGuideStart) {
                        pagerParams.height = pagerHeight - 500;
                    }
                    mViewPager.setLayoutParams(pagerParams);
                    mNavigationViewPagerAdapter.isSetImageHeight();
                }
            }
        });
    }

    /**
     * startAutoPlay
     */
    public void startAutoPlay() {
        // A non-null timer means autoplay is running, so only one timer ever exists.
        if (mAutoPlayTimer != null) {
            LogUtil.w(TAG, "startAutoPlay: timer is already start...");
            return;
        }
        initAutoPlay();
        mAutoPlayTimer.schedule(mAutoPlayTimerTask, mAutoPlayPeriod, mAutoPlayPeriod);
    }

    /**
     * stopAutoPlay
     */
    public void stopAutoPlay() {
        if (mAutoPlayTimer == null) {
            LogUtil.w(TAG, "stopAutoPlay: timer is already stop...");
            return;
        }

        // Nulling both references lets the next startAutoPlay pass its null check and build a new
        // timer.
        mAutoPlayTimerTask.cancel();
        mAutoPlayTimerTask = null;
        mAutoPlayTimer.cancel();
        mAutoPlayTimer = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears the flag before restarting, so a repeated attach cannot start autoplay twice.
        if (mIsAutoPlayStoppedOnDetach) {
            mIsAutoPlayStoppedOnDetach = false;
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAutoPlayTimer != null) {
            stopAutoPlay();
            mIsAutoPlayStoppedOnDetach = true;
        }
        // Drops page steps that were already posted before the timer was cancelled, so none run
        // while detached.
        mAutoPlayHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
