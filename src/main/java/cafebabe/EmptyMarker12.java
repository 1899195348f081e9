/*
 * Empty class with no members, state or behavior.
 */
package cafebabe;

public class EmptyMarker12 {
}
