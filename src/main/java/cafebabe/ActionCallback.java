/*
 * Listener contract for an action's start, pause, resume, success, error code and item selection
 * changes.
 */
package cafebabe;

public interface ActionCallback {
    void onError(int errorCode);

    void onItemChanged(int index, boolean selected);

    void onItemSelected(int index, int value, boolean selected);

    void onPause();

    void onResume();

    void onStart();

    void onSuccess();
}
