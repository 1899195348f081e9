package cafebabe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Message center category codes, as the message screens read them: "1" system notification,
 * "2" device message, "3" data assistant, "6" event notification, "7" likes, "8" comments.
 */
public final class MessageTypeConstants {
    /**
     * Every category, queried together when no single type is asked for.
     */
    public static final List<String> ALL_MESSAGE_TYPES =
            Collections.unmodifiableList(Arrays.asList("1", "2", "3", "6", "7", "8"));

    private MessageTypeConstants() {
    }
}
