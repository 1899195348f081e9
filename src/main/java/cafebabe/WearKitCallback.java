package cafebabe;

/**
 * Result of a wear kit call (device list or device command): a code (0 success, 1 failed, 4 bad
 * argument) and the data or message the wear service sent, or null.
 */
public interface WearKitCallback {
    void onResult(int code, Object data);
}
