/*
 * Declares an empty final class with no members.
 */
package cafebabe;

public final class Placeholder12 {
}
