package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeservice.model.FolderRoomSeq;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A folder's room order stored before the home's orders were loaded is kept with that home's other folders and
 * can be read back at once.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderRoomSeqCacheTest {
    @Test
    public void storedOrderIsMergedIntoTheHomeAndReadable() {
        AppGlobals.init(RuntimeEnvironment.getApplication());
        DataBaseApi.setInternalStorage("CurHomeID", "home-1");
        FolderRoomSeqCache cache = new FolderRoomSeqCache();
        String key = cache.buildCacheKey("home-1");
        SharedPrefsHelper2.putDefaultString(key, "{\"kitchen\":[{\"roomId\":1,\"roomName\":\"a\",\"seqNum\":0}]}");
        List<FolderRoomSeq> order = Collections.singletonList(new FolderRoomSeq(2L, "b", 0));

        cache.storeRoomSeq("living", order);

        assertEquals(order, cache.getFolderRoomSeq("home-1", "living"));
        assertEquals(1, cache.getFolderRoomSeq("home-1", "kitchen").size());
    }
}
