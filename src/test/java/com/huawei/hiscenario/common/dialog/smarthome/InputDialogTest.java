/*
 * Checks that InputDialog resolves an item's value through the "idPath" map in its params. The two
 * inputs, named a and b, carry the values 1 and 2. idPath maps id "volume" to "[name|b].value", so
 * loading data for an item with that id must give 2 from the second input, not 1 from the first.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * An input dialog with two inputs maps each of its items to one input through the dialog's "idPath".
 */
@RunWith(RobolectricTestRunner.class)
public class InputDialogTest {
    @Test
    public void itemReadsTheInputItsIdPathNames() throws Exception {
        InputDialog dialog = new InputDialog();
        dialog.inputs = Arrays.asList(JsonParser.parseString("{\"name\":\"a\",\"value\":1}").getAsJsonObject(),
            JsonParser.parseString("{\"name\":\"b\",\"value\":2}").getAsJsonObject());
        JsonObject json = new JsonObject();
        json.addProperty("idPath", "{\"volume\":\"[name|b].value\"}");
        // The second argument holds one path for each of the two inputs, and the third is left
        // null.
        dialog.loadParams(json, "[name|a].value,[name|b].value", null);
        UIListMetaInfo item = new UIListMetaInfo();
        item.setId("volume");
        // String.valueOf lets the check pass whatever type onLoadData returns, as long as it
        // prints as 2.
        assertEquals("2", String.valueOf(dialog.onLoadData(item)));
    }
}
