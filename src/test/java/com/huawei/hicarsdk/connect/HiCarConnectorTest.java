/*
 * Installs a package flagged as a system app into the shadow package manager, makes every
 * bindService on the application throw SecurityException, and runs a HiCarTask through
 * HiCarConnector. The task's onFailed must be called before runTask returns, because the flag is
 * read right after.
 */
package com.huawei.hicarsdk.connect;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import cafebabe.HiCarTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A card task waiting for the car service fails when the car app refuses the binding, rather than waiting forever.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HiCarConnectorTest {
    @Test
    public void refusedBindFailsQueuedTask() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo car = new PackageInfo();
        car.packageName = "com.huawei.hicar";
        car.applicationInfo = new ApplicationInfo();
        // The package name is set on both PackageInfo and its ApplicationInfo, so lookups through
        // either one see the same package.
        car.applicationInfo.packageName = "com.huawei.hicar";
        car.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(car);
        // setThrowInBindService makes bindService throw this exception instead of returning a
        // result, so the connector must catch it for the task to fail.
        shadowOf(app).setThrowInBindService(new SecurityException("refused"));
        boolean[] failed = {false};
        new HiCarConnector(app).runTask(new HiCarTask() {
            @Override
            public void execute() {
            }

            @Override
            public void onFailed() {
                failed[0] = true;
            }
        });
        // Read right after runTask, so the failure must be reported on this thread during the
        // call.
        assertTrue(failed[0]);
    }
}
