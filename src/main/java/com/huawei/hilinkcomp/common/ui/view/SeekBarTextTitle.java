/*
 * Wraps a SeekBar with a label that shows the current progress as a percentage and slides sideways
 * to sit centred over the thumb, plus min and max captions. The constructors inflate the layout
 * and install an internal listener. That listener moves the label on every progress change and
 * forwards each event to the single outside listener set through setOnSeekBarChangeListener.
 * setProgress moves the bar and then posts a label update, so the label position is worked out
 * from widths read after layout.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.smarthome.hilink.R;

import java.text.NumberFormat;

/**
 * 小组件 进度条
 *
 */
public class SeekBarTextTitle extends RelativeLayout {
    /**
     * Starting caption for the minimum end; it passes through ByteFormatUtil.getInternationalData
     * before it is shown.
     */
    private static final String INIT_VALUE = "0B";

    /**
     * Halves the label width, so the label's midpoint rather than its left edge lines up with the
     * thumb.
     */
    private static final int VIEW_HALF_WIDTH_RATIO = 2;

    // 文字
    private TextView textView;

    // 进度条
    private SeekBar seekBarView;

    // 开始数字
    private TextView minView;

    // 最大数字
    private TextView maxView;

    // 滑动监听
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;

    /**
     * The label's left margin as declared in the layout, read once at inflation; every computed
     * start margin adds it back so that spacing is kept.
     */
    private int textViewPaddingLeft = 0;

    public SeekBarTextTitle(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initSeekBar(context);
    }

    public SeekBarTextTitle(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSeekBar(context);
    }

    private void initSeekBar(Context context) {
        LayoutInflater.from(context).inflate(R.layout.seekbar_progess_title_hilink, this);

        seekBarView = (SeekBar) findViewById(R.id.seek_bar_relative_layout_seek_bar);
        textView = (TextView) findViewById(R.id.seek_bar_text_view);
        maxView = (TextView) findViewById(R.id.threshold_max);
        minView = (TextView) findViewById(R.id.threshold_min);
        minView.setText(ByteFormatUtil.getInternationalData(INIT_VALUE));
        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        textViewPaddingLeft = layoutParams.leftMargin;

        seekBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is never kept: it is replaced with 1, which fires this callback again
                // with 1, so the outside listener never receives 0.
                if (progress == 0) {
                    setProgress(1);
                    return;
                }
                setMarginLeftForTextView(progress);
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            @HAInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStopTrackingTouch(seekBar);
                }
                // Runs after the outside listener, so the end of each drag is also reported as a
                // click on the seek bar.
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });
    }

    private void setMarginLeftForTextView(int progress) {
        if (seekBarView == null || textView == null) {
            return;
        }
        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();

        int seekBarWidth = seekBarView.getWidth();
        int realSeekBarWidth = seekBarWidth - seekBarView.getPaddingStart() - seekBarView.getPaddingEnd();
        // 进度条长度/总进度*当前进度=当前进度的像素点
        int max = seekBarView.getMax();
        double length = 0;
        // With max 0 the division is skipped, so the label keeps its old text and is placed as if
        // progress were 0.
        if (max != 0) {
            // Example: width 300 with paddings 20 and 20 leaves 260 px of track, and progress 50
            // of max 100 gives 130 px. With a label 40 px wide and a layout margin of 8, the start
            // margin is 130 + 20 - 20 + 8 = 138.
            length = (int) ((progress / (float) seekBarView.getMax()) * realSeekBarWidth);
            // The percent formatter follows the default locale, so 0.5 may be shown as 50% or in a
            // local form.
            String percent = NumberFormat.getPercentInstance().format(progress / (float) seekBarView.getMax());
            setText(percent);
        }

        /*
         * 设置当前进度所占用的像素点+进度条左侧的缩进+textview居中时的缩进
         */

        int left = (int) (length + (seekBarView.getPaddingStart() - textView.getWidth() / VIEW_HALF_WIDTH_RATIO
                + textViewPaddingLeft));

        layoutParams.setMarginStart(left);
        textView.setLayoutParams(layoutParams);
    }

    private void setText(String text) {
        textView.setText(text);
    }

    /**
     * 获取进度条长度值
     *
     * @return int
     */
    public int getMax() {
        return seekBarView.getMax();
    }

    /**
     * 设置控件是否可用
     *
     * @param enable 是否可用
     */
    @Override
    public void setEnabled(boolean enable) {
        if (seekBarView != null) {
            seekBarView.setEnabled(enable);
        }
    }

    /**
     * 设置进度条长度
     *
     * @param progress 参数
     */
    public void setMax(int progress) {
        seekBarView.setMax(progress);
    }

    /**
     * 设置最大值文字信息
     *
     * @param string 信息
     */
    public void setMaxString(String string) {
        maxView.setText(string);
    }

    /**
     * 设置滑动数字监听
     *
     * @param listener 监听
     */
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        onSeekBarChangeListener = listener;
    }

    /**
     * 设置进度
     *
     * @param process 数字
     */
    public void setProgress(final int process) {
        if (seekBarView != null) {
            seekBarView.setProgress(process);
            // The margin update is posted to run later on the UI thread, so it reads widths from
            // the laid-out views; before layout, getWidth returns 0.
            this.post(new Runnable() {
                @Override
                public void run() {
                    setMarginLeftForTextView(process);
                }
            });
        }
    }
}
