/*
 * Sends GET or POST requests through the shared Entity instance and turns each reply into a typed
 * callback. A public entry point picks the result shape, the private getAsync or postAsync builds
 * an EntityBaseBuilder and issues the request, and the reply goes to handleOnResponseResult when
 * it is a CommonEntityModel, otherwise to handleOnErrorResponse. Parsing fills a result list; the
 * callback gets onFail unless the list is non-empty and the parsed code is 0, in which case
 * onSuccessList receives it.
 */
package com.huawei.hilinkcomp.hilink.entity.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

public final class WebApiUtil {

    private static final String TAG = "WebApiUtil";

    private static final int INIT_SIZE = 2;


    private WebApiUtil() {
    }

    /**
     * Copies only non-null elements, so an array of nulls leaves resultList empty and the request
     * is reported as failed.
     */
    private static <Type> void checkAddToResultList(List<Type> jsonList, List<Type> resultList) {
        if (jsonList == null || jsonList.isEmpty()) {
            return;
        }
        for (Type t : jsonList) {
            if (t != null) {
                resultList.add(t);
            }
        }
    }

    private static <Type> void getAsync(String url, ResultType resultType, OnWebReqCallback<Type> callback) {
        // With no callback the request is not sent at all.
        if (callback == null) {
            return;
        }
        Entity.getIentity().hiLinkGet(
                new EntityBaseBuilder(url),
                new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel response) {
                        // A null response also fails this instanceof test and goes to the error
                        // path.
                        if (response instanceof EntityBaseBuilder.CommonEntityModel) {
                            handleOnResponseResult((EntityBaseBuilder.CommonEntityModel) response, resultType,
                                    callback);
                        } else {
                            handleOnErrorResponse(response, callback);
                        }
                    }
                });
    }

    /**
     * 推荐使用此方法
     */
    public static <Type> void getObjAsync(String url, OnWebReqCallback<Type> callback) {
        getAsync(url, ResultType.OBJ, callback);
    }

    private static <Type> void handleOnErrorResponse(BaseEntityModel responseT, @NonNull OnWebReqCallback<Type> callback) {
        ReqResult reqResult = new ReqResult();
        reqResult.setErrorInfo("response not instanceof CommonEntityModel");
        // String.valueOf turns a null response into the text null instead of throwing.
        reqResult.setOrigData(String.valueOf(responseT));
        callback.onFail("response not instanceof CommonEntityModel", ReqResult.RESTFUL_FAIL, reqResult);
    }

    private static <Type> void handleOnResponseResult(@NonNull EntityBaseBuilder.CommonEntityModel response,
            ResultType resultType, @NonNull OnWebReqCallback<Type> callback) {
        String originalData = response.getResponseString();
        // The code read from the body decides success; the HTTP status is not set here, so
        // getHttpStatusCode stays 0.
        int errCode = JsonParser.getErrorCode(originalData, "");
        ReqResult reqResult = new ReqResult(errCode, originalData);
        // Each branch adds at most one object, or the non-null array elements, to this list.
        List<Type> resultList = new ArrayList<>(INIT_SIZE);
        //obj,list,String
        if (TextUtils.isEmpty(originalData)) {
            reqResult.setErrorInfo("response is null");
        } else if (resultType == ResultType.OBJ) {
            Type resultObj = FastJsonUtils.parseObject(originalData, callback.getTypeReference());
            if (resultObj != null) {
                resultList.add(resultObj);
            } else {
                reqResult.setErrorInfo("parseObject fail, errCode =" + errCode);
            }
        } else if (resultType == ResultType.ARRAY) {
            List<Type> jsonArray = FastJsonUtils.parseArray(originalData, callback.getTypeReference());
            if (jsonArray != null) {
                checkAddToResultList(jsonArray, resultList);
            } else {
                reqResult.setErrorInfo("parseArray fail, errCode =" + errCode);
            }
        } else if (resultType == ResultType.STR) {
            try {
                // The raw response string itself becomes the result; getTypeReference is not used
                // for this shape.
                resultList.add((Type) originalData);
            } catch (ClassCastException e) {
                LogUtil.e(TAG, "add ResultType.STR fail, errCode =", errCode);
                reqResult.setErrorInfo("add ResultType.STR fail, errCode =" + errCode);
            }
        } else {
            reqResult.setErrorInfo("resultType is null");
        }

        // Example: a body that parses but whose parsed code is 100 still fails with errCode 100
        // and a null message, since no branch set errorInfo; an empty body fails with the message
        // response is null.
        if (resultList.isEmpty() || errCode != ReqResult.RESTFUL_SUCCESS) {
            callback.onFail(reqResult.getErrorInfo(), errCode, reqResult);
            return;
        }
        // onSuccessList by default passes only the first element to onSuccess.
        callback.onSuccessList(resultList, reqResult);
    }

    private static <Type> void postAsync(String url, PostParams postParams, ResultType resultType, OnWebReqCallback<Type> callback) {
        if (callback == null) {
            return;
        }
        Entity.getIentity().hiLinkPost(
                new EntityBaseBuilder(url, postParams),
                new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel response) {
                        if (response instanceof EntityBaseBuilder.CommonEntityModel) {
                            handleOnResponseResult((EntityBaseBuilder.CommonEntityModel) response, resultType,
                                    callback);
                        } else {
                            handleOnErrorResponse(response, callback);
                        }
                    }
                });
    }

    /**
     * 推荐使用此方法
     */
    public static <Type> void postObjAsync(String url, PostParams postParams, OnWebReqCallback<Type> callback) {
        // Parses the reply into the callback's class as one object.
        postAsync(url, postParams, ResultType.OBJ, callback);
    }

    public static <Type> void postStrAsync(String url, PostParams postParams, OnWebReqCallback<Type> callback) {
        postAsync(url, postParams, ResultType.STR, callback);
    }
}
