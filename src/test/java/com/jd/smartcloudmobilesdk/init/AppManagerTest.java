/*
 * Replaces the test app's package info with one whose label is literal text and no label resource,
 * then checks that AppManager returns that text as the app name.
 */
package com.jd.smartcloudmobilesdk.init;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import app.sdk.internal.common.AppInfoCache;
import cafebabe.AppGlobals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app name of a host app that declares its label as literal text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppManagerTest {
    /**
     * Clears the three statics this test sets, so its name and context don't leak into other
     * tests.
     */
    @After
    public void tearDown() {
        AppInfoCache.appName = null;
        AppGlobals.sBaseContext = null;
        JDSmartSDK.getInstance().context = null;
    }

    @Test
    public void literalLabelIsReturnedAsAppName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // labelRes 0 is no resource, leaving nonLocalizedLabel as the only label.
        info.applicationInfo.labelRes = 0;
        info.applicationInfo.nonLocalizedLabel = "Smart Home";
        shadowOf(app.getPackageManager()).installPackage(info);
        AppGlobals.sBaseContext = app;
        JDSmartSDK.getInstance().context = app;
        // Cleared so getAppName cannot answer from a cached name.
        AppInfoCache.appName = null;

        assertEquals("Smart Home", AppManager.getInstance().getAppName());
    }
}
