/*
 * Plain data holder for game haptic info, with fixed default version, date and type values.
 */
package cafebabe;

public class GameHapticInfo {
    public int version = 2;
    public String date = "2021-01-01";
    public String type = "game haptic";
}
