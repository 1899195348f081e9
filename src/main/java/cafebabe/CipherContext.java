/*
 * Keeps a parameter set, an IV, a sequence number and a data array by reference and uses them to
 * seed a DigestKdfGenerator. encrypt draws parameter.getHashBytes() bytes from a generator with J
 * set to -3, then writes IV, sequence, a fixed short and those bytes into a new digest, and hands
 * that partly fed digest to a SignedDigest.
 */
package cafebabe;

public class CipherContext {

    public final ParameterSet parameter;

    public final byte[] iv;

    public final int sequence;

    public final byte[] data;

    public CipherContext(ParameterSet param, byte[] seedValue, int nonce, byte[] mainData) {
        this.parameter = param;
        this.iv = seedValue;
        this.sequence = nonce;
        this.data = mainData;
    }

    public DigestKdfGenerator createCipher() {
        DigestKdfGenerator keyStream = new DigestKdfGenerator(iv, data,
            DigestFactory.createDigestFromParams(parameter));
        keyStream.setQ(sequence);
        return keyStream;
    }

    public byte[] getIv() {
        return iv;
    }

    public int getSequence() {
        return sequence;
    }

    public SignedDigest encrypt(HashTreeParameters params, byte[][] vs) {
        byte[] offset = new byte[parameter.getHashBytes()];
        DigestKdfGenerator keyStream = createCipher();
        keyStream.setJ(-3);
        keyStream.finish(offset, false);
        Digest digest = DigestFactory.createDigestFromParams(parameter);
        // The write order (IV, sequence, fixed short, offset) is part of the digest input, so
        // changing it changes every result.
        StreamWriteUtil.writeBytes(getIv(), digest);
        StreamWriteUtil.writeInt(getSequence(), digest);
        StreamWriteUtil.writeShort((short)-32383, digest);
        StreamWriteUtil.writeBytes(offset, digest);
        return new SignedDigest(this, params, digest, offset, vs);
    }

    public ParameterSet getParameter() {
        return parameter;
    }
}
