/*
 * Declares a final class with no declared members or behavior.
 */
package cafebabe;

public final class EmptyHolder42 {
}
