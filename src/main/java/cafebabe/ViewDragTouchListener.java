package cafebabe;

/**
 * Drag listener that the floor plan view hands on to its router layout.
 */
public interface ViewDragTouchListener extends ViewDragListener {
}
