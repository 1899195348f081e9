/*
 * Declares an empty final class with no members or behaviour.
 */
package cafebabe;

public final class Placeholder15 {
}
