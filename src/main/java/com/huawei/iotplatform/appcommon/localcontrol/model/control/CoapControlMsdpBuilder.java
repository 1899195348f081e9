package com.huawei.iotplatform.appcommon.localcontrol.model.control;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the CoAP control request of an MSDP device. The session keys, sequence numbers and frame
 * are those of the HiLink control request; the payload carries the plugin, its command data and
 * the command type, with the field names of the MSDP scan packet ("plugin", "data"), and the URI
 * path is the plugin.
 */
public class CoapControlMsdpBuilder extends CoapControlHiLinkBuilder {
    private static final long serialVersionUID = 1L;

    public CoapControlMsdpBuilder(CoapControlRequestModel coapControlRequestModel) {
        super(withMsdpPayload(coapControlRequestModel));
    }

    private static CoapControlRequestModel withMsdpPayload(CoapControlRequestModel model) {
        if (model == null) {
            return null;
        }
        if (model.getPayloadMap() == null) {
            Map<String, Object> payload = new HashMap<>(3);
            payload.put("plugin", model.getPlugin());
            payload.put("data", model.getData());
            payload.put("commandType", model.getCommandType());
            model.setPayloadMap(payload);
        }
        if (TextUtils.isEmpty(model.getServiceId())) {
            model.setServiceId(model.getPlugin());
        }
        return model;
    }
}
