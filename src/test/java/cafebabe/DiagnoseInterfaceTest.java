/*
 * Wires an in-process service stub that logs each call into a proxy, then drives all five
 * interface methods through that proxy in a fixed order. The call log shows that each transaction
 * reached the method of the same name with its arguments. startDiagnose answers through a second
 * proxy built on the callback's binder, so the reply makes its own round trip into the callback
 * stub's onResult.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Calls to the smart-home diagnose service cross the binder to the method they name: a log capture's file name,
 * start time and callback reach startDiagnose intact, and the service's answer comes back through the callback's
 * own transaction with its code, message and data unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseInterfaceTest {
    @Test
    public void eachCallReachesItsMethodAndTheAnswerComesBack() throws RemoteException {
        List<String> calls = new ArrayList<>();
        DiagnoseInterface.DiagnoseInterfaceStub service = new DiagnoseInterface.DiagnoseInterfaceStub() {
            @Override
            public void startDiagnose(String resource, int id, IRemoteCallback callback) throws RemoteException {
                calls.add("start " + resource + " " + id);
                // Wrapping callback.asBinder() in Proxy2 sends the answer as a transaction to the
                // callback stub instead of calling onResult directly, so the code, message and
                // data are marshalled just as a remote answer would be.
                new IRemoteCallback.Stub.Proxy2(callback.asBinder()).onResult(0, "uploaded", resource + ".zip");
            }

            @Override
            public void setCallbackForId(int id, IRemoteCallback callback) {
                // Only the id and whether a callback arrived are logged; the expected entry is
                // "setCallbackForId 3 true".
                calls.add("setCallbackForId " + id + " " + (callback != null));
            }

            @Override
            public void registerCallback(IRemoteCallback callback) {
                calls.add("register");
            }

            @Override
            public void unregisterCallback(IRemoteCallback callback) {
                calls.add("unregister");
            }

            @Override
            public void cancelDiagnose(IRemoteCallback callback) {
                calls.add("cancel");
            }
        };
        List<String> answers = new ArrayList<>();
        IRemoteCallback callback = new IRemoteCallback.Stub() {
            @Override
            public void onResult(int code, String message, String data) {
                answers.add(code + " " + message + " " + data);
            }
        };
        // The proxy is built on the stub itself, so every client call goes through the stub's
        // transaction dispatch inside this process.
        DiagnoseInterface client = new DiagnoseInterface.DiagnoseInterfaceStub.DiagnoseInterfaceProxy(service);

        client.registerCallback(callback);
        client.startDiagnose("hilink_log_0612", 1718150400, callback);
        client.setCallbackForId(3, callback);
        client.cancelDiagnose(callback);
        client.unregisterCallback(callback);

        assertEquals(Arrays.asList("register", "start hilink_log_0612 1718150400", "setCallbackForId 3 true", "cancel",
            "unregister"), calls);
        // Only startDiagnose produces an answer, so exactly one entry is expected, carrying the
        // resource name with ".zip" appended.
        assertEquals(Arrays.asList("0 uploaded hilink_log_0612.zip"), answers);
    }
}
