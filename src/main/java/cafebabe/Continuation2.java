/*
 * A generic interface with two type parameters and no members.
 */
package cafebabe;

public interface Continuation2<TResult, TContinuationResult> {
}
