/*
 * Checks how the family care alarm history adapter binds two rows, one with the message code
 * "doorIn" and one with "sleepApnea". Each row gets its own view holder from onCreateViewHolder.
 * The test expects the first row to show its title, and the second to keep its time visible while
 * its title text stays empty.
 */
package com.huawei.smarthome.laboratory.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.smarthome.laboratory.entity.HomeAlertHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The family care alarm history list: each alarm row shows its time, and a title and description when the
 * alarm's message code is one the list knows.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyCareHistoryAlarmAdapterTest {
    /**
     * Builds an alarm whose start and alert times are the same fixed millisecond string, so only
     * the message code differs between rows.
     */
    private static HomeAlertHistoryEntity alarm(String messageCode) {
        HomeAlertHistoryEntity alarm = new HomeAlertHistoryEntity();
        alarm.setMessageCode(messageCode);
        alarm.setStartTime("1700000000000");
        alarm.setAlertTime("1700000000000");
        return alarm;
    }

    @Test
    public void anAlarmOfAnotherKindShowsItsTimeOnly() {
        // A built and set-up activity is the context handed to the adapter.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FamilyCareHistoryAlarmAdapter adapter = new FamilyCareHistoryAlarmAdapter(activity,
            new ArrayList<>(Arrays.asList(alarm("doorIn"), alarm("sleepApnea"))));
        FamilyCareHistoryAlarmAdapter.HistoryAlarmViewHolder known =
            (FamilyCareHistoryAlarmAdapter.HistoryAlarmViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        FamilyCareHistoryAlarmAdapter.HistoryAlarmViewHolder other =
            (FamilyCareHistoryAlarmAdapter.HistoryAlarmViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        // Separate holders keep one row's bound text from leaking into the other.
        adapter.onBindViewHolder(known, 0);
        adapter.onBindViewHolder(other, 1);

        assertEquals(View.VISIBLE, known.titleText.getVisibility());
        assertEquals(View.VISIBLE, other.timeText.getVisibility());
        // The other kind's title is expected to hold empty text.
        assertEquals("", other.titleText.getText().toString());
    }
}
