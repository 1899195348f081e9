package cafebabe;

/**
 * Byte-array payload built on Asn1ByteString, adding nothing to it.
 */
public class BinaryPayload extends Asn1ByteString {
    public BinaryPayload(byte[] bArr, boolean z) {
        super(bArr, z);
    }
}
