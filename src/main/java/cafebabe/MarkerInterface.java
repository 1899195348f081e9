/*
 * Declares an empty interface that only tags the types implementing it.
 */
package cafebabe;

public interface MarkerInterface {
}
