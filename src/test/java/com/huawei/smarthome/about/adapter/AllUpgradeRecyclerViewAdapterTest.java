/*
 * Makes two view holders from one adapter whose item list is empty. Each holder is bound through
 * bindSubDevices to its own parent item with one sub device. The test then reads the sub-device
 * adapter inside the first holder, to check that binding the second holder left the first row's
 * list alone.
 */
package com.huawei.smarthome.about.adapter;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each row of the "upgrade all" list shows its own sub devices, also after a later row is bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AllUpgradeRecyclerViewAdapterTest {
    @Test
    public void earlierRowKeepsItsOwnSubDevices() {
        Context context = RuntimeEnvironment.getApplication();
        AllUpgradeRecyclerViewAdapter adapter = new AllUpgradeRecyclerViewAdapter(context, new ArrayList<>());
        FrameLayout parent = new FrameLayout(context);
        // Two holders from the same adapter stand for two rows on screen. Binding the second row
        // must not change what the first row shows.
        AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder first =
            (AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder) adapter.onCreateViewHolder(parent, 0);
        AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder second =
            (AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder) adapter.onCreateViewHolder(parent, 0);
        DeviceUpgradeItem firstSub = subDeviceWithNewVersion();
        // Both sub devices get the same id, type, name and new-version flag. Only assertSame,
        // which checks identity, can tell them apart.
        DeviceUpgradeItem secondSub = subDeviceWithNewVersion();

        adapter.bindSubDevices(first, parentOf(firstSub));
        adapter.bindSubDevices(second, parentOf(secondSub));

        SubDeviceRecyclerViewAdapter firstRows = (SubDeviceRecyclerViewAdapter)
            AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder.getSubDeviceRecycler(first).getAdapter();
        // Had the second bind replaced or shared the first row's list, this element would be
        // secondSub.
        assertSame(firstSub, firstRows.upgradeItemList.get(0));
    }

    /**
     * Every sub device and parent in this file uses the same id, type and name. Only object
     * identity separates them.
     */
    private static DeviceUpgradeItem subDeviceWithNewVersion() {
        DeviceUpgradeItem sub = new DeviceUpgradeItem("id", "00A", "name");
        sub.setHasNewVersion(true);
        return sub;
    }

    private static DeviceUpgradeItem parentOf(DeviceUpgradeItem sub) {
        DeviceUpgradeItem item = new DeviceUpgradeItem("id", "00A", "name");
        // Gives each parent its own resizable list. Arrays.asList alone is fixed-size and backed
        // by its argument array.
        List<DeviceUpgradeItem> subs = new ArrayList<>(Arrays.asList(sub));
        item.setSubDeviceInfos(subs);
        return item;
    }
}
