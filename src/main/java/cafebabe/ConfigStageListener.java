/*
 * Callback for a configuration run that reports errors, progress and stage changes as int codes.
 */
package cafebabe;

public interface ConfigStageListener {
    void onError(int i);

    void onProgress(int i);

    void onStageChanged(int i);
}
