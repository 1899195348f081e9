package cafebabe;

/**
 * Passes data and flag unchanged to BaseByteWrapper.
 */
public class ByteWrapper extends BaseByteWrapper {
    public ByteWrapper(byte[] data, boolean flag) {
        super(data, flag);
    }
}
