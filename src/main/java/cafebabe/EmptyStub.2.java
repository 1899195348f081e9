package cafebabe;

/**
 * Declares no members; holds no state and exposes no behaviour.
 */
public final class EmptyStub {
}
