package com.huawei.hilink.framework.aidl;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A characteristic write whose hex data has an odd length does not fail the binder call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiLifeCoreServiceBinderTest {
    @Test
    public void oddLengthHexDoesNotFailTheCall() {
        new AiLifeCoreServiceBinder().writeCharacteristic("", "lamp", "service", "characteristic", "0a1", null);
    }
}
