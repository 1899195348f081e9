/*
 * Uses a hand-made LifecycleOwner backed by a LifecycleRegistry. It moves the registry to RESUMED,
 * registers a no-op observer on a UniqueData, and then moves the registry to DESTROYED before
 * checking hasObservers().
 */
package com.huawei.smarthome.mvvm;

import static org.junit.Assert.assertFalse;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * UniqueData: an observer bound to a lifecycle is removed when its owner is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class UniqueDataTest {
    @Test
    public void destroyedOwnerRemovesObserver() {
        LifecycleOwner owner = new LifecycleOwner() {
            // The registry is built around the anonymous owner itself, so owner.getLifecycle()
            // returns it and the cast below holds.
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        // Starting from RESUMED attaches the observer to an active owner, so any removal must come
        // from the DESTROYED transition.
        registry.setCurrentState(Lifecycle.State.RESUMED);
        UniqueData<String> data = new UniqueData<>();
        data.observe(owner, value -> { });

        registry.setCurrentState(Lifecycle.State.DESTROYED);

        assertFalse(data.hasObservers());
    }
}
