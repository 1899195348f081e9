/*
 * Single-method interface that maps one MarkerInterface3 to another.
 */
package cafebabe;

public interface ValueTransformer {
    MarkerInterface3 transform(MarkerInterface3 info);
}
