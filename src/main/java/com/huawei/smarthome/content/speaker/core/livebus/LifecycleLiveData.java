/*
 * A MutableLiveData for one bus key that counts each accepted setValue and wraps plain observers
 * so they skip the value already held when they registered. The sticky observe methods bypass the
 * wrapper, so they also receive the current value. mWrappers maps each caller's observer to its
 * wrapper, which lets removeObserver unregister the instance LiveData actually holds.
 */
package com.huawei.smarthome.content.speaker.core.livebus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * LiveData of one bus key. observe/observeForever only get values set after they register;
 * observeSticky/observeStickyForever also get the last value. Null values are dropped unless allowed.
 *
 * @param <T> value type
 */
public class LifecycleLiveData<T> extends MutableLiveData<T> {
    private final Map<Observer<? super T>, Observer<T>> mWrappers = new ConcurrentHashMap<>();

    /**
     * Number of accepted setValue calls; each wrapper compares it with the count it captured when
     * it was created.
     */
    private volatile int mSetCount;

    private volatile boolean mIsAllowNullValue;

    public void setAllowNullValue(boolean isAllowNullValue) {
        mIsAllowNullValue = isAllowNullValue;
    }

    @Override
    public void setValue(T value) {
        // A rejected null returns before the count changes, so it neither reaches observers nor
        // makes existing wrappers treat the old value as new.
        if (value == null && !mIsAllowNullValue) {
            return;
        }
        mSetCount++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
    }

    public void observeStickyForever(@NonNull Observer<? super T> observer) {
        super.observeForever(observer);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // The argument is first looked up as a caller's observer; if no wrapper is found it may
        // itself be a wrapper, so it is dropped from the map's values before being unregistered
        // directly.
        Observer<T> wrapper = mWrappers.remove(observer);
        if (wrapper == null) {
            mWrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        // Example: with mSetCount 3 at wrap time, the replay of the current value on activation
        // sees 3 and is skipped; after the next setValue the count is 4, so that value and later
        // ones pass.
        final int startCount = mSetCount;
        Observer<T> wrapper = value -> {
            // The value current at registration is skipped; later ones are delivered.
            if (mSetCount > startCount) {
                observer.onChanged(value);
            }
        };
        mWrappers.put(observer, wrapper);
        return wrapper;
    }
}
