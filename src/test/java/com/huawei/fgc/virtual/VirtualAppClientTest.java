/*
 * Wraps IVirtualAppService in a dynamic proxy that answers every method with null. It then calls
 * callFunction through VirtualAppClient and expects an FGCException.
 */
package com.huawei.fgc.virtual;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.huawei.fgc.service.IVirtualAppService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

/**
 * A function call the engine answers with nothing fails with the library's own exception.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VirtualAppClientTest {
    @Test
    public void emptyFunctionReplyThrowsFgcException() {
        // Every proxy method returns null. A null for a primitive return type makes the proxy
        // throw NullPointerException instead, so the call path must only hit methods that return
        // objects.
        IVirtualAppService service = (IVirtualAppService) Proxy.newProxyInstance(
            IVirtualAppService.class.getClassLoader(), new Class<?>[] {IVirtualAppService.class},
            (proxy, method, args) -> null);
        assertThrows(FGCException.class, () -> new VirtualAppClient(service).callFunction("queryScenes", "{}"));
    }
}
