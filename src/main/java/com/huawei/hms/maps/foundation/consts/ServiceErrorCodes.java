/*
 * Declares the error codes reported by the map service as ErrorCodeDTO constants, mostly six-digit
 * codes beginning "01" plus the short codes "0", "6" and "304". Unlike CommonErrorCodes, it has no
 * static initializer, so loading it registers nothing with ErrorCodeCache.
 */
package com.huawei.hms.maps.foundation.consts;

import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;

/**
 * Error codes of map service
 */
public class ServiceErrorCodes {
    public static final ErrorCodeDTO OK = new ErrorCodeDTO("0", "OK");
    /**
     * Several names repeat under different codes: REQUEST_DENIED for "6", "010005", "010019" and
     * "010020", OVER_QUERY_LIMIT for four codes, and INVALID_REQUEST for two. Field names
     * therefore carry the code as a suffix, and matching must use the code rather than the name.
     */
    public static final ErrorCodeDTO REQUEST_DENIED_6 = new ErrorCodeDTO("6", "REQUEST_DENIED");
    public static final ErrorCodeDTO NETWORK_ERROR_WITH_SCOPE_SERVER = new ErrorCodeDTO("010001", "NETWORK_ERROR_WITH_SCOPE_SERVER");
    public static final ErrorCodeDTO ILLEGAL_FINGERPRINT = new ErrorCodeDTO("010002", "ILLEGAL_FINGERPRINT");
    public static final ErrorCodeDTO MISSING_MAP_PERMISSIONS = new ErrorCodeDTO("010003", "MISSING_MAP_PERMISSIONS");
    public static final ErrorCodeDTO ZERO_RESULTS = new ErrorCodeDTO("010004", "ZERO_RESULTS");
    public static final ErrorCodeDTO REQUEST_DENIED_010005 = new ErrorCodeDTO("010005", "REQUEST_DENIED");
    public static final ErrorCodeDTO OVER_QUERY_LIMIT_010006 = new ErrorCodeDTO("010006", "OVER_QUERY_LIMIT");
    public static final ErrorCodeDTO INVALID_REQUEST_010007 = new ErrorCodeDTO("010007", "INVALID_REQUEST");
    /**
     * 数据缺失
     */
    public static final ErrorCodeDTO PATH_DATA_NOT_EXIST = new ErrorCodeDTO("010008", "PATH_DATA_NOT_EXIST");
    public static final ErrorCodeDTO INVALID_REQUEST_010009 = new ErrorCodeDTO("010009", "INVALID_REQUEST");
    public static final ErrorCodeDTO BUSINESS_VERIFICATION_FAILED = new ErrorCodeDTO("010010", "BUSINESS_VERIFICATION_FAILED");
    public static final ErrorCodeDTO RESOURCE_NOT_FOUND = new ErrorCodeDTO("010011", "RESOURCE_NOT_FOUND");
    public static final ErrorCodeDTO INTERNAL_SERVER_ERROR = new ErrorCodeDTO("010012", "INTERNAL_SERVER_ERROR");
    public static final ErrorCodeDTO RESOURCE_FORWARD = new ErrorCodeDTO("010013", "RESOURCE_FORWARD");
    public static final ErrorCodeDTO SIGNATURE_INVALID = new ErrorCodeDTO("010017", "SIGNATURE_INVALID");
    public static final ErrorCodeDTO SERVER_BUSY = new ErrorCodeDTO("010018", "SEVER_BUSY");
    public static final ErrorCodeDTO REQUEST_DENIED_010019 = new ErrorCodeDTO("010019", "REQUEST_DENIED");
    public static final ErrorCodeDTO REQUEST_DENIED_010020 = new ErrorCodeDTO("010020", "REQUEST_DENIED");
    public static final ErrorCodeDTO OVER_QUERY_LIMIT_010024 = new ErrorCodeDTO("010024", "OVER_QUERY_LIMIT");
    public static final ErrorCodeDTO OVER_QUERY_LIMIT_010027 = new ErrorCodeDTO("010027", "OVER_QUERY_LIMIT");
    /**
     * 起点错误
     */
    public static final ErrorCodeDTO AR_NAVI_START_POINT_ERROR = new ErrorCodeDTO("010028", "AR_NAVI_START_POINT_ERROR");
    /**
     * 终点错误
     */
    public static final ErrorCodeDTO AR_NAVI_END_POINT_ERROR = new ErrorCodeDTO("010029", "AR_NAVI_END_POINT_ERROR");
    /**
     * 终点不可达
     */
    public static final ErrorCodeDTO AR_NAVI_DESTINATION_UNREACHABLE = new ErrorCodeDTO("010030", "AR_NAVI_DESTINATION_UNREACHABLE");
    /**
     * 起终点过近
     */
    public static final ErrorCodeDTO AR_START_END_TOO_CLOSE = new ErrorCodeDTO("010031", "AR_START_END_TOO_CLOSE");
    /**
     * This is the last of the four OVER_QUERY_LIMIT codes. The TAG_LAYER_SOURCE_EXIST entry after
     * it uses the three-digit code "304", so code handling cannot assume six digits.
     */
    public static final ErrorCodeDTO OVER_QUERY_LIMIT_010037 = new ErrorCodeDTO("010037", "OVER_QUERY_LIMIT");
    /**
     * VMP TAG_LAYER_SOURCE_EXIST
     */
    public static final ErrorCodeDTO TAG_LAYER_SOURCE_EXIST = new ErrorCodeDTO("304", "TAG_LAYER_SOURCE_EXIST");
    /**
     * 权限未授予
     */
    public static final ErrorCodeDTO PERMISSION_NOT_GRANTED = new ErrorCodeDTO("010043", "PERMISSION_NOT_GRANTED");
}
