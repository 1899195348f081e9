/*
 * Produces 64-byte digests on top of LongDigestBase, which holds the eight 64-bit state words and
 * the finish step. This class sets the starting words, writes the result and supports copying
 * state between instances.
 */
package cafebabe;

import org.bouncycastle.crypto.CryptoServicePurpose;

public class SHA512Digest extends LongDigestBase {
    @Override
    public CopyableState copy() {
        return new SHA512Digest(this);
    }

    @Override
    public void copyFrom(CopyableState other) {
        copyIn((SHA512Digest) other);
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public int getDigestSize() {
        return 64;
    }

    public SHA512Digest() {
        this(CryptoServicePurpose.ANY);
    }

    public SHA512Digest(CryptoServicePurpose cryptoServicePurpose) {
        super(cryptoServicePurpose);
        // Constraints are checked before reset loads the starting words.
        KeyStoreHelper.checkConstraints(createParams());
        reset();
    }

    public SHA512Digest(SHA512Digest other) {
        // There is no reset here, so the copy keeps whatever state the base constructor takes from
        // other.
        super(other);
        KeyStoreHelper.checkConstraints(createParams());
    }

    @Override
    public int doFinal(byte[] bArr, int i) {
        finish();
        ByteArrayCodec.writeLongBE(this.state0, bArr, i);
        ByteArrayCodec.writeLongBE(this.state1, bArr, i + 8);
        ByteArrayCodec.writeLongBE(this.state2, bArr, i + 16);
        ByteArrayCodec.writeLongBE(this.state3, bArr, i + 24);
        ByteArrayCodec.writeLongBE(this.state4, bArr, i + 32);
        ByteArrayCodec.writeLongBE(this.state5, bArr, i + 40);
        ByteArrayCodec.writeLongBE(this.state6, bArr, i + 48);
        ByteArrayCodec.writeLongBE(this.state7, bArr, i + 56);
        reset();
        return 64;
    }

    @Override
    public void reset() {
        // The base reset runs first, and then the eight state words get fixed starting values.
        super.reset();
        this.state0 = 7640891576956012808L;
        this.state1 = -4942790177534073029L;
        this.state2 = 4354685564936845355L;
        this.state3 = -6534734903238641935L;
        this.state4 = 5840696475078001361L;
        this.state5 = -7276294671716946913L;
        this.state6 = 2270897969802886507L;
        this.state7 = 6620516959819538809L;
    }

    public ServiceProperties createParams() {
        return CryptoParamsFactory.createSizedService(this, 256, purpose);
    }
}
