package cafebabe;

import com.huawei.smarthome.homeskill.freshair.view.GradationColorView;

/**
 * Places the arrow of a gradation strip once the strip is laid out; posted to the strip's view.
 */
public class GradationAnimator implements Runnable {
    private final GradationColorView view;

    private final int progress;

    private final int maxProgress;

    public GradationAnimator(GradationColorView view, int progress, int maxProgress) {
        this.view = view;
        this.progress = progress;
        this.maxProgress = maxProgress;
    }

    @Override
    public void run() {
        GradationColorView.setArrowPosition(view, progress, maxProgress);
    }
}
