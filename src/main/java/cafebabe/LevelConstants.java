/*
 * Holds the level numbers two, three and four as static ints.
 */
package cafebabe;

public final class LevelConstants {
    public static int LEVEL_TWO = 2;
    public static int LEVEL_THREE = 3;
    public static int LEVEL_FOUR = 4;
}
