/*
 * Builds the session request sent to the "/.sys/sessMngr" path and parses the JSON reply into a
 * CoapSessionResponseModel. The request body is a JSON object that nests the JSON bytes given at
 * construction under "securityData". It also carries type, modeSupport and seq from a
 * CoapSessionRequestModel, plus salt when the process count is 2. makeCoapRequest drives the flow:
 * makeRequestByte serializes makeRequestStream to UTF-8 and generates a fresh random token, and
 * only then does getToken hand that token to the request.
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
import java.nio.charset.Charset;

import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Request;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * session request builder
 *
 */
public class CoapHichainSessionBuilder extends CoapBaseBuilder {
    private static final String TAG = "LocalControl-Coap" +
            "SessionBuilder";

    /**
     * default timeout time
     */
    private static final int DEFAULT_TIMEOUT = 3500;

    private static final long serialVersionUID = -7090714098572124615L;

    private static final String KEY_HICHAIN_DATA = "securityData";

    private static final String KEY_TYPE = "type";

    private static final String KEY_SALT = "salt";

    private static final String KEY_SEQ = "seq";

    private static final String MODE_SUPPORT = "modeSupport";


    private static final int DEFAULT_SRC_POSITION = 0;

    private static final int DEFAULT_DEST_POSITION = 0;

    /**
     * random token size
     */
    private static final int RANDOM_TOKEN_SIZE = 3;

    /**
     * Source of type, modeSupport, seq, salt and uuid; when it is null the body is empty and no
     * uuid option is added.
     */
    private CoapSessionRequestModel mEntityModel;

    /**
     * Private copy of the constructor data; it stays null when no data was given.
     */
    private byte[] mData;

    /**
     * Regenerated on every makeRequestByte call, so each built request gets a new token; it is
     * null until the first call.
     */
    private byte[] mToken = null;

    /**
     * Only the value 2 changes the output, by adding the salt field.
     */
    private int mProcessCount;

    /**
     * construction method with param
     *
     * @param baseEntityModel base entity data
     */
    public CoapHichainSessionBuilder(CoapSessionRequestModel baseEntityModel, byte[] data, int processCount) {
        this.uri = "/.sys/sessMngr";
        this.defaultTimeout = DEFAULT_TIMEOUT;
        mEntityModel = baseEntityModel;
        mProcessCount = processCount;
        // With null data, mData stays null and makeRequestStream sends an empty JSON object as
        // securityData.
        if (data == null) {
            return;
        }
        int length = data.length;
        mData = new byte[length];
        // Copying keeps later changes to the caller's array out of the payload.
        System.arraycopy(data, DEFAULT_SRC_POSITION, mData, DEFAULT_DEST_POSITION, length);
    }

    @Override
    public boolean checkOptSeq(String optSeq) {
        // Accepts every sequence value without checking it.
        return true;
    }

    public byte[] getToken() {
        // Before any makeRequestByte call, callers get the CompatUtil.emptyByte() value instead of
        // null.
        if (mToken == null) {
            return CompatUtil.emptyByte();
        }
        // Returns a clone, so callers cannot change the stored token.
        return mToken.clone();
    }

    @Override
    public Request makeCoapRequest(@NonNull Request request, int requestMode) {
        if (request == null) {
            return request;
        }
        // This must run before getToken below, because makeRequestByte creates the token;
        // reversing the order would attach the previous or empty token.
        request.setPayload(makeRequestByte());
        request.getOptions().setContentFormat(requestMode);
        request.setToken(getToken());
        if (mEntityModel != null && mEntityModel.getUuid() != null) {
            // The uuid goes out as a string in option 2056, and only when both the model and its
            // uuid are non-null.
            Option option = new Option(2056);
            option.setStringValue(mEntityModel.getUuid());
            request.getOptions().addOption(option);
        }
        return request;
    }

    @Override
    public byte[] makeRequestByte() {
        String streamParam = makeRequestStream();
        byte[] sourceParam = null;
        try {
            sourceParam = streamParam.getBytes("UTF-8");
        } catch (UnsupportedEncodingException exception) {
            Log.error(true, TAG, "UnsupportedEncodingException");
        }

        // get token
        mToken = CommonLibUtil.generateRandomNumber(RANDOM_TOKEN_SIZE);

        byte[] sourceParamValue = sourceParam;
        // When makeRequestStream returns "", the UTF-8 bytes have length 0 and this fallback is
        // returned.
        if (sourceParamValue == null || sourceParamValue.length <= 0) {
            return CompatUtil.emptyByte();
        }
        byte[] resultData = new byte[sourceParamValue.length];
        System.arraycopy(sourceParamValue, DEFAULT_SRC_POSITION, resultData, DEFAULT_DEST_POSITION, sourceParamValue.length);
        return resultData;
    }

    @Override
    public String makeRequestStream() {
        JSONObject paramList = null;
        try {
            paramList = new JSONObject();
            JSONObject data = null;
            if (mData == null) {
                data = new JSONObject();
            } else {
                // mData must hold UTF-8 text of a JSON object; if parsing fails, the exception is
                // logged and the body goes out without securityData.
                String recData = new String(mData, Charset.forName("UTF-8"));
                data = new JSONObject(recData);
            }
            paramList.put(KEY_HICHAIN_DATA, data);
        } catch (JSONException exception) {
            Log.error(true, TAG, "makeRequestStream json exception");
        }
        if (paramList == null) {
            Log.warn(true, TAG, "makeRequestStream json is null");
            return "";
        }
        // Without a model, the securityData built above is dropped and the body is empty.
        if (mEntityModel == null) {
            return "";
        }
        try {
            // org.json drops a key whose value is null, so a null type, modeSupport or sequence is
            // left out of the body.
            paramList.put(KEY_TYPE, mEntityModel.getType());
            paramList.put(MODE_SUPPORT, mEntityModel.getModeSupport());
            // For example, process count 1 gives
            // {"securityData":{...},"type":1,"modeSupport":3,"seq":5}, while count 2 adds "salt";
            // a null salt is sent as the text "null".
            if (mProcessCount == 2) {
                paramList.put(KEY_SALT, String.valueOf(mEntityModel.getSlat()));
            }
            paramList.put(KEY_SEQ, mEntityModel.getSequence());
        } catch (JSONException exception) {
            Log.error(true, TAG, "makeRequestStream exception");
        }
        return paramList.toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        // Runs the inherited replaceBlank on the raw text before fastjson parsing; empty or null
        // text returns null without parsing.
        String backValue = replaceBlank(data);
        Log.debug(true, TAG, "streamReplace = ", backValue);
        return JsonUtil.parseObject(backValue, CoapSessionResponseModel.class);
    }

    @Override
    public BaseEntityModel makeResponseEntityEx(CoapResponseWrapper responseWrapper) {
        if (responseWrapper == null) {
            return null;
        }
        // A null wrapper returns null; otherwise its payload text goes through the same parsing as
        // makeResponseEntity.
        return makeResponseEntity(responseWrapper.getPayloadText());
    }
}
