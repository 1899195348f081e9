package cafebabe;

/**
 * Hash-chain based key generation and derivation helpers
 *
 */
public class DataEncoder {
    /**
     * Calculate the Checksum
     *
     * @param data data
     * @param hashBytes hashBytes
     * @param parameter ParameterSet
     * @return return checkSum
     */
    public static int calcChecksum(byte[] data, int hashBytes, ParameterSet parameter) {
        int bitMask = (1 << parameter.getLayers()) - 1;
        int sum = 0, i;
        for (i = 0; i < hashBytes * 8 / parameter.getLayers(); i++) {
            sum += bitMask - readBits(data, i, parameter.getLayers());
        }
        return sum << parameter.getDepthBits();
    }

    /**
     * Reads the bit group of the given length at the given index
     *
     * @param data data
     * @param start start
     * @param len len
     * @return return bits
     */
    public static int readBits(byte[] data, int start, int len) {
        int pos = (start * len) / 8;
        int shift = (~start) & ((8 / len) - 1);
        int mask = (1 << len) - 1;
        return (data[pos] >>> (shift * len)) & mask;
    }

    /**
     * Generate Keys
     *
     * @param context cipher context
     * @param q q
     * @param seed seed
     * @return keys
     */
    public static EncodedKeyPair generateKeys(CipherContext context, byte[] q, byte[] seed) {
        byte[] digested;
        DigestKdfGenerator kdf;
        int dataLength;

        ParameterSet parameter = context.getParameter();

        int hashBytes = parameter.getHashBytes();
        int leafCount = parameter.getLeafCount();
        int layers = parameter.getLayers();

        byte[] publicKeyBytes = new byte[hashBytes * leafCount];

        Digest digest = DigestFactory.createDigestFromParams(parameter);
        kdf = context.createCipher();

        int checkSum = calcChecksum(q, hashBytes, parameter);

        q[hashBytes] = (byte) ((checkSum >>> 8) & 255);
        q[hashBytes + 1] = (byte) checkSum;

        dataLength = hashBytes + 23;

        digested = EncodingBuilder.create()
            .appendBytes(context.getIv())
            .appendInt(context.getSequence())
            .padUntil(0, dataLength)
            .build();

        kdf.setJ(0);

        for (int j = 0; j < leafCount; j++) {
            ByteArrayCodec.writeShortBE((short) j, digested, 20);

            // Generate the full seed for the iteration
            kdf.finishWithCounter(digested, j < (leafCount - 1), 23);

            int coefficient = readBits(q, j, layers);
            // for i from 0 to coef(C || Q, j, ceil(n/w))
            for (int i = 0; i < coefficient; i++) {
                digested[22] = (byte) i;
                digest.update(digested, 0, dataLength);
                digest.doFinal(digested, 23);
            }

            System.arraycopy(digested, 23, publicKeyBytes, j * hashBytes, hashBytes);
        }

        return new EncodedKeyPair(parameter, seed, publicKeyBytes);
    }

    /**
     * Derives a key from the given parameters
     *
     * @param parameter ParameterSet
     * @param I         I
     * @param q_sequence q_sequence
     * @param C         C
     * @return K
     */
    public static byte[] deriveKey(ParameterSet parameter, byte[] I, int q_sequence, byte[] C) {
        Digest digest2 = DigestFactory.createDigestFromParams(parameter);
        byte[] digested = EncodingBuilder.create()
            .appendBytes(I)
            .appendInt(q_sequence)
            .appendShort(-32640)
            .padUntil(0, 22)
            .build();

        digest2.update(digested, 0, digested.length);

        // Setup base for looping
        Digest digest = DigestFactory.createDigestFromParams(parameter);
        digested = EncodingBuilder.create()
            .appendBytes(I)
            .appendInt(q_sequence)
            .padUntil(0, digest.getDigestSize() + 23)
            .build();

        DigestKdfGenerator kdf = new DigestKdfGenerator(I, C, DigestFactory.createDigestFromParams(parameter));

        kdf.setQ(q_sequence);
        kdf.setJ(0);

        int leafCount = parameter.getLeafCount();
        int hashBytes = parameter.getHashBytes();
        int maxW = (1 << parameter.getLayers()) - 1;

        for (int j = 0; j < leafCount; j++) {
            kdf.finishWithCounter(digested, j < (leafCount - 1), 23);

            ByteArrayCodec.writeShortBE((short) j, digested, 20);

            // Hash the chain value maxW times in place
            for (int step = 0; step < maxW; step++) {
                digested[22] = (byte) step;
                digest.update(digested, 0, digested.length);
                digest.doFinal(digested, 23);
            }

            digest2.update(digested, 23, hashBytes);
        }

        byte[] out = new byte[digest2.getDigestSize()];
        digest2.doFinal(out, 0);

        return out;
    }

}
