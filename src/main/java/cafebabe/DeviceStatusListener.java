package cafebabe;

public interface DeviceStatusListener extends ResultCallback32, SkillResultCallback {
    @Override
    void onResult(String str, int i, String str2);

    /**
     * Empty default, so implementers need only override onResult.
     */
    default void onMessage(String str, int i, String str2) {
    }

    /**
     * Reports that the task finished with the given result; empty default like onMessage.
     */
    default void onSuccess(String result) {
    }
}
