/*
 * Defines an empty final class; it carries no state or behavior.
 */
package cafebabe;

public final class EmptyPlaceholder {}
