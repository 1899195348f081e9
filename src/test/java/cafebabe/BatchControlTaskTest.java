/*
 * Runs BatchControlTask on the test thread with one command for device dev1. It then parses the
 * JSON result into BatchControlResultEntity and checks its all-failed flag.
 */
package cafebabe;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.BatchControlResultEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.DeviceControlCommand;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * When no group is accepted, the result says that all failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatchControlTaskTest {
    @Test
    public void everyGroupFailingMarksAllFailed() {
        DeviceControlCommand command = new DeviceControlCommand();
        command.setDeviceId("dev1");
        List<DeviceControlCommand> commands = new ArrayList<>();
        commands.add(command);
        // Built with the type "device" and two null arguments. Under this setup no group is
        // accepted.
        BatchControlTask task = new BatchControlTask(commands, "device", null, null);

        // doInBackground is called directly, so the result is available at once without running
        // the task asynchronously.
        SyncResult<String> result = task.doInBackground();

        // The result data is a JSON string, and parseObject turns it back into the entity whose
        // flag is checked.
        BatchControlResultEntity entity = JsonUtil.parseObject(result.getData(), BatchControlResultEntity.class);
        assertTrue(entity.getIsAllFailed());
    }
}
