package com.huawei.hms.maps.foundation.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;


import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;
import com.huawei.hms.maps.provider.consts.ErrorCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The map SDK resolves a returned code to its registered error: six-digit "060xxx" codes that reached it as an int
 * (leading zero lost, five digits) are padded back, short codes are looked up as given, and a code nobody registered
 * gives a fresh "Unknown Code - code" error.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorCodeCacheTest {
    @Test
    public void returnedCodesResolveToRegisteredErrors() {
        ErrorCodeDTO networkError = CommonErrorCodes.NETWORK_ERROR;
        assertSame(networkError, ErrorCodeCache.getErrorCode("060001"));
        assertSame(networkError, ErrorCodeCache.getErrorCode(String.valueOf(60001)));
        assertSame(ErrorCodes.PARSE_TILE_FAILED_ERROR, ErrorCodes.getByCode(405));

        ErrorCodeDTO unknown = ErrorCodeCache.getErrorCode("123");
        assertEquals("123", unknown.getCode());
        assertEquals("Unknown Code - 123", unknown.getMessage());
        assertEquals("012345", ErrorCodeCache.getErrorCode("12345").getCode());
    }
}
