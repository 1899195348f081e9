package cafebabe;

/**
 * A row of the light mode list: dataType 1 is the all-lights switch, 2 a scene.
 */
public class LightControlData {
    public int dataType;

    public SceneListener listener;
}
