/*
 * Holds a single public constant array of eleven bytes for other code to read.
 */
package cafebabe;

public final class ByteTable {
    public static final byte[] BYTE_DATA = {91, 103, 59, 33, 98, 105, -115, 16, 26, 49, -116};
}
