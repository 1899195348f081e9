package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import cafebabe.SessionKeyManager;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapIdentifyCodeEntity;

import java.nio.charset.StandardCharsets;

/**
 * Writes the identify code entity as JSON to a device over DTLS. As in CoapIdentifyCodeBuilder the
 * device packet's two sequence values (its URI and hex token) are taken; here they are also the
 * two nonces from which the DTLS session keys are derived.
 */
public class CoapIdentifyAdvancedCodeBuilder extends CoapBaseBuilder {
    private static final long serialVersionUID = 1L;
    private static final String TAG = CoapIdentifyAdvancedCodeBuilder.class.getSimpleName();
    private final CoapIdentifyCodeEntity mCoapIdentifyCodeEntity;
    private final String mNonceM;
    private final String mToken;

    /**
     * 构造
     *
     * @param coapIdentifyCodeEntity 识别码实体
     * @param uri 序列号1
     * @param token 序列号2（十六进制）
     */
    public CoapIdentifyAdvancedCodeBuilder(CoapIdentifyCodeEntity coapIdentifyCodeEntity, String uri, String token) {
        this.mCoapIdentifyCodeEntity = coapIdentifyCodeEntity;
        this.uri = uri;
        this.mNonceM = uri;
        this.mToken = token;
    }

    /**
     * The DTLS session keys, derived from the two sequence values of the device packet.
     */
    public SessionKeyManager getCoapEncrypt() {
        SessionKeyManager sessionKeyManager = new SessionKeyManager();
        sessionKeyManager.setKeys(mNonceM, mToken);
        return sessionKeyManager;
    }

    public byte[] getToken() {
        return CommonLibUtil.parseHexStr2Byte(mToken);
    }

    @Override
    public String makeRequestStream() {
        return mCoapIdentifyCodeEntity == null ? "" : JsonUtil.toJsonString(mCoapIdentifyCodeEntity);
    }

    @Override
    public byte[] makeRequestByte() {
        return makeRequestStream().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        Log.debug(TAG, "CoapIdentifyAdvancedCode makeResponseEntity");
        return JsonUtil.parseObject(responseString, BaseEntityModel.class);
    }

    @Override
    public BaseEntityModel makeResponseEntity(byte[] data) {
        return data == null ? null : makeResponseEntity(new String(data, StandardCharsets.UTF_8));
    }
}
