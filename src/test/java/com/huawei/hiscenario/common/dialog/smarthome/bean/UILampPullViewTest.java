package com.huawei.hiscenario.common.dialog.smarthome.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lamp pull item takes its bounds from the item's value and keeps the default for a bound it does not give.
 */
@RunWith(RobolectricTestRunner.class)
public class UILampPullViewTest {
    @Test
    public void minimumWithoutMaximumKeepsTheDefaultMaximum() throws Exception {
        UILampPullView item = new UILampPullView(new UIRadioDlg(null));
        item.parseJson(JsonParser.parseString("{\"id\":\"lamp\",\"value\":{\"minValue\":5}}").getAsJsonObject(),
            new UIParseCtx(new JsonObject()));
        assertEquals(5, item.mMin);
        assertEquals(100, item.mMax);
    }
}
