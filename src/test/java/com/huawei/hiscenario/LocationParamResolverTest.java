/*
 * Builds a LocationParamResolver from DialogParams made of JSON and checks both directions.
 * buildEntity turns stored string values into a MapListItemEntity, and toGenericParams or
 * writeEntityToParams put the edited place back. One test uses the location default in the params.
 * The other checks that flow params take priority, and that input is read and written by
 * paramsKey.
 */
package com.huawei.hiscenario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hiscenario.common.dialog.map.sdk.MapLatLonPoint;
import com.huawei.hiscenario.common.dialog.map.sdk.MapListItemEntity;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.service.bean.params.GenericParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The scene's map dialog preselects the place stored in the bubble's params (flow params first, then the params'
 * location default, then the input element named by the params key) and, on confirm, writes the chosen place back
 * to that same source as strings, showing "address(radius m)".
 */
@RunWith(RobolectricTestRunner.class)
public class LocationParamResolverTest {
    /**
     * Parses a JSON object literal; invalid text, or a root that is not an object, throws and
     * fails the test.
     */
    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void fenceDialogReadsDefaultLocationAndWritesTheConfirmedPlaceBack() {
        JsonObject params = json("{\"location\":{\"defaultValue\":"
            + "{\"lat\":\"31.2\",\"lon\":\"121.5\",\"address\":\"Home\",\"radius\":\"100\"}}}");
        // The bubble name " location " has spaces at both ends so the test can show they are
        // trimmed in the bubble id; conditionFlag true becomes the additional-conditions flag.
        DialogParams dialogParams = DialogParams.builder().params(params)
            .bubbleBean(BubbleBean.builder().bubbleName(" location ").conditionFlag(true).build()).build();
        LocationParamResolver resolver = new LocationParamResolver(dialogParams);

        MapListItemEntity selected = resolver.buildEntity();
        assertEquals(MapListItemEntity.Type.NORMAL, selected.getType());
        // Coordinates and radius are stored as strings such as "31.2" and "100" and come back as a
        // double and an int.
        assertEquals(31.2, selected.getPoint().getLatitude(), 0.0);
        assertEquals(121.5, selected.getPoint().getLongitude(), 0.0);
        assertEquals("Home", selected.getAddress());
        assertEquals(100, selected.getRadius());

        selected.setPoint(new MapLatLonPoint(22.5, 114.0));
        selected.setAddress("Office");
        selected.setRadius(200);
        GenericParams confirm = resolver.toGenericParams(selected);
        assertEquals("Office(200m)", confirm.getShowVal());
        assertEquals("location", confirm.getBubbleId());
        assertTrue(confirm.isAdditionalConditionsFlag());
        // The values written back are strings again, and 114.0 keeps its decimal point from the
        // double's string form, so the object equals this literal.
        assertEquals(json("{\"lat\":\"22.5\",\"lon\":\"114.0\",\"address\":\"Office\",\"radius\":\"200\"}"),
            confirm.getParams().getAsJsonObject("location").getAsJsonObject("defaultValue"));
    }

    @Test
    public void flowParamsWinAndInputIsReadByParamsKey() {
        // Both sources carry an address, "Flow" and "Params"; the dstLat, dstLon and dstRadius
        // keys of the flow params must be the ones read.
        DialogParams both = DialogParams.builder()
            .flowParams(json("{\"dstLat\":\"1.5\",\"dstLon\":\"2.5\",\"address\":\"Flow\",\"dstRadius\":\"50\"}"))
            .params(json("{\"location\":{\"defaultValue\":{\"lat\":\"9\",\"lon\":\"9\",\"address\":\"Params\"}}}"))
            .build();
        MapListItemEntity fromFlow = new LocationParamResolver(both).buildEntity();
        assertEquals("Flow", fromFlow.getAddress());
        assertEquals(50, fromFlow.getRadius());

        JsonObject origin = json("{\"origin\":{\"lat\":\"3\",\"lon\":\"4\",\"address\":\"Start\"}}");
        JsonObject destination = json("{\"destination\":{\"lat\":\"5\",\"lon\":\"6\",\"address\":\"End\"}}");
        // With no params, the resolver reads from the input list and picks the object whose key
        // matches the paramsKey "destination".
        DialogParams input = DialogParams.builder().input(Arrays.asList(origin, destination))
            .paramsKey("destination").build();
        LocationParamResolver resolver = new LocationParamResolver(input);
        MapListItemEntity fromInput = resolver.buildEntity();
        assertEquals("End", fromInput.getAddress());
        assertEquals(5.0, fromInput.getPoint().getLatitude(), 0.0);

        fromInput.setAddress("Airport");
        resolver.writeEntityToParams(fromInput);
        assertEquals("Airport", destination.getAsJsonObject("destination").get("address").getAsString());
        // The origin object must be unchanged, which shows that the write goes only to the
        // matching input entry.
        assertEquals("Start", origin.getAsJsonObject("origin").get("address").getAsString());
    }
}
