/*
 * Formats a single instant through Android DateUtils and announces text to accessibility services
 * on a view. The static builder and formatter are shared by every formatDateRange call, so each
 * call must clear the builder before formatting into it.
 */
package com.huawei.hiscenario;

import android.text.format.DateUtils;
import android.view.View;

import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatUtils {

    public static final StringBuilder formatBuilder = new StringBuilder(50);

    public static final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

    public static String formatDateRange(long time, int flags) {
        // The formatter appends to this same builder, so without clearing it each result would
        // carry the text of every earlier call.
        formatBuilder.setLength(0);
        // Passing the same value as start and end formats one instant rather than a span.
        return DateUtils.formatDateRange(null, formatter, time, time, flags,
                TimeZone.getDefault().getID()).toString();
    }

    /**
     * Support accessibility.
     *
     * @param view view
     * @param text text
     */
    public static void announceText(View view, String text) {
        if (view == null || text == null) {
            return;
        }
        view.announceForAccessibility(text);
    }

}
