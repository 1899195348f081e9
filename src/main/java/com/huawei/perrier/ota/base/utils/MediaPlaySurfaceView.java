package com.huawei.perrier.ota.base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Show Video
 */
public class MediaPlaySurfaceView extends SurfaceView {
    // video resolution
    public int videoWidth = 1440;
    /**
     * Defaults give a 1440:1040 aspect ratio; callers overwrite both fields with the real video
     * size before the next layout pass.
     */
    public int videoHeight = 1040;

    public MediaPlaySurfaceView(Context context) {
        super(context);
    }

    public MediaPlaySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaPlaySurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fallback size used when either video dimension is not positive; the measure spec then
        // decides alone.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

            if ((widthSpecMode == MeasureSpec.EXACTLY) && (heightSpecMode == MeasureSpec.EXACTLY)) {
                width = widthSpecSize;
                height = heightSpecSize;
                // Cross-multiplying compares aspect ratios without division, so integer truncation
                // cannot flip the result.
                if (videoWidth * height < width * videoHeight) {
                    // The box is wider than the video, so width shrinks to fit the height; e.g.
                    // 1440x1040 in a 1000x500 box gives 692x500.
                    width = height * videoWidth / videoHeight;
                } else if (videoWidth * height > width * videoHeight) {
                    // The box is taller than the video, so height shrinks to fit the width.
                    height = width * videoHeight / videoWidth;
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                // OTHER components should be as large as possible
                width = widthSpecSize;
                // Integer division truncates, so the result can be one pixel short of the exact
                // ratio.
                height = width * videoHeight / videoWidth;
                if ((heightSpecMode == MeasureSpec.AT_MOST) && height > heightSpecSize) {
                    // SPEC wanted a TALLER picture, but cant.
                    height = heightSpecSize;
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                // COMPONENT should be as large as possible
                height = heightSpecSize;
                width = height * videoWidth / videoHeight;
                if ((widthSpecMode == MeasureSpec.AT_MOST) && width > widthSpecSize) {
                    // SPEC wanted a WIDER picture, but can't.
                    width = widthSpecSize;
                }
            } else {
                //  neither the width nor the height are fixed, try to use the actual video size
                width = videoWidth;
                height = videoHeight;
                // Height is clamped first and width follows, then the width check below may shrink
                // both again, so the result always fits both limits.
                if ((heightSpecMode == MeasureSpec.AT_MOST) && height > heightSpecSize) {
                    // COMPONENT should be SMALLER than the video's natural size
                    height = heightSpecSize;
                    width = height * videoWidth / videoHeight;
                }
                if ((widthSpecMode == MeasureSpec.AT_MOST) && width > widthSpecSize) {
                    // component should be smaller than the video's natural size
                    width = widthSpecSize;
                    height = width * videoHeight / videoWidth;
                }
            }
        }
        // Must be called from onMeasure, or the view throws an IllegalStateException.
        setMeasuredDimension(width, height);
    }
}
