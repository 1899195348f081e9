package com.huawei.smarthome.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The region the user picks in settings: it is kept, "ZH" makes the China edition, any other code the overseas
 * one, served from the cloud site of its area (EU for Germany, RU for Russia).
 */
@RunWith(RobolectricTestRunner.class)
public class CustCommUtilTest {
    @Test
    public void savedCountryDecidesTheEdition() {
        Context context = RuntimeEnvironment.getApplication();
        CustCommUtil.saveCountryCode(context, "ZH");
        assertTrue(CustCommUtil.isChinaRegion());
        assertFalse(CustCommUtil.isOversea());
        assertEquals("ZH", CustCommUtil.getCountryCode(context));
        CustCommUtil.saveCountryCode(context, "DE");
        assertFalse(CustCommUtil.isChinaRegion());
        assertTrue(CustCommUtil.isOversea());
        assertEquals("DE", CustCommUtil.getCountryCode(context));
        assertTrue(CustCommUtil.isEurope());
        CustCommUtil.saveCountryCode(context, "RU");
        assertFalse(CustCommUtil.isEurope());
        assertTrue(CustCommUtil.isRussiaSite());
    }
}
