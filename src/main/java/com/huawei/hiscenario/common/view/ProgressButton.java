/*
 * Draws a button whose background fills left to right as progress grows, using three
 * GradientDrawables: the button face, the progress track and the fill. setProgress swaps the
 * background to the track and invalidates. onDraw then paints the fill across the share (progress
 * - min) / (max - min) of the width. When progress reaches max, the face is restored and finished
 * latches true, after which further setProgress calls are ignored. Colours, corner radius, range
 * and margin come from XML attributes, and the field defaults are used as fallbacks.
 */
package com.huawei.hiscenario.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.huawei.hiscenario.core.R;

/**
 * ProgressButton
 */
public class ProgressButton extends AppCompatButton {
    public GradientDrawable progressBackDrawable;
    public GradientDrawable progressDrawable;
    public GradientDrawable buttonDrawable;
    public float cornerRadius = 0;
    public float progressMargin = 0;
    /**
     * progress starts at 0, which equals minProgress by default, so nothing is filled until it is
     * set higher.
     */
    public int maxProgress = 100, minProgress = 0, progress;
    public boolean finished;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @SuppressLint("WrongConstant")
    public final void initAttributes(Context context, AttributeSet attrs) {
        progressBackDrawable = new GradientDrawable();
        progressDrawable = new GradientDrawable();
        buttonDrawable = new GradientDrawable();
        int color1 = getResources().getColor(R.color.hiscenario_blue, null);
        int color2 = getResources().getColor(R.color.hiscenario_black90, null);
        int color3 = getResources().getColor(R.color.hiscenario_black5, null);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        try {
            //按钮颜色
            buttonDrawable.setColor(a.getColor(R.styleable.ProgressButton_buttonColor, color1));
            //进度条背景颜色
            progressBackDrawable.setColor(a.getColor(R.styleable.ProgressButton_progressBackColor,
                    color3));
            //进度条颜色
            progressDrawable.setColor(a.getColor(R.styleable.ProgressButton_progressColor, color2));
            progressDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            // The field's initial value is the fallback, so a missing attribute keeps the radius
            // at 0.
            cornerRadius = a.getDimension(R.styleable.ProgressButton_cornerRadius, cornerRadius);

            //进度数值
            progress = a.getInteger(R.styleable.ProgressButton_progress, progress);
            //最小进度
            minProgress = a.getInteger(R.styleable.ProgressButton_minProgress, minProgress);
            //最大进度
            maxProgress = a.getInteger(R.styleable.ProgressButton_maxProgress, maxProgress);
            progressMargin = a.getDimension(R.styleable.ProgressButton_progressMargin,
                    progressMargin);
        } finally {
            a.recycle();
        }
        buttonDrawable.setCornerRadius(cornerRadius);
        progressBackDrawable.setCornerRadius(cornerRadius);
        progressDrawable.setShape(GradientDrawable.RECTANGLE);
        progressDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The radii come in pairs in the order top-left, top-right, bottom-right, bottom-left, so
        // only the left corners of the fill are rounded.
        progressDrawable.setCornerRadii(new float[] {cornerRadius, cornerRadius, 0, 0, 0, 0,
                cornerRadius, cornerRadius});
        // The button face is the starting background; setProgress replaces it with the track.
        setBackgroundDrawable(buttonDrawable);
        finished = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Progress equal to min, above max, or after finishing draws no fill.
        if ((progress > minProgress) && (progress <= maxProgress) && !finished) {
            // Example: width 300, min 0, max 100, progress 40 gives right = 300 × 40 / 100 = 120,
            // so the fill spans from margin to 120 - margin.
            float right = getWidth() * ((float)(progress - minProgress) / (maxProgress
                    - minProgress));
            // Small progress is widened to at least the corner radius, so the rounded left edge
            // still has room: width 300 at progress 1 gives 3, which is raised to the radius.
            if (right < cornerRadius) {
                right = cornerRadius;
            }
            progressDrawable.setBounds((int)progressMargin, (int)progressMargin,
                    (int)(right - progressMargin), getHeight() - (int)progressMargin);
            progressDrawable.draw(canvas);
            // Reaching max restores the face and sets finished, which stops both this drawing
            // branch and setProgress.
            if (progress == maxProgress) {
                setBackgroundDrawable(buttonDrawable);
                finished = true;
            }
        }
        // The superclass draws the button text after the fill, so the text stays on top.
        super.onDraw(canvas);
    }

    /**
     * setProgress
     *
     * @param progressNum progressNum
     */
    public void setProgress(int progressNum) {
        if (!finished) {
            this.progress = progressNum;
            // Each accepted update puts the track behind the fill; invalidate schedules onDraw to
            // repaint it.
            setBackgroundDrawable(progressBackDrawable);
            invalidate();
        }
    }

    public void setMaxProgress(int progressNum) {
        // Changing max or min does not invalidate, so the new range shows only on the next redraw.
        this.maxProgress = progressNum;
    }

    public void setMinProgress(int progressNum) {
        this.minProgress = progressNum;
    }
}
