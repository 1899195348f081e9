package com.huawei.app.devicecontrol.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/**
 * Two guests with the same nickname, expiry and share id are one guest in a set.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestInfoTest {
    @Test
    public void equalGuestsAreOneEntryInASet() {
        Set<GuestInfo> guests = new HashSet<>();
        guests.add(guest());
        guests.add(guest());
        assertEquals(1, guests.size());
    }

    private static GuestInfo guest() {
        GuestInfo info = new GuestInfo();
        info.setGuestNickName("Anna");
        info.setExpiredTime(3600000L);
        info.setShareId("share-1");
        return info;
    }
}
