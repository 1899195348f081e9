package cafebabe;

import org.bouncycastle.math.ec.rfc7748.X25519;
import org.bouncycastle.math.ec.rfc7748.X25519Field;

import java.security.SecureRandom;

/**
 * X25519 key agreement over Curve25519 with 32-byte keys and points.
 */
public abstract class Curve25519
{
    public static class AccessToken
    {
        public static final AccessToken INSTANCE = new AccessToken();

        public static AccessToken getInstance()
        {
            return INSTANCE;
        }
    }

    private static final int POINT_SIZE = 32;
    private static final int SCALAR_SIZE = 32;

    /**
     * @param privateKey       local private key
     * @param privateKeyOffset offset in privateKey
     * @param publicKey        remote public key
     * @param publicKeyOffset  offset in publicKey
     * @param sharedKey        output shared key
     * @param sharedKeyOffset  offset in sharedKey
     * @return true if algorithm success also means shared key valid
     */
    public static boolean agreeSecret(byte[] privateKey, int privateKeyOffset, byte[] publicKey, int publicKeyOffset, byte[] sharedKey, int sharedKeyOffset)
    {
        // invoke base algorithm
        scalarMult(privateKey, privateKeyOffset, publicKey, publicKeyOffset, sharedKey, sharedKeyOffset);

        // An all-zero shared secret means a low-order public key, so the result is rejected.
        if (ByteArrayUtil2.isAllZero(sharedKey, sharedKeyOffset, POINT_SIZE))
        {
            return false;
        }
        return true;
    }

    /**
     * Reads 4 bytes as a little-endian int, e.g. 01 00 00 00 gives 1.
     */
    public static int readLittleEndianInt(byte[] input, int offset)
    {
        return (input[offset] & 0xFF) |
                ((input[offset + 1] & 0xFF) << 8) |
                ((input[offset + 2] & 0xFF) << 16) |
                ((input[offset + 3] & 0xFF) << 24);
    }

    public static void decodeScalar(byte[] scalar, int scalarOffset, int[] output)
    {
        // decode scalar return 8 words
        for (int index = 0; index < 8; ++index)
        {
            output[index] = readLittleEndianInt(scalar, scalarOffset + index * 4);
        }

        // Clamping: clears the low 3 bits, clears the top bit and sets bit 254, matching
        // generatePrivateKey.
        output[0] &= 0xfffffff8;
        output[7] &= 0x7fffffff;
        output[7] |= 0x40000000;
    }

    /**
     * @param random SecureRandom provider
     * @param k      secret key
     */
    public static void generatePrivateKey(SecureRandom random, byte[] k)
    {
        // validation
        if (k.length != SCALAR_SIZE)
        {
            throw new IllegalArgumentException("k");
        }

        // generate private key
        random.nextBytes(k);
        // Same clamping as decodeScalar, applied to the bytes so the stored key is already valid.
        k[0] &= 0xf8;
        k[SCALAR_SIZE - 1] &= 0x7f;
        k[SCALAR_SIZE - 1] |= 0x40;
    }

    /**
     * @param privateKey       local private key
     * @param privateKeyOffset offset in privateKey
     * @param publicKey        output public key
     * @param publicKeyOffset  offset in publicKey
     */
    public static void publicKeyFromPrivate(byte[] privateKey, int privateKeyOffset, byte[] publicKey, int publicKeyOffset)
    {
        scalarBaseMult(privateKey, privateKeyOffset, publicKey, publicKeyOffset);
    }

    /**
     * (A - 2) / 4 for the curve coefficient A = 486662.
     */
    private static final int X25519_A24 = 121666;

    /**
     * Doubles the projective point (x:z) in place.
     */
    public static void pointDouble(int[] x, int[] z)
    {
        int[] sum = X25519Field.create();
        int[] diff = X25519Field.create();

        X25519Field.apm(x, z, sum, diff);
        X25519Field.sqr(sum, sum);
        X25519Field.sqr(diff, diff);
        X25519Field.mul(sum, diff, x);
        X25519Field.sub(sum, diff, sum);
        X25519Field.mul(sum, X25519_A24, z);
        X25519Field.add(z, diff, z);
        X25519Field.mul(z, sum, z);
    }

    /**
     * @param k                secret key
     * @param kOffset          offset in k
     * @param u                public key
     * @param uOffset          offset in u
     * @param result           shared key
     * @param resultOffset     offset in result
     */
    public static void scalarMult(byte[] k, int kOffset, byte[] u, int uOffset, byte[] result, int resultOffset)
    {
        // get k
        int n[] = new int[8];
        decodeScalar(k, kOffset, n);

        // get u
        int[] x1 = X25519Field.create();
        X25519Field.decode(u, uOffset, x1);

        // get x1
        int[] x2 = X25519Field.create();
        X25519Field.copy(x1, 0, x2, 0);
        int[] z2 = X25519Field.create();
        z2[0] = 1;
        int[] x3 = X25519Field.create();
        x3[0] = 1;
        int[] z3 = X25519Field.create();
        int[] t1 = X25519Field.create();
        int[] t2 = X25519Field.create();

        // Montgomery ladder from bit 254 down to bit 3; the swap flag is carried so swaps are
        // constant-time and depend only on bit changes.
        int bit = 254;
        int swap = 1;
        do
        {
            X25519Field.apm(x3, z3, t1, x3);
            X25519Field.apm(x2, z2, z3, x2);
            X25519Field.mul(t1, x2, t1);
            X25519Field.mul(x3, z3, x3);
            X25519Field.sqr(z3, z3);
            X25519Field.sqr(x2, x2);
            X25519Field.sub(z3, x2, t2);
            X25519Field.mul(t2, X25519_A24, z2);
            X25519Field.add(z2, x2, z2);
            X25519Field.mul(z2, t2, z2);
            X25519Field.mul(x2, z3, x2);
            X25519Field.apm(t1, x3, x3, z3);
            X25519Field.sqr(x3, x3);
            X25519Field.sqr(z3, z3);
            X25519Field.mul(z3, x1, z3);
            bit -= 1;
            int b = 1 & (n[bit >>> 5] >>> (bit & 31));
            swap ^= b;
            X25519Field.cswap(swap, x2, x3);
            X25519Field.cswap(swap, z2, z3);
            swap = b;
        } while (bit >= 3);

        // The low 3 bits are zero after clamping, so three doublings finish the scalar.
        for (int i = 0; i < 3; ++i)
        {
            pointDouble(x2, z2);
        }
        // Converts from projective form: x = X / Z.
        X25519Field.inv(z2, z2);
        X25519Field.mul(x2, z2, x2);
        X25519Field.normalize(x2);
        X25519Field.encode(x2, result, resultOffset);
    }

    /**
     * @param k                secret key
     * @param kOffset          offset in k
     * @param result           public key
     * @param resultOffset     offset in result
     */
    public static void scalarBaseMult(byte[] k, int kOffset, byte[] result, int resultOffset)
    {
        // The library maps the Edwards base point multiple to Montgomery u = (1 + y) / (1 - y).
        X25519.scalarMultBase(k, kOffset, result, resultOffset);
    }
}
