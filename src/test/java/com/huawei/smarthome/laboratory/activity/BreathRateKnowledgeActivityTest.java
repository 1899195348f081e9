package com.huawei.smarthome.laboratory.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.laboratory.utils.ReportStatusType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The breath rate knowledge page needs the average breath rate; opened without it, the page closes instead of
 * showing "-1 times per minute".
 */
@RunWith(RobolectricTestRunner.class)
public class BreathRateKnowledgeActivityTest {
    @Test
    public void closesWithoutBreathRate() {
        // the laboratory serves China only
        String region = CustCommUtil.getRegion();
        CustCommUtil.setRegion("ZH");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BreathRateKnowledgeActivity.class);
            intent.putExtra("STATUS_TYPE", ReportStatusType.NORMAL);

            BreathRateKnowledgeActivity page = Robolectric.buildActivity(BreathRateKnowledgeActivity.class, intent)
                .setup().get();

            assertTrue(page.isFinishing());
        } finally {
            CustCommUtil.setRegion(region);
        }
    }
}
