/*
 * Installs a wallet package, makes its service action unbindable, and calls queryPass on another
 * thread, expecting the call to return within five seconds with an error response.
 */
package com.hw.passsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A call made while the wallet service cannot be bound ends with an error response.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WalletPassApiTest {
    @Test
    public void failedBindGivesErrorResponse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.huawei.wallet";
        wallet.applicationInfo = new ApplicationInfo();
        wallet.applicationInfo.packageName = "com.huawei.wallet";
        // With the package installed, the failure under test comes from binding, not from a
        // missing app.
        shadowOf(app.getPackageManager()).installPackage(wallet);
        // Robolectric makes bindService return false for an intent with this action.
        shadowOf(app).declareActionUnbindable("com.huawei.wallet.hmspass.action.CALL_AIDL_SERVICE");
        WalletPassApi api = new WalletPassApi(app);
        AtomicReference<WalletPassApiResponse> result = new AtomicReference<>();

        // The API blocks its caller, so it runs off the test thread.
        Thread caller = new Thread(() -> result.set(api.queryPass("{}")));
        // A daemon thread cannot keep the test JVM alive if queryPass never returns.
        caller.setDaemon(true);
        caller.start();
        // join waits at most 5000 ms; a live thread afterwards means the call is still blocked.
        caller.join(5000);

        assertFalse("queryPass still waits for the service", caller.isAlive());
        assertEquals("90099", result.get().getReturnCode());
    }
}
