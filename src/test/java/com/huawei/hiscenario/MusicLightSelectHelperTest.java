/*
 * Wraps a song JSON inside commandParams.song of a single input object and passes it to
 * MusicLightSelectHelper. A JSON null musicName must give a null name instead of failing, while
 * the id and artist are still read.
 */
package com.huawei.hiscenario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.features.musiclight.bean.MusicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The music-light dialog reads back the song stored in the user's selection.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicLightSelectHelperTest {
    /**
     * The song text is pasted into the JSON without escaping, so callers must pass valid JSON; the
     * result holds exactly one input entry.
     */
    private static DialogParams paramsWithSong(String songJson) {
        JsonObject userSelect = JsonParser.parseString("{\"commandParams\":{\"song\":" + songJson + "}}")
            .getAsJsonObject();
        DialogParams params = new DialogParams();
        params.setInput(Collections.singletonList(userSelect));
        return params;
    }

    @Test
    public void songWithNullNameParses() {
        MusicBean music = MusicLightSelectHelper.parseMusicBean(
            paramsWithSong("{\"musicId\":\"m1\",\"musicName\":null,\"artist\":\"Ann\"}"));
        assertEquals("m1", music.getId());
        assertNull(music.getName());
        assertEquals("Ann", music.getArtist());
    }

    @Test
    public void nullNameReadsAsNoName() {
        // getMusicName must also return null, not the text "null".
        assertNull(MusicLightSelectHelper.getMusicName(paramsWithSong("{\"musicId\":\"m1\",\"musicName\":null}")));
    }
}
