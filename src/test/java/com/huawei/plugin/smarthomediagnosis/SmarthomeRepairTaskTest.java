/*
 * Runs SmarthomeRepairTask against a fake CrossDeviceService that Robolectric's shadow application
 * hands out on bind. The stub answers registerCallback with a home holding only dev-1 and counts
 * those calls. Its startCrossDeviceDiagnosis does nothing and returns 0. runTask builds the task
 * from a JSON item list, calls performRepair and drains the main looper; the bridge's
 * bindEventListener records the task id as completed. setUp resets the static SDK and engine
 * instances first, so each test binds the stub anew.
 */
package com.huawei.plugin.smarthomediagnosis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import cafebabe.CrossDeviceEngine;
import cafebabe.CrossDeviceService;
import cafebabe.DeviceListUtil;
import cafebabe.ICommonCallback;
import cafebabe.PluginRepairInfo;
import cafebabe.ResultHead;
import cafebabe.ServiceEventBridge;
import cafebabe.TaskInfo3;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A smart-home repair run reports completion when its devices are not in the home; the home list is asked
 * for once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmarthomeRepairTaskTest {
    /**
     * With only dev-1 in the home, the dev-2 used in each test's items is a device outside it.
     */
    private static final String HOME = "[{\"deviceId\":\"dev-1\",\"deviceName\":\"lamp\"}]";

    private final Context context = RuntimeEnvironment.getApplication();

    private final List<String> completed = new ArrayList<>();

    /**
     * Counts registerCallback calls, the way the home list is requested here.
     */
    private int homeListRequests;

    private final CrossDeviceService.CrossDeviceStub service = new CrossDeviceService.CrossDeviceStub() {
        @Override
        public int sendCommand(String commandName, String commandParam) {
            return 0;
        }

        @Override
        public int queryValue(String deviceId, String businessKey) {
            return 0;
        }

        @Override
        public int registerCallback(int clientVersion, String clientName, ICommonCallback callback) {
            homeListRequests++;
            try {
                // The home list is delivered synchronously inside registration, before
                // registerCallback returns.
                callback.onResult(HOME);
            } catch (android.os.RemoteException e) {
                throw new AssertionError(e);
            }
            return 0;
        }

        @Override
        public int startCrossDeviceDiagnosis(String device, String appInfo, String items, ICommonCallback callback) {
            return 0;
        }
    };

    @Before
    public void setUp() throws ReflectiveOperationException {
        // sdkInstance is private and static, so reflection resets it; together with the nulled
        // engine instance, this makes each test bind the stub afresh.
        Field sdk = DeviceListUtil.class.getDeclaredField("sdkInstance");
        sdk.setAccessible(true);
        sdk.set(null, null);
        CrossDeviceEngine.instance = null;
        // Binding this component name returns the stub in place of a real service.
        shadowOf((Application) context).setComponentNameAndServiceForBindService(
            new ComponentName(context.getPackageName(), "com.huawei.diagnosis.service.CrossDeviceService"), service);
    }

    private void runTask(String items) {
        TaskInfo3 taskInfo = new TaskInfo3("task-1", "smarthome", 0, items, null);
        SmarthomeRepairTask task = new SmarthomeRepairTask(context, context, new ServiceEventBridge() {
            @Override
            public void bindEventListener(String taskId, PluginRepairInfo info) {
                // This call is the one taken as the repair being finished for the task id.
                completed.add(taskId);
            }

            @Override
            public void onDataLoaded(ResultHead data) {
            }

            @Override
            public void onProgress(int data) {
            }

            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFail(String data) {
            }
        }, taskInfo);
        task.performRepair();
        // Idling runs the callbacks posted to the main looper, so completed is filled before the
        // asserts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deviceNotInHomeCountsAsDone() {
        // dev-2 is absent from HOME, so the task must still report exactly one completion for its
        // numeric item.
        runTask("[{\"deviceId\":\"dev-2\",\"itemList\":\"701000001\"}]");

        assertEquals(1, completed.size());
    }

    @Test
    public void connectedEngineAsksForHomeDevicesOnce() {
        // The engine is connected and the looper drained before the task runs; the assert on a
        // count of 1 requires the task to reuse that home list rather than request it again.
        CrossDeviceEngine.getInstance(context, () -> { });
        shadowOf(Looper.getMainLooper()).idle();

        runTask("[{\"deviceId\":\"dev-2\",\"itemList\":\"701000001\"}]");

        // A second registerCallback call would push the count to 2.
        assertEquals(1, homeListRequests);
    }
}
