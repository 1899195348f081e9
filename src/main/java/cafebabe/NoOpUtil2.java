/*
 * Declares an empty final class that has no members.
 */
package cafebabe;

public final class NoOpUtil2 {
}
