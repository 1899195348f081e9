/*
 * Builds the report activity, parses report pages from JSON with JsonUtils3 into
 * HlcReportInfoListBean, and feeds them to refreshReportList along with the current time. Each
 * check reads the item count of the adapter on the activity's recyclerView. The first test checks
 * that a report with no date field is still counted. The second checks that a second page is
 * appended, going from 1 item to 2, but only after the main looper runs, so the adapter's data and
 * its notification stay in step.
 */
package com.huawei.smarthome.mine.securityguard;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.homeservice.model.HlcReportInfoListBean;

import cafebabe.JsonUtils3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The gateway's report page lists the reports of a page, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@LooperMode(LooperMode.Mode.PAUSED)
public class SecurityHomeGatewayHlcReportActivityTest {
    @Test
    public void pageWithAReportWithoutDateIsListed() {
        SecurityHomeGatewayHlcReportActivity reports =
            Robolectric.buildActivity(SecurityHomeGatewayHlcReportActivity.class).setup().get();
        StartProgram.idle();
        // The first report has no date key and the second has one; both share the event type and
        // params, so the only difference is the missing date.
        HlcReportInfoListBean page = JsonUtils3.parseObject("{\"reports\":["
            + "{\"eventType\":\"SEF\",\"params\":[\"dev1\",\"Door\"]},"
            + "{\"eventType\":\"SEF\",\"date\":\"20240101T080000000Z\",\"params\":[\"dev1\",\"Door\"]}]}",
            HlcReportInfoListBean.class);

        reports.refreshReportList(page, System.currentTimeMillis());
        StartProgram.idle();

        assertEquals(2, reports.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void nextPageLeavesTheShownListAsItIsUntilItIsShown() {
        SecurityHomeGatewayHlcReportActivity reports =
            Robolectric.buildActivity(SecurityHomeGatewayHlcReportActivity.class).setup().get();
        StartProgram.idle();
        reports.refreshReportList(JsonUtils3.parseObject("{\"reports\":[{\"eventType\":\"SEF\","
            + "\"date\":\"20240102T080000000Z\",\"params\":[\"dev1\",\"Door\"]}]}",
            HlcReportInfoListBean.class), System.currentTimeMillis());
        // Idling here shows the first page before the second arrives; otherwise both pages would
        // land in the same drain and the intermediate count could not be checked.
        StartProgram.idle();

        // This report's date is one day older than the first page's, so in newest-first order it
        // goes after it.
        reports.refreshReportList(JsonUtils3.parseObject("{\"reports\":[{\"eventType\":\"SEF\","
            + "\"date\":\"20240101T080000000Z\",\"params\":[\"dev1\",\"Door\"]}]}",
            HlcReportInfoListBean.class), System.currentTimeMillis());

        // The new page reaches the adapter only with the refresh message that notifies it.
        assertEquals(1, reports.recyclerView.getAdapter().getItemCount());
        // After the drain both pages are counted: 1 + 1 = 2.
        StartProgram.idle();
        assertEquals(2, reports.recyclerView.getAdapter().getItemCount());
    }
}
