/*
 * Scroller that scales the duration of every five-argument startScroll call by a factor, which is
 * 1.0 by default.
 */
package cafebabe;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    public double durationFactor;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.durationFactor = 1.0d;
    }

    public void setScrollDurationFactor(double duration) {
        this.durationFactor = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The cast truncates: 250 ms with factor 0.5 gives 125, and with 0.333 gives 83 (from
        // 83.25).
        super.startScroll(startX, startY, dx, dy, (int) (duration * this.durationFactor));
    }
}
