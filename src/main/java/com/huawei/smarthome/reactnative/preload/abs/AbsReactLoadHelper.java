/*
 * Base for helpers that drive background preparation of one React Native module, named at
 * construction, and report progress to registered ReactLoader observers. Observers sit in a
 * concurrent queue, so they can be added and removed while another thread walks it. Subclasses
 * supply the native-library and bundle checks and the start steps. destroy drops all observers and
 * the bundle reference.
 */
package com.huawei.smarthome.reactnative.preload.abs;

import com.huawei.smarthome.reactnative.preload.interfaces.bundle.ReactBundle;
import com.huawei.smarthome.reactnative.preload.interfaces.preload.ReactHelper;
import com.huawei.smarthome.reactnative.preload.interfaces.preload.ReactLoader;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * RN包后台流程处理类的抽象
 */
public abstract class AbsReactLoadHelper implements ReactHelper {
    /**
     * react观察的队列
     */
    protected final ConcurrentLinkedQueue<ReactLoader> mReactLoaderQueue = new ConcurrentLinkedQueue<>();

    /**
     * rn bundle任务对象
     */
    protected ReactBundle mReactBundle;

    /**
     * 远程bundle包是否存在的标记位
     */
    protected AtomicBoolean mIsRemoteBundleExists = new AtomicBoolean(false);

    /**
     * 需要预加载的rn包对应js包的名称
     */
    protected final String mModuleName;

    public AbsReactLoadHelper(String moduleName) {
        mModuleName = moduleName;
    }

    public void destroy() {
        mReactLoaderQueue.clear();
        mReactBundle = null;
    }

    /**
     * Returns the live queue itself, not a copy, so changes the caller makes affect this helper's
     * observers.
     */
    public ConcurrentLinkedQueue<ReactLoader> getReactLoaderQueue() {
        return mReactLoaderQueue;
    }

    public void registerReactLoadObserve(ReactLoader reactLoader) {
        // Null is ignored, and registering an observer already in the queue is skipped.
        if (reactLoader != null && !mReactLoaderQueue.contains(reactLoader)) {
            mReactLoaderQueue.add(reactLoader);
        }
    }

    public void unregisterReactLoadObserve(ReactLoader reactLoader) {
        // Null is ignored; removing an observer that is not queued changes nothing.
        if (reactLoader != null) {
            mReactLoaderQueue.remove(reactLoader);
        }
    }

    /**
     * 根据模块名称获取rn包相关信息
     *
     * @return 对象
     */
    public abstract ReactBundle getReactBundleByModuleName();

    /**
     * 判断so包是否已经加载
     *
     * @return 加载状态
     */
    public abstract boolean isSoPrepared();

    /**
     * 触发so包加载
     */
    public abstract void startPrepareSo();

    /**
     * 判断当前bundle包是否已经拷贝到目录
     *
     * @return 拷贝状态
     */
    public abstract boolean isReactBundlePrepared();

    /**
     * 开始准备bundle包
     */
    public abstract void startPrepareBundle();

    /**
     * 检测bundle包存在状态，并更新标记位
     *
     */
    public abstract void checkBundleState();

    /**
     * 检测so包存在状态，并更新标记位
     *
     */
    public abstract void checkSoState();
}
