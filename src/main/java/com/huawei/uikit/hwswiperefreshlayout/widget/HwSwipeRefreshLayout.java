/*
 * Takes over vertical drags while refreshing is enabled and no refresh is running. A downward drag
 * past the touch slop, when the content cannot scroll up, moves the content down by half the
 * finger distance and shows the indicator. Releasing at or past the trigger distance pins the
 * content there and starts a refresh through the callback; otherwise the content glides back. A
 * refresh ends through notifyRefreshStatusEnd or startFinishRefreshingAnim, or at once when the
 * callback says it need not wait.
 */
package com.huawei.uikit.hwswiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-down-to-refresh layout: when its content is scrolled to the top, pulling down past a
 * threshold starts a refresh through the callback; the indicator stays until the refresh is
 * ended (at once when the callback does not need to wait).
 */
public class HwSwipeRefreshLayout extends FrameLayout {
    /**
     * The content moves half as far as the finger; for example, a 200px drag moves it 100px.
     */
    private static final float DRAG_RATE = 0.5f;

    private static final int TRIGGER_DISTANCE_DP = 64;

    private static final int INDICATOR_SIZE_DP = 36;

    private final int mTouchSlop;

    /**
     * 64dp in pixels, for example 128px at density 2; a release at this pull or more starts a
     * refresh.
     */
    private final int mTriggerDistance;

    private final ProgressBar mProgressBar;

    private Callback mCallback;

    private View mContentView;

    private View mScrollView;

    private boolean mIsShowText;

    private boolean mIsRefreshing;

    private boolean mIsDragging;

    /**
     * Lets an upward drag be reported once per gesture; it is reset on each down event.
     */
    private boolean mIsScrollUpReported;

    /**
     * The y of the down event, the base for both the interception test and the pull distance.
     */
    private float mDownY;

    public HwSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (TRIGGER_DISTANCE_DP * density);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        mProgressBar.setVisibility(GONE);
        int size = (int) (INDICATOR_SIZE_DP * density);
        LayoutParams params = new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // Centres the indicator in the gap a pull of the trigger distance opens. At density 2 the
        // trigger is 128px and the indicator 72px, giving a 28px margin.
        params.topMargin = (mTriggerDistance - size) / 2;
        addView(mProgressBar, params);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * The view that moves down with the pull; by default the first child of the layout.
     */
    public void setContentView(View contentView) {
        mContentView = contentView;
    }

    /**
     * The view whose scroll position tells if the content is at its top; by default the content.
     */
    public void setScrollView(View scrollView) {
        mScrollView = scrollView;
    }

    public void setIsShowText(boolean isShowText) {
        mIsShowText = isShowText;
    }

    public void setProgressBarColor(int color) {
        mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /**
     * Ends the refresh: the content goes back up and the indicator is hidden.
     */
    public void notifyRefreshStatusEnd() {
        mIsRefreshing = false;
        // Hides and resets at once, with no animation.
        mProgressBar.setVisibility(GONE);
        View content = getContent();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    /**
     * Ends the refresh with the content gliding back up.
     */
    public void startFinishRefreshingAnim() {
        mIsRefreshing = false;
        View content = getContent();
        if (content == null) {
            mProgressBar.setVisibility(GONE);
            return;
        }
        // The indicator is hidden at the end of the glide, and only if no new refresh began during
        // it.
        content.animate().translationY(0).setDuration(200).withEndAction(() -> {
            if (!mIsRefreshing) {
                mProgressBar.setVisibility(GONE);
            }
        }).start();
    }

    /**
     * The indicator is added in the constructor, so it comes before any inflated child and has to
     * be skipped.
     */
    private View getContent() {
        if (mContentView != null) {
            return mContentView;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mProgressBar) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canContentScrollUp() {
        View target = mScrollView != null ? mScrollView : getContent();
        // Direction -1 asks about scrolling up. True means the content is not at its top, and a
        // downward drag is then left to it.
        return target != null && target.canScrollVertically(-1);
    }

    private boolean isRefreshEnabled() {
        return isEnabled() && mCallback != null && mCallback.isEnabled();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While a refresh runs, or refreshing is disabled, touches pass through untouched.
        if (!isRefreshEnabled() || mIsRefreshing) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mIsDragging = false;
                mIsScrollUpReported = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getY() - mDownY;
                // Starts a pull only for a downward move beyond the slop while the content is at
                // its top. For example, a 24px slop needs a move of at least 25px.
                if (deltaY > mTouchSlop && !canContentScrollUp()) {
                    mIsDragging = true;
                } else if (deltaY < -mTouchSlop && !mIsScrollUpReported) {
                    mIsScrollUpReported = true;
                    mCallback.onScrollUp();
                }
                break;
            default:
                break;
        }
        // Returning true routes the rest of the gesture to onTouchEvent, and the child receives a
        // cancel.
        return mIsDragging || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsDragging) {
            return super.onTouchEvent(event);
        }
        View content = getContent();
        // A finger back above its start point gives a pull of 0, not a negative one.
        float pull = Math.max(0, (event.getY() - mDownY) * DRAG_RATE);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (content != null) {
                    content.setTranslationY(pull);
                }
                mProgressBar.setVisibility(pull > 0 ? VISIBLE : GONE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                // Only a release can refresh; a cancel always returns. For example, a 300px drag
                // gives a pull of 150, which passes a 128px trigger.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && pull >= mTriggerDistance && isRefreshEnabled()) {
                    startRefresh(content);
                } else {
                    startFinishRefreshingAnim();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void startRefresh(View content) {
        mIsRefreshing = true;
        mProgressBar.setVisibility(VISIBLE);
        if (content != null) {
            // While refreshing, the content stays held at the trigger distance.
            content.setTranslationY(mTriggerDistance);
        }
        mCallback.onRefreshStart();
        // When the callback need not wait, the refresh ends at once with the glide back. Otherwise
        // the caller must end it.
        if (!mCallback.needToWait()) {
            startFinishRefreshingAnim();
        }
    }

    /**
     * Asked whether pulling may refresh and whether the refresh ends on its own; told when a
     * refresh starts and when the user pushes the content up.
     */
    public interface Callback {
        boolean isEnabled();

        void onRefreshStart();

        void onScrollUp();

        boolean needToWait();
    }
}
