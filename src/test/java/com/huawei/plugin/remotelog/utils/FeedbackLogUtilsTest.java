/*
 * Puts a dynamic proxy in place of the privilege API singleton's backend, then checks that
 * FeedbackLogUtils.getCaptLogsList turns the full paths it gets back into bare file names.
 */
package com.huawei.plugin.remotelog.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cafebabe.PrivilegeApiConnector;
import cafebabe.PrivilegeApiInterface;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The captured log zips are listed by their whole file names, so their history records can be found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackLogUtilsTest {
    @After
    public void tearDown() {
        // The connector is a shared singleton, so the proxy is cleared after each test to keep it
        // out of later tests in the same JVM.
        PrivilegeApiConnector.getInstance().api = null;
    }

    @Test
    public void captLogsKeepWholeFileNames() {
        // The proxy answers fileList with one absolute path, any boolean-returning method with
        // true, and every other method with null.
        PrivilegeApiConnector.getInstance().api = (PrivilegeApiInterface) Proxy.newProxyInstance(
            PrivilegeApiInterface.class.getClassLoader(), new Class<?>[] {PrivilegeApiInterface.class},
            (proxy, method, args) -> "fileList".equals(method.getName())
                ? new String[] {"/data/log/remote_debug/captlogs/log_1.zip"}
                : method.getReturnType() == boolean.class ? Boolean.TRUE : null);

        // Worked case: /data/log/remote_debug/captlogs/log_1.zip must come back as log_1.zip
        // alone.
        assertEquals(Collections.singletonList("log_1.zip"), FeedbackLogUtils.getCaptLogsList());
    }
}
