package cafebabe;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A queued sub device that cannot be controlled now is not started and stays queued.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTaskTest {
    @Test
    public void uncontrollableWaitingDeviceIsNotStarted() {
        List<BaseDevice> started = new ArrayList<>();
        UpgradeTask task = new UpgradeTask("all") {
            @Override
            public void startUpgrade(BaseDevice upgradeDevice, ResultCallback14 iCommonCallBack) {
                started.add(upgradeDevice);
            }
        };
        task.upgradeSubDevices.put("sub1", new UpgradeSubDevice(null, null) {
            @Override
            public boolean canControlDevice() {
                return false;
            }
        });
        task.waitingDeviceIds.add("sub1");

        task.startNextWaitingUpgrade();

        assertTrue(started.isEmpty());
        assertTrue(task.waitingDeviceIds.contains("sub1"));
        task.clear();
    }
}
