/*
 * Turns raw values into display strings: counts abbreviated with k and w, a player's duration as
 * hours:minutes:seconds, and a file's last-modified date as year/month/day.
 */
package com.huawei.hiscenario;

import android.media.MediaPlayer;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class FormatUtils {
    public static final BigDecimal THOUSAND = new BigDecimal(Double.toString(1E3));

    public static final BigDecimal TEN_THOUSAND = new BigDecimal(Double.toString(1E4));

    public static String formatCount(long count) {
        BigDecimal readTimes = new BigDecimal(Long.toString(count));
        // Cut-offs: 999 gives 999, 1234 gives 1.2k, 9949 gives 9.9k; 9950 is not below 9.95E3, so
        // 9950/10000 = 0.995 rounds half up to 1.0w instead of printing 10.0k.
        if (count < 1E3) {
            return count + "";
        }

        if (count < 9.95E3) {
            return readTimes.divide(THOUSAND, 1, RoundingMode.HALF_UP) + "k";
        }

        return readTimes.divide(TEN_THOUSAND, 1, RoundingMode.HALF_UP) + "w";

    }

    public static String formatDuration(MediaPlayer player) {
        // Milliseconds are truncated: 3725000 ms is 3725 s, printed 01:02:05; hours are not capped
        // at two digits.
        int timeSecond = player.getDuration() / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", timeSecond / 3600, (timeSecond % 3600) / 60, timeSecond % 60);
    }

    public static String formatDate(File file) {
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        calendar.setTimeInMillis(file.lastModified());
        return dateFormatter.format(calendar.getTime());
    }
}
