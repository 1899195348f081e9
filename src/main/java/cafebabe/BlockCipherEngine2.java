/*
 * Declares a block cipher engine: init with a flag and a Marker8, per-block processing between
 * array offsets, name, block size and reset.
 */
package cafebabe;

import org.bouncycastle.crypto.DataLengthException;

public interface BlockCipherEngine2 {
    void init(boolean param, Marker8 param2) throws IllegalArgumentException;

    int processBlock(byte[] param, int param2, byte[] param3, int param4)
            throws DataLengthException, IllegalStateException;

    String getAlgorithmName();

    int getBlockSize();

    void reset();
}
