package com.huawei.app.devicecontrol.utils;

import static org.junit.Assert.assertEquals;

import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice recorder's call watcher passes on every call state change.
 */
@RunWith(RobolectricTestRunner.class)
public class CallingStateListenerTest {
    @Test
    public void stateWithHiddenNumberIsForwarded() {
        CallingStateListener listener = new CallingStateListener(RuntimeEnvironment.getApplication());
        List<Integer> states = new ArrayList<>();
        listener.setOnCallStateChangedListener(states::add);

        // Without call-log permission the system passes an empty number.
        listener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "");
        assertEquals(List.of(TelephonyManager.CALL_STATE_RINGING), states);
    }
}
