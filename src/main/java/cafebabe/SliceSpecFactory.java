/*
 * Creates an android.app.slice.SliceSpec from a type and revision.
 */
package cafebabe;

import android.app.slice.SliceSpec;

public final class SliceSpecFactory {
    public static SliceSpec createSliceSpec(String type, int revision) {
        return new SliceSpec(type, revision);
    }
}
