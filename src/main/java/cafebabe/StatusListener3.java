package cafebabe;

/**
 * Callback with two notifications keyed by an int code: one flag, one message.
 */
public interface StatusListener3 {
    void notifyFlag(int code, boolean flag);

    void notifyMessage(int code, String message);
}
