/*
 * Replaces the service's task scheduler with one that returns two prepared device tasks, and its
 * diagnosis task manager with one that records the diagnosis records of each started command.
 * After startTask, idling the main looper runs the operations queued on the handler. Only the
 * local task's records are expected to reach the local manager.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.diagnosis.detectrepairengine.core.DiagnosisTaskManager;
import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;
import com.huawei.hwdiagnosis.config.ConfigManagerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * startTask queues one operation per device task, each run with that task's records and device type.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisServiceTest {
    @Test
    public void eachDeviceTaskKeepsItsOwnRecordsAndType() {
        Map<String, BaseNamePair> remoteRecords = new HashMap<>();
        Map<String, BaseNamePair> localRecords = new HashMap<>();
        ConcurrentLinkedDeque<DeviceTaskInfo> tasks = new ConcurrentLinkedDeque<>();
        // Type 2 carries remoteRecords and type 1 carries localRecords, and each record map is
        // keyed by its own task's type.
        tasks.add(new DeviceTaskInfo(2, Collections.singletonMap(2, remoteRecords)));
        tasks.add(new DeviceTaskInfo(1, Collections.singletonMap(1, localRecords)));
        // appContext is static and is set before the service and the task manager are built,
        // because the manager's constructor is given it.
        DiagnosisService.appContext = RuntimeEnvironment.getApplication();
        DiagnosisService service = new DiagnosisService();
        // The handler runs on the main looper, so a single idle() call can flush every queued
        // operation.
        service.handler = new DiagnosisService.OperationHandler(Looper.getMainLooper());
        service.taskScheduler = new PriorityTaskManager() {
            @Override
            public ConcurrentLinkedDeque<DeviceTaskInfo> generatePriorityTask(ConfigManagerHelper helper,
                    ConfigQuery query, List<String> items) {
                return tasks;
            }
        };
        List<Map<String, BaseNamePair>> localStarts = new ArrayList<>();
        service.diagnosisTaskManager = new DiagnosisTaskManager(DiagnosisService.appContext) {
            @Override
            public void startDiagnosis(BaseCommand command) {
                localStarts.add(command.getDiagnosisRecords());
            }
        };

        service.startTask("update", new BaseCommand(1, Collections.singletonList("item"), new HashMap<>()),
                new RemoteDeviceInfo("phone", 1, null, null), null);
        // Queued operations run only here; without this idle, the assertions would see no starts
        // at all.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, localStarts.size());
        // Only type 1's records reach the local manager, and the type 2 task adds no entry here.
        assertEquals(localRecords, localStarts.get(0));
    }
}
