/*
 * Derives key material with HMAC. createMac builds a Mac keyed by the salt, computeMac finishes
 * one message on a given Mac, and hkdfExpand chains HMAC blocks until it reaches the requested
 * output length.
 */
package cafebabe;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HkdfUtil {
    public static final String TAG = HkdfUtil.class.getSimpleName();

    public static Mac createMac(String algorithm, Provider provider, byte[] salt) {
        // Returns null for a null algorithm, a null or empty salt, an unknown algorithm or a
        // rejected key; a null provider uses the default provider lookup.
        if (algorithm == null || salt == null || salt.length == 0) {
            return null;
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(salt, algorithm);
            Mac mac;
            if (provider == null) {
                mac = Mac.getInstance(algorithm);
            } else {
                mac = Mac.getInstance(algorithm, provider);
            }

            mac.init(secretKeySpec);
            return mac;
        } catch (NoSuchAlgorithmException e) {
            Logger4.errorWithFile(true, TAG, "no such algorithm");
        } catch (InvalidKeyException e) {
            Logger4.errorWithFile(true, TAG, "invalid key exception");
        }
        return null;
    }

    /**
     * @param mac          message would be update many times
     * @param info         used in hkdf
     * @param outputLength outputLength
     * @return the fixed lenth result
     */
    public static byte[] hkdfExpand(Mac mac, byte[] info, int outputLength) {
        if (mac == null) {
            return CommonUtils2.newEmptyByteArray();
        }
        if (outputLength <= 0) {
            return CommonUtils2.newEmptyByteArray();
        }
        if (info == null) {
            info = CommonUtils2.newEmptyByteArray();
        }
        byte[] input = CommonUtils2.newEmptyByteArray();
        // Number of HMAC blocks, rounded up: with a 32-byte MAC and an outputLength of 42, this is
        // ceil(42/32) = 2.
        int length = (int) Math.ceil((outputLength * 1.0) / (mac.getMacLength() * 1.0));
        // The block counter is written as a single byte starting at 1, so at most 255 blocks are
        // allowed.
        if (length > 255) {
            Logger4.errorWithFile(true, TAG, "out length invalid: ", outputLength, " bytes");
            return CommonUtils2.newEmptyByteArray();
        }
        ByteBuffer output = ByteBuffer.allocate(outputLength);
        for (int i = 0; i < length; i++) {
            // Each block hashes the previous block, then info, then the counter; the first round
            // uses the initial input instead of a previous block.
            mac.update(input);
            mac.update(info);
            mac.update((byte) (i + 1));
            input = mac.doFinal();

            // The last block is cut to the bytes still needed: in the 42-byte example the second
            // block adds only 10 bytes.
            int loop = Math.min(outputLength, input.length);
            output.put(input, 0, loop);
            outputLength -= loop;
        }
        return output.array();
    }

    public static byte[] computeMac(Mac mac, byte[] msg) {
        if (mac == null || msg == null) {
            return CommonUtils2.newEmptyByteArray();
        }

        // doFinal also resets the Mac, so the same instance can be used for later messages.
        return mac.doFinal(msg);
    }
}
