/*
 * Declares an empty final class with no fields or methods, so it carries no state or behaviour.
 */
package cafebabe;

public final class EmptyHolder19 {
}
