/*
 * Seek bar item for a volume, shown as a percentage of the maximum. After the base setup, it
 * rewrites the scale labels and configures the HwSeekBar inside the view. On every change it keeps
 * mProgress, the SeekBarView and the bar in step.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.NumberStringUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.seekbarview.ScaleTextView;
import com.huawei.hiscenario.create.view.seekbarview.SeekBarView;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;

import java.util.ArrayList;

class UIVolume extends UISeekBar {
    public UIVolume(UIDlg uiDlg) {
        super(uiDlg);
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        super.onUpdateUI(baseViewHolder);
        overWriteIndexList();
        // Configures the bar only if the found view is an HwSeekBar; otherwise nothing below runs.
        OptionalX.of(mSeekBarView.findViewById(R.id.hwseekbar))
                .map(it -> it instanceof HwSeekBar ? ((HwSeekBar) it) : null)
                .ifPresent(seekBar -> {
                    seekBar.setShowTipText(false);
                    seekBar.setMax(mMaxVal);
                    seekBar.setOnSeekBarChangeListener(new HwSeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(HwSeekBar hwSeekBar, int progress, boolean fromUser) {
                            // A zero position is lifted to a non-zero minimum, so with min 1 a 0
                            // becomes 1; other positions pass through unchanged.
                            if (progress == 0 && mMinVal != 0) {
                                progress = progress + mMinVal;
                            }
                            mProgress = progress;
                            if (mSeekBarView instanceof SeekBarView) {
                                ((SeekBarView) mSeekBarView).setProcess(mProgress);
                            }
                            hwSeekBar.setProgress(mProgress);
                        }

                        @Override
                        public void onStartTrackingTouch(HwSeekBar hwSeekBar) {
                        }

                        @Override
                        @HAInstrumented
                        public void onStopTrackingTouch(HwSeekBar hwSeekBar) {
                            ViewClickInstrumentation.clickOnView(hwSeekBar);
                        }
                    });
                    // Starts the bar at the current progress once the listener is set.
                    seekBar.setProgress(mProgress);
                });
    }

    @Override
    public String getUIResult() {
        // Rounds progress over max to a whole percent: 7 of 15 gives 46.67, shown as 47%.
        return NumberStringUtils.joinIntAndString((int) Math.round(mProgress / (mMaxVal * 1.0) * 100), "%");
    }

    private void overWriteIndexList() {
        View validView = mSeekBarView.findViewById(R.id.tv_scale_text);
        // Labels are written only when max is a non-zero multiple of 3, one label per three steps,
        // truncated. Max 15 gives 0, 20, 40, 60, 80, 100, and max 9 gives 0, 33, 66, 100.
        if (validView instanceof ScaleTextView && mMaxVal != 0 && mMaxVal % 3 == 0) {
            ArrayList<String> potValueList = new ArrayList<>();
            for (int i = 0; i <= mMaxVal / 3; i++) {
                potValueList.add(String.valueOf((int) (i * 3 / (mMaxVal * 1.0) * 100)));
            }
            ((ScaleTextView) validView).setText(potValueList);
        } else {
            // Otherwise the scale text is hidden but keeps its layout space.
            validView.setVisibility(View.INVISIBLE);
        }
    }
}
