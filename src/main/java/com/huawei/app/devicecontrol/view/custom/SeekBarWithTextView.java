/*
 * A seek bar that maps a user-facing range [seekMin, seekMax] with a step onto the parent's
 * zero-based integer progress, and draws the current value as text above the thumb.
 * getSeekProgress and setSeekProgress convert between the two scales using value = progress * step
 * + seekMin. setSeekMax, setStep and setSeekMin recompute the parent's max so the mapping stays
 * consistent. On each draw, drawSeekText formats leftText, the value and rightText, reserves a top
 * padding band for the text, and centres the text over the thumb, clamped to the track width.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import cafebabe.StringUtils7;
import cafebabe.TypeConverter;
import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 上方显示progress的seekBar
 *
 */
public class SeekBarWithTextView extends AppCompatSeekBar {
    public int textColor;//文字颜色
    public float textSize;//文字大小
    public int seekMin = 0;//最小值
    public int seekMax = 100;//最大值
    /**
     * When nonzero, caps the number drawn above the thumb without moving the thumb; zero disables
     * the cap.
     */
    public int seekShowMax = 0;//显示的最大值
    /**
     * Value units per parent progress unit; the setters that divide by it return early when it is
     * zero.
     */
    public int step = 1;//步长
    public int textBottomSpace;//文字底部距离组件边界的距离
    public String leftText = "";//左边的文字
    public String rightText = "";//右边的文字
    /**
     * Reused on every draw; size and colour are reapplied from the fields in drawSeekText, so the
     * setters take effect on the next draw.
     */
    public Paint textPaint;

    public SeekBarWithTextView(Context context) {
        this(context, null);
    }

    public SeekBarWithTextView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public SeekBarWithTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the parent constructor has applied attributes, so the parent's max and progress
     * are read back here. With seekMin 0 and step 1 at this point, both conversions leave those
     * values unchanged.
     */
    public final void init() {
        textSize = LayoutSizeUtil.spToPx(getContext(), 10.0f);
        textColor = ContextCompat.getColor(getContext(), R.color.color_water_boiler_text_seekbar_tip);
        textBottomSpace = LayoutSizeUtil.dpToPxFor(getContext(), 2.0f);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setStrokeWidth(1.0f);
        seekMax = super.getMax();
        setSeekProgress(super.getProgress());
        setSeekMax(seekMax);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        drawSeekText(canvas);
    }

    public final void drawSeekText(Canvas canvas) {
        //画进度文字
        String formatText = StringUtils7.formatSeekText(leftText, getSeekProgress(), rightText);
        // Example: with seekShowMax 80 and a value of 90, the text reads 80 while the thumb stays
        // at the position for 90.
        if (seekShowMax != 0 && getSeekProgress() > seekShowMax) {
            formatText = StringUtils7.formatSeekText(leftText, seekShowMax, rightText);
        }
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Rect rect = new Rect();
        textPaint.getTextBounds(formatText, 0, formatText.length(), rect);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Top padding is one full text line height plus textBottomSpace, which reserves the band
        // the text is drawn in; recomputing it on every draw keeps it matched to the current
        // textSize.
        setPadding(0, TypeConverter.floatToInt(fontMetrics.bottom - fontMetrics.top)
            + textBottomSpace, 0, 0);
        int progressWidth = getProgressDrawable().getBounds().width();
        int thumbWidth = getThumb().getBounds().width();

        float x = 0;
        // The thumb centre travels from thumbWidth/2 to progressWidth - thumbWidth/2. Example: a
        // 300 px track, a 20 px thumb, range 0–100 and value 50 give 280*50/100 + 10 = 150. When
        // seekMax equals seekMin, x stays 0 to avoid dividing by zero and is then clamped.
        if (seekMax != seekMin) {
            x = TypeConverter.intToFloat(progressWidth - thumbWidth) * (getSeekProgress() - seekMin)
                / (seekMax - seekMin) + thumbWidth * 0.5f;
        }
        // A baseline at -top puts the top of the text at the view's top edge.
        float y = -fontMetrics.top;
        float half = rect.width() * 0.5f;
        // Clamps so the centred text, which extends half its measured width to each side, stays
        // within the track.
        if (x < half) {
            x = half;
        } else if (x > progressWidth - half) {
            x = progressWidth - half;
        }
        canvas.drawText(formatText, x, y, textPaint);
    }

    /**
     * 获得进度
     *
     * @return 进度
     */
    public int getSeekProgress() {
        //父类progress以0为起点
        int progress = super.getProgress();
        // Example: parent progress 3, step 5 and seekMin 10 give 25.
        return progress * step + seekMin;
    }

    /**
     * 设置进度
     *
     * @param progress 进度
     */
    public void setSeekProgress(int progress) {
        if (step == 0) {
            return;
        }
        // Rounds to the nearest step. Example: value 27, seekMin 10 and step 5 give 3.4, which
        // rounds to 3 and reads back as 25.
        super.setProgress(Math.round(TypeConverter.intToFloat(progress - seekMin) / step));
    }

    /**
     * 设置最大值
     *
     * @param max 最大值
     */
    public void setSeekMax(int max) {
        if (step == 0) {
            return;
        }
        seekMax = max;
        // The parent max is the number of steps in the range; for example, 10..100 with step 5
        // gives 18.
        super.setMax(Math.round(TypeConverter.intToFloat(seekMax - seekMin) / step));
    }

    /**
     * Parent progress is not rescaled here, so the displayed value changes with the new step.
     */
    public void setStep(int step) {
        this.step = step;
        if (seekMax >= seekMin) {
            setSeekMax(seekMax);
        }
    }

    /**
     * The style and text setters only store values; nothing requests a redraw, so the change
     * appears on the next draw.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextBottomSpace(int bottomSpace) {
        this.textBottomSpace = bottomSpace;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setSeekShowMax(int showMax){
        seekShowMax = showMax;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    /**
     * Parent progress stays as it is, so the displayed value shifts by the change in seekMin. The
     * max is reapplied only when the range is not inverted.
     */
    public void setSeekMin(int seekMin) {
        this.seekMin = seekMin;
        if (this.seekMax >= seekMin) {
            setSeekMax(this.seekMax);
        }
    }
}
