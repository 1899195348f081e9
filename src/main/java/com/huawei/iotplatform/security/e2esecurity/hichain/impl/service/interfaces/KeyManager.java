package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.interfaces;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.CallerInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.KeyStruct;

import java.util.List;

public interface KeyManager
{
    /**
     * init
     *
     * @param context context
     */
    void init(@NonNull Context context);

    /**
     * register
     *
     * @param callerInfo caller Info
     * @param saltBytes salt bytes
     * @param securityLevel security Level
     * @param callerPkgName  caller Pkg Name
     * @return OperationResult
     */
    KeyStruct.OperationResult register(@NonNull CallerInfo callerInfo, @NonNull byte[] saltBytes, int securityLevel, String callerPkgName);

    /**
     * isRegistered
     *
     * @param callerInfo caller Info
     * @param serviceId serviceId
     * @return boolean
     */
    boolean isRegistered(@NonNull CallerInfo callerInfo, @NonNull byte[] serviceId);

    /**
     * getLocalPubKeyInfo
     *
     * @param callerInfo  callerInfo
     * @param serviceId  serviceId
     * @param challenge  challenge
     * @return PubKeyInfo
     */
    KeyStruct.PubKeyInfo getLocalPubKeyInfo(@NonNull CallerInfo callerInfo, @NonNull byte[] serviceId, @NonNull byte[] challenge);

    /**
     * isTrustPeer
     *
     * @param callerInfo callerInfo
     * @param peerAuthId peerAuthId
     * @param peerAuthIdHashValType peerAuthIdHashValType
     * @param useSpecificId useSpecificId
     * @return result
     */
    boolean isTrustPeer(@NonNull CallerInfo callerInfo, @NonNull byte[] peerAuthId, int peerAuthIdHashValType, boolean useSpecificId);

    /**
     * listTrustPeers
     *
     * @param callerInfo callerInfo
     * @param idType idType
     * @param needPublicKey needPublicKey
     * @param serviceId serviceId
     * @param useSpecificId useSpecificId
     * @return list
     */
    List<String> listTrustPeers(@NonNull CallerInfo callerInfo, int idType, boolean needPublicKey, @NonNull byte[] serviceId, boolean useSpecificId);

    /**
     * sign
     *
     * @param callerInfo callerInfo
     * @param serviceId serviceId
     * @param data data
     * @return OperationResult
     */
    KeyStruct.OperationResult sign(@NonNull CallerInfo callerInfo, @NonNull byte[] serviceId, @NonNull byte[] data);

    /**
     * verify
     *
     * @param callerInfo callerInfo
     * @param idType idType
     * @param peerHashAuthId peerHashAuthId
     * @param signData signData
     * @param encryptedPublicKey encryptedPublicKey
     * @return result
     */
    int verify(@NonNull CallerInfo callerInfo, int idType, @NonNull byte[] peerHashAuthId, @NonNull byte[] signData, @NonNull byte[] encryptedPublicKey);

    /**
     * deleteLocalDataAll 
     *
     * @param callerInfo callerInfo
     * @param serviceId serviceId
     * @return result
     */
    int deleteLocalDataAll(@NonNull CallerInfo callerInfo, @NonNull byte[] serviceId);

    /**
     * addAuthInfo
     *
     * @param callerInfo callerInfo
     * @param serviceId serviceId
     * @param challenge challenge
     * @param addAuthInfo addAuthInfo
     * @return OperationResult
     */
    KeyStruct.OperationResult addAuthInfo(@NonNull CallerInfo callerInfo, int serviceId, @NonNull byte[] challenge, @NonNull byte[] addAuthInfo);

    /**
     * exportAuthInfoBlob
     *
     * @param callerInfo callerInfo
     * @param backupId backupId
     * @param backupKey backupKey
     * @param credentialHeaderHash credentialHeaderHash
     * @param algSuite algSuite
     * @return OperationResult
     */
    KeyStruct.OperationResult exportAuthInfoBlob(@NonNull CallerInfo callerInfo, @NonNull byte[] backupId, @NonNull byte[] backupKey, int credentialHeaderHash, int algSuite);

    /**
     * importAuthInfo
     *
     * @param callerInfo caller Info
     * @param backupId backupId
     * @param credentialHeaderHash credentialHeaderHash
     * @param backupInfo backupInfo
     * @return int
     */
    int importAuthInfo(@NonNull CallerInfo callerInfo, @NonNull byte[] backupId, int credentialHeaderHash, @NonNull byte[] backupInfo);

    /**
     * deleteAuthInfo
     *
     * @param callerInfo callerInfo
     * @param credentialId  credentialId
     * @param syncType syncType
     * @param challenge challenge
     * @return OperationResult 
     */
    KeyStruct.OperationResult deleteAuthInfo(@NonNull CallerInfo callerInfo, int credentialId, @NonNull byte[] syncType, byte[] challenge);

    /**
     * getAuthInfo
     *
     * @param callerInfo callerInfo
     * @param credentialId credentialId
     * @param credentialHeaderHash credentialHeaderHash
     * @return OperationResult
     */
    KeyStruct.OperationResult getAuthInfo(@NonNull CallerInfo callerInfo, int credentialId, @NonNull byte[] credentialHeaderHash);
}
