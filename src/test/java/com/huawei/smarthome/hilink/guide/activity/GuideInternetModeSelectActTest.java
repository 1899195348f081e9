/*
 * Builds the mode-select activity with only create() run, then blanks its WAN detect result. It
 * then drives both next-flow methods in turn, reading from Robolectric's shadow which activity
 * each one started. Both checks share one activity and its params, so the second detectResultType
 * replaces the first.
 */
package com.huawei.smarthome.hilink.guide.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The internet mode page: with a detect type but no detect result in its params, next opens the PPPoE
 * page and the MAC/VLAN page instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideInternetModeSelectActTest {
    @Test
    public void nextWithoutDetectResultOpensTheSetupPages() {
        GuideInternetModeSelectAct activity = Robolectric.buildActivity(GuideInternetModeSelectAct.class).create().get();
        activity.internetSelectParams.bizSourceType = BizSourceType.NEW_SETUP;
        // A null result is the case under test, so each flow has only detectResultType to choose
        // its page from.
        activity.internetSelectParams.wanDetectResult = null;

        activity.internetSelectParams.detectResultType = DetectResultType.PPPOE_NO_HTTP_SUCCESS;
        activity.startPppoeNextFlow();
        // getNextStartedActivity removes the intent it returns, so the later assertion sees only
        // what startDhcpNextFlow started.
        assertEquals(GuidePppoeAct.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.internetSelectParams.detectResultType = DetectResultType.DHCP_HTTP_SUCCESS;
        activity.startDhcpNextFlow();
        assertEquals(GuideMacVlanModeAct.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
