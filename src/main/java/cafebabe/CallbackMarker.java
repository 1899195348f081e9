/*
 * Declares an empty interface that any class can implement without adding code.
 */
package cafebabe;

public interface CallbackMarker {}
