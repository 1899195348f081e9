/*
 * A draggable level control built from two children: a horizontal IftttHorizontalProgress bar
 * given the progress and colours, and an IftttCircleProgress thumb the user drags along it.
 * Progress is a 0 to 100 scale mapped linearly onto the bar's width and kept between minProgress
 * and maxProgress. Dragging the thumb moves it, turns its x into a clamped progress and applies it
 * to the bar, while ProgressCommand hears the value only on ACTION_UP. Two global-layout listeners
 * inset the bar by half the thumb and keep the thumb at currentProgress. setSelected swaps between
 * the normal and the ForChanged colour sets.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homecommon.R;

import java.util.Objects;

/**
 * TouchableProgressBar，implement a progress bar
 * with touchable gesture function.
 */
public class VoiceProgress extends RelativeLayout {
    public Context context;
    public IftttHorizontalProgress horizontalProgress;
    public IftttCircleProgress circleProgress;
    public ProgressCommand progressCommand;
    public int minProgress = 0;
    public int maxProgress = 100;
    /**
     * Last clamped progress; the bar's layout listener places the thumb from it.
     */
    public int currentProgress;
    public int progressHeight;
    public float circleRadius;
    public int progressColor;
    public int secondProgressColor;
    /**
     * Progress reached by the current drag; ACTION_UP reports it to progressCommand.
     */
    public int newProgress;
    /**
     * Finger x inside the thumb at ACTION_DOWN, in the thumb's own coordinates.
     */
    public float touchStartX;
    /**
     * A colour left at 0 means not set in XML; a non-zero gradient pair switches the bar from
     * solid colours to a gradient.
     */
    public int gradientStart = 0;

    public int gradientEnd = 0;
    /**
     * The ForChanged colours are used while the view is not selected, see setSelected.
     */
    public int progressColorForChanged = 0;
    public int gradientStartForChanged = 0;
    public int gradientEndForChanged = 0;

    /**
     * Lets the bar insets be applied once, on the first layout pass where this view is visible.
     */
    public boolean firstLayout = true;
    /**
     * Declaration of listener,
     *  this progress value needs to be modified immediately after the bar moves
     */
    @FunctionalInterface
    public interface ProgressCommand {
        void onProgressChanged(int newProgress);
    }

    public VoiceProgress(@NonNull Context context) {
        this(context, null);
    }

    public VoiceProgress(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceProgress(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(attrs);
        // The thumb's width is known only after layout, so the bar's insets wait for the first
        // visible global layout.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 首次可见时才调整进度条布局
                if (firstLayout && getVisibility() == View.VISIBLE) {
                    firstLayout = false;
                    layoutHorizontalProgress();
                }
            }
        });
        // Each layout of the bar re-places the thumb, so a width change or setProgressValue moves
        // it without a drag.
        horizontalProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                circleProgress.setX(progressToX(currentProgress));
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With a listener set, every event asks the parent not to intercept, so a scrolling parent
        // does not take over a horizontal drag.
        if (Objects.nonNull(progressCommand) && Objects.nonNull(getParent())) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * set new progress value
     * @param progress progress value
     */
    public void setProgressValue(int progress) {
        // Stores values only: the thumb moves on the bar's next layout and the fill on the next
        // applyProgress. Example with setMaxProgress(80) in effect: 95 is stored as 80.
        currentProgress = clampProgress(progress);
        newProgress = currentProgress;
    }

    /**
     * initial views
     *
     * @param attrs AttributeSet
     */
    public final void initViews(AttributeSet attrs) {
        firstLayout = true;
        readAttributes(attrs);

        // Both children are created in code and added in this order, so the thumb draws on top of
        // the bar.
        horizontalProgress = new IftttHorizontalProgress(getContext());
        horizontalProgress.setProgressHeight(progressHeight);
        // Both gradient colours must be non-zero here; otherwise the two solid colours are used.
        if (gradientStart != 0 && gradientEnd != 0) {
            horizontalProgress.setGradientColor(gradientStart, gradientEnd);
        } else {
            horizontalProgress.setColorSecondProgress(secondProgressColor);
            horizontalProgress.setColorProgress(progressColor);
        }
        // The attribute value is used directly as the thumb's width and height.
        int circleDiameter = (int) circleRadius;
        circleProgress = new IftttCircleProgress(getContext());
        LayoutParams lp = new LayoutParams(circleDiameter, circleDiameter);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        circleProgress.setLayoutParams(lp);
        addView(horizontalProgress);
        addView(circleProgress);

        setupTouchListener();
    }

    public final void readAttributes(AttributeSet attrs) {
        if (Objects.isNull(attrs)) {
            return;
        }
        // Only attributes present in XML appear in the index list, so absent ones keep the field
        // defaults.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.myMagicProgress);
        if (Objects.isNull(attributes)) {
            return;
        }
        int attrCount = attributes.getIndexCount();
        for (int index = 0; index < attrCount; index++) {
            int attr = attributes.getIndex(index);
            if (attr == R.styleable.myMagicProgress_circleProgressRadus) {
                circleRadius = attributes.getDimension(attr, 0);
            } else if (attr == R.styleable.myMagicProgress_horizonalProgressHeight) {
                progressHeight = (int) attributes.getDimension(attr, 0);
            } else if (attr == R.styleable.myMagicProgress_colorProgress) {
                progressColor = attributes.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.myMagicProgress_colorSecondProgress) {
                secondProgressColor = attributes.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.myMagicProgress_gradientColorStart) {
                gradientStart = attributes.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.myMagicProgress_gradientColorEnd) {
                gradientEnd = attributes.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.myMagicProgress_colorProgressForChanged) {
                progressColorForChanged = attributes.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.myMagicProgress_gradientColorStartForChanged) {
                gradientStartForChanged = attributes.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.myMagicProgress_gradientColorEndForChanged) {
                gradientEndForChanged = attributes.getColor(attr, Color.GRAY);
            }
        }
        // The TypedArray is recycled once reading ends and is not used afterwards.
        attributes.recycle();
    }

    public void layoutHorizontalProgress() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, progressHeight);
        // Insetting both ends by half the thumb width aligns the thumb's centre with the bar: for
        // a thumb x in 0 to bar width, its centre sits x pixels from the bar's start.
        params.leftMargin = circleProgress.getWidth() / 2;
        params.rightMargin = circleProgress.getWidth() / 2;
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        horizontalProgress.setLayoutParams(params);
    }

    public final void setupTouchListener() {
        circleProgress.setOnTouchListener((view, event) -> {
            if (Objects.isNull(event)) {
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // x is relative to the thumb, which moves with the finger, so on each move
                    // event.getX() minus this value is the travel since the previous move.
                    touchStartX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = event.getX() - touchStartX;
                    // Example: bar width 600, thumb at 240 and a travel of 60 give newX 300 and
                    // progress 50; a newX of 650 is clamped to 600, which is 100 before the max
                    // clamp.
                    float newX = clampX(circleProgress.getX() + deltaX);
                    circleProgress.setX(newX);
                    // A position below the minimum snaps to minProgress; an overshoot above the
                    // maximum is clamped to maxProgress.
                    if (calcProgressFromX(newX) < getMinProgress()) {
                        newProgress = getMinProgress();
                    } else {
                        newProgress = clampProgress(calcProgressFromX(newX));
                    }
                    // Updates the bar and currentProgress live during the drag.
                    applyProgress(newProgress);
                    break;
                case MotionEvent.ACTION_UP:
                    if (Objects.nonNull(progressCommand)) {
                        // The listener gets the value only when the finger lifts, and it is
                        // newProgress, which is clamped to maxProgress.
                        progressCommand.onProgressChanged(newProgress);
                    }
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    public final int progressToX(int progress) {
        // Example: bar width 600 and progress 25 give 150; the result is clamped to 0 through the
        // bar width.
        return (int) clampX(((float) progress * horizontalProgress.getWidth()) / 100f);
    }

    public int getNewProgress() {
        return newProgress;
    }

    public int getMinProgress() {
        return minProgress;
    }

    public int calcProgressFromX(float x) {
        // Before layout the width is 0, so 0 is returned instead of dividing by it.
        if (horizontalProgress.getWidth() == 0) {
            return 0;
        }
        // The cast truncates: x 299 on a 600-pixel bar gives 49.
        return (int) (x / horizontalProgress.getWidth() * 100f);
    }

    public final int clampProgress(int value) {
        // Example with the defaults 0 and 100: -5 gives 0 and 120 gives 100.
        if (value < minProgress) {
            return minProgress;
        } else if (value > maxProgress) {
            return maxProgress;
        }
        return value;
    }

    /**
     * set new progress
     * @param progress progress value
     */
    public void applyProgress(int progress) {
        int clampedProgress = clampProgress(progress);
        horizontalProgress.setProgress(clampedProgress);
        currentProgress = clampedProgress;
    }

    /**
     * set progress color
     * @param color progress color
     */
    public void setColorProgress(int color) {
        horizontalProgress.setColorProgress(color);
        // Re-applies the drag value after the colour change.
        applyProgress(newProgress);
    }

    /**
     * Sets the maximum value of progress bar movement
     * @param maxValue maximum value to set
     */
    public void setMaxProgress(int maxValue) {
        // Only values below 100 are accepted, so the limit can be lowered but never raised back to
        // 100. Example: after setMaxProgress(80) a drag to the end reports 80.
        if (maxValue >= 100) {
            return;
        }
        maxProgress = maxValue;
    }

    /**
     * Sets the minimum value of the progress bar movement
     * @param minValue minimum value to set
     */
    public void setMinProgress(int minValue) {
        // Only positive values are accepted; 0 and below leave the current minimum.
        if (minValue <= 0) {
            return;
        }
        minProgress = minValue;
    }

    /**
     * setProgressListener
     * @param command progress listener
     */
    public void setProgressCommand(ProgressCommand command) {
        progressCommand = command;
    }

    public float clampX(float xPosition) {
        // Keeps the thumb between the bar's start (0) and the bar width in pixels.
        if (xPosition < 0f) {
            return 0f;
        } else if (xPosition > horizontalProgress.getWidth()) {
            return horizontalProgress.getWidth();
        }
        return xPosition;
    }
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Gradient mode is chosen here when either gradient colour is non-zero; selected uses the
        // normal colours and unselected the ForChanged ones.
        if (gradientStart != 0 || gradientEnd != 0) {
            if (selected) {
                horizontalProgress.setGradientColor(gradientStart, gradientEnd);
            } else {
                horizontalProgress.setGradientColor(gradientStartForChanged, gradientEndForChanged);
            }
        } else {
            if (selected) {
                horizontalProgress.setColorProgress(progressColor);
            } else {
                horizontalProgress.setColorProgress(progressColorForChanged);
            }
        }
    }
}
