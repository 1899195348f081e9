/*
 * Final class with no members, so it declares nothing to use.
 */
package cafebabe;

public final class Constants13 {
}
