package cafebabe;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Before floors are loaded, no floor counts as checked by name.
 */
@RunWith(RobolectricTestRunner.class)
public class FloorRoomManagerTest {
    @Test
    public void noFloorIsCheckedBeforeFloorsLoad() {
        assertFalse(FloorRoomManager.getInstance().isFloorCheckedByName("1F"));
    }
}
