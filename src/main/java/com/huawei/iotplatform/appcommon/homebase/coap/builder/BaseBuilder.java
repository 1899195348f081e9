/*
 * Base for request builders. Each subclass supplies the request body through makeRequestStream and
 * turns a response string into a model through makeResponseEntity. The shared state carries the
 * target URI, payload, device IP, multicast address, broadcast flag and a timeout in milliseconds.
 * Two helpers strip a fixed prefix and trailing comment marker from responses and read the errcode
 * field into a base model. The other overloads are defaults that log and return null, an empty
 * array or an empty model, for subclasses to override as needed.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.SdkConfigHolder;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.R;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.io.Serializable;

public abstract class BaseBuilder implements Serializable {
    public static final long DEFAULT_TIMEOUT_LONG_NUMBER = 5;
    private static final int END_INDEX = 0;
    private static final String ERROR_CODE = "errcode";
    private static final String JSON_PREFIX = "while(1); /*";
    private static final String JSON_SUBFIX = "*/";
    public static final int MILLISECOND = 1000;
    private static final int START_INDEX = 0;
    private static final String TAG = BaseBuilder.class.getSimpleName();
    public static final long TIMEOUT_LONG_MAX_NUMBER = 30;
    private static final long serialVersionUID = -2536229911637793283L;
    protected String mPayload;
    public String uri = "";
    /**
     * Milliseconds: 5000 equals DEFAULT_TIMEOUT_LONG_NUMBER seconds times MILLISECOND. Subclasses
     * overwrite the field directly.
     */
    public long defaultTimeout = 5000;
    protected String mDeviceIp = "";
    /**
     * Read from a configured string resource when the builder is constructed, so every builder
     * starts aimed at the multicast group until setCoapIp changes it.
     */
    private String mCoapIp = SdkConfigHolder.getString(R.string.multicast_group);
    private boolean mIsBroadCast = false;

    public abstract String makeRequestStream();

    public abstract BaseEntityModel makeResponseEntity(String str);

    public BaseBuilder() {
        this(null);
    }

    /**
     * The model argument is ignored and nothing is taken from it.
     */
    public BaseBuilder(BaseEntityModel baseEntityModel) {
        Log.debug(TAG, "builder BaseBuilder");
    }

    public String getUri() {
        Log.debug(TAG, "builder getUri");
        return this.uri;
    }

    public String getPayLoad() {
        return this.mPayload;
    }

    public void setIpAddress(String ip) {
        this.mDeviceIp = ip;
    }

    public boolean checkOptSeq(String respose) {
        Log.debug(TAG, "builder checkOptSeq");
        return respose != null;
    }

    public boolean isBroadCast() {
        return this.mIsBroadCast;
    }

    public void setBroadcastStatus(boolean status) {
        this.mIsBroadCast = status;
    }

    public void setPayLoad(String json) {
        this.mPayload = json;
    }

    public String parseResponseData(String result) {
        Log.debug(TAG, "builder parseResponseData");
        if (result == null) {
            return "";
        }
        int prefixIndex = result.indexOf(JSON_PREFIX);
        int suffixIndex = result.lastIndexOf(JSON_SUBFIX);
        if (!(suffixIndex >= 0 && prefixIndex >= 0)) {
            return result;
        }
        // 12 is the length of JSON_PREFIX, so startIndex points just past the prefix.
        int startIndex = prefixIndex + 12;
        if (prefixIndex >= suffixIndex || startIndex > suffixIndex) {
            return result;
        }
        return result.substring(startIndex, suffixIndex);
    }

    @NonNull
    public BaseEntityModel getBaseEntityModel(String resultJson) {
        BaseEntityModel baseEntityModel = new BaseEntityModel();
        if (TextUtils.isEmpty(resultJson)) {
            return baseEntityModel;
        }
        try {
            JSONObject jsonObject = JsonUtil.parseObject(resultJson);
            if (jsonObject == null) {
                return baseEntityModel;
            }
            Integer errorcode = JsonUtil.getInteger(jsonObject, "errcode");
            if (errorcode != null) {
                baseEntityModel.errorCode = errorcode.intValue();
            }
        } catch (JSONException exception) {
            Log.error(true, TAG, "getBaseEntityModel exception");
        }
        return baseEntityModel;
    }

    public byte[] makeRequestByte() {
        Log.debug(TAG, "builder makeRequestByte");
        return new byte[0];
    }

    public BaseEntityModel makeResponseEntity(String data, String clientId) {
        Log.debug(TAG, "builder makeResponseEntity");
        return null;
    }

    public BaseEntityModel makeResponseEntity(String data, String deviceMac, int errorCode) {
        Log.debug(TAG, "builder makeResponseEntity");
        return null;
    }

    public String getCoapIp() {
        return this.mCoapIp;
    }

    public void setCoapIp(String coapIp) {
        this.mCoapIp = coapIp;
    }

    public BaseEntityModel makeResponseEntity(byte[] data) {
        Log.debug(TAG, "builder makeResponseEntity");
        return new BaseEntityModel();
    }

    public void updateMbbData(BaseEntityModel baseEntityModel) {
        Log.debug(TAG, "updateMbbData");
    }
}
