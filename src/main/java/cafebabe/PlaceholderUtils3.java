/*
 * Empty final class with no fields or methods.
 */
package cafebabe;

public final class PlaceholderUtils3 {
}
