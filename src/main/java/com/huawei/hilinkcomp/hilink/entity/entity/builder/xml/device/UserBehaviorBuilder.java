/*
 * Reads or sets the chrlog_upload_enable flag at the diagnosis user_behavior endpoint. A
 * UserBehaviorIoEntityModel given to the second constructor turns the call into a write whose
 * reply is reduced to errorCode. The no-arg constructor sends an empty body and copies the whole
 * reply onto a new model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 用户行为收集接口
 */
public class UserBehaviorBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3304372619078273326L;

    /**
     * Assigned directly from the constructor argument, so passing null behaves like the no-arg
     * constructor.
     */
    private UserBehaviorIoEntityModel mEntity = null;

    public UserBehaviorBuilder() {
        super();
        uri = "/api/diagnosis/user_behavior";
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("chrlog_upload_enable", mEntity.getChrlogUploadEnable());
        return XmlParser.toXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel model = new UserBehaviorIoEntityModel();
        // A null or empty reply returns early with the default model.
        if (TextUtils.isEmpty(responseStream)) {
            return model;
        }
        Map<String, Object> map = XmlParser.loadXmlToMap(responseStream);
        model.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
        // Only a read copies the reply tags; a write reports just errorCode.
        if (mEntity == null) {
            Parser.setEntityValue(map, model);
        }
        return model;
    }

    public UserBehaviorBuilder(UserBehaviorIoEntityModel entityModel) {
        super(entityModel);
        uri = "/api/diagnosis/user_behavior";
        this.mEntity = entityModel;
    }
}
