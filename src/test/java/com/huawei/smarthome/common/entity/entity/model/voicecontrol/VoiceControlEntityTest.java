/*
 * Checks that VoiceControlEntity keeps every detail when the list returned by its getter is
 * extended and then passed back to the setter.
 */
package com.huawei.smarthome.common.entity.entity.model.voicecontrol;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VoiceControlEntityTest {
    @Test
    public void passingBackTheListFromGetDetailsKeepsTheDetails() {
        VoiceControlEntity entity = new VoiceControlEntity();
        entity.setDetails(Arrays.asList("turn on the light", "turn off the light"));
        List<String> details = entity.getDetails();
        // Arrays.asList gives a fixed-size list, so this add only works if getDetails returns a
        // list that supports adding.
        details.add("dim the light");
        // Passing the getter's own list back must keep all three entries.
        entity.setDetails(details);
        assertEquals(Arrays.asList("turn on the light", "turn off the light", "dim the light"), entity.getDetails());
    }
}
