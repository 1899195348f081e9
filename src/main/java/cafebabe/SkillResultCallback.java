package cafebabe;

/**
 * SkillResultCallback
 */
public interface SkillResultCallback {
    /**
     * on data loaded callback
     *
     * @param data resultHead
     */
    void onDataLoaded(ResultHead data);

    /**
     * on progress
     *
     * @param data progress
     */
    void onProgress(int data);

    /**
     * on success callback
     *
     * @param data result
     */
    void onSuccess(String data);

    /**
     * onFail
     *
     * @param data fail reason
     */
    void onFail(String data);
}
