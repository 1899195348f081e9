/*
 * Checks that PrivacyConfirmUtil.isQueryVersionTimeValid reads the stored query time as UTC. The
 * test swaps the global database for a proxy holding a timestamp from two hours earlier, moves the
 * default zone west of UTC, and expects false.
 */
package com.huawei.smarthome.common.db.utils;

import static org.junit.Assert.assertFalse;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * The stored version query time is a UTC time, whatever the device's time zone.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConfirmUtilTest {
    private final AppDatabase previous = AppGlobals.getDatabase();

    private final TimeZone previousZone = TimeZone.getDefault();

    @After
    public void restore() {
        AppGlobals.setDatabase(previous);
        TimeZone.setDefault(previousZone);
    }

    @Test
    public void versionQueryTimeTwoHoursAgoIsNotValidWestOfUtc() {
        SimpleDateFormat utc = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        // Without this the text would be written in the JVM default zone rather than in UTC.
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> row = new HashMap<>();
        row.put("key", "query_version_time");
        row.put("value", utc.format(new Date(System.currentTimeMillis() - 2 * 3600 * 1000L)));
        // Every method called on the proxy answers the same one-row list, whatever the method and
        // its arguments.
        AppGlobals.setDatabase((AppDatabase) Proxy.newProxyInstance(AppDatabase.class.getClassLoader(),
            new Class<?>[] {AppDatabase.class}, (proxy, method, args) -> Collections.singletonList(row)));
        // This is set after the row is formatted, so only the code under test sees the New York
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));

        assertFalse(PrivacyConfirmUtil.isQueryVersionTimeValid());
    }
}
