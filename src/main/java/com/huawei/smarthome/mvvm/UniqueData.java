/*
 * A MutableLiveData that wraps every observer, so each observer is told of a value only when it
 * differs, by equals, from the last value that observer received; the first delivery always goes
 * through. A wrapper compares equal to the observer it holds, which lets removeObserver find the
 * registered wrapper when given the plain observer.
 */
package com.huawei.smarthome.mvvm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;

/**
 * UniqueData
 *
 * @param <T> T
 */
public class UniqueData<T> extends MutableLiveData<T> {
    public static class ObserverWrapper<T> implements Observer<T> {
        public final Observer<T> observer;

        /**
         * Lets the first value through even when it is null and lastValue still holds its default
         * null.
         */
        public boolean initial = true;

        public T lastValue;

        public ObserverWrapper(Observer<T> observer) {
            this.observer = Objects.requireNonNull(observer);
        }

        @Override
        public boolean equals(Object obj) {
            // Equal to the bare observer or to any wrapper around the same observer; this matches
            // hashCode, which uses only the observer.
            return Objects.equals(observer, obj)
                    || (obj instanceof ObserverWrapper
                    && Objects.equals(observer, ((ObserverWrapper) obj).observer));
        }

        @Override
        public int hashCode() {
            return observer.hashCode();
        }

        @Override
        public void onChanged(@Nullable T t) {
            // For example, the values 1, 1, 2 set in turn reach the wrapped observer as 1 and then
            // 2.
            if (!initial && Objects.equals(lastValue, t)) {
                return;
            }

            initial = false;
            lastValue = t;
            observer.onChanged(t);
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // Null arguments are ignored instead of failing.
        if (owner == null || observer == null) {
            return;
        }

        super.observe(owner, new ObserverWrapper<>(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        if (observer == null) {
            return;
        }
        super.observeForever(new ObserverWrapper<>(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        if (observer == null) {
            return;
        }
        if (observer instanceof ObserverWrapper) {
            // An already wrapped observer is passed through as is, so it is not wrapped a second
            // time.
            super.removeObserver(observer);
            return;
        }
        super.removeObserver(new ObserverWrapper<>(observer));
    }
}
