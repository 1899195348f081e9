package cafebabe;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.huawei.smarthome.homeskill.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The security skill's alarm types: the supported-device list is ordered gas, smoke, water with any other type
 * last, and each known type is titled with its notification name while an unknown or missing one gets no title.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmTypeUtilsTest {
    @Test
    public void alarmTypesAreOrderedAndTitled() {
        assertEquals(0, AlarmTypeUtils.getAlarmTypeCode("gasAlarm"));
        assertEquals(1, AlarmTypeUtils.getAlarmTypeCode("smokeAlarm"));
        assertEquals(2, AlarmTypeUtils.getAlarmTypeCode("waterAlarm"));
        assertEquals(Integer.MAX_VALUE, AlarmTypeUtils.getAlarmTypeCode("doorAlarm"));
        assertEquals(Integer.MAX_VALUE, AlarmTypeUtils.getAlarmTypeCode(null));

        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.gas_notifications), AlarmTypeUtils.getAlarmTypeName(context, "gasAlarm"));
        assertEquals(context.getString(R.string.smog_notifications),
            AlarmTypeUtils.getAlarmTypeName(context, "smokeAlarm"));
        assertEquals(context.getString(R.string.water_immersion_notifications),
            AlarmTypeUtils.getAlarmTypeName(context, "waterAlarm"));
        assertEquals("", AlarmTypeUtils.getAlarmTypeName(context, "doorAlarm"));
        assertEquals("", AlarmTypeUtils.getAlarmTypeName(context, ""));
        assertEquals("", AlarmTypeUtils.getAlarmTypeName(null, "gasAlarm"));
    }
}
