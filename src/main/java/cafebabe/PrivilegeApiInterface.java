package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the system's privileged log service interface (an AIDL interface bound by
 * PrivilegeApiConnector). The service is part of the phone's system image, not of this app: a
 * binder is taken as this interface only when the same process published it.
 */
public interface PrivilegeApiInterface extends IInterface {
    String DESCRIPTOR = "com.huawei.privilegeapi.IPrivilegeApiInterface";

    void runTest(String srcFilePath, String srcFileName, String[] srcFileNames, boolean isCreateNew,
            boolean isRecursion) throws RemoteException;

    boolean isPackageTrusted(String fileName) throws RemoteException;

    String getPropertyValue(String fileName) throws RemoteException;

    void listComponents(String zipPath, String outPath) throws RemoteException;

    String getLabelOf(String gzPath) throws RemoteException;

    /**
     * Hands out the system HiView log service (the remote log plug-in captures and uploads logs
     * through it). Null when the privileged service cannot reach it.
     */
    android.os.IHiview getHiView() throws RemoteException;

    /**
     * Has the privileged service pack the device's logs into a zip at the given path; the caller
     * polls for the file afterwards.
     */
    void generateLogZip(String zipFilePath) throws RemoteException;

    /**
     * Has the privileged service upload the detect log zip of the given name.
     */
    void uploadDetectLogZip(String zipFileName) throws RemoteException;

    /**
     * Has the privileged service dump the dubai database into the log folder, true when done.
     */
    boolean dumpDubaiDatabase(boolean isForceDump) throws RemoteException;

    abstract class Stub extends Binder implements PrivilegeApiInterface {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PrivilegeApiInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof PrivilegeApiInterface ? (PrivilegeApiInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
