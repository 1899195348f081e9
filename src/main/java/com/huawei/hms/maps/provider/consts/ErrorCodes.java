/*
 * Declares map error codes as ErrorCodeDTO constants and registers each one with ErrorCodeCache in
 * a static initializer, so getByCode can find them by number. Calling getByCode initializes the
 * class first, so the constants are created and the static block has run before the lookup
 * executes.
 */
package com.huawei.hms.maps.provider.consts;

import com.huawei.hms.maps.foundation.cache.ErrorCodeCache;
import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;

/**
 * 服务错误码
 *
 */
public class ErrorCodes {

    /**
     * Codes are stored as strings, so getByCode has to turn its int argument into a string to
     * match them.
     */
    public static final ErrorCodeDTO PARSE_TILE_FAILED_ERROR = new ErrorCodeDTO("405", "PARSE_TILE_FAILED");

    public static final ErrorCodeDTO PARSE_TRAFFIC_TILE_FAILED_ERROR = new ErrorCodeDTO("406", "PARSE_TRAFFIC_TILE_FAILED");

    public static final ErrorCodeDTO MATCH_FONT_LIBRARY_FAILED_ERROR = new ErrorCodeDTO("407", "MATCH_FONT_LIBRARY_FAILED");

    public static final ErrorCodeDTO MAP_FIRST_LOADED_ERROR = new ErrorCodeDTO("800", "MAP_FIRST_LOADED");

    public static final ErrorCodeDTO MAP_FIRST_TILE_LOADED_ERROR = new ErrorCodeDTO("801", "MAP_FIRST_TILE_LOADED");

    /**
     * This constant is passed to cacheErrorCode below, so looking up 802 through getByCode
     * returns it.
     */
    public static final ErrorCodeDTO MAP_LOADED_DELAY_REPORT_ERROR = new ErrorCodeDTO("802", "MAP_LOADED_DELAY_REPORT");

    public static final ErrorCodeDTO MAP_GESTURE_BREAK_FAILED_ERROR = new ErrorCodeDTO("410", "MAP_GESTURE_BREAK_FAILED");

    public static final ErrorCodeDTO MAP_NETWORK_TIMEOUT_FAILED_ERROR = new ErrorCodeDTO("409",
            "MAP_NETWORK_TIMEOUT_FAILED");

    static {
        ErrorCodeCache.cacheErrorCode(PARSE_TILE_FAILED_ERROR);
        ErrorCodeCache.cacheErrorCode(PARSE_TRAFFIC_TILE_FAILED_ERROR);
        ErrorCodeCache.cacheErrorCode(MATCH_FONT_LIBRARY_FAILED_ERROR);
        ErrorCodeCache.cacheErrorCode(MAP_FIRST_LOADED_ERROR);
        ErrorCodeCache.cacheErrorCode(MAP_FIRST_TILE_LOADED_ERROR);
        ErrorCodeCache.cacheErrorCode(MAP_LOADED_DELAY_REPORT_ERROR);
        ErrorCodeCache.cacheErrorCode(MAP_NETWORK_TIMEOUT_FAILED_ERROR);
        ErrorCodeCache.cacheErrorCode(MAP_GESTURE_BREAK_FAILED_ERROR);

    }

    /**
     * Converts the int to its decimal string before the lookup, so 405 becomes "405". A code that
     * was never registered gets whatever the cache returns for an unknown key.
     */
    public static ErrorCodeDTO getByCode(int retCode) {
        return ErrorCodeCache.getErrorCode(String.valueOf(retCode));
    }
}
