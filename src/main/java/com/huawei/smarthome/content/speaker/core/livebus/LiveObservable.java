/*
 * Wraps one LifecycleLiveData per event key and exposes it through the Observable interface. Each
 * public method that registers, removes or posts checks the current thread. On the main thread it
 * acts at once; otherwise it posts the work to UiHandler, so the call returns before the work is
 * done. The private @MainThread helpers drop null arguments and then delegate to the LiveData.
 * allowNullValue changes the shared LiveData directly, without a thread check.
 */
package com.huawei.smarthome.content.speaker.core.livebus;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.huawei.smarthome.content.speaker.utils.thread.ThreadUtil;
import com.huawei.smarthome.content.speaker.utils.thread.UiHandler;

/**
 * 事件实体
 *
 */
class LiveObservable<T> implements Observable<T> {
    /**
     * The event name LiveBusCore created this instance for.
     */
    private final String mKey;

    /**
     * Shared by every observer and poster that obtained this key from LiveBusCore. The
     * registration, removal and setValue calls below run on the main thread.
     */
    private final LifecycleLiveData<T> mLiveData;

    /**
     * 构造函数
     *
     * @param key 键
     */
    public LiveObservable(String key) {
        mKey = key;
        mLiveData = new LifecycleLiveData<>();
    }

    /**
     * 设置空值
     */
    @Override
    public Observable<T> allowNullValue() {
        // The flag is set on the shared LiveData, so it affects every user of this key, not just
        // this caller. Returning this allows chaining, as in
        // LiveBus.get(k).allowNullValue().post(null).
        mLiveData.setAllowNullValue(true);
        return this;
    }

    /**
     * 添加观察者
     *
     * @param owner 载体
     * @param observer 观察者
     */
    @Override
    public void observe(LifecycleOwner owner, Observer<T> observer) {
        // Registration is done on the main thread. When called from a background thread, the
        // observer is registered only once the posted runnable runs, not when this method returns.
        if (ThreadUtil.isMainThread()) {
            observeInternal(owner, observer);
        } else {
            UiHandler.post(() -> observeInternal(owner, observer));
        }
    }

    /**
     * 添加永久观察者
     *
     * @param observer 观察者
     */
    @Override
    public void observeForever(Observer<T> observer) {
        if (ThreadUtil.isMainThread()) {
            observeForeverInternal(observer);
        } else {
            UiHandler.post(() -> observeForeverInternal(observer));
        }
    }

    /**
     * 黏性粘连
     *
     * @param owner 载体
     * @param observer 观察者
     */
    @Override
    public void observeSticky(LifecycleOwner owner, Observer<T> observer) {
        if (ThreadUtil.isMainThread()) {
            observeStickyInternal(owner, observer);
        } else {
            UiHandler.post(() -> observeStickyInternal(owner, observer));
        }
    }

    /**
     * 永久黏性粘连
     *
     * @param observer observer
     */
    @Override
    public void observeStickyForever(Observer<T> observer) {
        if (ThreadUtil.isMainThread()) {
            observeStickyForeverInternal(observer);
        } else {
            UiHandler.post(() -> observeStickyForeverInternal(observer));
        }
    }

    /**
     * 发送消息
     *
     * @param value value
     */
    @Override
    public void post(T value) {
        if (ThreadUtil.isMainThread()) {
            postInternal(value);
        } else {
            UiHandler.post(() -> postInternal(value));
        }
    }

    /**
     * 延迟发送消息
     *
     * @param value value
     * @param delay 延迟时间
     */
    @Override
    public void postDelay(T value, long delay) {
        // Unlike post, this always goes through UiHandler, even on the main thread, so a delay of
        // 0 still defers setting the value.
        UiHandler.postDelayed(() -> postInternal(value), delay);
    }

    /**
     * 移除观察者
     *
     * @param observer 观察者
     */
    @Override
    public void removeObserver(Observer<T> observer) {
        // A null observer returns before any thread hop, so nothing is posted for it.
        if (observer == null) {
            return;
        }
        // Like the observe methods, calls from other threads are posted to the main thread.
        if (ThreadUtil.isMainThread()) {
            mLiveData.removeObserver(observer);
        } else {
            UiHandler.post(() -> mLiveData.removeObserver(observer));
        }
    }

    @MainThread
    private void observeInternal(LifecycleOwner owner, Observer<T> observer) {
        // A null owner or observer is ignored silently here rather than passed on to the LiveData.
        if (owner == null || observer == null) {
            return;
        }
        mLiveData.observe(owner, observer);
    }

    @MainThread
    private void observeForeverInternal(Observer<T> observer) {
        if (observer == null) {
            return;
        }
        mLiveData.observeForever(observer);
    }

    @MainThread
    private void observeStickyInternal(LifecycleOwner owner, Observer<T> observer) {
        if (owner == null || observer == null) {
            return;
        }
        mLiveData.observeSticky(owner, observer);
    }

    @MainThread
    private void observeStickyForeverInternal(Observer<T> observer) {
        if (observer == null) {
            return;
        }
        mLiveData.observeStickyForever(observer);
    }

    @MainThread
    private void postInternal(T value) {
        // setValue must run on the main thread, which is why post routes here through the main
        // thread. When post is called from a background thread, it returns before the value is
        // set.
        mLiveData.setValue(value);
    }
}
