/*
 * Tests HandDeviceScanner2's device list and its discovery callback. The first test feeds one
 * batch holding two softap devices that share an ssid plus one with another ssid, and expects two
 * scanned devices with the first of the pair kept. The second drives the discovery callback on a
 * recording activity: one unregistered-router device matching the product id is reported, then
 * discovery finishes. The activity must have recorded one find and no failure dialog.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * A manual scan keeps an ssid seen twice in one batch once, and a scan that found its target does
 * not show the failure dialog when the discovery reports it has finished.
 */
@RunWith(RobolectricTestRunner.class)
public class HandDeviceScanner2Test {
    /** Records what the scanner shows instead of running the add flow. */
    public static class RecordingActivity extends HandDeviceAddActivity {
        /**
         * Counters bumped by the overrides below. The overrides do nothing else, so the real add
         * flow never runs.
         */
        int found;
        int failed;

        @Override
        public void updateDeviceFound(AddDeviceInfo deviceFound) {
            found++;
        }

        @Override
        public void showFailureDialog(String errorMessage, PromptDialogFragment.ContentText primaryContent) {
            failed++;
        }
    }

    /**
     * All devices share product id A1B2, the id each scanner here is built with. Only ssid, serial
     * and source type vary.
     */
    private static AddDeviceInfo device(String ssid, String sn, String sourceType) {
        AddDeviceInfo info = new AddDeviceInfo();
        info.setSsid(ssid);
        info.setDeviceSn(sn);
        info.setDeviceTypeName("lamp");
        info.setSourceType(sourceType);
        info.setProductId("A1B2");
        return info;
    }

    @Test
    public void sameSsidInOneBatchIsAddedOnce() {
        HandDeviceScanner2 scanner = new HandDeviceScanner2(null, "A1B2", "", "");
        AddDeviceInfo first = device("Hi-lamp-A1B2", "001", "softap");
        scanner.updateDeviceList(Arrays.asList(first, device("Hi-lamp-A1B2", "002", "softap"),
            device("Hi-fan", "003", "softap")));
        assertEquals(2, scanner.scannedDevices.size());
        // Comparing the entity itself checks that the first device of the duplicated pair, serial
        // 001, is the one kept.
        assertEquals(first, scanner.scannedDevices.get(0));
    }

    @Test
    public void finishedDiscoveryAfterFindShowsNoFailure() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).get();
        HandDeviceScanner2 scanner = new HandDeviceScanner2(activity, "A1B2", "", "");
        scanner.discoveryCallback.onDeviceDiscovered(
            Collections.singletonList(device("router-A1B2", "001", "unregister_router")));
        scanner.discoveryCallback.onDeviceDiscoveryFinished();
        assertEquals(1, activity.found);
        assertEquals(0, activity.failed);
    }
}
