/*
 * A seek bar with an input box for humidity whose floating tip text names a comfort band and a
 * percentage. The tip is recomputed on every progress change from the raw progress, optionally
 * scaled by mUiRatio.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.TextConcat;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.seekbarview.InputBoxSeekBarView;

import java.math.BigDecimal;

class UIHumidity extends UISeekBar<InputBoxSeekBarView> {

    public UIHumidity(UIDlg owner) {
        super(owner);
    }

    @Override
    public int getItemType() {
        // Shares this item type with UIInputBoxSeekBar.
        return 37;
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        super.onUpdateUI(holder);
        mSeekBarView.setFragmentManager(getDlgWnd().getFragmentManagerForChildren());
        // The tip is updated on every change, whether or not it comes from the user.
        mSeekBarView.setOnSeekBarValueChangeListener((seekBar, progress, fromUser)
                -> seekBar.setTipText(getHumidityValue(progress, getContext())));
    }

    private String getHumidityValue(int progress, Context context) {
        String space = "";
        // Single-digit values get two leading spaces, so the tip width stays close to that of
        // two-digit values.
        if (0 <= progress && progress < 10) {
            space = "  ";
        }
        String progressValue;
        // An empty or zero ratio shows the raw progress.
        if (mUiRatio.isEmpty() || Double.compare(SafeNumber.parseDouble(mUiRatio), 0) == 0) {
            progressValue = String.valueOf(progress);
        } else {
            double result = SafeNumber.parseDouble(mUiRatio) * progress;
            // The scale equals the digits after the ratio's decimal point and the value is cut,
            // not rounded, so ratio "0.5" with progress 45 gives 22.5.
            progressValue = new BigDecimal(String.valueOf(result))
                    .setScale(mUiRatio.length() - mUiRatio.indexOf(".") - 1, BigDecimal.ROUND_DOWN)
                    .toString();
        }
        // The band is chosen from raw progress, not the scaled value: 0 to 39 is dry, 40 to 69
        // comfortable, and 70 and above sweaty.
        if (0 <= progress && progress <= 39) {
            return context.getString(R.string.hiscenario_level_dry_humidity, TextConcat.concat(space, progressValue, "%"));
        } else if (39 < progress && progress <= 69) {
            return context.getString(R.string.hiscenario_level_comfort_humidity, TextConcat.concat(space, progressValue, "%"));
        } else if (69 < progress) {
            return context.getString(R.string.hiscenario_level_sweat_humidity, TextConcat.concat(space, progressValue, "%"));
        }
        // Reached only for negative progress, with no band and no padding.
        return StringUtils2.concat(progressValue, "%");
    }
}
