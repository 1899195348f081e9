package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The MQTT link reporter records when an abnormal disconnect started and reports how long it lasted.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttLinkReporterTest {
    /** A link that recovers within a second leaves no start time behind for a later report. */
    @Test
    public void subSecondOutageClearsTheStartTime() {
        MqttLinkReporter.onAbnormalDisconnect(7);
        MqttLinkReporter.reportAbnormalDisconnectDuration();
        assertEquals(0L, MqttLinkReporter.abnormalDisconnectTime);
    }
}
