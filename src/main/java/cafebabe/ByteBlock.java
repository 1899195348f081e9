/*
 * A BaseByteEntry that adds nothing, passing its array and flag straight up.
 */
package cafebabe;

public class ByteBlock extends BaseByteEntry {
    public ByteBlock(byte[] bArr, boolean z) {
        super(bArr, z);
    }
}
