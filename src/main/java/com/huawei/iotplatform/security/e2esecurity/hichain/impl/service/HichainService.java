/*
 * Service interface whose operations are each scoped by an appId: registering locally or with a
 * cloud domain, binding and unbinding peers, authenticating and agreeing keys, and importing,
 * exporting, adding, removing or deleting auth info. Operations that exchange data with a peer
 * take an OperationParameter and a CallbackMethods, and processReceivedData takes incoming bytes
 * along with that same pair. Trust queries come in two forms: one for the current process, and an
 * AcrossProcess variant that takes a UserInfo and an isLocalVerify flag. Most operations return an
 * int status code, while queries return a boolean or a List<String>.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationParameter;

import java.util.List;

public interface HichainService {
    int deleteLocalAuthInfo(String appId, UserInfo userInfo);

    int addAuthInfo(String appId, OperationParameter opParams, CallbackMethods hichainCallback,
                    int tmpPeerAuthId, UserInfo userInfo);

    int authKeyAgree(String appId, OperationParameter opParams, CallbackMethods hichainCallback,
                     String tmpPeerAuthId, int keyLen);

    List<String> listTrustPeersAcrossProcess(String appId, String peerAuthId,
                                             UserInfo userInfo, boolean isLocalVerify);

    boolean isTrustPeerAcrossProcess(String appId, String peerAuthId, UserInfo userInfo, boolean isLocalVerify);

    void processReceivedData(String appId, OperationParameter opParams, CallbackMethods hichainCallback,
                             byte[] inData);

    int cancel(String appId, String authIdHex);

    int unregister(String appId, UserInfo userInfo);

    List<String> listTrustPeers(String appId, String peerAuthId,
                                int keyLen, byte[] extArgs, boolean isLocalVerify);

    int register(String appId, UserInfo userInfo);

    int importAuthInfo(String appId, String tmpPeerAuthId, byte[] authParams, int authInfoType, byte[] authInfoBlob);

    /**
     * Unlike the other auth-info calls, this one returns its status together with the exported
     * blob, packed in an ExportResult.
     */
    ExportResult exportAuthInfo(String appId, UserInfo userInfo, byte[] peerAuthId,
                                int authInfoType);

    boolean isTrustPeer(String appId, UserInfo userInfo, boolean isLocalAuthInfo);

    int registerWithCloud(String appId, UserInfo userInfo, int cloudDomainId,
                          String cloudUri, CallbackMethods hichainCallback);

    boolean isRegistered(String appId, UserInfo userInfo);

    int bind(String appId, OperationParameter opParams,
             CallbackMethods hichainCallback, String tmpPeerAuthId, int keyLen);

    int unBind(String appId, OperationParameter opParams, CallbackMethods hichainCallback);

    int removeAuthInfo(String appId, OperationParameter opParams, CallbackMethods hichainCallback,
                       int keyLen, UserInfo userInfo);

    /**
     * Unlike authenticate, this variant is given the peer's auth id explicitly.
     */
    int authenticateAcrossProcess(String appId, String peerAuthId, OperationParameter opParams,
                                  CallbackMethods hichainCallback, int keyLen);


    int authenticate(String appId, OperationParameter opParams, CallbackMethods hichainCallback, int keyLen);
}
