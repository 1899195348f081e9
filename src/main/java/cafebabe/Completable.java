package cafebabe;

/**
 * Told when a task is cancelled.
 */
public interface Completable {
    void onCanceled();
}
