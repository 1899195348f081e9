package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers of the kit's event subscriptions.
 */
public final class ListUtil {
    private ListUtil() {
    }

    /**
     * The id list of an event type that is not filtered by device or profile: a new empty list,
     * so every subscription gets its own.
     */
    public static List<String> getDefaultList() {
        return new ArrayList<>();
    }
}
