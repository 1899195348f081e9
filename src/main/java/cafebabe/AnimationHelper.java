/*
 * Builds 200 ms fade-and-scale animations and wraps views in weakly referenced holders, so callers
 * can animate or update a view that may already be gone. createFadeOut and createFadeIn pair an
 * alpha change with a scale between 100% and 80% about the view's centre. ViewHolder and its
 * TextView subclass turn each operation into a no-op, or a neutral return value, once the view has
 * been collected. LottieViewHolder records the last requested image resource or animation file.
 * When it already shows something, it fades the view out, applies the new content from the
 * fade-out's end callback, then fades the view back in.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.uikit.hwcommon.anim.HwCubicBezierInterpolator;

import java.lang.ref.WeakReference;

public class AnimationHelper {
    /**
     * These two curves are shared by every fade built here, alpha and scale parts respectively, so
     * changing one changes all of them.
     */
    public static HwCubicBezierInterpolator alphaInterpolator = new HwCubicBezierInterpolator(0f, 0.33f, 0.67f, 1f);
    public static HwCubicBezierInterpolator scaleInterpolator = new HwCubicBezierInterpolator(0f, 0.4f, 0.2f, 1f);

    /**
     * Thin alias of createFadeOut; LottieViewHolder calls this pair rather than the create methods
     * directly.
     */
    public static Animation fadeOut(View view) {
        return createFadeOut(view);
    }

    public static Animation fadeIn(View view) {
        return createFadeIn(view);
    }

    public static Animation createFadeOut(View view) {
        // Passing false lets each child keep its own interpolator instead of sharing the set's,
        // which is why alpha and scale can use different curves.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setDuration(200);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setInterpolator(alphaInterpolator);
        alphaAnimation.setDuration(200);
        animationSet.addAnimation(alphaAnimation);
        // The pivot is in pixels from the view's top-left, and width and height are halved with
        // integer division: a 101 by 40 view pivots at (50, 20). A view that is not laid out yet
        // reports 0 and scales toward its top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
            1f, 0.8f, 1f, 0.8f, view.getWidth() / 2, view.getHeight() / 2);
        scaleAnimation.setInterpolator(scaleInterpolator);
        animationSet.addAnimation(scaleAnimation);
        return animationSet;
    }

    /**
     * Mirror of createFadeOut: alpha 0 to 1 and scale 80% to 100%, with the same centre
     * pivot.
     */
    public static Animation createFadeIn(View view) {
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setDuration(200);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(alphaInterpolator);
        alphaAnimation.setDuration(200);
        animationSet.addAnimation(alphaAnimation);
        ScaleAnimation scaleAnimation = new ScaleAnimation(
            0.8f, 1f, 0.8f, 1f, view.getWidth() / 2, view.getHeight() / 2);
        scaleAnimation.setInterpolator(scaleInterpolator);
        animationSet.addAnimation(scaleAnimation);
        return animationSet;
    }

    /**
     * Holds the view only through a WeakReference, so a long-lived holder does not keep the view
     * in memory. Every method re-reads the reference and treats a cleared one as absent.
     */
    public static class ViewHolder<T extends View> {
        public WeakReference<T> viewRef;

        /**
         * Starts with an empty reference: until a view is supplied, reads give defaults and writes
         * are ignored.
         */
        public ViewHolder() {
            this(null);
        }

        public ViewHolder(T view) {
            viewRef = new WeakReference<>(view);
        }

        public int getVisibility() {
            T view = viewRef.get();
            // A missing view reports GONE, so callers checking visibility treat it as not shown.
            return view != null ? view.getVisibility() : View.GONE;
        }

        public void setVisibility(int visibility) {
            T view = viewRef.get();
            if (view != null) {
                view.setVisibility(visibility);
            }
        }

        public void startAnimation(Animation animation) {
            if (animation == null) {
                return;
            }

            T view = viewRef.get();
            if (view != null) {
                view.startAnimation(animation);
            }
        }

        public void startAnimationWithListener(Animation animation, Animation.AnimationListener listener) {
            // Both arguments are required; if either is null nothing runs and the listener is
            // never called.
            if (animation == null || listener == null) {
                return;
            }

            // The listener is attached before the view check, so it also sees onAnimationStart
            // when the view still exists.
            animation.setAnimationListener(listener);
            T view = viewRef.get();
            if (view != null) {
                view.startAnimation(animation);
            } else {
                // No view to animate, so report the end right away
                listener.onAnimationEnd(animation);
            }
        }

        /**
         * Swaps in an empty reference instead of nulling the field, so later calls find no view
         * rather than throwing.
         */
        public void clearView() {
            viewRef = new WeakReference<>(null);
        }
    }

    public static class TextViewHolder extends ViewHolder<TextView> {
        public TextViewHolder() {
        }

        public TextViewHolder(TextView textView) {
            super(textView);
        }

        public CharSequence getText() {
            TextView textView = viewRef.get();
            // Returns an empty string rather than null when the view is gone.
            return textView != null ? textView.getText() : "";
        }

        public void setText(CharSequence text) {
            TextView textView = viewRef.get();
            if (textView != null) {
                textView.setText(text);
            }
        }

        public void setTextColor(int color) {
            TextView textView = viewRef.get();
            if (textView != null) {
                textView.setTextColor(color);
            }
        }
    }

    public static class LottieViewHolder extends ViewHolder<LottieAnimationView> {
        /**
         * An imageResId of -1 together with an animationName of "" means nothing has been
         * requested yet. Each setter clears the other field, so at most one of the two is set.
         */
        public int imageResId = -1;
        public String animationName = "";
        /**
         * Runs when a fade-out started by setImageResource ends. It reads imageResId at that
         * moment, so a request made during the fade is the one applied.
         */
        public Animation.AnimationListener imageListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LottieViewHolder.onImageSwitchEnd(LottieViewHolder.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };

        /**
         * Runs when a fade-out started by setAnimationFile ends; like imageListener, it applies
         * whatever name is recorded when the fade finishes.
         */
        public Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LottieViewHolder.onAnimationSwitchEnd(LottieViewHolder.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };

        public LottieViewHolder() {
        }

        public LottieViewHolder(LottieAnimationView lottieAnimationView) {
            super(lottieAnimationView);
        }

        /**
         * Returns false when the view is gone, so a collected view never counts as playing.
         */
        public boolean isAnimationPlaying() {
            LottieAnimationView lottieAnimationView = viewRef.get();
            return lottieAnimationView != null && lottieAnimationView.isAnimating();
        }

        /**
         * True only before any content has been set; the first image or file is then shown without
         * a fade.
         */
        public final boolean isIdle() {
            return imageResId == -1 && "".equals(animationName);
        }

        public void setImageResource(int resId) {
            LottieAnimationView lottieAnimationView = viewRef.get();
            // Requests made while the view is gone are dropped and not recorded.
            if (lottieAnimationView == null) {
                return;
            }

            // A repeat of the recorded id returns without touching the view; it only clears
            // animationName so the two fields stay consistent.
            if (imageResId == resId) {
                animationName = "";
                return;
            }

            if (isIdle()) {
                lottieAnimationView.setImageResource(resId);
                imageResId = resId;
            } else {
                // Fade the current content out; the new image is applied when the fade ends
                imageResId = resId;
                animationName = "";
                Animation fadeOut = fadeOut(lottieAnimationView);
                fadeOut.setAnimationListener(imageListener);
                lottieAnimationView.startAnimation(fadeOut);
            }
        }

        public void setAnimationFile(String name) {
            LottieAnimationView lottieAnimationView = viewRef.get();
            if (lottieAnimationView == null) {
                return;
            }

            // A repeat of the current file name returns early and leaves the animation playing;
            // only imageResId is cleared.
            if (TextUtils.equals(animationName, name)) {
                imageResId = -1;
                return;
            }

            if (isIdle()) {
                lottieAnimationView.setAnimation(name);
                // This idle path is the only one that starts playback without a fade; later
                // switches go through applyAnimation.
                lottieAnimationView.playAnimation();
                animationName = name;
            } else {
                // Fade the current content out; the new animation is applied when the fade ends
                animationName = name;
                imageResId = -1;

                Animation fadeOut = fadeOut(lottieAnimationView);
                fadeOut.setAnimationListener(animationListener);
                lottieAnimationView.startAnimation(fadeOut);
            }
        }

        public static void onImageSwitchEnd(LottieViewHolder holder) {
            holder.applyImageResource();
        }

        public static void onAnimationSwitchEnd(LottieViewHolder holder) {
            holder.applyAnimation();
        }

        public final void applyImageResource() {
            LottieAnimationView lottieAnimationView = viewRef.get();
            if (lottieAnimationView == null) {
                return;
            }
            // If setAnimationFile ran during the fade, it reset imageResId to -1, and the image is
            // not applied.
            if (imageResId != -1) {
                lottieAnimationView.setImageResource(imageResId);
                lottieAnimationView.setAnimation(fadeIn(lottieAnimationView));
            }
        }

        public final void applyAnimation() {
            LottieAnimationView lottieAnimationView = viewRef.get();
            if (lottieAnimationView == null) {
                return;
            }

            // Skipped when a later setImageResource cleared animationName during the fade.
            if (!"".equals(animationName)) {
                lottieAnimationView.setAnimation(animationName);
                lottieAnimationView.playAnimation();
                // Playback starts first, then the view fades in from zero alpha and 80% scale.
                lottieAnimationView.startAnimation(fadeIn(lottieAnimationView));
            }
        }
    }
}
