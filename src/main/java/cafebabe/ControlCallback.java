package cafebabe;

/**
 * Control call back
 */
public interface ControlCallback extends ResultCallback21 {
    /**
     * onEvent
     *
     * @param eventData eventData
     */
    void onEvent(Object eventData);

    /**
     * onStart
     */
    void onStart();

    /**
     * onStop
     */
    void onStop();
}
