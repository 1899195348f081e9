/*
 * A predicate that decides whether a given Releasable2 is accepted.
 */
package cafebabe;

public interface ItemFilter {
    boolean accept(Releasable2 releasable);
}
