/*
 * Builds the confirm request sent to "/.sysConfirm", reusing CoapControlHiLinkBuilder's state for
 * the device id, token, message id, session values and version. The body is JSON holding only the
 * device id. It is turned into bytes by one of two inherited encoders chosen by version.
 * makeCoapRequest then adds the device id option, and for requests that are not direct control it
 * also adds the session, request, sequence, account and user options.
 */
package com.huawei.iotplatform.appcommon.localcontrol.model.session;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.localcontrol.model.control.CoapControlHiLinkBuilder;
import com.huawei.iotplatform.appcommon.localcontrol.model.control.CoapControlRequestModel;

import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Request;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coap Session confirm builder
 */
public class CoapSessionConfirmBuilder extends CoapControlHiLinkBuilder {
    private static final String TAG = "LocalControl-Coap" +
            "SessionConfirmBuilder";

    /**
     * default timeout time
     */
    private static final int DEFAULT_TIMEOUT = 3500;

    /**
     * json key device id
     */
    private static final String KEY_DEVICE_ID = "devId";

    /**
     * construction method with param
     *
     * @param baseEntityModel base entity data
     */
    public CoapSessionConfirmBuilder(CoapControlRequestModel baseEntityModel) {
        // The parent sets up its own state from the model first, and the timeout and uri set here
        // then replace whatever defaults the parent gave.
        super(baseEntityModel);
        this.defaultTimeout = DEFAULT_TIMEOUT;
        this.uri = "/.sysConfirm";
    }

    @Override
    public Request makeCoapRequest(@NonNull Request request, int requestMode) {
        if (request == null) {
            return request;
        }
        request.setPayload(makeRequestByte());
        request.getOptions().setContentFormat(requestMode);
        request.setToken(getToken());

        if (getMsgId() != null) {
            // The message id bytes are turned into hex text and read as base 16; for example, text
            // "01F4" sets MID 500.
            String msgId = CommonLibUtil.parseByte2HexStr(getMsgId());
            if (!TextUtils.isEmpty(msgId)) {
                try {
                    int messageId = Integer.valueOf(msgId, 16);
                    request.setMID(messageId);
                } catch (NumberFormatException exception) {
                    // Hex text that is not valid or exceeds the int range is logged, and the
                    // request keeps its current MID.
                    Log.error(true, TAG, "number format exception");
                }
            }
        }

        // The device id option 2051 is added in both direct and session modes.
        Option option = new Option(2051);
        option.setStringValue(getDeviceId());
        request.getOptions().addOption(option);
        if (!isDirectControl()) {
            option = new Option(2048);
            option.setStringValue(getSessionId());
            request.getOptions().addOption(option);

            option = new Option(2050);
            option.setStringValue(getRequestId());
            request.getOptions().addOption(option);

            option = new Option(2053);
            // Sent as one more than the stored sequence, so a stored 7 goes out as 8.
            option.setLongValue(getSequence() + 1);
            request.getOptions().addOption(option);

            option = new Option(2056);
            option.setStringValue(getPhoneAccountId());
            request.getOptions().addOption(option);

            // The user id option 2052 is added as raw bytes and is skipped, with a warning, when
            // the value is null.
            if (getUserId() != null) {
                option = new Option(2052);
                option.setValue(getUserId());
                request.getOptions().addOption(option);
            } else {
                Log.warn(true, TAG, "UserId is Null ! ");
            }
        }
        return request;
    }

    @Override
    public byte[] makeRequestByte() {
        byte[] result = null;
        String streamParam = makeRequestStream();
        // Versions 3 and above use the inherited getRequestByteByGcm, while lower versions use
        // getRequestByte; a null result from either becomes CompatUtil.emptyByte().
        if (mVersion >= 3) {
            result = getRequestByteByGcm(streamParam);
        } else {
            result = getRequestByte(streamParam);
        }
        if (result == null) {
            return CompatUtil.emptyByte();
        } else {
            return result;
        }
    }

    @Override
    public String makeRequestStream() {
        // An empty or null device id gives "", so no devId body is built.
        if (TextUtils.isEmpty(mDeviceId)) {
            return "";
        }
        JSONObject paramList = new JSONObject();
        try {
            paramList.put(KEY_DEVICE_ID, mDeviceId);
        } catch (JSONException exception) {
            Log.error(true, TAG, "makeRequestStream exception");
        }
        return paramList.toString();
    }
}
