/*
 * Parses a temperature slider config into a UISeekBar and checks that its UI result is "20.0". The
 * config gives bounds 16 to 30 and step 0.5 as strings, and the initial value 20 as a number.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hiscenario.common.gson.GsonUtilException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A slider with a fractional step starts at the initial value its config gives.
 */
@RunWith(RobolectricTestRunner.class)
public class UISeekBarTest {
    @Test
    public void fractionalStepStartsAtInitialValue() throws GsonUtilException {
        // An empty anonymous subclass of UIDlg, built with a null argument, serves as the owner.
        UISeekBar<?> seekBar = new UISeekBar<>(new UIDlg(null) {
        });
        JsonObject json = JsonParser.parseString("{\"id\":\"temperature\",\"value\":{\"minValue\":\"16\","
            + "\"maxValue\":\"30\",\"step\":\"0.5\",\"initValue\":20}}").getAsJsonObject();
        seekBar.parseJson(json, new UIParseCtx(new JsonObject()));
        // The result is text with a decimal part, "20.0" rather than "20".
        assertEquals("20.0", seekBar.getUIResult());
    }
}
