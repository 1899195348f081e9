/*
 * Switches IPv6 on or off. The request body is a one-key JSON object whose Enable value comes from
 * the constructor, and any non-empty reply is mapped onto a new Ipv6EntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.Ipv6EntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * setting ipv6 switch type builder
 *
 *
 */
public class Ipv6SettingBuilder extends BaseBuilder {
    private static final String TAG = Ipv6SettingBuilder.class.getSimpleName();

    private static final long serialVersionUID = 104077172122531115L;

    private static final String IPV6_STATUS = "Enable";

    private static final int INIT_MAP_SIZE = 2;

    /**
     * Defaults to false, so a builder made with the no-argument constructor posts Enable false.
     */
    private boolean isIpv6Enabled;

    /**
     * 构造方法
     */
    public Ipv6SettingBuilder() {
        uri = "/api/ntwk/ipv6_enable";
    }

    public Ipv6SettingBuilder(boolean isIpv6Enabled) {
        uri = "/api/ntwk/ipv6_enable";
        this.isIpv6Enabled = isIpv6Enabled;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> ipv6ItemMaps = new HashMap<String, Object>(INIT_MAP_SIZE);
        // For example, new Ipv6SettingBuilder(true) produces a map holding only Enable set to true
        // before JsonParser serializes it.
        ipv6ItemMaps.put(IPV6_STATUS, this.isIpv6Enabled);
        return JsonParser.toJson(ipv6ItemMaps).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        Ipv6EntityModel entityModelClass = new Ipv6EntityModel();
        // An empty reply skips parsing and returns the default model.
        if (TextUtils.isEmpty(response)) {
            return entityModelClass;
        }
        Map<String, Object> responseMap = JsonParser.loadJsonToMap(response);
        Parser.setEntityValue(responseMap, entityModelClass);
        return entityModelClass;
    }
}
