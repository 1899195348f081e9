/*
 * Plays a card-to-page transition by scaling and translating a container view between a source
 * card rectangle and the container's own on-screen rectangle, while its first child and that
 * child's visible children fade. startAnimation waits for layout, measures the target via
 * getScaleView, then startAnimator builds one ValueAnimator of five holders (progress, scaleX,
 * scaleY, translationX, translationY) that a listener applies each frame. A timer after ANIM_TIME
 * snaps views back to identity and fires the callback. startExit runs the reverse with another
 * listener plus a fade-in of a card screenshot read from external storage, and mIsExit blocks
 * re-entry. mChildView is set only by startAnimator, so exit does real work only after an enter.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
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

import cafebabe.BitmapLoader;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.callback.EnterAnimationCallback;
import com.huawei.hilinkcomp.common.ui.callback.ExitAnimationCallback;
import com.huawei.hilinkcomp.common.ui.callback.ExitAnimationStartCallback;
import com.huawei.smarthome.hilink.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 卡片转场动画辅助类
 *
 */
public class ActivityAnimationHelper {
    /**
     * 日志tag
     */
    private static final String TAG = ActivityAnimationHelper.class.getSimpleName();

    /**
     * These names are keys for the ValueAnimator holders and are read back by getAnimatedValue in
     * the listeners, so each holder and its read must use the same constant.
     */
    private static final String SCALEX_ANIM_PROPERTY = "scaleX";

    private static final String SCALEY_ANIM_PROPERTY = "scaleY";

    private static final String TRANSLATIONX_ANIM_PROPERTY = "translationX";

    private static final String TRANSLATIONY_ANIM_PROPERTY = "translationY";

    /**
     * Unlike the keys above, "alpha" drives an ObjectAnimator on mImage and so must name a real
     * View property.
     */
    private static final String ALPHA_ANIM_PROPERTY = "alpha";

    private static final String PROGRESS_ANIM_PROPERTY = "progress";

    /**
     * Built once when the class loads, so App's context must be ready by then; initCardBitmap
     * reads the exit screenshot from here.
     */
    private static final String CARD_IMAGE_PATH = getAppExternalFilePath() + File.separator + "cardView"
        + File.separator + "cardImage";

    /**
     * 动画时长300ms
     */
    private static final long ANIM_TIME = 300;

    /**
     * 圆角大小
     */
    private static final float RADIO = 90;

    /**
     * 第一段动画执行占比
     */
    private static final float FIRST_ANIM_PROGRESS = 0.2f;

    /**
     * 卡片开始动画比
     */
    private static final float CARD_START_ANIM = 0.1f;

    /**
     * 半透
     */
    private static final float HALF_ANIM = 0.5f;

    /**
     * 不透明
     */
    private static final float INIT_ANIM = 1.0f;

    /**
     * Scales content alpha in the exit window between 0.9 and 0.95; at progress 0.92 the alpha is
     * (1 - 0.92) * 0.6 = 0.048.
     */
    private static final float PROGRESS_ALPHA_RATIO = 0.6f;

    /**
     * 最大进度
     */
    private static final float MAX_PROGRESS = 1.0F;

    /**
     * 透明度渐变起始值
     */
    private static final float START_STATE = 0F;

    /**
     * 中间值
     */
    private static final float MIDPOINT = 2F;

    /**
     * 状态栏动画起始百分比
     */
    private static final float ANIM_PROGRESS_START = 0.80f;

    /**
     * 状态栏动画比百分比
     */
    private static final float ANIM_PROGRESS_PERCENT = 0.9f;

    /**
     * Upper edge of that reduced window; above 0.95 exit content alpha is forced to 0.
     */
    private static final float ANIM_PROGRESS_LAST = 0.95f;

    /**
     * 动画控制属性
     */
    private ValueAnimator mAnimator;

    /**
     * boot的嵌套页面，0号位置控件
     */
    private View mChildView;

    /**
     * 背景
     */
    private View mRootView;

    /**
     * 宽缩放比
     */
    private float mScaleWidth;

    /**
     * 高缩放比
     */
    private float mScaleHeight;

    /**
     * Card frame that dealStatusBar shows and clips late in the exit animation.
     */
    private FrameLayout mFrameLayout;

    /**
     * boot的控件
     */
    private ViewGroup mBootLayout;

    /**
     * 源控件的绝对坐标
     */
    private Rect mSourceRect;

    /**
     * boot状态下的目标坐标
     */
    private Rect mTargetRect = new Rect();

    /**
     * Set in getScaleView from mSourceRect; the enter listener uses the height for the child
     * offset.
     */
    private int mSourceWidth;

    private int mSourceHeight;

    /**
     * The three callbacks are optional and each use is null-checked.
     */
    private EnterAnimationCallback mEnterCallback;

    private ExitAnimationCallback mExitCallback;

    private ExitAnimationStartCallback mExitAnimationStartCallback;

    /**
     * 退出动画cardImage
     */
    private ImageView mImage;

    /**
     * 退出动画的卡片截图
     */
    private Bitmap mCardBitmap;

    /**
     * boot页是否正在退出
     */
    private boolean mIsExit = false;

    /**
     * 是否是H5设备
     */
    private boolean mIsH5Device = false;

    /**
     * Only the list's initial capacity; the list can grow past it.
     */
    private static final int VIEW_COUNT = 10;

    /**
     * Rebuilt by addViewToList on each initAnim; both listeners set these views' alpha every
     * frame.
     */
    private List<View> mViewList = new ArrayList<>(VIEW_COUNT);

    /**
     * On exit a fifth of the status bar height joins the source height; a 100 px bar adds 20 px.
     */
    private static final int BAR_RATIO = 5;

    /**
     * 进入时动画监听
     */
    private ValueAnimator.AnimatorUpdateListener mEnterListener = new ValueAnimator.AnimatorUpdateListener() {
        // Applies the animated values to the container each frame, then adjusts the nested page so
        // it grows and fades in.
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Even without values the container is made visible, so an enter never leaves it
            // hidden.
            if (animation == null || animation.getAnimatedValue() == null) {
                LogUtil.i(TAG, "animation is null or animation.getAnimatedValue() is null");
                if (mBootLayout != null) {
                    mBootLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Casts to Float hold because initAnim builds every holder with ofFloat.
            float scaleX = (Float) animation.getAnimatedValue(SCALEX_ANIM_PROPERTY);
            float scaleY = (Float) animation.getAnimatedValue(SCALEY_ANIM_PROPERTY);
            float translationX = (Float) animation.getAnimatedValue(TRANSLATIONX_ANIM_PROPERTY);
            float translationY = (Float) animation.getAnimatedValue(TRANSLATIONY_ANIM_PROPERTY);
            mBootLayout.setScaleX(scaleX);
            mBootLayout.setScaleY(scaleY);
            mBootLayout.setTranslationX(translationX);
            mBootLayout.setTranslationY(translationY);
            // "progress" always runs 0 to 1, whichever direction the geometry moves.
            float alpha = (Float) animation.getAnimatedValue(PROGRESS_ANIM_PROPERTY);

            // 对嵌套页面单独进行缩放、偏移和alpha渐变
            if (mChildView != null) {
                // Dividing by the container's scaleY cancels the parent's vertical scale, then a
                // scale moving from mScaleWidth to 1 applies; with mScaleWidth 0.5, progress 0.5
                // and scaleY 0.4 the child gets 0.75 * 2.5 = 1.875. The check avoids dividing by
                // zero.
                if (scaleY > START_STATE) {
                    mChildView
                        .setScaleY((mScaleWidth + (MAX_PROGRESS - mScaleWidth) * alpha) * (MAX_PROGRESS / scaleY));
                }
                // Shifts the child by the half-height difference between source and target, full
                // at progress 0 and none at 1; source 200 and target 1000 give -1 * (100 - 500) =
                // 400 at the start.
                mChildView.setTranslationY(
                    (alpha - MAX_PROGRESS) * (mSourceHeight / MIDPOINT - (mTargetRect.bottom - mTargetRect.top) / (
                        MIDPOINT)));
                // The child fades in over the first 20% of progress, then jumps to fully opaque.
                if (alpha < FIRST_ANIM_PROGRESS) {
                    mChildView.setAlpha(alpha);
                } else {
                    mChildView.setAlpha(INIT_ANIM);
                }
            }
            // Shown only after this frame's transforms are set, so it first appears already at
            // card size.
            mBootLayout.setVisibility(View.VISIBLE);

            // Children of the nested page fade in along with progress.
            for (View view : mViewList) {
                view.setAlpha(alpha);
            }
        }
    };

    /**
     * 退出的时候卡片动画渐变
     */
    private ValueAnimator.AnimatorUpdateListener mExitListener = new ValueAnimator.AnimatorUpdateListener() {
        // Applies the reversed geometry each frame and fades the page content out.
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (animation == null || animation.getAnimatedValue() == null) {
                return;
            }
            float scaleX = (Float) animation.getAnimatedValue(SCALEX_ANIM_PROPERTY);
            float scaleY = (Float) animation.getAnimatedValue(SCALEY_ANIM_PROPERTY);
            float translationX = (Float) animation.getAnimatedValue(TRANSLATIONX_ANIM_PROPERTY);
            float translationY = (Float) animation.getAnimatedValue(TRANSLATIONY_ANIM_PROPERTY);
            mBootLayout.setScaleX(scaleX);
            mBootLayout.setScaleY(scaleY);
            mBootLayout.setTranslationX(translationX);
            mBootLayout.setTranslationY(translationY);
            float alpha = (Float) animation.getAnimatedValue(PROGRESS_ANIM_PROPERTY);
            // dealStatusBar acts only while progress is between 0.8 and 0.9.
            dealStatusBar(alpha);

            // Content alpha is 1 - progress up to 0.9, that times 0.6 up to 0.95, and 0 beyond;
            // progress 0.5 gives 0.5, 0.93 gives 0.042, 0.97 gives 0.
            float contentAlpha = INIT_ANIM - alpha;
            for (View view : mViewList) {
                if (alpha >= START_STATE && alpha <= ANIM_PROGRESS_PERCENT) {
                    view.setAlpha(contentAlpha);
                } else if (alpha > ANIM_PROGRESS_PERCENT && alpha <= ANIM_PROGRESS_LAST) {
                    view.setAlpha(contentAlpha * PROGRESS_ALPHA_RATIO);
                } else {
                    view.setAlpha(START_STATE);
                }
            }
        }
    };

    /**
     * 运行动画
     *
     * @param enterOrExit 是否是进入动画
     */
    private void startAnimator(boolean enterOrExit) {
        // Child 0 is the nested page; if the container is empty the previous mChildView is kept.
        if (mBootLayout.getChildCount() > 0) {
            mChildView = mBootLayout.getChildAt(0);
        }
        // initAnim creates a new mAnimator and rebuilds mViewList, so it must run before listeners
        // are added below.
        initAnim(enterOrExit);
        // setRoundRect uses mChildView, so the container is expected to have a child by now.
        setRoundRect();
        if (enterOrExit && mEnterCallback != null) {
            mEnterCallback.onEnterAnimationStart();
        }

        if (enterOrExit) {
            // A screenshot left visible by an earlier exit is hidden before entering.
            if (mImage != null) {
                mImage.setVisibility(View.GONE);
            }

            mAnimator.addUpdateListener(mEnterListener);
            mAnimator.setInterpolator(
                AnimationUtils.loadInterpolator(App.getAppContext(), R.anim.cubic_bezier_interpolator_type_20_80));
            mAnimator.start();
            // The event is published as the enter animation starts.
            EventBus.publish(new EventBus.Event("device_card_click"));
        } else {
            // The exit animator is not started here; startExitAnimator plays it with the
            // screenshot fade.
            mAnimator.addUpdateListener(mExitListener);
            mAnimator.setInterpolator(
                AnimationUtils.loadInterpolator(App.getAppContext(), R.anim.cubic_bezier_interpolator_type_20_80));
            startExitAnimator();
        }
    }

    /**
     * 退出动画
     */
    private void startExitAnimator() {
        // 从本地文件读取卡片截图，与缩放动画同时渐显
        initCardBitmap();
        // initCardBitmap replaces mCardBitmap only when the file exists, so otherwise an older
        // bitmap or null is shown.
        if (mImage != null) {
            mImage.setVisibility(View.VISIBLE);
            mImage.setImageBitmap(mCardBitmap);
            // Starts transparent so the animator below fades it in.
            mImage.setAlpha(0.0f);
        }

        // Keyframes 0, 0.1, 0.5 and 1 are spread evenly over the 300 ms, and the accelerating
        // interpolator pushes most of the fade toward the end.
        ObjectAnimator cardAnimator = ObjectAnimator.ofFloat(mImage, ALPHA_ANIM_PROPERTY, START_STATE, CARD_START_ANIM,
            HALF_ANIM, INIT_ANIM);
        cardAnimator.setDuration(ANIM_TIME);
        cardAnimator.setInterpolator(new AccelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // Both run for ANIM_TIME and start together, so the screenshot is opaque as the container
        // reaches card size.
        animatorSet.play(mAnimator).with(cardAnimator);
        animatorSet.start();
        // Published as the exit animation begins.
        EventBus.publish(new EventBus.Event("device_card_click_end"));
    }

    /**
     * 初始化转场动画：根据源坐标与目标坐标计算缩放比和偏移量，创建属性动画
     *
     * @param enterOrExit 是否是进入动画
     */
    private void initAnim(boolean enterOrExit) {
        // Without a container or source rect no animator is built; both public entry points check
        // these first.
        if (mBootLayout == null || mSourceRect == null) {
            return;
        }

        // Measures only while a ratio is still zero; otherwise stored ratios and mTargetRect are
        // reused.
        if (mScaleWidth == 0 || mScaleHeight == 0) {
            getScaleView();
        }

        // 计算屏幕中心和服务卡中心差,即需要偏移的距离
        float offsetX = (mSourceRect.left + mSourceRect.width() / MIDPOINT - (
            mTargetRect.left + mTargetRect.width() / MIDPOINT)) * MAX_PROGRESS;
        // offsetX above is source center minus target center; a source at left 100, width 200
        // against a target at 0, width 1000 gives 200 - 500 = -300. Multiplying by MAX_PROGRESS
        // leaves it unchanged.
        int height = mTargetRect.bottom - mTargetRect.top;

        PropertyValuesHolder valueHolderScaleX;
        PropertyValuesHolder valueHolderScaleY;
        PropertyValuesHolder valueHolderTranslateX;
        PropertyValuesHolder valueHolderTranslateY;

        int statusBar = 0;
        // Only on exit with a non-zero target height; this overwrites the stored mScaleHeight,
        // e.g. source 300 plus a 20 px share over target 2000 gives 0.16.
        if (!isH5Device() && !enterOrExit && height != 0) {
            // 退出时高度缩放比计入部分状态栏高度
            statusBar = CommonLibUtils.getStatusBarHeight(App.getAppContext()) / BAR_RATIO;
            mScaleHeight = (float) (mSourceHeight + statusBar) / (float) height;
        }

        // 计算垂直方向需要偏移的距离
        float offsetY = (mSourceRect.top + (mSourceRect.height() - statusBar) / MIDPOINT
            - (mTargetRect.top + mTargetRect.height() / MIDPOINT)) * MAX_PROGRESS;
        // offsetY above compares vertical centers, with the source height reduced by statusBar;
        // top 400, height 300, no bar against a target at 0, height 2000 gives 550 - 1000 = -450.
        // Enter goes from card geometry to identity, exit the reverse.
        if (enterOrExit) {
            valueHolderScaleX = PropertyValuesHolder.ofFloat(SCALEX_ANIM_PROPERTY, mScaleWidth, MAX_PROGRESS);
            valueHolderScaleY = PropertyValuesHolder.ofFloat(SCALEY_ANIM_PROPERTY, mScaleHeight, MAX_PROGRESS);
            valueHolderTranslateX = PropertyValuesHolder.ofFloat(TRANSLATIONX_ANIM_PROPERTY, offsetX, START_STATE);
            valueHolderTranslateY = PropertyValuesHolder.ofFloat(TRANSLATIONY_ANIM_PROPERTY, offsetY, START_STATE);
        } else {
            valueHolderScaleX = PropertyValuesHolder.ofFloat(SCALEX_ANIM_PROPERTY, MAX_PROGRESS, mScaleWidth);
            valueHolderScaleY = PropertyValuesHolder.ofFloat(SCALEY_ANIM_PROPERTY, MAX_PROGRESS, mScaleHeight);
            valueHolderTranslateX = PropertyValuesHolder.ofFloat(TRANSLATIONX_ANIM_PROPERTY, START_STATE, offsetX);
            valueHolderTranslateY = PropertyValuesHolder.ofFloat(TRANSLATIONY_ANIM_PROPERTY, START_STATE, offsetY);
        }

        // Progress runs 0 to 1 in both directions, and the listeners derive alpha from it.
        PropertyValuesHolder valueHolderAlpha = PropertyValuesHolder.ofFloat(PROGRESS_ANIM_PROPERTY, START_STATE,
            MAX_PROGRESS);
        // Each call replaces mAnimator, so listeners from an earlier run are not carried over.
        mAnimator = ValueAnimator.ofPropertyValuesHolder(valueHolderAlpha, valueHolderScaleX, valueHolderScaleY,
            valueHolderTranslateX, valueHolderTranslateY);
        mAnimator.setDuration(ANIM_TIME);
        // Depends on mChildView, which startAnimator sets before calling initAnim.
        addViewToList();
    }

    /**
     * add页面中的可见View到集合
     */
    private void addViewToList() {
        mViewList.clear();
        // Only direct children visible right now are collected; views shown later are not faded.
        if (mChildView != null && mChildView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) mChildView).getChildCount(); i++) {
                View view = ((ViewGroup) mChildView).getChildAt(i);
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    mViewList.add(view);
                }
            }
        }
        LogUtil.i(TAG, " addViewToList size = ", mViewList.size());
    }

    /**
     * The screenshot is decoded only when the file exists.
     */
    private void initCardBitmap() {
        File imageFile = new File(CARD_IMAGE_PATH);
        LogUtil.i(TAG, "imageFile.exists():", imageFile.exists());
        if (imageFile.exists()) {
            mCardBitmap = BitmapLoader.decodeFile(CARD_IMAGE_PATH);
        }
    }

    /**
     * Returns the canonical external files directory, or an empty string when there is none or
     * canonicalization fails.
     */
    private static String getAppExternalFilePath() {
        File filesDir = App.getAppContext().getExternalFilesDir(null);
        if (filesDir == null) {
            LogUtil.e(TAG, "getAppExternalFilePath filesDir is null");
            return "";
        }
        String path = "";
        try {
            path = filesDir.getCanonicalPath();
        } catch (IOException e) {
            LogUtil.w(TAG, "getAppExternalFilePath fail");
        }
        return path;
    }

    /**
     * 设置圆角裁剪
     */
    private void setRoundRect() {
        // The outline is in the view's own unscaled coordinates, so it scales with the view and
        // keeps 90 px corners while clipping.
        mBootLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (outline == null) {
                    return;
                }
                outline.setRoundRect(0, 0, mTargetRect.width(), mTargetRect.height(), RADIO);
            }
        });
        mBootLayout.setClipToOutline(true);

        // The nested page gets the same rounded clip so its content does not spill past the
        // container's corners.
        mChildView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (outline == null) {
                    return;
                }
                outline.setRoundRect(0, 0, mTargetRect.width(), mTargetRect.height(), RADIO);
            }
        });
        mChildView.setClipToOutline(true);
    }

    /**
     * Source size comes from mSourceRect, target size from the container's global visible
     * rectangle.
     */
    private void getScaleView() {
        mSourceWidth = mSourceRect.right - mSourceRect.left;
        mSourceHeight = mSourceRect.bottom - mSourceRect.top;

        mBootLayout.getGlobalVisibleRect(mTargetRect);
        int targetWidth = mTargetRect.right - mTargetRect.left;
        int targetHeight = mTargetRect.bottom - mTargetRect.top;

        // A zero-sized target leaves the ratios unchanged, so a still-zero ratio makes initAnim
        // measure again.
        if (targetWidth == 0 || targetHeight == 0) {
            LogUtil.w(TAG, "targetWidth or targetHeight is 0");
            return;
        }

        // 计算缩放比
        mScaleWidth = (float) mSourceWidth / (float) targetWidth;
        // A 200x300 source against a 1000x2000 target gives 0.2 and 0.15.
        mScaleHeight = (float) mSourceHeight / (float) targetHeight;
    }

    /**
     * 开始进入动画
     */
    public void startAnimation() {
        LogUtil.i(TAG, "start enter animation");
        // Both are needed for measuring and animating; without them the enter is skipped and no
        // callback fires.
        if (mSourceRect == null || mBootLayout == null) {
            LogUtil.w(TAG, "mSourceRect or mBootLayout is null");
            return;
        }

        // 待布局完成后再计算坐标并开始动画
        mBootLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs in a runnable posted to the container, after pending layout, so the global
                // rect holds real bounds; it measures again on every enter.
                getScaleView();
                startAnimator(true);
                // The end is timer-driven, not an animator listener; enterAnimationEnd cancels the
                // animator and snaps to the final state.
                mBootLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enterAnimationEnd();
                    }
                }, ANIM_TIME);
            }
        });
    }

    /**
     * 开始退出动画
     */
    public void startExit() {
        // With nothing to animate the exit callback fires at once so the caller can still finish.
        if (mSourceRect == null || mBootLayout == null || mChildView == null) {
            LogUtil.w(TAG, "startExit mSourceRect,mBootLayout or mChildView is null");
            if (mExitCallback != null) {
                mExitCallback.onExitAnimationEnd();
            }
            return;
        }

        // Blocks a second exit until exitAnimationEnd clears the flag.
        if (mIsExit) {
            LogUtil.w(TAG, "startExit is doing!");
            return;
        }

        mIsExit = true;

        // A transparent background lets what lies behind show around the shrinking container.
        mBootLayout.setBackgroundColor(
            ContextCompat.getColor(App.getAppContext(), R.color.router_color_transparent));
        if (mExitAnimationStartCallback != null) {
            mExitAnimationStartCallback.onExitAnimationStart();
        }

        startAnimator(false);
        // Ends on a timer, like the enter animation.
        mBootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                exitAnimationEnd();
            }
        }, ANIM_TIME);
    }

    /**
     * 动画结束，复位动画属性
     */
    private void enterAnimationEnd() {
        // Cancelling first stops update callbacks that could overwrite the resets below.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        for (View view : mViewList) {
            view.setAlpha(INIT_ANIM);
        }
        mBootLayout.setAlpha(INIT_ANIM);
        mBootLayout.setTranslationX(START_STATE);
        mBootLayout.setTranslationY(START_STATE);
        mBootLayout.setScaleX(MAX_PROGRESS);
        mBootLayout.setScaleY(MAX_PROGRESS);
        // Restores the page background and drops clipping so the full page draws without rounded
        // corners.
        mBootLayout.setBackgroundColor(
            ContextCompat.getColor(App.getAppContext(), R.color.router_main_page_background));
        mBootLayout.setClipToOutline(false);

        if (mChildView != null) {
            mChildView.setAlpha(INIT_ANIM);
            mChildView.setTranslationX(START_STATE);
            mChildView.setTranslationY(START_STATE);
            mChildView.setScaleX(MAX_PROGRESS);
            mChildView.setScaleY(MAX_PROGRESS);
            mChildView.setClipToOutline(false);
        }

        if (mEnterCallback != null) {
            mEnterCallback.onEnterAnimationEnd();
        }
    }

    /**
     * 动画结束，复位动画属性
     */
    private void exitAnimationEnd() {
        // Hidden before the reset, so the snap back to full size is never seen.
        mBootLayout.setVisibility(View.INVISIBLE);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mBootLayout.setAlpha(INIT_ANIM);
        mBootLayout.setTranslationX(START_STATE);
        mBootLayout.setTranslationY(START_STATE);
        mBootLayout.setScaleX(MAX_PROGRESS);
        mBootLayout.setScaleY(MAX_PROGRESS);
        mBootLayout.setClipToOutline(false);

        if (mChildView != null) {
            mChildView.setAlpha(INIT_ANIM);
            mChildView.setTranslationX(START_STATE);
            mChildView.setTranslationY(START_STATE);
            mChildView.setScaleX(MAX_PROGRESS);
            mChildView.setScaleY(MAX_PROGRESS);
            mChildView.setClipToOutline(false);
        }

        if (mExitCallback != null) {
            mExitCallback.onExitAnimationEnd();
        }

        // Cleared last, so another exit can run only after the callback.
        mIsExit = false;
    }

    /**
     * 设置入场回调
     *
     * @param enterAnimationCallback enterAnimationCallback
     */
    public void setCallback(EnterAnimationCallback enterAnimationCallback) {
        // Three overloads differ only by callback type; a bare null argument is ambiguous among
        // them and will not compile. Each call replaces the earlier callback of that type.
        mEnterCallback = enterAnimationCallback;
    }

    /**
     * 设置退出回调
     *
     * @param exitAnimationCallback exitAnimationCallback
     */
    public void setCallback(ExitAnimationCallback exitAnimationCallback) {
        mExitCallback = exitAnimationCallback;
    }

    /**
     * 设置退出起始点的callback
     *
     * @param exitAnimationStartCallback exitAnimationStartCallback
     */
    public void setCallback(ExitAnimationStartCallback exitAnimationStartCallback) {
        mExitAnimationStartCallback = exitAnimationStartCallback;
    }

    /**
     * The only assignment to mIsH5Device in this class is its false initializer.
     */
    private boolean isH5Device() {
        return mIsH5Device;
    }

    /**
     * 构造函数
     *
     * @param activity activity
     * @param rect rect
     * @param container container
     */
    public ActivityAnimationHelper(Activity activity, Rect rect, ViewGroup container) {
        // The rect is kept as given and read on each animation start.
        mSourceRect = rect;
        mBootLayout = container;
        // With a null activity the screenshot, frame and root views stay null.
        initExitAnimation(activity);
    }

    private void initExitAnimation(Activity boot) {
        if (boot != null) {
            // These views come from the activity's layout; mFrameLayout and mRootView are
            // null-checked before use.
            mImage = (ImageView) boot.findViewById(R.id.click_card_container);
            mFrameLayout = (FrameLayout) boot.findViewById(R.id.click_card_frameLayout);
            mRootView = boot.findViewById(R.id.homevision_remote_control_root_view);
        }
    }

    /**
     * 进度处于状态栏动画区间时，显示卡片容器并设置圆角裁剪
     *
     * @param progress progress
     */
    private void dealStatusBar(float progress) {
        // True for progress from 0.8 through 0.9 inclusive; it runs on every frame in that window
        // and sets a new outline provider each time.
        if (!(progress < ANIM_PROGRESS_START || progress > ANIM_PROGRESS_PERCENT)) {
            if (mFrameLayout == null) {
                return;
            }
            if (mRootView != null) {
                // Clearing the root background lets the frame's rounded corners show.
                mRootView.setBackground(
                    ContextCompat.getDrawable(App.getAppContext(), R.color.router_color_transparent));
            }
            mFrameLayout.setVisibility(View.VISIBLE);
            mFrameLayout.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (outline == null) {
                        return;
                    }
                    // Unlike setRoundRect, this outline uses mTargetRect's global edges as bounds,
                    // not a rectangle starting at 0, 0.
                    outline.setRoundRect(mTargetRect.left, mTargetRect.top, mTargetRect.right, mTargetRect.bottom, RADIO);
                }
            });
            mFrameLayout.setClipToOutline(true);
        }
    }
}
