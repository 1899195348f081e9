package com.huawei.smarthome.content.speaker.common.widget.timer.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The speaker timer's number wheel: rows map to min..max and back, out-of-range rows and values have no match,
 * and the maximum accepts only a day of month (0..31).
 */
public class PlayNumericWheelAdapterTest {
    @Test
    public void rowsMapToValuesWithinRange() {
        PlayNumericWheelAdapter minutes = new PlayNumericWheelAdapter(5, 59, "%02d");
        assertEquals(55, minutes.getItemsCount());
        assertEquals("05", minutes.getItem(0));
        assertEquals("59", minutes.getItem(54));
        assertEquals("", minutes.getItem(55));
        assertEquals(Integer.MIN_VALUE, minutes.getItemValue(-1));
        assertEquals(10, minutes.index(15));
        assertEquals(-1, minutes.index(60));
        PlayNumericWheelAdapter days = new PlayNumericWheelAdapter(1, 31, null);
        days.setMaximumValue(28);
        assertEquals(28, days.getItemsCount());
        days.setMaximumValue(32);
        assertEquals(28, days.getItemsCount());
        assertEquals("1", days.getItem(0));
    }
}
