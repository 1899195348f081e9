/*
 * Empty final class with no members beyond the default constructor.
 */
package cafebabe;

public final class Placeholder16 {
}
