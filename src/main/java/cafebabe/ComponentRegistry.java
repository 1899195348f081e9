/*
 * An empty interface that declares no methods, so implementing it adds nothing.
 */
package cafebabe;

public interface ComponentRegistry {
}
