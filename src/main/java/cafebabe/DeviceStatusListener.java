package cafebabe;

public interface DeviceStatusListener extends SkillResultCallback {
    @Override
    void onResult(String str, int i, String str2);

    /**
     * Empty default, so implementers need only override onResult.
     */
    default void onMessage(String str, int i, String str2) {
    }
}
