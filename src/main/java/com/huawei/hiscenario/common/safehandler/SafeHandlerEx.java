package com.huawei.hiscenario.common.safehandler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * The alive flag follows the lifecycle only when the owner constructor registers this observer;
 * the no-argument constructor leaves it true forever.
 */
public abstract class SafeHandlerEx extends SafeHandlerBase implements LifecycleObserver {
    /**
     * Default constructor; the handler is not registered with any lifecycle owner.
     */
    public SafeHandlerEx() {
        super();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        mIsHostAlive = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Once destroyed, later messages are discarded until ON_CREATE sets the flag back.
        mIsHostAlive = false;
    }

    /**
     * Construct a handler with the explicit owner for lifecycle
     *
     * @param lifecycleOwner The custom lifecycle of the handler
     */
    public SafeHandlerEx(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }
}
