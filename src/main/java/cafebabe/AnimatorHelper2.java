/*
 * Drives a blur transition that runs as one AnimatorSet: a 0→1 float animator whose every frame is
 * fanned out to the registered BlurEffectTarget list, played together with a list-view animator.
 * animateIn builds the animators and the set. Later animate calls reuse that same set, and a
 * nonzero actionType reverses each ValueAnimator to run 1→0. The listener attached at start gives
 * each target its tint and drawable. At the end it sets each target's blur radius and, for a
 * nonzero actionType, removes the drawable and empties the target and animator lists. setTargets
 * must run before a start for any target to receive updates, and getInstance hands out one shared
 * instance.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 模糊效果动画工具
 */
public class AnimatorHelper2 {
    public static final String TAG = "n0c";

    /** 入场动画插值器 */
    public static final TimeInterpolator fastInterpolator = new FastOutSlowInInterpolator();
    /** 非入场动画插值器 */
    public static final Interpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();
    public AnimatorTarget listAnimator;
    /**
     * Stays null until animateIn runs; startAnimation2 refuses to start while it is null.
     */
    public AnimatorSet animatorSet;
    /** 需要一起播放的动画 */
    public List<Animator> animators = new ArrayList<>(10);
    /** 需要设置模糊效果的目标 */
    public List<BlurEffectTarget> targets = new ArrayList<>(10);
    /**
     * Holds the one listener currently attached to animatorSet, so the next start can detach it
     * before adding its replacement.
     */
    public BlurAnimatorListener listener;

    /**
     * Runs on every frame of the blur animator and pushes the current value to each non-null
     * target. The value goes 0→1 on entry and 1→0 once reversed; for example, a frame at 25% of a
     * reversed run delivers 0.75.
     */
    public final void onBlurUpdate(ValueAnimator valueAnimator) {
        // 根据插值动画修改值时的回调函数
        if (valueAnimator == null) {
            LogUtil4.errorWithFile(true, TAG, "onAnimationUpdate animation is null");
            return;
        }

        // 获取到浮点类型
        Object animatedValue = valueAnimator.getAnimatedValue();
        // A non-Float animated value, such as from an animator holding int values, is ignored
        // without logging.
        if (!(animatedValue instanceof Float)) {
            return;
        }

        // 获取到浮点类型
        float floatValue = (Float) animatedValue;

        // 遍历所有的目标
        for (BlurEffectTarget target : targets) {
            if (target != null) {
                target.setAnimation(floatValue);
            }
        }
    }

    /**
     * 入场动画
     *
     * @param views    view
     * @param blur     blur
     * @param drawable draw
     */
    public void animateIn(List<View> views, Rect blur, Drawable drawable) {
        // The order is required: both animators must be in the list before playTogether snapshots
        // it. actionType 0 keeps the forward 0→1 values and selects the fast-out-slow-in
        // interpolator.
        LogUtil4.infoWithFile(true, TAG, "animateIn");

        // 创建模糊动画
        createBlurAnimator(blur);

        // 添加列表动画
        addListAnimator(views);

        // 创建动画集合
        animatorSet = AnimatorHelper.createAnimatorSet();

        // 动画一起播放
        animatorSet.playTogether(animators);

        // 开始播放动画
        startAnimation2(drawable, 0);
    }

    /**
     * 获取到所有的目标集合
     *
     * @param instance 对象
     */
    public static List getTargets(AnimatorHelper2 instance) {
        // Returns the live list, not a copy; the listener iterates it directly at animation start.
        return instance.targets;
    }

    /**
     * 启动动画
     *
     * @param targetDrawable view
     * @param actionType     动作类型
     */
    public void animate(Drawable targetDrawable, int actionType) {
        // Needs a prior animateIn so that animatorSet exists; otherwise startAnimation2 only logs
        // and returns.
        startAnimation2(targetDrawable, actionType);
    }

    /**
     * Called from the listener's onAnimationEnd with the actionType the animation was started
     * with. With 0 the targets keep their blur drawable; any other value removes it and empties
     * both lists, so the next animateIn starts fresh.
     */
    public void onAnimationFinished(int actionType) {
        for ( BlurEffectTarget target : targets) {
            if(target != null){

                target.setBlurRadius(actionType);
                // 动画结束之后退出模糊状态背景不必继续显示
                if (actionType != 0) {
                    target.setBlurEffect(null);
                }
            }
        }
        // The lists are cleared after the loop finishes, because clearing targets while iterating
        // it would throw ConcurrentModificationException.
        if (actionType != 0) {
            targets.clear();
            animators.clear();
        }
    }

    /**
     * Creates a new AnimatorTarget on each call and adds its animator to the set of animators
     * played together.
     */
    public final void addListAnimator(List<View> listView) {
        listAnimator = new AnimatorTarget();
        listAnimator.setViews(listView);
        animators.add(listAnimator.getAnimator());
    }

    public final void createBlurAnimator(Rect itemRect) {
        ValueAnimator animator = AnimatorHelper.createFloatAnimator(0.0f, 1.0f);
        // The update listener routes each frame to onBlurUpdate, which is how the targets follow
        // the animation.
        animator.addUpdateListener(animation -> onBlurUpdate(animation));
        animators.add(animator);
    }

    /**
     * 设置需要模糊效果的两个目标
     *
     * @param start 第一个目标
     * @param end   第二个目标
     */
    public void setTargets(BlurEffectTarget start, BlurEffectTarget end) {
        // Replaces any previous pair; a null start or end is tolerated because every loop over
        // targets skips nulls.
        targets.clear();
        targets.add(start);
        targets.add(end);
    }

    public final void startAnimation2(Drawable targetDrawable, int actionType) {
        LogUtil4.infoWithFile(true, TAG, "startAnimation actionType : ", actionType);
        // For a nonzero actionType every ValueAnimator in the list is switched to 1→0. The change
        // persists on the animator objects until the lists are cleared.
        if (actionType != 0) {
            for (Animator animator : animators) {
                if (animator instanceof ValueAnimator) {
                    ((ValueAnimator) animator).setFloatValues(1.0f, 0.0f);
                }
            }
        }
        // animatorSet is null if animateIn never ran; in that case no listener is attached and
        // nothing plays.
        if (animatorSet == null) {
            LogUtil4.error(TAG, "startAnimation() uninitialized animator set, in = ", actionType);
            return;
        }

        // 设置插值动画的时间
        animatorSet.setDuration(350);

        // 根据是否入场动画设置不同的插值器
        animatorSet.setInterpolator(actionType == 0 ? fastInterpolator : accelerateInterpolator);
        // Detaching the previous listener stops its end handler, which holds the old actionType,
        // from also firing for this run.
        if (listener != null) {
            animatorSet.removeListener(listener);
        }
        listener = new BlurAnimatorListener(targetDrawable, actionType);
        animatorSet.addListener(listener);
        animatorSet.start();
    }

    /**
     * Lazy holder: INSTANCE is created when the class is first initialized by get(), and JVM class
     * initialization makes that creation thread-safe.
     */
    public static class InstanceHolder {
        public static final AnimatorHelper2 INSTANCE = new AnimatorHelper2();

        public static AnimatorHelper2 get() {
            return INSTANCE;
        }
    }

    public AnimatorHelper2() {
    }

    /**
     * 获取到工具集对象
     *
     * @return 获取对象
     */
    public static AnimatorHelper2 getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 动画监听：开始时为目标设置模糊效果，结束时处理收尾
     *
     */
    public class BlurAnimatorListener extends AnimatorListenerAdapter {
        /**
         * The drawable each target receives through setBlurEffect when the animation starts.
         */
        public final Drawable drawable;

        public final int actionType;

        public BlurAnimatorListener(Drawable drawable, int actionType) {
            this.drawable = drawable;
            this.actionType = actionType;
        }


        @Override
        public void onAnimationEnd(Animator animation) {
            // Android also calls onAnimationEnd after a cancel, so the end handling runs whether
            // the set finishes or is cancelled.
            onAnimationFinished(actionType);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // 遍历目标对象
            for ( BlurEffectTarget target : (List<BlurEffectTarget>) getTargets(AnimatorHelper2.this)) {

                if(target != null ){
                    target.setTintColor(actionType);

                    // 设置目标对象的模糊效果
                    target.setBlurEffect(drawable );
                }
            }
        }
    }
}
