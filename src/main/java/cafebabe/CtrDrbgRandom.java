/*
 * Generates pseudo-random bytes in counter mode from a block cipher. Key and counter are derived
 * from 48 bytes of seed material, and output is successive encryptions of the incremented counter
 * under the key. After every request the key and counter are refreshed. The entropySource digest
 * is used only to top up a seed shorter than 48 bytes.
 */
package cafebabe;

import java.security.SecureRandom;

/**
 * CTR DRBG.
 *
 * @Description: CTR DRBG.
 */
public class CtrDrbgRandom extends SecureRandom {
    public byte[] key;
    public byte[] counter;
    public byte[] seed;
    public Digest entropySource;

    /**
     * CtrDrbgRandom.
     *
     * @param seed seed
     * @param entropySource     entropySource
     */
    public CtrDrbgRandom(byte[] seed, Digest entropySource) {
        this.seed = seed;
        this.entropySource = entropySource;
        reseed(256);
    }

    /**
     * Fills a 48-byte buffer with three encrypted counter values and XORs in providedData when
     * given, which then must hold at least 48 bytes. Bytes 0–31 become the new key and bytes 32–47
     * the new counter, both written in place.
     */
    public final void updateState(byte[] providedData, byte[] key, byte[] counter) {
        byte[] temp = new byte[48];
        for (int lp = 0; lp < temp.length; lp += 16) {
            // Big-endian increment with carry: trailing 0xff bytes wrap to 0 and the next byte up
            // is bumped, so ...00 ff becomes ...01 00.
            for (int ctrLp = 15; ctrLp >= 0; ctrLp--) {
                if ((counter[ctrLp] & 0xff) != 0xff) {
                    counter[ctrLp]++;
                    break;
                } else {
                    counter[ctrLp] = 0x00;
                }
            }
            encryptCounterBlocks(key, counter, temp, lp);
        }
        if (providedData != null) {
            for (int lp = 0; lp < temp.length; lp++) {
                temp[lp] ^= providedData[lp];
            }
        }
        System.arraycopy(temp, 0, key, 0, key.length);
        System.arraycopy(temp, 32, counter, 0, counter.length);
    }

    /**
     * A new engine is keyed on every call. Each 16-byte slice of ctr is encrypted into temp at
     * offset + lp, so a 16-byte counter writes one block. Any failure is rethrown as
     * IllegalStateException.
     */
    public final void encryptCounterBlocks(byte[] key, byte[] ctr, byte[] temp, int offset) {
        try {
            BlockCipherEngine engine = new BlockCipherEngine();
            engine.init(true, new ByteArrayPayload(key));
            for (int lp = 0; lp != ctr.length; lp += 16) {
                engine.processBlock(ctr, lp, temp, offset + lp);
            }
        } catch (Throwable ex) {
            throw new IllegalStateException("drbg failure: " + ex.getMessage(), ex);
        }
    }

    public final void reseed(int seedLengthInBits) {
        // Seeds of 48 bytes or more are cut to their first 48. Shorter ones are extended with
        // bytes from processBlocks, which is asked for 48 - seed.length; the concatenation must
        // reach 48 bytes for initState's copy.
        if (this.seed.length >= 48) {
            byte[] temp = new byte[48];
            System.arraycopy(this.seed, 0, temp, 0, temp.length);
            initState(temp, seedLengthInBits);
        } else {
            byte[] entropy = ShortArrays.processBlocks(entropySource, this.seed, 48 - this.seed.length);
            byte[] temp = ByteArrayUtil2.concat(this.seed, entropy);
            initState(temp, seedLengthInBits);
        }
    }

    public final void initState(byte[] seedMaterial, int seedLengthInBits) {
        // Fresh key and counter arrays are allocated, then immediately replaced by updateState
        // driven by the 48 seed bytes.
        this.key = new byte[32];
        this.counter = new byte[16];
        byte[] tempKey = new byte[48];
        System.arraycopy(seedMaterial, 0, tempKey, 0, 48);
        updateState(tempKey, this.key, this.counter);
    }

    @Override
    public void nextBytes(byte[] bytes) {
        byte[] temp = new byte[16];
        int bytesRemaining = bytes.length;
        int offSet = 0;
        while (bytesRemaining > 0) {
            for (int ctrLp = 15; ctrLp >= 0; ctrLp--) {
                if ((this.counter[ctrLp] & 0xff) != 0xff) {
                    this.counter[ctrLp]++;
                    break;
                } else {
                    this.counter[ctrLp] = 0x00;
                }
            }
            encryptCounterBlocks(this.key, this.counter, temp, 0);
            // Full blocks are copied while more than 15 bytes remain, and the last block is
            // truncated: 20 bytes take one full block plus 4 bytes of a second.
            if (bytesRemaining > 15) {
                System.arraycopy(temp, 0, bytes, offSet, 16);
                bytesRemaining -= 16;
                offSet += 16;
            } else {
                System.arraycopy(temp, 0, bytes, offSet, bytesRemaining);
                bytesRemaining = 0;
            }
        }
        // Refreshing the state after output keeps a later call from continuing from the state that
        // produced these bytes.
        updateState(null, this.key, this.counter);
    }
}
