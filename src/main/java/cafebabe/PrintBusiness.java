/*
 * Connects the foreground app to a remote print and scan service through Android Messengers.
 * getInstance keeps one shared instance but overwrites the static context and callback on each
 * call, so the latest caller's values are used by all later calls. bind reads the foreground
 * package name and starts a PrintListLoadTask with a BindServiceCallback. connectMessengers sends
 * request 4001, which carries this app's package name and business id 4. sendMessage accepts only
 * reply 4100 and turns its responseCode into onSuccess or onFailure. The static getters and
 * isPackageSupported expose this shared state and the package check to helper classes.
 */
package cafebabe;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打印机、扫描仪业务处理类
 */
public class PrintBusiness implements ServiceConnector {
    private static final String TAG = "mvd";
    /**
     * Volatile so that double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile PrintBusiness instance;
    /**
     * Static and shared by every user of the singleton, and replaced on each getInstance call.
     */
    private static Context context;
    private static ResultCallback4 callback;
    private static final Object lock = new Object();

    private PrintBusiness() {
        Log.info(true, TAG, "new PrintBusiness");
    }

    /**
     * get instance of printBusiness
     *
     * @param context  this activity
     * @param callback result callback
     * @return instance of printBusiness
     */
    public static PrintBusiness getInstance(@NonNull Context context, @NonNull ResultCallback4 callback) {
        Log.info(true, TAG, "getInstance: PrintBusiness");
        // Double-checked locking: the second null check inside the lock stops two threads from
        // both creating an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PrintBusiness();
                }
            }
        }

        // These are set even when the instance already existed, so a second caller replaces the
        // first caller's context and callback.
        PrintBusiness.context = context;
        PrintBusiness.callback = callback;

        return instance;
    }

    @Override
    public void bind(ServiceConnection serviceConnection) {
        Log.info(true, TAG, "bindRemoteService");
        // This returns silently, with no failure report, because there may be no callback to
        // report to.
        if (context == null || callback == null) {
            return;
        }

        String pkgName = ForegroundMonitor.getForegroundPackageName(context);
        if (TextUtils.isEmpty(pkgName)) {
            Log.warn(true, TAG, "bindRemoteService: pkgName is empty");
            callback.onFailure(-2,
                "bindRemoteService: pkgName is empty");
            return;
        }
        Log.info(true, TAG, "pkgName is ", pkgName);
        // The package name and connection go to BindServiceCallback, through a PrintListLoadTask
        // run in parallel.
        connectRemote(pkgName, serviceConnection);
    }

    @Override
    public void unbind(ServiceConnection serviceConnection) {
        Log.info(true, TAG, "unBindRemoteService");
        // Without a context there is nothing to unbind from, so the call is a no-op.
        if (context == null) {
            return;
        }
        context.unbindService(serviceConnection);
    }

    @Override
    public void connectMessengers(Messenger clientMessenger, Messenger serverMessenger) {
        Log.info(true, TAG, "handleRequest");
        if (context == null || callback == null) {
            return;
        }

        if (clientMessenger == null || serverMessenger == null) {
            Log.warn(true, TAG, "handleRequest: clientMessenger or serverMessenger is null");
            callback.onFailure(-1,
                "handleRequest: clientMessenger or serverMessenger is null");
            return;
        }

        // The request is built in the order code, replyTo, then a Bundle holding a JSON string
        // under "dataJson".
        Message msg = Message.obtain();
        msg.what = 4001;
        // replyTo lets the service send its answer to clientMessenger.
        msg.replyTo = clientMessenger;
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clientAppName", context.getPackageName());
            // Business id 4 and request code 4001 together form the request the service receives.
            jsonObject.put("businessId", 4);
            bundle.putString("dataJson", jsonObject.toString());
            msg.setData(bundle);
            serverMessenger.send(msg);
        } catch (JSONException | RemoteException e) {
            Log.error(true, TAG, "handleRequest: JSONException | RemoteException");
            callback.onFailure(-1,
                "handleRequest: JSONException | RemoteException");
        }
    }

    @Override
    public void sendMessage(Message msg) {
        Log.info(true, TAG, "handleResponse");
        if (callback == null) {
            return;
        }
        if (msg == null) {
            Log.warn(true, TAG, "handleResponse: msg is null");
            callback.onFailure(-1,
                "handleResponse: msg is null");
            return;
        }

        // Any reply code other than 4100 is treated as a failure, even if it carries data.
        if (msg.what != 4100) {
            callback.onFailure(-1,
                "handleResponse: response msg.what error");
            return;
        }

        try {
            // A missing "dataJson" becomes "", which makes the JSONObject constructor throw. A
            // missing "responseCode" makes getInt throw as well. Both cases end in the catch
            // below.
            JSONObject result = new JSONObject(msg.getData().getString("dataJson", ""));
            int statusCode = result.getInt("responseCode");
            // A non-zero responseCode is passed to onFailure unchanged. Code 0 returns the whole
            // reply JSON as the success payload.
            if (statusCode != 0) {
                callback.onFailure(statusCode, "handleResponse: responseCode error");
            } else {
                callback.onSuccess(0, result.toString());
            }
        } catch (JSONException e) {
            Log.error(true, TAG, "handleResponse: JSONException");
            callback.onFailure(-1,
                "handleResponse: JSONException");
        }
    }

    private void connectRemote(String pkgName, ServiceConnection serviceConnection) {
        new PrintListLoadTask(new BindServiceCallback(this, pkgName, serviceConnection)).executeParallel();
    }

    private boolean isPkgSupportPrint(List<String> cloudPkg, String pkgName) {
        List<String> pkgNames;
        // A null or empty cloud list falls back to the local MessengerConstants.supportedPackages,
        // copied into a new ArrayList.
        if (cloudPkg == null || cloudPkg.isEmpty()) {
            pkgNames = new ArrayList<>(Arrays.asList(MessengerConstants.supportedPackages));
            Log.info(true, TAG, "pkgName from local");
        } else {
            pkgNames = cloudPkg;
            Log.info(true, TAG, "pkgName from cloud");
        }
        if (pkgNames.contains(pkgName)) {
            Log.info(true, TAG, "isPkgSupportPrint: true ", pkgName);
            return true;
        } else {
            Log.info(true, TAG, "isPkgSupportPrint: false ", pkgName);
            return false;
        }
    }

    /**
     * Static getters let callback and task classes read the shared tag, context and callback.
     */
    public static String getTag() {
        return TAG;
    }

    public static Context getContext() {
        return context;
    }

    public static ResultCallback4 getCallback() {
        return callback;
    }

    /**
     * This is a static bridge so that other classes can run the private package check on a given
     * instance.
     */
    public static boolean isPackageSupported(PrintBusiness printBusiness, List<String> cloudPkg, String pkgName) {
        return printBusiness.isPkgSupportPrint(cloudPkg, pkgName);
    }
}
