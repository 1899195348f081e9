package cafebabe;

/**
 * Callback with start, status-string and stop notifications.
 */
public interface StatusListener4 {
    void onStart();

    void onStatus(String sphresult);

    void onStop();
}
