/*
 * Declares a single query, isActive, reporting whether an implementer is active.
 */
package cafebabe;

public interface StateCheck {
    boolean isActive();
}
