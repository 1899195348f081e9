/*
 * Empty final class; it declares no fields or methods.
 */
package cafebabe;

public final class HomeConstants2 {
}
