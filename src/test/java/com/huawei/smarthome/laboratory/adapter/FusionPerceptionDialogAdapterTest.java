/*
 * Drives the Wi-Fi sensing device dialog adapter without inflating layouts. A helper builds rows
 * carrying the four view ids the view holder looks up, each row is added to the adapter's
 * itemViews list and bound by position, and getCheckResult then gives one CsiReportEntity per
 * router MAC. The first test binds two rows, recycles one and rebinds it to a third device, and
 * expects the report to follow what the rows now show. The second binds all four devices, checks
 * their checked state and alpha, ticks one box, and inspects the reports as objects and as
 * fastjson output.
 */
package com.huawei.smarthome.laboratory.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.entity.CsiReportDataEntity;
import com.huawei.smarthome.laboratory.entity.CsiReportEntity;
import com.huawei.smarthome.laboratory.entity.DeviceToRoomEntity;
import com.huawei.smarthome.laboratory.holder.FusionPerceptionDialogViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * The Wi-Fi sensing (CSI) device dialog of the laboratory: devices whose sensing is on come up checked and bright,
 * the others unchecked and dimmed; on confirm the checked devices are sent as one "add" report per router, enabled,
 * named after the router's first checked room and listing every checked device's MAC under "Devs".
 */
@RunWith(RobolectricTestRunner.class)
public class FusionPerceptionDialogAdapterTest {
    /**
     * The device name is the room name plus " sensor"; csiEnable may be null, which the second
     * test expects to bind unchecked.
     */
    private static DeviceToRoomEntity device(String room, String devMac, String routerMac, Integer csiEnable) {
        DeviceToRoomEntity device = new DeviceToRoomEntity();
        device.setRoomName(room);
        device.setDevName(room + " sensor");
        device.setDevMac(devMac);
        device.setRouterMac(routerMac);
        device.setCsiEnable(csiEnable);
        return device;
    }

    /**
     * Each call returns a new row, so two holders never share views.
     */
    private static RelativeLayout row(Context context) {
        // a row as onCreateViewHolder collects it: a RelativeLayout holding the name, room, image and box
        RelativeLayout row = new RelativeLayout(context);
        int[] ids = {R.id.device_name_state, R.id.device_room, R.id.device_image, R.id.device_checkbox};
        View[] views = {new TextView(context), new TextView(context), new ImageView(context), new CheckBox(context)};
        for (int v = 0; v < 4; v++) {
            views[v].setId(ids[v]);
            row.addView(views[v]);
        }
        return row;
    }

    @Test
    public void aScrolledListReportsTheDevicesItsRowsShow() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<DeviceToRoomEntity> devices = new ArrayList<>(Arrays.asList(device("Bedroom", "m0", "AA", 0),
            device("Study", "m1", "BB", 0), device("Hall", "m2", "AA", 1)));
        // Collections.nCopies(3, 1) gives [1, 1, 1], one entry per device.
        FusionPerceptionDialogAdapter adapter =
            new FusionPerceptionDialogAdapter(context, new ArrayList<>(Collections.nCopies(3, 1)), devices);
        // the dialog shows two rows; after a scroll the first row is recycled and shows the hall
        FusionPerceptionDialogViewHolder first = new FusionPerceptionDialogViewHolder(row(context));
        FusionPerceptionDialogViewHolder second = new FusionPerceptionDialogViewHolder(row(context));
        // Both rows are registered in itemViews in creation order, as onCreateViewHolder would do
        // according to the row helper's comment.
        adapter.itemViews.add((RelativeLayout) first.itemView);
        adapter.itemViews.add((RelativeLayout) second.itemView);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        // Recycling and then rebinding the first holder to position 2 is the scroll: its row now
        // shows the hall, whose sensing is on, while the study row stays unchecked.
        adapter.onViewRecycled(first);
        adapter.onBindViewHolder(first, 2);
        assertEquals("Hall", first.roomView.getText().toString());

        HashMap<String, CsiReportEntity> reports = adapter.getCheckResult();
        // Bedroom and study start with sensing off and the hall with it on, so one report, for
        // router AA, is expected.
        assertEquals(1, reports.size());
        CsiReportDataEntity report = reports.get("AA").getCsiReportDataEntity();
        assertEquals("Hall", report.getRoomName());
        // Devs is a list of single-entry maps from "Mac" to a device MAC.
        assertEquals(Collections.singletonList(Collections.singletonMap("Mac", "m2")), report.getDevs());
    }

    @Test
    public void checkedDevicesAreReportedOncePerRouter() {
        Context context = RuntimeEnvironment.getApplication();
        // Four devices on two routers: AA has the bedroom on and the study off; BB has the hall
        // with null sensing and the kitchen on.
        ArrayList<DeviceToRoomEntity> devices = new ArrayList<>(Arrays.asList(device("Bedroom", "m0", "AA", 1),
            device("Study", "m1", "AA", 0), device("Hall", "m2", "BB", null), device("Kitchen", "m3", "BB", 1)));
        FusionPerceptionDialogAdapter adapter =
            new FusionPerceptionDialogAdapter(context, new ArrayList<>(Collections.nCopies(4, 1)), devices);
        // One item per device.
        assertEquals(4, adapter.getItemCount());

        // Builds, registers and binds one row per position in order, so holders[i] shows
        // devices[i].
        FusionPerceptionDialogViewHolder[] holders = new FusionPerceptionDialogViewHolder[4];
        for (int i = 0; i < 4; i++) {
            // a row as onCreateViewHolder collects it: a RelativeLayout holding the name, room, image and box
            RelativeLayout row = new RelativeLayout(context);
            int[] ids = {R.id.device_name_state, R.id.device_room, R.id.device_image, R.id.device_checkbox};
            View[] views = {new TextView(context), new TextView(context), new ImageView(context), new CheckBox(context)};
            for (int v = 0; v < 4; v++) {
                views[v].setId(ids[v]);
                row.addView(views[v]);
            }
            adapter.itemViews.add(row);
            holders[i] = new FusionPerceptionDialogViewHolder(row);
            adapter.onBindViewHolder(holders[i], i);
        }
        assertEquals("Bedroom", holders[0].roomView.getText().toString());
        assertEquals("Bedroom sensor", holders[0].deviceNameStateView.getText().toString());
        assertTrue(holders[0].deviceCheckBox.isChecked());
        // An enabled device is drawn at full alpha, an unchecked one at 0.4, compared with a small
        // tolerance since the float may not be exact.
        assertEquals(1.0f, holders[0].rootView.getAlpha(), 0f);
        assertFalse(holders[1].deviceCheckBox.isChecked());
        assertEquals(0.4f, holders[1].rootView.getAlpha(), 0.001f);
        // A null csiEnable binds unchecked, just as 0 does.
        assertFalse(holders[2].deviceCheckBox.isChecked());

        // Clicking the box checks it and is expected to restore full alpha at once, without a
        // rebind.
        holders[1].deviceCheckBox.performClick(); // the user turns sensing on for the study
        assertEquals(1.0f, holders[1].rootView.getAlpha(), 0f);

        HashMap<String, CsiReportEntity> reports = adapter.getCheckResult();
        // The hall stays unchecked, yet router BB still gets a report through the kitchen; each
        // router yields exactly one entry.
        assertEquals(2, reports.size());
        CsiReportDataEntity first = reports.get("AA").getCsiReportDataEntity();
        assertEquals("add", reports.get("AA").getAction());
        assertEquals(Integer.valueOf(1), first.getRoomId());
        assertEquals("Bedroom", first.getRoomName());
        assertEquals(1, first.getEnable());
        // Devs follows list order, m0 then m1, even though the study was checked later.
        assertEquals(Arrays.asList(Collections.singletonMap("Mac", "m0"), Collections.singletonMap("Mac", "m1")),
            first.getDevs());
        CsiReportDataEntity second = reports.get("BB").getCsiReportDataEntity();
        // The kitchen names the BB report because the hall, listed earlier on BB, is unchecked.
        assertEquals("Kitchen", second.getRoomName());
        assertEquals(Collections.singletonList(Collections.singletonMap("Mac", "m3")), second.getDevs());

        // Round-trips the report through fastjson to check the sent keys: lower-case action and
        // data at the top, with RouterMac and Devs inside data.
        JSONObject sent = JSON.parseObject(JSON.toJSONString(reports.get("AA")));
        assertEquals("add", sent.getString("action"));
        assertEquals("AA", sent.getJSONObject("data").getString("RouterMac"));
        // Index 1 of Devs is the second checked device on AA, the study.
        assertEquals("m1", sent.getJSONObject("data").getJSONArray("Devs").getJSONObject(1).getString("Mac"));
    }
}
