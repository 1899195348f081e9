/*
 * Requests a custom tag layer and parses the reply into a CustomLayerResponseDTO. fetchCustomLayer
 * wraps the caller's request in an InvocationContext for the CUSTOM_TAG_LAYER API and runs
 * sendRequest through the log-push proxy. Access and JSON parse errors come back as return info on
 * the DTO.
 */
package com.huawei.hms.maps.provider.client.customlayer;

import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.foundation.client.BaseAbstractRequestClient;
import com.huawei.hms.maps.foundation.client.ClientAccessException;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;
import com.huawei.hms.maps.provider.client.customlayer.dto.CustomLayerRequestDTO;
import com.huawei.hms.maps.provider.client.customlayer.dto.CustomLayerResponseDTO;

/**
 * custom layer client
 */
public class CustomLayerClient extends BaseAbstractRequestClient<CustomLayerRequestDTO> {

    @Override
    public String getLogTag() {
        return "CustomLayerClient";
    }

    /**
     * send request
     *
     * @param invocationContext InvocationContext
     * @return CustomLayerResponseDTO
     */
    private CustomLayerResponseDTO sendRequest(InvocationContext<CustomLayerRequestDTO> invocationContext) {
        // Built up front so the catch blocks have an object to fill; it is replaced only when send
        // returns normally.
        CustomLayerResponseDTO responseDTO = new CustomLayerResponseDTO();

        try {
            responseDTO = send(invocationContext, CustomLayerResponseDTO.class);
        } catch (ClientAccessException e) {
            ErrorCodeDTO errorCodeDTO = e.getErrorCode();
            responseDTO.updateReturnInfo(errorCodeDTO);
        } catch (JsonSyntaxException e) {
            ErrorCodeDTO errorCodeDTO = CommonErrorCodes.INTERNAL_ERROR;
            responseDTO.updateReturnInfo(errorCodeDTO);
        }

        return responseDTO;
    }

    /**
     * fetch custom layer
     *
     * @param layerRequest layerRequest
     * @return CustomLayerResponseDTO
     */
    public CustomLayerResponseDTO fetchCustomLayer(CustomLayerRequestDTO layerRequest) {
        // A new context is made for each call, and the client keeps no fields between requests.
        InvocationContext<CustomLayerRequestDTO> invocationContext = new InvocationContext<>(
                ApiInfoConsts.CUSTOM_TAG_LAYER, layerRequest);
        return createClientLogPushProxy(invocationContext).call(() -> sendRequest(invocationContext));
    }

}
