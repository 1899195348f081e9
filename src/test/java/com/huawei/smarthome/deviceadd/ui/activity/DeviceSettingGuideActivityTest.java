/*
 * Builds the guide activity with a product id and runs it through setup. It then gives the
 * activity a successful result with null data and checks which activity it starts next.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The add guide goes on to the Bluetooth add page once the user has turned Bluetooth on in the system dialog,
 * which answers with no data.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceSettingGuideActivityTest {
    @Test
    public void bluetoothTurnedOnOpensTheBluetoothAddPage() {
        LocationManager location = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // GPS is reported enabled before the activity is built, so the guide finds location turned
        // on when it starts.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingGuideActivity.class)
            .putExtra("proId", "A003");
        DeviceSettingGuideActivity guide =
            Robolectric.buildActivity(DeviceSettingGuideActivity.class, intent).setup().get();
        // Anything started during setup is discarded, so the next started activity read below can
        // only come from the result handling.
        shadowOf(guide).clearNextStartedActivities();

        // Request code 1234 with RESULT_OK and a null Intent is the answer this test treats as
        // coming from the Bluetooth dialog. The null Intent checks that the handler reads nothing
        // from it.
        guide.onActivityResult(1234, Activity.RESULT_OK, null);

        assertEquals(HandBleDeviceAddActivity.class.getName(),
            shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
