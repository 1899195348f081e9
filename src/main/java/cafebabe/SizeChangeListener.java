/*
 * Callback that receives a new width and height after a size change.
 */
package cafebabe;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
