package cafebabe;

/**
 * Called once the engine is ready to use.
 */
public interface ReadyCallback {
    void onReady();
}
