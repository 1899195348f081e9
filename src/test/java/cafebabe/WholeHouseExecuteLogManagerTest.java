package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole-house health log's room list, asked for by the AiLife core service: WholeHouseExecuteLogManager answers
 * every request, and a parameter that names no home gets -1 instead of leaving the caller waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class WholeHouseExecuteLogManagerTest {
    @Test
    public void requestWithoutAHomeIdIsAnsweredWithAFailure() {
        List<Integer> codes = new ArrayList<>();
        WholeHouseExecuteLogManager manager = WholeHouseExecuteLogManager.getInstance();
        manager.getWholeHouseExecuteLogRoomList("{\"scope\":\"1\"}", (errorCode, msg, response) -> codes.add(errorCode));
        manager.getWholeHouseExecuteLogRoomList("not json", (errorCode, msg, response) -> codes.add(errorCode));
        assertEquals(List.of(-1, -1), codes);
    }
}
