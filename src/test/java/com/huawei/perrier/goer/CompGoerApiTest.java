package com.huawei.perrier.goer;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

/**
 * When the headset profile proxy arrives, the glasses are connected on it, also on a platform whose
 * BluetoothHeadset has no setPriority.
 */
@RunWith(RobolectricTestRunner.class)
public class CompGoerApiTest {
    @Test
    public void headsetProxyConnectsDeviceWithoutSetPriority() {
        CompGoerApi api = CompGoerApi.getInstance();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        api.bluetoothDevice = device;
        BluetoothHeadset headset = Shadow.newInstanceOf(BluetoothHeadset.class);

        api.profileListener.onServiceConnected(BluetoothProfile.HEADSET, headset);

        assertEquals(BluetoothProfile.STATE_CONNECTED, headset.getConnectionState(device));
    }
}
