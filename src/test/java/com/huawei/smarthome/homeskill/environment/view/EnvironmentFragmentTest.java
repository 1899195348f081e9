/*
 * Calls two helpers on a fragment created with new and never attached. buildLineDataSet reduces an
 * hourly source into a target entity and returns the line it built. isTimeLabelsOutdated judges a
 * list of axis labels against the current hour.
 */
package com.huawei.smarthome.homeskill.environment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.huawei.smarthome.homeskill.environment.entity.LineDataArrayEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Weekly series that end exactly on a day boundary add no point at the reset value, and time labels whose last entry
 * is not the next full hour are rebuilt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvironmentFragmentTest {
    private static LineDataArrayEntity threeDaysOfHours() {
        List<Entry> hourly = new ArrayList<>();
        // Hours 0 to 72 inclusive give 73 points, so the last one falls exactly on the end of the
        // third day. The values cycle from 20 to 24 by hour % 5.
        for (int hour = 0; hour <= 72; hour++) {
            hourly.add(new Entry(hour, 20f + hour % 5));
        }
        LineDataArrayEntity source = new LineDataArrayEntity();
        source.setLineDataSet(new LineDataSet[] {new LineDataSet(hourly, "min"), new LineDataSet(hourly, "max")});
        return source;
    }

    @Test
    public void seriesEndingOnDayBoundaryAddsNoResetPoint() {
        EnvironmentFragment fragment = new EnvironmentFragment();

        LineDataArrayEntity minTarget = new LineDataArrayEntity();
        // Index 0 selects the first data set in the source, the one labelled min.
        LineDataSet minLine = fragment.buildLineDataSet(minTarget, threeDaysOfHours(), 0);
        // Every 24-hour day holds all the values 20 to 24, so each daily minimum is 20 and each
        // daily maximum is 24. Any extra point with another value would move the target's min or
        // max.
        assertEquals(3, minLine.getEntryCount());
        assertEquals(20f, minTarget.getMax(), 0f);
        assertEquals(20f, minTarget.getMin(), 0f);

        LineDataArrayEntity maxTarget = new LineDataArrayEntity();
        LineDataSet maxLine = fragment.buildLineDataSet(maxTarget, threeDaysOfHours(), 1);
        assertEquals(3, maxLine.getEntryCount());
        assertEquals(24f, maxTarget.getMax(), 0f);
        assertEquals(24f, maxTarget.getMin(), 0f);
    }

    @Test
    public void lastLabelOtherThanNextHourIsOutdated() {
        EnvironmentFragment fragment = new EnvironmentFragment();
        // At 23 o'clock this gives 24, and the label below then reads 00:24.
        int nextHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1;
        ArrayList<String> labels = new ArrayList<>();
        // A minute label that contains the next hour's digits but is not that hour.
        labels.add(String.format(Locale.ROOT, "00:%02d", nextHour));

        // Whatever the hour, the only label is a minute label, so it never equals the next full
        // hour.
        assertTrue(fragment.isTimeLabelsOutdated(labels));
    }
}
