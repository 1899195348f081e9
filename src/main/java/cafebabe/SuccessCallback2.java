package cafebabe;

/**
 * Called with the local port once a proxy server has started.
 */
public interface SuccessCallback2 extends SuccessCallback<Integer> {
}
