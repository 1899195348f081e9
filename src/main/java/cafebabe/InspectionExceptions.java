/*
 * Creates a new, unthrown platform UninitializedPropertyMapException for callers to throw.
 */
package cafebabe;

import android.view.inspector.InspectionCompanion;

public final class InspectionExceptions {
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
