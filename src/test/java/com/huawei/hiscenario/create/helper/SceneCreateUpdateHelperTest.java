/*
 * Builds a scene detail whose second flow has a trigger with one voice-control event. It passes
 * one key word to SceneCreateUpdateHelper.setVoiceControlEventParams and expects the call to
 * return true. It then checks that the trigger gains no event and that the key word is stored as
 * the defaultValue of voiceCommands in that same event's params.
 */
package com.huawei.hiscenario.create.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * New voice key words are written into the scene's existing voice-control event.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneCreateUpdateHelperTest {
    @Test
    public void keyWordsReachVoiceEventInLaterFlow() {
        // The event is kept in a local so its params can be read back after the call, which proves
        // the helper edited this object rather than a replacement.
        ScenarioTriggerEvent voiceEvent = new ScenarioTriggerEvent();
        voiceEvent.setEventType("events.huawei.hivoice.voiceControl");
        ScenarioTrigger trigger = new ScenarioTrigger();
        trigger.setEvents(new ArrayList<>(Arrays.asList(voiceEvent)));
        ScenarioInfo voiceFlow = new ScenarioInfo();
        voiceFlow.setTrigger(trigger);
        ScenarioDetail detail = new ScenarioDetail();
        // An empty ScenarioInfo comes first, so the voice flow sits at index 1, and the helper has
        // to look past the first flow for the assertions to pass.
        detail.setFlow(new ArrayList<>(Arrays.asList(new ScenarioInfo(), voiceFlow)));

        assertTrue(SceneCreateUpdateHelper.setVoiceControlEventParams(detail, new String[] {"lights on"},
            RuntimeEnvironment.getApplication()));
        // There is still one event, so the key words went into the existing event instead of a new
        // one being appended.
        assertEquals(1, trigger.getEvents().size());
        JsonObject commands = voiceEvent.getParams().getAsJsonObject("voiceCommands");
        assertEquals("lights on", commands.get("defaultValue").getAsString());
    }
}
