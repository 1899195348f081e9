package cafebabe;

/**
 * Callback that carries an error code, a message and a token code.
 */
public interface ResultCallback18 {

    /**
     * on result
     *
     * @param errorCode errorCode
     * @param errorMsg errorMsg
     * @param tokenCode tokenCode
     */
    void onResult(int errorCode, String errorMsg, String tokenCode);
}
