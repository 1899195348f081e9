/*
 * Calls DeviceAbilityManager's push-status and rule-update paths directly with a fixed camera
 * entity and a recording callback. It then checks the exact list of answers and, for rule updates,
 * that mRegisteredIdList holds no request id.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Setting a camera's alarm push state always answers its caller once: a status that cannot be read as alarm bits
 * is refused as an argument error, and when every matching cloud rule already has the wanted state the call
 * succeeds at once and leaves no request pending.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAbilityManagerTest {
    /**
     * Turns every answer into "success code" or "failure code" text so a whole sequence of answers
     * can be compared at once.
     */
    private static ArkCallback recorder(List<String> answers) {
        return new ArkCallback() {
            @Override
            public void onSuccess(int code, String msg, String object) {
                answers.add("success " + code);
            }

            @Override
            public void onFailure(int code, String msg, String object) {
                answers.add("failure " + code);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
    }

    /**
     * The device id "cam-1" matches the id used to build the rule name in the second test.
     */
    private static AiLifeDeviceEntity camera() {
        AiLifeDeviceEntity camera = new AiLifeDeviceEntity();
        camera.setDeviceId("cam-1");
        camera.setDeviceType("008");
        camera.setRole("owner");
        return camera;
    }

    @Test
    public void unreadableStatusIsRefusedAsArgumentError() {
        List<String> answers = new ArrayList<>();
        HashMap<String, Object> modify = new HashMap<>();
        // The same map is reused: the second call overwrites status with 1 << 19, and each call
        // goes to a new manager, so each call should add exactly one answer.
        modify.put("status", -1);
        new DeviceAbilityManager().handlePushStatus(recorder(answers), camera(), modify);
        modify.put("status", 1 << 19);
        new DeviceAbilityManager().handlePushStatus(recorder(answers), camera(), modify);
        assertEquals(List.of("failure -1004", "failure -1004"), answers);
    }

    @Test
    public void rulesAlreadyInWantedStateAnswerSuccessOnce() {
        List<String> answers = new ArrayList<>();
        DeviceAbilityManager manager = new DeviceAbilityManager();
        RuleInfo rule = new RuleInfo();
        // The rule name comes from RuleInfoBuilder with the same key and device id the camera
        // carries, so the manager treats it as the camera's motion rule.
        rule.setName(RuleInfoBuilder.getInstance().buildRuleName("motion", "cam-1"));
        rule.setStatus("active");
        HashMap<String, String> wanted = new HashMap<>();
        wanted.put("motion", "active");

        manager.updateExistingRules(Collections.singletonList(rule), camera(), wanted, recorder(answers));

        assertEquals(List.of("success 0"), answers);
        assertEquals(0, manager.mRegisteredIdList.size());
    }
}
