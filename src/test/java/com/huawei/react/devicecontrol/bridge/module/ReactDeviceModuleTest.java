package com.huawei.react.devicecontrol.bridge.module;

import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * The React bridge registers exported methods by name and refuses a module that exports two methods
 * of one name, so each exported name must be unique.
 */
public class ReactDeviceModuleTest {
    @Test
    public void exportedMethodNamesAreUnique() {
        Set<String> names = new HashSet<>();
        for (Method method : ReactDeviceModule.class.getDeclaredMethods()) {
            if (method.isAnnotationPresent(ReactMethod.class)) {
                assertTrue("exported twice: " + method.getName(), names.add(method.getName()));
            }
        }
    }
}
