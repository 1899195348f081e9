/*
 * Channel-keyed publish/subscribe in which each subscription lives only as long as its
 * LifecycleOwner. All registry changes and deliveries run on the main thread. publish and
 * subscribe always post to the main Handler, while the Direct variants run inline when already on
 * the main thread and post otherwise. Delivery therefore follows main-queue order: a message
 * published before a posted subscribe has run does not reach that subscriber. Each subscription is
 * wrapped in a LifeCycleObserver that removes itself from busMap at ON_DESTROY and skips delivery
 * to a destroyed host or a detached Fragment.
 */
package com.huawei.hiscenario.common.util;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 生命周期总线<br>
 * 跟随生命周期的观察者订阅事件
 */
public class LifeCycleBus {
    /**
     * Maps each channel to its observers. It is read and changed from the main thread by doNotify,
     * doRegister and onDestroy, and unSubscribe also changes it only on the main thread.
     */
    private final Map<String, Set<LifeCycleObserver>> busMap = new HashMap<>();
    /**
     * Bound to the main Looper, so every posted runnable runs on the main thread.
     */
    private final Handler mainHandler;

    private LifeCycleBus() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取实例
     *
     * @return 实例对象
     */
    public static LifeCycleBus getInstance() {
        // The holder class defers creating the singleton until the first getInstance call.
        return SingletonHolder.DATA_BUS;
    }

    /**
     * 异步发布消息
     *
     * @param channel 渠道 观察者只接收订阅时指定模块的消息
     * @param msg 消息
     */
    public void publish(String channel, Object msg) {
        FastLogger.debug("lifeCycleBus publish, channel is {}", channel);
        // Posts even when already on the main thread, so delivery happens after the current
        // main-thread work finishes.
        mainHandler.post(() -> doNotify(channel, msg));
    }

    /**
     * 同步或异步发布消息
     *
     * @param channel 渠道 观察者只接收订阅时指定模块的消息
     * @param msg 消息
     */
    public void publishDirect(String channel, Object msg) {
        FastLogger.debug("lifeCycleBus publish, channel is {}", channel);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread, observers run before publishDirect returns.
            doNotify(channel, msg);
        } else {
            mainHandler.post(() -> doNotify(channel, msg));
        }
    }

    /**
     * 异步订阅消息
     *
     * @param owner 生命周期拥有者 Activity和Fragment
     * @param channel 渠道 观察者只接收订阅时指定模块的消息
     * @param observer 观察者
     */
    public void subscribe(LifecycleOwner owner, String channel, Observer observer) {
        FastLogger.debug("lifeCycleBus subscribe, channel is {}", channel);
        // Registration is queued. A publish posted earlier, or published directly before the
        // queued registration runs, does not reach this observer.
        mainHandler.post(() -> doRegister(owner, channel, observer));
    }

    /**
     * 同步或异步订阅消息
     *
     * @param owner 生命周期拥有者 Activity和Fragment
     * @param channel 渠道 观察者只接收订阅时指定模块的消息
     * @param observer 观察者
     */
    public void subscribeDirect(LifecycleOwner owner, String channel, Observer observer) {
        FastLogger.debug("lifeCycleBus subscribe, channel is {}", channel);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doRegister(owner, channel, observer);
        } else {
            mainHandler.post(() -> doRegister(owner, channel, observer));
        }
    }

    /**
     * 取消订阅Channel
     *
     * @param channel 渠道
     */
    public void unSubscribe(String channel) {
        FastLogger.info("lifeCycleBus unSubscribe, channel is {}", channel);
        if (busMap != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Drops every observer on the channel at once; their lifecycle observers stay
                // attached, and their later onDestroy finds no set and returns.
                busMap.remove(channel);
            } else {
                mainHandler.post(() -> busMap.remove(channel));
            }
        }
    }

    /**
     * Returns early when the channel is unknown or its set is empty, which happens once every
     * owner on it has been destroyed.
     */
    private void doNotify(String channel, Object msg) {
        Set<LifeCycleObserver> observerSet = busMap.get(channel);
        if (CollectionUtils.isEmpty(observerSet)) {
            FastLogger.info("lifeCycleBus publish channel {} has no observer, will return", channel);
            return;
        }
        // Iterates a copy of the set, so observer callbacks may add or remove entries from the
        // live set without disturbing this delivery.
        for (LifeCycleObserver o : new HashSet<>(observerSet)) {
            o.onMsg(msg);
        }
    }

    /**
     * Each call creates a new wrapper. LifeCycleObserver does not override equals, so subscribing
     * the same observer twice delivers each message to it twice.
     */
    private void doRegister(LifecycleOwner owner, String channel, Observer observer) {
        Set<LifeCycleObserver> set = busMap.get(channel);
        if (set == null) {
            FastLogger.info("lifeCycleBus channel {} observers is null, will create", channel);
            set = new HashSet<>();
            busMap.put(channel, set);
        }
        // The wrapper's constructor calls addObserver on the owner's Lifecycle, which for
        // LifecycleRegistry must happen on the main thread. Every path reaches doRegister there.
        set.add(new LifeCycleObserver(owner, channel, observer));
    }

    /**
     * 单例持有者
     */
    public static class SingletonHolder {
        /**
         * The single bus instance shared by the whole process.
         */
        private static final LifeCycleBus DATA_BUS = new LifeCycleBus();

        private SingletonHolder() {
        }
    }

    /**
     * 观察者
     */
    public interface Observer {
        /**
         * 执行
         *
         * @param msg 传入参数
         */
        void onMsg(Object msg);
    }

    /**
     * Binds one Observer to one owner and channel, and listens for the owner's ON_DESTROY so the
     * binding can be dropped.
     */
    public static class LifeCycleObserver implements LifecycleObserver {
        private LifecycleOwner mLifecycleOwner;
        private Observer mObserver;
        /**
         * Set to false at ON_DESTROY, so a delivery already running on a copied set skips this
         * observer.
         */
        private boolean mIsHostAlive;
        private String mChannel;

        public LifeCycleObserver(LifecycleOwner lifecycleOwner, String channel,
                Observer observer) {
            lifecycleOwner.getLifecycle().addObserver(this);
            this.mLifecycleOwner = lifecycleOwner;
            this.mObserver = observer;
            this.mIsHostAlive = true;
            this.mChannel = channel;
        }

        @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            FastLogger.info("lifeCycleBus channel {} destroy, will remove observer", mChannel);
            this.mIsHostAlive = false;
            // Looks up the set through the singleton. Removing the last entry leaves an empty set
            // under the channel, which doNotify treats as having no observers.
            Set<LifeCycleObserver> set = getInstance().busMap.get(mChannel);
            if (CollectionUtils.isEmpty(set)) {
                return;
            }
            set.remove(this);
        }

        public void onMsg(Object msg) {
            FastLogger.debug("lifeCycleBus channel {} on msg, isHostLive is {}",
                    mChannel, mIsHostAlive);
            if (!mIsHostAlive) {
                return;
            }

            // A Fragment that is not added or has no Context gets no message, even though its
            // lifecycle has not reached ON_DESTROY.
            if (mLifecycleOwner instanceof Fragment) {
                Fragment fragment = FindBugs.cast(mLifecycleOwner);
                if (!fragment.isAdded() || fragment.getContext() == null) {
                    FastLogger.warn("lifeCycleBus channel {} onMsg, fragment {} is not added",
                            mChannel, fragment.getClass().getSimpleName());
                    return;
                }
            }
            try {
                // Catching here keeps one failing observer from stopping delivery to the rest of
                // the copied set.
                mObserver.onMsg(msg);
            } catch (Exception e) {
                FastLogger.error("LifeCycleObserver error, {}", e);
            }
        }
    }
}
