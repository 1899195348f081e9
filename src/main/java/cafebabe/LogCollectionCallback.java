package cafebabe;

/**
 * Progress of a log collection. The steps are no-ops unless an implementer overrides them, so the
 * engine's callers that only mark a collection keep no contract.
 */
public interface LogCollectionCallback {
    default void onStart() {
    }

    default void onProgress(int percent) {
    }

    default void onComplete() {
    }

    default void onFailed() {
    }
}
