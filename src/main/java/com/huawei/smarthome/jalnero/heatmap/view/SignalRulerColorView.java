/*
 * Draws a horizontal signal scale bar filled with a four-color, left-to-right gradient, with
 * corners rounded by half the view's width.
 */
package com.huawei.smarthome.jalnero.heatmap.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.smarthome.jalnero.R;

/**
 * 信号标尺渐变色条 渲染
 */
public class SignalRulerColorView extends View {
    public final Paint paint = new Paint();

    public SignalRulerColorView(Context context) {
        this(context, null);
    }

    public SignalRulerColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignalRulerColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeWidth(1);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // The gradient and shape are rebuilt from the measured size on every draw, so resizing
        // needs no extra state.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int roundSize = width >> 1;
        // Color stops sit at 0, 45%, 81% and 100% of the width; on a 200-pixel bar that is 0, 90,
        // 162 and 200 px. CLAMP repeats the end colors outside that span.
        LinearGradient linearGradient = new LinearGradient(0, 0, width, 0,
            new int[]{
                getResources().getColor(R.color.diagnose_green_heat_map_color_99),
                getResources().getColor(R.color.diagnose_green_heat_map_color_60),
                getResources().getColor(R.color.diagnose_green_heat_map_color_49),
                getResources().getColor(R.color.diagnose_green_heat_map_color_0),
            },
            new float[]{0f, 0.45f, 0.81f, 1f},
            Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        canvas.drawRoundRect(0, 0, width, height, roundSize, roundSize, paint);
    }
}
