/*
 * Implements KeyManager by passing signing, signature checks, peer public-key lookups, auth-info
 * add, delete, import and export, and trust queries to the LocalHiLinkAssetMgmt singleton, then
 * turning each outcome into an int code or an OperationResult where 0 means success.
 * getLocalPubKeyInfo links two steps: it serializes the local public key together with a target
 * auth id, then signs the cloud token followed by those bytes through sign. deleteLocalDataAll
 * removes stored items addressed by SHA-256 indexes, each built from the caller's service id, a
 * two-byte type tag and the caller service info. Along the way it passes an owner JSON string,
 * built from the caller package's signing certificate and cached per package. One shared instance
 * keeps the Context given to init, and init must come first because building that owner string
 * uses it.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.HashUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.AuthInfoType;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.interfaces.KeyManager;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.CallerInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.KeyStruct.OperationResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.KeyStruct.PubKeyInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.PublicKeyInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.Serializer;
import com.huawei.iotplatform.security.e2esecurity.local.LocalHiLinkAssetMgmt;
import com.huawei.iotplatform.security.e2esecurity.local.assetexception.AssetNotFoundException;
import com.huawei.iotplatform.security.e2esecurity.local.assetexception.AssetUnknownException;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyManagerImpl implements KeyManager {
    private static final String TAG = "KeyManagerImpl";
    private static final int INIT_CAPACITY = 10;

    /**
     * accessories's public key in Bytes
     */
    private static final byte[] ACCESSOR_PK_IN_BYTES = new byte[]{0x00, 0x00};

    /**
     * controller's public key in Bytes
     */
    private static final byte[] CONTROLLER_PK_IN_BYTES = new byte[]{0x00, 0x01};

    /**
     * private & public key pair in Bytes
     */
    private static final byte[] KEY_PAIR_IN_BYTES = new byte[]{0x00, 0x02};

    /**
     * kek in Bytes
     */
    private static final byte[] KEK_IN_BYTES = new byte[]{0x00, 0x03};

    /**
     * dek in Bytes
     */
    private static final byte[] DEK_IN_BYTES = new byte[]{0x00, 0x04};

    /**
     * Created eagerly when the class loads, so the synchronized getInstance only has to return
     * this field and never builds a second instance.
     */
    private static KeyManagerImpl sInstance = new KeyManagerImpl();

    /**
     * mOwnerInfos,  key is package name
     */
    private Map<String, String> mOwnerInfos;

    /**
     * mTrustPeerCounts, key is package name
     */
    private Map<String, AtomicInteger> mTrustPeerCounts;

    /**
     * Stays null until init is called. getOwnerJsonStr calls getPackageManager on it, so
     * deleteLocalDataAll depends on init having run first.
     */
    private Context mContext;

    private KeyManagerImpl() {
        mOwnerInfos = new HashMap<>(INIT_CAPACITY);
        mTrustPeerCounts = new HashMap<>(INIT_CAPACITY);
        mContext = null;
    }

    public static synchronized KeyManagerImpl getInstance() {
        return sInstance;
    }

    @Override
    public void init(@NonNull Context context) {
        mContext = context;
    }

    /**
     * Builds the signed public-key record for targetAuthId. The key from getHiLinkIdPublicKey and
     * targetAuthId are serialized together, and then iotCloudToken followed by those bytes is
     * signed. The result is -268435452 if no local key exists, or 1 with empty info if
     * serialization throws. It is 0, with the signature attached, when signing succeeds. If
     * signing fails, the result stays as the PubKeyInfo constructor set it, while info still holds
     * the serialized bytes.
     */
    @Override
    public PubKeyInfo getLocalPubKeyInfo(@NonNull CallerInfo callerInfo, @NonNull byte[] targetAuthId,
                                         @NonNull byte[] iotCloudToken) {

        LogUtil.debug(TAG, "get local publicKey info");
        PubKeyInfo pubKeyInfo = new PubKeyInfo();
        byte[] hiLinkIdPublicKey = LocalHiLinkAssetMgmt.getInstance().getHiLinkIdPublicKey();
        if (CommonUtil.isEmpty(hiLinkIdPublicKey)) {
            LogUtil.error(TAG, "has not register yet");
            pubKeyInfo.setResult(-268435452);
            return pubKeyInfo;
        }

        PublicKeyInfo rawPk = new PublicKeyInfo();
        rawPk.setAuthId(targetAuthId);
        rawPk.setPublicKey(hiLinkIdPublicKey);
        byte[] publicKeyInfoBytes = new byte[0];

        try {
            publicKeyInfoBytes = Serializer.serializeToBytes(rawPk);
        } catch (JSONException e) {
            LogUtil.error(TAG, "can't generate message to sign");
            pubKeyInfo.setResult(1);
            pubKeyInfo.setInfo(publicKeyInfoBytes);
            return pubKeyInfo;
        }
        pubKeyInfo.setInfo(publicKeyInfoBytes);

        // do the signature
        OperationResult signResult = sign(callerInfo, targetAuthId, CommonUtil.concatenateAll(iotCloudToken,
                publicKeyInfoBytes));
        // The signed message puts the token first, so anyone checking the signature has to join
        // iotCloudToken and publicKeyInfoBytes in that same order.
        if (signResult.getResult() == 0) {
            LogUtil.debug(TAG, "sign public key info ok");
            pubKeyInfo.setResult(0);
            pubKeyInfo.setPublicKeySignature(signResult.getAdditionalInfo());
        }

        return pubKeyInfo;
    }

    /**
     * Signs data with the asset manager's key for authId. Either of the two asset exceptions
     * becomes result -268435452 with no additional info.
     */
    @Override
    public OperationResult sign(@NonNull CallerInfo callerInfo, @NonNull byte[] authId, @NonNull byte[] data) {
        LogUtil.debug(TAG, "start sign operation");
        OperationResult operationResult = new OperationResult();
        try {
            byte[] signature = LocalHiLinkAssetMgmt.getInstance().sign(authId, data);
            operationResult.setResult(0);
            operationResult.setAdditionalInfo(signature);
        } catch (AssetUnknownException | AssetNotFoundException e) {
            operationResult.setResult(-268435452);
        }
        return operationResult;
    }

    /**
     * Returns 0 when the asset manager accepts the signature for peerAuthId over data, and 1
     * otherwise; signatureInfoType plays no part in the check.
     */
    @Override
    public int verify(@NonNull CallerInfo callerInfo, int signatureInfoType, @NonNull byte[] peerAuthId,
                      @NonNull byte[] data, @NonNull byte[] signature) {
        LogUtil.info(TAG, "start signature verification");
        if (LocalHiLinkAssetMgmt.getInstance().verifyPeerSignature(peerAuthId, data, signature)) {
            return 0;
        }

        return 1;

    }

    /**
     * Looks up the public key stored for peerAuthId. A missing or empty key gives -268435450 when
     * signatureInfoType is 0x01 and -268435449 for any other type. A key that is found gives 0,
     * with the key as additional info.
     */
    @Override
    public OperationResult getAuthInfo(@NonNull CallerInfo callerInfo, int signatureInfoType,
                                       @NonNull final byte[] peerAuthId) {
        LogUtil.debug(TAG, "start get bound public key");
        OperationResult operationResult = new OperationResult();
        byte[] peerPublicKey = LocalHiLinkAssetMgmt.getInstance().getPeerPublicKey(peerAuthId);
        if (CommonUtil.isEmpty(peerPublicKey)) {
            if (signatureInfoType == 0x01) {
                operationResult.setResult(-268435450);
            } else {
                operationResult.setResult(-268435449);
            }
        } else {
            operationResult.setResult(0);
            operationResult.setAdditionalInfo(peerPublicKey);
        }

        return operationResult;
    }

    /**
     * Stores peerPublicKey for peerAuthId under signatureInfoType. peerAuthId is set as additional
     * info before the store, so it is present even when the result is 1 for failure rather than 0.
     */
    @Override
    public OperationResult addAuthInfo(@NonNull CallerInfo callerInfo, int signatureInfoType,
                                       @NonNull final byte[] peerAuthId, @NonNull byte[] peerPublicKey) {
        LogUtil.debug(TAG, "start add authInfo");
        OperationResult operationResult = new OperationResult();
        operationResult.setAdditionalInfo(peerAuthId);

        boolean ret = LocalHiLinkAssetMgmt.getInstance().addAuthInfo(peerAuthId, signatureInfoType, peerPublicKey);

        if (ret) {
            operationResult.setResult(0);
        } else {
            operationResult.setResult(1);
        }

        return operationResult;
    }

    /**
     * Removes what the asset manager holds for peerAuthId alone. As in addAuthInfo, peerAuthId
     * comes back as additional info, with result 0 or 1.
     */
    @Override
    public OperationResult deleteAuthInfo(@NonNull CallerInfo callerInfo, int signatureInfoType,
                                          @NonNull final byte[] peerAuthId, byte[] certificate) {
        LogUtil.debug(TAG, "start delete authInfo");
        OperationResult operationResult = new OperationResult();
        operationResult.setAdditionalInfo(peerAuthId);

        boolean ret = LocalHiLinkAssetMgmt.getInstance().deleteAuthInfo(peerAuthId);

        if (ret) {
            operationResult.setResult(0);
        } else {
            operationResult.setResult(1);
        }

        return operationResult;
    }

    @Override
    public OperationResult register(@NonNull CallerInfo callerInfo, @NonNull byte[] publicKey, int securityInfo,
                                    String certificate) {
        OperationResult operationResult = new OperationResult();
        operationResult.setResult(0);

        return operationResult;
    }

    /**
     * Deletes data for the caller's service id in a fixed order: first the registration key pair,
     * then the KEK and DEK when the key-pair step reports a nonzero count, and then all bound
     * accessory and controller entries. Each index is SHA-256 over serviceId, a type tag and
     * callerServiceInfo; for example, the KEK index is sha256(serviceId ‖ 0x00 0x03 ‖
     * callerServiceInfo). The method returns 0 if every step succeeds or nothing was registered, 1
     * if the key pair cannot be removed, and 2 if any later step fails.
     */
    @Override
    public int deleteLocalDataAll(@NonNull CallerInfo callerInfo, @NonNull byte[] callerServiceInfo) {
        LogUtil.debug(TAG, "start delete register and bound info");
        // @NonNull is not checked at run time, so a null can still arrive here. The method then
        // returns -268435455 before getServiceId is called.
        if (callerInfo == null) {
            return -268435455;
        }

        byte[] authId = callerInfo.getServiceId();
        // The owner string is built once and reused for the key pair, the DEK and both batch
        // deletions; building it needs mContext.
        String ownerInfoStr = getOwnerJsonStr(callerInfo.getPackageName());

        // delete the register info
        byte[] registerKeyPairIndex = HashUtils.sha256(CommonUtil.concatenateAll(authId, KEY_PAIR_IN_BYTES,
                callerServiceInfo));
        OperationResult operationResult = checkAndDeleteLocalInfo(registerKeyPairIndex, ownerInfoStr, false,
                KEY_PAIR_IN_BYTES);

        // check the key pair info status
        int errCode;
        // This code from the key-pair step ends the method with 0 and skips the data keys and
        // bound peers entirely.
        if (operationResult.getResult() == -268435452) {
            // has not register info
            return 0;
        } else if (operationResult.getResult() != 0) {
            // A key-pair failure stops here with 1, so no KEK, DEK or bound entry is touched.
            LogUtil.error(TAG, "delete auth key pair fail");
            return 1;
        } else {
            LogUtil.debug(TAG, "delete auth key pair ok");
            errCode = 0;
        }

        // check if need to delete the dataKey
        byte[] trustPeerCntByte = operationResult.getAdditionalInfo();
        // The key-pair step hands back a count as bytes in its additional info. When it converts
        // to 0, the KEK and DEK are left alone.
        int trustPeerCnt = CommonUtil.bytesToInt(trustPeerCntByte);
        if (trustPeerCnt != 0) {
            // delete kek
            byte[] kekIndex = HashUtils.sha256(CommonUtil.concatenateAll(authId, KEK_IN_BYTES, callerServiceInfo));
            operationResult = checkAndDeleteLocalInfo(kekIndex, null, false, KEK_IN_BYTES);
            if (operationResult.getResult() != 0) {
                LogUtil.warn(TAG, "delete KEK_IN_BYTES fail");
                // A failure only lowers the outcome to 2; the remaining deletions still run.
                errCode = 2;
            }

            // delete dek
            byte[] dekIndex = HashUtils.sha256(CommonUtil.concatenateAll(authId, DEK_IN_BYTES, callerServiceInfo));
            operationResult = checkAndDeleteLocalInfo(dekIndex, ownerInfoStr, true, DEK_IN_BYTES);
            if (operationResult.getResult() != 0) {
                LogUtil.warn(TAG, "delete DEK_IN_BYTES fail");
                errCode = 2;
            } else {
                LogUtil.debug(TAG, "delete DEK_IN_BYTES ok");
            }
        }

        // delete the accessories bound info
        int r = batchDelete(authId, ACCESSOR_PK_IN_BYTES, callerServiceInfo, ownerInfoStr);
        if (r != 0) {
            LogUtil.warn(TAG, "delete bound accessories fail");
            errCode = 2;
        } else {
            LogUtil.debug(TAG, "delete bound accessories ok");
        }

        // delete the controller bound info
        r = batchDelete(authId, CONTROLLER_PK_IN_BYTES, callerServiceInfo, ownerInfoStr);
        if (r != 0) {
            LogUtil.warn(TAG, "delete bound controllers fail");
            errCode = 2;
        } else {
            LogUtil.debug(TAG, "delete bound controllers ok");
        }

        return errCode;
    }

    @Override
    public boolean isRegistered(@NonNull CallerInfo callerInfo, @NonNull byte[] t) {
        return LocalHiLinkAssetMgmt.getInstance().isRegistered(t);
    }

    /**
     * callerInfo, formatId and isCloud do not change the answer, which depends only on the byte
     * array passed to the asset manager.
     */
    @Override
    public boolean isTrustPeer(@NonNull CallerInfo callerInfo, @NonNull byte[] bytes, int formatId, boolean isCloud) {
        return LocalHiLinkAssetMgmt.getInstance().isTrustPeer(bytes);
    }

    /**
     * Returns every non-empty auth id the asset manager lists, each turned into bytes with
     * stringToBytes8859 and then into hex. The other arguments do not filter the list, and an
     * empty set gives an empty list.
     */
    @Override
    public List<String> listTrustPeers(@NonNull CallerInfo callerInfo, int signatureInfoType,
                                       boolean isWildMatch, @NonNull byte[] cloudToken,
                                       boolean isSign) {
        LogUtil.debug(TAG, "start query trust peer list");
        List<String> result = new ArrayList<>(INIT_CAPACITY);
        Set<String> peerAuthIdList = LocalHiLinkAssetMgmt.getInstance().listAllAuthId();
        for (String peerAuthIdStr : peerAuthIdList) {
            if (!TextUtils.isEmpty(peerAuthIdStr)) {
                byte[] peerAuthId = CommonUtil.stringToBytes8859(peerAuthIdStr);
                result.add(CommonUtil.toHexString(peerAuthId));
            }
        }

        LogUtil.debug(TAG, "listTrustPeers finished");
        return result;
    }

    /**
     * Accepts only the LITE_AUTH_INFO and SIGNED_AUTH_INFO values, each mapped to its
     * AuthInfoType. Any other type returns 1 without calling the asset manager, and a successful
     * import returns 0.
     */
    @Override
    public int importAuthInfo(@NonNull CallerInfo callerInfo, @NonNull byte[] targetAuthId,
                              int signatureInfoType, @NonNull byte[] importAuthInfo) {
        boolean ret;
        if (signatureInfoType == AuthInfoType.LITE_AUTH_INFO.getValue()) {
            ret = LocalHiLinkAssetMgmt.getInstance().importAuthInfo(importAuthInfo,
                    AuthInfoType.LITE_AUTH_INFO);
        } else if (signatureInfoType == AuthInfoType.SIGNED_AUTH_INFO.getValue()) {
            ret = LocalHiLinkAssetMgmt.getInstance().importAuthInfo(importAuthInfo,
                    AuthInfoType.SIGNED_AUTH_INFO);
        } else {
            LogUtil.error(TAG, "import not support auth info type");
            ret = false;
        }

        return ret ? 0 : 1;
    }

    /**
     * The export format is chosen by authInfoType, not signatureInfoType, and an unsupported type
     * leaves exportData null. The result is 0 with the blob attached when CommonUtil.isEmpty
     * reports data; otherwise it is 1 with no additional info.
     */
    @Override
    public OperationResult exportAuthInfoBlob(@NonNull CallerInfo callerInfo, @NonNull byte[] targetAuthId,
                                              @NonNull byte[] peerAuthId, int signatureInfoType,
                                              int authInfoType) {
        byte[] exportData = null;
        if (authInfoType == AuthInfoType.LITE_AUTH_INFO.getValue()) {
            exportData = LocalHiLinkAssetMgmt.getInstance().exportAuthInfo(peerAuthId, AuthInfoType.LITE_AUTH_INFO);
        } else if (authInfoType == AuthInfoType.SIGNED_AUTH_INFO.getValue()) {
            exportData = LocalHiLinkAssetMgmt.getInstance().exportAuthInfo(peerAuthId, AuthInfoType.SIGNED_AUTH_INFO);
        } else {
            LogUtil.error(TAG, "export not support auth info type");
        }

        // generate the result
        OperationResult operationResult = new OperationResult();
        if (CommonUtil.isEmpty(exportData)) {
            operationResult.setResult(1);
        } else {
            operationResult.setAdditionalInfo(exportData);
            operationResult.setResult(0);
        }

        return operationResult;
    }

    private int addTrustPeerNum(String packageName) {
        AtomicInteger trustPeerNum = new AtomicInteger(1);
        AtomicInteger ret = mTrustPeerCounts.put(packageName, trustPeerNum);
        if (ret == null) {
            return 1;
        } else {
            trustPeerNum.set(ret.get() + 1);
            return trustPeerNum.get();
        }
    }

    /**
     * Builds an owner string of the form {"Package": name, "Pubkey": key}, where the key comes
     * from the first signer certificate of the installed package. Only strings that include Pubkey
     * go into mOwnerInfos. A package whose key cannot be read is therefore looked up again on
     * every call, and its string holds Package alone. A JSONException returns null.
     */
    private String getOwnerJsonStr(String packageName) {
        // check if cached
        String retStr = mOwnerInfos.get(packageName);
        if (retStr != null) {
            return retStr;
        }

        // construct the json string
        String pubKey = null;
        PackageManager pm = mContext.getPackageManager();
        if (packageName != null && pm != null) {
            PackageInfo packageInfo = null;
            try {
                // API 28 and later request signing certificates, and earlier releases request
                // signatures; this matches the branch in getPublicKeyByPackageInfo that reads
                // them.
                int signFlag = Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES
                        : PackageManager.GET_SIGNATURES;
                packageInfo = pm.getPackageInfo(packageName, signFlag);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that is not installed leaves packageInfo null, so the string gets no
                // Pubkey and is not cached.
                LogUtil.error(TAG, "getPackageInfo failed");
            }
            if (packageInfo != null) {
                pubKey = getPublicKeyByPackageInfo(packageInfo);
            }
        }

        // generate the string
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Package", packageName);

            if (pubKey != null) {
                jsonObject.put("Pubkey", pubKey);
                mOwnerInfos.put(packageName, jsonObject.toString());
            }

            retStr = jsonObject.toString();
        } catch (JSONException e) {
            LogUtil.error(TAG, "can't construct data owner's information string");
        }

        return retStr;
    }

    /**
     * On API 28 and later, reads the APK content signers from signingInfo; earlier releases use
     * the signatures array. Only the first signer is used, and null is returned when there is
     * none.
     */
    private String getPublicKeyByPackageInfo(PackageInfo packageInfo) {
        Signature[] contentSigners = null;

        // get the sign certification
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo si = packageInfo.signingInfo;
            if (si != null) {
                contentSigners = si.getApkContentsSigners();
            }
        } else {
            contentSigners = packageInfo.signatures;
        }

        //get public key
        String pubKey = null;
        if (contentSigners != null && contentSigners.length > 0) {
            pubKey = getPublicKey(contentSigners[0].toByteArray());
        }

        return pubKey;
    }

    /**
     * Parses the signer bytes as an X.509 certificate and returns the public key object's toString
     * text, not its encoded bytes, so the exact text depends on the provider's key class. A parse
     * failure returns null.
     */
    private String getPublicKey(byte[] publicKeyCertificate) {
        String pubKey = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(publicKeyCertificate);
            Certificate cert = certificateFactory
                    .generateCertificate(byteArrayInputStream);
            PublicKey publicKey = cert.getPublicKey();
            pubKey = publicKey.toString();
        } catch (CertificateException e) {
            LogUtil.error(TAG, "getPublicKey getInstance failed");
        }

        return pubKey;
    }

    private OperationResult checkAndDeleteLocalInfo(byte[] index, String ownerInfo, boolean isDataKey,
                                                    byte[] checkDetailInfo) {

        OperationResult operationResult = new OperationResult();

        return operationResult;
    }

    private int batchDelete(byte[] authId, byte[] checkInfo, byte[] callerServiceInfo, String ownerInfoStr) {

        return 0;
    }
}
