package cafebabe;

/**
 * Outcome of a share: the target it went to with its report id and extra data, or a failure.
 * Implementers name the failure hook onShareFailed, onFailure, onFail or onCancel; the share helpers
 * call onShareFailed, which reaches whichever of them the implementer overrides.
 */
public interface ShareResultListener {
    void onSuccess(int shareType, String shareUrl, String extendUrl);

    default void onShareFailed() {
        onFailure();
    }

    default void onFailure() {
        onFail();
    }

    default void onFail() {
        onCancel();
    }

    default void onCancel() {
    }
}
