/*
 * Holds one safe-area setting: the insets, a SafeAreaViewMode and a set of SafeAreaViewEdges,
 * filled by the constructor and read through getters. The fields are public, so callers can also
 * reassign them directly.
 */
package cafebabe;

import com.th3rdwave.safeareacontext.SafeAreaViewEdges;
import com.th3rdwave.safeareacontext.SafeAreaViewMode;

import java.util.EnumSet;

public class SafeAreaConfig {
    public EnumSet<SafeAreaViewEdges> edges;
    public SafeAreaInsets insets;
    public SafeAreaViewMode mode;

    public SafeAreaConfig(SafeAreaInsets insets, SafeAreaViewMode mode, EnumSet<SafeAreaViewEdges> edges) {
        this.insets = insets;
        this.mode = mode;
        this.edges = edges;
    }

    public EnumSet<SafeAreaViewEdges> getEdges() {
        return this.edges;
    }

    public SafeAreaInsets getInsets() {
        return this.insets;
    }

    public SafeAreaViewMode getMode() {
        return this.mode;
    }
}
