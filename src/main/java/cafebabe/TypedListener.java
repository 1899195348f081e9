/*
 * Declares a generic MapBackedCache subclass, typed by L, with no members of its own.
 */
package cafebabe;

public class TypedListener<L, CB extends LayoutProvider<L>> extends MapBackedCache<CB> {
}
