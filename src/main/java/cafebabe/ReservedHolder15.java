/*
 * Final class that declares no fields, methods or constructors of its own.
 */
package cafebabe;

public final class ReservedHolder15 {
}
