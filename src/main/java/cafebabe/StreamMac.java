/*
 * Contract for an incremental MAC in the style of Bouncy Castle. A caller passes Marker8
 * parameters to init, feeds bytes through update, then calls doFinal to write the result from an
 * offset.
 */
package cafebabe;

import org.bouncycastle.crypto.DataLengthException;

public interface StreamMac {
    String getAlgorithmName();

    int getMacSize();

    void init(Marker8 params) throws IllegalArgumentException;

    int doFinal(byte[] arr, int i) throws DataLengthException, IllegalStateException;

    void update(byte b) throws IllegalStateException;

    void update(byte[] arr, int i, int i2) throws DataLengthException, IllegalStateException;
}
