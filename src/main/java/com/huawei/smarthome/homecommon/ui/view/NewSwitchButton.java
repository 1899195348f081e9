/*
 * Draws a toggle switch as a track drawable with a thumb drawable that slides across it, and
 * changes the checked state by tap or drag. onTouchEvent moves through three modes (0 idle, 1
 * pressed, 2 dragging). On release it either toggles or snaps the thumb back through
 * SlideScroller, which animates mTempSlideX over frames posted to the view. Every position change
 * goes through updateThumbPosition, which keeps mTempSlideX inside the range that setDrawable
 * derives from the track size, and onDraw places the thumb from that value. setChecked animates
 * only once the view has a width; before that it moves the thumb directly.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.CompoundButton;
import android.widget.Scroller;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.ui.R;

/**
 * Switch control
 */
public class NewSwitchButton extends CompoundButton {
    private static final String TAG = NewSwitchButton.class.getSimpleName();

    // Distance from the border
    private int mMargin;

    /**
     * Signed sum of the clamped thumb movement in one drag, positive toward the checked end; reset
     * on each press and compared with 30% of the track width on release.
     */
    private int mTempTotalSlideDistance;

    private int mTouchSlop;

    /**
     * 0 when idle, 1 after a press inside the view, 2 once the finger has moved past the touch
     * slop; reset to 0 on every release.
     */
    private int mTouchMode;

    /**
     * Last x seen during a press or drag, so each move adds only its change since the previous
     * event.
     */
    private float mLastX;

    /**
     * This class's own listener field, set only by setCheckedChangeListener and called on touch
     * release.
     */
    private OnCheckedChangeListener mListener;

    // The current position of the ball
    private int mTempSlideX = 0;

    /**
     * Thumb offset at the unchecked end; setDrawable sets it to 0.
     */
    private int mTempMinSlideX = 0;

    // Maximum distance you can slide
    private int mTempMaxSlideX = 0;

    // Scroller travel time
    private int mDuration = 200;
    private Drawable mBottomDrawable;
    private Drawable mThumbDrawable;

    /**
     * Created by a field initializer, which runs after the superclass constructor returns;
     * setChecked checks it for null to cover calls made before then.
     */
    private SlideScroller slideScroller = new SlideScroller(getContext(), new AccelerateDecelerateInterpolator());
    /**
     * Set in onMeasure to the whole measured view, and used as the area a press must start in to
     * begin a tap or drag.
     */
    private RectF thumbBounds = new RectF();
    /**
     * Only the value pluginButton is tested, in the release branch where a drag does not flip the
     * state.
     */
    private String buttonType;

    /**
     * Animates mTempSlideX toward one end by reposting itself to the view's message queue until
     * the Scroller finishes, redrawing on each step.
     */
    final class SlideScroller implements Runnable {

        private Scroller mScroller;

        SlideScroller(@NonNull Context context, Interpolator interpolator) {
            mScroller = new Scroller(context, interpolator);
        }

        /**
         * Scrolls from the current offset by the gap to the target end over mDuration ms; for
         * example at offset 20 with max 58 and checked true, the delta is 38. A new call restarts
         * the Scroller from wherever the thumb is.
         */
        public final void startScroll(boolean checked) {
            // At the beginning, we find the distance we need to slide.
            mScroller.startScroll(mTempSlideX, 0, (checked ? mTempMaxSlideX : mTempMinSlideX) - mTempSlideX, 0,
                mDuration);
            post(this);
        }

        /**
         * Each run advances the Scroller to the current time, clamps that x into the thumb range
         * and posts itself again; once computeScrollOffset returns false the chain stops.
         */
        @Override
        final public void run() {
            // If not finished, just continue Scroller
            if (mScroller.computeScrollOffset()) {
                updateThumbPosition(mScroller.getCurrX());
                invalidate();
                post(this);
            }
        }
    }

    public NewSwitchButton(@NonNull Context context) {
        this(context, null);
    }

    public NewSwitchButton(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewSwitchButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NewSwitchButton, defStyleAttr, 0);
        try {
            setDrawable(a.getDrawable(R.styleable.NewSwitchButton_bottomDrawable), a.getDrawable(R.styleable.NewSwitchButton_thumbDrawable));
            mMargin = (int) a.getDimension(R.styleable.NewSwitchButton_margin, 1.0f);
        } finally {
            a.recycle();
        }
        // The touch slop sets how far a finger must move before a press becomes a drag; it stays 0
        // if no configuration is returned.
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        if (viewConfiguration != null) {
            mTouchSlop = viewConfiguration.getScaledTouchSlop();
        }
        // Reapplying the current enabled and checked state runs this class's overrides now that
        // the drawables exist, which sets the track alpha, the content description and the thumb
        // end; getWidth is still 0 here, so the thumb is placed without animation.
        setEnabled(isEnabled());
        setChecked(isChecked());
    }

    public void setCheckedChangeListener(@NonNull OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // AT_MOST and UNSPECIFIED both size to padding plus the track's intrinsic size, EXACTLY
        // takes the spec size, and neither axis drops below what the superclass measured; for
        // example left and right padding of 4 with a 100-wide track gives 108 unless super
        // measured more.
        int width;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST) {
            width = getCompoundPaddingLeft() + getCompoundPaddingRight()
                    + (mBottomDrawable != null ? mBottomDrawable.getIntrinsicWidth() : 0);
        } else if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            width = getCompoundPaddingLeft() + getCompoundPaddingRight()
                    + (mBottomDrawable != null ? mBottomDrawable.getIntrinsicWidth() : 0);
        }
        if (width < getMeasuredWidth()) {
            width = getMeasuredWidth();
        }
        int widthMax = width;

        int height;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST) {
            height = getCompoundPaddingTop() + getCompoundPaddingBottom()
                    + (mBottomDrawable == null ? 0 : mBottomDrawable.getIntrinsicHeight());
        } else if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = getCompoundPaddingTop() + getCompoundPaddingBottom()
                    + (mBottomDrawable == null ? 0 : mBottomDrawable.getIntrinsicHeight());
        }
        if (height < getMeasuredHeight()) {
            height = getMeasuredHeight();
        }
        int heightMax = height;
        // Because the hit area is the full measured size, a press anywhere in the view, not just
        // on the thumb, starts a tap or drag.
        thumbBounds.set(0, 0, widthMax, heightMax);
        setMeasuredDimension(widthMax, heightMax);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The thumb is a square whose side is the track height minus a margin on each side; for
        // example height 40 and margin 2 give 36. It stays 0 without a track drawable.
        int iconLen = 0;
        if (mBottomDrawable != null) {
            iconLen = mBottomDrawable.getIntrinsicHeight() - mMargin * 2;
            int colorChecked = Color.parseColor("#007dff");
            int colorUnchecked = Color.parseColor("#e2e2e2");
            // SRC_IN keeps the track's shape and alpha and replaces its color: blue when checked,
            // grey otherwise.
            if (isChecked()) {
                mBottomDrawable.setColorFilter(new PorterDuffColorFilter(colorChecked, PorterDuff.Mode.SRC_IN));
            } else {
                mBottomDrawable.setColorFilter(new PorterDuffColorFilter(colorUnchecked, PorterDuff.Mode.SRC_IN));
            }
            mBottomDrawable.draw(canvas);
        }
        // The thumb spans from offset plus margin plus left padding to that plus iconLen; with a
        // 100 by 40 track, margin 2 and no padding, the checked offset 58 puts it at 60 to 96,
        // inside the track.
        if (mThumbDrawable != null) {
            // The position of the ball has been determined before, now we need to change the position
            mThumbDrawable.setBounds(mTempSlideX + mMargin + getCompoundPaddingLeft(), mMargin + getCompoundPaddingTop(),
                    mTempSlideX + iconLen + mMargin + getCompoundPaddingLeft(),
                    mMargin + iconLen + getCompoundPaddingTop());
            mThumbDrawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        // The superclass sees every event first; after that every path returns true, so this view
        // consumes the whole gesture even when disabled.
        super.onTouchEvent(event);
        if (!isEnabled()) {
            return true;
        }
        int action;
        // getActionMasked exists only from API 8; older releases mask the action bits by hand,
        // which strips the pointer index.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            action = event.getActionMasked();
        } else {
            action = event.getAction() & MotionEvent.ACTION_MASK;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A press outside the hit area leaves the mode at 0, so the matching release does
                // not toggle.
                if ((thumbBounds.contains(event.getX(), event.getY()))) {
                    mTouchMode = 1;
                    mTempTotalSlideDistance = 0;
                    mLastX = event.getX();
                }
                break;

            case MotionEvent.ACTION_UP:
                switch (mTouchMode) {
                    default:
                        break;
                    // A press that never moved past the slop counts as a tap and flips the state;
                    // toggle goes through this class's setChecked, which animates.
                    case 1:
                        toggle();
                        break;

                    case 2:
                        // If it exceeds 30% of the track width, slide the ball to the other side
                        if (Math.abs(mTempTotalSlideDistance) >= Math.abs(mBottomDrawable.getIntrinsicWidth() * 0.3F)) {
                            // A long enough drag flips the state only if it moved toward the
                            // opposite end, right while unchecked or left while checked; with a
                            // 100-wide track, +35 from unchecked toggles, while +35 from checked
                            // falls through to the snap-back.
                            if ((mTempTotalSlideDistance > 0) && (!isChecked())) {
                                toggle();
                            } else if ((mTempTotalSlideDistance < 0) && (isChecked())) {
                                toggle();
                            }else {
                                // The thumb animates back to the end of the current state; for a
                                // pluginButton the checked value is then inverted through the
                                // superclass, without running this class's setChecked.
                                slideScroller.startScroll(isChecked());
                                if (TextUtils.equals(buttonType, "pluginButton")) {
                                    setCheck(!isChecked());
                                }
                            }
                        } else {
                            // A drag shorter than 30% of the track width, under 30 px on a
                            // 100-wide track, is handled like a drag in the wrong direction.
                            slideScroller.startScroll(isChecked());
                            if (TextUtils.equals(buttonType, "pluginButton")) {
                                setCheck(!isChecked());
                            }
                        }
                        break;
                }
                // When a listener is set, it is told the current state on every release, including
                // one that left the state unchanged or followed a press outside the view; the
                // content description is refreshed and announced only when a listener is set.
                mTouchMode = 0;
                if (mListener != null) {
                    mListener.onCheckedChanged(this, isChecked());
                    if (isChecked()) {
                        setContentDescription(getResources().getString(R.string.control_on));
                    } else {
                        setContentDescription(getResources().getString(R.string.control_off));
                    }
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
                }

                break;

            case MotionEvent.ACTION_MOVE:
                switch (mTouchMode) {
                    default:
                        break;
                    case 1:
                        float x = event.getX();
                        // If the move exceeds the touch slop, enter the slide state
                        if (Math.abs(x - mLastX) > mTouchSlop) {
                            // Crossing the slop switches to drag mode and resets mLastX, so the
                            // slop distance itself never moves the thumb.
                            mTouchMode = 2;
                            // Prohibit the parent control from entering the intercept state
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            mLastX = x;
                            return true;
                        }
                        break;
                    case 2:
                        float moveX = event.getX();
                        // Calculate how far to slide
                        int newSlideX = mTempSlideX + (int) (moveX - mLastX);
                        // The movement, clamped to the slide range, is added to the total.
                        int actualXOffset = newSlideX - mTempSlideX;
                        // For example at offset 50 with max 58, a move of +20 gives newSlideX 70;
                        // only 8 is added to the total and the thumb stops at 58, so pushing past
                        // an end does not add distance toward the 30% test.
                        if (newSlideX < mTempMinSlideX) {
                            actualXOffset = mTempMinSlideX - mTempSlideX;
                        }
                        if (newSlideX > mTempMaxSlideX) {
                            actualXOffset = mTempMaxSlideX - mTempSlideX;
                        }
                        mTempTotalSlideDistance += actualXOffset;
                        updateThumbPosition(newSlideX);
                        mLastX = moveX;
                        invalidate();
                        return true;
                }
                break;
        }
        return true;
    }

    /**
     * Changes the checked value through the superclass only, skipping this class's animation and
     * content description update.
     */
    private void setCheck(boolean checked) {
        super.setChecked(checked);
    }

    @Override
    protected void drawableStateChanged() {
        // Passes the view's current drawable state to both drawables, so state-list drawables show
        // the image that matches it.
        super.drawableStateChanged();
        int[] myDrawableState = getDrawableState();
        if (mBottomDrawable != null) {
            mBottomDrawable.setState(myDrawableState);
        }
        if (mThumbDrawable != null) {
            mThumbDrawable.setState(myDrawableState);
        }
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable drawable) {
        // Both drawables have this view as their callback, so it must accept their invalidations
        // for it to redraw.
        return super.verifyDrawable(drawable) || drawable == mBottomDrawable || drawable == mThumbDrawable;
    }

    @TargetApi(11)
    @Override
    public void jumpDrawablesToCurrentState() {
        // Drawable.jumpToCurrentState exists from API 11; below that nothing runs, not even the
        // superclass call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            super.jumpDrawablesToCurrentState();
            if (mBottomDrawable != null) {
                mBottomDrawable.jumpToCurrentState();
            }
            if (mThumbDrawable != null) {
                mThumbDrawable.jumpToCurrentState();
            }
        }
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (checked) {
            setContentDescription(getResources().getString(R.string.control_on));
        } else {
            setContentDescription(getResources().getString(R.string.control_off));
        }
        // getWidth is 0 before the first layout, so the thumb jumps straight to the end for
        // isChecked, which equals checked after the superclass call.
        if (getWidth() > 0 && slideScroller != null) {
            // If the view has been created, we can calculate the animation, otherwise we will set the position directly
            slideScroller.startScroll(checked);
        } else {
            updateThumbPosition(isChecked() ? mTempMaxSlideX : mTempMinSlideX);
        }
    }

    /**
     * When setting whether to check, do not animate
     */
    public void setCheckedNoAnim(boolean checked) {
        // Unlike setChecked, neither animates nor updates the content description.
        super.setChecked(checked);
        // Update the position of the ball directly, just change the position, no animation
        updateThumbPosition(isChecked() ? mTempMaxSlideX : mTempMinSlideX);
    }

    /**
     * Set Drawable
     *
     */
    public void setDrawable(Drawable bottomDrawable, Drawable thumbDrawable) {
        this.mBottomDrawable = bottomDrawable;
        this.mThumbDrawable = thumbDrawable;
        // Both drawables must be non-null here, since both are dereferenced; their bounds come
        // from intrinsic size and compound padding, and the callback lets them request redraws.
        mBottomDrawable.setBounds(getCompoundPaddingLeft(), getCompoundPaddingTop(),
                mBottomDrawable.getIntrinsicWidth() + getCompoundPaddingLeft(),
                mBottomDrawable.getIntrinsicHeight() + getCompoundPaddingTop());
        mBottomDrawable.setCallback(this);

        mThumbDrawable.setBounds(getCompoundPaddingLeft(), getCompoundPaddingTop(),
                mThumbDrawable.getIntrinsicWidth() + getCompoundPaddingRight(),
                mThumbDrawable.getIntrinsicHeight() + getCompoundPaddingBottom());
        mThumbDrawable.setCallback(this);

        // Set the minimum and maximum position of the ball to calculate its position
        mTempMinSlideX = 0;
        // The thumb travels the track width minus the track height minus one margin; a 100 by 40
        // track with margin 2 gives a range of 0 to 58.
        mTempMaxSlideX = mBottomDrawable.getIntrinsicWidth() - mBottomDrawable.getIntrinsicHeight() - mMargin;
        updateThumbPosition(isChecked() ? mTempMaxSlideX : mTempMinSlideX);
    }

    /**
     * Set animation duration
     *
     */
    public void setDuration(int duration) {
        // Read by each startScroll, so a change affects the next animation, not one already
        // running.
        mDuration = duration;
    }

    // Update the position of the ball, clamped to the slide range
    private void updateThumbPosition(int x) {
        // For example with a range of 0 to 58, x 70 becomes 58 and x -5 becomes 0; values inside
        // the range are kept.
        mTempSlideX = x;
        if (x < mTempMinSlideX) {
            mTempSlideX = mTempMinSlideX;
        }
        if (x > mTempMaxSlideX) {
            mTempSlideX = mTempMaxSlideX;
        }
    }

    /**
     * Only pluginButton changes behavior, in the snap-back branch of a drag release; any other
     * value, or null, keeps the default.
     */
    public void setButtonType(String type) {
        this.buttonType = type;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The track is dimmed to 76 of 255 alpha, about 30%, when disabled; this requires the
        // track drawable to be set, and nothing is dimmed while it is unset.
        super.setEnabled(enabled);
        if (mBottomDrawable == null) {
            return;
        }
        if (!enabled) {
            mBottomDrawable.setAlpha(76);
        } else {
            mBottomDrawable.setAlpha(255);
        }
    }
}
