/*
 * Declares a Binder interface of 47 calls, each tied to a fixed transaction code, together with
 * both ends that carry those calls between processes and a fallback that does nothing. A client
 * turns an IBinder into an IHiview through Stub.asInterface. That method returns the local object
 * when the binder has one registered and otherwise wraps the binder in a Proxy. Each Proxy method
 * writes the interface token and its arguments into pooled Parcels, sends them with the matching
 * code, and reads an exception header and any result from the reply. On the receiving side,
 * Stub.onTransact checks the token, reads the arguments in the same order, calls the abstract
 * method a concrete service supplies, and writes the result. When transact returns false, a proxy
 * hands the call to the process-wide default set once through Stub.setDefaultImpl; Default can
 * serve as a base for it, returning 0 or null and doing nothing else.
 */
package android.os;

import java.util.List;

/**
 * Each method throws RemoteException because a Proxy call can fail in transport. The parameter
 * order of every declaration fixes the order in which its Proxy method writes the arguments and
 * onTransact reads them back. Any change to a signature therefore has to be made in the interface,
 * the Proxy method and the onTransact branch together.
 */
public interface IHiview extends IInterface {
    /**
     * Proxy writes this token at the head of every request, and onTransact checks it with
     * enforceInterface before reading any argument. The Stub constructor registers this same key
     * with attachInterface, asInterface looks it up with queryLocalInterface, and onTransact
     * returns it for the descriptor query. A value changed on one side alone makes every call fail
     * the token check.
     */
    String DESCRIPTOR = "android.os.IHiview";

    /**
     * Sent as code 4013. The proxy writes the list as a string list, then the callback's binder,
     * or null when the callback is null. The int result comes back after the exception header.
     */
    int CancelDistributedRdebugProcess(List<String> list, IDistributedLogCallback iDistributedLogCallback) throws RemoteException;

    /**
     * Sent as code 4006. Only the token goes out, and one int comes back.
     */
    int CancelRdebugProcess() throws RemoteException;

    /**
     * Sent as code 6002, the only code that onTransact tests before entering its switch chain.
     * Only the callback binder is sent, and nothing but the exception header is read back.
     */
    void CaptureAllLog(IDefaultCaptureCallback iDefaultCaptureCallback) throws RemoteException;

    /**
     * Sent as code 4010. The arguments go in the order list, int, callback binder, and the call
     * returns an int.
     */
    int CaptureDistributeDeviceDebugLog(List<String> list, int i, ICaptureDistributedLogCallback iCaptureDistributedLogCallback) throws RemoteException;

    /**
     * Sent as code 4017. The arguments go in the order list, string, int, callback binder, and the
     * call returns an int.
     */
    int CaptureDistributedDeviceLog(List<String> list, String str, int i, ICaptureDistributedLogCallback iCaptureDistributedLogCallback) throws RemoteException;

    /**
     * Sent as code 5002. The int goes first, then the callback binder. The call is void, so the
     * reply carries only the exception header.
     */
    void CaptureLogMetric(int i, IDefaultCaptureCallback iDefaultCaptureCallback) throws RemoteException;

    /**
     * Sent as code 5004, with the same layout as CaptureLogMetricWithParameters: int, string,
     * callback binder. Only the code tells the two calls apart on the receiving side.
     */
    void CaptureLogMetricWithModule(int i, String str, IDefaultCaptureCallback iDefaultCaptureCallback) throws RemoteException;

    /**
     * Sent as code 5003. It shares its byte layout with CaptureLogMetricWithModule, so swapping
     * the two constants would swap which implementation runs, with no error on either side.
     */
    void CaptureLogMetricWithParameters(int i, String str, IDefaultCaptureCallback iDefaultCaptureCallback) throws RemoteException;

    /**
     * Sent as code 4003. The callback binder is the only argument after the token, and an int
     * follows the exception header in the reply.
     */
    int CaptureRemoteDebugLog(ICaptureLogCallback iCaptureLogCallback) throws RemoteException;

    /**
     * Sent as code 4016. The arguments go in the order int, string, callback binder, and the call
     * returns an int.
     */
    int CaptureRemoteLog(int i, String str, ICaptureLogCallback iCaptureLogCallback) throws RemoteException;

    /**
     * Sent as code 4018. The int goes first, then the callback binder, and the call returns an
     * int.
     */
    int CaptureUploadRemoteLog(int i, ICaptureUploadLogCallback iCaptureUploadLogCallback) throws RemoteException;

    /**
     * Sent as code 6, which the proxy passes as the literal 6 rather than the constant. No
     * argument follows the token, and one int comes back.
     */
    int CheckNative() throws RemoteException;

    /**
     * Sent as code 4012. The arguments go in the order list, int, callback binder, and the call
     * returns an int.
     */
    int CloseDistributedRemoteDebug(List<String> list, int i, IDistributedLogCallback iDistributedLogCallback) throws RemoteException;

    /**
     * Sent as code 4005. One int goes out and one int comes back.
     */
    int CloseRemoteDebug(int i) throws RemoteException;

    /**
     * Sent as code 5005. The arguments go in the order int, string, IConfigModeCallback binder,
     * and the call is void.
     */
    void ConfigureModemLogcat(int i, String str, IConfigModeCallback iConfigModeCallback) throws RemoteException;

    /**
     * Sent as code 2004. The two strings go in parameter order, and the call is void.
     */
    void CopyFile(String str, String str2) throws RemoteException;

    /**
     * Sent as code 5, which the proxy passes as a literal. One string goes out and one int comes
     * back.
     */
    int Deserialize(String str) throws RemoteException;

    /**
     * Sent as code 4014. No argument follows the token. The reply carries one string, and
     * writeString and readString both carry null through as null.
     */
    String GetDistributedDeviceInfo() throws RemoteException;

    /**
     * Sent as code 2002. The arguments are two strings, then an int. The result is a string list
     * that the proxy rebuilds with createStringArrayList.
     */
    List<String> GetLogFiles(String str, String str2, int i) throws RemoteException;

    /**
     * Sent as code 2003. The arguments are two strings, then four ints read back in the same
     * order, so i through i4 keep their positions. The call returns a string list.
     */
    List<String> GetLogFilesByType(String str, String str2, int i, int i2, int i3, int i4) throws RemoteException;

    /**
     * Sent as code 4007. Only the token goes out, and one int comes back.
     */
    int GetMaxSizeOfLogFile() throws RemoteException;

    /**
     * Sent as code 5006. Only the token goes out, and one int comes back. It is the only call in
     * the last nested switch of onTransact that writes a result.
     */
    int GetUserType() throws RemoteException;

    /**
     * Sent as code 4008. It is the only call whose result is a long: onTransact writes it with
     * writeLong and the proxy reads it with readLong. Both sides must agree on that width, or the
     * reply is misread.
     */
    long GetValueByType(int i) throws RemoteException;

    /**
     * Sent as code 3004. One int goes out, and only the exception header comes back.
     */
    void LoadConfig(int i) throws RemoteException;

    /**
     * Sent as code 4009. The arguments go in the order list, string, int, callback binder, and the
     * call returns an int.
     */
    int PostDistributedDeviceDebugCmd(List<String> list, String str, int i, IDistributedLogCallback iDistributedLogCallback) throws RemoteException;

    /**
     * Sent as code 4002. One string goes out and one int comes back.
     */
    int PostRemoteDebugCmd(String str) throws RemoteException;

    /**
     * Sent as code 3008. The boolean travels as the int 1 or 0 ahead of the int argument, and
     * onTransact treats any nonzero value as true.
     */
    void ProcessModemLogConfigResult(boolean z, int i) throws RemoteException;

    /**
     * Sent as code 3011. One string goes out, and the call is void.
     */
    void ProcessUploadLogResult(String str) throws RemoteException;

    /**
     * Sent as code 4015. The call is void, even though the other calls in the 4000 block return a
     * value.
     */
    void ProcessUploadParams(String str) throws RemoteException;

    /**
     * Sent as code 3006. The arguments go in the order int, string, int, and the call is void.
     */
    void ReceiveEngineEvent(int i, String str, int i2) throws RemoteException;

    /**
     * Sent as code 3010. Only the token and the exception header cross the binder.
     */
    void ReceiveHiViewServiceStart() throws RemoteException;

    /**
     * Sent as code 2005. One string goes out, and the call is void.
     */
    void RemoveFile(String str) throws RemoteException;

    /**
     * Sent as code 3003. Six strings are written and read strictly in parameter order, so str
     * through str6 must not be reordered on either side.
     */
    void SaveDeviceInfo(String str, String str2, String str3, String str4, String str5, String str6) throws RemoteException;

    /**
     * Sent as code 3009. The int goes first, then the boolean as 1 or 0. This is the reverse of
     * the layout ProcessModemLogConfigResult uses.
     */
    void SaveNetworkInfo(int i, boolean z) throws RemoteException;

    /**
     * Sent as code 1, which the proxy passes as a literal. One string goes out, and the call is
     * void.
     */
    void SetTestType(String str) throws RemoteException;

    /**
     * Sent as code 3002. The boolean is carried as the int 1 or 0.
     */
    void SetTsLogSwitch(boolean z) throws RemoteException;

    /**
     * Sent as code 3005. The boolean is carried as the int 1 or 0, and the call is void.
     */
    void SetUeSwitch(boolean z) throws RemoteException;

    /**
     * Sent as code 3, which the proxy passes as a literal. One string goes out, and the call is
     * void.
     */
    void StartProgram(String str) throws RemoteException;

    /**
     * Sent as code 4, which the proxy passes as a literal. One string goes out, and the call is
     * void.
     */
    void StopProgram(String str) throws RemoteException;

    /**
     * Sent as code 1005. An int goes first, then a string, and one string comes back. The four
     * Test calls share one nested switch in onTransact and one argument layout.
     */
    String TestCheck(int i, String str) throws RemoteException;

    /**
     * Sent as code 1002. An int goes first, then a string, and one string comes back.
     */
    String TestInit(int i, String str) throws RemoteException;

    /**
     * Sent as code 1003. An int goes first, then a string, and one string comes back.
     */
    String TestPreSet(int i, String str) throws RemoteException;

    /**
     * Sent as code 1004. An int goes first, then a string, and one string comes back.
     */
    String TestTrigger(int i, String str) throws RemoteException;

    /**
     * Sent as code 3007. There are no arguments and no result.
     */
    void TriggerAppUsageStatistics() throws RemoteException;

    /**
     * Sent as code 4011. The arguments go in the order string, three ints, callback binder, and
     * the call returns an int.
     */
    int UploadDistributedLogFile(String str, int i, int i2, int i3, IUploadDistributedLogCallback iUploadDistributedLogCallback) throws RemoteException;

    /**
     * Sent as code 4004. The arguments go in the order string, two ints, callback binder, and the
     * call returns an int.
     */
    int UploadLogFile(String str, int i, int i2, IUploadLogCallback iUploadLogCallback) throws RemoteException;

    /**
     * Sent as code 2. One string goes out, and the call is void.
     */
    void UploadReady(String str) throws RemoteException;

    /**
     * This is the receiving end. A concrete service extends Stub and implements the abstract
     * IHiview methods, and Binder delivers incoming calls to onTransact, which unpacks each call
     * and invokes the matching method. Stub also holds the static helpers clients use: asInterface
     * to obtain an IHiview from a binder, and getDefaultImpl and setDefaultImpl to manage the
     * fallback that every Proxy shares.
     */
    public abstract class Stub extends Binder implements IHiview {
        /**
         * The codes fall into blocks: 1 to 6, 1002 to 1005, 2002 to 2005, 3002 to 3011, 4002 to
         * 4018, 5002 to 5006, and 6002 alone. The nested switches in onTransact follow these
         * blocks. A new code has to be added as a case in the switch of its block, or the call
         * falls through to super.onTransact and is never dispatched to the service.
         */
        static final int TRANSACTION_CancelDistributedRdebugProcess = 4013;
        static final int TRANSACTION_CancelRdebugProcess = 4006;
        /**
         * This is the only code above the 5000 block. onTransact tests it with its own if
         * statement before reaching any switch.
         */
        static final int TRANSACTION_CaptureAllLog = 6002;
        static final int TRANSACTION_CaptureDistributeDeviceDebugLog = 4010;
        static final int TRANSACTION_CaptureDistributedDeviceLog = 4017;
        static final int TRANSACTION_CaptureLogMetric = 5002;
        static final int TRANSACTION_CaptureLogMetricWithModule = 5004;
        static final int TRANSACTION_CaptureLogMetricWithParameters = 5003;
        static final int TRANSACTION_CaptureRemoteDebugLog = 4003;
        static final int TRANSACTION_CaptureRemoteLog = 4016;
        static final int TRANSACTION_CaptureUploadRemoteLog = 4018;
        /**
         * Codes 1 to 5 are matched in onTransact by the literals 1 to 5, and the proxies send
         * codes 1 to 6 as literals too. Renumbering any of these constants therefore also means
         * editing those literals.
         */
        static final int TRANSACTION_CheckNative = 6;
        static final int TRANSACTION_CloseDistributedRemoteDebug = 4012;
        static final int TRANSACTION_CloseRemoteDebug = 4005;
        static final int TRANSACTION_ConfigureModemLogcat = 5005;
        static final int TRANSACTION_CopyFile = 2004;
        static final int TRANSACTION_Deserialize = 5;
        static final int TRANSACTION_GetDistributedDeviceInfo = 4014;
        static final int TRANSACTION_GetLogFiles = 2002;
        static final int TRANSACTION_GetLogFilesByType = 2003;
        static final int TRANSACTION_GetMaxSizeOfLogFile = 4007;
        static final int TRANSACTION_GetUserType = 5006;
        static final int TRANSACTION_GetValueByType = 4008;
        static final int TRANSACTION_LoadConfig = 3004;
        static final int TRANSACTION_PostDistributedDeviceDebugCmd = 4009;
        static final int TRANSACTION_PostRemoteDebugCmd = 4002;
        static final int TRANSACTION_ProcessModemLogConfigResult = 3008;
        static final int TRANSACTION_ProcessUploadLogResult = 3011;
        static final int TRANSACTION_ProcessUploadParams = 4015;
        static final int TRANSACTION_ReceiveEngineEvent = 3006;
        static final int TRANSACTION_ReceiveHiViewServiceStart = 3010;
        static final int TRANSACTION_RemoveFile = 2005;
        static final int TRANSACTION_SaveDeviceInfo = 3003;
        static final int TRANSACTION_SaveNetworkInfo = 3009;
        static final int TRANSACTION_SetTestType = 1;
        static final int TRANSACTION_SetTsLogSwitch = 3002;
        static final int TRANSACTION_SetUeSwitch = 3005;
        static final int TRANSACTION_StartProgram = 3;
        static final int TRANSACTION_StopProgram = 4;
        static final int TRANSACTION_TestCheck = 1005;
        static final int TRANSACTION_TestInit = 1002;
        static final int TRANSACTION_TestPreSet = 1003;
        static final int TRANSACTION_TestTrigger = 1004;
        static final int TRANSACTION_TriggerAppUsageStatistics = 3007;
        static final int TRANSACTION_UploadDistributedLogFile = 4011;
        static final int TRANSACTION_UploadLogFile = 4004;
        static final int TRANSACTION_UploadReady = 2;

        /**
         * Registers this object under DESCRIPTOR, so queryLocalInterface on it returns this.
         * asInterface depends on that registration to hand an in-process caller the object itself
         * instead of a Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose queryLocalInterface yields an IHiview gives
         * that object, cast. Any other binder gives a new Proxy around it. For example, passing a
         * Stub subclass returns the same object, so its methods run directly with no Parcels. A
         * binder from another process returns a Proxy whose every call goes through transact.
         * Because a fresh Proxy is built on each call, two lookups of one remote binder yield two
         * distinct wrappers.
         */
        public static IHiview asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test covers an object registered under the same descriptor that does
            // not implement IHiview. Such an object is wrapped in a Proxy like a remote binder
            // rather than being cast, which would fail.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IHiview)) {
                return new Proxy(iBinder);
            }
            return (IHiview) queryLocalInterface;
        }

        /**
         * Returns the static Proxy.sDefaultImpl. Every Proxy method reads it when transact returns
         * false, and it stays null until setDefaultImpl succeeds.
         */
        public static IHiview getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The setter works once. After a successful call, any further call throws
         * IllegalStateException, whatever its argument. A null argument returns false and leaves
         * the field unset, so a later non-null call can still succeed. For example:
         * setDefaultImpl(null) gives false, setDefaultImpl(a) gives true, and then
         * setDefaultImpl(b) throws.
         */
        public static boolean setDefaultImpl(IHiview iHiview) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iHiview == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = iHiview;
                return true;
            }
        }

        /**
         * A Stub is itself the Binder, so it returns itself. Proxy returns the remote binder it
         * wraps instead.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming call by its code. Every branch except the descriptor query
         * follows the same steps: enforceInterface first, then the arguments in exactly the order
         * the matching Proxy wrote them, then the implementation call, writeNoException, any
         * result, and return true. If the implementation throws, writeNoException and the result
         * write are never reached, and the exception leaves onTransact. Codes that match no case
         * go to super.onTransact.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the interface descriptor query
            if (code != 1598968902) {
                // Code 6002 is tested here, before the switch chain, and the method returns as
                // soon as it has handled it.
                if (code == TRANSACTION_CaptureAllLog) {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback binder is turned back into an interface with
                    // IDefaultCaptureCallback.Stub.asInterface before the implementation sees it.
                    // Only the exception header is written after the call.
                    CaptureAllLog(IDefaultCaptureCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                // Each nested switch covers one block of codes, and its default passes everything
                // else down the chain. For example, code 4004 misses 6002 and the 1, 1000, 2000
                // and 3000 blocks, then lands on UploadLogFile in the 4000 switch. Code 7000
                // passes every switch and reaches super.onTransact.
                switch (code) {
                    case 1:
                        // The token is checked before anything is read. enforceInterface throws on
                        // a mismatch, so the implementation is never called with a request built
                        // for another interface.
                        data.enforceInterface(DESCRIPTOR);
                        SetTestType(data.readString());
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        UploadReady(data.readString());
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        StartProgram(data.readString());
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        StopProgram(data.readString());
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        // The int result is written after the no-exception header. The proxy
                        // depends on that order, because it calls readException before readInt.
                        int Deserialize = Deserialize(data.readString());
                        reply.writeNoException();
                        reply.writeInt(Deserialize);
                        return true;
                    case TRANSACTION_CheckNative:
                        data.enforceInterface(DESCRIPTOR);
                        int CheckNative = CheckNative();
                        reply.writeNoException();
                        reply.writeInt(CheckNative);
                        return true;
                    default:
                        // This block covers codes 1002 to 1005. All four read an int and then a
                        // string, and each replies with one string.
                        switch (code) {
                            case TRANSACTION_TestInit:
                                data.enforceInterface(DESCRIPTOR);
                                // Java evaluates arguments left to right, so readInt runs before
                                // readString. That matches the order in which the TestInit proxy
                                // writes them. Swapping the parameter order here would read the
                                // string bytes as the int.
                                String TestInit = TestInit(data.readInt(), data.readString());
                                reply.writeNoException();
                                reply.writeString(TestInit);
                                return true;
                            case TRANSACTION_TestPreSet:
                                data.enforceInterface(DESCRIPTOR);
                                String TestPreSet = TestPreSet(data.readInt(), data.readString());
                                reply.writeNoException();
                                reply.writeString(TestPreSet);
                                return true;
                            case TRANSACTION_TestTrigger:
                                data.enforceInterface(DESCRIPTOR);
                                String TestTrigger = TestTrigger(data.readInt(), data.readString());
                                reply.writeNoException();
                                reply.writeString(TestTrigger);
                                return true;
                            case TRANSACTION_TestCheck:
                                data.enforceInterface(DESCRIPTOR);
                                String TestCheck = TestCheck(data.readInt(), data.readString());
                                reply.writeNoException();
                                reply.writeString(TestCheck);
                                return true;
                            default:
                                // This block covers codes 2002 to 2005: the two calls that return
                                // string lists and the two void file calls.
                                switch (code) {
                                    case TRANSACTION_GetLogFiles:
                                        data.enforceInterface(DESCRIPTOR);
                                        // The reads run readString, readString, readInt, mirroring
                                        // the GetLogFiles proxy. The list result goes out with
                                        // writeStringList, and the proxy rebuilds it with
                                        // createStringArrayList.
                                        List<String> GetLogFiles = GetLogFiles(data.readString(), data.readString(), data.readInt());
                                        reply.writeNoException();
                                        reply.writeStringList(GetLogFiles);
                                        return true;
                                    case TRANSACTION_GetLogFilesByType:
                                        data.enforceInterface(DESCRIPTOR);
                                        // The four readInt calls fill i through i4 in order, so
                                        // the fourth int the proxy writes becomes i4.
                                        List<String> GetLogFilesByType = GetLogFilesByType(data.readString(), data.readString(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
                                        reply.writeNoException();
                                        reply.writeStringList(GetLogFilesByType);
                                        return true;
                                    case TRANSACTION_CopyFile:
                                        data.enforceInterface(DESCRIPTOR);
                                        CopyFile(data.readString(), data.readString());
                                        reply.writeNoException();
                                        return true;
                                    case TRANSACTION_RemoveFile:
                                        data.enforceInterface(DESCRIPTOR);
                                        RemoveFile(data.readString());
                                        reply.writeNoException();
                                        return true;
                                    default:
                                        // This block covers codes 3002 to 3011. None of these
                                        // calls writes a result; each sends back only the
                                        // exception header.
                                        switch (code) {
                                            case TRANSACTION_SetTsLogSwitch:
                                                data.enforceInterface(DESCRIPTOR);
                                                // Any nonzero int counts as true. The proxy writes 1
                                                // for true and 0 for false.
                                                SetTsLogSwitch(data.readInt() != 0);
                                                reply.writeNoException();
                                                return true;
                                            case TRANSACTION_SaveDeviceInfo:
                                                data.enforceInterface(DESCRIPTOR);
                                                // The six readString calls fill str through str6 in
                                                // the order the proxy wrote them.
                                                SaveDeviceInfo(data.readString(), data.readString(), data.readString(), data.readString(), data.readString(), data.readString());
                                                reply.writeNoException();
                                                return true;
                                            case TRANSACTION_LoadConfig:
                                                data.enforceInterface(DESCRIPTOR);
                                                LoadConfig(data.readInt());
                                                reply.writeNoException();
                                                return true;
                                            case TRANSACTION_SetUeSwitch:
                                                data.enforceInterface(DESCRIPTOR);
                                                SetUeSwitch(data.readInt() != 0);
                                                reply.writeNoException();
                                                return true;
                                            case TRANSACTION_ReceiveEngineEvent:
                                                data.enforceInterface(DESCRIPTOR);
                                                ReceiveEngineEvent(data.readInt(), data.readString(), data.readInt());
                                                reply.writeNoException();
                                                return true;
                                            case TRANSACTION_TriggerAppUsageStatistics:
                                                data.enforceInterface(DESCRIPTOR);
                                                TriggerAppUsageStatistics();
                                                reply.writeNoException();
                                                return true;
                                            case TRANSACTION_ProcessModemLogConfigResult:
                                                data.enforceInterface(DESCRIPTOR);
                                                // The boolean is read first here, then the int,
                                                // matching the proxy's write order. SaveNetworkInfo,
                                                // just below, reads the same two types the other way
                                                // round.
                                                ProcessModemLogConfigResult(data.readInt() != 0, data.readInt());
                                                reply.writeNoException();
                                                return true;
                                            case TRANSACTION_SaveNetworkInfo:
                                                data.enforceInterface(DESCRIPTOR);
                                                // The int is read first, then the flag, which is the
                                                // reverse of ProcessModemLogConfigResult.
                                                SaveNetworkInfo(data.readInt(), data.readInt() != 0);
                                                reply.writeNoException();
                                                return true;
                                            case TRANSACTION_ReceiveHiViewServiceStart:
                                                data.enforceInterface(DESCRIPTOR);
                                                ReceiveHiViewServiceStart();
                                                reply.writeNoException();
                                                return true;
                                            case TRANSACTION_ProcessUploadLogResult:
                                                data.enforceInterface(DESCRIPTOR);
                                                ProcessUploadLogResult(data.readString());
                                                reply.writeNoException();
                                                return true;
                                            default:
                                                // This block covers codes 4002 to 4018. Most of
                                                // these calls write an int, GetValueByType writes a
                                                // long, GetDistributedDeviceInfo writes a string,
                                                // and ProcessUploadParams writes nothing after the
                                                // header.
                                                switch (code) {
                                                    case TRANSACTION_PostRemoteDebugCmd:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        int PostRemoteDebugCmd = PostRemoteDebugCmd(data.readString());
                                                        reply.writeNoException();
                                                        reply.writeInt(PostRemoteDebugCmd);
                                                        return true;
                                                    case TRANSACTION_CaptureRemoteDebugLog:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        // The callback arrives as a strong binder and is
                                                        // converted with
                                                        // ICaptureLogCallback.Stub.asInterface, so the
                                                        // implementation receives an interface object rather
                                                        // than a raw IBinder.
                                                        int CaptureRemoteDebugLog = CaptureRemoteDebugLog(ICaptureLogCallback.Stub.asInterface(data.readStrongBinder()));
                                                        reply.writeNoException();
                                                        reply.writeInt(CaptureRemoteDebugLog);
                                                        return true;
                                                    case TRANSACTION_UploadLogFile:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        // The reads run in the order string, int, int, then
                                                        // the callback binder, matching the UploadLogFile
                                                        // proxy.
                                                        int UploadLogFile = UploadLogFile(data.readString(), data.readInt(), data.readInt(), IUploadLogCallback.Stub.asInterface(data.readStrongBinder()));
                                                        reply.writeNoException();
                                                        reply.writeInt(UploadLogFile);
                                                        return true;
                                                    case TRANSACTION_CloseRemoteDebug:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        int CloseRemoteDebug = CloseRemoteDebug(data.readInt());
                                                        reply.writeNoException();
                                                        reply.writeInt(CloseRemoteDebug);
                                                        return true;
                                                    case TRANSACTION_CancelRdebugProcess:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        int CancelRdebugProcess = CancelRdebugProcess();
                                                        reply.writeNoException();
                                                        reply.writeInt(CancelRdebugProcess);
                                                        return true;
                                                    case TRANSACTION_GetMaxSizeOfLogFile:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        int GetMaxSizeOfLogFile = GetMaxSizeOfLogFile();
                                                        reply.writeNoException();
                                                        reply.writeInt(GetMaxSizeOfLogFile);
                                                        return true;
                                                    case TRANSACTION_GetValueByType:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        // The result is written with writeLong because the
                                                        // proxy reads it with readLong. Writing an int here
                                                        // would leave the proxy reading past what the
                                                        // service wrote.
                                                        long GetValueByType = GetValueByType(data.readInt());
                                                        reply.writeNoException();
                                                        reply.writeLong(GetValueByType);
                                                        return true;
                                                    case TRANSACTION_PostDistributedDeviceDebugCmd:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        // createStringArrayList reads the list first, then
                                                        // the string, the int, and finally the callback
                                                        // binder, in the proxy's write order.
                                                        int PostDistributedDeviceDebugCmd = PostDistributedDeviceDebugCmd(data.createStringArrayList(), data.readString(), data.readInt(), IDistributedLogCallback.Stub.asInterface(data.readStrongBinder()));
                                                        reply.writeNoException();
                                                        reply.writeInt(PostDistributedDeviceDebugCmd);
                                                        return true;
                                                    case TRANSACTION_CaptureDistributeDeviceDebugLog:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        int CaptureDistributeDeviceDebugLog = CaptureDistributeDeviceDebugLog(data.createStringArrayList(), data.readInt(), ICaptureDistributedLogCallback.Stub.asInterface(data.readStrongBinder()));
                                                        reply.writeNoException();
                                                        reply.writeInt(CaptureDistributeDeviceDebugLog);
                                                        return true;
                                                    case TRANSACTION_UploadDistributedLogFile:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        // The reads run in the order string, three ints,
                                                        // callback binder, matching the
                                                        // UploadDistributedLogFile proxy.
                                                        int UploadDistributedLogFile = UploadDistributedLogFile(data.readString(), data.readInt(), data.readInt(), data.readInt(), IUploadDistributedLogCallback.Stub.asInterface(data.readStrongBinder()));
                                                        reply.writeNoException();
                                                        reply.writeInt(UploadDistributedLogFile);
                                                        return true;
                                                    case TRANSACTION_CloseDistributedRemoteDebug:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        int CloseDistributedRemoteDebug = CloseDistributedRemoteDebug(data.createStringArrayList(), data.readInt(), IDistributedLogCallback.Stub.asInterface(data.readStrongBinder()));
                                                        reply.writeNoException();
                                                        reply.writeInt(CloseDistributedRemoteDebug);
                                                        return true;
                                                    case TRANSACTION_CancelDistributedRdebugProcess:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        // The list comes first, then the callback. Unlike
                                                        // CloseDistributedRemoteDebug, this call has no int
                                                        // between them.
                                                        int CancelDistributedRdebugProcess = CancelDistributedRdebugProcess(data.createStringArrayList(), IDistributedLogCallback.Stub.asInterface(data.readStrongBinder()));
                                                        reply.writeNoException();
                                                        reply.writeInt(CancelDistributedRdebugProcess);
                                                        return true;
                                                    case TRANSACTION_GetDistributedDeviceInfo:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        // A null string from the implementation is written
                                                        // as null, and the proxy's readString returns it as
                                                        // null.
                                                        String GetDistributedDeviceInfo = GetDistributedDeviceInfo();
                                                        reply.writeNoException();
                                                        reply.writeString(GetDistributedDeviceInfo);
                                                        return true;
                                                    case TRANSACTION_ProcessUploadParams:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        // This call is void, so only the exception header
                                                        // follows, even though it sits in the 4000 block.
                                                        ProcessUploadParams(data.readString());
                                                        reply.writeNoException();
                                                        return true;
                                                    case TRANSACTION_CaptureRemoteLog:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        int CaptureRemoteLog = CaptureRemoteLog(data.readInt(), data.readString(), ICaptureLogCallback.Stub.asInterface(data.readStrongBinder()));
                                                        reply.writeNoException();
                                                        reply.writeInt(CaptureRemoteLog);
                                                        return true;
                                                    case TRANSACTION_CaptureDistributedDeviceLog:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        // The reads run in the order list, string, int,
                                                        // callback binder, matching the
                                                        // CaptureDistributedDeviceLog proxy.
                                                        int CaptureDistributedDeviceLog = CaptureDistributedDeviceLog(data.createStringArrayList(), data.readString(), data.readInt(), ICaptureDistributedLogCallback.Stub.asInterface(data.readStrongBinder()));
                                                        reply.writeNoException();
                                                        reply.writeInt(CaptureDistributedDeviceLog);
                                                        return true;
                                                    case TRANSACTION_CaptureUploadRemoteLog:
                                                        data.enforceInterface(DESCRIPTOR);
                                                        // The int is read first, then the binder, which is
                                                        // wrapped with
                                                        // ICaptureUploadLogCallback.Stub.asInterface.
                                                        int CaptureUploadRemoteLog = CaptureUploadRemoteLog(data.readInt(), ICaptureUploadLogCallback.Stub.asInterface(data.readStrongBinder()));
                                                        reply.writeNoException();
                                                        reply.writeInt(CaptureUploadRemoteLog);
                                                        return true;
                                                    default:
                                                        // This last block covers codes 5002 to 5006.
                                                        // GetUserType is the only call in it that writes a
                                                        // result.
                                                        switch (code) {
                                                            case TRANSACTION_CaptureLogMetric:
                                                                data.enforceInterface(DESCRIPTOR);
                                                                CaptureLogMetric(data.readInt(), IDefaultCaptureCallback.Stub.asInterface(data.readStrongBinder()));
                                                                reply.writeNoException();
                                                                return true;
                                                            case TRANSACTION_CaptureLogMetricWithParameters:
                                                                data.enforceInterface(DESCRIPTOR);
                                                                // This branch and the next read identical data: an
                                                                // int, a string and a callback binder. Only the code
                                                                // selects between them.
                                                                CaptureLogMetricWithParameters(data.readInt(), data.readString(), IDefaultCaptureCallback.Stub.asInterface(data.readStrongBinder()));
                                                                reply.writeNoException();
                                                                return true;
                                                            case TRANSACTION_CaptureLogMetricWithModule:
                                                                data.enforceInterface(DESCRIPTOR);
                                                                CaptureLogMetricWithModule(data.readInt(), data.readString(), IDefaultCaptureCallback.Stub.asInterface(data.readStrongBinder()));
                                                                reply.writeNoException();
                                                                return true;
                                                            case TRANSACTION_ConfigureModemLogcat:
                                                                data.enforceInterface(DESCRIPTOR);
                                                                // The callback type here is IConfigModeCallback,
                                                                // unlike the capture calls in this block, which take
                                                                // IDefaultCaptureCallback.
                                                                ConfigureModemLogcat(data.readInt(), data.readString(), IConfigModeCallback.Stub.asInterface(data.readStrongBinder()));
                                                                reply.writeNoException();
                                                                return true;
                                                            case TRANSACTION_GetUserType:
                                                                data.enforceInterface(DESCRIPTOR);
                                                                int GetUserType = GetUserType();
                                                                reply.writeNoException();
                                                                reply.writeInt(GetUserType);
                                                                return true;
                                                            default:
                                                                // A code outside every block goes to Binder's own
                                                                // onTransact, and its boolean becomes the return
                                                                // value here. Proxy methods test exactly that
                                                                // boolean, returned from transact, when deciding
                                                                // whether to use the default.
                                                                return super.onTransact(code, data, reply, flags);
                                                        }
                                                }
                                        }
                                }
                        }
                }
            } else {
                // Unlike every other branch, this one does not call enforceInterface. It writes
                // the descriptor as its whole reply, with no exception header.
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * This is the client side. Each IHiview call becomes a pair of Parcels sent through
         * mRemote.transact with flags 0, so the caller blocks until the reply returns. Every
         * method takes the same steps: obtain data and reply, write the token and the arguments,
         * and transact. It then either reads the exception header and any result, or, when
         * transact returns false and a default is set, calls the default instead. Both Parcels are
         * recycled in finally on every path, including a throw.
         */
        public static class Proxy implements IHiview {
            /**
             * This process-wide fallback is shared by all Proxy instances. It is assigned through
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl on each call whose transact
             * returns false.
             */
            public static IHiview sDefaultImpl;
            /**
             * Every method of this Proxy sends its transactions to this binder, and asBinder
             * returns it. No shown method reassigns it after construction.
             */
            private IBinder mRemote;

            /**
             * Stores the binder as given. asInterface, the shown caller, passes only a non-null
             * binder here.
             */
            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * Returns the wrapped remote binder rather than this, since a Proxy is not itself a
             * Binder. This is also the binder a caller gets when it passes a Proxy on to
             * writeStrongBinder.
             */
            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * This method is not part of IHiview. It returns the same token each request starts
             * with.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Sends code 1 as a literal. The test reads as follows: if the remote handled the
             * call, or no default exists, check the reply for an exception and return. Only when
             * transact returns false and a default is set does the call go to the default instead.
             * For example, transact returning true runs readException, which rethrows any
             * exception the service recorded.
             */
            @Override // android.os.IHiview
            public void SetTestType(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token has to come first, because enforceInterface in onTransact reads it
                    // before any argument.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    // The default receives the original argument rather than anything from the
                    // reply, since the reply was never filled in on this path.
                    Stub.getDefaultImpl().SetTestType(str);
                } finally {
                    // The finally block returns both Parcels to the pool even when transact or
                    // readException throws. Neither Parcel may be touched after this point.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Has the same shape as SetTestType, with the literal code 2. A successful reply
             * yields only the exception header.
             */
            @Override // android.os.IHiview
            public void UploadReady(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().UploadReady(str);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the literal code 3 with one string. Any exception the service recorded
             * surfaces here through readException.
             */
            @Override // android.os.IHiview
            public void StartProgram(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    if (this.mRemote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().StartProgram(str);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the literal code 4 and otherwise mirrors StartProgram.
             */
            @Override // android.os.IHiview
            public void StopProgram(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    if (this.mRemote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().StopProgram(str);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Proxies that return a value invert the test. When transact returns false and a
             * default is set, they return the default's result. Otherwise readException runs
             * first, and the int is read only if no exception was recorded. For example, if the
             * service writes the header and then 7, readException passes and readInt gives 7.
             */
            @Override // android.os.IHiview
            public int Deserialize(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    if (!this.mRemote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().Deserialize(str);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * No argument follows the token, and the code is the literal 6.
             */
            @Override // android.os.IHiview
            public int CheckNative() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().CheckNative();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the int and then the string, the order onTransact reads them in. The string
             * result is returned as read, including null.
             */
            @Override // android.os.IHiview
            public String TestInit(int i, String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    if (!this.mRemote.transact(Stub.TRANSACTION_TestInit, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().TestInit(i, str);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Uses the same layout as TestInit under code 1003, and its fallback passes the same
             * two arguments on.
             */
            @Override // android.os.IHiview
            public String TestPreSet(int i, String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    if (!this.mRemote.transact(Stub.TRANSACTION_TestPreSet, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().TestPreSet(i, str);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 1004 with the same int-then-string request, and a string reply is read
             * back.
             */
            @Override // android.os.IHiview
            public String TestTrigger(int i, String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    if (!this.mRemote.transact(Stub.TRANSACTION_TestTrigger, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().TestTrigger(i, str);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 1005, with the same layout as the other three Test calls.
             */
            @Override // android.os.IHiview
            public String TestCheck(int i, String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    if (!this.mRemote.transact(Stub.TRANSACTION_TestCheck, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().TestCheck(i, str);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes str, str2 and then i. The result is rebuilt from the reply by
             * createStringArrayList, which returns null if the service wrote a null list.
             */
            @Override // android.os.IHiview
            public List<String> GetLogFiles(String str, String str2, int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    data.writeString(str2);
                    data.writeInt(i);
                    if (!this.mRemote.transact(Stub.TRANSACTION_GetLogFiles, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().GetLogFiles(str, str2, i);
                    }
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes two strings and then four ints. If transact returns false, the fallback
             * receives the same six arguments unchanged.
             */
            @Override // android.os.IHiview
            public List<String> GetLogFilesByType(String str, String str2, int i, int i2, int i3, int i4) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    data.writeString(str2);
                    data.writeInt(i);
                    data.writeInt(i2);
                    data.writeInt(i3);
                    data.writeInt(i4);
                    if (!this.mRemote.transact(Stub.TRANSACTION_GetLogFilesByType, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().GetLogFilesByType(str, str2, i, i2, i3, i4);
                    }
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes str before str2. Swapping them here without changing onTransact would swap
             * the two arguments on the service side.
             */
            @Override // android.os.IHiview
            public void CopyFile(String str, String str2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    data.writeString(str2);
                    if (this.mRemote.transact(Stub.TRANSACTION_CopyFile, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().CopyFile(str, str2);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 2005 with one string. Only the exception header is read back.
             */
            @Override // android.os.IHiview
            public void RemoveFile(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    if (this.mRemote.transact(Stub.TRANSACTION_RemoveFile, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().RemoveFile(str);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The boolean becomes 1 or 0 because the request carries it as an int. The default, if
             * it is used, receives the original boolean.
             */
            @Override // android.os.IHiview
            public void SetTsLogSwitch(boolean z) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(z ? 1 : 0);
                    if (this.mRemote.transact(Stub.TRANSACTION_SetTsLogSwitch, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().SetTsLogSwitch(z);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes six strings in parameter order. A null string is carried as null and read
             * back as null by readString.
             */
            @Override // android.os.IHiview
            public void SaveDeviceInfo(String str, String str2, String str3, String str4, String str5, String str6) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    data.writeString(str2);
                    data.writeString(str3);
                    data.writeString(str4);
                    data.writeString(str5);
                    data.writeString(str6);
                    if (this.mRemote.transact(Stub.TRANSACTION_SaveDeviceInfo, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().SaveDeviceInfo(str, str2, str3, str4, str5, str6);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 3004 with one int, and only the exception header comes back.
             */
            @Override // android.os.IHiview
            public void LoadConfig(int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    if (this.mRemote.transact(Stub.TRANSACTION_LoadConfig, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().LoadConfig(i);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Works like SetTsLogSwitch, but under code 3005.
             */
            @Override // android.os.IHiview
            public void SetUeSwitch(boolean z) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(z ? 1 : 0);
                    if (this.mRemote.transact(Stub.TRANSACTION_SetUeSwitch, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().SetUeSwitch(z);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes i, str and i2 in that order, matching the three reads in onTransact.
             */
            @Override // android.os.IHiview
            public void ReceiveEngineEvent(int i, String str, int i2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    data.writeInt(i2);
                    if (this.mRemote.transact(Stub.TRANSACTION_ReceiveEngineEvent, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().ReceiveEngineEvent(i, str, i2);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Uses an if/else instead of an early return, with the same effect as the other void
             * proxies. Only the token is sent.
             */
            @Override // android.os.IHiview
            public void TriggerAppUsageStatistics() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_TriggerAppUsageStatistics, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().TriggerAppUsageStatistics();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the boolean first, as 1 or 0, and then the int.
             */
            @Override // android.os.IHiview
            public void ProcessModemLogConfigResult(boolean z, int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(z ? 1 : 0);
                    data.writeInt(i);
                    if (this.mRemote.transact(Stub.TRANSACTION_ProcessModemLogConfigResult, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().ProcessModemLogConfigResult(z, i);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the int first, then the boolean as 1 or 0. This order must match the reads in
             * onTransact's SaveNetworkInfo branch.
             */
            @Override // android.os.IHiview
            public void SaveNetworkInfo(int i, boolean z) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeInt(z ? 1 : 0);
                    if (this.mRemote.transact(Stub.TRANSACTION_SaveNetworkInfo, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().SaveNetworkInfo(i, z);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends only the token, in the if/else form.
             */
            @Override // android.os.IHiview
            public void ReceiveHiViewServiceStart() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_ReceiveHiViewServiceStart, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().ReceiveHiViewServiceStart();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 3011 with one string and reads only the exception header.
             */
            @Override // android.os.IHiview
            public void ProcessUploadLogResult(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    if (this.mRemote.transact(Stub.TRANSACTION_ProcessUploadLogResult, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().ProcessUploadLogResult(str);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends one string; the int result is read after the exception header.
             */
            @Override // android.os.IHiview
            public int PostRemoteDebugCmd(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    if (!this.mRemote.transact(Stub.TRANSACTION_PostRemoteDebugCmd, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().PostRemoteDebugCmd(str);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * A null callback is written as a null binder, so asBinder is never called on null.
             * Otherwise the callback's binder is sent, and onTransact wraps it again with
             * ICaptureLogCallback.Stub.asInterface.
             */
            @Override // android.os.IHiview
            public int CaptureRemoteDebugLog(ICaptureLogCallback iCaptureLogCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    IBinder iBinder = null;
                    if (iCaptureLogCallback != null) {
                        iBinder = iCaptureLogCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(Stub.TRANSACTION_CaptureRemoteDebugLog, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().CaptureRemoteDebugLog(iCaptureLogCallback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes str, i, i2 and then the callback binder, matching the read order in
             * onTransact's code-4004 branch.
             */
            @Override // android.os.IHiview
            public int UploadLogFile(String str, int i, int i2, IUploadLogCallback iUploadLogCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    data.writeInt(i);
                    data.writeInt(i2);
                    IBinder iBinder = null;
                    if (iUploadLogCallback != null) {
                        iBinder = iUploadLogCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(Stub.TRANSACTION_UploadLogFile, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().UploadLogFile(str, i, i2, iUploadLogCallback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 4005. One int goes out and one int comes back.
             */
            @Override // android.os.IHiview
            public int CloseRemoteDebug(int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    if (!this.mRemote.transact(Stub.TRANSACTION_CloseRemoteDebug, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().CloseRemoteDebug(i);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends only the token and reads an int result.
             */
            @Override // android.os.IHiview
            public int CancelRdebugProcess() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_CancelRdebugProcess, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().CancelRdebugProcess();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends only the token, and the int result follows the exception header.
             */
            @Override // android.os.IHiview
            public int GetMaxSizeOfLogFile() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_GetMaxSizeOfLogFile, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().GetMaxSizeOfLogFile();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Reads the result with readLong to match the service's writeLong. The fallback
             * returns the default's long unchanged.
             */
            @Override // android.os.IHiview
            public long GetValueByType(int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    if (!this.mRemote.transact(Stub.TRANSACTION_GetValueByType, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().GetValueByType(i);
                    }
                    reply.readException();
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The list is written first with writeStringList. A null list is carried as null, and
             * onTransact's createStringArrayList then hands null to the implementation.
             */
            @Override // android.os.IHiview
            public int PostDistributedDeviceDebugCmd(List<String> list, String str, int i, IDistributedLogCallback iDistributedLogCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStringList(list);
                    data.writeString(str);
                    data.writeInt(i);
                    IBinder iBinder = null;
                    if (iDistributedLogCallback != null) {
                        iBinder = iDistributedLogCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(Stub.TRANSACTION_PostDistributedDeviceDebugCmd, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().PostDistributedDeviceDebugCmd(list, str, i, iDistributedLogCallback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the list, then the int, then the callback binder or null.
             */
            @Override // android.os.IHiview
            public int CaptureDistributeDeviceDebugLog(List<String> list, int i, ICaptureDistributedLogCallback iCaptureDistributedLogCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStringList(list);
                    data.writeInt(i);
                    IBinder iBinder = null;
                    if (iCaptureDistributedLogCallback != null) {
                        iBinder = iCaptureDistributedLogCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(Stub.TRANSACTION_CaptureDistributeDeviceDebugLog, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().CaptureDistributeDeviceDebugLog(list, i, iCaptureDistributedLogCallback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes str, then three ints, then the callback binder or null.
             */
            @Override // android.os.IHiview
            public int UploadDistributedLogFile(String str, int i, int i2, int i3, IUploadDistributedLogCallback iUploadDistributedLogCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    data.writeInt(i);
                    data.writeInt(i2);
                    data.writeInt(i3);
                    IBinder iBinder = null;
                    if (iUploadDistributedLogCallback != null) {
                        iBinder = iUploadDistributedLogCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(Stub.TRANSACTION_UploadDistributedLogFile, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().UploadDistributedLogFile(str, i, i2, i3, iUploadDistributedLogCallback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the list, then the int, then the callback binder or null.
             */
            @Override // android.os.IHiview
            public int CloseDistributedRemoteDebug(List<String> list, int i, IDistributedLogCallback iDistributedLogCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStringList(list);
                    data.writeInt(i);
                    IBinder iBinder = null;
                    if (iDistributedLogCallback != null) {
                        iBinder = iDistributedLogCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(Stub.TRANSACTION_CloseDistributedRemoteDebug, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().CloseDistributedRemoteDebug(list, i, iDistributedLogCallback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the list and then the callback. Unlike CloseDistributedRemoteDebug, it sends
             * no int.
             */
            @Override // android.os.IHiview
            public int CancelDistributedRdebugProcess(List<String> list, IDistributedLogCallback iDistributedLogCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStringList(list);
                    IBinder iBinder = null;
                    if (iDistributedLogCallback != null) {
                        iBinder = iDistributedLogCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(Stub.TRANSACTION_CancelDistributedRdebugProcess, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().CancelDistributedRdebugProcess(list, iDistributedLogCallback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends only the token and reads a string result, which can be null.
             */
            @Override // android.os.IHiview
            public String GetDistributedDeviceInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_GetDistributedDeviceInfo, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().GetDistributedDeviceInfo();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * This call is void despite its 4000-block code, so only the exception header is read.
             */
            @Override // android.os.IHiview
            public void ProcessUploadParams(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    if (this.mRemote.transact(Stub.TRANSACTION_ProcessUploadParams, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().ProcessUploadParams(str);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the int, then the string, then the callback binder or null.
             */
            @Override // android.os.IHiview
            public int CaptureRemoteLog(int i, String str, ICaptureLogCallback iCaptureLogCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    IBinder iBinder = null;
                    if (iCaptureLogCallback != null) {
                        iBinder = iCaptureLogCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(Stub.TRANSACTION_CaptureRemoteLog, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().CaptureRemoteLog(i, str, iCaptureLogCallback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the list, string, int and callback binder, in the order onTransact reads
             * them.
             */
            @Override // android.os.IHiview
            public int CaptureDistributedDeviceLog(List<String> list, String str, int i, ICaptureDistributedLogCallback iCaptureDistributedLogCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStringList(list);
                    data.writeString(str);
                    data.writeInt(i);
                    IBinder iBinder = null;
                    if (iCaptureDistributedLogCallback != null) {
                        iBinder = iCaptureDistributedLogCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(Stub.TRANSACTION_CaptureDistributedDeviceLog, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().CaptureDistributedDeviceLog(list, str, i, iCaptureDistributedLogCallback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the int and then the callback binder or null.
             */
            @Override // android.os.IHiview
            public int CaptureUploadRemoteLog(int i, ICaptureUploadLogCallback iCaptureUploadLogCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    IBinder iBinder = null;
                    if (iCaptureUploadLogCallback != null) {
                        iBinder = iCaptureUploadLogCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(Stub.TRANSACTION_CaptureUploadRemoteLog, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().CaptureUploadRemoteLog(i, iCaptureUploadLogCallback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the int and then the callback binder; the call is void.
             */
            @Override // android.os.IHiview
            public void CaptureLogMetric(int i, IDefaultCaptureCallback iDefaultCaptureCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    IBinder iBinder = null;
                    if (iDefaultCaptureCallback != null) {
                        iBinder = iDefaultCaptureCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (this.mRemote.transact(Stub.TRANSACTION_CaptureLogMetric, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().CaptureLogMetric(i, iDefaultCaptureCallback);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The bytes it sends are identical to those of CaptureLogMetricWithModule; code 5003
             * alone routes the call here.
             */
            @Override // android.os.IHiview
            public void CaptureLogMetricWithParameters(int i, String str, IDefaultCaptureCallback iDefaultCaptureCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    IBinder iBinder = null;
                    if (iDefaultCaptureCallback != null) {
                        iBinder = iDefaultCaptureCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (this.mRemote.transact(Stub.TRANSACTION_CaptureLogMetricWithParameters, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().CaptureLogMetricWithParameters(i, str, iDefaultCaptureCallback);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The bytes it sends are identical to those of CaptureLogMetricWithParameters; code
             * 5004 alone routes the call here.
             */
            @Override // android.os.IHiview
            public void CaptureLogMetricWithModule(int i, String str, IDefaultCaptureCallback iDefaultCaptureCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    IBinder iBinder = null;
                    if (iDefaultCaptureCallback != null) {
                        iBinder = iDefaultCaptureCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (this.mRemote.transact(Stub.TRANSACTION_CaptureLogMetricWithModule, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().CaptureLogMetricWithModule(i, str, iDefaultCaptureCallback);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the int, the string, and then the IConfigModeCallback binder or null.
             */
            @Override // android.os.IHiview
            public void ConfigureModemLogcat(int i, String str, IConfigModeCallback iConfigModeCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    IBinder iBinder = null;
                    if (iConfigModeCallback != null) {
                        iBinder = iConfigModeCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (this.mRemote.transact(Stub.TRANSACTION_ConfigureModemLogcat, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().ConfigureModemLogcat(i, str, iConfigModeCallback);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends only the token and reads an int result under code 5006.
             */
            @Override // android.os.IHiview
            public int GetUserType() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_GetUserType, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().GetUserType();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Takes the same steps as the other void proxies, with the null check on the callback
             * folded into a conditional expression.
             */
            @Override // android.os.IHiview
            public void CaptureAllLog(IDefaultCaptureCallback iDefaultCaptureCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(iDefaultCaptureCallback != null ? iDefaultCaptureCallback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_CaptureAllLog, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().CaptureAllLog(iDefaultCaptureCallback);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Implements every IHiview method with no effect. Methods returning int or long return 0,
     * methods returning String or List return null, and void methods do nothing. It keeps no
     * state, so one instance can serve any number of callers. A subclass of it can be passed to
     * Stub.setDefaultImpl, with only the calls that need a result overridden.
     */
    class Default implements IHiview {
        @Override // android.os.IHiview
        public int CancelDistributedRdebugProcess(List<String> list, IDistributedLogCallback iDistributedLogCallback) throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public int CancelRdebugProcess() throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public void CaptureAllLog(IDefaultCaptureCallback iDefaultCaptureCallback) throws RemoteException {
        }

        @Override // android.os.IHiview
        public int CaptureDistributeDeviceDebugLog(List<String> list, int i, ICaptureDistributedLogCallback iCaptureDistributedLogCallback) throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public int CaptureDistributedDeviceLog(List<String> list, String str, int i, ICaptureDistributedLogCallback iCaptureDistributedLogCallback) throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public void CaptureLogMetric(int i, IDefaultCaptureCallback iDefaultCaptureCallback) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void CaptureLogMetricWithModule(int i, String str, IDefaultCaptureCallback iDefaultCaptureCallback) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void CaptureLogMetricWithParameters(int i, String str, IDefaultCaptureCallback iDefaultCaptureCallback) throws RemoteException {
        }

        @Override // android.os.IHiview
        public int CaptureRemoteDebugLog(ICaptureLogCallback iCaptureLogCallback) throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public int CaptureRemoteLog(int i, String str, ICaptureLogCallback iCaptureLogCallback) throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public int CaptureUploadRemoteLog(int i, ICaptureUploadLogCallback iCaptureUploadLogCallback) throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public int CheckNative() throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public int CloseDistributedRemoteDebug(List<String> list, int i, IDistributedLogCallback iDistributedLogCallback) throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public int CloseRemoteDebug(int i) throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public void ConfigureModemLogcat(int i, String str, IConfigModeCallback iConfigModeCallback) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void CopyFile(String str, String str2) throws RemoteException {
        }

        @Override // android.os.IHiview
        public int Deserialize(String str) throws RemoteException {
            return 0;
        }

        /**
         * Returns null rather than an empty string, so a caller that reaches this through a Proxy
         * fallback must check for null.
         */
        @Override // android.os.IHiview
        public String GetDistributedDeviceInfo() throws RemoteException {
            return null;
        }

        /**
         * Returns null rather than an empty list, so code that iterates the result has to check
         * for null first.
         */
        @Override // android.os.IHiview
        public List<String> GetLogFiles(String str, String str2, int i) throws RemoteException {
            return null;
        }

        @Override // android.os.IHiview
        public List<String> GetLogFilesByType(String str, String str2, int i, int i2, int i3, int i4) throws RemoteException {
            return null;
        }

        @Override // android.os.IHiview
        public int GetMaxSizeOfLogFile() throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public int GetUserType() throws RemoteException {
            return 0;
        }

        /**
         * Returns the long zero, matching the long return type of GetValueByType.
         */
        @Override // android.os.IHiview
        public long GetValueByType(int i) throws RemoteException {
            return 0L;
        }

        @Override // android.os.IHiview
        public void LoadConfig(int i) throws RemoteException {
        }

        @Override // android.os.IHiview
        public int PostDistributedDeviceDebugCmd(List<String> list, String str, int i, IDistributedLogCallback iDistributedLogCallback) throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public int PostRemoteDebugCmd(String str) throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public void ProcessModemLogConfigResult(boolean z, int i) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void ProcessUploadLogResult(String str) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void ProcessUploadParams(String str) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void ReceiveEngineEvent(int i, String str, int i2) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void ReceiveHiViewServiceStart() throws RemoteException {
        }

        @Override // android.os.IHiview
        public void RemoveFile(String str) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void SaveDeviceInfo(String str, String str2, String str3, String str4, String str5, String str6) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void SaveNetworkInfo(int i, boolean z) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void SetTestType(String str) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void SetTsLogSwitch(boolean z) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void SetUeSwitch(boolean z) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void StartProgram(String str) throws RemoteException {
        }

        @Override // android.os.IHiview
        public void StopProgram(String str) throws RemoteException {
        }

        @Override // android.os.IHiview
        public String TestCheck(int i, String str) throws RemoteException {
            return null;
        }

        @Override // android.os.IHiview
        public String TestInit(int i, String str) throws RemoteException {
            return null;
        }

        @Override // android.os.IHiview
        public String TestPreSet(int i, String str) throws RemoteException {
            return null;
        }

        @Override // android.os.IHiview
        public String TestTrigger(int i, String str) throws RemoteException {
            return null;
        }

        @Override // android.os.IHiview
        public void TriggerAppUsageStatistics() throws RemoteException {
        }

        @Override // android.os.IHiview
        public int UploadDistributedLogFile(String str, int i, int i2, int i3, IUploadDistributedLogCallback iUploadDistributedLogCallback) throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public int UploadLogFile(String str, int i, int i2, IUploadLogCallback iUploadLogCallback) throws RemoteException {
            return 0;
        }

        @Override // android.os.IHiview
        public void UploadReady(String str) throws RemoteException {
        }

        /**
         * Default is not a Binder and wraps none, so it has no binder to return.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
