/*
 * Fills device fault info from an alarm item whose data holds only an offline time and no alarm
 * type, passing WIFI as the third argument.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.smarthome.homeskill.render.room.bean.faultbean.DeviceFaultInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An alarm item without an alarm type is treated as an unknown fault instead of aborting parsing.
 */
@RunWith(RobolectricTestRunner.class)
public class FaultInfoParserTest {
    @Test
    public void alarmWithoutTypeKeepsItsStateAndGetsNoDescription() {
        AlarmContent.AlarmItem item = new AlarmContent.AlarmItem();
        item.setAlarmData("{\"offlineTime\":5}");
        item.setCurState(2);
        DeviceFaultInfo info = new DeviceFaultInfo();

        FaultInfoParser.getInstance().fillFaultInfo(info, item, "WIFI");

        // The current state 2 must still be copied, while fault type and description stay null
        // instead of being guessed.
        assertEquals(2, info.getCurState());
        assertNull(info.getFaultType());
        assertNull(info.getFaultDesc());
    }
}
