/*
 * Binds MPS router rows on one inflated row view without a list widget. adapterWithRow inflates
 * the router item layout and passes it to initViews; after that the tests call the bind methods
 * directly and read the adapter's bindText, mpsRouterList and linearLayout fields. mpsItem builds
 * an item marked as an MPS router that holds one router entry and one device with the given ssid.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.MpsAddRouterInfo;
import com.huawei.smarthome.deviceadd.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Rows of MPS routers in the add-device list: a row bound while its item is expanded shows
 * "collapse" and its router list, and an unregistered router whose device has an ordinary short
 * ssid binds without a crash; a row rebound to a non-MPS item keeps no click handlers from its
 * previous item.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListAdapter2Test {
    /**
     * initViews runs before any bind call, because the assertions read the view fields that it
     * fills from this row.
     */
    private static DeviceListAdapter2 adapterWithRow(Context context) {
        DeviceListAdapter2 adapter = new DeviceListAdapter2(context, new ArrayList<>());
        View row = LayoutInflater.from(context).inflate(R.layout.noraml_list_router_item, null);
        adapter.initViews(row);
        return adapter;
    }

    private static NormalListItem mpsItem(String ssid) {
        NormalListItem item = new NormalListItem();
        item.setIsMpsRouter(true);
        item.setDesc("two routers");
        // The lists are copied into ArrayLists, so the adapter gets mutable lists instead of
        // fixed-size singleton lists.
        item.setMpsAddRouters(new ArrayList<>(Collections.singletonList(new MpsAddRouterInfo())));
        AddDeviceInfo device = new AddDeviceInfo();
        device.setSsid(ssid);
        item.setAddMpsDevices(new ArrayList<>(Collections.singletonList(device)));
        return item;
    }

    @Test
    public void expandedItemShowsCollapseAndItsList() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceListAdapter2 adapter = adapterWithRow(context);
        // The router list starts hidden, so a VISIBLE state afterwards can only come from the
        // bind.
        adapter.mpsRouterList.setVisibility(View.GONE);
        NormalListItem item = mpsItem("Router-A");
        // A clicked item counts as expanded, and that state is what makes the label read
        // "collapse".
        item.setIsClicked(true);
        adapter.bindRouterDescription(item);
        assertEquals(context.getString(R.string.room_collapse), adapter.bindText.getText().toString());
        assertEquals(View.VISIBLE, adapter.mpsRouterList.getVisibility());
    }

    @Test
    public void nonMpsRowDropsOldClickHandlers() {
        DeviceListAdapter2 adapter = adapterWithRow(RuntimeEnvironment.getApplication());
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.noraml_list_router_item, null);
        // Listeners are set before the rebind, so the test can see that the rebind removes them.
        adapter.linearLayout.setOnClickListener(v -> { });
        adapter.bindText.setOnClickListener(v -> { });
        // A plain NormalListItem is not an MPS router; the two booleans are passed as false and
        // true.
        adapter.bindMpsRouters(row, new NormalListItem(), false, true);
        assertFalse(adapter.linearLayout.hasOnClickListeners());
        assertFalse(adapter.bindText.hasOnClickListeners());
    }

    @Test
    public void shortSsidBindsWithoutCrash() {
        DeviceListAdapter2 adapter = adapterWithRow(RuntimeEnvironment.getApplication());
        // "HW3-Router" is an ordinary short ssid on an unregistered router; binding it must not
        // throw and leaves the row without a click handler.
        adapter.bindUnregisteredRouterClick(mpsItem("HW3-Router"));
        assertFalse(adapter.linearLayout.hasOnClickListeners());
    }
}
