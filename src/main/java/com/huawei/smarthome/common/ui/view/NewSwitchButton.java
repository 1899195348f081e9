/*
 * Draws a two-drawable switch: a track tinted by checked state and a square thumb drawn at a
 * horizontal offset, position, that moveBy keeps between minPosition and maxPosition. A change of
 * checked state either sets position directly, before layout, or animates it through
 * ThumbScroller, which posts itself on the view until its Scroller finishes. Touch handling is a
 * small state machine in touchMode: a press inside the view, a drag once movement passes the touch
 * slop, and a release that toggles or springs back depending on the distance dragged. The travel
 * range only takes effect after setDrawable, because maxPosition comes from the track's intrinsic
 * size.
 */
package com.huawei.smarthome.common.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.CompoundButton;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.TypeConverter;

import com.huawei.smarthome.common.ui.R;

/**
 * 开关控件
 *
 */
public class NewSwitchButton extends CompoundButton {
    /**
     * Track drawable. Its intrinsic size sets the travel range, the measured size, the thumb size
     * and the drag threshold.
     */
    public Drawable bottomDrawable;

    public Drawable thumbDrawable;

    /**
     * Set in onMeasure to the whole measured view, so a press anywhere in the view starts a touch,
     * not only a press on the thumb.
     */
    public RectF thumbBounds;

    /**
     * Inset of the thumb from the track edges in pixels; it is also subtracted from maxPosition.
     */
    public int margin;

    /**
     * Upper limit of position; it stays 0 until setDrawable accepts both drawables.
     */
    public int maxPosition = 0;

    /**
     * Current thumb offset in pixels from the track's left edge. It is only written through
     * moveBy, so it stays within the limits.
     */
    public int position = 0;

    public int minPosition = 0;

    /**
     * Animation length in milliseconds, passed to Scroller.startScroll.
     */
    public int duration = 200;

    /**
     * Fraction of the track's intrinsic width that a drag must cover to change the state.
     */
    public float dragRatio = 0.3f;

    /**
     * 0 is idle, 1 is pressed but not yet dragging, 2 is dragging. The touch handlers set it, and
     * up or cancel resets it to 0.
     */
    public int touchMode;

    /**
     * Pixels of horizontal movement needed to turn a press into a drag; it stays 0 if no
     * ViewConfiguration is returned.
     */
    public int touchSlop;

    /**
     * Sum of the clamped movements during the current drag, so movement past either limit does not
     * count.
     */
    public int dragDistance;

    /**
     * X of the last touch point used to move the thumb or test the slop.
     */
    public float lastTouchX;

    public ThumbScroller thumbScroller;

    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public String buttonType;

    /**
     * new switch button
     *
     */
    public NewSwitchButton(@NonNull Context context) {
        this(context, null);
    }

    /**
     * new switch button
     *
     */
    public NewSwitchButton(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * new switch button
     *
     */
    public NewSwitchButton(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // getWidth() is 0 until layout and thumbScroller is null until initView creates it. Early
        // calls, including the one at the end of initView, therefore place the thumb at once
        // instead of animating it.
        if (getWidth() > 0 && thumbScroller != null) {
            thumbScroller.animateToChecked(checked);
        } else {
            moveBy(isChecked() ? maxPosition : minPosition);
        }
    }

    /**
     * 设置选中状态变化监听
     *
     */
    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        int[] drawableState = getDrawableState();
        // Passes the view's drawable state into both drawables so state-list drawables pick the
        // matching item; invalidate then redraws them.
        if (bottomDrawable != null) {
            bottomDrawable.setState(drawableState);
        }

        if (thumbDrawable != null) {
            thumbDrawable.setState(drawableState);
        }
        invalidate();
    }

    /**
     * 设置Drawable
     *
     */
    public void setDrawable(Drawable bottomDrawable, Drawable thumbDrawable) {
        // If either drawable is missing, the previous pair and the travel limits stay unchanged.
        if (bottomDrawable == null || thumbDrawable == null) {
            return;
        }

        this.bottomDrawable = bottomDrawable;
        this.thumbDrawable = thumbDrawable;

        this.bottomDrawable.setBounds(getCompoundPaddingLeft(), getCompoundPaddingTop(),
            this.bottomDrawable.getIntrinsicWidth() + getCompoundPaddingLeft(),
            this.bottomDrawable.getIntrinsicHeight() + getCompoundPaddingTop());
        // The callback together with verifyDrawable lets each drawable ask this view to redraw.
        this.bottomDrawable.setCallback(this);

        this.thumbDrawable.setBounds(getCompoundPaddingLeft(), getCompoundPaddingTop(),
            this.thumbDrawable.getIntrinsicWidth() + getCompoundPaddingRight(),
            this.thumbDrawable.getIntrinsicHeight() + getCompoundPaddingBottom());
        this.thumbDrawable.setCallback(this);

        this.minPosition = 0;
        // Travel is the track width minus one track height minus margin. For a 52×28 track with
        // margin 2 this gives 52 − 28 − 2 = 22 pixels.
        this.maxPosition = this.bottomDrawable.getIntrinsicWidth() - this.bottomDrawable.getIntrinsicHeight() - margin;
        // Moves the thumb to the end that matches the current checked state under the new limits.
        moveBy(isChecked() ? maxPosition : minPosition);
    }

    /**
     * 移动到目标位置（限制在最小和最大位置之间），返回实际移动的距离
     *
     */
    public final int moveBy(int delta) {
        // With limits 0 to 22 and position 10, moveBy(30) stores 22 and returns 12, while
        // moveBy(-5) stores 0 and returns -10. A caller that wants to add a delta must pass
        // position + delta.
        int newPosition = delta;
        if (newPosition < this.minPosition) {
            newPosition = this.minPosition;
        }

        if (newPosition > this.maxPosition) {
            newPosition = this.maxPosition;
        }

        int actualDelta = newPosition - this.position;
        this.position = newPosition;
        return actualDelta;
    }

    @Override
    @TargetApi(11)
    public void jumpDrawablesToCurrentState() {
        // Makes both drawables skip any running state-transition animation and show their current
        // state at once.
        super.jumpDrawablesToCurrentState();

        if (this.bottomDrawable != null) {
            this.bottomDrawable.jumpToCurrentState();
        }

        if (this.thumbDrawable != null) {
            this.thumbDrawable.jumpToCurrentState();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Without this check the view would ignore invalidation requests from the two drawables
        // registered in setDrawable.
        return super.verifyDrawable(who) || who == this.bottomDrawable || who == this.thumbDrawable;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = 0;

        if (this.bottomDrawable != null) {
            // Side length of the thumb: the track height less the margin at the top and the
            // bottom, for example 28 − 2×2 = 24.
            height = this.bottomDrawable.getIntrinsicHeight() - margin * 2;

            int checkedColor = ContextCompat.getColor(getContext(), R.color.new_switch_button_checked);
            int uncheckedColor = ContextCompat.getColor(getContext(), R.color.new_switch_button_unchecked);
            // The tint is built again from the checked state on every draw; SRC_IN keeps the
            // track's shape and replaces its color.
            if (isChecked()) {
                bottomDrawable.setColorFilter(new PorterDuffColorFilter(checkedColor, PorterDuff.Mode.SRC_IN));
            } else {
                bottomDrawable.setColorFilter(new PorterDuffColorFilter(uncheckedColor, PorterDuff.Mode.SRC_IN));
            }
            this.bottomDrawable.draw(canvas);
        }

        // The thumb's left edge follows position, so changing position and invalidating is all it
        // takes to move the thumb.
        if (this.thumbDrawable != null) {
            // Right/bottom are offset by the same left/top compound padding as left/top, so the
            // bounds stay square whatever the paddings on each side.
            this.thumbDrawable.setBounds(
                this.position + this.margin + getCompoundPaddingLeft(),
                this.margin + getCompoundPaddingTop(),
                this.position + height + this.margin + getCompoundPaddingLeft(),
                this.margin + height
                    + getCompoundPaddingTop());
            this.thumbDrawable.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first so that measureWidth and measureHeight can use its result as
        // a minimum.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);

        // The touch area follows the measured size and is reset on every measure pass.
        this.thumbBounds.set(0, 0, width, height);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null event is reported as consumed and nothing else happens.
        if (event == null) {
            return true;
        }
        // The superclass sees every event before the switch's own logic runs. A disabled view
        // stops after that but still consumes the event.
        super.onTouchEvent(event);
        if (!this.isEnabled()) {
            return true;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;

            case MotionEvent.ACTION_UP:
                onTouchUp();
                break;

            case MotionEvent.ACTION_CANCEL:
                // On cancel a drag is dropped, and the thumb animates back to the end that matches
                // the unchanged checked state.
                if (this.touchMode == 2) {
                    thumbScroller.animateToChecked(isChecked());
                }
                this.touchMode = 0;
                break;

            default:
                break;
        }
        return true;
    }

    public final void initView(Context context, AttributeSet attrs, int defStyle) {
        if (context == null) {
            return;
        }
        // The TypedArray below is recycled in finally even if reading from it throws.
        this.thumbScroller = new ThumbScroller(getContext(), new AccelerateDecelerateInterpolator());
        this.thumbBounds = new RectF();

        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.NewSwitchButton, defStyle, 0);
        try {
            setDrawable(attr.getDrawable(R.styleable.NewSwitchButton_bottomDrawable),
                attr.getDrawable(R.styleable.NewSwitchButton_thumbDrawable));
            // getDimension returns pixels; the default of 1 applies when the attribute is absent.
            this.margin = TypeConverter.floatToInt(attr.getDimension(R.styleable.NewSwitchButton_margin, 1));
        } finally {
            attr.recycle();
        }

        ViewConfiguration vc = ViewConfiguration.get(getContext());
        if (vc != null) {
            this.touchSlop = vc.getScaledTouchSlop();
        }
        // Applies the current checked state through the override. The width is still 0 here, so
        // the thumb is placed directly.
        setChecked(isChecked());
    }

    public final void onTouchDown(MotionEvent event) {
        if (event == null) {
            return;
        }
        // A press outside thumbBounds leaves touchMode at 0. The later move events then do
        // nothing, and the release only notifies the listener.
        if (this.thumbBounds != null && this.thumbBounds.contains(event.getX(), event.getY())) {
            this.touchMode = 1;
            this.dragDistance = 0;
            this.lastTouchX = event.getX();
        }
    }

    public final void onTouchMove(MotionEvent event) {
        if (event == null) {
            return;
        }
        if (this.touchMode == 1) {
            float newTouchX = event.getX();
            // Only horizontal travel counts; once it passes the slop, the touch becomes a drag.
            if (Math.abs(newTouchX - this.lastTouchX) > this.touchSlop) {
                this.touchMode = 2;

                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture once the drag has
                    // started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Resetting lastTouchX here keeps the slop distance itself from moving the thumb.
                this.lastTouchX = newTouchX;
            }
        } else if (this.touchMode == 2) {
            float newTouchX = event.getX();
            // moveBy gets position plus the finger's movement and returns the clamped change. At
            // position 20 with a maximum of 22, a 5-pixel move stores 22 and adds only 2 to
            // dragDistance.
            this.dragDistance += moveBy(this.position + TypeConverter.floatToInt(newTouchX - this.lastTouchX));
            this.lastTouchX = newTouchX;
            invalidate();
        }
    }

    public final void onTouchUp() {
        // A press that never passed the slop toggles, and the overridden setChecked animates the
        // thumb.
        if (this.touchMode == 1) {
            toggle();
        } else if (this.touchMode == 2) {
            if (this.bottomDrawable == null) {
                return;
            }
            // The threshold is dragRatio times the track's intrinsic width, for example 0.3 × 52 =
            // 15.6 pixels. A long enough drag toward the opposite end toggles; a long drag toward
            // the current end, or a short drag, springs back.
            if (Math.abs(this.dragDistance) >= Math.abs(this.bottomDrawable.getIntrinsicWidth() * this.dragRatio)) {
                if (this.dragDistance > 0 && !isChecked()) {
                    toggle();
                } else if (this.dragDistance < 0 && isChecked()) {
                    toggle();
                } else {
                    animateToState();
                }
            } else {
                animateToState();
            }
        }
        // Everything below runs on every ACTION_UP that reaches here, whatever the mode, so the
        // listener is called even when the state did not change.
        this.touchMode = 0;
        if (this.checkedChangeListener != null) {
            this.checkedChangeListener.onCheckedChanged(this, isChecked());
            if (isChecked()) {
                // The content description and the accessibility event are only updated when a
                // listener is set.
                setContentDescription(getResources().getString(R.string.control_on));
            } else {
                setContentDescription(getResources().getString(R.string.control_off));
            }
            sendAccessibilityEvent(16);
        }
    }

    public final void animateToState() {
        // Returns the thumb to the end for the current state. For the "pluginButton" type the
        // checked flag is then flipped through setCheck, which skips the override, so the thumb
        // does not move again.
        thumbScroller.animateToChecked(isChecked());
        if (TextUtils.equals(this.buttonType, "pluginButton")) {
            setCheck(!isChecked());
        }
    }

    private void setCheck(boolean isChecked) {
        // Calls CompoundButton's setChecked directly and bypasses this class's override, so
        // position and the animation are left alone.
        super.setChecked(isChecked);
    }

    public final int measureWidth(int widthMeasureSpec) {
        // AT_MOST and UNSPECIFIED both ask for the paddings plus the track width, and EXACTLY
        // takes the given size. With paddings of 4 and 4 and a 52-wide track, AT_MOST gives 60.
        // The result never falls below what super.onMeasure measured.
        int specMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int width = 0;
        int drawableWidth = (this.bottomDrawable == null) ? 0 : this.bottomDrawable.getIntrinsicWidth();
        if (specMode == View.MeasureSpec.AT_MOST) {
            width = getCompoundPaddingLeft() + getCompoundPaddingRight() + drawableWidth;
        } else if (specMode == View.MeasureSpec.EXACTLY) {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
        } else {
            width = getCompoundPaddingLeft() + getCompoundPaddingRight() + drawableWidth;
        }

        if (width < getMeasuredWidth()) {
            width = getMeasuredWidth();
        }
        return width;
    }

    public final int measureHeight(int heightMeasureSpec) {
        // Height follows the same rule as measureWidth, using the vertical paddings and the track
        // height.
        int specMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int height = 0;
        int drawableHeight = (this.bottomDrawable == null) ? 0 : this.bottomDrawable.getIntrinsicHeight();
        if (specMode == View.MeasureSpec.AT_MOST) {
            height = getCompoundPaddingTop() + getCompoundPaddingBottom() + drawableHeight;
        } else if (specMode == View.MeasureSpec.EXACTLY) {
            height = View.MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = getCompoundPaddingTop() + getCompoundPaddingBottom() + drawableHeight;
        }

        if (height < getMeasuredHeight()) {
            height = getMeasuredHeight();
        }
        return height;
    }

    /**
     * 设置动画时间
     *
     */
    public void setDuration(int duration) {
        // Read when each animation starts, so a change applies to the next animation and not to
        // one already running.
        this.duration = duration;
    }

    /**
     * thumb的滚动实现
     *
     */
    public class ThumbScroller implements Runnable {
        public Scroller scroller;

        public ThumbScroller(Context context, Interpolator interpolator) {
            this.scroller = new Scroller(context, interpolator);
        }

        public void animateToChecked(boolean isChecked) {
            // Scrolls on x only, from the current position to the chosen limit over duration ms.
            // Posting runs the first frame on the UI thread.
            int targetPosition = isChecked ? NewSwitchButton.this.maxPosition : NewSwitchButton.this.minPosition;
            this.scroller.startScroll(NewSwitchButton.this.position, 0, targetPosition - NewSwitchButton.this.position,
                0, NewSwitchButton.this.duration);
            NewSwitchButton.this.post(this);
        }

        @Override
        public void run() {
            // computeScrollOffset returns false once the scroll ends, which stops the reposting.
            // The scroll started at position, so getCurrX is an absolute position that moveBy
            // takes directly. invalidate is needed because moveBy only stores the value.
            if (this.scroller.computeScrollOffset()) {
                NewSwitchButton.this.moveBy(scroller.getCurrX());
                NewSwitchButton.this.invalidate();
                NewSwitchButton.this.post(this);
            }
        }
    }
}
