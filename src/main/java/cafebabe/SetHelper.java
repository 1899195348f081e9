/*
 * Static shortcuts to set helpers: immutable copies and sized sets come from ImmutableSets, empty
 * sets from EmptySets and combining from SetsBase, each method just delegating.
 */
package cafebabe;

import java.util.Set;

public final class SetHelper extends SetsBase {
    public static Set toImmutableSet(Set inputSet) {
        return ImmutableSets.toImmutableSet(inputSet);
    }

    public static Set newSetWithCapacity(int capacity) {
        return ImmutableSets.newSetWithCapacity(capacity);
    }

    public static Set newEmptySet() {
        return EmptySets.newEmptySet();
    }

    public static Set combine(Set setOne, Iterable setTwo) {
        return SetsBase.combine(setOne, setTwo);
    }
}
