/*
 * Exposes the selected indices as an int array, with a separate count.
 */
package cafebabe;

public interface SelectionSource {
    int[] getIndices();
    int getSelectionCount();
}
