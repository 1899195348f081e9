/*
 * Places the sheet by translating it down from its laid-out place, so its visible height is its
 * own height minus that translation. setVisibleHeight applies a height and reports the slide
 * offset; setSheetState snaps to the height of a state and then notifies listeners of a change.
 * Touches are taken from the children only once a drag that began on the sheet passes the touch
 * slop; onTouchEvent then moves the sheet and on release snaps it to the nearer state. onLayout
 * reapplies the state height while no drag runs, so a size change keeps the state.
 */
package com.huawei.uikit.hwbottomsheet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet (the last child) that slides up over the content (the other children). Collapsed, only
 * its top strip shows; anchored, half of the layout. The user drags it between the two.
 */
public class HwBottomSheet extends FrameLayout {
    /**
     * Collapsed visible height in dp, turned into pixels once in the constructor.
     */
    private static final int COLLAPSED_HEIGHT_DP = 96;

    /**
     * Anchored visible height as a share of this layout's height.
     */
    private static final float ANCHOR_RATIO = 0.5f;

    private final List<SheetSlideListener> mSlideListeners = new ArrayList<>();

    private final int mTouchSlop;

    private final int mCollapsedHeight;

    private SheetState mSheetState = SheetState.COLLAPSED;

    private View mScrollableView;

    private boolean mIsTouchEnabled = true;

    private boolean mIsDragging;

    /**
     * Down y and visible height at the start of a gesture; every move is measured from these two.
     */
    private float mDownY;

    private float mDownVisible;

    public HwBottomSheet(Context context) {
        this(context, null);
    }

    public HwBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mCollapsedHeight = (int) (COLLAPSED_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }

    public SheetState getSheetState() {
        return mSheetState;
    }

    public void setSheetState(SheetState state) {
        if (state == null) {
            return;
        }
        // The sheet is moved even when the state is unchanged, but state listeners hear only real
        // changes.
        SheetState old = mSheetState;
        mSheetState = state;
        View sheet = getSheet();
        setVisibleHeight(visibleHeightOf(state));
        if (old != state) {
            // Iterates a copy so a listener that adds listeners in its callback does not break the
            // loop.
            for (SheetSlideListener listener : new ArrayList<>(mSlideListeners)) {
                listener.onSheetStateChanged(sheet, old, state);
            }
        }
    }

    public void addSheetSlideListener(SheetSlideListener listener) {
        if (listener != null && !mSlideListeners.contains(listener)) {
            mSlideListeners.add(listener);
        }
    }

    /**
     * A scrolling view inside the sheet: the sheet is dragged only while that view is at its top.
     */
    public void setScrollableView(View scrollableView) {
        mScrollableView = scrollableView;
    }

    public void setTouchEnabled(boolean isEnabled) {
        mIsTouchEnabled = isEnabled;
    }

    private View getSheet() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private float visibleHeightOf(SheetState state) {
        return state == SheetState.ANCHORED ? getHeight() * ANCHOR_RATIO : mCollapsedHeight;
    }

    private float getVisibleHeight() {
        View sheet = getSheet();
        return sheet == null ? 0 : sheet.getHeight() - sheet.getTranslationY();
    }

    private void setVisibleHeight(float visible) {
        View sheet = getSheet();
        if (sheet == null) {
            return;
        }
        // Translation is clamped at 0, so a visible height above the sheet's own height shows the
        // whole sheet without lifting it further. Example: an 800 px sheet with 264 px visible
        // gets a translation of 536.
        sheet.setTranslationY(Math.max(0, sheet.getHeight() - visible));
        // Offset is visible height over layout height; before layout the height is 0 and the
        // offset stays 0 instead of dividing by zero.
        float offset = getHeight() == 0 ? 0 : visible / getHeight();
        for (SheetSlideListener listener : new ArrayList<>(mSlideListeners)) {
            listener.onSheetSlide(sheet, offset);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View sheet = getSheet();
        if (sheet != null && !mIsDragging) {
            sheet.setTranslationY(Math.max(0, sheet.getHeight() - visibleHeightOf(mSheetState)));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View sheet = getSheet();
        if (!mIsTouchEnabled || sheet == null) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownVisible = getVisibleHeight();
                mIsDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getY() - mDownY;
                // The down counts as on the sheet when it fell inside the visible strip at the
                // bottom of the layout.
                boolean onSheet = mDownY >= getHeight() - mDownVisible;
                boolean listAtTop = mScrollableView == null || !mScrollableView.canScrollVertically(-1);
                // Downward drags (positive deltaY) need the inner scrolling view at its top;
                // upward drags count only while the sheet is not anchored already.
                if (onSheet && Math.abs(deltaY) > mTouchSlop && (deltaY > 0 ? listAtTop : mSheetState != SheetState.ANCHORED)) {
                    mIsDragging = true;
                }
                break;
            default:
                break;
        }
        return mIsDragging || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no drag started, the event first goes through the intercept logic; a down on the
        // sheet returns true so the following moves keep arriving here.
        if (!mIsDragging && !onInterceptTouchEvent(event)) {
            boolean downOnSheet = mIsTouchEnabled && getSheet() != null
                    && event.getActionMasked() == MotionEvent.ACTION_DOWN && mDownY >= getHeight() - mDownVisible;
            return super.onTouchEvent(event) || downOnSheet;
        }
        // Moving the finger up 100 px from a 264 px start gives 364; the result is clamped between
        // the collapsed and anchored heights.
        float visible = mDownVisible - (event.getY() - mDownY);
        visible = Math.max(mCollapsedHeight, Math.min(visible, getHeight() * ANCHOR_RATIO));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setVisibleHeight(visible);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                // Release snaps to the nearer state: with 264 px collapsed and a 1600 px layout,
                // anchored is 800 and the midpoint 532, so 532 or more anchors.
                float middle = (mCollapsedHeight + getHeight() * ANCHOR_RATIO) / 2;
                setSheetState(visible >= middle ? SheetState.ANCHORED : SheetState.COLLAPSED);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * How far the sheet is up.
     */
    public enum SheetState {
        COLLAPSED,
        ANCHORED
    }

    /**
     * Told while the sheet moves (the offset is the shown part of the layout height, 0 to 1) and
     * when it settles in a new state.
     */
    public interface SheetSlideListener {
        void onSheetStateChanged(View sheet, SheetState oldState, SheetState newState);

        /**
         * Called on each setVisibleHeight, so also once when a state is set without any drag.
         */
        void onSheetSlide(View sheet, float slideOffset);
    }
}
