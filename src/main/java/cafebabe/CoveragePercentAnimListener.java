/*
 * Animation listener that writes each integer animated value into its text view. It also stores
 * the value as the coverage rate or the percent rate of the owning view, chosen by which of the
 * view's two text views this listener holds.
 */
package cafebabe;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.huawei.smarthome.jalnero.heatmap.view.CoveragePercentView;

public final class CoveragePercentAnimListener implements ValueAnimator.AnimatorUpdateListener{
    public final CoveragePercentView view;
    public final TextView textView;

    public CoveragePercentAnimListener(CoveragePercentView view, TextView textView) {
        this.view = view;
        this.textView = textView;
    }

    /**
     * 将动画当前值显示到文本并记录到对应的进度
     *
     * @param animation animation
     */
    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        if (textView == null) {
            return;
        }
        Object animObject = animation.getAnimatedValue();
        // Non-integer values are logged and dropped, so the text and both rates keep their last
        // values.
        if (!(animObject instanceof Integer)) {
            JalneRoLog.logVerbose("CoveragePercentView", "animObject is not integer");
            return;
        }
        int animProgress = ((Integer) animObject).intValue();
        textView.setText(animObject.toString());
        // Matching is by reference; a text view that is neither field still shows the number but
        // updates no rate.
        if (textView == this.view.coverageText) {
            this.view.coverageRate = animProgress;
        } else if (textView == this.view.percentText) {
            this.view.percentRate = animProgress;
        } else {
            JalneRoLog.logVerbose("CoveragePercentView", "other object");
        }
    }
}
