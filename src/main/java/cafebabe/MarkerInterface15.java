/*
 * Empty interface with no members; implementing it only tags a type.
 */
package cafebabe;

public interface MarkerInterface15 {
}
