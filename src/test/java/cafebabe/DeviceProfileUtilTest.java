/*
 * Calls the profile helpers on hand-built Attribute and EnumInfo objects. The related-field cache
 * is static and shared by every test, so clearCache empties it after each one. fields() and
 * enumList() each wrap a single RelatedField or EnumInfo in a mutable list.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Device profile values for the control pages: a range with a negative step gives no values instead of crashing,
 * and related fields cached for one characteristic are not returned for another whose name and enum value run
 * together into the same text.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceProfileUtilTest {
    @After
    public void clearCache() {
        // Without this step, entries cached by one test would answer lookups in the next.
        DeviceProfileUtil.relatedFieldCache.clear();
    }

    @Test
    public void negativeStepRangeGivesNoValues() {
        Attribute attribute = new Attribute();
        attribute.setMin(0);
        attribute.setMax(10);
        // A step of -2 over 0 to 10 never reaches the max, and the expected result is an empty
        // array.
        attribute.setStep(-2);
        assertEquals(0, DeviceProfileUtil.getRangeValues(attribute).length);

        // A step of 3 over 0 to 10 gives 0, 3, 6 and 9, which is four values; the next value, 12,
        // would pass the max.
        attribute.setStep(3);
        Integer[] values = DeviceProfileUtil.getRangeValues(attribute);
        assertEquals(4, values.length);
        assertEquals(Integer.valueOf(9), values[3]);
    }

    @Test
    public void relatedFieldsStayWithTheirCharacteristic() {
        List<RelatedField> modeOneFields = fields("svcA");
        List<RelatedField> modeFields = fields("svcB");
        // The two entries are chosen so their parts written one after another read the same:
        // "mode"+"mode1"+"1" and "mode"+"mode"+"11" both give "modemode11". Each must still come
        // back with its own list.
        DeviceProfileUtil.cacheEnumRelatedFields(enumList(1, modeOneFields), "mode", "mode1", "P001");
        DeviceProfileUtil.cacheEnumRelatedFields(enumList(11, modeFields), "mode", "mode", "P001");

        // assertSame checks that the very list that was cached comes back, not an equal copy.
        assertSame(modeOneFields, DeviceProfileUtil.getRelatedFields("P001", "mode", "mode1", 1));
        assertSame(modeFields, DeviceProfileUtil.getRelatedFields("P001", "mode", "mode", 11));
    }

    private static List<RelatedField> fields(String serviceId) {
        RelatedField field = new RelatedField();
        field.setServiceId(serviceId);
        return new ArrayList<>(Collections.singletonList(field));
    }

    private static List<EnumInfo> enumList(int value, List<RelatedField> fields) {
        EnumInfo info = new EnumInfo();
        info.setEnumValue(value);
        info.setRelatedFields(fields);
        return new ArrayList<>(Collections.singletonList(info));
    }
}
