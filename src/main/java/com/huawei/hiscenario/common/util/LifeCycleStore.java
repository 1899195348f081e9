/*
 * Caches one ViewModel per LifecycleOwner in a singleton ConcurrentHashMap and removes the entry
 * when that owner reaches ON_DESTROY. put rejects null keys and values, then runs putInner on the
 * main thread, inline or by posting. A put from a background thread is therefore invisible to get
 * until the posted runnable runs. get can be called from any thread and returns null for a null
 * key or an owner with no entry.
 */
package com.huawei.hiscenario.common.util;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.huawei.hiscenario.common.newlog.FastLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * LifeCycleStore class 类似于jetpack的ViewModelStore类 该类基于Map缓存ViewModel 并监听生命周期在销毁时自动释放引用
 * 仅在页面内使用
 */
public class LifeCycleStore {
    private static final String TAG = "LifeCycleStore";

    /**
     * ConcurrentHashMap rejects null keys and values, which is why put filters them out first.
     */
    private Map<LifecycleOwner, ViewModel> store;
    private final Handler mainHandler;

    private LifeCycleStore() {
        this.store = new ConcurrentHashMap<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * get instance
     *
     * @return the instance
     */
    public static LifeCycleStore getInstance() {
        return SingletonHolder.DATA_STORE;
    }

    /**
     * A second put for the same owner replaces its ViewModel but adds another destroy observer.
     * Both observers later remove the same key, and the second removal finds nothing.
     */
    private void putInner(LifecycleOwner lifeCycleOwner, ViewModel viewModel) {
        store.put(lifeCycleOwner, viewModel);
        FastLogger.iTag(TAG, "after put store size is: " + store.size());
        // The anonymous observer keeps a reference to lifeCycleOwner until ON_DESTROY, when the
        // entry is removed.
        lifeCycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                store.remove(lifeCycleOwner);
                FastLogger.iTag(TAG, "after remove store size is: " + store.size());
            }
        });
    }

    /**
     * 尝试获取ViewModel
     *
     * @param key mLifecycleOwner
     * @return viewModel
     */
    public ViewModel get(LifecycleOwner key) {
        if (key == null) {
            FastLogger.iTag(TAG, "store get failed, key is null");
            return null;
        }
        return store.get(key);
    }

    /**
     * 尝试存入viewModel
     *
     * @param key mLifecycleOwner
     * @param viewModel viewModel
     */
    public void put(LifecycleOwner key, ViewModel viewModel) {
        if (key == null || viewModel == null) {
            FastLogger.iTag(TAG, "store put failed, key or value is null");
            return;
        }

        // Compares with the main Looper's thread, because adding a lifecycle observer must happen
        // on the main thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            putInner(key, viewModel);
        } else {
            mainHandler.post(() -> putInner(key, viewModel));
        }
    }

    public static class SingletonHolder {
        private static final LifeCycleStore DATA_STORE = new LifeCycleStore();

        private SingletonHolder() {
        }
    }
}
