package cafebabe;

/**
 * Agreement callback that a vmall dialog Builder may be given (callers pass none yet).
 */
public interface DialogOptions {
}
