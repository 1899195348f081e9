/*
 * Sets the JVM system property ro.product.name to UNKNOWN and requires parseProductName to return
 * true when given two empty builders.
 */
package com.huawei.diagnosis.oal.android;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A device whose product name is unknown is matched by its system version instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlatformDetectorTest {
    @Test
    public void unknownProductNameFallsBackToSystemVersion() {
        System.setProperty("ro.product.name", "UNKNOWN");
        try {
            assertTrue(PlatformDetector.parseProductName(new StringBuilder(), new StringBuilder()));
        } finally {
            // Cleared in finally so the property does not leak into other tests running in the
            // same JVM.
            System.clearProperty("ro.product.name");
        }
    }
}
