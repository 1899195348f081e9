/*
 * Puts a plan into the model cache under the key the page reads, then sets up the activity. Its
 * day text is compared with a string the test builds itself from the same limit and day
 * percentage. tearDown clears that key so later tests don't find the plan.
 */
package com.huawei.smarthome.hilink.mbbguide.flow.mbbguide;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.smarthome.hilink.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.NumberFormat;

/**
 * The traffic threshold page: with a plan whose month bar runs in tens, the day reminder's amount is still the
 * shown percentage of the monthly limit.
 */
@RunWith(RobolectricTestRunner.class)
public class DayThresholdActivityTest {
    @After
    public void tearDown() {
        MCCache.setModelData("monitoring-start-date", null);
    }

    @Test
    public void dayAmountIsThePercentageOfTheLimitWhenMonthBarRunsInTens() {
        MonitoringStartDateResponseEntityModel plan = new MonitoringStartDateResponseEntityModel();
        plan.setDataLimit("1000MB");
        // A unit of 1 gives the tens case the test is named for; the month threshold of 80 is set
        // but not asserted.
        plan.setTenPercentUnit(1);
        plan.setMonthThreshold(80);
        plan.setDayThreshold(10);
        MCCache.setModelData("monitoring-start-date", plan);

        DayThresholdActivity activity = Robolectric.buildActivity(DayThresholdActivity.class).setup().get();

        // The day threshold 10 times the limit's byteFormat value, over 100: a tenth of 1000MB,
        // truncated to a long.
        long tenPercent = (long) (ByteFormatUtil.byteFormat("1000MB") * 10 / 100);
        // 0.1F is the day threshold 10 as a fraction; the percent format renders it in the default
        // locale, for example as 10%.
        String expected = activity.getString(R.string.IDS_plugin_statistics_traffic_day_threshold_message,
            NumberFormat.getPercentInstance().format(0.1F), ByteFormatUtil.formatBitToInternational(tenPercent));
        TextView dayText = activity.findViewById(R.id.day_threshold_tv);
        assertEquals(expected, dayText.getText().toString());
    }
}
