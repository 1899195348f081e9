package cafebabe;

import java.lang.ref.WeakReference;

/**
 * 持有目标弱引用的回调基类，目标被回收后不再分发回调
 */
public abstract class BaseCallback3<T> implements DeviceAddResultCallback {
    /**
     * 对象弱引用
     */
    public WeakReference<T> targetRef;

    /**
     * 构造方法
     *
     * @param target 目标
     */
    public BaseCallback3(T target) {
        super();
        // Only a weak reference is held, so a pending callback does not keep the target alive.
        targetRef = new WeakReference<>(target);
    }

    @Override
    public void onFailure(Object reason) {
        T target = targetRef.get();
        // Once the target has been collected, the callback is dropped silently and no handle
        // method runs. onStatus and onSuccess follow the same rule.
        if (target == null) {
            return;
        }
        handleFailure(target, reason);
    }

    /**
     * 处理onFailure回调
     *
     * @param target 目标
     * @param reason 原因
     */
    public abstract void handleFailure(T target, Object reason);

    @Override
    public void onStatus(int status) {
        T target = targetRef.get();
        if (target == null) {
            return;
        }
        handleStatus(target, status);
    }

    /**
     * 处理onStatus回调
     *
     * @param target 目标
     * @param status 状态
     */
    public abstract void handleStatus(T target, int status);

    @Override
    public void onSuccess(Object result) {
        T target = targetRef.get();
        if (target == null) {
            return;
        }
        handleSuccess(target, result);
    }

    /**
     * 处理onSuccess回调
     *
     * @param target 目标
     * @param result 结果
     */
    public abstract void handleSuccess(T target, Object result);
}
