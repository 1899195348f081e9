/*
 * Octet-string value wrapper that adds nothing beyond its parent constructor.
 */
package cafebabe;

public class ByteWrapper extends OctetStringValue {
    public ByteWrapper(byte[] data, boolean flag) {
        super(data, flag);
    }
}
