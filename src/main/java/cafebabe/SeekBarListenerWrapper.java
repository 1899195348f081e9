/*
 * Wraps a seek bar listener and forwards all three callbacks to the delegate when one is set. When
 * a touch ends, it also reports the seek bar as a clicked view to two click trackers. That
 * tracking runs after the delegate, and even when no delegate is set.
 */
package cafebabe;

import android.widget.SeekBar;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public class SeekBarListenerWrapper implements SeekBar.OnSeekBarChangeListener {
    /**
     * May be null; each callback checks it before forwarding.
     */
    public SeekBar.OnSeekBarChangeListener delegate;

    public SeekBarListenerWrapper(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.delegate = onSeekBarChangeListener;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = this.delegate;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onProgressChanged(seekBar, i, z);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = this.delegate;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    @HAInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = this.delegate;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onStopTrackingTouch(seekBar);
        }
        // Both tracking calls run after the delegate's own handling, whether or not a delegate
        // exists.
        ClickTracker.trackViewClick(seekBar);
        ViewClickInstrumentation.clickOnView(seekBar);
    }
}
