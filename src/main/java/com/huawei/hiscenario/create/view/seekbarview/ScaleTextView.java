/*
 * Draws a row of tick labels for the slider, spread evenly across the view's width minus a 32dp
 * margin on each side, with each label centred on its tick. setText stores the list and requests
 * layout. onMeasure then measures every label and computes the baseline and usable width that
 * onDraw reads, so labels are placed correctly only after a measure pass.
 */
package com.huawei.hiscenario.create.view.seekbarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * 刻度文字
 */
public class ScaleTextView extends HwTextView {
    public List<String> labels;
    public float[] textWidths;
    public float usableWidth;
    public float baselineY;

    public ScaleTextView(@NonNull Context context) {
        this(context, null);
    }

    public ScaleTextView(@NonNull Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public ScaleTextView(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Set after the superclass constructor has read any attributes, so this fixed 14dp regular
        // text style takes precedence.
        getPaint().setTextSize(SizeUtils.dp2px(14.0F));
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setAntiAlias(true);
        getPaint().setTypeface(
            Typeface.create(getContext().getString(R.string.emui_text_font_family_regular),
                Typeface.NORMAL));
        getPaint().setColor(getResources().getColor(R.color.hiscenario_grey45));
    }

    private float getMargin() {
        return SizeUtils.dp2px(32.0F);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (CollectionUtils.isEmpty(labels)) {
            return;
        }
        // A single label has no step between ticks, so it is drawn at the left margin.
        float stepX = labels.size() > 1 ? usableWidth / (labels.size() - 1) : 0;
        float marginX = getMargin();
        for (int i = 0; i < labels.size(); i++) {
            // The x position is the tick minus half the label width. With a usable width of 1000px
            // and five labels, ticks fall every 250px from the left margin.
            canvas.drawText(labels.get(i), marginX + i * stepX - textWidths[i] / 2, baselineY,
                getPaint());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        List<String> localLabels = this.labels;
        if (!CollectionUtils.isEmpty(localLabels)) {
            textWidths = new float[localLabels.size()];
            for (int i = 0; i < localLabels.size(); i++) {
                float textWidth = getPaint().measureText(localLabels.get(i));
                textWidths[i] = textWidth;
            }
        }
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float viewHeight = SizeUtils.dp2px(20.0F);
        float middleY = viewHeight / 2;
        // Centres the glyph box on the middle of a 20dp band. With ascent -30, descent 8 and a
        // 40px band, the baseline is 19 + 12 = 31, so the text spans 1 to 39 around 20.
        baselineY = (fontMetrics.descent - fontMetrics.ascent) / 2 + (middleY - fontMetrics.descent);
        // Taken from the measure spec rather than the measured width, minus both margins.
        usableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - 2 * getMargin();
    }

    public void setText(List<String> labels) {
        this.labels = labels;
        // requestLayout makes onMeasure rebuild textWidths to match the new list before it is
        // drawn.
        requestLayout();
    }
}
