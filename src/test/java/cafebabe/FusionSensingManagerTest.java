/*
 * Drives FusionSensingManager.dispatchInstances with hand-built subsystem instances and a callback
 * that records each result code, checking both how many calls arrive and their codes. An instance
 * with no services must yield one non-zero code. An instance with a history service holding data
 * and a config service holding none must yield a single code 0.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.laboratory.entity.subsystem.SubsystemBaseInfoEntity;
import com.huawei.smarthome.laboratory.entity.subsystem.SubsystemInstanceEntity;
import com.huawei.smarthome.laboratory.entity.subsystem.SubsystemServiceDetailEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A fusion sensing fetch answers its callback exactly once: a failure when no sensing service is found, and
 * success when at least one of its services was read.
 */
@RunWith(RobolectricTestRunner.class)
public class FusionSensingManagerTest {
    /**
     * Builds an instance of type fusionSensing holding the given services. The list is copied into
     * an ArrayList so the entity gets a growable list rather than the fixed-size Arrays.asList
     * view.
     */
    private static SubsystemInstanceEntity instance(SubsystemServiceDetailEntity... services) {
        SubsystemBaseInfoEntity baseInfo = new SubsystemBaseInfoEntity();
        baseInfo.setType("fusionSensing");
        SubsystemInstanceEntity entity = new SubsystemInstanceEntity();
        entity.setBaseInfo(baseInfo);
        entity.setServices(new ArrayList<>(Arrays.asList(services)));
        return entity;
    }

    @Test
    public void instanceWithoutServicesReportsFailureOnce() {
        List<Integer> codes = new ArrayList<>();
        FusionSensingManager.dispatchInstances(new FusionSensingManager(),
            Collections.singletonList(instance()), (code, msg, data) -> codes.add(code));
        assertEquals(1, codes.size());
        assertNotEquals(0, codes.get(0).intValue());
    }

    @Test
    public void historyAndBrokenConfigReportSuccessOnce() {
        SubsystemServiceDetailEntity history = new SubsystemServiceDetailEntity();
        history.setSid("fusionSensingHistory");
        JSONObject data = new JSONObject();
        data.put("presenceHistory", "{}");
        history.setData(data);
        // The config service gets a sid but no data. Success is still expected because the history
        // service carries data.
        SubsystemServiceDetailEntity config = new SubsystemServiceDetailEntity();
        config.setSid("fusionSensingCfg");

        List<Integer> codes = new ArrayList<>();
        FusionSensingManager.dispatchInstances(new FusionSensingManager(),
            Collections.singletonList(instance(history, config)), (code, msg, data2) -> codes.add(code));
        // Comparing with a one-element list checks both that the callback ran once and that its
        // code is 0.
        assertEquals(Collections.singletonList(0), codes);
    }
}
