/*
 * Client-side wrapper that binds to an external service through AIDL and forwards pass, NFC card,
 * token and device-id requests to it, returning the service's response objects. Each operation
 * except disconnectHmsPassService first runs WalletPassUtil.checkPassSdkFinished and gives back
 * that response unless its code is "0"; modifyNFCCard passes it to its callback. Otherwise the
 * operation blocks in bindHmsPassService until the service connects, then calls the matching
 * remote method. Any exception becomes an error response and clears hmsPassService, so the next
 * call binds again. The connection and death callbacks update the shared reference under the
 * static LOCK and wake waiting threads.
 */
package com.hw.passsdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Keep;

import com.huawei.wallet.hmspass.service.IpassModifyNFCCardImpl;
import com.huawei.wallet.hmspass.service.NpsUrlRequester;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.huawei.wallet.hmspass.util.WalletPassUtil;

/**
 * 添加卡券SDK接口类
 */
public class WalletPassApi {

    private static final String TAG = WalletPassApi.class.getName();
    /**
     * Upper bound, in decoded bytes, for addPass data: 204800 is 200 * 1024.
     */
    private static final int MAX_PASS_DATA_LEN = 204800;

    /**
     * Because it is static, all instances in the process share one monitor. It guards
     * hmsPassService and isBound in the binding callbacks, and waiters block on it.
     */
    private static Object LOCK = new Object();
    private Context context;
    /**
     * Set when a connection arrives and cleared on disconnect or unbind; disconnectHmsPassService
     * unbinds only when it is true.
     */
    private boolean isBound = false;
    private NpsUrlRequester hmsPassService;

    @Keep
    public WalletPassApi(Context context) {
        // Keeps the application context, which lives as long as the process, so the binding is not
        // tied to the caller's Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * deathRecipient is declared below this field, but it is read only inside the callbacks, after
     * construction has set it.
     */
    @Keep
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.i(TAG, "onServiceConnected");
            synchronized (LOCK) {
                hmsPassService = NpsUrlRequester.ServiceStub.asInterface(service);
                isBound = true;
                // notifyAll wakes every thread blocked in bindHmsPassService; they recheck the
                // loop condition and find the service set.
                LOCK.notifyAll();
                try {
                    // Linking the death recipient lets a crash of the remote process clear the
                    // reference through binderDied. A failure here is only logged, and the
                    // connection is still used.
                    service.linkToDeath(deathRecipient, 0);
                } catch (RemoteException e) {
                    Log.e(TAG, "linkToDeath get RemoteException");
                }
            }
        }

        public void onServiceDisconnected(ComponentName className) {
            Log.i(TAG, "onServiceDisconnected");
            synchronized (LOCK) {
                // The null check skips unlinking when binderDied or an error path has already
                // cleared the reference.
                if (hmsPassService != null) {
                    hmsPassService.asBinder().unlinkToDeath(deathRecipient, 0);
                    hmsPassService = null;
                    isBound = false;
                }
                // Waiters are woken even though the service is now null; they go back to waiting
                // until a new connection arrives.
                LOCK.notifyAll();
            }
        }
    };

    /**
     * Registered in onServiceConnected and run on a binder thread when the remote process dies.
     */
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        public void binderDied() {
            Log.i(TAG, "binderDied");
            synchronized (LOCK) {
                if (hmsPassService != null) {
                    // isBound is left unchanged here, so a later disconnectHmsPassService still
                    // unbinds.
                    hmsPassService.asBinder().unlinkToDeath(this, 0);
                    hmsPassService = null;
                }
                LOCK.notifyAll();
            }
        }
    };

    /**
     * Blocks the calling thread until the service connects, so it must not run on the main thread,
     * where onServiceConnected is delivered. If bindService reports failure, this returns at once
     * with the service still null; otherwise there is no timeout. An interrupt is logged and the
     * wait resumes.
     */
    private void bindHmsPassService() {
        Log.i(TAG, "bindHmsPassService enter");
        synchronized (LOCK) {
            // When a service is already held, the wait loop below is skipped and the method
            // returns at once.
            if (hmsPassService == null) {
                Log.i(TAG, "bindHmsPassService begin to bind HmsPass service");
                Intent intent = new Intent();
                intent.setAction("com.huawei.wallet.hmspass.action.CALL_AIDL_SERVICE");
                intent.setPackage("com.huawei.wallet");
                // BIND_AUTO_CREATE starts the service if it is not running. On a false result the
                // method returns with the service null; the operation's remote call then throws,
                // and its general catch builds the error response.
                if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    Log.e(TAG, "bindHmsPassService bindService failed");
                    return;
                }
            }
            // This is a loop rather than a single wait because notifyAll also fires on disconnect
            // and on death, when the service is still null.
            while (hmsPassService == null) {
                try {
                    Log.i(TAG, "bindHmsPassService iHwWalletHmsPassAidlInterface is null, lock.wait()");
                    // wait releases LOCK, which lets the connection callback enter and set the
                    // service.
                    LOCK.wait();
                } catch (InterruptedException e) {
                    // Catching InterruptedException clears the thread's interrupt flag, and
                    // nothing sets it again.
                    Log.e(TAG, "bindHmsPassService InterruptedException");
                }
            }
        }
    }

    /**
     * 添加卡券
     *
     * @param iparm 卡券数据
     * @return 返回响应码
     */
    @Keep
    public WalletPassApiResponse addPass(String iparm) {
        Log.i(TAG, "addPass enter");

        // The SDK check runs before binding, so a failing check does not touch the service.
        WalletPassApiResponse checkResponse = WalletPassUtil.checkPassSdkFinished(context);
        if (!"0".equals(checkResponse.getReturnCode())) {
            Log.i(TAG, "addPass checkResponse.getReturnCode : " + checkResponse.getReturnCode());
            return checkResponse;
        }

        WalletPassApiResponse response = null;
        bindHmsPassService();
        // Default message for the general catch; the specific catches overwrite it.
        String returnResponse = "unknow error to exception";
        try {
            // The limit applies to decoded bytes, not text length: text that decodes to 204801
            // bytes is rejected, and text that decodes to 204800 bytes is sent. Input that is not
            // valid Base64 makes decode throw, and the general catch turns that into the default
            // error.
            if (Base64.decode(iparm, Base64.DEFAULT).length > MAX_PASS_DATA_LEN) {
                returnResponse = "beyond the scope of pass";
                response = WalletPassUtil.createErrorResponse(returnResponse);
                // The service reference is cleared on the remote error paths below, which forces a
                // rebind on the next call. It is kept here, as the service was not called.
                return response;
            }

            // The Base64 text itself, not the decoded bytes, is what crosses the binder.
            response = hmsPassService.addPassRemote(iparm);
        } catch (TransactionTooLargeException e) {
            returnResponse = "unknow error to transaction tooLarge exception";
            response = WalletPassUtil.createErrorResponse(returnResponse);
            // Clearing the reference makes the next operation call bindService again; the current
            // binding is not released here.
            hmsPassService = null;
        } catch (RemoteException e) {
            returnResponse = "unknow error to remote exception";
            response = WalletPassUtil.createErrorResponse(returnResponse);
            hmsPassService = null;
        } catch (Exception e) {
            response = WalletPassUtil.createErrorResponse(returnResponse);
            hmsPassService = null;
        }

        if (response != null) {
            Log.i(TAG, "addPass code=" + response.getReturnCode());
        }

        return response;
    }

    /**
     * 查询卡券状态
     *
     * @param passId   卡券Id
     * @param passType 卡券类型
     * @return 返回响应码
     */
    @Keep
    public WalletPassApiResponse queryPassStatus(String passId, String passType) {
        Log.i(TAG, "queryPassIsExist enter");

        WalletPassApiResponse checkResponse = WalletPassUtil.checkPassSdkFinished(context);
        if (!"0".equals(checkResponse.getReturnCode())) {
            Log.i(TAG, "queryPassIsExist checkResponse.getReturnCode : " + checkResponse.getReturnCode());
            return checkResponse;
        }

        WalletPassApiResponse response = null;
        bindHmsPassService();
        // Same flow as addPass without the size check; the ID and type are passed to the remote
        // call unchanged.
        try {
            response = hmsPassService.queryPassStatusRemote(passId, passType);
        } catch (TransactionTooLargeException e) {
            response = WalletPassUtil.createErrorResponse("unknow error to transaction tooLarge exception");
            hmsPassService = null;
        } catch (RemoteException e) {
            response = WalletPassUtil.createErrorResponse("unknow error to remote exception");
            hmsPassService = null;
        } catch (Exception e) {
            response = WalletPassUtil.createErrorResponse("unknow error to exception");
            hmsPassService = null;
        }

        if (response != null) {
            Log.i(TAG, "queryPassIsExist code=" + response.getReturnCode());
        }

        return response;
    }

    /**
     * 读取NFC卡
     *
     * @param secTicket 安全票据
     * @return 返回响应码
     */
    @Keep
    public WalletPassApiResponse readNFCCard(final String passId, final String passType, final String secType,
                                             final String authToken, final String secTicket) {
        Log.i(TAG, "readNFCCard enter");
        // 基础 检验返回
        WalletPassApiResponse checkResponse = WalletPassUtil.checkPassSdkFinished(context);
        if (!"0".equals(checkResponse.getReturnCode())) {
            return checkResponse;
        }
        // 调用接口
        WalletPassApiResponse response = null;
        bindHmsPassService();
        try {
            // There is no separate catch for TransactionTooLargeException here, so it falls under
            // RemoteException and gets the generic remote message.
            response = hmsPassService.readNFCCardRemote(passId, passType, secType, authToken, secTicket);
        } catch (RemoteException e) {
            response = WalletPassUtil.createErrorResponse("unknow error to remote exception");
            hmsPassService = null;
        } catch (Exception e) {
            response = WalletPassUtil.createErrorResponse("unknow error to exception");
            hmsPassService = null;
        }

        if (response != null) {
            Log.i(TAG, "readNFCCard code=" + response.getReturnCode());
        }
        return response;
    }

    /**
     * 修改NFC卡
     */
    @Keep
    public void modifyNFCCard(final String appletId, final String appletEncrypt, final String requestId,
                              final String accessToken, final String cardId, final IpassModifyNFCCardImpl modify) {
        Log.i(TAG, "requireAccessCardSec enter");

        // 基础检验返回
        WalletPassApiResponse checkResponse = WalletPassUtil.checkPassSdkFinished(context);
        // Errors here are logged and reported through the modify callback as an error response.
        try {
            // A failed check is delivered through the callback instead of a return value. If that
            // callback throws, the catches below clear the service and call the callback a second
            // time with an error.
            if (!"0".equals(checkResponse.getReturnCode())) {
                modify.modifyCallBack(checkResponse);
            } else {
                //调用接口
                bindHmsPassService();
                // No result is returned here. modify is handed to the remote call, and this method
                // calls it itself only on a failed check or an error.
                hmsPassService
                        .modifyNFCCardRemote(appletId, appletEncrypt, requestId, accessToken, cardId, modify);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "modifyNFCCard RemoteException");
            hmsPassService = null;
            notifyModifyError(modify, "unknow error to remote exception");
        } catch (Exception e) {
            Log.e(TAG, "modifyNFCCard Exception");
            hmsPassService = null;
            notifyModifyError(modify, "unknow error to exception");
        }
    }

    /**
     * Swallows an exception thrown by the callback itself, so a failing callback cannot escape
     * modifyNFCCard.
     */
    private static void notifyModifyError(IpassModifyNFCCardImpl modify, String errorMessage) {
        try {
            modify.modifyCallBack(WalletPassUtil.createErrorResponse(errorMessage));
        } catch (Exception e) {
            Log.e(TAG, "modifyNFCCard callback Exception");
        }
    }

    /**
     * 查询卡券信息
     *
     * @param jsonParam 入参
     * @return 返回响应码
     */
    public WalletPassApiResponse queryPass(String jsonParam) {
        Log.i(TAG, "queryPass enter");

        WalletPassApiResponse checkResponse = WalletPassUtil.checkPassSdkFinished(context);
        if (!"0".equals(checkResponse.getReturnCode())) {
            Log.i(TAG, "queryPass checkResponse.getReturnCode: " + checkResponse.getReturnCode());
            return checkResponse;
        }

        // Starting from a fresh object rather than null lets the catches set code 90099 and a
        // message on this same instance, because a failed remote call never replaces it.
        WalletPassApiResponse response = new WalletPassApiResponse();
        bindHmsPassService();
        try {
            response = hmsPassService.queryPassRemote(jsonParam);
        } catch (RemoteException e) {
            Log.e(TAG, "queryPass RemoteException");
            hmsPassService = null;
            response.setReturnCode("90099");
            response.setReturnRes("unknow error to RemoteException");
        } catch (Exception e) {
            Log.e(TAG, "queryPass Exception");
            hmsPassService = null;
            response.setReturnCode("90099");
            response.setReturnRes("unknow error to Exception");
        }

        // response can still be null here if the remote call returned null.
        if (response != null) {
            Log.i(TAG, "queryPass code=" + response.getReturnCode());
        }

        return response;
    }

    /**
     * 请求安全域票据
     *
     * @param appletId 入参
     * @return 返回安全域票据
     */
    @Keep
    public WalletPassApiResponse requireAccessCardSec(String appletId, String appletEncrypt, String requestId) {
        Log.i(TAG, "requireAccessCardSec enter");
        WalletPassApiResponse response = null;
        // 基础 检验返回
        WalletPassApiResponse checkResponse = WalletPassUtil.checkPassSdkFinished(context);
        if (!"0".equals(checkResponse.getReturnCode())) {
            return checkResponse;
        }

        //调用接口
        bindHmsPassService();
        try {
            response = hmsPassService.requireAccessCardSecRemote(appletId, appletEncrypt, requestId);
        } catch (RemoteException e) {
            response = WalletPassUtil.createErrorResponse("unknow error to remote exception");
            hmsPassService = null;
        } catch (Exception e) {
            response = WalletPassUtil.createErrorResponse("unknow error to exception");
            hmsPassService = null;
        }

        if (response != null) {
            Log.i(TAG, "requireAccessCardSec code=" + response.getReturnCode());
        }

        return response;
    }

    /**
     * 请求访问令牌
     *
     * @param appletId 入参
     * @return token
     */
    @Keep
    public WalletPassApiResponse requireAccessToken(String appletId) {
        Log.i(TAG, "requireAccessToken enter");
        WalletPassApiResponse response = null;
        // 基础 检验返回
        WalletPassApiResponse checkResponse = WalletPassUtil.checkPassSdkFinished(context);
        if (!"0".equals(checkResponse.getReturnCode())) {
            return checkResponse;
        }

        // 调用接口
        bindHmsPassService();
        try {
            response = hmsPassService.requireAccessTokenRemote(appletId);
        } catch (RemoteException e) {
            response = WalletPassUtil.createErrorResponse("unknow error to remote exception");
            hmsPassService = null;
        } catch (Exception e) {
            response = WalletPassUtil.createErrorResponse("unknow error to exception");
            hmsPassService = null;
        }

        if (response != null) {
            Log.i(TAG, "addPass code=" + response.getReturnCode());
        }

        return response;
    }

    /**
     * 获取deviceid
     *
     * @param appletId 入参
     * @return 设备Id
     */
    @Keep
    public WalletPassApiResponse requirePassDeviceId(String appletId) {
        Log.i(TAG, "requirePassDeviceId enter");
        WalletPassApiResponse response = null;
        // 基础 检验返回
        WalletPassApiResponse checkResponse = WalletPassUtil.checkPassSdkFinished(context);
        if (!"0".equals(checkResponse.getReturnCode())) {
            return checkResponse;
        }

        bindHmsPassService();
        try {
            response = hmsPassService.requirePassDeviceIdRemote(appletId);
        } catch (RemoteException e) {
            response = WalletPassUtil.createErrorResponse("unknow error to remote exception");
            hmsPassService = null;
        } catch (Exception e) {
            response = WalletPassUtil.createErrorResponse("unknow error to exception");
            hmsPassService = null;
        }

        if (response != null) {
            Log.i(TAG, "requirePassDeviceId code=" + response.getReturnCode());
        }

        return response;
    }

    /**
     * 查询是否能添加卡券
     */
    @Keep
    public WalletPassApiResponse canAddPass(String jsonParam, String clientCaller) {
        Log.i(TAG, "canAddPass enter");

        // 基础 检验返回
        WalletPassApiResponse checkResponse = WalletPassUtil.checkPassSdkFinished(context);
        if (!"0".equals(checkResponse.getReturnCode())) {
            Log.i(TAG, "canAddPass checkResponse.getReturnCode : " + checkResponse.getReturnCode());
            return checkResponse;
        }

        WalletPassApiResponse response = null;
        bindHmsPassService();
        try {
            // The caller string is forwarded as given; this class does not check it.
            response = hmsPassService.canAddPassRemote(jsonParam, clientCaller);
        } catch (RemoteException e) {
            response = WalletPassUtil.createErrorResponse("unknow error to remote exception");
            hmsPassService = null;
        } catch (Exception e) {
            response = WalletPassUtil.createErrorResponse("unknow error to exception");
            hmsPassService = null;
        }

        if (response != null) {
            Log.i(TAG, "canAddPass code=" + response.getReturnCode());
        }

        return response;
    }

    /**
     * 删除卡券
     *
     * @param passId   卡券Id
     * @param passType 卡券类型
     * @return 返回响应码
     */
    @Keep
    public WalletPassApiResponse deletePass(String passId, String passType, String ext) {
        Log.i(TAG, "deletePass enter");

        WalletPassApiResponse checkResponse = WalletPassUtil.checkPassSdkFinished(context);
        if (!"0".equals(checkResponse.getReturnCode())) {
            Log.i(TAG, "deletePass checkResponse.getReturnCode : " + checkResponse.getReturnCode());
            return checkResponse;
        }

        WalletPassApiResponse response = null;
        bindHmsPassService();
        String returnResponse = "unknow error to exception";
        // Same three-level catch as addPass: the transaction-size case, then other remote errors,
        // then any other exception with the default message.
        try {
            response = hmsPassService.deletePassRemote(passId, passType, ext);
        } catch (TransactionTooLargeException e) {
            returnResponse = "unknow error to transaction tooLarge exception";
            response = WalletPassUtil.createErrorResponse(returnResponse);
            hmsPassService = null;
        } catch (RemoteException e) {
            returnResponse = "unknow error to remote exception";
            response = WalletPassUtil.createErrorResponse(returnResponse);
            hmsPassService = null;
        } catch (Exception e) {
            response = WalletPassUtil.createErrorResponse(returnResponse);
            hmsPassService = null;
        }

        if (response != null) {
            Log.i(TAG, "deletePass code=" + response.getReturnCode());
        }

        return response;
    }

    /**
     * 解绑服务
     */
    public void disconnectHmsPassService() {
        Log.i(TAG, "disconnectHmsPassService enter");
        // Unbinds only after a connection has set isBound, so a second call does nothing.
        if (isBound) {
            Log.i(TAG, "disconnectHmsPassService isBindHmsPassService ");
            context.unbindService(serviceConnection);
            isBound = false;
        }
    }
}
