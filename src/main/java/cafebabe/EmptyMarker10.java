/*
 * An empty final class that declares no members or behavior.
 */
package cafebabe;

public final class EmptyMarker10 {
}
