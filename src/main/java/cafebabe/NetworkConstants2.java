/*
 * Empty final class; it declares no fields or methods at all.
 */
package cafebabe;

public final class NetworkConstants2 {
}
