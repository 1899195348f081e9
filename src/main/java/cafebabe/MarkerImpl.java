/*
 * Declares no members of its own and only inherits TriParamCallback.
 */
package cafebabe;

public interface MarkerImpl extends TriParamCallback {
}
