package com.huawei.smarthome.content.speaker.reactnative.view.tabs;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Clearing the indicator colour prop is ignored instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
public class HwReactTabWidgetManagerTest {
    @Test
    public void clearedIndicatorColorIsIgnored() {
        // No React instance runs in the test, so the context has no UI manager module.
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication()) {
            @Override
            public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
                return null;
            }
        };
        HwReactTabWidget widget = new HwReactTabWidget(context);
        new HwReactTabWidgetManager().setIndicatorColor(widget, null);
    }
}
