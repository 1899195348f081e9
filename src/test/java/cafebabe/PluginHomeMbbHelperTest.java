/*
 * Checks that PluginHomeMbbHelper turns a RemoteException from its plugin service into a callback
 * with error code -1. Each test puts a stub into the static sPluginService. The stub's call always
 * throws. The test then calls one helper method with a lambda that stores the reported code, and
 * asserts on that code. tearDown resets the static field so that later tests in the same process
 * do not get the stub.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;
import android.os.RemoteException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Remote calls to the router plugin that throw still answer their callback.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHomeMbbHelperTest {
    /**
     * Shared stub whose call always throws a RemoteException, so any call through it reaches the
     * helper's failure handling.
     */
    private static final PluginRemoteControl THROWING_SERVICE = new PluginRemoteControl() {
        @Override
        public void call(String data, PluginCallback callback) throws RemoteException {
            throw new RemoteException("binder died");
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    };

    @After
    public void tearDown() {
        PluginHomeMbbHelper.sPluginService = null;
    }

    /** History detection reports -1 when the remote call throws. */
    @Test
    public void detectHistoryMbbReportsFailureOnRemoteError() {
        PluginHomeMbbHelper.sPluginService = THROWING_SERVICE;
        // Starts at 0 so that an unchanged value shows the callback never ran. The array lets the
        // lambda write a result even though captured locals must be effectively final.
        final int[] code = {0};
        PluginHomeMbbHelper.detectHistoryMbb((errorCode, msg, data) -> code[0] = errorCode);
        assertEquals(-1, code[0]);
    }

    /** Guided auto login reports -1 when the remote call throws. */
    @Test
    public void guideAutoLoginReportsFailureOnRemoteError() {
        PluginHomeMbbHelper.sPluginService = THROWING_SERVICE;
        final int[] code = {0};
        PluginHomeMbbHelper.guideAutoLogin(1, (errorCode, msg, data) -> code[0] = errorCode);
        assertEquals(-1, code[0]);
    }
}
