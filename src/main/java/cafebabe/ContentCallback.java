package cafebabe;

/**
 * 内容数据回调: results of the local cache read and of the cloud request come separately.
 *
 * @param <T> data type
 * @param <E> error type
 */
public interface ContentCallback<T, E> {
    void onLocalSuccess(T data);

    void onLocalFail(E error);

    void onRequestSuccess(T data);

    void onRequestFail(E error);
}
