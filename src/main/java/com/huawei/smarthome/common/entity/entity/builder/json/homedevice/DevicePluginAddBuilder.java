/*
 * Sends an "update" action to /api/shp/control carrying the product id, identifier, package name
 * and parameters from the model passed at construction. makeRequestStream copies each of those
 * four values into a map only when it is non-null, then wraps the map with
 * JsonParser.mapToJsonWithAction. The reply is handed to the shared getBaseEntityModel.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.CommonUtils2;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginAddEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

/**
 * 添加设备builder类
 *
 */
public class DevicePluginAddBuilder extends BaseBuilder {

    private static final long serialVersionUID = -8479117903647516101L;

    private static final String PRODUCT_ID = "prodId";

    private static final String IDENTIFIER = "identifier";

    private static final String PKG_NAME = "pkgName";

    private static final String PARA = "para";

    private static final String TAG = DevicePluginAddBuilder.class.getSimpleName();

    private DevicePluginAddEntityModel mEntityModel;

    public DevicePluginAddBuilder(DevicePluginAddEntityModel model) {
        mUri = "/api/shp/control";
        mEntityModel = model;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> jsonMap = CommonUtils2.newHashMap();
        // A null model still yields a request: the action is wrapped around an empty map.
        if (mEntityModel != null) {
            // Null values are left out rather than written as JSON null. For example, a model with
            // only a product id produces a map holding the single key "prodId".
            if (mEntityModel.getProductId() != null) {
                jsonMap.put(PRODUCT_ID, mEntityModel.getProductId());
            }
            if (mEntityModel.getIdentifier() != null) {
                jsonMap.put(IDENTIFIER, mEntityModel.getIdentifier());
            }
            if (mEntityModel.getPkgName() != null) {
                jsonMap.put(PKG_NAME, mEntityModel.getPkgName());
            }
            if (mEntityModel.getParam() != null) {
                jsonMap.put(PARA, mEntityModel.getParam());
            }
        }
        return JsonParser.mapToJsonWithAction(jsonMap, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        return getBaseEntityModel(stream);
    }
}
