/*
 * Drives SmartHomeLogCollect against a fake diagnose service bound through Robolectric. The stub
 * keeps every callback the collector passes it, and the test answers those callbacks by hand in
 * the order the requests were made. The events list records both the service's view and the
 * collector's callbacks. The final assertion therefore checks order as well as content across a
 * successful collect, its upload, a failed collect and a failed close.
 */
package com.huawei.plugin.remotelog.manager.collecter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.bean.LogInfo;
import com.huawei.plugin.remotelog.callback.CollectMultiLogCallback;
import com.huawei.plugin.remotelog.callback.UploadMultiLogCallback;
import com.huawei.plugin.remotelog.manager.SmartHomeServiceConnector;

import cafebabe.DiagnoseInterface;
import cafebabe.IRemoteCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The smart-home app's own log goes through the bound diagnose service: a collect reports the file the service
 * names and then completes with 0, the upload that follows sends that file with its start time and completes with 0,
 * and a service that answers a collect or a close with an error completes it with -1 and reports no file.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeLogCollectTest {
    @Test
    public void collectedFileIsUploadedAndAFailedCollectOrCloseCompletesWithMinusOne() throws Exception {
        List<String> events = new ArrayList<>();
        // Callbacks are appended in arrival order whichever method brings them, so indices 0 to 3
        // line up with the collect, upload, second collect and close made below.
        List<IRemoteCallback> serviceCallbacks = new ArrayList<>();
        DiagnoseInterface.DiagnoseInterfaceStub service = new DiagnoseInterface.DiagnoseInterfaceStub() {
            @Override
            public void registerCallback(IRemoteCallback callback) {
                serviceCallbacks.add(callback);
            }

            @Override
            public void startDiagnose(String resource, int id, IRemoteCallback callback) {
                events.add("service uploads " + resource + " from " + id);
                serviceCallbacks.add(callback);
            }

            @Override
            public void setCallbackForId(int id, IRemoteCallback callback) {
                serviceCallbacks.add(callback);
            }

            @Override
            public void unregisterCallback(IRemoteCallback callback) { }

            @Override
            public void cancelDiagnose(IRemoteCallback callback) { }
        };
        Application app = RuntimeEnvironment.getApplication();
        // Maps the diagnose service's component name to the stub, so a bindService for that
        // component hands back this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName(app.getPackageName(), "com.huawei.smarthome.diagnose.service.DiagnoseService"), service);
        SmartHomeServiceConnector.getInstance(app);
        // Idling the main looper runs the pending connection for the bind started by getInstance,
        // so the connector holds the stub before any request is made.
        shadowOf(Looper.getMainLooper()).idle();
        List<DeviceInfo> phone = Collections.singletonList(new DeviceInfo(1, "Phone", "dev-1"));
        CollectMultiLogCallback collected = new CollectMultiLogCallback() {
            @Override
            public void onCollectCompleteCallback(Map<String, Integer> logResults) {
                events.add("collect done " + logResults);
            }

            @Override
            public void onDeviceCollectCallback(LogInfo logInfo, String deviceId, int progress) {
                events.add("collected " + logInfo.getFileName() + " " + logInfo.getFileSize() + " of "
                    + logInfo.getDeviceInfo().getDeviceId());
            }
        };
        UploadMultiLogCallback uploaded = new UploadMultiLogCallback() {
            @Override
            public void onUploadCompleteCallback(Map<String, Integer> uploadResults) {
                events.add("upload done " + uploadResults);
            }

            @Override
            public void onLogUploadCallback(String deviceId, int uploadState, int uploadFileNum) {
                events.add("uploaded " + deviceId + " " + uploadState);
            }
        };
        SmartHomeLogCollect collector = SmartHomeLogCollect.getInstance(app);

        // The return value is checked apart from the completion, which comes only when the test
        // answers callback 0.
        assertEquals(0, collector.collectMultiLog(phone, 1, collected));
        // Code 0 with JSON naming the file and its size yields the collected event for dev-1,
        // followed by a completion that maps dev-1 to 0.
        serviceCallbacks.get(0).onResult(0, "ok", "{\"logFileName\":\"hilink_0612.zip\",\"logFileSize\":2048}");
        // The start time reaches the service as the id argument of startDiagnose, as the expected
        // service uploads entry shows.
        assertEquals(0, collector.uploadMultiLog(phone, "hilink_0612.zip", 1718150400, 0, uploaded));
        serviceCallbacks.get(1).onResult(0, "ok", "");
        collector.collectMultiLog(phone, 1, collected);
        // A nonzero code, here 5, completes the collect with dev-1 mapped to -1 and produces no
        // collected event.
        serviceCallbacks.get(2).onResult(5, "busy", "");
        collector.closeMultiSwitch(phone, 1, closeResults -> events.add("close done " + closeResults));
        // The close gets the same error code and likewise completes with -1 for dev-1.
        serviceCallbacks.get(3).onResult(5, "busy", "");

        assertEquals(List.of("collected hilink_0612.zip 2048 of dev-1", "collect done {dev-1=0}",
            "service uploads hilink_0612.zip from 1718150400", "uploaded dev-1 0", "upload done {dev-1=0}",
            "collect done {dev-1=-1}", "close done {dev-1=-1}"), events);
    }
}
