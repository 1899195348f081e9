/*
 * Checks that a device the user unchecks, after the same one-device list was delivered twice,
 * leaves the adapter with no checked items and its confirm button disabled. The adapter receives
 * the confirm button when it is built, so the test reads that button's enabled state to see what
 * the adapter did.
 */
package com.huawei.smarthome.deviceadd.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.deviceadd.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The Bluetooth devices found for binding: all are checked when the list arrives, and a tap on a row unchecks it.
 */
@RunWith(RobolectricTestRunner.class)
public class BleDeviceAdapterTest {
    @Test
    public void deviceUncheckedAfterTheListRefreshesIsNoLongerSelected() {
        Context context = RuntimeEnvironment.getApplication();
        Button confirm = new Button(context);
        BleDeviceAdapter adapter = new BleDeviceAdapter(confirm);
        DeviceInfoTable lamp = new DeviceInfoTable();
        lamp.setDeviceName("Lamp");
        adapter.updateData(Collections.singletonList(lamp));
        // Delivering the same list a second time stands for a refresh, and the uncheck below must
        // act on the state this second call leaves.
        adapter.updateData(Collections.singletonList(lamp));

        // The row carries the checkbox id and starts checked, as the row of a checked device
        // would.
        CheckBox row = new CheckBox(context);
        row.setId(R.id.ble_device_checkbox);
        row.setChecked(true);
        adapter.onItemClick(lamp, row);

        assertTrue(adapter.getCheckedItems().isEmpty());
        assertFalse(confirm.isEnabled());
    }
}
