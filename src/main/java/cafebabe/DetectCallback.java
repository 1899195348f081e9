package cafebabe;

/**
 * Stages of a detection or diagnosis task: start, progress, completion with its result, cancel.
 */
public interface DetectCallback {
    void onStart(String id, String message);

    void onProcess(String id, String message);

    void onComplete(String resultCode, String result);

    void onCancel(String message);
}
