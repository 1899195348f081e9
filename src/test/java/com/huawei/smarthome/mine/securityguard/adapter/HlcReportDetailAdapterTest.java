/*
 * Each check builds a one-report HlcReportDetailAdapter on a fresh activity and binds it into a
 * holder. The holder is either newly created or handed in from an earlier bind, which mimics a row
 * recycled from another report. The default time zone is switched for the time check and restored
 * by restoreZone after every test, because TimeZone.setDefault is JVM-wide and would otherwise
 * leak into later tests.
 */
package com.huawei.smarthome.mine.securityguard.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.homeservice.model.HlcReportInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * Rows of the gateway's report list show each report's own time, title and description.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class HlcReportDetailAdapterTest {
    /**
     * JUnit builds a new instance for each test method, so this field holds the zone from before
     * that test changed anything.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void reportTimeIsShownInTheLocalZone() {
        // Asia/Shanghai is UTC+8 with no daylight saving, so 08:00 UTC (the trailing Z) on
        // 2020-01-01 prints as 16:00 on the same day.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        HlcReportDetailAdapter.HlcReportDetailViewHolder row = bind(null, report("SEF", "20200101T080000000Z"));

        assertEquals("2020-01-01 16:00", row.timeText.getText().toString());
    }

    @Test
    public void reusedRowOfAnUnknownReportShowsNoTitleOfTheReportBefore() {
        HlcReportDetailAdapter.HlcReportDetailViewHolder row = bind(null, report("SEF", "20200101T080000000Z"));
        // The holder still carries whatever the SEF report set. After rebinding with event type
        // NEW, the title view must be GONE and must not keep the earlier title visible.
        bind(row, report("NEW", "20200102T080000000Z"));

        assertEquals(View.GONE, row.titleText.getVisibility());
    }

    private static HlcReportInfoBean report(String eventType, String date) {
        HlcReportInfoBean report = new HlcReportInfoBean();
        report.setEventType(eventType);
        report.setDate(date);
        // The params list is empty but not null, so the row is bound without parameter values.
        report.setParams(new ArrayList<>());
        return report;
    }

    private static HlcReportDetailAdapter.HlcReportDetailViewHolder bind(
            HlcReportDetailAdapter.HlcReportDetailViewHolder row, HlcReportInfoBean report) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<HlcReportInfoBean> reports = Arrays.asList(report);
        HlcReportDetailAdapter adapter = new HlcReportDetailAdapter(activity, reports);
        // Only a null row gets a new holder; a holder that is passed in is rebound as it is, just
        // like a recycled view.
        if (row == null) {
            FrameLayout parent = new FrameLayout(activity);
            // View type 0 is passed, and the cast expects the adapter to return its detail holder
            // for that type.
            row = (HlcReportDetailAdapter.HlcReportDetailViewHolder) adapter.onCreateViewHolder(parent, 0);
        }
        adapter.onBindViewHolder(row, 0);
        return row;
    }
}
