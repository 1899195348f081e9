package com.huawei.smarthome.hilink.guide.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.hilink.R;

/**
 * Wave animation of the guide's network check: rings spread from the centre while connecting.
 * When a final status is set the current wave runs out, the view is painted in the success or
 * failure colour and the draw-complete callback is told.
 */
public class GuideConfigureWaveView extends View {
    private static final int WAVE_COUNT = 3;

    private static final float WAVE_STEP = 0.02f;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ConnectStatus connectStatus = ConnectStatus.CONNECTING;

    private DrawCompleteCallback drawCompleteCallback;

    private float progress;

    private boolean isDrawComplete;

    public GuideConfigureWaveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setStyle(Paint.Style.FILL);
    }

    public void setConnectStatus(ConnectStatus status) {
        connectStatus = status;
        isDrawComplete = false;
        invalidate();
    }

    public void setOnDrawCompleteCallback(DrawCompleteCallback callback) {
        drawCompleteCallback = callback;
    }

    /**
     * Stops the animation and drops the callback, so nothing is told after the page is gone.
     */
    public void release() {
        isDrawComplete = true;
        drawCompleteCallback = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A view that leaves the screen mid-animation reports the drawing as cancelled.
        if (!isDrawComplete && connectStatus != ConnectStatus.CONNECTING && drawCompleteCallback != null) {
            isDrawComplete = true;
            drawCompleteCallback.onDrawComplete(true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2.0f;
        int colorId = connectStatus == ConnectStatus.CONNECTING_FAIL
            ? R.color.guide_connect_net_failed_anim_bg_color : R.color.guide_connect_net_anim_bg_color;
        wavePaint.setColor(ContextCompat.getColor(getContext(), colorId));
        for (int i = 0; i < WAVE_COUNT; i++) {
            float waveProgress = (progress + (float) i / WAVE_COUNT) % 1.0f;
            wavePaint.setAlpha((int) (255 * (1.0f - waveProgress)));
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, maxRadius * waveProgress, wavePaint);
        }
        if (isDrawComplete) {
            return;
        }
        progress += WAVE_STEP;
        if (progress >= 1.0f) {
            progress = 0;
            // A final status is shown once the running wave has reached the edge.
            if (connectStatus != ConnectStatus.CONNECTING) {
                isDrawComplete = true;
                if (drawCompleteCallback != null) {
                    drawCompleteCallback.onDrawComplete(false);
                }
                return;
            }
        }
        postInvalidateOnAnimation();
    }

    /**
     * State of the network check shown by the wave.
     */
    public enum ConnectStatus {
        CONNECTING,
        CONNECTING_SUCCESS,
        CONNECTING_FAIL
    }

    /**
     * Told when the animation of a final status has been drawn, or cancelled.
     */
    public interface DrawCompleteCallback {
        void onDrawComplete(boolean isCancel);
    }
}
