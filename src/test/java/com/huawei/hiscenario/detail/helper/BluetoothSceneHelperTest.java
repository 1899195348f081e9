/*
 * Makes Robolectric's Bluetooth shadow report no Bluetooth support and expects
 * BluetoothSceneHelper.checkBluetoothEnable to return false.
 */
package com.huawei.hiscenario.detail.helper;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/**
 * A device without Bluetooth reports Bluetooth as off.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothSceneHelperTest {
    @Test
    public void noBluetoothHardwareIsNotEnabled() {
        // With support turned off, the shadow gives no default BluetoothAdapter, so the helper has
        // no adapter to ask.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        assertFalse(BluetoothSceneHelper.checkBluetoothEnable());
    }
}
