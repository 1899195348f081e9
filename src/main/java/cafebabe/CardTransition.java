/*
 * Animates a page's boot layout between the rectangle of the clicked card and the layout's own
 * on-screen rectangle. One ValueAnimator carries scale, translation and a progress value, and
 * onUpdate applies them and fades the visible children of the first child view while rounded
 * outlines clip the moving views. The setters must be called before the animations. startExit
 * needs the child view found by an earlier animation, or it only reports finish. Each run is reset
 * after ANIM_TIME by a delayed post.
 */
package cafebabe;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.homecommon.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 卡片转场动画: the page grows out of the clicked card on enter and shrinks back into it on exit.
 */
public class CardTransition {
    private static final String TAG = "CardTransition";
    /**
     * Duration in milliseconds of every animation here, and also the delay before views are reset.
     */
    private static final long ANIM_TIME = 300;
    private static final float RADIUS = 90;
    private static final float FIRST_ANIM_PROGRESS = 0.2f;
    /**
     * Within exit progress from FRAME_START to FRAME_END the frame layout is shown; after that,
     * children fade at FADE_RATIO of 1 - progress until FADE_END and are hidden beyond it.
     */
    private static final float FRAME_START = 0.8f;
    private static final float FRAME_END = 0.9f;
    private static final float FADE_END = 0.95f;
    private static final float FADE_RATIO = 0.6f;

    private final Rect mSourceRect;
    private final View mBootLayout;
    /**
     * Global visible rect of the boot layout, filled by measureScale; the scale ratios and the
     * outlines are based on it.
     */
    private final Rect mTargetRect = new Rect();
    private final List<View> mViewList = new ArrayList<>(10);
    private View mChildView;
    private ValueAnimator mAnimator;
    /**
     * Source size over target size on each axis; a value of 0 means not yet measured, and
     * startAnimator then measures again.
     */
    private float mScaleWidth;
    private float mScaleHeight;
    private ImageView mImage;
    private FrameLayout mFrameLayout;
    private View mRootView;
    private boolean mIsExit;
    private boolean mIsH5Device;
    private AnimationFinishCallback mFinishCallback;
    private AbstractTask mExitStartTask;

    public CardTransition(Rect sourceRect, View bootLayout) {
        mSourceRect = sourceRect;
        mBootLayout = bootLayout;
    }

    public void setCallback(AnimationFinishCallback callback) {
        mFinishCallback = callback;
    }

    public void setCallback(AbstractTask exitStartTask) {
        mExitStartTask = exitStartTask;
    }

    public void setImage(ImageView image) {
        mImage = image;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        mFrameLayout = frameLayout;
    }

    public void setRootView(View rootView) {
        mRootView = rootView;
    }

    public void setIsH5Device(boolean isH5Device) {
        mIsH5Device = isH5Device;
    }

    public void startEnterAnimation() {
        startEnter();
    }

    public void startExitAnimation() {
        startExit();
    }

    /**
     * 开始进入动画, once the layout is measured.
     */
    public void startEnter() {
        if (mSourceRect == null || mBootLayout == null) {
            LogUtil.logWarn(TAG, "startEnter source rect or layout is null");
            return;
        }
        // Posted so the layout has been laid out and its visible rect is known before the scales
        // are measured.
        mBootLayout.post(() -> {
            measureScale();
            startAnimator(true);
            mBootLayout.postDelayed(() -> resetViews(false), ANIM_TIME);
        });
    }

    /**
     * 开始退出动画; without the views it finishes at once.
     */
    public void startExit() {
        if (mSourceRect == null || mBootLayout == null || mChildView == null) {
            LogUtil.logWarn(TAG, "startExit views are null");
            notifyFinish();
            return;
        }
        // An exit that is already running is not started again; the delayed reset clears the flag.
        if (mIsExit) {
            return;
        }
        mIsExit = true;
        mBootLayout.setBackgroundColor(ContextCompat.getColor(mBootLayout.getContext(), R.color.transparent));
        if (mExitStartTask != null) {
            mExitStartTask.execute();
        }
        startAnimator(false);
        // The layout is hidden before its transforms are reset, so it does not show again at full
        // size; the cleared background is not restored on exit.
        mBootLayout.postDelayed(() -> {
            mBootLayout.setVisibility(View.INVISIBLE);
            resetViews(true);
            notifyFinish();
            mIsExit = false;
        }, ANIM_TIME);
    }

    private void notifyFinish() {
        if (mFinishCallback != null) {
            mFinishCallback.execute();
        }
    }

    private void measureScale() {
        mBootLayout.getGlobalVisibleRect(mTargetRect);
        if (mTargetRect.width() == 0 || mTargetRect.height() == 0) {
            return;
        }
        // Example: a 500x300 card over a 1000x2000 layout gives mScaleWidth 0.5 and mScaleHeight
        // 0.15. An empty target rect leaves the earlier values in place.
        mScaleWidth = (float) mSourceRect.width() / mTargetRect.width();
        mScaleHeight = (float) mSourceRect.height() / mTargetRect.height();
    }

    private void startAnimator(boolean isEnter) {
        if (mBootLayout instanceof ViewGroup && ((ViewGroup) mBootLayout).getChildCount() > 0) {
            mChildView = ((ViewGroup) mBootLayout).getChildAt(0);
        }
        if (mScaleWidth == 0 || mScaleHeight == 0) {
            measureScale();
        }
        int statusBar = 0;
        // On exit a fifth of the status bar height is added to the card height, except for H5 pages.
        if (!isEnter && !mIsH5Device && mTargetRect.height() != 0) {
            int resId = mBootLayout.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBar = resId > 0 ? mBootLayout.getResources().getDimensionPixelSize(resId) / 5 : 0;
            mScaleHeight = (float) (mSourceRect.height() + statusBar) / mTargetRect.height();
        }
        float offsetX = mSourceRect.exactCenterX() - mTargetRect.exactCenterX();
        float offsetY = mSourceRect.top + (mSourceRect.height() - statusBar) / 2f - mTargetRect.exactCenterY();
        // mix(scale, 0) is the card's scale and mix(scale, 1) is 1, so enter grows from card size
        // to full size with translation going from the full offset to 0, and exit runs the other
        // way.
        float from = isEnter ? 0 : 1;
        float to = isEnter ? 1 : 0;
        mAnimator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("progress", 0f, 1f),
            PropertyValuesHolder.ofFloat("scaleX", mix(mScaleWidth, from), mix(mScaleWidth, to)),
            PropertyValuesHolder.ofFloat("scaleY", mix(mScaleHeight, from), mix(mScaleHeight, to)),
            PropertyValuesHolder.ofFloat("translationX", offsetX * (1 - from), offsetX * (1 - to)),
            PropertyValuesHolder.ofFloat("translationY", offsetY * (1 - from), offsetY * (1 - to)));
        mAnimator.setDuration(ANIM_TIME);
        mAnimator.setInterpolator(AnimationUtils.loadInterpolator(mBootLayout.getContext(),
            R.interpolator.cubic_bezier_interpolator_type_20_80));
        collectVisibleChildren();
        setRoundRect(mBootLayout);
        if (mChildView != null) {
            setRoundRect(mChildView);
        }
        mAnimator.addUpdateListener(animation -> onUpdate(animation, isEnter));
        if (isEnter) {
            if (mImage != null) {
                mImage.setVisibility(View.GONE);
            }
            mAnimator.start();
            return;
        }
        if (mImage == null) {
            mAnimator.start();
            return;
        }
        // On exit, an image saved at cardView/cardImage in the app's external files directory, if
        // present, fades in through one AnimatorSet together with the shrink; without the file the
        // image keeps its current content.
        File filesDir = mBootLayout.getContext().getExternalFilesDir(null);
        if (filesDir != null) {
            String path = filesDir.getPath() + File.separator + "cardView" + File.separator + "cardImage";
            if (new File(path).exists()) {
                mImage.setImageBitmap(BitmapFactory.decodeFile(path));
            }
        }
        mImage.setVisibility(View.VISIBLE);
        mImage.setAlpha(0f);
        ObjectAnimator cardAnimator = ObjectAnimator.ofFloat(mImage, "alpha", 0f, 0.1f, 0.5f, 1f);
        cardAnimator.setDuration(ANIM_TIME);
        cardAnimator.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(mAnimator).with(cardAnimator);
        animatorSet.start();
    }

    /**
     * Blends linearly from scale at progress 0 to 1 at progress 1; for example, 0.5 at progress
     * 0.4 gives 0.7.
     */
    private static float mix(float scale, float progress) {
        return scale + (1 - scale) * progress;
    }

    private void onUpdate(ValueAnimator animation, boolean isEnter) {
        mBootLayout.setScaleX((Float) animation.getAnimatedValue("scaleX"));
        mBootLayout.setScaleY((Float) animation.getAnimatedValue("scaleY"));
        mBootLayout.setTranslationX((Float) animation.getAnimatedValue("translationX"));
        mBootLayout.setTranslationY((Float) animation.getAnimatedValue("translationY"));
        float progress = (Float) animation.getAnimatedValue("progress");
        mBootLayout.setVisibility(View.VISIBLE);
        if (isEnter) {
            if (mChildView != null) {
                // The child follows progress during the first fifth and is then fully opaque:
                // progress 0.1 gives alpha 0.1, and 0.3 gives 1.
                mChildView.setAlpha(progress < FIRST_ANIM_PROGRESS ? progress : 1f);
            }
            for (View view : mViewList) {
                view.setAlpha(progress);
            }
            return;
        }
        if (progress >= FRAME_START && progress <= FRAME_END && mFrameLayout != null) {
            if (mRootView != null) {
                mRootView.setBackgroundColor(ContextCompat.getColor(mBootLayout.getContext(), R.color.transparent));
            }
            mFrameLayout.setVisibility(View.VISIBLE);
            setRoundRect(mFrameLayout);
        }
        // Example: progress 0.5 gives 0.5, 0.92 gives 0.08 * 0.6 = 0.048, and 0.97 gives 0.
        float alpha = progress <= FRAME_END ? 1 - progress : progress <= FADE_END ? (1 - progress) * FADE_RATIO : 0;
        for (View view : mViewList) {
            view.setAlpha(alpha);
        }
    }

    private void collectVisibleChildren() {
        mViewList.clear();
        if (mChildView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) mChildView;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    mViewList.add(group.getChildAt(i));
                }
            }
        }
    }

    private void setRoundRect(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View target, Outline outline) {
                // The frame layout's outline uses the target rect in global coordinates; every
                // other view gets a rect of the target's size at its own origin.
                Rect rect = target == mFrameLayout ? mTargetRect
                    : new Rect(0, 0, mTargetRect.width(), mTargetRect.height());
                outline.setRoundRect(rect, RADIUS);
            }
        });
        view.setClipToOutline(true);
    }

    private void resetViews(boolean isExit) {
        if (mAnimator != null) {
            // Cancelling first stops later update callbacks from reapplying scale or translation
            // after the reset.
            mAnimator.cancel();
        }
        for (View view : new View[] {mBootLayout, mChildView}) {
            if (view == null) {
                continue;
            }
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setTranslationY(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
            view.setClipToOutline(false);
        }
        // After enter the children become fully opaque and the normal background returns; after
        // exit they stay faded and the layout stays hidden.
        if (!isExit) {
            for (View view : mViewList) {
                view.setAlpha(1f);
            }
            mBootLayout.setBackgroundColor(
                ContextCompat.getColor(mBootLayout.getContext(), R.color.common_emui_background_color));
        }
    }
}
