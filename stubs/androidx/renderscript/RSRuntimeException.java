// Stand-in for androidx.renderscript RSRuntimeException: what a RenderScript call throws when it fails.
package androidx.renderscript;

public class RSRuntimeException extends RuntimeException {
}
