/*
 * Builds TransferDeviceAdapter from a map of room name to device list. Device rows are created
 * with view type 1, bound and clicked through their check boxes. The tests then read the item
 * count, the listener's reports and the selected-device map. A room with two devices gives four
 * items, and an empty map gives one. Positions 1 and 2 are that room's first and second device.
 */
package com.huawei.smarthome.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "transfer devices" list: rooms with their devices, a check box per device, an all-selected report
 * and a cap of 100 selected devices.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferDeviceAdapterTest {
    /**
     * Robolectric's application context, shared by every view and adapter made in this class.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static RoomManageEntity device(String id, String name) {
        RoomManageEntity device = new RoomManageEntity();
        device.setDeviceId(id);
        device.setDeviceName(name);
        return device;
    }

    /**
     * Builds a map with one room. Its devices are copied into an ArrayList, so the list can be
     * resized.
     */
    private static Map<String, List<RoomManageEntity>> room(String name, RoomManageEntity... devices) {
        Map<String, List<RoomManageEntity>> map = new HashMap<>();
        map.put(name, new ArrayList<>(Arrays.asList(devices)));
        return map;
    }

    /**
     * View type 1 yields the device-row holder that the cast expects.
     */
    private TransferDeviceAdapter.DeviceViewHolder newDeviceHolder(TransferDeviceAdapter adapter) {
        return (TransferDeviceAdapter.DeviceViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 1);
    }

    @Test
    public void emptyRoomMapRemovesShownRooms() {
        TransferDeviceAdapter adapter = new TransferDeviceAdapter(context,
            room("Study", device("d1", "Lamp"), device("d2", "Fan")));
        // Four items for one room of two devices. After the map is cleared, one item is left, so
        // that item does not depend on any room.
        assertEquals(4, adapter.getItemCount());

        adapter.setRoomDevices(new HashMap<>());

        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void selectingEveryDeviceWithIdReportsAllSelected() {
        TransferDeviceAdapter adapter = new TransferDeviceAdapter(context,
            room("Study", device("d1", "Lamp"), device("", "Unknown")));
        adapter.setAppBar(new HwAppBar(context));
        adapter.setTransferLayout(new LinearLayout(context));
        List<Boolean> reports = new ArrayList<>();
        // Each boolean given to the listener is added to this list. The test expects exactly one
        // report, and it must be true.
        adapter.setOnAllSelectIconChangedListener(reports::add);

        TransferDeviceAdapter.DeviceViewHolder holder = newDeviceHolder(adapter);
        adapter.onBindViewHolder(holder, 1);
        holder.getCheckBox().performClick();

        assertEquals(Arrays.asList(true), reports);
    }

    @Test
    public void recycledRowWithoutIdDoesNotSelectThePreviousDevice() {
        TransferDeviceAdapter adapter = new TransferDeviceAdapter(context,
            room("Study", device("d1", "Lamp"), device("", "Unknown")));
        TransferDeviceAdapter.DeviceViewHolder holder = newDeviceHolder(adapter);
        // The holder first shows "d1" and is then rebound to the row without an id. Clicking
        // afterwards must not select "d1" through what the first bind left behind, so the
        // selection stays empty.
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 2);

        holder.getCheckBox().performClick();

        assertEquals("Unknown", holder.getNameView().getText().toString());
        assertTrue(adapter.getAllSelectedDevices().isEmpty());
    }

    @Test
    public void checkPastTheCapLeavesTheBoxUnchecked() {
        TransferDeviceAdapter adapter = new TransferDeviceAdapter(context, room("Study", device("new", "Lamp")));
        // Fills the selected map with 100 devices, d0 to d99, keyed by id, which is the cap. A
        // click on one more device must be refused.
        for (int i = 0; i < 100; i++) {
            adapter.selectedDevices.put("d" + i, device("d" + i, "Device " + i));
        }
        TransferDeviceAdapter.DeviceViewHolder holder = newDeviceHolder(adapter);
        adapter.onBindViewHolder(holder, 1);

        holder.getCheckBox().performClick();

        assertFalse(holder.getCheckBox().isChecked());
        // The map is keyed by device id, so the refused device must not appear under "new".
        assertFalse(adapter.selectedDevices.containsKey("new"));
    }
}
