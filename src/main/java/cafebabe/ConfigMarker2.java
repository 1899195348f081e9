/*
 * Empty marker interface with no members.
 */
package cafebabe;

public interface ConfigMarker2 {}
