/*
 * Implements the trust-circle client by forwarding each call to a LocalAuthLifeCircle delegate,
 * and for several calls to its service's group manager dispatcher or the native group manager.
 * Every method first checks that the delegate is set, and otherwise logs and returns -1 or
 * nothing. Login handling (disconnect) checks the stored identical-account group against the
 * hashed account id and removes a mismatched group and all credentials. It then creates a fresh
 * group and sets the local credential. Logout handling (cancelSession) removes all credentials and
 * then the group for the given account.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hichain.inner.authgroup.GroupManagerNative;
import com.huawei.hichain.inner.common.utils.StringUtil;
import com.huawei.hichain.inner.lifecycle.AuthDeviceCallback;
import com.huawei.hichain.inner.lifecycle.LocalAuthLifeCycleService;
import com.huawei.hichain.inner.lifecycle.ProcessDataCallback;
import com.huawei.hichain.openapi.fwk.HiChainFramework;
import com.huawei.trustcircle.IDeviceAuthCallback;
import com.huawei.trustcircle.IResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalAuthLifeCircleImpl implements TrustCircleClient {
    private static final String TAG = "LocalAuthLifeCircleImpl--boom";
    private static final String SERVICE_TAG = "LocalAuthLifeCycleService--boom";
    private static final String DISPATCHER_TAG = "GroupManagerDispatcher--boom";

    /**
     * Delegate behind every call. It is volatile so a value set on one thread is visible to calls
     * on another, and several methods copy it to a local before use.
     */
    public volatile LocalAuthLifeCycleService.LocalAuthLifeCircle localAuthLifeCircle;

    public LocalAuthLifeCircleImpl(LocalAuthLifeCycleService.LocalAuthLifeCircle localAuthLifeCircle) {
        AuthLog.info(TAG, "LocalAuthLifeCircleImpl");
        // The field is always null during construction, so the argument is always stored, null
        // included.
        if (this.localAuthLifeCircle == null) {
            this.localAuthLifeCircle = localAuthLifeCircle;
        }
    }

    /**
     * Starts device authentication through the native group auth instance, with the caller's
     * callback wrapped in AuthDeviceCallback. Returns the native result, or -1 when the delegate
     * or its dispatcher is missing; the dispatcher is only checked, not used for the call.
     */
    @Override
    public final long authorizeDevice(long j, String str, IDeviceAuthCallback iDeviceAuthCallback) {
        AuthLog.info(TAG, "startDeviceAuth");
        LocalAuthLifeCycleService.LocalAuthLifeCircle lifeCircle = this.localAuthLifeCircle;
        long result = -1L;
        if (lifeCircle == null) {
            AuthLog.error(TAG, "startDeviceAuth: mLocalAuthLifeCircle is null");
            return -1L;
        }
        LocalAuthLifeCycleService.LocalAuthLifeCircle lifeCircle2 = this.localAuthLifeCircle;
        AuthLog.info(SERVICE_TAG, "startDeviceAuth start");
        GroupManagerDispatcher groupManagerDispatcher = lifeCircle2.service.groupManagerDispatcher;
        if (groupManagerDispatcher == null) {
            AuthLog.error(SERVICE_TAG, "processAgreeSession: GroupManagerAgent is null!");
        } else {
            AuthDeviceCallback authCallback = new AuthDeviceCallback(iDeviceAuthCallback);
            AuthLog.info(DISPATCHER_TAG, "GroupManagerDispatcher startDeviceAuth");
            result = GroupManagerNative.authDevice(GroupManagerNative.getGaInstance(), j, str, authCallback);
        }
        return result;
    }

    /**
     * Forwards to the delegate and returns its result, or -1 without a delegate.
     */
    @Override
    public final int clearInvalidAccountCredentials(long j) {
        AuthLog.info(TAG, "clearInvalidAccountCredentials");
        if (this.localAuthLifeCircle == null) {
            AuthLog.error(TAG, "clearInvalidAccountCredentials: mLocalAuthLifeCircle is null");
            return -1;
        }
        return this.localAuthLifeCircle.clearInvalidAccountCredentials(j);
    }

    /**
     * Handles an account login and does nothing unless an account handle exists and reports logged
     * in. It then validates the stored group, creates the identical-account group and sets the
     * local credential, in that order. The createGroup result is logged at the end.
     */
    @Override
    public final void disconnect() {
        AuthLog.info(TAG, "notifyAccountLoggedIn");
        if (this.localAuthLifeCircle == null) {
            AuthLog.error(TAG, "notifyAccountLoggedIn: mLocalAuthLifeCircle is null");
            return;
        }
        LocalAuthLifeCycleService.LocalAuthLifeCircle lifeCircle = this.localAuthLifeCircle;
        AuthLog.info(SERVICE_TAG, "notifyAccountLoggedIn");
        HiChainFramework.AccountHandle accountHandle = HiChainFramework.getAccountHandle();
        if (accountHandle == null) {
            AuthLog.error(SERVICE_TAG, "notifyAccountLoggedIn: accountHandle is null!");
        } else if (accountHandle.isLoggedIn()) {
            if (lifeCircle.service.groupManagerDispatcher == null) {
                AuthLog.error(SERVICE_TAG, "smarthomenotifyAccountLoggedIn: GroupManagerAgent is null!");
                return;
            }
            String accountId = accountHandle.getAccountId();
            LocalAuthLifeCycleService service = lifeCircle.service;
            AuthLog.info(SERVICE_TAG, "enter clearInvalidGroupInfo");
            SmartGroupHelper groupManager = service.groupManagerDispatcher.mGroupManager;
            // Stays empty when the group manager is missing or the query cannot be packed, which
            // skips the validity check.
            String groupInfo = "";
            if (groupManager == null) {
                AuthLog.error(DISPATCHER_TAG, "getGroupInfo: mGroupManager is null!");
            } else {
                JSONObject query = new JSONObject();
                try {
                    // Queries groups of type 1 under the "smartHome" name, the same type that is
                    // created below.
                    query.put("groupType", 1);
                    groupInfo = GroupManagerNative.getGroupInfo(GroupManagerNative.getGmInstance(), "smartHome",
                            query.toString());
                } catch (JSONException e) {
                    AuthLog.error("GroupManager--boom", "getGroupInfo: json exception!");
                }
            }
            if (TextUtils.isEmpty(groupInfo)) {
                AuthLog.info(SERVICE_TAG, "GroupInfo is empty");
            } else {
                // A null parse result skips the check and goes straight to group creation.
                JSONArray groupInfoList = CredentialDataParser.parseToJsonArray(groupInfo);
                if (groupInfoList == null) {
                    AuthLog.info(SERVICE_TAG, "clearInvalidGroupInfo groupInfoList is null");
                } else {
                    // Only the first returned group is checked.
                    JSONObject firstGroup = groupInfoList.optJSONObject(0);
                    if (firstGroup == null) {
                        AuthLog.error(SERVICE_TAG, "clearInvalidGroupInfo: Json is null");
                    } else {
                        // optString yields "" when userId is absent, which does not match a
                        // non-empty hash and so leads to deletion.
                        String userId = firstGroup.optString("userId");
                        // The group is valid when its userId equals the hex SHA-256 of the current
                        // account id, ignoring case.
                        if (!userId.equalsIgnoreCase(CommonUtil2.bytesToHex(StringUtil.sha256(accountId)))) {
                            // The stored group belongs to another account: drop its credentials and group
                            GroupManagerDispatcher groupManagerDispatcher = service.groupManagerDispatcher;
                            AuthLog.info(DISPATCHER_TAG, "deleteAllCredential");
                            AuthLog.info(SERVICE_TAG, "clearInvalidGroupInfo deleteAllCredential "
                                    + groupManagerDispatcher.processCredential(4,
                                    CredentialDataParser.buildMethodJson("EMPTY_STRING", "delete_all_credential")));
                            GroupManagerDispatcher groupManagerDispatcher2 = service.groupManagerDispatcher;
                            AuthLog.info(DISPATCHER_TAG, "deleteIdenticalAccountGroup start");
                            if (groupManagerDispatcher2.mGroupManager == null) {
                                AuthLog.error(DISPATCHER_TAG, "deleteIdenticalAccountGroup: group manager is null.");
                            } else {
                                AuthLog.info(DISPATCHER_TAG, "deleteIdenticalAccountGroup: errorCode = "
                                        + SmartGroupHelper.deleteGroupById(userId));
                            }
                        } else {
                            AuthLog.info(SERVICE_TAG, "Current group is valid!");
                        }
                    }
                }
            }
            GroupManagerDispatcher createDispatcher = lifeCircle.service.groupManagerDispatcher;
            // Stays -1 when the group manager is missing or packing the parameters fails. Only 0
            // counts as success below.
            int hwAccountLoggedIn = -1;
            if (createDispatcher.mGroupManager == null) {
                AuthLog.error(DISPATCHER_TAG, "createIdenticalGroup: GroupBase is null!");
            } else {
                // Queues timeout message 3 before creating the group. It is removed below when
                // createGroup returns non-zero, so it stays queued only after a 0 result.
                createDispatcher.sendTimeoutMessage(1L, 3, "groupType");
                JSONObject groupParams = new JSONObject();
                try {
                    groupParams.put("groupVisibility", -1);
                    // org.json drops a key put with a null value, so serviceType and userType are
                    // left out of the JSON.
                    groupParams.put("serviceType", null);
                    groupParams.put("userType", null);
                    groupParams.put("groupType", 1);
                    // The group id is the hashed account id, matching the check above and the
                    // deletion in cancelSession, while extraInfo keeps the plain id.
                    groupParams.put("userId", CommonUtil2.bytesToHex(StringUtil.sha256(accountId)));
                    groupParams.put("extraInfo", accountId);
                    hwAccountLoggedIn = GroupManagerNative.createGroup(GroupManagerNative.getGmInstance(), 0L,
                            "smartHome", groupParams.toString());
                } catch (JSONException e) {
                    AuthLog.error("GroupManager--boom", "createIdenticalGroup: Pack groupInfo error!");
                }
                if (hwAccountLoggedIn != 0) {
                    createDispatcher.dispatchHandler.removeMessages(3);
                }
            }
            GroupManagerDispatcher credentialDispatcher = lifeCircle.service.groupManagerDispatcher;
            if (credentialDispatcher.mGroupManager == null) {
                AuthLog.error(DISPATCHER_TAG, "setLocalCredential: GroupBase is null!");
            } else {
                // Sets the local credential for this account through processCredential code 0.
                credentialDispatcher.processCredential(0,
                        CredentialDataParser.buildMethodJson(accountId, "set_local_credential"));
            }
            AuthLog.info(SERVICE_TAG, "notifytest-- login createGroupResult is " + hwAccountLoggedIn);
        } else {
            AuthLog.error(SERVICE_TAG, "receive account login broadcast , but hwID is not login!");
        }
    }

    /**
     * Forwards to the delegate. A RemoteException is only logged, so the caller gets no error back
     * from this method.
     */
    @Override
    public final void syncAccountCredentials(long j, String str, IResultCallback iResultCallback) {
        AuthLog.info(TAG, "syncAccountCredentials");
        LocalAuthLifeCycleService.LocalAuthLifeCircle lifeCircle = this.localAuthLifeCircle;
        if (lifeCircle != null) {
            try {
                lifeCircle.syncAccountCredentials(j, str, iResultCallback);
            } catch (RemoteException e) {
                AuthLog.error(TAG, "syncAccountCredentials remoteException");
            }
        } else {
            AuthLog.error(TAG, "syncAccountCredentials: mLocalAuthLifeCircle is null");
        }
    }

    /**
     * Starts an agreement session through the delegate with null as its second argument. Unlike
     * the sync and query calls, a RemoteException reaches the caller.
     */
    @Override
    public final long registerDeviceCred(byte[] bArr, IResultCallback.Stub stub) throws RemoteException {
        AuthLog.info(TAG, "startAgreeSession");
        if (this.localAuthLifeCircle != null) {
            return this.localAuthLifeCircle.startAgreeSession(bArr, null, stub);
        }
        AuthLog.error(TAG, "startAgreeSession: mLocalAuthLifeCircle is null");
        return -1;
    }

    /**
     * Forwards the session id and data to the delegate and returns its result, or -1 without a
     * delegate.
     */
    @Override
    public final int processAgreeSession(long j, byte[] bArr) {
        AuthLog.info(TAG, "processAgreeSession" + j);
        if (this.localAuthLifeCircle == null) {
            AuthLog.error(TAG, "processAgreeSession: mLocalAuthLifeCircle is null");
            return -1;
        }
        return this.localAuthLifeCircle.processAgreeSession(j, bArr);
    }

    /**
     * Feeds peer data for a session to the native group auth instance, with the callback wrapped
     * in ProcessDataCallback. Only the delegate's presence is checked.
     */
    @Override
    public final void processAuthData(long j, byte[] bArr, IDeviceAuthCallback iDeviceAuthCallback) {
        AuthLog.info(TAG, "receivePeerData");
        if (this.localAuthLifeCircle == null) {
            AuthLog.error(TAG, "receivePeerData: mLocalAuthLifeCircle is null");
            return;
        }
        LocalAuthLifeCycleService.LocalAuthLifeCircle lifeCircle = this.localAuthLifeCircle;
        AuthLog.info(SERVICE_TAG, "receivePeerData start");
        ProcessDataCallback processDataCallback = new ProcessDataCallback(iDeviceAuthCallback);
        GroupManagerNative.processGaData(GroupManagerNative.getGaInstance(), j, bArr, processDataCallback);
    }

    /**
     * Same pattern as syncAccountCredentials: forwards to the delegate and only logs a
     * RemoteException.
     */
    @Override
    public final void queryAccountCredInfos(long j, String str, IResultCallback iResultCallback) {
        AuthLog.info(TAG, "queryAccountCredInfos");
        LocalAuthLifeCycleService.LocalAuthLifeCircle lifeCircle = this.localAuthLifeCircle;
        if (lifeCircle != null) {
            try {
                lifeCircle.queryAccountCredInfos(j, str, iResultCallback);
            } catch (RemoteException e) {
                AuthLog.error(TAG, "queryAccountCredInfos remoteException");
            }
        } else {
            AuthLog.error(TAG, "queryAccountCredInfos: mLocalAuthLifeCircle is null");
        }
    }

    /**
     * Handles an account logout for the given account id. It deletes all credentials first, then
     * deletes the group whose id is the hex SHA-256 of that id, as created by the login handling.
     * It returns before any deletion when the delegate or dispatcher is missing, and after the
     * credential deletion when the group manager is missing.
     */
    @Override
    public final void cancelSession(String str) {
        AuthLog.info(TAG, "notifyAccountLoggedOut");
        if (this.localAuthLifeCircle == null) {
            AuthLog.error(TAG, "notifyAccountLoggedOut: mLocalAuthLifeCircle is null");
            return;
        }
        LocalAuthLifeCycleService.LocalAuthLifeCircle lifeCircle = this.localAuthLifeCircle;
        AuthLog.info(SERVICE_TAG, "logout test");
        GroupManagerDispatcher groupManagerDispatcher = lifeCircle.service.groupManagerDispatcher;
        if (groupManagerDispatcher == null) {
            AuthLog.error(SERVICE_TAG, "processAgreeSession: GroupManagerAgent is null!");
            return;
        }
        AuthLog.info(DISPATCHER_TAG, "deleteAllCredential");
        AuthLog.info(SERVICE_TAG, "notifyAccountLoggedOut deleteAllCredential "
                + groupManagerDispatcher.processCredential(4,
                CredentialDataParser.buildMethodJson("EMPTY_STRING", "delete_all_credential")));
        String bytesToHex = CommonUtil2.bytesToHex(StringUtil.sha256(str));
        GroupManagerDispatcher groupManagerDispatcher2 = lifeCircle.service.groupManagerDispatcher;
        AuthLog.info(DISPATCHER_TAG, "deleteIdenticalAccountGroup start");
        if (groupManagerDispatcher2.mGroupManager == null) {
            AuthLog.error(DISPATCHER_TAG, "deleteIdenticalAccountGroup: group manager is null.");
            return;
        }
        AuthLog.info(DISPATCHER_TAG, "deleteIdenticalAccountGroup: errorCode = "
                + SmartGroupHelper.deleteGroupById(bytesToHex));
    }
}
