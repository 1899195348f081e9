package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapIdentifyCodeEntity;

import java.nio.charset.StandardCharsets;

/**
 * Writes the identify code entity as JSON to a device in session mode 1: the session id, the
 * device's sequence and our own sequence (sent as the message id) ride in the request options.
 */
public class CoapIdentifyCodeBuilder extends CoapBaseBuilder {
    private static final long serialVersionUID = 1L;
    private static final String TAG = CoapIdentifyCodeBuilder.class.getSimpleName();
    private final String mToken;
    private final String mSessionId;
    private final long mSequence;
    private final int mMessageId;
    private CoapIdentifyCodeEntity mCoapIdentifyCodeEntity;

    /**
     * 构造
     *
     * @param uri 序列号1
     * @param token 序列号2（十六进制）
     * @param sessionId 会话id
     * @param sequence 设备侧序列号
     * @param messageId 本端序列号
     */
    public CoapIdentifyCodeBuilder(String uri, String token, String sessionId, long sequence, int messageId) {
        this.uri = uri;
        this.mToken = token;
        this.mSessionId = sessionId;
        this.mSequence = sequence;
        this.mMessageId = messageId;
    }

    public void setCoapIdentifyCodeEntity(CoapIdentifyCodeEntity coapIdentifyCodeEntity) {
        this.mCoapIdentifyCodeEntity = coapIdentifyCodeEntity;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public long getSequence() {
        return mSequence;
    }

    public byte[] getToken() {
        return CommonLibUtil.parseHexStr2Byte(mToken);
    }

    /**
     * The message id as two big-endian bytes, e.g. 300 gives {0x01, 0x2C}.
     */
    public byte[] getMessageId() {
        return new byte[] {(byte) ((mMessageId >> 8) & 0xFF), (byte) (mMessageId & 0xFF)};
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
        Log.debug(TAG, "CoapIdentifyCode makeResponseEntity");
        return JsonUtil.parseObject(responseString, BaseEntityModel.class);
    }

    @Override
    public BaseEntityModel makeResponseEntity(byte[] data) {
        return data == null ? null : makeResponseEntity(new String(data, StandardCharsets.UTF_8));
    }
}
