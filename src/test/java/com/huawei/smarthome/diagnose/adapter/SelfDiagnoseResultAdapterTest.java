/*
 * Both tests drive diagnosis adapters by hand, creating and binding view holders with no
 * RecyclerView layout pass. The first builds the outer result adapter with a fault section and a
 * normal section, binds both, and reads the item count and item types of the inner list inside
 * each section. The second binds one repair row holder first to a device with repair text and then
 * to one without, as recycling would.
 */
package com.huawei.smarthome.diagnose.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.diagnose.bean.DisplayDeviceInfoData;
import com.huawei.smarthome.diagnose.bean.ResultDataBean;
import com.huawei.smarthome.diagnose.bean.ViewType;
import com.huawei.smarthome.operation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The diagnosis result lists: the fault section keeps its "details" row when the normal section is shown
 * below it, and a recycled repair row shows no description of the device it showed before.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfDiagnoseResultAdapterTest {
    private static ResultDataBean result(ViewType type, String name) {
        ResultDataBean bean = new ResultDataBean();
        bean.setDataType(type);
        bean.setDeviceName(name);
        // Each bean gets an empty result item list, since these tests check nothing inside a
        // device's items.
        bean.setResultItems(new ArrayList<>());
        return bean;
    }

    @Test
    public void faultSectionKeepsItsDetailsRowWhenTheNormalSectionIsBound() {
        Context context = RuntimeEnvironment.getApplication();
        // Both normal beans belong to the section at position 1, which is why the normal list
        // below counts 2.
        List<ResultDataBean> results = Arrays.asList(result(ViewType.FAULT_DEVICES_LIST, "Router"),
            result(ViewType.NORMAL_DEVICES_LIST, "Lamp"), result(ViewType.NORMAL_DEVICES_LIST, "Plug"));
        SelfDiagnoseResultAdapter adapter = new SelfDiagnoseResultAdapter(context,
            Arrays.asList(ViewType.FAULT_DEVICES_LIST, ViewType.NORMAL_DEVICES_LIST), results);
        FrameLayout parent = new FrameLayout(context);
        // View types come from the adapter, so positions 0 and 1 follow the order of the view type
        // list passed to the constructor: fault first, then normal.
        RecyclerView.ViewHolder faultSection = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        RecyclerView.ViewHolder normalSection = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(faultSection, 0);
        // The normal section is bound after the fault section, so the checks below show whether
        // that second bind changed the fault section's inner list.
        adapter.onBindViewHolder(normalSection, 1);

        // Both section layouts use the same inner list id, so each lookup is scoped to its own
        // holder's itemView.
        RecyclerView faultList = faultSection.itemView.findViewById(R.id.fault_list_content);
        RecyclerView normalList = normalSection.itemView.findViewById(R.id.fault_list_content);
        // One fault device plus the "details" button row.
        assertEquals(2, faultList.getAdapter().getItemCount());
        assertEquals(ViewType.DETAIL.getValue(), faultList.getAdapter().getItemViewType(1));
        // The count of 2 equals the number of normal beans, Lamp and Plug.
        assertEquals(2, normalList.getAdapter().getItemCount());
    }

    @Test
    public void recycledRepairRowDropsThePreviousDevicesDescription() {
        Context context = RuntimeEnvironment.getApplication();
        DisplayDeviceInfoData router = new DisplayDeviceInfoData();
        router.setDeviceName("Router");
        router.setRepairActions("Restart the router");
        // Only the router has repair actions, so binding the lamp has to clear the text the router
        // left in the description view.
        DisplayDeviceInfoData lamp = new DisplayDeviceInfoData();
        lamp.setDeviceName("Lamp");
        DeviceRepairAdapter adapter = new DeviceRepairAdapter(context, Arrays.asList(router, lamp));
        // One holder, created once with view type 0 and bound twice, stands in for a RecyclerView
        // reusing a row for another position.
        DeviceRepairAdapter.RepairViewHolder holder =
            (DeviceRepairAdapter.RepairViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Restart the router", holder.getDescView().getText().toString());

        adapter.onBindViewHolder(holder, 1);
        assertEquals("Lamp", holder.getNameView().getText().toString());
        // An empty string rather than the router's text shows that binding a device without repair
        // actions resets the description.
        assertEquals("", holder.getDescView().getText().toString());
    }
}
