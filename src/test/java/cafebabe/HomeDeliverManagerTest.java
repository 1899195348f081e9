/*
 * Feeds one manager two service reports in turn and checks a zone's busy state. In the first
 * report the zone names a play task whose zone list includes it. In the second the zone comes
 * without a play task. The same manager object receives both reports.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.ailife.service.kit.model.ServiceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeDeliverManagerTest {
    /**
     * Shared zone fields without braces, so each test body can append a playTask field or close
     * the object as it is.
     */
    private static final String ZONE = "\"zoneId\":\"z1\",\"enable\":1,\"volume\":5,\"faultCode\":0,\"volumePercentage\":50";

    /**
     * Builds a service entry from an id and its raw JSON data.
     */
    private static ServiceEntity service(String serviceId, String data) {
        ServiceEntity entity = new ServiceEntity();
        entity.setServiceId(serviceId);
        entity.setData(data);
        return entity;
    }

    /**
     * A zone left out of the play task in a later report is no longer marked busy.
     */
    @Test
    public void zoneIsFreedWhenPlayTaskStopsUsingIt() {
        HomeDeliverManager manager = new HomeDeliverManager();
        List<HomeDeliverGroupInfoEntity> first = manager.createHomeDeliverInfoList(Arrays.asList(
                service("zone1", "{" + ZONE + ",\"playTask\":\"task1\"}"),
                service("task1", "{\"taskId\":\"t\",\"zoneList\":[\"zone1\"]}")));
        // State 1 marks the zone busy, because task1 lists zone1.
        assertEquals(1, first.get(0).state);

        List<HomeDeliverGroupInfoEntity> later = manager.createHomeDeliverInfoList(
                Collections.singletonList(service("zone1", "{" + ZONE + "}")));

        // The later report omits playTask, so state 0 is expected.
        assertEquals(0, later.get(0).state);
    }
}
