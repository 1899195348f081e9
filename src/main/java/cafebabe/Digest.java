/*
 * Byte digest contract: input goes in through the update methods, and the result comes out through
 * doFinal.
 */
package cafebabe;

public interface Digest {
    int doFinal(byte[] bArr, int i);

    int getDigestSize();

    String getAlgorithmName();

    void reset();

    void update(byte[] bArr, int i, int i2);

    void updateByte(byte b);
}
