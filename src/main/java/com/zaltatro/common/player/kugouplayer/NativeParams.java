/*
 * Static shortcuts that each get the NativeParamProvider for the SDK context and pass param to the
 * method of the same name. Each returns that method's result and lets its exceptions propagate to
 * the caller.
 */
package com.zaltatro.common.player.kugouplayer;

import com.zaltatro.common.SDKContext;

public class NativeParams {

    public static String getEncryptText(Object param) throws Exception {
        return NativeParamProvider.getInstance(SDKContext.getmContext()).getEncryptText(param);
    }

    public static String getMachineIdCode(Object param) throws Exception {
        return NativeParamProvider.getInstance(SDKContext.getmContext()).getMachineIdCode(param);
    }

    public static String getTimeStamp(Object param) throws Exception {
        return NativeParamProvider.getInstance(SDKContext.getmContext()).getTimeStamp(param);
    }

    public static String getToken(Object param) throws Exception {
        return NativeParamProvider.getInstance(SDKContext.getmContext()).getToken(param);
    }

    /**
     * The two setters return the provider's int status unchanged, while the four getters return
     * strings.
     */
    public static int setRSAKey(Object param) throws Exception {
        return NativeParamProvider.getInstance(SDKContext.getmContext()).setRSAKey(param);
    }

    public static int setToken(Object param) throws Exception {
        return NativeParamProvider.getInstance(SDKContext.getmContext()).setToken(param);
    }
}
