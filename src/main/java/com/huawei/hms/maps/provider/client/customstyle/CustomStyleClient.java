/*
 * Downloads a custom map style identified by a style id and a preview id, and turns the access
 * trace into a DOWNLOAD_STYLE_FILE business record. fetchCustomStyle stores both ids on the
 * instance, builds the request and runs sendRequest through the log-push proxy. sendRequest sets
 * isSuccess from the reply's return code. pushAccessTraceLog reads those three fields, so its
 * record reflects the latest fetchCustomStyle call on this instance.
 */
package com.huawei.hms.maps.provider.client.customstyle;

import com.huawei.hms.maps.foundation.client.BaseAbstractRequestClient;
import com.huawei.hms.maps.foundation.client.ClientAccessException;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.foundation.consts.ServiceErrorCodes;
import com.huawei.hms.maps.foundation.logpush.BusinessRecordLogPusher;
import com.huawei.hms.maps.foundation.logpush.dto.AccessTraceLog;
import com.huawei.hms.maps.foundation.logpush.dto.BusinessRecord;
import com.huawei.hms.maps.provider.client.customstyle.dto.CustomStyleRequestDTO;
import com.huawei.hms.maps.provider.client.customstyle.dto.CustomStyleResponseDTO;
import com.huawei.hms.maps.utils.LogM;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * get custom style client
 */
public class CustomStyleClient extends BaseAbstractRequestClient<CustomStyleRequestDTO> {

    /**
     * True only when the last response's return code matches OK; it is false before any request.
     */
    private boolean isSuccess;

    private String styleId;

    private String previewId;

    @Override
    public String getLogTag() {
        return "GetCustomMapStyleClient";
    }

    @Override
    public void pushAccessTraceLog(InvocationContext<CustomStyleRequestDTO> invocationContext) {
        // Copies the request id, start and end times from the trace and stores the outcome as the
        // string true or false under the event name.
        AccessTraceLog accessTraceLog = invocationContext.getAccessTraceLog();
        BusinessRecord businessRecord = new BusinessRecord();
        businessRecord.setEventName("DOWNLOAD_STYLE_FILE");
        businessRecord.setRequestId(accessTraceLog.getRequestId());
        // The params string becomes a JSON key with value 1, e.g. params abc gives {"abc":1}.
        businessRecord.setParams(buildJsonKey(accessTraceLog.getParams()));
        businessRecord.setStartTime(accessTraceLog.getStartTime());
        businessRecord.setEndTime(accessTraceLog.getEndTime());
        businessRecord.putEntry("DOWNLOAD_STYLE_FILE", String.valueOf(isSuccess));
        // Each id is added only when set: styleId as an extra, previewId as an optional extra.
        if (null != styleId) {
            businessRecord.putExtra("styleId", styleId);
        }
        if (null != previewId) {
            businessRecord.putOptionalExtra("previewId", previewId);
        }
        BusinessRecordLogPusher.cacheBusinessRecord(businessRecord);
    }

    /**
     * send request
     *
     * @param invocationContext invocationContext
     * @return CustomStyleResponseDTO
     */
    private CustomStyleResponseDTO sendRequest(InvocationContext<CustomStyleRequestDTO> invocationContext) {
        CustomStyleResponseDTO responseDTO;

        try {
            responseDTO = send(invocationContext, CustomStyleResponseDTO.class);
        } catch (ClientAccessException e) {
            // An access failure yields an empty DTO carrying the exception's error code, and
            // isSuccess below is computed from that code.
            responseDTO = new CustomStyleResponseDTO();
            responseDTO.updateReturnInfo(e.getErrorCode());
        }
        // Set after both paths, so a failed call overwrites an earlier success.
        isSuccess = ServiceErrorCodes.OK.equalsCode(responseDTO.getReturnCode());

        return responseDTO;
    }

    /**
     * fetch custom style
     *
     * @param styleId   styleId
     * @param previewId previewId
     * @return CustomStyleResponseDTO
     */
    public CustomStyleResponseDTO fetchCustomStyle(String styleId, String previewId) {
        // Stored before the request so that pushAccessTraceLog can read them for the business
        // record.
        this.styleId = styleId;
        this.previewId = previewId;
        CustomStyleRequestDTO request = new CustomStyleRequestDTO();
        request.setStyleId(styleId);
        request.setPreviewId(previewId);

        InvocationContext<CustomStyleRequestDTO> invocationContext = new InvocationContext<>(
                ApiInfoConsts.GET_CUSTOM_MAP_STYLE, request);
        return createClientLogPushProxy(invocationContext).call(() -> sendRequest(invocationContext));
    }

    /**
     * build json key
     *
     * @param jsonKey String
     * @return String
     */
    public String buildJsonKey(String jsonKey) {
        JSONObject jsonObject = new JSONObject();
        String result = "";
        try {
            // If put throws, the error is logged and an empty string is returned.
            jsonObject.put(jsonKey, 1);
            result = jsonObject.toString();
        } catch (JSONException e) {
            LogM.e(getLogTag(), "JSONException,error :" + e.getMessage());
        }
        return result;
    }
}
