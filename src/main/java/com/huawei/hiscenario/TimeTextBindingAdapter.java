/*
 * Data-binding adapter for the updateTime attribute that shows a millisecond count as
 * minutes:seconds:hundredths, with each field zero-padded to at least two digits.
 */
package com.huawei.hiscenario;

import androidx.databinding.BindingAdapter;

import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.math.BigDecimal;

public final class TimeTextBindingAdapter {

    @BindingAdapter(value = {"updateTime"})
    public static void bindUpdateTime(HwTextView textView, long recordTime) {
        BigDecimal bigDecimal = FormatUtils.THOUSAND;
        // Example: 125340 ms gives minute 2, second 5 and (125340 - 120000 - 5000) / 10 = 34,
        // shown as 02:05:34. The last field is hundredths, from 0 to 99, and minutes above 99 show
        // more than two digits.
        long minute = recordTime / 60000L;
        long second = recordTime % 60000L / 1000L;
        long millisecond = (recordTime - minute * 60000L
            - second * 1000L) / 10L;
        String recordTimeText = "";
        if (minute < 10L) {
            recordTimeText = StringUtils2.concat(recordTimeText, "0");
        }
        recordTimeText = StringUtils2.concat(recordTimeText, String.valueOf(minute));
        recordTimeText = StringUtils2.concat(recordTimeText, ":");
        if (second < 10L) {
            recordTimeText = StringUtils2.concat(recordTimeText, "0");
        }
        recordTimeText = StringUtils2.concat(recordTimeText, String.valueOf(second));
        recordTimeText = StringUtils2.concat(recordTimeText, ":");
        if (millisecond < 10L) {
            recordTimeText = StringUtils2.concat(recordTimeText, "0");
        }
        recordTimeText = StringUtils2.concat(recordTimeText, String.valueOf(millisecond));
        textView.setText(recordTimeText);
    }
}
