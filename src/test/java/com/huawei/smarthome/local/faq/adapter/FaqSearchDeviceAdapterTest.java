/*
 * Checks the FAQ device search adapter under Robolectric, where no home list is available. The
 * search helper hands the devices to the adapter and then polls: it sleeps, runs main-looper work
 * and searches again until something matches or fifty rounds pass, since the home query answers on
 * a pool thread. One test expects a name match despite the failed home query. The other binds one
 * holder to two devices in turn and expects the second binding to clear the home name.
 */
package com.huawei.smarthome.local.faq.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse.FaqMyDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * With no home list to read (no home kept, no cloud), the devices can still be searched by name,
 * and a reused row shows only its own device's home name.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqSearchDeviceAdapterTest {
    private static FaqMyDevice device(String id, String name, String homeName) {
        FaqMyDevice device = new FaqMyDevice();
        device.setDeviceId(id);
        device.setDeviceName(name);
        device.setProdId(id);
        // Every device shares one home id; only the home name differs between the test devices.
        device.setHomeId("home-1");
        device.setHomeName(homeName);
        return device;
    }

    private static FaqSearchDeviceAdapter search(List<FaqMyDevice> devices, String keyword)
        throws InterruptedException {
        FaqSearchDeviceAdapter adapter = new FaqSearchDeviceAdapter(RuntimeEnvironment.getApplication());
        adapter.setSearchDevices(devices);
        // The home query answers on a pool thread.
        for (int i = 0; i < 50 && adapter.getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            adapter.searchDevices(keyword);
        }
        return adapter;
    }

    @Test
    public void devicesAreFoundWhenHomeQueryFails() throws InterruptedException {
        List<FaqMyDevice> devices = new ArrayList<>();
        devices.add(device("P1", "Desk Lamp", "Home"));

        // The keyword "lamp" is expected to match "Desk Lamp" despite the different case.
        assertEquals(1, search(devices, "lamp").getItemCount());
    }

    @Test
    public void reusedRowDropsPreviousHomeName() throws InterruptedException {
        List<FaqMyDevice> devices = new ArrayList<>();
        devices.add(device("P1", "Desk Lamp", "Home"));
        devices.add(device("P2", "Floor Lamp", ""));
        FaqSearchDeviceAdapter adapter = search(devices, "lamp");
        assertEquals(2, adapter.getItemCount());
        // The test does not fix the result order, so it finds which position holds the device with
        // a home name.
        int withHome = "Home".equals(adapter.getDeviceAt(0).getHomeName()) ? 0 : 1;
        FaqSearchDeviceAdapter.SearchViewHolder holder =
            adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        // The device with a home name is bound first and the one with an empty name second, on the
        // same holder, which is the reuse case.
        adapter.onBindViewHolder(holder, withHome);
        adapter.onBindViewHolder(holder, 1 - withHome);

        assertEquals("", holder.mHomeNameView.getText().toString());
    }
}
