package com.huawei.iotplatform.security.e2esecurity.hichain.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.AuthInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.AuthInfoType;
import com.huawei.iotplatform.security.e2esecurity.openapi.callback.SyncHiLinkIdCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SecurityException;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The platform operations used by OperationCallback: binding, key agreement, public-key and
 * auth-info exchange, and HiLink ID management. Most methods report success as a boolean.
 */
public interface SecurityAdapter {

    /**
     * init the client
     *
     * @param context context
     * @param appPackageName appId
     * @param localIdentityInfo the local IdentityInfo
     * @return result
     */
    boolean init(@NonNull Context context, @NonNull String appPackageName,
        @NonNull IdentityInfo localIdentityInfo);

    /**
     * destroy the client
     *
     * @param context context
     * @param localIdentityInfo the local IdentityInfo
     */
    void destroy(@NonNull Context context, @NonNull IdentityInfo localIdentityInfo);

    /**
     * export auth info from security to spi
     * @param peerIdentityInfo  the peer IdentityInfo
     * @param authInfoType  exportType
     * @return AuthInfo
     * @throws SecurityException e
     */
    AuthInfo exportAuthInfo(IdentityInfo peerIdentityInfo, AuthInfoType authInfoType) throws SecurityException;

    /**
     * import all auth info from spi to security
     * @param authInfos  authInfos
     * @param authInfoType importType
     * @return result
     */
    boolean importAllAuthInfos(Map < String, AuthInfo > authInfos, AuthInfoType authInfoType);

    /**
     * clear
     */
    void clear();

    /**
     * calibrate public key
     * @param masterAuthIdList master auth id list
     * @param slaveAuthIdList slave auth id list
     * @return result
     */
    boolean calibratePublicKey(List < String > masterAuthIdList, List < String > slaveAuthIdList);

    /**
     * upload public key
     * @param peerIdentityInfo peer IdentityInfo
     * @return result
     */
    boolean uploadPublicKey(IdentityInfo peerIdentityInfo);

    /**
     * sync public key
     * @param peerIdentityInfo peer IdentityInfo
     * @return result
     */
    boolean syncPublicKey(IdentityInfo peerIdentityInfo);

    /**
     * delete public key
     * @param peerIdentityInfo peer IdentityInfo
     * @return result
     */
    boolean deletePublicKey(IdentityInfo peerIdentityInfo);

    /**
     * get list of trusted peer
     * @param homeId  userId
     * @param serviceIdentityType type
     * @return result
     */
    List < String > listTrustPeers(@Nullable String homeId, IdentityType serviceIdentityType);

    /**
     * if the authIds trusted
     * @param peerIdentityInfo peer IdentityInfo
     * @param isNeedCheckSts need check sts or not
     * @return result
     */
    boolean isTrustPeer(IdentityInfo peerIdentityInfo, boolean isNeedCheckSts);

    /**
     * import auth info
     * @param authInfo   auth info
     * @param authInfoType importType
     * @return result
     */
    boolean importAuthInfo(AuthInfo authInfo, AuthInfoType authInfoType);

    /**
     * process the public key change
     * @param id peer id
     * @param oldId old public key
     * @param newId new public key
     */
    void processPublicKeyChange(String id, String oldId, String newId);

    /**
     * bind
     *
     * @param pin pin code
     * @param peerIdentityInfo peer IdentityInfo
     * @param callback callback
     */
    void bind(String pin, IdentityInfo peerIdentityInfo, OperationCallback callback);

    /**
     * cancel request
     *
     * @param sessionId session id
     * @return result
     */
    boolean cancelRequest(String sessionId);

    /**
     * export hilinkId
     * @param pin pin code
     * @return the exported hilinkId
     */
    byte[] exportHiLinkId(@NonNull String pin);

    /**
     * import hilink Id
     * @param hilinkId  hilink id
     * @param pin pin  code
     * @return result
     */
    boolean importHiLinkId(@NonNull byte[] hilinkId, @NonNull String pin);

    /**
     * calibration local auth id
     */
    boolean startCalibration();


    /**
     * get session key with pin
     * @param deviceId the device id
     * @param peerIdentityInfo peer IdentityInfo
     * @param callback operation callback
     */
    void getSessionKeyWithPin(String deviceId, IdentityInfo peerIdentityInfo, OperationCallback callback);

    /**
     * clone hilink id
     */
    void cloneHiLinkId(@NonNull IdentityInfo remoteIdentityInfo, @NonNull OperationCallback operationCallback);

    /**
     * process the received message
     * @param jsonObject jsonObject
     * @param peerIdentityInfo peerIdentityInfo
     * @param operationCallback  the operationCallback
     */
    void processReceivedMsg(@NonNull JSONObject jsonObject, @NonNull IdentityInfo peerIdentityInfo,
        @NonNull OperationCallback operationCallback);

    /**
     * sync hilinkId to SPI
     * @param callback operation callback
     */
    void syncHiLinkId(SyncHiLinkIdCallback callback);

    /**
     * negotiate sts in sts
     * @param remoteIdentityInfo remote Id Info
     * @param callback operation callback
     */
    void negotiateSts(IdentityInfo remoteIdentityInfo, OperationCallback callback);

    /**
     * exist HiLinkId or not
     *
     * @return HiLinkId is exist ,return true,else false.
     */
    boolean isHiLinkIdExist();

    /**
     * is temporary hilinkId
     *
     * @return if the hilinkId is temporary hilinkId, return true, else false.
     */
    boolean isTempHiLinkId();

    /**
     * is support clone HiLink id
     *
     * @return return true, else false.
     */
    boolean isSupportCloneHiLinkId();

    /**
     * generate temp hilink id
     *
     * @return return true, else false.
     */
    boolean generateTempHiLinkId();

     /**
     * upload public key by homeId and authId
     *
     * @param authId peer auth id
     * @param homeId user
     * @return result
     */
    boolean uploadDevicePublicKeyWithSignature(@NonNull String authId, @NonNull String homeId);

     /**
     * sync shared device public key
     *
     * @param homeId user
     * @param authId peer auth id
     * @return result
     */
    boolean syncSharedDevicePublicKey(@NonNull String homeId, @NonNull String authId);

    /**
     * encrypt BusinessData.
     *
     * @param businessData business data.
     * @return return encrypt business data.
     */
    byte[] encryptBusinessData(byte[] businessData) throws CipherException;

    /**
     * decrypt BusinessData.
     *
     * @param businessData business data.
     * @return return decrypt business data.
     */
    byte[] decryptBusinessData(byte[] businessData) throws CipherException;

    /**
     * synchronize the public keys
     *
     * @return result
     */
    boolean syncPublicKeys();

    /**
     * getLocalIdentityInfo
     *
     * @return local IdentityInfo.
     */
    IdentityInfo getLocalIdentityInfo() throws SecurityException;

    /**
     * clear the public key in local when bind encounters errors for binding.
     *
     * @param publicKeyInfo publicKeyInfo.
     * @return result
     */
    boolean clearPublicKeyInLocal(IdentityInfo publicKeyInfo);

}
