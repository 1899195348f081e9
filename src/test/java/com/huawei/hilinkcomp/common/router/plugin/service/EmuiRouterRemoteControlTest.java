/*
 * Calls EmuiRouterRemoteControl.call with JSON that names only the function sendMessageToPlugin. A
 * PluginCallback records the code given to onFailure, and the test expects -1004.
 */
package com.huawei.hilinkcomp.common.router.plugin.service;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import cafebabe.PluginCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Calls a router plug-in makes into the app.
 */
@RunWith(RobolectricTestRunner.class)
public class EmuiRouterRemoteControlTest {
    @Test
    public void messageWithoutTypeIsReportedAsArgsError() throws Exception {
        // Stays 0 if onFailure is never called, which fails the assertion because -1004 is
        // expected.
        final int[] failure = new int[1];
        // The JSON has only functionName and no type field.
        EmuiRouterRemoteControl.call("{\"functionName\":\"sendMessageToPlugin\"}", new PluginCallback() {
            @Override
            public void onSuccess(int code, String msg, String object) {
            }

            @Override
            public void onFailure(int code, String msg, String object) {
                failure[0] = code;
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
        // The failure must arrive before call returns, because the array is read right after.
        assertEquals(-1004, failure[0]);
    }
}
