/*
 * A one-method callback with no arguments and no result, so a lambda can implement it.
 */
package cafebabe;

/**
 * 回调接口
 *
 */
public interface VoidCallback {
    void execute();
}
