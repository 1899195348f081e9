/*
 * An image view that zooms with pinch and double-tap and pans once zoomed in. Every touch event
 * goes to both a scale detector and a gesture detector, and both end in zoomBy or applyMatrix.
 * These two edit one private Matrix and push it to the view. On the first zoom the view's fitted
 * matrix is copied and the scale type switched to MATRIX. setImageDrawable restores the old type
 * and resets the zoom. The dragging flag turns on with the first scroll while zoomed and off on up
 * or cancel.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放的预览图：双指缩放、双击放大/还原、放大后拖动；拖动期间通知外层 ViewPager 不拦截，单击回调监听。
 */
public class MatrixImageView extends ImageView {
    private static final float MAX_SCALE = 4.0f;
    private static final float DOUBLE_TAP_SCALE = 2.0f;

    private final Matrix imageMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnMovingListener movingListener;
    private OnSingleTapListener singleTapListener;
    /**
     * Zoom factor relative to the fitted image, kept between 1.0 (unzoomed) and MAX_SCALE.
     */
    private float scale = 1.0f;
    private boolean isDragging;
    /**
     * Non-null only while the view uses MATRIX in place of the layout's scale type, so
     * setImageDrawable knows what to restore.
     */
    private ScaleType fitScaleType;

    public MatrixImageView(Context context) {
        this(context, null);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                if (singleTapListener != null) {
                    singleTapListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                // From 1.0 the factor is 2/1, zooming to 2x; from any larger scale, for example 3,
                // the factor is 1/3, returning to 1x around the tap point.
                zoomBy((scale > 1.0f ? 1.0f : DOUBLE_TAP_SCALE) / scale, event.getX(), event.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
                // Returning false while unzoomed leaves the scroll unhandled and never starts a
                // drag, so the moving listener is not notified.
                if (scale <= 1.0f) {
                    return false;
                }
                setDragging(true);
                // distanceX and distanceY are the previous position minus the current one, so
                // negating them moves the image with the finger.
                applyMatrix(-distanceX, -distanceY);
                return true;
            }
        });
    }

    public void setOnMovingListener(OnMovingListener listener) {
        movingListener = listener;
    }

    public void setOnSingleTapListener(OnSingleTapListener listener) {
        singleTapListener = listener;
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        // A new picture starts unzoomed with the layout's own scale type.
        scale = 1.0f;
        imageMatrix.reset();
        // Restoring the remembered type lets the layout fit the new picture. Clearing it makes the
        // next zoom capture the fitted matrix afresh.
        if (fitScaleType != null) {
            setScaleType(fitScaleType);
            fitScaleType = null;
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors must see every event, and returning true keeps the whole gesture stream
        // coming to this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setDragging(false);
        }
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // With no drawable the zoom is skipped and scale stays unchanged.
        if (getDrawable() == null) {
            return;
        }
        // Clamped to 1..4. For example, scale 3 with factor 2 gives 6 and is capped at 4; scale
        // 1.2 with factor 0.5 gives 0.6 and is raised to 1.
        float target = Math.max(1.0f, Math.min(MAX_SCALE, scale * factor));
        // Only the first zoom copies the fitted matrix, so later postScale calls build on the
        // picture's fitted position and not on the identity matrix.
        if (scale == 1.0f && getScaleType() != ScaleType.MATRIX) {
            imageMatrix.set(getImageMatrix());
            fitScaleType = getScaleType();
            setScaleType(ScaleType.MATRIX);
        }
        // Scales by the step from the old scale to the new one. From 2 to 4, for example, the step
        // is 2x around the focus point.
        imageMatrix.postScale(target / scale, target / scale, focusX, focusY);
        scale = target;
        applyMatrix(0, 0);
    }

    private void applyMatrix(float dx, float dy) {
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    private void setDragging(boolean dragging) {
        // Only real changes notify, so the many onScroll calls of one drag produce a single
        // startDrag.
        if (isDragging == dragging) {
            return;
        }
        isDragging = dragging;
        if (movingListener == null) {
            return;
        }
        if (dragging) {
            movingListener.startDrag();
        } else {
            movingListener.stopDrag();
        }
    }

    /**
     * 图片拖动开始/结束通知
     */
    public interface OnMovingListener {
        void startDrag();

        void stopDrag();
    }

    /**
     * 图片单击回调
     */
    public interface OnSingleTapListener {
        void onSingleTap();
    }
}
