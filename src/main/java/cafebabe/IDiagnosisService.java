/*
 * Defines a Binder IPC contract for a diagnosis and repair service, with both ends of it. Callers
 * use Proxy2, which writes each call's arguments into a Parcel and transacts them to a remote
 * binder. The service extends Stub, whose onTransact reads the arguments back, calls the abstract
 * method and writes the result. Both sides must agree on the descriptor string and on one numeric
 * code per method. Arguments must be written and read in the same order, because Parcel reads are
 * sequential. Callback objects cross as binders and are rewrapped on the receiving side. When a
 * transact reports false, a proxy hands the call to the shared DEFAULT_IMPL if one has been set.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method declares RemoteException because a call through Proxy2 can fail in the binder
 * transport.
 */
public interface IDiagnosisService extends IInterface {
    /**
     * IPC Constants
     */
    String IDIAGNOSIS_SERVICE_DESCRIPTOR =
            "com.huawei.diagnosis.api.IDetectRepairServiceInterface";

    /**
     * IBinder.FIRST_CALL_TRANSACTION is 1, so getSdkVersion is code 1 and each later constant adds
     * one, up to cancelTasks at 1 + 19 = 20. The Stub switch and every Proxy2 method use these
     * same constants. If a peer dispatches on a different mapping, a call invokes the wrong method
     * with a mismatched Parcel layout.
     */
    int TRANSACTION_getSdkVersion = IBinder.FIRST_CALL_TRANSACTION;
    int TRANSACTION_listResults = (IBinder.FIRST_CALL_TRANSACTION + 1);
    int TRANSACTION_listIssues = (IBinder.FIRST_CALL_TRANSACTION + 2);
    int TRANSACTION_detectWithCallback = (IBinder.FIRST_CALL_TRANSACTION + 3);
    int TRANSACTION_cancelTask = (IBinder.FIRST_CALL_TRANSACTION + 4);
    int TRANSACTION_runDetection = (IBinder.FIRST_CALL_TRANSACTION + 5);
    int TRANSACTION_queryStatus = (IBinder.FIRST_CALL_TRANSACTION + 6);
    int TRANSACTION_attachObserver = (IBinder.FIRST_CALL_TRANSACTION + 7);
    int TRANSACTION_submitRequest = (IBinder.FIRST_CALL_TRANSACTION + 8);
    int TRANSACTION_stopDiagnosisBatch = (IBinder.FIRST_CALL_TRANSACTION + 9);
    int TRANSACTION_startDiagnosisBatch = (IBinder.FIRST_CALL_TRANSACTION + 10);
    int TRANSACTION_isSupported = (IBinder.FIRST_CALL_TRANSACTION + 11);
    int TRANSACTION_setDetectionEnabled = (IBinder.FIRST_CALL_TRANSACTION + 12);
    int TRANSACTION_registerListener = (IBinder.FIRST_CALL_TRANSACTION + 13);
    int TRANSACTION_openChannel = (IBinder.FIRST_CALL_TRANSACTION + 14);
    int TRANSACTION_dispatchEvent = (IBinder.FIRST_CALL_TRANSACTION + 15);
    int TRANSACTION_startRepair = (IBinder.FIRST_CALL_TRANSACTION + 16);
    int TRANSACTION_runRepairTask = (IBinder.FIRST_CALL_TRANSACTION + 17);
    int TRANSACTION_bindCallback = (IBinder.FIRST_CALL_TRANSACTION + 18);
    /**
     * The codes stay far below IBinder.LAST_CALL_TRANSACTION, the top of the range open to
     * user-defined codes.
     */
    int TRANSACTION_cancelTasks = (IBinder.FIRST_CALL_TRANSACTION + 19);

    /**
     * Wire form is an int type, then the observer string. The reply holds one int, 1 for true and
     * 0 for false, after the exception header.
     */
    boolean isSupported(int type, String observer) throws RemoteException;

    /**
     * Wire form is the string list, int type, the observer's binder (null when observer is null),
     * udid and sdkVersion. The reply is one int.
     */
    int runDetection(List<String> detectIssues, int type,
            DetectRepairCallback observer,
            String udid, String sdkVersion) throws RemoteException;

    /**
     * Same argument layout as runDetection. Only the transaction code differs, so the service
     * tells the two apart by code alone.
     */
    int detectWithCallback(List<String> detectIssues, int type,
            DetectRepairCallback observer, String udid,
            String sdkVersion) throws RemoteException;

    /**
     * Wire form is the string list, the callback binder, then the manual and udid strings. Unlike
     * runDetection, no int type is sent.
     */
    int registerListener(List<String> detectIssues, DetectRepairCallback callback,
            String manual, String udid) throws RemoteException;

    /**
     * Wire form is the string list, int type, the TaskCallback2 binder, then udid. The reply is
     * one int.
     */
    int cancelTasks(List<String> detectIssues, int type, TaskCallback2 manual,
            String udid) throws RemoteException;

    /**
     * Returns a binder-backed object, not a plain value. The service writes DetectResult's binder,
     * or a null binder when it returns null, and the caller rewraps it with
     * DetectResult.Stub.asInterface.
     */
    DetectResult openChannel(String type, boolean manual) throws RemoteException;

    /**
     * The boolean routerModel travels as an int, 1 or 0. The service side treats any nonzero int
     * as true.
     */
    int setDetectionEnabled(String routerVendor, boolean routerModel) throws RemoteException;

    /**
     * Wire form is the string list, udid, the TaskCallback2 binder, then version.
     * stopDiagnosisBatch shares this layout.
     */
    int startDiagnosisBatch(List<String> manual, String udid,
            TaskCallback2 observer, String version) throws RemoteException;

    /**
     * Same layout as startDiagnosisBatch, under its own code.
     */
    int stopDiagnosisBatch(List<String> manual, String udid,
            TaskCallback2 observer, String version) throws RemoteException;

    /**
     * Wire form is routerUdid, then the ILogCollectionCallback binder. The reply is one int.
     */
    int attachObserver(String routerUdid, ILogCollectionCallback observer) throws RemoteException;

    /**
     * routerUdid is an int here and goes first, followed by serialNum, observer and the
     * DetectRepairCallback binder.
     */
    int dispatchEvent(int routerUdid, String serialNum,
            String observer, DetectRepairCallback callback) throws RemoteException;

    /**
     * Sends only the udid string and gets one int back. cancelTask has the same shape.
     */
    int queryStatus(String udid) throws RemoteException;

    /**
     * The request holds only the interface token. The reply carries one string.
     */
    String getSdkVersion() throws RemoteException;

    /**
     * Sends routerUdid. The reply is a string list, read with createStringArrayList, which gives
     * null when a null list was written.
     */
    List<String> listResults(String routerUdid) throws RemoteException;

    /**
     * Wire form is routerUdid, then the BetaLogCallback binder. The parameter named serialNum is
     * that callback.
     */
    int bindCallback(String routerUdid, BetaLogCallback serialNum) throws RemoteException;

    /**
     * Same request and reply shape as listResults, under its own code.
     */
    List<String> listIssues(String routerUdid) throws RemoteException;

    /**
     * A single-udid call like queryStatus. It is separate from cancelTasks, which takes a list, a
     * type and a callback.
     */
    int cancelTask(String udid) throws RemoteException;

    /**
     * Wire form is manual, manualHex, the TaskCallback2 binder, secureHex and appVersion: four
     * strings around one binder.
     */
    int submitRequest(String manual, String manualHex,
            TaskCallback2 callback, String secureHex, String appVersion)
            throws RemoteException;

    /**
     * Wire form is routerUdid, mac, the int strategyType, then the BetaLogCallback binder. The
     * reply is one int.
     */
    int startRepair(String routerUdid, String mac, int strategyType,
            BetaLogCallback callback) throws RemoteException;

    /**
     * Wire form is the mac string, the serialNum string list, the int sdkVersion, the language
     * string, then the BetaLogCallback binder.
     */
    int runRepairTask(String mac, List<String> serialNum,
            int sdkVersion, String language, BetaLogCallback callback) throws RemoteException;

    /**
     * Stub for IPC API.
     */
    abstract class Stub extends Binder implements IDiagnosisService {
        /**
         * Constructor function.
         */
        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface on the same
            // binder return it. That is how asInterface skips parceling for callers in the same
            // process.
            attachInterface(this, IDIAGNOSIS_SERVICE_DESCRIPTOR);
        }

        /**
         * Returns the local implementation if present, otherwise a proxy for the remote binder.
         *
         * @param object binder of the service
         * @return service interface, or null if the binder is null
         */
        public static IDiagnosisService asInterface(IBinder object) {
            if (object == null) {
                return null;
            }
            // queryLocalInterface finds a match only when the binder is a Stub in this process
            // registered under the same descriptor. For a binder from another process it returns
            // null.
            IInterface iInterface = object.queryLocalInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
            // An object registered under the descriptor that does not implement this interface
            // gets wrapped in a proxy, just like a remote binder.
            if (iInterface != null && iInterface instanceof IDiagnosisService) {
                return (IDiagnosisService) iInterface;
            } else {
                // Each call creates a new Proxy2. A proxy holds nothing but the binder, so several
                // proxies for one binder all send to the same remote.
                return new Proxy2(object);
            }
        }

        /**
         * Returns the fallback that every Proxy2 consults when transact reports false. It stays
         * null until some code assigns Proxy2.DEFAULT_IMPL.
         */
        public static IDiagnosisService getDefaultImpl() {
            return Proxy2.DEFAULT_IMPL;
        }

        @Override
        public IBinder asBinder() {
            // The service object is its own binder, so writing it into a Parcel hands this Stub to
            // the other side.
            return this;
        }

        /**
         * For calls from another process, this runs on a binder thread of the service process, so
         * the abstract methods may be entered concurrently.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Starts true and is cleared only in the two cases that decode a boolean. Every case
            // returns, and each call gets a fresh local, so the value never carries over.
            boolean z = true;
            switch (code) {
                // Answers the standard descriptor query by writing the descriptor string directly,
                // with no enforceInterface check and no exception header.
                case INTERFACE_TRANSACTION:
                    reply.writeString(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    return true;
                case TRANSACTION_getSdkVersion:
                    // enforceInterface reads the token the proxy wrote first and throws
                    // SecurityException if it names a different descriptor. That is why every case
                    // calls it before reading any argument.
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    String serviceName = getSdkVersion();
                    // writeNoException must come before the result. The proxy calls readException
                    // first and then reads the value, so swapping these two writes makes it
                    // misread the reply.
                    reply.writeNoException();
                    reply.writeString(serviceName);
                    return true;
                case TRANSACTION_listResults:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // The single string argument is read inline. listIssues below follows the same
                    // pattern.
                    List<String> rawResult = listResults(data.readString());
                    reply.writeNoException();
                    reply.writeStringList(rawResult);
                    return true;
                case TRANSACTION_listIssues:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    List<String> detectIssue = listIssues(data.readString());
                    reply.writeNoException();
                    reply.writeStringList(detectIssue);
                    return true;
                case TRANSACTION_detectWithCallback:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // Java evaluates arguments left to right, so the list, int, binder and two
                    // strings are read in the order the proxy wrote them. Reordering parameters on
                    // either side shifts every later read.
                    int state = detectWithCallback(data.createStringArrayList(), data.readInt(),
                            DetectRepairCallback.Stub.asInterface(
                                    data.readStrongBinder()), data.readString(),
                            data.readString());
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                case TRANSACTION_cancelTask:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    int result = cancelTask(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                case TRANSACTION_runDetection:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // Same read order as detectWithCallback. Only the method called differs.
                    int res = runDetection(data.createStringArrayList(), data.readInt(),
                            DetectRepairCallback.Stub.asInterface(
                                    data.readStrongBinder()), data.readString(),
                            data.readString());
                    reply.writeNoException();
                    reply.writeInt(res);
                    return true;
                case TRANSACTION_queryStatus:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    int curState = queryStatus(data.readString());
                    reply.writeNoException();
                    reply.writeInt(curState);
                    return true;
                case TRANSACTION_attachObserver:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // The observer binder is rewrapped as an ILogCollectionCallback before the
                    // call, so the implementation receives a typed callback.
                    int logTest = attachObserver(data.readString(),
                            ILogCollectionCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(logTest);
                    return true;
                case TRANSACTION_submitRequest:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // Reads string, string, binder, string, string, matching the order in
                    // submitRequest's proxy.
                    int logTestEventFuncKey = submitRequest(data.readString(), data.readString(),
                            TaskCallback2.Stub.asInterface(data.readStrongBinder()),
                            data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(logTestEventFuncKey);
                    return true;
                case TRANSACTION_stopDiagnosisBatch:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // The stop and start batch cases decode the same way. They differ only in
                    // which method receives the values.
                    int result2 = stopDiagnosisBatch(data.createStringArrayList(),
                            data.readString(),
                            TaskCallback2.Stub.asInterface(data.readStrongBinder()),
                            data.readString());
                    reply.writeNoException();
                    reply.writeInt(result2);
                    return true;
                case TRANSACTION_startDiagnosisBatch:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    int result3 = startDiagnosisBatch(data.createStringArrayList(),
                            data.readString(),
                            TaskCallback2.Stub.asInterface(data.readStrongBinder()),
                            data.readString());
                    reply.writeNoException();
                    reply.writeInt(result3);
                    return true;
                case TRANSACTION_isSupported:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    boolean isSupport = isSupported(data.readInt(), data.readString());
                    reply.writeNoException();
                    // The boolean result goes back as 1 or 0, and the proxy turns it back into a
                    // boolean with != 0.
                    reply.writeInt(isSupport ? 1 : 0);
                    return true;
                case TRANSACTION_setDetectionEnabled:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // The string is read into a local first because the flag is the next int in
                    // the Parcel. Reading them in the other order would mix up the two fields.
                    String detectIssue2 = data.readString();
                    // Any nonzero int decodes as true, not just 1; for example, 2 leaves z true.
                    if (data.readInt() == 0) {
                        z = false;
                    }
                    int detectStatus = setDetectionEnabled(detectIssue2, z);
                    reply.writeNoException();
                    reply.writeInt(detectStatus);
                    return true;
                case TRANSACTION_registerListener:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // No int sits between the list and the binder here, unlike in runDetection.
                    int openChannelEventFuncKey = registerListener(data.createStringArrayList(),
                            DetectRepairCallback.Stub.asInterface(
                                    data.readStrongBinder()), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(openChannelEventFuncKey);
                    return true;
                case TRANSACTION_openChannel:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // Reads the key first and then the flag int, mirroring the order in
                    // openChannel's proxy.
                    String openChannelFuncKey = data.readString();
                    if (data.readInt() == 0) {
                        z = false;
                    }
                    DetectResult detectResult = openChannel(openChannelFuncKey, z);
                    reply.writeNoException();
                    IBinder iBinder;
                    // A null DetectResult is written as a null binder, so the proxy's
                    // DetectResult.Stub.asInterface receives a null binder.
                    if (detectResult != null) {
                        iBinder = detectResult.asBinder();
                    } else {
                        iBinder = null;
                    }
                    reply.writeStrongBinder(iBinder);
                    return true;
                case TRANSACTION_dispatchEvent:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // The int is read first because dispatchEvent's proxy writes routerUdid as its
                    // first field.
                    int closeChannelEventFuncKey = dispatchEvent(data.readInt(), data.readString(),
                            data.readString(), DetectRepairCallback.Stub
                                    .asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(closeChannelEventFuncKey);
                    return true;
                case TRANSACTION_startRepair:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // Order is string, string, int, binder, matching startRepair's proxy.
                    int retValue = startRepair(data.readString(), data.readString(), data.readInt(),
                            BetaLogCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(retValue);
                    return true;
                case TRANSACTION_runRepairTask:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // Mixed types, in order: string, string list, int, string, binder.
                    int ret = runRepairTask(data.readString(), data.createStringArrayList(),
                            data.readInt(), data.readString(),
                            BetaLogCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(ret);
                    return true;
                case TRANSACTION_bindCallback:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // The decoded BetaLogCallback is passed as the parameter named serialNum.
                    int ackMsg = bindCallback(data.readString(),
                            BetaLogCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(ackMsg);
                    return true;
                case TRANSACTION_cancelTasks:
                    data.enforceInterface(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // cancelTasks carries an int type between the list and the binder, unlike
                    // stopDiagnosisBatch.
                    int funcKey = cancelTasks(data.createStringArrayList(), data.readInt(),
                            TaskCallback2.Stub.asInterface(data.readStrongBinder()),
                            data.readString());
                    reply.writeNoException();
                    reply.writeInt(funcKey);
                    return true;
                default:
                    // Codes not listed here go to Binder.onTransact, which handles the framework's
                    // own codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Redeclaring getSdkVersion as abstract changes nothing for subclasses, since they must
         * implement every interface method anyway.
         */
        @Override
        public abstract String getSdkVersion() throws RemoteException;

        /**
         * Proxy that forwards calls to the remote service.
         */
        public static class Proxy2 implements IDiagnosisService {
            /**
             * Shared by all Proxy2 instances and consulted only when transact returns false.
             * Leaving it null turns the fallback off.
             */
            public static IDiagnosisService DEFAULT_IMPL;
            /**
             * The remote service binder. Every call transacts on it, and asBinder returns it so
             * the proxy can be passed on to others.
             */
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Reports the same descriptor the proxy writes as its interface token.
             */
            public String getInterfaceDescriptor() {
                return IDIAGNOSIS_SERVICE_DESCRIPTOR;
            }

            @Override
            public int detectWithCallback(List<String> detectIssues, int type,
                    DetectRepairCallback observer,
                    String udid, String sdkVersion) throws RemoteException {
                // Both Parcels come from the shared pool. The finally block returns them on every
                // path, including the fallback return and a thrown RemoteException.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first because the service's enforceInterface reads it
                    // before any argument.
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // writeStringList also accepts null and records it as a null list, which the
                    // service's createStringArrayList reads back as null.
                    data.writeStringList(detectIssues);
                    data.writeInt(type);
                    // A null observer is sent as a null binder, so asBinder is never called on
                    // null.
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    data.writeString(udid);
                    data.writeString(sdkVersion);
                    // Flags 0 make this a blocking two-way call that waits for the reply. transact
                    // returns false when the remote did not handle the code. Only then, and only
                    // if a default is set, is the call passed to DEFAULT_IMPL with the original
                    // arguments.
                    if (!remote.transact(TRANSACTION_detectWithCallback, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl()
                                .detectWithCallback(detectIssues, type, observer, udid, sdkVersion);
                    }
                    // readException throws if the service wrote an exception instead of calling
                    // writeNoException, so readInt is reached only for a normal reply.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int cancelTask(String udid) throws RemoteException {
                // Same obtain, transact, fallback and recycle sequence as detectWithCallback, with
                // only udid written.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeString(udid);
                    if (!remote.transact(TRANSACTION_cancelTask, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().cancelTask(udid);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getSdkVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    if (!remote.transact(TRANSACTION_getSdkVersion, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSdkVersion();
                    }
                    reply.readException();
                    // Read with readString to match the service's writeString. It yields null if
                    // the service's getSdkVersion returned null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public DetectResult openChannel(String type, boolean manual) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeString(type);
                    // The boolean is sent as 1 or 0, matching the int the service decodes into z.
                    data.writeInt(manual ? 1 : 0);
                    // transact's result is kept in _status before the same fallback test the other
                    // methods use.
                    boolean _status = remote.transact(TRANSACTION_openChannel, data, reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().openChannel(type, manual);
                    }
                    reply.readException();
                    // The reply holds a binder, not a value. DetectResult.Stub.asInterface rewraps
                    // it, including the null binder sent for a null service result.
                    return DetectResult.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int submitRequest(String manual, String manualHex,
                    TaskCallback2 callback, String secureHex, String appVersion)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeString(manual);
                    data.writeString(manualHex);
                    // The callback goes third, between the two hex-named strings, because the
                    // service reads string, string, binder, string, string.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(secureHex);
                    data.writeString(appVersion);
                    if (!remote.transact(TRANSACTION_submitRequest, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl()
                                .submitRequest(manual, manualHex, callback, secureHex, appVersion);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> listResults(String routerUdid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeString(routerUdid);
                    if (!remote.transact(TRANSACTION_listResults, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().listResults(routerUdid);
                    }
                    reply.readException();
                    // createStringArrayList builds a new list from the reply, so changes to it do
                    // not reach the service.
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> listIssues(String routerUdid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeString(routerUdid);
                    if (!remote.transact(TRANSACTION_listIssues, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().listIssues(routerUdid);
                    }
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int runDetection(List<String> detectIssues, int type,
                    DetectRepairCallback observer,
                    String udid, String sdkVersion) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeStringList(detectIssues);
                    data.writeInt(type);
                    // Layout is identical to detectWithCallback. Only the code passed to transact
                    // differs.
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    data.writeString(udid);
                    data.writeString(sdkVersion);
                    if (!remote.transact(TRANSACTION_runDetection, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl()
                                .runDetection(detectIssues, type, observer, udid, sdkVersion);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryStatus(String udid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeString(udid);
                    if (!remote.transact(TRANSACTION_queryStatus, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryStatus(udid);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int attachObserver(String routerUdid, ILogCollectionCallback observer)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeString(routerUdid);
                    // The ILogCollectionCallback is sent as its binder so the service can call
                    // back into this process through it.
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    if (!remote.transact(TRANSACTION_attachObserver, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().attachObserver(routerUdid, observer);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int stopDiagnosisBatch(List<String> manual, String udid,
                    TaskCallback2 observer, String version) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // The list goes first, then udid, so the service's createStringArrayList and
                    // readString line up.
                    data.writeStringList(manual);
                    data.writeString(udid);
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    data.writeString(version);
                    if (!remote.transact(TRANSACTION_stopDiagnosisBatch, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().stopDiagnosisBatch(manual, udid, observer, version);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startDiagnosisBatch(List<String> manual, String udid,
                    TaskCallback2 observer, String version) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeStringList(manual);
                    data.writeString(udid);
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    data.writeString(version);
                    if (!remote.transact(TRANSACTION_startDiagnosisBatch, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().startDiagnosisBatch(manual, udid, observer, version);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSupported(int type, String observer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeInt(type);
                    data.writeString(observer);
                    if (!remote.transact(TRANSACTION_isSupported, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isSupported(type, observer);
                    }
                    reply.readException();
                    // Any nonzero int reads as true, matching the 1 or 0 the service writes.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setDetectionEnabled(String routerVendor, boolean routerModel)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeString(routerVendor);
                    data.writeInt(routerModel ? 1 : 0);
                    if (!remote.transact(TRANSACTION_setDetectionEnabled, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setDetectionEnabled(routerVendor, routerModel);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int registerListener(List<String> detectIssues, DetectRepairCallback callback,
                    String manual, String udid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeStringList(detectIssues);
                    // No int type is written in this call; the binder follows the list directly.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(manual);
                    data.writeString(udid);
                    if (!remote.transact(TRANSACTION_registerListener, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().registerListener(detectIssues, callback, manual, udid);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int dispatchEvent(int routerUdid, String serialNum,
                    String observer, DetectRepairCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    // routerUdid is an int and must come before the two strings and the callback
                    // binder.
                    data.writeInt(routerUdid);
                    data.writeString(serialNum);
                    data.writeString(observer);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!remote.transact(TRANSACTION_dispatchEvent, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().dispatchEvent(routerUdid, serialNum, observer, callback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startRepair(String routerUdid, String mac, int strategyType,
                    BetaLogCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeString(routerUdid);
                    data.writeString(mac);
                    // strategyType is the only int and sits third, after routerUdid and mac.
                    data.writeInt(strategyType);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!remote.transact(TRANSACTION_startRepair, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().startRepair(routerUdid, mac, strategyType, callback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int runRepairTask(String mac, List<String> serialNum,
                    int sdkVersion, String language, BetaLogCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeString(mac);
                    // serialNum is a list written with writeStringList, so the service reads it
                    // with createStringArrayList.
                    data.writeStringList(serialNum);
                    data.writeInt(sdkVersion);
                    data.writeString(language);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!remote.transact(TRANSACTION_runRepairTask, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl()
                                .runRepairTask(mac, serialNum, sdkVersion, language, callback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int bindCallback(String routerUdid, BetaLogCallback serialNum) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeString(routerUdid);
                    // The parameter named serialNum is the BetaLogCallback; a null one is written
                    // as a null binder.
                    data.writeStrongBinder(serialNum != null ? serialNum.asBinder() : null);
                    if (!remote.transact(TRANSACTION_bindCallback, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().bindCallback(routerUdid, serialNum);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int cancelTasks(List<String> detectIssues, int type, TaskCallback2 manual,
                    String udid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDIAGNOSIS_SERVICE_DESCRIPTOR);
                    data.writeStringList(detectIssues);
                    data.writeInt(type);
                    // The parameter named manual is the TaskCallback2, sent as a binder after the
                    // int type.
                    data.writeStrongBinder(manual != null ? manual.asBinder() : null);
                    data.writeString(udid);
                    if (!remote.transact(TRANSACTION_cancelTasks, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().cancelTasks(detectIssues, type, manual, udid);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
