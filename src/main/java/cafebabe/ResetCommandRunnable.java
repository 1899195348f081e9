package cafebabe;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.smarthome.content.music.rnbridge.lottie.LottieAnimationViewManager;

/**
 * Runs the "reset" command of LottieAnimationViewManager on the main looper: stops the view and
 * puts it back to the first frame.
 */
public final class ResetCommandRunnable implements Runnable {
    public final LottieAnimationView animationView;

    public ResetCommandRunnable(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public final void run() {
        LottieAnimationViewManager.resetAnimationView(animationView);
    }
}
