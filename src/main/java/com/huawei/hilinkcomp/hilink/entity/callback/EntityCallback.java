package com.huawei.hilinkcomp.hilink.entity.callback;

/**
 * Callback that hands back a result together with the function id of the request that produced it.
 */
public interface EntityCallback<T> {
    /**
     * notify the EntityCallback result.
     *
     * @param funcId function id.
     * @param resultObject result object.
     */
    void onResult(int funcId, T resultObject);
}
