/*
 * Builds a DeviceBluetoothTask on a Robolectric GATT connection, puts four assembled packets into
 * its queue, and calls startTask twice. After each call it runs the task's handler looper and
 * pauses, so work posted to the shared communication executor can start. It then checks that the
 * packet list is unchanged and that the executor has exactly one active thread.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Starting the send task again after its packets were assembled reuses the four packets and keeps the one sender
 * that is already sending them.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceBluetoothTaskTest {
    @Test
    public void secondStartReusesThePacketsAndKeepsOneSender() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        BluetoothGatt gatt = device.connectGatt(RuntimeEnvironment.getApplication(), false, new BluetoothGattCallback() { });
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(), 8, 16);
        DeviceBluetoothTask task = new DeviceBluetoothTask(new DeviceInfo5(), "reg", gatt, characteristic, 1);
        List<String> assembled = List.of("BTDATA-1:a", "BTDATA-2:b", "BTDATA-3:c", "BTDATA-4:d");
        // Filling the queue directly makes startTask find packets that are already assembled.
        task.packets.addAll(assembled);
        ThreadPoolExecutor pool = ThreadPoolManager.getInstance().communicationExecutor;
        try {
            task.startTask();
            Shadows.shadowOf(task.handlerThread.getLooper()).idle();
            // Gives the sender on the executor time to start before the second startTask runs.
            Thread.sleep(300);
            task.startTask();
            Shadows.shadowOf(task.handlerThread.getLooper()).idle();
            Thread.sleep(300);

            assertEquals(assembled, new ArrayList<>(task.packets));
            assertEquals(1, pool.getActiveCount());
        } finally {
            task.release();
        }
        // The executor is shared through ThreadPoolManager's singleton, so after release the test
        // waits up to 2 s (20 × 100 ms) for its active count to fall to zero.
        for (int i = 0; i < 20 && pool.getActiveCount() > 0; i++) {
            Thread.sleep(100);
        }
    }
}
