/*
 * Draws a full-window translucent mask and, for each guide item, either cuts a rounded transparent
 * hole over a target view or draws the guide text in a rectangle placed above an anchor view.
 * show() attaches the view to the activity's decor view. addGuide() and clearGuides() edit the
 * shared guides list and request a redraw. onDraw() walks that list on every frame and caches each
 * highlight's rect, last position and last view size on the GuideHighlight itself. onTouchEvent()
 * turns a short, nearly still press into a tap, and onTap() reports the first guide whose cached
 * rect holds the point to the listener held by the GuideController.
 */
package com.huawei.hiscenario.create.view.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.hiscenario.GuideController;
import com.huawei.hiscenario.GuideHighlight;
import com.huawei.hiscenario.GuideItem;
import com.huawei.hiscenario.GuideManager;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;

import java.util.ArrayList;
import java.util.List;

public class GuideView extends View {
    /**
     * Must be a GuideController, since dismiss() and onTap() both cast it to one. When it is null,
     * taps are ignored and dismiss() only detaches the view.
     */
    @Nullable
    public OnGuideClickListener clickListener;

    /**
     * Loaded once in the constructor and painted over the whole layer before any hole is cut.
     */
    public int maskColor;

    /**
     * Largest movement in pixels, checked on each axis separately, that a press may make and still
     * count as a tap.
     */
    public float touchSlop;

    /**
     * Shared by saveLayer and the hole drawing. Its xfermode is set back to null after each hole,
     * so the next use does not start with CLEAR.
     */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Stays null until the first layout, and onDraw draws nothing while it is null. It only grows:
     * it is replaced when a layout is wider or taller than it.
     */
    public RectF bounds;

    /**
     * Returned by saveLayer so that restoreToCount at the end of onDraw composites everything
     * drawn in between as one layer.
     */
    public int saveLayerId;

    /**
     * Drawn in list order and hit-tested in the same order, so an earlier item wins where rects
     * overlap.
     */
    public List<GuideItem> guides = new ArrayList<>();

    public GuideView(Context context) {
        super(context, null, 0);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maskColor = AppUtils.getAppContext().getResources().getColor(R.color.hiscenario_guide_view_bg_color);
    }

    /**
     * Set on ACTION_DOWN and cleared only on ACTION_CANCEL. While it is true, onTouchEvent
     * consumes the event itself.
     */
    public boolean pressed;

    /**
     * downX, downY and downTime record where and when the press began, and are compared against
     * the ACTION_UP event.
     */
    public float downX;
    public float downY;
    public long downTime;

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = right - left;
        int h = bottom - top;
        if (bounds == null || bounds.width() < w || bounds.height() < h) {
            bounds = new RectF(0, 0, w, h);
        }
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bounds == null) {
            return;
        }
        saveLayerId = canvas.saveLayer(bounds, paint);
        canvas.drawColor(maskColor);

        if (guides != null) {
            for (int i = 0; i < guides.size(); i++) {
                GuideItem guideItem = guides.get(i);
                float width = bounds.width();
                float height = bounds.height();
                GuideHighlight highlight = guideItem.highlight;
                if (highlight != null) {
                    // Recompute the highlight area from the target views
                    if (highlight.rect != null || !(Math.abs(height - highlight.lastHeight) < 1.0F)
                            || !(Math.abs(width - highlight.lastWidth) < 1.0F)) {
                        View targetView = highlight.targetView;
                        if (targetView != null) {
                            int[] location = new int[2];
                            targetView.getLocationInWindow(location);
                            float left = location[0];
                            float top = location[1];
                            // A zero coordinate falls back to the last known position
                            if (left != 0.0F) {
                                highlight.lastX = left;
                            } else {
                                left = highlight.lastX;
                            }
                            if (top != 0.0F) {
                                highlight.lastY = top;
                            } else {
                                top = highlight.lastY;
                            }
                            // The rect spans the target's measured width and its laid-out height,
                            // in window coordinates.
                            float targetWidth = highlight.targetView.getMeasuredWidth();
                            float targetHeight = highlight.targetView.getHeight();
                            highlight.rect = new RectF(left, top, targetWidth + left, targetHeight + top);
                        }
                        View anchorView = highlight.textAnchorView;
                        // Runs after the target branch, so an anchor view overrides any rect taken
                        // from the target. Example: anchor at (100, 500), width 200, padding 10, 1
                        // dp = 1 px, no extras. Then right = 100 - 10 + 220 = 310 and top = 490,
                        // giving the rect (263, 432, 303, 472). That is a 40x40 box ending 18 px
                        // above the padded anchor.
                        if (anchorView != null) {
                            int[] location = new int[2];
                            anchorView.getLocationInWindow(location);
                            float anchorX = location[0];
                            float padding = highlight.padding;
                            float top = location[1] - padding;
                            float anchorWidth = highlight.textAnchorView.getMeasuredWidth();
                            float paddedWidth = highlight.padding * 2.0F + anchorWidth;
                            float right;
                            highlight.rect = new RectF((right = anchorX - padding + paddedWidth)
                                    - SizeUtils.dp2px(47.0F) - highlight.extraWidth,
                                    top - SizeUtils.dp2px(58.0F) - highlight.extraHeight,
                                    right - SizeUtils.dp2px(7.0F),
                                    top - SizeUtils.dp2px(18.0F));
                        }
                    }
                    // Recording the size here lets the check above skip recomputation on later
                    // frames while the size stays the same and no rect exists.
                    highlight.lastHeight = height;
                    highlight.lastWidth = width;
                    // Items with an anchor view get text and no hole. Items without one get a hole
                    // only once a rect exists.
                    if (highlight.textAnchorView == null) {
                        if (highlight.rect != null) {
                            // Punch a transparent hole into the mask
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                            RectF rect = highlight.rect;
                            float cornerRadius = highlight.cornerRadius;
                            // CLEAR turns the covered layer pixels transparent, so after
                            // restoreToCount the window content shows through the rounded rect.
                            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
                            paint.setXfermode(null);
                        }
                    } else if (highlight.rect != null) {
                        int textColor = AppUtils.getAppContext().getResources()
                                .getColor(R.color.hiscenario_color_foreground_inverse);
                        // A new paint is built for every text item on each draw. Align.CENTER
                        // places the text horizontally on the rect's centerX.
                        Paint textPaint = new Paint();
                        textPaint.setStyle(Paint.Style.FILL);
                        textPaint.setTextSize(SizeUtils.dp2px(16.0F));
                        textPaint.setColor(textColor);
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                        float bottom = fontMetrics.bottom;
                        // Center the text vertically inside the rect
                        float baselineOffset = (bottom - fontMetrics.top) / 2.0F - bottom;
                        // Example: with font top -15 and bottom 4, the offset is 19 / 2 - 4 = 5.5,
                        // so the baseline sits 5.5 px below the rect's center.
                        float baseline = highlight.rect.centerY() + baselineOffset;
                        canvas.drawText(highlight.text, highlight.rect.centerX(), baseline, textPaint);
                    }
                }
            }
        }

        canvas.restoreToCount(saveLayerId);
    }

    /**
     * Detaches the view if it has a parent, then calls onDismiss through the controller's
     * listener. The callback still fires when the view was already detached.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (clickListener != null) {
            GuideManager.GuideListener listener = ((GuideController) clickListener).listener;
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                downX = event.getX();
                downY = event.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                if (pressed && System.currentTimeMillis() - downTime < 300L
                        && Math.abs(upX - downX) < touchSlop
                        && Math.abs(upY - downY) < touchSlop) {
                    onTap(downX, downY);
                }
                break;
            default:
                break;
        }
        return pressed ? pressed : super.onTouchEvent(event);
    }

    /**
     * Uses the down point, not the up point. Only the first guide in list order whose rect
     * contains it is reported, passing the controller's owner and scene and the guide's text. A
     * point outside every rect does nothing.
     */
    private void onTap(float downX, float downY) {
        if (clickListener == null) {
            return;
        }
        for (int i = 0; i < guides.size(); i++) {
            GuideItem guide = guides.get(i);
            if (guide != null) {
                GuideHighlight highlight = guide.highlight;
                // Rects built from anchor views are hit-tested as well, so tapping a text box also
                // reports its guide.
                if (highlight != null && highlight.getRect() != null && guide.highlight.getRect().contains(downX, downY)) {
                    GuideController controller = (GuideController) clickListener;
                    GuideManager.GuideListener listener = controller.listener;
                    if (listener != null) {
                        listener.onGuideClicked(controller.owner, controller.scene, guide.text);
                    }
                    return;
                }
            }
        }
    }

    public void clearGuides() {
        if (guides != null) {
            guides.clear();
        }
        // Requests a redraw so the emptied list leaves a plain mask with no holes or text.
        postInvalidate();
    }

    /**
     * requireActivity throws if the fragment is not attached. The decor view is cast to
     * FrameLayout, and the MATCH_PARENT parameters make the mask cover the whole window.
     */
    public void show(Fragment fragment) {
        FrameLayout decorView = (FrameLayout) fragment.requireActivity().getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (decorView != null) {
            // The tag keeps at most one guide view in the decor view: any view already carrying
            // it, even another GuideView, is removed first.
            View guideView = decorView.findViewWithTag("smartGuide");
            if (guideView != null) {
                decorView.removeView(guideView);
            }
            this.setTag("smartGuide");
            decorView.addView(this, params);
            postInvalidate();
        }
    }

    /**
     * Null items are ignored. The same item added twice is drawn twice.
     */
    public void addGuide(GuideItem guideItem) {
        if (guideItem == null) {
            return;
        }
        guides.add(guideItem);
        postInvalidate();
    }

    /**
     * Declares no methods. Callbacks reach the GuideController's listener through casts instead.
     */
    public interface OnGuideClickListener {
    }

    public void setOnInnerOnGuidClickListener(OnGuideClickListener listener) {
        this.clickListener = listener;
    }
}
