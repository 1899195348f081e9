/*
 * Empty final class with no members, constants or constructors.
 */
package cafebabe;

public final class AppConstants3 {
}
