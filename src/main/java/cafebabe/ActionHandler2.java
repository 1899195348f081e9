/*
 * Base type for handlers that act on a MarkerInterface13 value.
 */
package cafebabe;

public abstract class ActionHandler2 {
    public abstract void handle(MarkerInterface13 markerInterface);
}
