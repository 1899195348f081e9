/*
 * Builds the request and parses the reply for the setup-progress endpoint. Both constructors set
 * its relative uri, which BaseBuilder.setMixGuideMbbRequest may later prefix with the uplink
 * address. The request body carries the entity's guide flag only when an entity was given. The
 * reply JSON is loaded into a map and applied to a new status model.
 */
package com.huawei.hilinkcomp.hilink.entity.builder.homedevice;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupStatusEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Setup Guide status ioc response参数.
 */
public class HiLinkSetupStatusBuilder extends BaseBuilder {
    private static final String TAG = HiLinkSetupStatusBuilder.class.getSimpleName();

    private static final int INIT_SIZE = 10;

    private static final long serialVersionUID = 6029576872460774247L;

    private HiLinkSetupStatusEntityModel mEntity;

    /**
     * HiLinkSetupStatusBuilder Constructor.
     *
     * @param entity HiLinkSetupStatusEntityModel
     */
    public HiLinkSetupStatusBuilder(HiLinkSetupStatusEntityModel entity) {
        // The implicit BaseBuilder constructor has already set the default timeout, device ID and
        // AUTO adapter, so only the uri and entity are set here.
        this.uri = "/api/hilink/setup_progress";
        mEntity = entity;
    }

    /**
     * HiLinkSetupStatusBuilder Constructor.
     */
    public HiLinkSetupStatusBuilder() {
        this.uri = "/api/hilink/setup_progress";
        // With no entity, makeRequestStream serializes an empty map, so the body is a JSON object
        // without keys.
        mEntity = null;
    }

    /**
     * 生成 setup guide 状态请求.
     *
     * @return Json String
     */
    @Override
    public String makeRequestStream() {
        Map<String, Object> map = new HashMap<String, Object>(INIT_SIZE);
        if (mEntity != null) {
            map.put("MpsGuide", mEntity.getCanSuitGuide());
        }
        return JsonParser.toJson(map).toString();
    }

    /**
     * Setup Guide status信息.
     *
     * @param result Json String
     * @return setup guide status info
     */
    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        HiLinkSetupStatusEntityModel itemData = new HiLinkSetupStatusEntityModel();
        // A null or empty reply skips parsing and returns a fresh model holding only its default
        // values.
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(result);
            Parser.setEntityValue(map, itemData);
        }
        return itemData;
    }
}
