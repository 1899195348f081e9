package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.huawei.smarthome.iotlogupload.openapi.KeyValueDbInterface;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The log server's answer to a request for upload links: each requested chunk gets its link, method and headers
 * plus the file's unique flag and server time; code 200009 instead brings a new chunking policy that is stored and
 * clears the chunks; an answer with another number of links, or broken JSON, is refused and fills nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadPolicyParserTest {
    private static final String LINK = "{\"uploadUrl\":\"https://logs.example.com/up/%d\",\"method\":\"PUT\","
        + "\"headers\":{\"x-part\":\"%d\"}}";

    private static LogUploadInfo twoChunks() {
        LogUploadInfo info = new LogUploadInfo();
        info.setPatchUploadInfoList(new ArrayList<>(Arrays.asList(
            new LogUploadInfo.UploadInfoItem().setFilePath("log.zip.0"),
            new LogUploadInfo.UploadInfoItem().setFilePath("log.zip.1"))));
        return info;
    }

    @After
    public void forgetStore() {
        PatchPolicyStore.setDbImpl(null);
    }

    @Test
    public void eachChunkGetsItsLink() {
        LogUploadInfo info = twoChunks();
        String answer = "{\"resCode\":\"0\",\"uploadInfoList\":[" + String.format(LINK, 0, 0) + ","
            + String.format(LINK, 1, 1) + "],\"fileUniqueFlag\":\"f-42\",\"currentTime\":\"20240612T080000Z\"}";
        UploadPolicyParser parser = new UploadPolicyParser();

        assertTrue(parser.parseUploadInfoResponse(answer, info));
        assertEquals("0", parser.getResCode());
        LogUploadInfo.UploadInfoItem second = info.getPatchUploadInfoList().get(1);
        assertEquals("https://logs.example.com/up/1", second.getUploadUrl());
        assertEquals("PUT", second.getMethod());
        assertEquals("{\"x-part\":\"1\"}", second.getHeaders());
        assertEquals("https://logs.example.com/up/0", info.getPatchUploadInfoList().get(0).getUploadUrl());
        assertEquals("f-42", info.getFileUniqueFlag());
        assertEquals("20240612T080000Z", info.getUploadTime());
    }

    @Test
    public void aNewPolicyIsStoredAndReplacesTheDefault() throws JSONException {
        Map<String, String> store = new HashMap<>();
        PatchPolicyStore.setDbImpl(new KeyValueDbInterface() {
            @Override
            public void setInternalStorage(String key, String value) {
                store.put(key, value);
            }

            @Override
            public String getInternalStorage(String key) {
                return store.get(key);
            }
        });
        assertTrue(PatchPolicyStore.getPatchPolicy().contains("\"patchNum\":\"10\""));
        String policy = "{\"patchVer\":\"2\",\"patchNum\":\"5\",\"patchSize\":\"1048576\"}";
        LogUploadInfo info = twoChunks();
        UploadPolicyParser parser = new UploadPolicyParser();

        assertTrue(parser.parseUploadInfoResponse(
            new JSONObject().put("resCode", "200009").put("policy", policy).toString(), info));
        assertEquals("200009", parser.getResCode());
        assertEquals(policy, PatchPolicyStore.getPatchPolicy());
        assertEquals(0, info.getUploadCount());
    }

    @Test
    public void aMismatchedOrBrokenAnswerFillsNothing() {
        LogUploadInfo info = twoChunks();
        String oneLink = "{\"resCode\":\"0\",\"uploadInfoList\":[" + String.format(LINK, 0, 0) + "],"
            + "\"fileUniqueFlag\":\"f-42\",\"currentTime\":\"t\"}";

        assertFalse(new UploadPolicyParser().parseUploadInfoResponse(oneLink, info));
        assertFalse(new UploadPolicyParser().parseUploadInfoResponse("{\"resCode\":\"0\",\"uploadInfoList\":", info));
        assertFalse(new UploadPolicyParser().parseUploadInfoResponse("", info));
        assertNull(info.getPatchUploadInfoList().get(0).getUploadUrl());
        assertNull(info.getFileUniqueFlag());
    }
}
