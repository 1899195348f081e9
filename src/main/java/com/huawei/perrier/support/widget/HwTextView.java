/*
 * Text view that shrinks its font to fit the measured width before each measure, then may lower
 * its maximum line count when the laid-out text is too tall. The minimum size and step come from
 * custom attributes; when neither is set, it copies the platform's auto-size minimum and step and
 * switches platform auto-size off. autoSizeTextSize holds the starting size in pixels, and each
 * measure pass shrinks from it, not from the size the previous pass set.
 */
package com.huawei.perrier.support.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.huawei.perrier.R;

public class HwTextView extends TextView {
    /**
     * Both are in pixels, and shrinking happens only when both are positive.
     */
    public float autoSizeMinTextSize;
    /**
     * Set from getTextSize at construction and by applyTextSize, but not by the setTextSize call
     * inside autoSizeText, so shorter text can grow back to this size on a later measure.
     */
    public float autoSizeTextSize;
    public float autoSizeStepGranularity;
    public TextPaint textPaint;
    public StaticLayout staticLayout;

    public HwTextView(Context context) {
        this(context, null);
    }

    public HwTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAutoSize(context, attrs, defStyleAttr);
    }

    public void setAutoTextSize(float sp) {
        applyTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * A null context falls back to system display metrics; the conversion keeps the field in
     * pixels, e.g. 16 sp at a scaled density of 2.0 gives 32 px.
     */
    public void applyTextSize(int unit, float size) {
        Context context = getContext();
        Resources resources;
        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }

        this.autoSizeTextSize = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
        setTextSize(unit, size);
    }

    public final void initAutoSize(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.perrier_HwTextView, defStyleAttr, 0);
        autoSizeMinTextSize = typedArray.getDimension(R.styleable.perrier_HwTextView_perrier_hwAutoSizeMinTextSize, 0);
        autoSizeStepGranularity =
            typedArray.getDimension(R.styleable.perrier_HwTextView_perrier_hwAutoSizeStepGranularity, 0);
        typedArray.recycle();

        // Both read as 0 when neither attribute is given, which is the default passed above.
        if (autoSizeMinTextSize == 0.0f && autoSizeStepGranularity == 0.0f) {
            this.autoSizeMinTextSize = getAutoSizeMinTextSize();
            this.autoSizeStepGranularity = getAutoSizeStepGranularity();

            setAutoSizeTextTypeWithDefaults(0);
        }
        // The paint copy is refreshed from getPaint before each use in autoSizeText, so this only
        // seeds it.
        textPaint = new TextPaint();
        textPaint.set(getPaint());
        autoSizeTextSize = getTextSize();
    }

    public final void autoSizeText(int maxTextviewWidth, int maxTextviewHeight) {
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        int width = maxTextviewWidth;
        int height = maxTextviewHeight;

        // A limit of -1 is skipped; otherwise the smaller of the measured size and the view's own
        // maximum is used.
        if (maxWidth != -1 && maxWidth < maxTextviewWidth) {
            width = maxWidth;
        }

        if (maxHeight != -1 && maxHeight < maxTextviewHeight) {
            height = maxHeight;
        }

        // Compound paddings are removed; a negative result leaves the text size unchanged.
        int availableWidth = width - getTotalPaddingLeft() - getTotalPaddingRight();
        if (availableWidth < 0) {
            return;
        }
        if (textPaint == null) {
            textPaint = new TextPaint();
        }
        textPaint.set(getPaint());
        if (autoSizeMinTextSize > 0.0f && autoSizeStepGranularity > 0.0f) {
            float originalTextSize = autoSizeTextSize;
            CharSequence string = getText();

            TransformationMethod transformationMethod = getTransformationMethod();
            if (transformationMethod != null) {
                string = transformationMethod.getTransformation(string, this);
            }

            // Shrink the text step by step until it fits the available width or reaches the minimum size.
            while (true) {
                // The whole transformed text is measured as one unbroken run, ignoring wrapping.
                textPaint.setTextSize(originalTextSize);
                if (!(textPaint.measureText(string.toString()) > availableWidth)
                    || originalTextSize <= autoSizeMinTextSize) {
                    break;
                }
                originalTextSize -= autoSizeStepGranularity;
            }

            // Example: start 48 px, minimum 30, step 8, text always too wide: 48, 40 and 32 are
            // too wide, then 24 stops the loop at or below the minimum and is raised back to 30.
            if (originalTextSize < autoSizeMinTextSize) {
                originalTextSize = autoSizeMinTextSize;
            }

            // The size stays in pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            // Runs only when shrinking is enabled, after the new size is applied, so the line
            // check uses the resized paint.
            limitLineCount(height, width);
        }
    }

    /**
     * Only for views allowing several lines: if the text laid out at the padded width is taller
     * than the padded height and spans lineCount lines with lineCount at most maxLines + 1,
     * maxLines becomes lineCount - 1. E.g. maxLines 3 and 3 tall lines gives 2; 5 lines under
     * maxLines 2 is left alone. The lowered limit persists on later measures.
     */
    public final void limitLineCount(int maxTextviewHeight, int maxTextviewWidth) {
        int maxLines = getMaxLines();
        if (maxLines > 1) {
            int left = getTotalPaddingLeft();
            int right = getTotalPaddingRight();
            int height = maxTextviewHeight - getExtendedPaddingBottom() - getExtendedPaddingTop();
            int textWidth = maxTextviewWidth - left - right;

            if (height <= 0) {
                return;
            }

            staticLayout =
                new StaticLayout(getText(), getPaint(), textWidth, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), false);
            int lineCount = staticLayout.getLineCount();

            if (staticLayout.getHeight() > height && lineCount > 1) {
                boolean isLimitLineCount = lineCount <= maxLines + 1;
                if (isLimitLineCount) {
                    setMaxLines(lineCount - 1);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever their mode, and resizing runs before super so the base
        // measurement sees the adjusted size and line limit.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        autoSizeText(width, height);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
