package cafebabe;

/**
 * Receives each TLV item that ByteUtil2.parseTlv reads, then one last call with completed set.
 */
public interface ParseCallback {
    void onParse(int type, int length, byte[] value, boolean completed);
}
