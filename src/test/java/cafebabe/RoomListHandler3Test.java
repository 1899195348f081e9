/*
 * Feeds an empty room list with code 0 to the static result handler and records what the plugin
 * callback receives: the success code, or -1 from the failure path.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A home without rooms is still answered, as a success with no rooms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomListHandler3Test {
    @Test
    public void emptyRoomListIsAnswered() {
        final List<Integer> codes = new ArrayList<>();
        PluginCallback callback = new PluginCallback.RemoteResultListener() {
            @Override
            public void onSuccess(int code, String msg, String object) {
                codes.add(code);
            }

            @Override
            public void onFailure(int code, String msg, String object) {
                // Recording -1 for every failure keeps it apart from the success code 0, whatever
                // code the failure carries.
                codes.add(-1);
            }
        };

        RoomListHandler3.handleRoomsResult(callback, 0, "OK", new ArrayList<>());

        // A single 0 means one success answer; an empty list would mean the callback was never
        // called.
        assertEquals(Collections.singletonList(0), codes);
    }
}
