/*
 * Contract for reading and setting an integer level and for reading its maximum level.
 */
package cafebabe;

public interface LevelController {
    int getLevel();

    int getMaximumLevel();

    void setLevel(int level);
}
