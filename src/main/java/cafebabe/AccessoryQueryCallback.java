/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package cafebabe;

public interface AccessoryQueryCallback {
}
