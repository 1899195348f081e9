/*
 * HostActivity stubs every abstract hook of ReactLoadActivity so the base class can run its
 * lifecycle under Robolectric with no real React Native load. Its delegate is a dynamic proxy that
 * records the name of each method called on it. host() sets the static allow flag before the
 * activity is built, so the flag is in place whenever the base class asks for it.
 * ReactLoadFragmentTest reuses both HostActivity and host().
 */
package com.huawei.smarthome.reactnative.preload.base;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.huawei.smarthome.reactnative.preload.entity.ReactInstance;
import com.huawei.smarthome.reactnative.preload.helper.ReactLoadHelper;
import com.huawei.smarthome.reactnative.preload.interfaces.ReactDelegate;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The preload activity that hosts a React Native page.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactLoadActivityTest {
    /**
     * A host that either refuses or allows preparation, and never starts a real React Native load.
     */
    public static class HostActivity extends ReactLoadActivity {
        /**
         * The field is static because Robolectric constructs the activity itself and no
         * constructor argument can be passed. Each host() call overwrites it.
         */
        static boolean sIsAllowed;

        /**
         * Filled by the proxy in call order; the last entry is the most recent delegate call.
         */
        final List<String> delegateCalls = new ArrayList<>();

        @Override
        public boolean isAllowPrepareReactNative(Bundle savedInstanceState) {
            return sIsAllowed;
        }

        @Override
        public ReactLoadHelper createReactLoadHelper() {
            return null;
        }

        @Override
        public ReactDelegate createReactDelegate() {
            // Each call on the delegate records its method name.
            return (ReactDelegate) Proxy.newProxyInstance(getClassLoader(), new Class<?>[] {ReactDelegate.class},
                (proxy, method, args) -> {
                    delegateCalls.add(method.getName());
                    // Boolean.FALSE is needed for boolean methods, because a null there would fail
                    // to unbox to the primitive return type.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        }

        @Override
        public boolean isValidParams() {
            return true;
        }

        @Override
        public void onInvalidParams() {
        }

        @Override
        public Bundle getReactParamFromIntent() {
            return null;
        }

        @Override
        public String getModuleName() {
            return "TestModule";
        }

        @Override
        public ReactInstance createReactInstance() {
            return null;
        }

        @Override
        public Bundle getLauncherOption() {
            return null;
        }

        @Override
        public void startReactScene(Bundle savedInstanceState) {
        }
    }

    /**
     * Package-private so ReactLoadFragmentTest, in the same package, can build a host.
     */
    static HostActivity host(boolean isAllowed) {
        HostActivity.sIsAllowed = isAllowed;
        return Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    @Test
    public void backLeavesAScreenWhosePreparationWasRefused() {
        // Preparation is refused, so this covers back on a screen that never prepared React
        // Native.
        HostActivity activity = host(false);

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }
}
