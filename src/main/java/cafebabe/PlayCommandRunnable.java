package cafebabe;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.react.bridge.ReadableArray;
import com.huawei.smarthome.content.music.rnbridge.lottie.LottieAnimationViewManager;

/**
 * Runs the "play" command of LottieAnimationViewManager on the main looper: plays the view over the
 * optional frame range given in the command arguments.
 */
public final class PlayCommandRunnable implements Runnable {
    public final LottieAnimationViewManager manager;

    public final LottieAnimationView animationView;

    public final ReadableArray args;

    public PlayCommandRunnable(LottieAnimationViewManager manager, LottieAnimationView animationView,
        ReadableArray args) {
        this.manager = manager;
        this.animationView = animationView;
        this.args = args;
    }

    @Override
    public final void run() {
        LottieAnimationViewManager.playAnimationView(manager, animationView, args);
    }
}
