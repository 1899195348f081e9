/*
 * Binder service whose preload call starts loading a React bundle through ReactPreloadManager on
 * the main thread. onTransact checks the caller's package on every incoming transaction before the
 * Stub superclass dispatches it.
 */
package cafebabe;

import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.smarthome.react.manager.ReactPreloadManager;

public class ReactPreloadBinder extends IReactProcessControl.Stub {
    public static void preloadInBackground(String bundleId) {
        ReactPreloadManager.getInstance().preload(bundleId);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // A transaction is refused (returns false) when there is no PackageManager or when the
        // calling uid maps to no package name.
        PackageManager packageManager = AppGlobals.getAppContext().getPackageManager();
        boolean handled = false;
        if (packageManager == null) {
            return false;
        }
        String nameForUid = packageManager.getNameForUid(Binder.getCallingUid());
        if (TextUtils.isEmpty(nameForUid)) {
            return false;
        }
        // Only calls from this app's own package are served
        if (nameForUid.equals(AppGlobals.getAppContext().getPackageName())) {
            handled = super.onTransact(code, data, reply, flags);
        }
        return handled;
    }

    @Override // cafebabe.IReactProcessControl
    public void preload(String bundleId) throws RemoteException {
        Logger4.infoWithFile(true, "ReactProcessControlBinder", "preload bundleId:", bundleId);
        // The binder call only logs and posts. The preload itself runs later on the main thread
        // via TaskExecutor2.postToMain.
        TaskExecutor2.postToMain(() -> preloadInBackground(bundleId));
    }
}
