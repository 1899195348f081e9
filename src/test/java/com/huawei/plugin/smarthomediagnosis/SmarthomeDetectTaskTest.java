/*
 * Runs SmarthomeDetectTask against a fake CrossDeviceService that Robolectric's shadow application
 * hands out on bind. The stub answers registerCallback with a one-device home list (dev-1) and
 * counts those calls. It answers startCrossDeviceDiagnosis with an immediate onComplete that
 * carries an empty result, and keeps each item string sent. runTask builds a task from a JSON item
 * list, calls performDetection and drains the main looper; the listener's onDeviceRemoved records
 * a task id as completed. setUp clears the static SDK and engine instances first, which would
 * otherwise carry a bound service across tests.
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
import cafebabe.DeviceEventListener;
import cafebabe.DeviceListUtil;
import cafebabe.DeviceResult;
import cafebabe.ICommonCallback;
import cafebabe.PluginTaskResult;
import cafebabe.ResultHead;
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
 * A smart-home detect run reports completion once every requested device is done, also when a device
 * is not in the home, answers with an empty result or has unusable items; the home list is asked for once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmarthomeDetectTaskTest {
    /**
     * The home holds only dev-1, so items naming dev-2 point at a device outside it.
     */
    private static final String HOME = "[{\"deviceId\":\"dev-1\",\"deviceName\":\"lamp\"}]";

    private final Context context = RuntimeEnvironment.getApplication();

    private final List<String> completed = new ArrayList<>();

    private final List<String> sentItems = new ArrayList<>();

    /**
     * Counts registerCallback calls, which is how the home list is fetched here.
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
                // Wrapping the exception in AssertionError makes a failing callback fail the test
                // instead of passing silently.
                throw new AssertionError(e);
            }
            return 0;
        }

        @Override
        public int startCrossDeviceDiagnosis(String device, String appInfo, String items, ICommonCallback callback) {
            sentItems.add(items);
            try {
                // The empty result string is the case that emptyResultCountsAsDone checks: the
                // device must still count as done.
                callback.onComplete("task", "");
            } catch (android.os.RemoteException e) {
                throw new AssertionError(e);
            }
            return 0;
        }
    };

    @Before
    public void setUp() throws ReflectiveOperationException {
        // sdkInstance is private and static, so reflection resets it; with the engine instance
        // also nulled, each test binds the stub afresh.
        Field sdk = DeviceListUtil.class.getDeclaredField("sdkInstance");
        sdk.setAccessible(true);
        sdk.set(null, null);
        CrossDeviceEngine.instance = null;
        // Binding this component name returns the stub, so the code under test talks to it as it
        // would to a real service.
        shadowOf((Application) context).setComponentNameAndServiceForBindService(
            new ComponentName(context.getPackageName(), "com.huawei.diagnosis.service.CrossDeviceService"), service);
    }

    private void runTask(String items) {
        TaskInfo3 taskInfo = new TaskInfo3("task-1", "smarthome", 0, items, null);
        SmarthomeDetectTask task = new SmarthomeDetectTask(context, context, new DeviceEventListener() {
            @Override
            public void onDeviceNameChanged(String taskId, String name) {
            }

            @Override
            public void onDeviceRemoved(String taskId) {
                // This callback is the signal counted as a finished device.
                completed.add(taskId);
            }

            @Override
            public void onDeviceSettingChanged(String taskId, PluginTaskResult result) {
            }

            @Override
            public void onDeviceStateChanged(String taskId, DeviceResult result) {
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
        task.performDetection();
        // Idling runs the callbacks posted to the main looper; without it, completed could still
        // be empty when the asserts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deviceNotInHomeCountsAsDone() {
        // dev-2 is not in HOME, so the device must count as done even without a diagnosis request.
        runTask("[{\"deviceId\":\"dev-2\",\"itemList\":\"1\"}]");

        assertEquals(1, completed.size());
    }

    @Test
    public void emptyResultCountsAsDone() {
        runTask("[{\"deviceId\":\"dev-1\",\"itemList\":\"1\"}]");

        // dev-1 is in HOME and item "1" is numeric, so one request goes out and the stub's empty
        // onComplete ends it.
        assertEquals(1, sentItems.size());
        assertEquals(1, completed.size());
    }

    @Test
    public void nonNumericItemsAreNotSentAndCountAsDone() {
        runTask("[{\"deviceId\":\"dev-1\",\"itemList\":\"a\"}]");

        // Item "a" is not a number, so nothing is sent, yet the device still counts as done.
        assertEquals(0, sentItems.size());
        assertEquals(1, completed.size());
    }

    @Test
    public void connectedEngineAsksForHomeDevicesOnce() {
        // The engine is connected before the task runs; the assert on a count of 1 requires the
        // task to reuse that home list rather than register again.
        CrossDeviceEngine.getInstance(context, () -> { });
        shadowOf(Looper.getMainLooper()).idle();

        runTask("[{\"deviceId\":\"dev-2\",\"itemList\":\"1\"}]");

        assertEquals(1, homeListRequests);
    }
}
