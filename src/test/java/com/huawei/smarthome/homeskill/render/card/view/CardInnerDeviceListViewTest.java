package com.huawei.smarthome.homeskill.render.card.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import cafebabe.DeviceDownloadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The room card shows one icon cell per device, at most two: a room with one device must not get
 * a second, unbound cell.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardInnerDeviceListViewTest {
    @Test
    public void oneDeviceGivesOneCell() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CardInnerDeviceListView view = new CardInnerDeviceListView(activity);

        view.updateDeviceList(Collections.singletonList(new DeviceDownloadInfo("P1", "dev1")), 2);

        assertEquals(1, view.adapter.getItemCount());
    }
}
