package com.huawei.hilink.framework.aidl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.IBinder;

import com.huawei.smarthome.StartProgram;

import cafebabe.PrivacyStateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * A client bound to the AiLife core service asks whether it may use it: while the privacy statement is not agreed,
 * the binder that the service hands out answers "not agreed" (-4) to another process, and lets the app's own
 * process (on the allow list) in.
 */
@RunWith(RobolectricTestRunner.class)
public class AiLifeCoreServiceTest {
    @Test
    public void anotherProcessIsRefusedUntilThePrivacyStatementIsAgreedAndTheAppItselfIsLetIn() throws Exception {
        // the app's start-up behind its signature check, as the program runs it
        StartProgram.startUp();
        AiLifeCoreService service = Robolectric.buildService(AiLifeCoreService.class).create().get();
        IBinder binder = service.onBind(new Intent());
        IAiLifeCoreService api = IAiLifeCoreService.Stub.asInterface(binder);
        List<Integer> codes = new ArrayList<>();
        ICommCallback callback = new ICommCallback.Stub() {
            @Override
            public void onResult(String requestId, int resultCode, String message, String resultData) {
                codes.add(resultCode);
            }
        };

        PrivacyStateManager.getInstance().setPrivacyState(false);
        int ownPid = android.os.Process.myPid();
        ShadowBinder.setCallingPid(ownPid + 1000);
        api.checkAiLifeServiceAvailable(callback);
        ShadowBinder.setCallingPid(ownPid);
        api.checkAiLifeServiceAvailable(callback);

        assertEquals(List.of(-4, 0), codes);
    }
}
