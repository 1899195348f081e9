package cafebabe;

/**
 * Told by SkillManager when the room data or the scene configurations of the light skill change.
 */
public interface LightStateListener {
    void onRoomInfoUpdated();

    void onSceneChanged();
}
