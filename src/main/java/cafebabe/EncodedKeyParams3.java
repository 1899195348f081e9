/*
 * Splits a key encoding into a 32-byte head and the remaining tail, then joins them again into a
 * buffer sized by the key parameters.
 */
package cafebabe;

public class EncodedKeyParams3 extends ParameterHolder2 {
    public final byte[] head;
    public final byte[] tail;

    public EncodedKeyParams3(KeyParameters parameters, byte[] encoding) {
        super(false, parameters);
        // If encoding is shorter than 32 bytes, copyOfRange pads the head with zeros and the tail
        // comes out empty.
        this.head = java.util.Arrays.copyOfRange(encoding, 0, 32);
        this.tail = java.util.Arrays.copyOfRange(encoding, this.head.length, encoding.length);
    }

    public byte[] getEncoded() {
        // The buffer length comes from the parameters, not from head plus tail, so the two lengths
        // must agree.
        byte[] encoded = new byte[getParameters().getEncodedLength()];
        byte[] head = this.head;
        System.arraycopy(head, 0, encoded, 0, head.length);
        byte[] tail = this.tail;
        System.arraycopy(tail, 0, encoded, this.head.length, tail.length);
        return encoded;
    }
}
