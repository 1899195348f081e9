package com.huawei.hilinkcomp.hilink.entity.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * OnWebReqCallback
 *
 */
public abstract class OnWebReqCallback<Type> {
    /**
     * 默认取第一位作为单对象返回
     */
    private static final int FIRST_DATA_INDEX = 0;

    /**
     * Jackson-style type tokens are not used; only a plain Class, so generic element types are
     * erased when parsing.
     */
    @NonNull
    private Class<Type> mResultClazz;

    /**
     * OnWebReqCallback
     *
     * @param typeReference typeReference
     */
    public OnWebReqCallback(@NonNull Class<Type> typeReference) {
        mResultClazz = typeReference;
    }

    @NonNull
    public Class<Type> getTypeReference() {
        return mResultClazz;
    }

    /**
     * onSuccess
     *
     * @param data      data
     * @param reqResult reqResult
     */
    public void onSuccess(@Nullable Type data, ReqResult reqResult) {
    }

    /**
     * 数组类型 默认取第一位作为单对象返回
     *
     * @param list      list
     * @param reqResult reqResult
     */
    public void onSuccessList(@NonNull List<Type> list, ReqResult reqResult) {
        // An empty list still reaches onSuccess, with null data, so onSuccess callers must accept
        // null.
        if (list == null || list.isEmpty()) {
            onSuccess(null, reqResult);
        } else {
            // Extra elements past the first are dropped unless this method is overridden.
            onSuccess(list.get(FIRST_DATA_INDEX), reqResult);
        }
    }

    /**
     * onFail
     *
     * @param errStr    errStr
     * @param errCode   errCode
     * @param reqResult reqResult
     */
    public abstract void onFail(String errStr, int errCode, ReqResult reqResult);
}
