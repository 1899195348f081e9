/*
 * Declares the client-side error codes, each an ErrorCodeDTO pairing a six-digit code beginning
 * "06" with a name equal to its field name, and registers all of them in ErrorCodeCache from a
 * static initializer. Registration happens once, when the class is first initialised, so these
 * codes reach the cache only after something references this class.
 */
package com.huawei.hms.maps.foundation.consts;

import com.huawei.hms.maps.foundation.cache.ErrorCodeCache;
import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;

/**
 * Error codes
 */
public class CommonErrorCodes {
    public static final ErrorCodeDTO SHIELD_EXCEPTION = new ErrorCodeDTO("060000", "SHIELD_EXCEPTION");

    public static final ErrorCodeDTO NETWORK_ERROR = new ErrorCodeDTO("060001", "NETWORK_ERROR");

    public static final ErrorCodeDTO WAITING_AUTH_RESULT = new ErrorCodeDTO("060002", "WAITING_AUTH_RESULT");

    /**
     * Deprecated codes stay defined and are still passed to ErrorCodeCache in the static block
     * below.
     */
    @Deprecated
    public static final ErrorCodeDTO GET_GRS_URL_FAILED = new ErrorCodeDTO("060003", "GET_GRS_URL_FAILED");

    @Deprecated
    public static final ErrorCodeDTO UPDATE_HMS_FAILED = new ErrorCodeDTO("060004", "UPDATE_HMS_FAILED");

    @Deprecated
    public static final ErrorCodeDTO DYNAMIC_LOAD_MAP_ROUTE_FAILED = new ErrorCodeDTO("060005", "DYNAMIC_LOAD_MAP_ROUTE_FAILED");

    @Deprecated
    public static final ErrorCodeDTO DYNAMIC_LOAD_MAP_ENGINE_FAILED = new ErrorCodeDTO("060006", "DYNAMIC_LOAD_MAP_ENGINE_FAILED");

    @Deprecated
    public static final ErrorCodeDTO GET_TILE_FAILED = new ErrorCodeDTO("060007", "GET_TILE_FAILED");

    @Deprecated
    public static final ErrorCodeDTO GET_TRAFFIC_TILE_FAILED = new ErrorCodeDTO("060008", "GET_TRAFFIC_TILE_FAILED");

    public static final ErrorCodeDTO INTERNAL_ERROR = new ErrorCodeDTO("060011", "INTERNAL_ERROR");

    public static final ErrorCodeDTO ACCESS_TIMEOUT = new ErrorCodeDTO("060012", "ACCESS_TIMEOUT");

    public static final ErrorCodeDTO CLIENT_BUSINESS_VERIFICATION_FAILED = new ErrorCodeDTO("060013", "CLIENT_BUSINESS_VERIFICATION_FAILED");

    public static final ErrorCodeDTO NETWORK_CANCELED_EXCEPTION = new ErrorCodeDTO("060014", "NETWORK_CANCELED_EXCEPTION");

    /* ***********************************************************************************
     * Initialization of the error code cache
     *********************************************************************************** */
    static {
        // Java runs this block after the field initialisers above because they come before it in
        // the source, so every constant is already non-null when passed in. A constant added to
        // the class needs its own line here, or it is never cached.
        ErrorCodeCache.cacheErrorCode(SHIELD_EXCEPTION);
        ErrorCodeCache.cacheErrorCode(NETWORK_ERROR);
        ErrorCodeCache.cacheErrorCode(WAITING_AUTH_RESULT);
        ErrorCodeCache.cacheErrorCode(GET_GRS_URL_FAILED);
        ErrorCodeCache.cacheErrorCode(UPDATE_HMS_FAILED);
        ErrorCodeCache.cacheErrorCode(DYNAMIC_LOAD_MAP_ROUTE_FAILED);
        ErrorCodeCache.cacheErrorCode(DYNAMIC_LOAD_MAP_ENGINE_FAILED);
        ErrorCodeCache.cacheErrorCode(GET_TILE_FAILED);
        ErrorCodeCache.cacheErrorCode(GET_TRAFFIC_TILE_FAILED);
        ErrorCodeCache.cacheErrorCode(INTERNAL_ERROR);
        ErrorCodeCache.cacheErrorCode(ACCESS_TIMEOUT);
        ErrorCodeCache.cacheErrorCode(CLIENT_BUSINESS_VERIFICATION_FAILED);
        ErrorCodeCache.cacheErrorCode(NETWORK_CANCELED_EXCEPTION);
    }
}
