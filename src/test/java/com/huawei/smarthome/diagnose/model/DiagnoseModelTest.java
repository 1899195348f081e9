/*
 * Starts a connection check over three devices, using a stub proxy that accepts every property
 * request and a dynamic proxy view that records the execute result of each model result with
 * method code 1013. It then expires d1's timer through the model's private timer pool and reports
 * answers for d1 and d2 over the event bus. It expects no status 2 until d3 has answered. The stub
 * must be installed before startConnectionDetect runs, and tearDown resets it afterwards.
 */
package com.huawei.smarthome.diagnose.model;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import cafebabe.AppGlobals;
import cafebabe.DiagnoseView;
import cafebabe.EventBus4;
import cafebabe.ExpiringKeyCache;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.diagnose.bean.ModelResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The connection check over several devices: a device whose answer times out is counted once, so a late answer
 * from it does not end the check before the other devices have answered.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseModelTest {
    private static void report(String deviceId) throws Exception {
        ServiceEntity service = new ServiceEntity();
        service.setServiceId("networkDiagnosis");
        service.setData("{\"networkDiagResultList\":\"[{\\\"rssi\\\":-50}]\"}");
        AiLifeDeviceEntity device = new AiLifeDeviceEntity();
        device.setDeviceId(deviceId);
        device.setServices(Collections.singletonList(service));
        // The answer is a device_Data_Changed event whose Intent carries the device under
        // entity_key, with a networkDiagnosis service whose data holds a one-element result list
        // as a JSON string inside JSON.
        EventBus4.post(new EventBus4.Event2("device_Data_Changed", new Intent().putExtra("entity_key", device)));
        // Background listeners run one at a time on the bus's single worker.
        EventBus4.getExecutor().submit(() -> { }).get();
    }

    @After
    public void tearDown() {
        // The proxy is global, so it is reset after each test to keep the stub from reaching other
        // tests.
        AppGlobals.setAiLifeProxy(null);
    }

    @Test
    public void lateAnswerOfATimedOutDeviceDoesNotEndTheCheckEarly() throws Exception {
        // The devices accept the check request at once; their answers come later on the bus.
        AppGlobals.setAiLifeProxy(new AiLifeProxy(RuntimeEnvironment.getApplication(), null) {
            @Override
            public void modifyDevicePropertyEx(String deviceId, Bundle modifyData, BaseCallback<Object> callBack) {
                // The callback runs inside the call itself, before modifyDevicePropertyEx returns.
                callBack.onResult(0, "", null);
            }
        });
        List<Integer> statuses = new ArrayList<>();
        DiagnoseView view = (DiagnoseView) Proxy.newProxyInstance(DiagnoseView.class.getClassLoader(),
            new Class<?>[] {DiagnoseView.class}, (proxy, method, args) -> {
                // Only results with method code 1013 are recorded, so other calls on the view
                // leave the list unchanged.
                if (method.getName().equals("showModelResult") && ((ModelResult) args[0]).getMethodCode() == 1013) {
                    statuses.add(((ModelResult) args[0]).getExecuteResult());
                }
                return null;
            });
        DiagnoseModel model = new DiagnoseModel(view);
        model.startConnectionDetect(Arrays.asList("d1", "d2", "d3"));
        // Reflection reaches the private timer pool so the test can expire d1's timeout at once
        // instead of waiting for it.
        Field pool = DiagnoseModel.class.getDeclaredField("mTimerTaskPool");
        pool.setAccessible(true);

        ((ExpiringKeyCache) pool.get(model)).notifyExpired("d1");
        report("d1");
        report("d2");
        // After d1's timeout and the answers from d1 and d2, only two 3s are recorded. The late
        // answer from d1 has not counted d1 a second time and produced the final 2.
        assertEquals(Arrays.asList(3, 3), statuses);

        report("d3");
        // The 2 appears only once d3, the last device still waiting, has answered.
        assertEquals(Arrays.asList(3, 3, 2), statuses);
        model.clear();
    }
}
