/*
 * Builds log-upload requests from a hand-made home. device() creates an entity with a type, an id
 * and one ServiceEntity per service id given. feedback() sets the diagnose tag "T123", the issue
 * type "L3", the shared-log flag and the report type. The tests pass these to noticeEveryDevice,
 * buildRouterLogBeans and findLogDevice, and check each returned bean's service id, device id,
 * diagnose tag and parameter map.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUiInfoBean;
import com.huawei.smarthome.iotlogupload.openapi.bean.UploadDeviceLogBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Submitting feedback asks each device of the home for its log: a speaker gets the speaker request, a device with a
 * log-report service gets it under the service id it spells and, when the user shares logs, the fault params, with
 * the fault type falling back to the level-3 issue type; router logs are asked for only with the user's consent.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLogReporterTest {
    /**
     * With no service ids the device gets an empty services list, so it has no service to match.
     */
    private static HiLinkDeviceEntity device(String type, String id, String... serviceIds) {
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceType(type);
        device.setDeviceId(id);
        device.setServices(Arrays.stream(serviceIds).map(serviceId -> {
            ServiceEntity service = new ServiceEntity();
            service.setServiceId(serviceId);
            return service;
        }).collect(Collectors.toList()));
        return device;
    }

    private static FeedbackUiInfoBean feedback(String sharedLog, int logReportType) {
        FeedbackUiInfoBean uiInfo = new FeedbackUiInfoBean();
        uiInfo.setDiagnoseTag("T123");
        uiInfo.setLv3IssueType("L3");
        uiInfo.setIsSharedLog(sharedLog);
        uiInfo.setLogReportType(logReportType);
        return uiInfo;
    }

    @Test
    public void eachDeviceIsAskedForItsLog() {
        HiLinkDeviceEntity speaker = device("00A", "spk-1");
        HiLinkDeviceEntity plug = device("0A1", "plug-1", "switch", "logReport");
        HiLinkDeviceEntity router = device("001", "rt-1");
        // The null entry checks that missing devices are skipped: four entries give three beans.
        List<HiLinkDeviceEntity> home = Arrays.asList(speaker, null, plug, router);

        List<UploadDeviceLogBean> beans = DeviceLogReporter.noticeEveryDevice(home, feedback("1", 0));
        assertEquals(3, beans.size());
        // Type "00A" gets the speaker request, with lower-case keys; faultnumber takes the
        // diagnose tag and faulttype falls back to the level-3 issue type "L3".
        assertEquals("smartspeaker", beans.get(0).getServiceId());
        assertEquals("spk-1", beans.get(0).getDeviceId());
        assertEquals(Map.of("logreporttype", 0, "diagnoseTag", "T123", "faultnumber", "T123", "faulttype", "L3"),
            beans.get(0).getMap());
        // The plug has the services "switch" and "logReport". The log-report service is chosen and
        // its id kept as spelled, and its map uses camel-case keys.
        assertEquals("logReport", beans.get(1).getServiceId());
        assertEquals(Map.of("logReportType", 0, "faultNumber", "T123", "faultType", "L3"), beans.get(1).getMap());
        assertEquals("T123", beans.get(1).getDiagnoseTag());
        // The router, type "001", has no log-report service, so its bean has an empty service id
        // and no parameters.
        assertEquals("", beans.get(2).getServiceId());
        assertTrue(beans.get(2).getMap().isEmpty());

        // Shared-log flag "1" counts as consent, so router "rt-1" gives one router bean, and
        // findLogDevice returns that same router entity.
        List<UploadDeviceLogBean> routerBeans = DeviceLogReporter.buildRouterLogBeans(home, feedback("1", 0));
        assertEquals(1, routerBeans.size());
        assertEquals("rt-1", routerBeans.get(0).getDeviceId());
        assertSame(router, DeviceLogReporter.findLogDevice(home));
    }

    @Test
    public void withoutConsentNoRouterOrFaultParamsAndBetaTagsArePrefixed() {
        // Here the service is spelled "logreport" in lower case and the router has type "061".
        List<HiLinkDeviceEntity> home = Arrays.asList(device("0A1", "plug-1", "logreport"), device("061", "rt-2"));

        // Flag "0" means no consent: there are no router beans, and the plug's map stays empty
        // even though it has a log service.
        assertTrue(DeviceLogReporter.buildRouterLogBeans(home, feedback("0", 0)).isEmpty());
        UploadDeviceLogBean plug = DeviceLogReporter.noticeEveryDevice(home, feedback("0", 0)).get(0);
        assertEquals("logreport", plug.getServiceId());
        assertTrue(plug.getMap().isEmpty());

        // Type "A0A" with report type 1 gets the beta request, "setBetaFeedBack". Its tag "T123"
        // is prefixed to "QUEST123", which is also its only parameter.
        UploadDeviceLogBean beta = DeviceLogReporter.noticeEveryDevice(
            Collections.singletonList(device("A0A", "beta-1")), feedback("1", 1)).get(0);
        assertEquals("setBetaFeedBack", beta.getServiceId());
        assertEquals("QUEST123", beta.getDiagnoseTag());
        assertEquals(Map.of("diagnoseTag", "QUEST123"), beta.getMap());
    }
}
