/*
 * Runs DeviceScanner2 on its shared scan looper under Robolectric, with Bluetooth switched off
 * through the shadow adapter. The tests move the scan looper forward by hand with idle and
 * idleFor, so posted work and scan timeouts run. FinishLatch is a ScanCallback2 that ignores
 * everything except the finish event, and it lets a test wait up to five seconds for that event.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Device discovery on the shared scan thread: a scan session reports completion after an earlier scan was stopped
 * or a Wi-Fi scan was started twice, and stopping BLE while Bluetooth is off leaves no BLE scan scheduled.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScanner2Test {
    /**
     * The message code the scanner's timer handler uses to schedule a BLE scan; the test only
     * checks whether one is queued.
     */
    private static final int MSG_SCAN_BLE_DEVICES = 1001;

    @Test
    public void scansStillFinishAfterStopAndRepeatedStart() throws Exception {
        AppContextHolder4.setAppContext(RuntimeEnvironment.getApplication());
        // Bluetooth is off, so the scans below take the path used while it is disabled.
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        DeviceScanner2 scanner = new DeviceScanner2(RuntimeEnvironment.getApplication(), null);
        // Two long scans of 600000 ms are started and stopped at once, and stopScan must leave
        // pendingScanCount at 0.
        scanner.scanBleDevice(new FinishLatch(), 600000);
        scanner.scanSleDevice(new FinishLatch(), 600000);
        scanner.stopScan();
        assertEquals(0, scanner.pendingScanCount.get());

        FinishLatch afterStop = new FinishLatch();
        // A 50 ms scan started after the stop; idling the looper for 100 ms passes its end, so the
        // latch must be released.
        scanner.scanBleDevice(afterStop, 50);
        Shadows.shadowOf(DeviceScanner2.getScanLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("BLE scan after a stop never finished", afterStop.await());

        FinishLatch wifi = new FinishLatch();
        // The same callback is given to two Wi-Fi starts in a row; one finish call is enough to
        // release the latch.
        scanner.scanDeviceWifiAp(5, 600000, 0, wifi);
        Shadows.shadowOf(DeviceScanner2.getScanLooper()).idle();
        scanner.scanDeviceWifiAp(1, 600000, 0, wifi);
        Shadows.shadowOf(DeviceScanner2.getScanLooper()).idle();
        assertTrue("Wi-Fi scan started twice never finished", wifi.await());
        // Stops the long Wi-Fi scan so it does not stay queued on the shared looper for later
        // tests.
        scanner.stopScan();
    }

    @Test
    public void stoppingBleWithBluetoothOffSchedulesNoScan() {
        AppContextHolder4.setAppContext(RuntimeEnvironment.getApplication());
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        DeviceScanner2 scanner = new DeviceScanner2(RuntimeEnvironment.getApplication(), null);
        scanner.stopScanBleDevices();
        // The flag is read before the messages are removed. The removal keeps a stray message on
        // this handler from running in later tests.
        boolean scheduled = scanner.timerHandler.hasMessages(MSG_SCAN_BLE_DEVICES);
        scanner.timerHandler.removeMessages(MSG_SCAN_BLE_DEVICES);
        assertFalse(scheduled);
    }

    private static final class FinishLatch implements ScanCallback2 {
        /**
         * With a count of one, the first onDeviceDiscoveryFinished releases the waiter, and later
         * calls change nothing.
         */
        private final CountDownLatch finished = new CountDownLatch(1);

        @Override
        public void onSessionCreated(String sessionId) {
        }

        @Override
        public void onDeviceDiscovered(List<AddDeviceInfo> devices) {
        }

        @Override
        public void onDeviceDiscoveryFinished() {
            finished.countDown();
        }

        @Override
        public void onFailure(int errorCode) {
        }

        boolean await() throws InterruptedException {
            return finished.await(5, TimeUnit.SECONDS);
        }
    }
}
