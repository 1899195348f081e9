package com.huawei.uikit.hwadvancednumberpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.huawei.uikit.hwadvancednumberpicker.utils.HwFormatter;
import com.huawei.uikit.hwunifiedinteract.widget.HwGenericEventDetector;

/**
 * A wheel of numbers, built on the platform NumberPicker: range, value, shown texts and the
 * formatter go to it, and its value changes reach the listener with this picker.
 */
public class HwAdvancedNumberPicker extends FrameLayout {
    private static final int SHOWN_ROWS = 3;

    final Context mContext;

    final NumberPicker mNumberPicker;

    int mScrollStep;

    int mSelectorElementHeight;

    private final HwGenericEventDetector mGenericEventDetector;

    private OnValueChangeListener mOnValueChangeListener;

    private HwFormatter mFormatter;

    private String mStringUnit;

    private Drawable mSelectionDivider;

    private int mSelectionDividerHeight;

    public HwAdvancedNumberPicker(Context context) {
        this(context, null);
    }

    public HwAdvancedNumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwAdvancedNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mNumberPicker = new NumberPicker(context);
        mNumberPicker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        mNumberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mOnValueChangeListener != null) {
                mOnValueChangeListener.onValueChange(this, oldVal, newVal);
            }
        });
        addView(mNumberPicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setWillNotDraw(false);
        mScrollStep = (int) (10 * context.getResources().getDisplayMetrics().density);
        mSelectionDividerHeight = (int) context.getResources().getDisplayMetrics().density;
        mGenericEventDetector = new HwGenericEventDetector(context);
        mGenericEventDetector.setOnScrollListener(new PickerScrollListener(this));
    }

    public void setMinValue(int minValue) {
        mNumberPicker.setMinValue(minValue);
    }

    public void setMaxValue(int maxValue) {
        mNumberPicker.setMaxValue(maxValue);
    }

    /**
     * Sets the value, kept within the range (or wrapped round it when the wheel wraps).
     */
    public void setValue(int value) {
        mNumberPicker.setValue(value);
    }

    public int getValue() {
        return mNumberPicker.getValue();
    }

    /**
     * Texts shown for the values from min to max, in place of the numbers.
     */
    public void setDisplayedValues(String[] displayedValues) {
        mNumberPicker.setDisplayedValues(displayedValues);
    }

    public String[] getDisplayedValues() {
        return mNumberPicker.getDisplayedValues();
    }

    public void setWrapSelectorWheel(boolean isWrap) {
        mNumberPicker.setWrapSelectorWheel(isWrap);
    }

    public void setFormatter(HwFormatter formatter) {
        mFormatter = formatter;
        applyFormatter();
    }

    /**
     * A unit shown after each number, such as " min".
     */
    public void setStringUnit(String stringUnit) {
        mStringUnit = stringUnit;
        applyFormatter();
    }

    private void applyFormatter() {
        if (mFormatter == null && mStringUnit == null) {
            mNumberPicker.setFormatter(null);
            return;
        }
        mNumberPicker.setFormatter(value -> (mFormatter == null ? String.valueOf(value) : mFormatter.format(value))
            + (mStringUnit == null ? "" : mStringUnit));
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mOnValueChangeListener = listener;
    }

    /**
     * The drawable of the lines above and below the selected row; it replaces the platform lines.
     */
    public void setSelectionDivider(Drawable divider) {
        mSelectionDivider = divider;
        mNumberPicker.setSelectionDividerHeight(0);
        invalidate();
    }

    public void setSelectionDividerHeight(int height) {
        mSelectionDividerHeight = height;
        if (mSelectionDivider == null) {
            mNumberPicker.setSelectionDividerHeight(height);
        }
        invalidate();
    }

    /**
     * The wheel is drawn by the picker itself, so it stays: only other children go (the range pickers clear the
     * picker before they set a new range).
     */
    @Override
    public void removeAllViews() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != mNumberPicker) {
                removeViewAt(i);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mNumberPicker.setEnabled(enabled);
    }

    boolean isElementHeightScroll() {
        return true;
    }

    @Override
    public void scrollBy(int x, int y) {
        mNumberPicker.scrollBy(x, y);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mGenericEventDetector.onGenericMotionEvent(event) || super.onGenericMotionEvent(event);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        mSelectorElementHeight = height / SHOWN_ROWS;
        post(new FadingEdgeRunnable(this));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelectionDivider == null || mSelectorElementHeight <= 0) {
            return;
        }
        int top = (getHeight() - mSelectorElementHeight) / 2;
        int bottom = top + mSelectorElementHeight;
        mSelectionDivider.setBounds(0, top, getWidth(), top + mSelectionDividerHeight);
        mSelectionDivider.draw(canvas);
        mSelectionDivider.setBounds(0, bottom - mSelectionDividerHeight, getWidth(), bottom);
        mSelectionDivider.draw(canvas);
    }

    /**
     * Told when the user or the code changes the value of the picker.
     */
    public interface OnValueChangeListener {
        void onValueChange(HwAdvancedNumberPicker picker, int oldVal, int newVal);
    }

    /**
     * Told when the colour of the selected row changes.
     */
    public interface OnColorChangeListener {
        void onColorChange(HwAdvancedNumberPicker picker);
    }
}
