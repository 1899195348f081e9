/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package cafebabe;

public final class Placeholder {}
