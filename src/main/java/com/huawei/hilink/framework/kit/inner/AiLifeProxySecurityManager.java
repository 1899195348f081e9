/*
 * Provides a single shared instance that forwards security operations to the IAiLifeCoreService
 * binder obtained from AiLifeProxyServiceManager: public key calibration and deletion, HiLinkId
 * encryption and decryption, trust circle queries, sensitive protection, security services and
 * authorization. Every method looks the binder up again on each call and stops early when it is
 * null, so the class keeps no state of its own and needs no setup call before use. Synchronous
 * methods turn a missing binder or a RemoteException into a neutral result: an empty string for
 * the crypto calls, false for the boolean queries, and nothing at all for calibration.
 * Asynchronous methods check their input first and report failures at once, before returning, with
 * a negative status. When the input passes, they wrap the caller's callback in an
 * ICommCallback.Stub and hand it to the service, which reports the outcome through it.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.StringUtil;

import java.util.List;

/**
 * 安全相关类
 *
 */
public class AiLifeProxySecurityManager {
    /**
     * Shared log tag for every message written by this class.
     */
    private static final String TAG = "AiLifeProxy";
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and every caller
     * shares this one stateless instance.
     */
    private static AiLifeProxySecurityManager sSecurityManager = new AiLifeProxySecurityManager();

    /**
     * 构造函数
     */
    private AiLifeProxySecurityManager() {
    }

    public static AiLifeProxySecurityManager getInstance() {
        return sSecurityManager;
    }

    /**
     * 校准公钥
     *
     * @param calibratePublicKeyList 需要校准的公钥列表
     * @param calibratePkidList 公钥对应pkid列表
     */
    public void calibratePublicKey(List<String> calibratePublicKeyList, List<String> calibratePkidList) {
        // The binder is fetched on every call rather than cached, so each call sees whatever
        // service connection AiLifeProxyServiceManager holds at that moment. The two lists are
        // sent without any local checks, not even for null.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "calibratePublicKey, aiLifeService is null");
            return;
        }

        try {
            // The method returns void and gives no success signal, and a RemoteException is only
            // logged, so callers cannot tell whether calibration reached the service.
            aiLifeService.calibratePublicKey(calibratePublicKeyList, calibratePkidList);
        } catch (RemoteException exception) {
            Log.warn(true, TAG, "calibratePublicKey exception");
        }
    }

    /**
     * 关闭敏感保护接口
     *
     * @param sn 设备id
     * @param callback 关闭结果回调
     */
    public void closeSensitiveProtected(String sn, BaseCallback<String> callback) {
        // A null callback ends the call silently, because every later outcome, including the
        // validation error, can only be reported through the callback.
        if (callback == null) {
            Log.warn(true, TAG, "closeSensitiveProtected callback is null");
            return;
        }

        if (!StringUtil.checkParamIsLegal(sn, 40)) {
            Log.warn(true, TAG, "closeSensitiveProtected deviceId is invalid");
            // Status -4 goes with the invalid-argument message; the third argument is an empty
            // result string.
            callback.onResult(-4, "deviceId is invalid", "");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "closeSensitiveProtected, aiLifeService is null");
            // Status -1 is used both for a missing binder and for a RemoteException below, so
            // callers can tell the two apart only by the message.
            callback.onResult(-1, "aiLifeService is null", "");
            return;
        }

        try {
            // The service calls this stub's onResult through Binder, so the wrapped callback may
            // run on a Binder thread rather than on the caller's thread. The requestId is dropped,
            // and status, message and result are passed through unchanged.
            aiLifeService.closeSensitiveProtected(sn, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int resultStatus, String msg, String result) throws RemoteException {
                    callback.onResult(resultStatus, msg, result);
                }
            });
        } catch (RemoteException exception) {
            // Reached only when the binder call itself throws; the failure is then reported here
            // with -1 instead of through the stub.
            callback.onResult(-1, "closeSensitiveProtected exception", "");
        }
    }

    /**
     * 解密HiLinkId数据
     *
     * @param encryptData 加密后的数据
     * @return result 解密后的数据
     */
    public String decryptHiLinkIdData(String encryptData) {
        // An empty string is also the failure value. Null or empty input, a missing binder and a
        // RemoteException all return it, so callers cannot tell an empty decryption from an error.
        String result = "";
        if (encryptData == null || encryptData.isEmpty()) {
            return result;
        }

        // Empty input returns before this lookup, so no IPC happens for it.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "decryptHiLinkIdData, aiLifeService is null");
            return result;
        }

        try {
            // Whatever the service returns, including null, is passed back unchanged.
            result = aiLifeService.decryptHiLinkIdData(encryptData);
        } catch (RemoteException exception) {
            Log.warn(true, TAG, "decryptHiLinkIdData exception");
        }

        return result;
    }

    /**
     * 删除公钥
     *
     * @param type 类型
     * @param deviceId 设备id
     * @return result 结果
     */
    public boolean deletePublicKey(ApiConstants.Type type, String deviceId) {
        // Both arguments are checked in one expression. type must be non-null because its
        // getType() value is what gets sent, and a null type would otherwise throw at the call
        // below.
        boolean isParamLegal = StringUtil.checkParamIsLegal(deviceId, 40) && (type != null);
        if (!isParamLegal) {
            Log.warn(TAG, "deletePublicKey, params is invalid");
            return false;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(TAG, "deletePublicKey, aiLifeService is null");
            return false;
        }

        try {
            // The service's boolean is returned directly, so false can mean the service refused or
            // that one of the local checks failed.
            return aiLifeService.deletePublicKey(type.getType(), deviceId);
        } catch (RemoteException exception) {
            Log.warn(true, TAG, "deletePublicKey exception");
            return false;
        }
    }

    /**
     * 加密HiLinkId数据
     *
     * @param clearData 加密前的数据
     * @return result 加密后的数据
     */
    public String encryptHiLinkIdData(String clearData) {
        // Mirrors decryptHiLinkIdData: empty input short-circuits before the binder is fetched,
        // and every failure returns this empty string.
        String result = "";
        if (clearData == null || clearData.isEmpty()) {
            return result;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "encryptHiLinkIdData, aiLifeService is null");
            return result;
        }

        try {
            // A null reply from the service replaces the empty default and is returned as null.
            result = aiLifeService.encryptHiLinkIdData(clearData);
        } catch (RemoteException exception) {
            Log.warn(true, TAG, "encryptHiLinkIdData exception");
        }

        return result;
    }

    /**
     * 是否支持互信圈接口
     *
     * @return true -- 支持 false -- 不支持
     */
    public boolean isTrustCircleSupported() {
        // With no input to check, the only local failure is a missing binder. False is returned
        // then and on a RemoteException, which reads the same as the service reporting no support.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "isTrustCircleSupported, aiLifeService is null");
            return false;
        }

        try {
            return aiLifeService.isTrustCircleSupported();
        } catch (RemoteException exception) {
            Log.warn(true, TAG, "isTrustCircleSupported exception");
            return false;
        }
    }

    /**
     * 校验类型和设备id是否在互信圈中
     *
     * @param type 类型
     * @param deviceId 设备id
     * @return result 结果
     */
    public boolean isTrustItem(ApiConstants.Type type, String deviceId) {
        // Same rules as deletePublicKey: deviceId must pass checkParamIsLegal with 40, and type
        // must be non-null before getType() is used below.
        boolean isParamLegal = StringUtil.checkParamIsLegal(deviceId, 40) && (type != null);
        if (!isParamLegal) {
            Log.warn(true, TAG, "isTrustItem, params is invalid");
            return false;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "isTrustItem, aiLifeService is null");
            return false;
        }

        try {
            // False covers invalid input, a missing binder, a RemoteException and a negative
            // answer from the service alike.
            return aiLifeService.isTrustItem(type.getType(), deviceId);
        } catch (RemoteException exception) {
            Log.warn(true, TAG, "isTrustItem exception");
            return false;
        }
    }

    /**
     * 通知设备删除用户公钥
     *
     * @param deviceId 设备id
     * @param userId 用户id
     * @param callback 回调
     */
    public void notifyDeviceDeleteUserPublicKey(String deviceId, String userId, BaseCallback<String> callback) {
        // The checks run in the order callback, arguments, binder, so an invalid argument is
        // reported with -4 even when the service is unavailable.
        if (callback == null) {
            Log.warn(TAG, "notifyDeviceDeleteUserPublicKey, callback is null");
            return;
        }
        // Both ids go through checkParamIsLegal with 40. The || short-circuits, so userId is not
        // checked once deviceId fails.
        if (!StringUtil.checkParamIsLegal(deviceId, 40) ||
            !StringUtil.checkParamIsLegal(userId, 40)) {
            Log.warn(TAG, "notifyDeviceDeleteUserPublicKey, invalid param");
            callback.onResult(-4, "invalid param", "");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(TAG, "notifyDeviceDeleteUserPublicKey, aiLifeService is null");
            callback.onResult(-1, "service not ready", "");
            return;
        }

        try {
            // The callback receives the outcome later through the stub; this call returns as soon
            // as the binder call is sent.
            aiLifeService.notifyDeviceDeleteUserPublicKey(deviceId, userId,
                new ICommCallback.Stub() {
                    @Override
                    public void onResult(String requestId, int resultStatus, String msg, String manyResultsJson) {
                        // The service's fourth argument is forwarded as the callback's result
                        // string.
                        callback.onResult(resultStatus, msg, manyResultsJson);
                    }
                });
        } catch (RemoteException exception) {
            Log.error(TAG, "notifyDeviceDeleteUserPublicKey exception");
            callback.onResult(-1, "notifyDeviceDeleteUserPublicKey, exception", "");
        }
    }

    /**
     * 打开安防能力服务接口
     *
     * @param deviceId 设备id
     * @param pin pin码，仅含数字
     * @param callback 打开安防能力服务的结果回调
     */
    public void openSecurityService(String deviceId, String pin, RequestCallback callback) {
        // RequestCallback takes only a status and a message, so the service's result string is
        // discarded in the stub below.
        if (callback == null) {
            Log.warn(true, TAG, "openSecurityService callback is null");
            return;
        }

        // pin must pass checkParamIsLegal with 8 and must also contain only digits. isDigitsOnly
        // runs only after checkParamIsLegal accepts pin. For example, "12a4" is rejected by one
        // check or the other, and either way the callback gets -4.
        if (!StringUtil.checkParamIsLegal(deviceId, 40) ||
            !StringUtil.checkParamIsLegal(pin, 8) || !TextUtils.isDigitsOnly(pin)) {
            Log.warn(true, TAG, "openSecurityService params is invalid");
            callback.onResult(-4, "params is invalid, pls check");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "openSecurityService, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        try {
            // As in the other wrappers, the requestId the service supplies is ignored.
            aiLifeService.openSecurityService(deviceId, pin, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int resultStatus, String msg, String result) throws RemoteException {
                    // Only status and message reach the caller; requestId and result are dropped.
                    callback.onResult(resultStatus, msg);
                }
            });
        } catch (RemoteException exception) {
            // The binder call failed, so the stub will not report; -1 is sent here instead.
            callback.onResult(-1, "openSecurityService exception");
        }
    }

    /**
     * 打开敏感保护接口
     *
     * @param sn 设备id
     * @param userId 用户id，仅含数字
     * @param callback 打开结果回调
     */
    public void openSensitiveProtected(String sn, String userId, BaseCallback<String> callback) {
        // userId follows the same rule as a pin elsewhere: checkParamIsLegal with 8 plus digits
        // only, while sn is checked with 40.
        if (callback == null) {
            Log.warn(true, TAG, "openSensitiveProtected callback is null");
            return;
        }
        // The digit test on userId runs last, after both checkParamIsLegal checks have passed.
        if (!StringUtil.checkParamIsLegal(sn, 40) ||
            !StringUtil.checkParamIsLegal(userId, 8) || !TextUtils.isDigitsOnly(userId)) {
            Log.warn(true, TAG, "openSensitiveProtected params is invalid");
            callback.onResult(-4, "invalid params", "");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "openSensitiveProtected, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", "");
            return;
        }

        try {
            aiLifeService.openSensitiveProtected(sn, userId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int resultStatus, String msg, String result) throws RemoteException {
                    // Status, message and result pass through unchanged; only requestId is
                    // dropped.
                    callback.onResult(resultStatus, msg, result);
                }
            });
        } catch (RemoteException exception) {
            callback.onResult(-1, "openSensitiveProtected exception", "");
        }
    }

    /**
     * 请求授权
     *
     * @param deviceId 设备id
     * @param proId proId
     * @param clientId clientId
     * @param scope scope
     * @param callback 回调
     */
    public void requestAuthorization(String deviceId, String proId, String clientId, String scope,
            BaseCallback<String> callback) {
        // All four strings are checked below: clientId with 256 and the other three with 40. Any
        // failure yields -4.
        if (callback == null) {
            Log.warn(true, TAG, "requestAuthorization callback is empty");
            return;
        }
        if (!StringUtil.checkParamIsLegal(deviceId, 40) ||
            !StringUtil.checkParamIsLegal(proId, 40) ||
            !StringUtil.checkParamIsLegal(clientId, 256) ||
            !StringUtil.checkParamIsLegal(scope, 40)) {
            Log.warn(true, TAG, "requestAuthorization invalid parameter");
            callback.onResult(-4, "invalid parameter", "");
            return;
        }

        // The binder is fetched only after every argument passes, so a bad argument never triggers
        // a lookup.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "start requestAuthorization, aiLifeService is null");
            callback.onResult(-1, "aiLifeService not ready", "");
            return;
        }

        try {
            aiLifeService.requestAuthorization(deviceId, proId, clientId, scope, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int resultStatus, String msg, String manyResultsJson) throws RemoteException {
                    // The service's fourth argument reaches the caller as the result string.
                    callback.onResult(resultStatus, msg, manyResultsJson);
                }
            });
        } catch (RemoteException exception) {
            Log.warn(true, TAG, "requestAuthorization exception");
            callback.onResult(-1, "requestAuthorization, exception", "");
        }
    }

    /**
     * 打开安全中心服务
     *
     * @param deviceId 设备id
     * @param pin pin码，仅含数字
     * @param callback 打开结果回调
     */
    public void turnOnSecurityCenterService(String deviceId, String pin, RequestCallback callback) {
        // Same argument rules as openSecurityService, plus a capability check on the service
        // before the call is sent.
        if (callback == null) {
            Log.warn(true, TAG, "turnOnSecurityCenterService callback is null");
            return;
        }

        if (!StringUtil.checkParamIsLegal(deviceId, 40) ||
            !StringUtil.checkParamIsLegal(pin, 8) ||
            !TextUtils.isDigitsOnly(pin)) {
            Log.warn(true, TAG,
                "turnOnSecurityCenterService params is invalid");
            callback.onResult(-4, "params is invalid, pls check");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG,
                "turnOnSecurityCenterService aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        // This check comes after the binder check, so a missing service yields -1 rather than -5.
        // When isServiceSupport(7) is false, nothing is sent and the callback gets -5.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(7)) {
            Log.warn(true, TAG,
                "turnOnSecurityCenterService version not match");
            callback.onResult(-5, "service version is not supported");
            return;
        }

        try {
            // The stub forwards only status and message, matching RequestCallback's two-argument
            // onResult.
            aiLifeService.turnOnSecurityCenterService(deviceId, pin, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int resultStatus, String msg, String result) {
                    callback.onResult(resultStatus, msg);
                }
            });
        } catch (RemoteException exception) {
            // Reached only when the binder call throws; the caller then gets -1.
            callback.onResult(-1, "turnOnSecurityCenterService exception");
        }
    }

    /**
     * 更新授权状态
     *
     * @param opCodes 操作码
     * @param musicParam 参数
     * @return true -- 成功 false -- 失败
     */
    public boolean updateAuthorizedStatus(int opCodes, Bundle musicParam) {
        // Only the Bundle's null case is checked here; its contents are not inspected and are
        // handed to the service as they are.
        if (musicParam == null) {
            Log.warn(true, TAG,
                "updateAuthorizedStatus Bundle is null");
            return false;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG,
                "turnOnSecurityCenterService aiLifeService is null");
            return false;
        }

        // Gated by isServiceSupport(18) after the binder check. Every failure path, this one
        // included, returns false, the same value a refusing service would give.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(18)) {
            Log.warn(true, TAG,
                "turnOnSecurityCenterService version not match");
            return false;
        }

        try {
            // opCodes is sent without any local check.
            return aiLifeService.updateAuthorizedStatus(opCodes, musicParam);
        } catch (RemoteException exception) {
            Log.error(true, TAG,
                "turnOnSecurityCenterService exception");
            return false;
        }
    }
}
