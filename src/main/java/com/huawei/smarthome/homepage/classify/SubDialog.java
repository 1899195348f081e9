/*
 * Shows a dialog whose animate layer grows from an origin point to its display position, and
 * animates its content away on hide or cancel through AnimatorHelper2. Callers set the content
 * views and main layer, then call prepareAnimation, which starts the show animation (code 0) after
 * the animate layer's next layout. hide and an animated cancel start codes 1 and 2, and
 * setBlurRadius performs the real hide, cancel or one-shot show notification for the same codes.
 * setAnimation maps a 0-to-1 offset onto the animate layer.
 */
package com.huawei.smarthome.homepage.classify;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AnimatorHelper;
import cafebabe.BlurBitmapHelper;
import cafebabe.BlurEffectTarget;
import cafebabe.Logger;
import cafebabe.AnimatorHelper2;

import com.huawei.smarthome.R;

import java.util.ArrayList;
import java.util.List;

public class SubDialog extends Dialog implements BlurEffectTarget {
    private static final String TAG = "a";
    private List<View> contentViews = new ArrayList<>(10);
    private Point displayCenter = new Point();
    private Point originCenter = new Point();
    private ViewGroup animateLayer;
    private Rect animateRect = new Rect();
    private AnimatorHelper2 animationHelper;

    /**
     * Set by hide and cleared by the next direct cancel, which then skips resetAnimation so hidden
     * views keep their end state.
     */
    private boolean isHiding = false;
    /**
     * When false, cancel closes the dialog at once instead of animating; hide clears it and a
     * direct cancel sets it back to true.
     */
    private boolean needAnimationWhenCancel = true;

    private ViewGroup mainLayer;
    private BlurEffectTarget animationView;

    private DialogInterface.OnShowListener onShowListener;
    private OnHideListener hideListener;
    private TouchEventListener touchListener;

    public static String getTag() {
        return TAG;
    }

    public static ViewGroup getAnimateLayer(SubDialog dialog) {
        return dialog.animateLayer;
    }

    public SubDialog(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void setBlurRadius(int actionType) {
        // 2: cancel, 1: hide, other: show
        if (actionType == 2) {
            try {
                super.cancel();
            } catch (IllegalArgumentException e) {
                Logger.error(true, TAG, "SubDialog-->onFolderAnimationEnd-->IllegalArgumentException");
            }
            AnimatorHelper.clearAnimatorMap();
        } else if (actionType == 1) {
            super.hide();
            if (hideListener != null) {
                hideListener.onHide();
            }
        } else {
            Logger.info(true, TAG, "catch other actionType");
            if (onShowListener != null) {
                onShowListener.onShow(this);
                onShowListener = null;
            }
        }
    }

    @Override
    public void setTintColor(int color) {
        // do nothing
    }

    @Override
    public void setBlurEffect(Drawable drawable) {
        // do nothing
    }

    @Override
    public void cancel() {
        // super.cancel is not called on this path; only setBlurRadius(2) closes the dialog, while
        // the hide listener below is told at once.
        if (needAnimationWhenCancel) {
            if (mainLayer == null || contentViews == null) {
                Logger.warn(true, TAG, "cancel mMainLayer is null or mContentViews is null");
                // Returns without notifying the hide listener when setContentViews has not
                // supplied both values.
                return;
            }
            if (contentViews.size() > 0) {
                View view = contentViews.get(0);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
            startAnimation(2);
        } else {
            // Closes now, re-arms animation for the next cancel, and resets the views unless this
            // cancel follows a hide.
            super.cancel();
            setIsNeedAnimationWhenCancel(true);
            AnimatorHelper.clearAnimatorMap();
            if (!isHiding) {
                resetAnimation();
            }
            isHiding = false;
        }
        if (hideListener != null) {
            hideListener.onHide();
        }
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        // The listener observes every event first but cannot consume it; the dialog still handles
        // each one.
        if (touchListener != null) {
            touchListener.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Puts the animation target and content views back to rest (visible, opaque, unscaled) and
     * reports code 2 as finished to the helper.
     */
    public final void resetAnimation() {
        if (animationView != null) {
            animationView.setAnimation(0.0f);
        }
        for (View contentView : contentViews) {
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
                contentView.setAlpha(1.0f);
                contentView.setScaleX(1.0f);
                contentView.setScaleY(1.0f);
            }
        }
        if (animationHelper != null) {
            animationHelper.onAnimationFinished(2);
        }
    }

    /**
     * Must follow setContentViews, since animationView is taken from mainLayer here. The layout
     * listener runs startAnimation(0) once and then removes itself. setViewRect needs this method
     * to have run, because animateLayer is assigned only here.
     */
    public void prepareAnimation(final ViewGroup viewGroup, Point displayCenter, Point originCenter) {
        Logger.info(true, TAG, "createAnimateRect");
        if (viewGroup == null) {
            Logger.warn(true, TAG, "createAnimateRect viewGroup viewGroup or displayCenter is null");
            return;
        }
        this.displayCenter = displayCenter;
        this.originCenter = originCenter;

        animateLayer = viewGroup.findViewById(R.id.smarthome_devices_1_anim);
        animateLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                startAnimation(0);
                Logger.info(true, getTag(), " dialog.startAnimation......");
                getAnimateLayer(SubDialog.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        animationHelper = AnimatorHelper2.getInstance();
        if (mainLayer instanceof BlurEffectTarget) {
            animationView = (BlurEffectTarget) mainLayer;
        }
        animationHelper.setTargets(this, animationView);
    }

    public void setContentViews(List<View> contentViews, ViewGroup mainLayer) {
        this.contentViews = contentViews;
        this.mainLayer = mainLayer;
    }

    public void startAnimation(int actionType) {
        Logger.info(true, TAG, "startAnimation actionType : ", actionType);
        if (animationHelper == null) {
            Logger.warn(true, TAG, "mSubDialogAnimationHelper is null");
            return;
        }
        BitmapDrawable drawable = BlurBitmapHelper.getInstance().createTintedDrawable(
            ContextCompat.getColor(getContext(), R.color.sub_dialog_background));
        if (actionType == 0) {
            animationHelper.animateIn(contentViews, animateRect, drawable);
        } else {
            animationHelper.animate(drawable, actionType);
        }
    }

    @Override
    public void hide() {
        // Both flags are set before the null check, so even an early return leaves the next cancel
        // on the direct path.
        setIsNeedAnimationWhenCancel(false);
        isHiding = true;
        if (mainLayer == null || contentViews == null) {
            Logger.warn(true, TAG, "hide mMainLayer is null or mContentViews is null");
            return;
        }
        if (contentViews.size() > 0) {
            View view = contentViews.get(0);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
        startAnimation(1);
    }

    @Override
    public void setAnimation(float offset) {
        setViewRect(offset);
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    public void setOnHideListener(OnHideListener listener) {
        hideListener = listener;
    }

    public interface OnHideListener {
        void onHide();
    }

    public interface TouchEventListener {
        void dispatchTouchEvent(MotionEvent event);
    }

    public void setDialogTouchEventListener(TouchEventListener listener) {
        touchListener = listener;
    }

    public void setIsNeedAnimationWhenCancel(boolean isNeed) {
        needAnimationWhenCancel = isNeed;
    }

    /**
     * Offset 0 gives a transparent, zero-scale layer shifted by the display-minus-origin
     * difference, and 1 gives full size with no shift. With display x 500, origin x 100 and offset
     * 0.5, alpha and scale are 0.5 and translationX is 200.
     */
    public void setViewRect(float offset) {
        int displayCenterX = displayCenter.x;
        int displayCenterY = displayCenter.y;
        int originCenterX = originCenter.x;
        int originCenterY = originCenter.y;
        animateLayer.setAlpha(offset);
        animateLayer.setScaleX(0.0f + 1f * offset);
        animateLayer.setScaleY(0.0f + 1f * offset);
        animateLayer.setTranslationX((displayCenterX - originCenterX) * (1f - offset));
        animateLayer.setTranslationY((displayCenterY - originCenterY) * (1f - offset));
    }

    @Override
    public void show() {
        // Failures while adding the window, including a BadTokenException for a stale window
        // token, are logged and swallowed, so show can return without the dialog appearing.
        try {
            super.show();
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger.error(true, TAG, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            Logger.error(true, TAG, "dialog show error badTokenException");
        }
    }
}
