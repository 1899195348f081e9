package com.huawei.hms.maps.foundation.cache;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;
import com.huawei.hms.maps.utils.LogM;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches error codes. Call cacheErrorCode() to cache an error code and getErrorCode() to look it up.
 *
 */
public class ErrorCodeCache {
    /**
     * Plain HashMap with no locking, so concurrent caching and lookup from several threads is not
     * guarded.
     */
    private static final Map<String, ErrorCodeDTO> errorCodes = new HashMap<>();

    /**
     * Obtain the {@link ErrorCodeDTO} according to the response code.
     *
     * @param code Response code returned from the server.
     * @return the cached {@link ErrorCodeDTO}, or a new unknown-code {@link ErrorCodeDTO} if none is cached.
     */
    public static ErrorCodeDTO getErrorCode(String code) {
        // Five-digit codes are padded with a leading zero.
        if (!TextUtils.isEmpty(code) && code.length() == 5) {
            // Padding makes "12345" look up as "012345"; null, empty and other lengths are used as
            // given.
            code = "0" + code;
        }

        ErrorCodeDTO ret = errorCodes.get(code);
        if (ret == null) {
            LogM.e("ErrorCodeCache", "No matching return code is found. Build a new one, code is ." + code);
            // Misses are not cached, so each unknown code builds a fresh DTO whose description
            // embeds the code.
            ret = new ErrorCodeDTO(code, "Unknown Code - " + code);
        }
        return ret;
    }

    /**
     * Cache the {@link ErrorCodeDTO}.
     *
     * @param errCode {@link ErrorCodeDTO}
     */
    public static void cacheErrorCode(ErrorCodeDTO errCode) {
        // Keyed by the DTO's own code, so a later DTO with the same code replaces the earlier one;
        // codes are not padded here.
        errorCodes.put(errCode.getCode(), errCode);
    }
}
