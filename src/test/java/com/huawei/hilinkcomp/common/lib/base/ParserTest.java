/*
 * Fills an Entity holding a Boolean and a Long from a map through Parser.setJsonEntityValue, with
 * map keys equal to the field names.
 */
package com.huawei.hilinkcomp.common.lib.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Entity fields declared with a boxed type are filled from the map like their primitive twins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParserTest {
    /**
     * Both fields are boxed types, so the parser has to convert to Boolean and Long rather than to
     * boolean and long.
     */
    static class Entity {
        Boolean enabled;
        Long total;
    }

    @Test
    public void boxedFieldsGetTheirValues() {
        App.setAppContext(RuntimeEnvironment.getApplication());
        Map<String, Object> data = new HashMap<>();
        data.put("enabled", "true");
        // The String "true" must become Boolean.TRUE and the Integer 12 must become a Long of 12,
        // so values are converted and not stored as they are.
        data.put("total", 12);
        Entity entity = new Entity();

        Parser.setJsonEntityValue(data, entity);

        assertEquals(Boolean.TRUE, entity.enabled);
        assertEquals(Long.valueOf(12L), entity.total);
    }
}
