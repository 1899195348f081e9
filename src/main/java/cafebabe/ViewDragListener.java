package cafebabe;

/**
 * Listener that the heat map router layout keeps for drags of its views.
 */
public interface ViewDragListener {
}
