/*
 * Feeds the session two split replies built by frame: first one marked encrypted, which is dropped
 * because no cipher is set, then the same two fragments unencrypted. Only the second reply should
 * reach onResponse, joined from its fragments.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A split reply that cannot be decrypted leaves no fragments behind for the next reply with the
 * same token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeakerSessionTest {
    /**
     * Puts a seven-byte header ahead of the body: fixed values in bytes 0 to 2, the fragment index
     * in byte 3 and the encrypt type in byte 5, with bytes 4 and 6 left at zero.
     */
    private static byte[] frame(int encryptType, int index, byte[] body) {
        byte[] frame = new byte[body.length + 7];
        frame[0] = 2;
        frame[1] = 5;
        frame[2] = 2;
        frame[3] = (byte) index;
        frame[5] = (byte) encryptType;
        System.arraycopy(body, 0, frame, 7, body.length);
        return frame;
    }

    @Test
    public void undecryptableReplyDoesNotSpoilTheNext() {
        List<String> responses = new ArrayList<>();
        SpeakerSession session = new SpeakerSession(1);
        session.callback = new SpeakerSession.ConnectCallback() {
            @Override
            public void onStsFinish(int code) {
            }

            @Override
            public void onInitBle(boolean flag) {
            }

            @Override
            public void onResponse(int responseCode, String payload, String extra) {
                responses.add(payload + "/" + extra);
            }

            @Override
            public void onCloseConnect() {
            }

            @Override
            public void onReceiveData(int type, byte[] data) {
            }
        };
        // The expected "ok/abc" is the text of these two bodies, head as payload and tail as
        // extra.
        byte[] head = {0, 2, 'o', 'k'};
        byte[] tail = {0, 3, 'a', 'b', 'c'};
        // No speke cipher is set, so this reply is dropped.
        session.parseData(frame(1, 0, head));
        session.parseData(frame(1, 1, tail));

        // The second reply reuses every header value except the encrypt type, so fragments kept
        // from the dropped reply would be mixed into it.
        session.parseData(frame(0, 0, head));
        session.parseData(frame(0, 1, tail));

        List<String> expected = new ArrayList<>();
        expected.add("ok/abc");
        assertEquals(expected, responses);
    }
}
