/*
 * Base class for request builders. A subclass must produce the request text in makeRequestStream
 * and turn a response string into a BaseEntityModel in the one-argument makeResponseEntity; the
 * other hooks only log and return an empty array, null or a blank model. parseResponseData strips
 * a wrapping prefix and suffix from raw responses, and getBaseEntityModel lifts the errcode value
 * into a base model. The public timeout and option fields are held per instance and are serialized
 * with the builder.
 */
package com.huawei.hilink.framework.kit.entity.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

import java.io.Serializable;

/**
 * 构造获取数据的请求和解析请求的结果，是所有entity的基类实体
 */
public abstract class BaseBuilder implements Serializable {
    /**
     * 长超时默认20
     */
    public static final long DEFAULT_TIMEOUT_LONG_NUMBER = 20;

    /**
     * 短超时默认5秒
     */
    public static final int SHORT_HTTP_TIMEOUT = 5;

    /**
     * http默认超时时间10秒
     */
    public static final int DEFAULT_HTTP_TIMEOUT = 10;

    /**
     * 长超时最大30
     */
    public static final long TIMEOUT_LONG_MAX_NUMBER = 30;

    /**
     * timeout 最小3秒
     */
    public static final int TIMEOUT_MIN_NUMBER = 3;

    /**
     * 单位1000毫秒
     */
    public static final int MILLISECOND = 1000;

    /**
     * HTTP 请求15秒超时
     */
    public static final int TIMEOUT_HTTP_NUMBER = 15;

    /**
     * errorCode的key
     */
    public static final String KEY_ERROR_CODE = "errcode";

    /**
     * Fixed so that serialized builders stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = -2536229911637793283L;

    private static final String TAG = BaseBuilder.class.getSimpleName();

    private static final String JSON_PREFIX = "while(1); /*";

    private static final String JSON_SUBFIX = "*/";

    private static final String LESS_THAN = "<";

    private static final String ERROR_CODE = "errcode";

    private static final int NOT_CONTAIN = -1;

    private static final int START_INDEX = 0;

    private static final int STRING_SECOND_ELEMENT = 1;

    private static final int END_INDEX = 0;

    public String mUri = "";

    /**
     * Equals DEFAULT_TIMEOUT_LONG_NUMBER times MILLISECOND, 20 × 1000 = 20000. The two HTTP fields
     * below follow the same rule: 10 × 1000 and 5 × 1000.
     */
    public long mDefaultTimeout = 20000;

    public int mDefaultHttpTimeout = 10000;

    public int mShortHttpTimeout = 5000;

    public int mPostEncryptType = 0;

    public boolean mIsNeedLocalIp = false;

    /**
     * 默认构造
     */
    public BaseBuilder() {
        // Passes null to the other constructor, which only logs, so the argument is never
        // dereferenced.
        this(null);
    }

    /**
     * 请求参数拼装
     *
     * @return 请求参数拼装的结果
     */
    public abstract String makeRequestStream();

    /**
     * 请求参数拼装
     *
     * @return 结果响应
     */
    public byte[] makeRequestByte() {
        Log.debug(TAG, "model makeRequestByte");
        // Returns a new zero-length array, not null, so callers can read its length without a null
        // check.
        byte[] bytes = new byte[0];
        return bytes;
    }

    public void updateMBBData(BaseEntityModel mBaseEntityModel) {
        Log.debug(TAG, "updateMBBData");
    }

    /**
     * 默认参数结果
     *
     * @param data 请求参数
     * @return 返回参数结果
     */
    public abstract BaseEntityModel makeResponseEntity(String data);

    /**
     * 默认参数结果
     *
     * @param data 请求参数
     * @param uri uri字符串
     * @return 返回参数结果
     */
    public BaseEntityModel makeResponseEntity(String data, String uri) {
        Log.debug(TAG, "model makeResponseEntity");
        return null;
    }

    /**
     * 默认参数结果
     *
     * @param data 请求参数
     * @param uri uri字符串
     * @param ret 返回错误码
     * @return 返回参数结果
     */
    public BaseEntityModel makeResponseEntity(String data, String uri, int ret) {
        Log.debug(TAG, "model makeResponseEntity");
        return null;
    }

    /**
     * 默认参数结果
     *
     * @param bytes 请求参数
     * @return 返回参数结果
     */
    public BaseEntityModel makeResponseEntity(byte[] bytes) {
        Log.debug(TAG, "model makeResponseEntity");
        // Unlike the string overloads, which return null, this one returns a fresh model.
        BaseEntityModel mBaseEntityModel = new BaseEntityModel();
        return mBaseEntityModel;
    }

    /**
     * constructor
     *
     * @param baseEntityModel 基础实体
     */
    public BaseBuilder(BaseEntityModel baseEntityModel) {
        Log.debug(TAG, "model BaseBuilder");
    }

    /**
     * 获取uri
     *
     * @return uri字符串
     */
    public String getUri() {
        Log.debug(TAG, "model getUri");
        return mUri;
    }

    /**
     * 获取请求的响应结果，去掉JSON前后缀
     *
     * @param data 响应后的结果
     * @return 响应后的结果
     */
    public String parseResponseData(String data) {
        String parsedData;
        Log.debug(TAG, "model parseResponseData");
        if (data == null) {
            return "";
        }
        int start = data.indexOf(JSON_PREFIX);
        int end = data.lastIndexOf(JSON_SUBFIX);
        if ((start >= START_INDEX) && (end >= END_INDEX) && (start < end)
                && (start + JSON_PREFIX.length() <= end)) {
            parsedData = data.substring(start + JSON_PREFIX.length(), end);
        } else {
            // Input without a usable wrapper, plain JSON included, is returned as it came.
            parsedData = data;
        }
        return parsedData;
    }

    /**
     * 检查optSeq
     *
     * @param second optSeq字符串
     * @return 是否非空
     */
    public boolean checkOptSeq(String second) {
        Log.debug(TAG, "model checkOptSeq");
        // Any non-null string passes, including the empty one.
        return second != null;
    }

    /**
     * 通过响应字符串返回实体baseentitymodel
     *
     * @param response 响应字符串
     * @return 返回结果
     */
    public BaseEntityModel getBaseEntityModel(String response) {
        BaseEntityModel baseEntityModel = new BaseEntityModel();
        // Null or empty input yields a model whose errorCode keeps its initial value.
        if (TextUtils.isEmpty(response)) {
            return baseEntityModel;
        }
        try {
            JSONObject object = JsonUtil.parseObject(response);
            if (object == null) {
                return baseEntityModel;
            }

            // Reads the same "errcode" key as KEY_ERROR_CODE. Only a non-null result is assigned,
            // so otherwise errorCode keeps its initial value.
            Integer errorCode = JsonUtil.getInteger(object, ERROR_CODE);

            if (errorCode != null) {
                baseEntityModel.errorCode = errorCode;
            }
        } catch (JSONException e) {
            Log.error(TAG, "getBaseEntityModel exception");
        } catch (NumberFormatException numberFormatException) {
            Log.error(TAG, "getBaseEntityModel NumberFormatException");
        }

        return baseEntityModel;
    }
}
