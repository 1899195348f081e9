package com.huawei.hwidauth.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Huawei ID sign-in page hands back its answer as the JSON in HUAWEIID_SIGNIN_RESULT: a "result" flag and a
 * "signInHuaweiId" object. A success yields the authorization code, state and risk key (a ticket marks a sign-in
 * that is not a Huawei ID one, and absent keys stay null); a failure yields the kit's stateCode and stateMessage;
 * an empty answer is no success and reports 404.
 */
@RunWith(RobolectricTestRunner.class)
public class HuaweiIdAuthResultTest {
    @Test
    public void successfulSignInGivesTheAuthorizationCode() throws Exception {
        HuaweiIdAuthResult result = new HuaweiIdAuthResult().fromJson(
            "{\"result\":true,\"signInHuaweiId\":{\"code\":\"AUTH-42\",\"state\":\"s1\",\"risks\":\"r9\"}}");
        assertTrue(result.isSuccess());
        AuthHuaweiId id = result.getHuaweiId();
        assertEquals("AUTH-42", id.getCode());
        assertEquals("s1", id.getState());
        assertEquals("r9", id.getRisks());
        assertNull(id.getTicket());
        assertFalse(id.getIsNotHuaweiId());

        AuthHuaweiId ticketed = new HuaweiIdAuthResult().fromJson(
            "{\"result\":true,\"signInHuaweiId\":{\"ticket\":\"T-7\"}}").getHuaweiId();
        assertEquals("T-7", ticketed.getTicket());
        assertTrue(ticketed.getIsNotHuaweiId());
        assertNull(ticketed.getCode());
    }

    @Test
    public void failedOrEmptyAnswerCarriesAStatus() throws Exception {
        HuaweiIdAuthResult failed = new HuaweiIdAuthResult().fromJson(
            "{\"result\":false,\"signInHuaweiId\":{\"stateCode\":2001,\"stateMessage\":\"user canceled\"}}");
        assertFalse(failed.isSuccess());
        assertNull(failed.getHuaweiId());
        assertEquals(2001, failed.getException().getStatusCode());
        assertEquals("user canceled", failed.getException().getStatusMessage());

        HuaweiIdAuthResult empty = new HuaweiIdAuthResult().fromJson("");
        assertFalse(empty.isSuccess());
        assertEquals(404, empty.getException().getStatusCode());
    }

    @Test
    public void failureWithoutSignInObjectReports404() throws Exception {
        HuaweiIdAuthResult failed = new HuaweiIdAuthResult().fromJson("{\"result\":false}");
        assertFalse(failed.isSuccess());
        assertEquals(404, failed.getException().getStatusCode());
    }
}
