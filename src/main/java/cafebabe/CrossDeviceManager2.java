package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 跨设备引擎管理者
 */
public class CrossDeviceManager2 {
    public static volatile CrossDeviceManager2 instance;
    public CrossDeviceEngine crossDeviceEngine;

    /**
     * 获取管理者实例
     *
     * @return 管理者实例
     */
    public static CrossDeviceManager2 getInstance() {
        // Locks on every call, not only the first, so the instance is created once.
        synchronized (CrossDeviceManager2.class) {
            if (instance == null) {
                instance = new CrossDeviceManager2();
            }
            return instance;
        }
    }

    public final void notifyReady(ReadyCallback callback) {
        if (callback != null) {
            callback.onReady();
        }
    }

    public final void notifyReadyOnMain(ReadyCallback callback) {
        notifyReady(callback);
    }

    public final void postReadyToMain(ReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> notifyReadyOnMain(callback));
    }

    /**
     * 当执行到ready时发出通知
     *
     * @param context on the view acted.
     * @param callback operation after the engine is ready.
     */
    public void runWhenReady(Context context, ReadyCallback callback) {
        // When the engine is ready the callback runs at once on the calling thread; otherwise
        // it is posted to the main thread after init.
        if (isEngineReady()) {
            notifyReady(callback);
        } else {
            // The application context is used so the engine does not hold on to an activity.
            createEngine(context.getApplicationContext(), () -> postReadyToMain(callback));
        }
    }

    /**
     * 当引擎状态就绪时，返回结果为ture
     *
     * @return 引擎是否已经就绪
     */
    public boolean isEngineReady() {
        return crossDeviceEngine != null && crossDeviceEngine.isServiceReady();
    }

    /**
     * 返回跨设备引擎实例
     *
     * @return 跨设备引擎
     */
    public CrossDeviceEngine getCrossDeviceEngine() {
        return crossDeviceEngine;
    }

    /**
     * 创建跨设备引擎实例
     *
     * @param context the context of upper layer
     * @param callback the callback of engine init
     */
    public void createEngine(Context context, ReadyCallback callback) {
        // Replaces any engine held before, and the field is set when getInstance returns, before
        // the ready callback fires.
        crossDeviceEngine = CrossDeviceEngine.getInstance(context, callback);
    }
}
