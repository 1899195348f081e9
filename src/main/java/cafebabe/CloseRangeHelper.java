package cafebabe;

/**
 * Helper held by CloseRangeManager for its close-range work; nothing is asked of it yet beyond
 * being created with the manager.
 */
public class CloseRangeHelper {
}
