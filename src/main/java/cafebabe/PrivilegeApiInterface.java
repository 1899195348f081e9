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

    String readFile(String filePath) throws RemoteException;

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

    /**
     * Tells whether the privileged service's interface of the given name offers the named method
     * (older services lack the later file calls).
     */
    boolean isMethodSupported(String interfaceName, String methodName) throws RemoteException;

    /**
     * Creates an empty file at the given path, true when created.
     */
    boolean createNewFile(String filePath) throws RemoteException;

    /**
     * Writes the bytes to the file, appending when isAppend is set, true when written.
     */
    boolean writeByteToFile(String filePath, byte[] content, boolean isAppend) throws RemoteException;

    /**
     * Writes the text to the file, true when written.
     */
    boolean writeToFile(String filePath, String content) throws RemoteException;

    boolean isFileExist(String filePath) throws RemoteException;

    long getFileLength(String filePath) throws RemoteException;

    boolean makeDirs(String filePath) throws RemoteException;

    boolean isDirectory(String filePath) throws RemoteException;

    boolean isFile(String filePath) throws RemoteException;

    /**
     * Deletes the file, or the directory with its content, true when deleted.
     */
    boolean deleteDirOrFile(String filePath) throws RemoteException;

    /**
     * Lists the full paths of the entries of the directory.
     */
    String[] fileList(String filePath) throws RemoteException;

    /**
     * Moves the log zip of the given name into the capture logs folder.
     */
    void moveLogfileToCaptLogs(String zipFileName) throws RemoteException;

    /**
     * Copies the file into the service's temporary folder.
     */
    void copyFileToTempDir(String filePath) throws RemoteException;

    /**
     * Adds the files to the zip of the given name in the given folder, under the named folder
     * inside the zip.
     */
    void addLogsIntoZip(String path, String zipName, String[] fileList, String zipFolderName,
            boolean isCreateNew) throws RemoteException;

    /**
     * Zips the files into the given zip file, true when done.
     */
    boolean zipFiles(String[] fileNameList, String zipFile) throws RemoteException;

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
