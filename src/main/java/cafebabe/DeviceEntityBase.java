/*
 * Subclass of WindowStyleHelper that adds no members or behaviour of its own.
 */
package cafebabe;

public class DeviceEntityBase extends WindowStyleHelper { }
