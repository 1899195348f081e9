/*
 * Callback that adds failure-code, progress and success notifications to CommonCallback2.
 */
package cafebabe;

/**
 * 结果回调接口
 *
 */
public interface ResultCallback21 extends CommonCallback2 {
    void onFailure(int resultCode);

    void onProgress(Object serviceEntity);

    void onSuccess(Object serviceEntity);
}
