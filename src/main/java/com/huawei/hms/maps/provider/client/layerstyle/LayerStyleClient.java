/*
 * Fetches a layer style from the cloud for a LayerStyleRequestDTO. getLayerStyle wraps the request
 * in a GET_LAYER_STYLE context and runs requestLayerStyle through the base client's log-push
 * proxy, and buildRequestParam adds a JSON content type. Errors never reach the caller; they yield
 * an empty response.
 */
package com.huawei.hms.maps.provider.client.layerstyle;

import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.foundation.client.BaseAbstractRequestClient;
import com.huawei.hms.maps.foundation.client.ClientAccessException;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.provider.client.layerstyle.dto.LayerStyleRequestDTO;
import com.huawei.hms.maps.provider.client.layerstyle.dto.LayerStyleResponseDTO;
import com.huawei.hms.maps.utils.LogM;

public class LayerStyleClient extends BaseAbstractRequestClient<LayerStyleRequestDTO>
{
    private static final String TAG = "LayerStyleClient";

    @Override
    public void buildRequestParam(InvocationContext<LayerStyleRequestDTO> invocationContext) {
        super.buildRequestParam(invocationContext);
        // Runs after the base parameters, so the JSON Content-Type header is added on top of them.
        invocationContext.addRequestHeader("Content-Type", "application/json");
    }

    @Override
    public String getLogTag() {return TAG;}
    /**
     * Query layer style from cloud.
     *
     * @return {@link LayerStyleResponseDTO}
     */
    private LayerStyleResponseDTO requestLayerStyle(InvocationContext context) {
        // Starts as an empty response, so every failure path still returns a non-null object with
        // default fields.
        LayerStyleResponseDTO responseDTO = new LayerStyleResponseDTO();
        try {
            responseDTO = send(context, LayerStyleResponseDTO.class);
        } catch (ClientAccessException e) {
            // A shield error returns the empty response without logging; any other access error is
            // logged and falls through to the same empty result.
            if(e.getErrorCode().equalsCode(CommonErrorCodes.SHIELD_EXCEPTION.getCode()))
            {
                return responseDTO;
            }
            LogM.e(TAG, e.getMessage(), true);
        }
        catch (JsonSyntaxException e) {
            // A malformed JSON body is logged and also leaves the caller with the empty response.
            LogM.e(TAG, e.getMessage(), true);
        }

        return  responseDTO;
    }

    public LayerStyleResponseDTO getLayerStyle(LayerStyleRequestDTO requestDTO)
    {
        InvocationContext<LayerStyleRequestDTO> invocationContext = new InvocationContext<>(ApiInfoConsts.GET_LAYER_STYLE, requestDTO);
        return createClientLogPushProxy(invocationContext).call(() -> requestLayerStyle(invocationContext));
    }
}
