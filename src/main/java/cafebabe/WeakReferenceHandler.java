package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 弱引用操作
 *
 * @param <T> 引用实例
 */
public abstract class WeakReferenceHandler<T> extends Handler {
    /**
     * Held weakly so pending messages do not keep the referent alive.
     */
    private WeakReference<T> mCurWeakReference;

    /**
     * 构造方法
     *
     * @param reference 弱引用
     */
    public WeakReferenceHandler(T reference) {
        mCurWeakReference = new WeakReference<>(reference);
    }

    /**
     * 构造方法
     *
     * @param reference 弱引用
     * @param looper 处理消息的消息循环
     */
    public WeakReferenceHandler(T reference, Looper looper) {
        super(looper);
        mCurWeakReference = new WeakReference<>(reference);
    }

    /**
     * 添加抽象方法
     *
     * @param object  当前弱引用实例
     * @param message 发送的消息
     */
    public abstract void handleMessage(T object, Message message);

    /**
     * 处理实例发送的消息
     *
     * @param msg 发送的消息
     */
    @Override
    @SuppressWarnings("checkstyle:FinalLocalVariable")
    public final void handleMessage(Message msg) {
        // Messages arriving after the referent is collected are dropped silently.
        if (mCurWeakReference == null || mCurWeakReference.get() == null) {
            return;
        }
        @SuppressWarnings("checkstyle:MemberName")
        T object = mCurWeakReference.get();
        handleMessage(object, msg);
    }
}
