package com.huawei.hms.iap.util;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Purchases stay unpaid: a store answer without a result, or without its return code, reads as a failed order (-1).
 */
@RunWith(RobolectricTestRunner.class)
public class IapClientHelperTest {
    @Test
    public void missingAnswerIsAFailedOrder() {
        assertEquals(-1, IapClientHelper.parseRespCodeFromIntent(null));
        assertEquals(-1, IapClientHelper.parseRespCodeFromIntent(new Intent()));
        assertEquals(60000, IapClientHelper.parseRespCodeFromIntent(new Intent().putExtra("returnCode", 60000)));
    }
}
