/*
 * Delivers messages to a weakly held owner on a given Looper, so queued messages do not keep the
 * owner reachable. Subclasses implement onOwnerMessage, which handleMessage calls only while the
 * owner is still reachable.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.lang.ref.WeakReference;

/**
 * 通过WeakReference方式引用外部类对象的Handler<br>
 * 创建Handler时，把外部类实例对象作为构造函数参数传入，外部对象仍存在时消息交由{@link #onOwnerMessage}处理
 */
public abstract class WeakRefHandler<T> extends Handler {
    public WeakReference<T> mOwnerRef;

    public WeakRefHandler(T obj, Looper looper) {
        super(looper);
        mOwnerRef = new WeakReference<T>(obj);
    }

    public abstract void onOwnerMessage(T owner, Message msg);

    /**
     * 处理外部消息
     *
     * @param msg 消息
     */
    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }

    /**
     * 消息处理方法
     *
     * @param msg 消息
     */
    @Override
    public final void handleMessage(Message msg) {
        // Once the owner is collected, the message is dropped and only its what code is logged.
        if (mOwnerRef == null || mOwnerRef.get() == null) {
            Log.warn(true, "StaticHandler", "handleMessage msg.what is ", msg.what);
            return;
        }

        onOwnerMessage(mOwnerRef.get(), msg);
    }
}
