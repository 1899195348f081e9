package cafebabe;

import java.lang.ref.SoftReference;

/**
 * presenter 基类
 */
public abstract class BasePresenter3<T> implements ResultCallback14 {
    /**
     * A soft reference lets the view be reclaimed while a request is pending.
     */
    public SoftReference<T> mReference;

    public BasePresenter3(T mView) {
        this.mReference = new SoftReference<T>(mView);
    }

    /**
     * 回调中间处理
     *
     * @param errorCode 错误码
     * @param message   接口返回内容
     * @param obj       结果对象
     */
    @Override
    public void onResult(int errorCode, String message, Object obj) {
        T view = mReference.get();
        // If the view has been reclaimed, the result is dropped without notice.
        if (view != null) {
            handleResult(view, errorCode, message, obj);
        }
    }

    /**
     * 处理回调结果
     *
     * @param view      View
     * @param errorCode 错误码
     * @param message   接口返回内容
     * @param obj       结果对象
     */
    public abstract void handleResult(T view, int errorCode, String message, Object obj);
}
