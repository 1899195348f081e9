/*
 * A seek-bar item built on an input-box seek bar. On every value change it sets the tip text to a
 * luminance-level label for the current value, padded with spaces so short labels sit centered in
 * the width of the longest one.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.seekbarview.InputBoxSeekBarView;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;

class UILuminance extends UISeekBar<InputBoxSeekBarView> {
    public UILuminance(UIDlg popupItem) {
        super(popupItem);
    }

    @Override
    public int getItemType() {
        return INPUT_BOX_SEEK_BAR_VIEW;
    }

    @Override
    public void onUpdateUI(BaseViewHolder helper) {
        super.onUpdateUI(helper);
        // This runs after super.onUpdateUI, which is expected to have bound mSeekBarView.
        mSeekBarView.setFragmentManager(getDlgWnd().getFragmentManagerForChildren());
        mSeekBarView.setOnSeekBarValueChangeListener(((seekBar, progress, fromUser) -> {
            seekBar.setTipText(getLuminanceValue(progress, seekBar.getMax(), getContext()));
        }));
    }

    /**
     * Picks one of five level strings by value band and formats it with the value. Each label is
     * also formatted with max, and the longest of those sets the target width for padding.
     */
    private String getLuminanceValue(int normalValue, int max, Context context) {
        String normalTitle = context.getString(R.string.scene_light_intensity_level1);
        String weakTitle = context.getString(R.string.scene_light_intensity_level2);
        String lightTitle = context.getString(R.string.scene_light_intensity_level3);
        String brightTitle = context.getString(R.string.scene_light_intensity_level4);
        String minStronglyTitle = context.getString(R.string.scene_light_intensity_level5);
        String normalString = String.format(normalTitle, max);
        String weakString = String.format(weakTitle, max);
        String lightString = String.format(lightTitle, max);
        String brightString = String.format(brightTitle, max);
        String strongString = String.format(minStronglyTitle, max);
        int maxLength = normalString.length();
        // Each label is compared in turn, so maxLength ends as the longest of the five.
        if (maxLength < weakString.length()) {
            maxLength = weakString.length();
        }
        if (maxLength < lightString.length()) {
            maxLength = lightString.length();
        }
        if (maxLength < brightString.length()) {
            maxLength = brightString.length();
        }
        if (maxLength < strongString.length()) {
            maxLength = strongString.length();
        }
        String currentShowString;
        // The bands are: 0 to 50 uses level1, 51 to 150 level2, 151 to 300 level3, and 301 to 500
        // level4. Anything above 500, and any negative value, uses level5. For example, 200
        // formats the level3 string with 200.
        if (normalValue >= 0 && normalValue <= 50) {
            currentShowString = String.format(normalTitle, normalValue);
        } else if (normalValue > 50 && normalValue <= 150) {
            currentShowString = String.format(weakTitle, normalValue);
        } else if (normalValue > 150 && normalValue <= 300) {
            currentShowString = String.format(lightTitle, normalValue);
        } else if (normalValue > 300 && normalValue <= 500) {
            currentShowString = String.format(brightTitle, normalValue);
        } else {
            currentShowString = String.format(minStronglyTitle, normalValue);
        }
        int nowLength = currentShowString.length();
        // Each loop pass adds one space on both sides, so the string grows by two per missing
        // character. For example, a target of 12 and a current length of 10 give 2 passes and a
        // length of 14. A label already at or above the target gets no padding.
        int resultSpaceLength = maxLength - nowLength;
        for (int i = 0; i < resultSpaceLength; i++) {
            currentShowString = " " + currentShowString + " ";
        }
        return currentShowString;
    }
}
