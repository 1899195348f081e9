/*
 * Seek bar item for PM2.5 that shows the value, optionally scaled, followed by a pollution-level
 * label as its tip. It uses item type 37, the same type as the percentage bar, and hands the
 * window's child fragment manager to the seek bar on each update.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.seekbarview.InputBoxSeekBarView;
import com.huawei.hiscenario.StringResourceUtils2;

import java.math.BigDecimal;

class UIPm25 extends UISeekBar<InputBoxSeekBarView> {
    public UIPm25(UIDlg parentItem) {
        super(parentItem);
    }

    @Override
    public int getItemType() {
        return 37;
    }

    @Override
    public void onUpdateUI(BaseViewHolder viewHolder) {
        super.onUpdateUI(viewHolder);

        mSeekBarView.setFragmentManager(getDlgWnd().getFragmentManagerForChildren());

        mSeekBarView.setOnSeekBarValueChangeListener((view, value, result) -> {
            // 显示数值与污染等级
            view.setTipText(getPM25Value(value, getContext()));
        });
    }
    /**
     * Builds the tip in this order: padding, the number (scaled or raw), a space, then the level
     * string appended to the builder.
     */
    private String getPM25Value(int value, Context context) {
        double ratio;
        String minusText = "";
        String newValue = String.valueOf(value);
        // 按位数补齐空格
        if (value >= 0 && value < 10) {
            minusText = "    ";
        } else if (value >= 10 && value < 100) {
            minusText = "  ";
        }
        // A non-empty ratio that parses to a non-zero number scales the shown number; the level
        // bands below still use the raw value.
        if (!mUiRatio.isEmpty() && Double.compare(ratio = SafeNumber.parseDouble(mUiRatio), 0) != 0) {
            double newVal = value * ratio;
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(newVal));
            // The scale is the number of characters after the dot in mUiRatio, and extra digits
            // are cut off rather than rounded. For example, ratio "0.5" and value 25 give 12.5 at
            // one place, shown as "12.5". Without a dot, indexOf returns -1, so the scale equals
            // the ratio's full length.
            int decimal = mUiRatio.length() - mUiRatio.indexOf(".") - 1;
            newValue = bigDecimal.setScale(decimal, BigDecimal.ROUND_DOWN).toString();
        }

        // The bands apply to the raw integer value: 0–50, 51–100, 101–150, 151–200 and 201–300;
        // anything else, including negatives and values above 300, gets the last label. For
        // example, 25 with ratio "0.5" gives two spaces, "12.5", a space and the excellent label.
        if (value >= 0 && value <= 50) {
            newValue = StringResourceUtils2.appendResourceString(
                context,
                R.string.hiscenario_level_excellent_pollution,
                new StringBuilder().append(minusText).append(newValue).append(" "));
        } else if (value > 50 && value <= 100) {
            newValue = StringResourceUtils2.appendResourceString(
                context,
                R.string.hiscenario_level_good_pollution,
                new StringBuilder().append(minusText).append(newValue).append(" "));
        } else if (value > 100 && value <= 150) {
            newValue = StringResourceUtils2.appendResourceString(
                context,
                R.string.hiscenario_level_light_pollution,
                new StringBuilder().append(minusText).append(newValue).append(" "));
        } else if (value > 150 && value <= 200) {
            newValue = StringResourceUtils2.appendResourceString(
                context,
                R.string.hiscenario_level_moderately_pollution,
                new StringBuilder().append(minusText).append(newValue).append(" "));
        } else if (value > 200 && value <= 300) {
            newValue = StringResourceUtils2.appendResourceString(
                context,
                R.string.hiscenario_level_heavy_pollution,
                new StringBuilder().append(minusText).append(newValue).append(" "));
        } else {
            newValue = StringResourceUtils2.appendResourceString(
                context,
                R.string.hiscenario_level_serious_pollution,
                new StringBuilder().append(minusText).append(newValue).append(" "));
        }

        return newValue;
    }
}
