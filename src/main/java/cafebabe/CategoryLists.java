/*
 * Fixed category name lists. The two plain Arrays.asList lists have a fixed size, but their
 * elements can still be replaced through set. The two immutable lists are wrapped as unmodifiable,
 * so any change to them throws. Note that "environment" appears in both the home and the room
 * lists.
 */
package cafebabe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CategoryLists {
    public static final List<String> smartHomeCategories = Arrays.asList("security", "network", "water", "energy", "environment");
    public static final List<String> roomCategories = Arrays.asList("environment", "lighting", "sunshade", "appliances", "furniture", "entertainment", "common");
    /**
     * Same entries as smartHomeCategories without "environment", in the same order.
     */
    public static final List<String> immutableCoreCategories = Collections.unmodifiableList(Arrays.asList("security", "network", "water", "energy"));
    /**
     * Same entries as roomCategories without "common".
     */
    public static final List<String> immutableRoomCategories = Collections.unmodifiableList(Arrays.asList("environment", "lighting", "sunshade", "appliances", "furniture", "entertainment"));
    public static final List<String> preferredCategories = Arrays.asList("environment", "water", "appliances", "energy");
}
