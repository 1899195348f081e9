/*
 * A TextView that shrinks its font until a single-line measure of the text fits the available
 * width, and lowers maxLines for multi-line text when the laid-out text is taller than the
 * available height. Each measure pass runs autoText before the standard measure, and each text
 * change requests a new layout so the fit is worked out again. The font search starts from the
 * textSize field, which the setTextSize overrides keep in pixels and which autoText's own
 * setTextSize call also updates.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.smarthome.hilink.R;

import java.lang.reflect.Field;

/**
 * autotextview
 *
 */
public class AutoTextView extends AppCompatTextView {
    private static final String TAG = AutoTextView.class.getSimpleName();

    private static final int MIN_TEXT_SIZE = 9;

    private static final int DEFAULT_VALUE_SIZE = -1;

    /**
     * The lower bound in pixels for the shrink loop; zero or less turns shrinking off.
     */
    private float minSize;

    /**
     * The number of pixels removed per shrink step; zero or less turns shrinking off.
     */
    private float sizeStep;

    private TextPaint textPaint;

    private float textSize;

    public AutoTextView(@NonNull Context context) {
        this(context, null);
    }

    public AutoTextView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context, attrs, defStyleAttr);
    }

    private void initialise(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoTextView, defStyleAttr, 0);
        // The defaults are 9 sp converted to pixels for the minimum and 1 pixel for the step.
        minSize = typedArray.getDimension(R.styleable.AutoTextView_hwAutoSizeMinTextSize,
                DensityUtils.spToPx(context, MIN_TEXT_SIZE));
        sizeStep = typedArray.getDimension(R.styleable.AutoTextView_hwAutoSizeStepGranularity, 1);
        typedArray.recycle();
        textPaint = new TextPaint();
        textPaint.set(getPaint());
        textSize = getTextSize();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        autoText(widthSize, heightSize);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Requesting a layout on each text change makes onMeasure run the fit again for the new
        // text.
        requestLayout();
    }

    private void autoText(int widthSize, int heightSize) {
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        // A max width or height of -1 is treated as unset; any other value caps the spec size.
        if (maxWidth != -1 && maxWidth < widthSize) {
            widthSize = maxWidth;
        }
        if (maxHeight != -1 && maxHeight < heightSize) {
            heightSize = maxHeight;
        }
        // Total padding includes compound drawables; a negative remainder skips fitting entirely.
        int requestWidth = widthSize - getTotalPaddingLeft() - getTotalPaddingRight();
        if (requestWidth < 0) {
            return;
        }
        if (textPaint == null) {
            textPaint = new TextPaint();
        }
        // The paint is copied again on each pass so the typeface and other settings match the view
        // before measuring.
        textPaint.set(getPaint());
        if (minSize <= 0 || sizeStep <= 0) {
            return;
        }
        float textSize = this.textSize;
        Object object = getObject(this, TextView.class);
        // The reflected field value is measured when it is a CharSequence; otherwise getText() is
        // used.
        CharSequence charSequence = object instanceof CharSequence ? (CharSequence) object : null;
        CharSequence newCharSequence = charSequence != null ? charSequence : getText();
        textPaint.setTextSize(textSize);
        float textWidth = textPaint.measureText(newCharSequence.toString());
        // Example: size 48 px, min 27, step 2, and text too wide at every size gives 48, 46 ...
        // 28, then 26, so the result can end below the min by less than one step. The loop also
        // stops as soon as the truncated width fits.
        while ((int) textWidth > requestWidth && textSize > minSize) {
            textSize -= sizeStep;
            textPaint.setTextSize(textSize);
            textWidth = textPaint.measureText(newCharSequence.toString());
        }
        // This goes through the overridden setTextSize with COMPLEX_UNIT_PX, which stores the
        // result in the textSize field, so the next pass starts from this size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        measureHeight(heightSize, widthSize);
    }

    private void measureHeight(int heightSize, int widthSize) {
        int maxLines = getMaxLines();
        if (maxLines <= 1) {
            return;
        }
        int requestWidth = widthSize - getTotalPaddingLeft() - getTotalPaddingRight();
        int requestHeight = heightSize - getExtendedPaddingBottom() - getExtendedPaddingTop();
        if (requestHeight <= 0) {
            return;
        }
        StaticLayout layout = new StaticLayout(getText(), getPaint(), requestWidth,
                Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        int lineCount = layout.getLineCount();
        // Example: maxLines 3 and text wrapping to 3 lines that overflow the height sets maxLines
        // to 2, and the new limit stays on the view. If getMaxLines() returns Integer.MAX_VALUE,
        // maxLines + 1 wraps to a negative value and no limit is set.
        if (layout.getHeight() > requestHeight && lineCount > 1 && lineCount <= maxLines + 1) {
            setMaxLines(lineCount - 1);
        }
    }

    /**
     * 设置最小字体值
     *
     * @param minSize 小字体值
     */
    public void setMinSize(float minSize) {
        // The input is in sp and is converted with the application context, not this view's
        // context.
        this.minSize = DensityUtils.spToPx(App.getAppContext(), minSize);
    }

    @Override
    public void setTextSize(float textSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    @Override
    public void setTextSize(int unit, float textSize) {
        if (unit == TypedValue.COMPLEX_UNIT_DIP) {
            // DIP and SP values are stored converted to pixels; any other unit is stored as given.
            this.textSize = DensityUtils.dipToPx(getContext(), textSize);
        } else if (unit == TypedValue.COMPLEX_UNIT_SP) {
            this.textSize = DensityUtils.spToPx(getContext(), textSize);
        } else {
            this.textSize = textSize;
        }
        super.setTextSize(unit, textSize);
    }

    /**
     * 通过反射获取值
     * <p>
     * 通过源码查看获取值的方式
     *
     * @param instance 被反射的对象
     * @param clazz 声明该字段的类
     * @return Object
     */
    private Object getObject(Object instance, Class<?> clazz) {
        if (instance == null) {
            LogUtil.w(TAG, "reflect getObject instance is null");
            return null;
        }
        Field reflectField = null;
        try {
            // The field is made accessible only for this read, and finally resets the flag whether
            // the read succeeded or failed.
            reflectField = clazz.getDeclaredField("mTransformed");
            reflectField.setAccessible(true);
            return reflectField.get(instance);
        } catch (NoSuchFieldException e) {
            LogUtil.e(TAG, "no field mTransformed in reflect");
            return null;
        } catch (IllegalAccessException e) {
            LogUtil.e(TAG, "IllegalAccessException in reflect mTransformed");
            return null;
        } finally {
            if (reflectField != null) {
                reflectField.setAccessible(false);
            }
        }
    }
}
