package com.huawei.plugin.remotelog.manager.collecter;

import static org.junit.Assert.assertEquals;

import com.huawei.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.utils.DeviceInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A phone with no connected audio accessory still answers the device query, with no devices, so the
 * device list does not wait for it forever.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioLogCollectTest {
    @Test
    public void deviceQueryIsAnsweredWhenNoAudioDeviceIsConnected() {
        BluetoothManager.getInstance().setInit(true);
        List<Map<String, List<DeviceInfo>>> answers = new ArrayList<>();

        AudioLogCollect.getInstance(RuntimeEnvironment.getApplication())
            .getConnectedDevice(Collections.singletonList(DeviceInfoUtils.getDeviceStringType(2)), answers::add);

        assertEquals(List.of(Collections.emptyMap()), answers);
    }
}
