package cafebabe;

/**
 * DER UTF8String (universal tag 12): the concrete BaseDataBuffer, adding nothing to it.
 */
public class ByteDataBuffer extends BaseDataBuffer {
    public ByteDataBuffer(String string) {
        super(string);
    }

    public ByteDataBuffer(byte[] contents, boolean cloneBytes) {
        super(contents, cloneBytes);
    }
}
