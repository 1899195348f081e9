// Stand-in for androidx.renderscript RenderScript: a context for the plain-Java intrinsics beside it.
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    private boolean destroyed;

    protected RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {
        destroyed = true;
    }

    boolean isDestroyed() {
        return destroyed;
    }
}
