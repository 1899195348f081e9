/*
 * Builds a JSON object whose name value is 2000 copies of one CJK character, encodes it as UTF-8,
 * and reads it back from a stream with JsonParser.loadJsonToMap.
 */
package com.huawei.hilinkcomp.common.lib.json;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.hilinkcomp.common.lib.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * A response longer than one 4096-byte read keeps its Chinese text whole where a character spans two reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonParserTest {
    @Test
    public void longChineseStreamIsDecodedWhole() {
        App.setAppContext(RuntimeEnvironment.getApplication());
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < 2000; i++) {
            // Each copy is three bytes in UTF-8. After the 9-byte prefix {"name":", character 1362
            // takes bytes 4095 to 4097, so a 4096-byte read ends after its first byte.
            name.append('客');
        }
        byte[] body = ("{\"name\":\"" + name + "\"}").getBytes(StandardCharsets.UTF_8);

        // Comparing the whole string catches a broken character anywhere, not only at the split.
        assertEquals(name.toString(), JsonParser.loadJsonToMap(new ByteArrayInputStream(body)).get("name"));
    }
}
