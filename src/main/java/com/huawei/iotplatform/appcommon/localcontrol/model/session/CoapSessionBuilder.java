/*
 * Builds the plain session request sent to "/.sys/sessMngr". It sends type, modeSupport, sn1, seq
 * and confirm from a CoapSessionRequestModel as JSON and parses the reply into a
 * CoapSessionResponseModel. makeCoapRequest calls makeRequestByte, which serializes
 * makeRequestStream and then generates a new random token, before reading that token through
 * getToken. The model's uuid, when present, travels in option 2056.
 */
package com.huawei.iotplatform.appcommon.localcontrol.model.session;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.CoapResponseWrapper;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.io.UnsupportedEncodingException;

import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Request;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * session request builder
 *
 */
public class CoapSessionBuilder extends CoapBaseBuilder {
    private static final String TAG = "LocalControl-CoapSessionBuilder";

    /**
     * default timeout time
     */
    private static final int DEFAULT_TIMEOUT = 3500;

    private static final long serialVersionUID = -7090714098572124615L;

    private static final String KEY_TYPE = "type";
    private static final String MODE_SUPPORT = "modeSupport";
    private static final String KEY_SN = "sn1";

    private static final String KEY_SEQ = "seq";

    private static final String KEY_CONFIRM = "confirm";

    /**
     * random token size
     */
    private static final int RANDOM_TOKEN_SIZE = 3;

    /**
     * Supplies every body field and the uuid option; when it is null the payload is empty.
     */
    private CoapSessionRequestModel mEntityModel;

    /**
     * Replaced on each makeRequestByte call and null before the first one.
     */
    private byte[] mToken = null;

    /**
     * Holds the UTF-8 bytes of the last built body; callers receive a copy, not this array.
     */
    private byte[] mPayload;

    /**
     * construction method with param
     *
     * @param baseEntityModel base entity data
     */
    public CoapSessionBuilder(CoapSessionRequestModel baseEntityModel) {
        this.uri = "/.sys/sessMngr";
        this.defaultTimeout = DEFAULT_TIMEOUT;
        mEntityModel = baseEntityModel;
    }

    @Override
    public boolean checkOptSeq(String optSeq) {
        // Every sequence value is accepted.
        return true;
    }

    public byte[] getToken() {
        if (mToken == null) {
            return CompatUtil.emptyByte();
        }
        // A clone is returned, so callers cannot alter the token sent with the request.
        return mToken.clone();
    }

    @Override
    public Request makeCoapRequest(@NonNull Request request, int requestMode) {
        if (request == null) {
            return request;
        }
        // The payload must be built first, because makeRequestByte creates the token that getToken
        // reads on the next line.
        request.setPayload(makeRequestByte());
        request.getOptions().setContentFormat(requestMode);
        request.setToken(getToken());
        if (mEntityModel != null && mEntityModel.getUuid() != null) {
            // Option 2056 is added only when both the model and its uuid are non-null.
            Option option = new Option(2056);
            option.setStringValue(mEntityModel.getUuid());
            request.getOptions().addOption(option);
        }
        return request;
    }

    @Override
    public byte[] makeRequestByte() {
        String streamParam = makeRequestStream();
        try {
            mPayload = streamParam.getBytes("UTF-8");
        } catch (UnsupportedEncodingException exception) {
            Log.error(true, TAG, "UnsupportedEncodingException");
        }

        // get token
        mToken = CommonLibUtil.generateRandomNumber(RANDOM_TOKEN_SIZE);

        // A null model yields "" from makeRequestStream, hence zero bytes and the
        // CompatUtil.emptyByte() result.
        if (mPayload == null || mPayload.length <= 0) {
            return CompatUtil.emptyByte();
        }
        byte[] resultData = new byte[mPayload.length];
        System.arraycopy(mPayload, 0, resultData, 0, mPayload.length);
        return resultData;
    }

    @Override
    public String makeRequestStream() {
        JSONObject paramList = new JSONObject();
        if (mEntityModel == null) {
            return "";
        }
        try {
            // Null Integer values are dropped by org.json, so those keys are omitted from the
            // body.
            paramList.put(KEY_TYPE, mEntityModel.getType());
            paramList.put(MODE_SUPPORT, mEntityModel.getModeSupport());
            // sn1 is sent as a string, and a null sn1 becomes the text "null"; for example
            // {"type":1,"modeSupport":3,"sn1":"ab","seq":4,"confirm":1}.
            paramList.put(KEY_SN, String.valueOf(mEntityModel.getSn1()));
            paramList.put(KEY_SEQ, mEntityModel.getSequence());
            // confirm defaults to 1 in the model unless setConfirm changed it.
            paramList.put(KEY_CONFIRM, mEntityModel.getConfirm());
        } catch (JSONException exception) {
            Log.debug(true, TAG, "makeRequestStream exception");
        }
        return paramList.toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        String backValue = replaceBlank(data);
        Log.debug(true, TAG, "streamReplace is ", backValue);
        return JsonUtil.parseObject(backValue, CoapSessionResponseModel.class);
    }

    @Override
    public BaseEntityModel makeResponseEntityEx(CoapResponseWrapper responseWrapper) {
        if (responseWrapper == null) {
            return null;
        }
        return makeResponseEntity(responseWrapper.getPayloadText());
    }
}
