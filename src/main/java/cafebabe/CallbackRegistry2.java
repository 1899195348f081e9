/*
 * Holds cross-process callback binders in a RemoteCallbackList, each registered with an int serial
 * as its cookie, and calls methods on them by reflection. dispatchToCallbacks and unregister walk
 * the list between beginBroadcast and finishBroadcast and act only on entries whose cookie equals
 * the serial. The shared instance is created lazily with double-checked locking on the volatile
 * field. The registering, dispatching and unregistering methods are synchronized on that instance,
 * so two broadcasts never overlap.
 */
package cafebabe;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import java.lang.reflect.InvocationTargetException;

/**
 * 远程进程回调的注册与派发.
 *
 */
public class CallbackRegistry2 {
    public static final String TAG = CallbackRegistry2.class.getSimpleName();

    public static volatile CallbackRegistry2 instance;

    public volatile RemoteCallbackList<IInterface> callbacks = new RemoteCallbackList<>();

    public static CallbackRegistry2 getInstance() {
        if (instance == null) {
            synchronized (CallbackRegistry2.class) {
                if (instance == null) {
                    instance = new CallbackRegistry2();
                }
            }
        }
        return instance;
    }

    /**
     * 往所有回调实例里面依次派发数据
     *
     * @param serial 序列。
     * @param functionName function name
     * @param classes 参数类型。
     * @param args 可变参。
     */
    public synchronized void dispatchToCallbacks(int serial, String functionName, Class[] classes, Object... args) {
        // Each beginBroadcast here is matched by a finishBroadcast after the loop;
        // RemoteCallbackList rejects a second beginBroadcast before the first one finishes.
        int count = callbacks.beginBroadcast();
        for (int i = 0; i < count; i++) {
            // The cookie is the Integer boxed at register time, so equals against the autoboxed
            // serial compares values; every entry sharing that serial is invoked.
            if (callbacks.getBroadcastCookie(i).equals(serial)) {
                Object callback = callbacks.getBroadcastItem(i);
                invokeCallbackMethod(callback, functionName, classes, args);
            }
        }
        callbacks.finishBroadcast();
    }

    /**
     * Finds a method declared directly on the callback's runtime class, so inherited methods are
     * not found; a null or empty cls means a no-argument method. The three checked reflection
     * failures are logged and swallowed.
     */
    public final void invokeCallbackMethod(Object callback, String method, Class[] cls, Object... args) {
        try {
            java.lang.reflect.Method m;
            if (cls != null && cls.length > 0) {
                m = callback.getClass().getDeclaredMethod(method, cls);
            } else {
                m = callback.getClass().getDeclaredMethod(method);
            }
            m.invoke(callback, args);
        } catch (NoSuchMethodException e) {
            LogWrapper.error(TAG, "invoke method found no method exception");
        } catch (IllegalAccessException e) {
            LogWrapper.error(TAG, "invoke method illegal access exception");
        } catch (InvocationTargetException e) {
            LogWrapper.error(TAG, "invoke method invoke target exception");
        }
    }

    /**
     * register callback
     *
     * @param serial serial
     * @param callback callback
     * @return if succeed
     */
    public synchronized boolean register(int serial, IInterface callback) {
        LogWrapper.info(TAG, "register remote process callback");
        if (callback == null) {
            // A null callback reports success without registering anything.
            return true;
        }
        return callbacks.register(callback, serial);
    }

    /**
     * unregister callback
     *
     * @param serial serial
     */
    public synchronized void unregister(int serial) {
        int count = callbacks.beginBroadcast();
        for (int i = 0; i < count; i++) {
            // Only the first non-null entry with a matching serial is removed before the loop
            // breaks, so other entries with the same serial stay registered.
            if (callbacks.getBroadcastCookie(i).equals(serial)) {
                IInterface callback = callbacks.getBroadcastItem(i);
                if (callback == null) {
                    continue;
                }
                callbacks.unregister(callback);
                LogWrapper.info(TAG, "unregister remote callback [OK]");
                break;
            }
        }
        callbacks.finishBroadcast();
    }
}
