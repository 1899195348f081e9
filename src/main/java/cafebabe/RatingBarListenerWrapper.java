/*
 * Wraps a rating bar change listener so that each rating change is first passed to the wrapped
 * listener, if there is one, and is then reported to two click-tracking hooks.
 */
package cafebabe;

import android.widget.RatingBar;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public class RatingBarListenerWrapper implements RatingBar.OnRatingBarChangeListener {
    /**
     * RatingBar.OnRatingBarChangeListener监听实例
     */
    public RatingBar.OnRatingBarChangeListener listener;

    /**
     * 构造方法
     *
     * @param listener RatingBar.OnRatingBarChangeListener监听实例
     */
    public RatingBarListenerWrapper(RatingBar.OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    @HAInstrumented
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A null wrapped listener is allowed; both tracking calls below still run for every
        // change.
        if (listener != null) {
            listener.onRatingChanged(ratingBar, rating, fromUser);
        }
        ClickTracker.trackViewClick(ratingBar);
        ViewClickInstrumentation.clickOnView(ratingBar);
    }

}
