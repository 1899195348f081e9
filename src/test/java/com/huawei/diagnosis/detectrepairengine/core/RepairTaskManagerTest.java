/*
 * Sends a repair of the list ["wifi", "wifi"] to two result collectors of one RepairTaskManager,
 * ProcessResultCollector and RepairResultCollector, each built as an inner instance with count 2.
 * Each collector gets a single success for "wifi". Even though two entries were expected, each
 * must already report full success through onComplete.
 */
package com.huawei.diagnosis.detectrepairengine.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cafebabe.DetectCallback;
import cafebabe.PluginRepairInfo;
import cafebabe.RepairResultUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A repair command may list the same item twice; once that item is repaired, the whole repair succeeded, whether
 * the repair runs from the app's own tasks or from plugins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepairTaskManagerTest {
    @Test
    public void repeatedItemRepairedReportsFullSuccess() {
        RepairTaskManager manager = new RepairTaskManager(RuntimeEnvironment.getApplication());
        // The same item twice, with count 2 below, means one report for wifi must cover both
        // entries.
        List<String> items = Arrays.asList("wifi", "wifi");
        // Holds the last result code given to onComplete. Both collectors write into it, so the
        // second assertion sees only the plugin path's code.
        String[] status = {null};
        DetectCallback callback = new DetectCallback() {
            @Override
            public void onStart(String id, String message) {
            }

            @Override
            public void onProcess(String id, String message) {
            }

            @Override
            public void onComplete(String resultCode, String result) {
                status[0] = resultCode;
            }

            @Override
            public void onCancel(String message) {
            }
        };
        // Only one onComplete for "wifi" is sent, with "repaired" as the result, and the expected
        // code is "0".
        manager.new ProcessResultCollector(2, items, callback, null).onComplete("wifi", "repaired");
        assertEquals("0", status[0]);

        PluginRepairInfo info = new PluginRepairInfo();
        // The plugin path carries its status as the JSON built by RepairResultUtils, and the
        // assertion below requires that same string to reach onComplete as the result code.
        info.setStatus(RepairResultUtils.createRepairResultJson("0"));
        // The last argument is an empty map here, while ProcessResultCollector above was given
        // null.
        manager.new RepairResultCollector(2, items, callback, new HashMap<>()).bindEventListener("wifi", info);
        assertEquals(RepairResultUtils.createRepairResultJson("0"), status[0]);
    }
}
