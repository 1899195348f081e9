/*
 * Marker subtype of OperationCallback that declares no methods of its own.
 */
package cafebabe;

public interface OperationCallbackMarker extends OperationCallback {
}
