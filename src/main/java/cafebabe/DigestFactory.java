/*
 * Builds message digests from object identifiers and sizes them to the output length a parameter
 * set asks for. createDigest maps a known identifier to a digest and rejects all others.
 * createSizedDigest returns that digest when its size already fits and otherwise wraps it in
 * TruncatedDigest, which keeps only the leading bytes of the full hash.
 */
package cafebabe;

public class DigestFactory {
    public static Digest createDigest(ObjectIdentifier digestOid) {
        if (digestOid.matches(DigestOids.DEFAULT_DIGEST)) {
            return new DefaultDigest();
        }
        if (digestOid.matches(DigestOids.DIGEST_256)) {
            return new Digest256(256);
        }
        // Any identifier other than the two known ones fails here, before any sizing.
        throw new IllegalArgumentException("unrecognized digest OID: " + digestOid);
    }

    public static Digest createSizedDigest(ObjectIdentifier algorithmOid, int i) {
        Digest createDigest = createDigest(algorithmOid);
        // the 256 variant is always wrapped to the requested size
        if (!DigestOids.DIGEST_256.matches(algorithmOid) && createDigest.getDigestSize() == i) {
            return createDigest;
        }
        return new TruncatedDigest(createDigest, i);
    }

    public static Digest createDigestFromSpec(HashTreeParameters lmsParams) {
        return createSizedDigest(lmsParams.getDigestOID(), lmsParams.getLength());
    }

    public static Digest createDigestFromParams(ParameterSet lmotsParams) {
        return createSizedDigest(lmotsParams.getDigestOID(), lmotsParams.getHashBytes());
    }

    public static class TruncatedDigest implements Digest {
        public final Digest delegate;
        public final int outputSize;

        public TruncatedDigest(Digest digest, int outputSize) {
            this.delegate = digest;
            this.outputSize = outputSize;
        }

        @Override
        public int doFinal(byte[] bArr, int i) {
            // The full hash is computed into a scratch buffer and only the first outputSize bytes
            // are copied. So outputSize must not exceed the delegate's size, and bArr needs that
            // much room from offset i.
            byte[] bArr2 = new byte[this.delegate.getDigestSize()];
            this.delegate.doFinal(bArr2, 0);
            System.arraycopy(bArr2, 0, bArr, i, this.outputSize);
            return this.outputSize;
        }

        @Override
        public void updateByte(byte b) {
            this.delegate.updateByte(b);
        }

        @Override
        public int getDigestSize() {
            return this.outputSize;
        }

        @Override
        public String getAlgorithmName() {
            // The name reports the kept length in bits; for example, 24 bytes gives "/192".
            return this.delegate.getAlgorithmName() + "/" + (this.outputSize * 8);
        }

        @Override
        public void reset() {
            this.delegate.reset();
        }

        @Override
        public void update(byte[] bArr, int i, int i2) {
            this.delegate.update(bArr, i, i2);
        }
    }
}
