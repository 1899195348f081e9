/*
 * Declares an empty generic interface over two type parameters.
 */
package cafebabe;

public interface Continuation<TResult, TContinuationResult> {
}
