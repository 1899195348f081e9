/*
 * Builds a real engine, reaches its private repairManager field by reflection, and puts one
 * FutureTask under pid 7 into that manager's pidTasks map. It then calls cancelRepair with a
 * command for the same pid and checks that the task was cancelled.
 */
package com.huawei.diagnosis.detectrepairengine.core;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.FutureTask;

/**
 * Cancelling a repair command stops the repair tasks running under its pid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetectRepairEngineTest {
    @Test
    public void cancelRepairCancelsTasksOfCommandPid() throws Exception {
        DetectRepairEngine engine = new DetectRepairEngine(RuntimeEnvironment.getApplication());
        // getDeclaredField throws NoSuchFieldException if the field is renamed, which fails the
        // test.
        Field field = DetectRepairEngine.class.getDeclaredField("repairManager");
        field.setAccessible(true);
        List<FutureTask<Integer>> tasks = new ArrayList<>();
        // The task is never run, so it is still pending, and FutureTask.cancel on a pending task
        // makes isCancelled return true.
        FutureTask<Integer> running = new FutureTask<>(() -> 0);
        tasks.add(running);
        ((RepairTaskManager) field.get(engine)).pidTasks.put(7, tasks);

        // The pid 7 here must match the key put into pidTasks above.
        engine.cancelRepair(new BaseCommand(7, null, new HashMap<>()));

        assertTrue(running.isCancelled());
    }
}
