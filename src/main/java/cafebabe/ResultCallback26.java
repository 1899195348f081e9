package cafebabe;

/**
 * 结果回调
 *
 */
public interface ResultCallback26 extends com.squareup.picasso.Callback {
    /**
     * 回调参数成功的时候
     */
    void onSuccess();

    /**
     * 回调参数错误的时候
     *
     * @param errorMsg 错误信息
     */
    void onError(Exception errorMsg);
}
