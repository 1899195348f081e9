/*
 * Pairs key parameters with encoded key bytes, passing the bytes through ByteArrayUtil2.cloneArray
 * both when storing them and when getEncoded returns them.
 */
package cafebabe;

public class EncodedKeyData2 extends AbstractKey {
    public byte[] data;

    /**
     * EncodedKeyData2构造函数
     *
     * @param abstractKey key parameters
     * @param data  data
     */
    public EncodedKeyData2(KeyParameters abstractKey, byte[] data) {
        super(true, abstractKey);
        this.data = ByteArrayUtil2.cloneArray(data);
    }

    public byte[] getEncoded() {
        return ByteArrayUtil2.cloneArray(this.data);
    }
}
