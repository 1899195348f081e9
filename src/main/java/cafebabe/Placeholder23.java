/*
 * Final class with no members beyond the implicit default constructor.
 */
package cafebabe;

public final class Placeholder23 {
}
