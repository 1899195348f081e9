package cafebabe;

/**
 * Levels of the four light types A to D shown by LightTypeControlView; 0 means off.
 */
public class LightTypeData {
    public int levelA;

    public int levelB;

    public int levelC;

    public int levelD;
}
