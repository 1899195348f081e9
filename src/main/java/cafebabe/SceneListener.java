package cafebabe;

/**
 * Told by the mode rows of the light screen when the user starts a scene or switches all lights.
 */
public interface SceneListener {
    void onSceneStart(String sceneId);

    void onLightAllOpen();

    void onLightAllClose();
}
