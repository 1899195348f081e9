/*
 * Checks that the horn's record page lists the records from all three sub pages of a round when
 * every sub page comes back short. The horn device and a single alertor/temperature condition for
 * 113E are placed in DeviceHistoryUtils' caches before the page is built, because only the device
 * id travels in the start intent. The private onHistoryResponse is then invoked through reflection
 * once per sub page, with StartProgram.idle after each call. The first group of the list's adapter
 * is then expected to hold three children.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import static org.junit.Assert.assertEquals;

import android.widget.ExpandableListView;

import cafebabe.DeviceHistoryUtils;

import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionUiInfo;
import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Method;
import java.util.Collections;

/**
 * The gateway record page for the horn (113E), whose history comes in rounds of three sub pages: when every sub page
 * of a round comes back short, the records of the last sub page are listed too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@LooperMode(LooperMode.Mode.PAUSED)
public class SevenDeviceRecordActivityTest {
    @Test
    public void shortRoundListsTheLastSubPagesRecordsToo() throws Exception {
        AiLifeDeviceEntity horn = new AiLifeDeviceEntity();
        horn.setDeviceId("horn-1");
        horn.setProdId("113E");
        // The page is started with only the id "horn-1", so the device must already be cached
        // under that id.
        DeviceHistoryUtils.cacheDevice(horn);
        ConditionUiInfo temperature = new ConditionUiInfo();
        temperature.setPath("alertor/temperature");
        // The condition path alertor/temperature matches the service id and the data key of each
        // history entry below.
        DeviceHistoryUtils.conditionCache.put("113E", Collections.singletonList(temperature));
        SevenDeviceRecordActivity screen = Robolectric.buildActivity(SevenDeviceRecordActivity.class,
            SevenDeviceRecordActivity.createRecordIntent(RuntimeEnvironment.getApplication(), "horn-1", "horn", null))
            .setup().get();
        StartProgram.idle();

        // The callback is private, so it is looked up by name and parameter types. Renaming it or
        // changing its signature makes this lookup throw.
        Method response = SevenDeviceRecordActivity.class.getDeclaredMethod("onHistoryResponse",
            boolean.class, int.class, String.class, Object.class);
        response.setAccessible(true);
        for (int subPage = 0; subPage < 3; subPage++) {
            DeviceHistoryListEntity entry = new DeviceHistoryListEntity();
            entry.setServiceId("alertor");
            entry.setData("{\"temperature\":2350}");
            // The timestamps differ only in their last digit, so each sub page brings a distinct
            // record.
            entry.setTimestamp("20261201T10000" + subPage + "Z");
            DeviceHistoryEntity page = new DeviceHistoryEntity();
            // A single record per sub page makes each sub page short, so the whole round comes
            // back short.
            page.setDeviceHistoryEntities(Collections.singletonList(entry));
            // The leading arguments false, 0 and an empty string fill the (boolean, int, String,
            // Object) signature ahead of the page.
            response.invoke(screen, false, 0, "", page);
            StartProgram.idle();
        }

        ExpandableListView list = screen.findViewById(R.id.list);
        // Three children in group 0 means one from each sub page, including the last one.
        assertEquals(3, list.getExpandableListAdapter().getChildrenCount(0));
    }
}
