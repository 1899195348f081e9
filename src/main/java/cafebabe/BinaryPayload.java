package cafebabe;

/**
 * Byte-array payload built on Asn1OctetString2, adding nothing to it.
 */
public class BinaryPayload extends Asn1OctetString2 {
    public BinaryPayload(byte[] bArr, boolean z) {
        super(bArr, z);
    }
}
