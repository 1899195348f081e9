/*
 * Shows playback of a recording as a seek bar with two hh:mm:ss labels, the left one for elapsed
 * time and the right one for total length. Every constructor chains to the four-argument one,
 * which inflates the layout into this view and keeps the bar and both labels. setDuration must run
 * first: it sets the bar range in milliseconds and resets the left label. After that, setProgress
 * moves the thumb and rewrites the left label from the same millisecond value.
 */
package com.huawei.hiscenario.common.dialog.record;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.Locale;

/**
 * 录音seekbar，两段式，左边显示播放已经进行的时长，右边显示总时长
 *
 */
@TargetApi(Build.VERSION_CODES.O)
public class RecordSeekBar extends RelativeLayout {

    /**
     * Minimum and starting progress of the bar, in milliseconds.
     */
    public static final int INITIAL_STATE = 0;

    public final HwSeekBar seekBar;

    public final HwTextView startTimeView;

    public final HwTextView endTimeView;

    public RecordSeekBar(Context context) {
        this(context, null);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    /**
     * public method to set total duration
     *
     * @param durationInMills target time to render (in mills)
     */
    public void setDuration(long durationInMills) {
        // The cast requires the duration to fit in an int. For 3723500 ms the label reads
        // 01:02:03, because 3723 s gives 1 hour, 2 minutes and 3 seconds, and the hour field is
        // not wrapped at 24.
        final int duration = (int) durationInMills;
        startTimeView.setText(R.string.hiscenario_record_reset);
        endTimeView.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d", duration / 1000 / 3600,
            duration / 1000 / 60 % 60, duration / 1000 % 60));
        seekBar.setMin(INITIAL_STATE);
        seekBar.setMax(duration);
        seekBar.setProgress(INITIAL_STATE);
        // Only the end of a drag is reported, and only to the analytics click instrumentation;
        // progress changes are not passed on.
        seekBar.setOnSeekBarChangeListener(new HwSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(HwSeekBar seekBar, int progress, boolean fromUser) {
                //empty
            }

            @Override
            public void onStartTrackingTouch(HwSeekBar seekBar) {
                //empty
            }

            @Override
            @HAInstrumented
            public void onStopTrackingTouch(HwSeekBar seekBar) {
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
        // Uses the same format as the total label, so 65000 ms shows 00:01:05.
        startTimeView.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d", progress / 1000 / 3600,
            progress / 1000 / 60 % 60, progress / 1000 % 60));
    }

    public void setOnChangeListener(RecordChangeListener recordChangeListener) {

    }

    public interface RecordChangeListener {

    }

    public RecordSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RecordSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below search inside it.
        View seekBarView = LayoutInflater.from(context).inflate(
            R.layout.hiscenario_dialog_general_record_seekbar, this);
        seekBar = seekBarView.findViewById(R.id.seekbar);
        startTimeView = seekBarView.findViewById(R.id.start_time);
        endTimeView = seekBarView.findViewById(R.id.end_time);
    }
}
