/*
 * Sends the overseas CHR log upload setting and the country area code to the diagnosis endpoint,
 * and parses the reply. The enable flag is included only when it differs from the unset sentinel,
 * while the area code is always sent. On reply, the error code is read first. Only a zero code
 * leads to a full parse into the model; otherwise an empty model carries just the code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.diagnosis;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ChrLogUploadModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 境外chr日志上传
 *
 */
public class ChrLogUploadBuilder extends BaseBuilder {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = -8052342275008489950L;
    private static final String TAG = "ChrLogUploadBuilder";
    /**
     * Sentinel for an enable value that was never set; such a value is left out of the request.
     */
    private static final int DEFAULT_STATUS = -1;

    /**
     * map大小
     */
    private static final int MAP_SIZE = 10;
    private ChrLogUploadModel chrLogUploadModel;

    /**
     * 请求结构体
     *
     * @param entityModel 请求结构体model
     */
    public ChrLogUploadBuilder(ChrLogUploadModel entityModel) {
        super(entityModel);
        this.uri = "/api/diagnosis/oversea-log";
        this.chrLogUploadModel = entityModel;
    }

    /**
     * Leaves the model null, so makeRequestStream returns an empty body.
     */
    public ChrLogUploadBuilder() {
        this.uri = "/api/diagnosis/oversea-log";
    }

    @Override
    public String makeRequestStream() {
        if (chrLogUploadModel == null) {
            return "";
        }
        Map<String, Object> combonMap = new HashMap<>(MAP_SIZE);
        if (chrLogUploadModel.getOverseaChrlogUploadEnable() != DEFAULT_STATUS) {
            combonMap.put("OverseaChrlogUploadEnable", chrLogUploadModel.getOverseaChrlogUploadEnable());
        }
        combonMap.put("CountryAreaCode", chrLogUploadModel.getCountryAreaCode());
        return JsonParser.toJson(combonMap).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        ChrLogUploadModel entityModel;
        if (TextUtils.isEmpty(data)) {
            LogUtil.e(TAG, "ChrLogUploadBuilder response is empty.");
            // Empty replies give null rather than a model, so callers must handle a null result.
            return null;
        }
        entityModel = new ChrLogUploadModel();
        int errorCode = JsonParser.getErrorCode(data, "");
        if (errorCode == 0) {
            // The parser may return null, which is why the next step checks before storing the
            // code.
            entityModel = FastJsonUtils.parseObject(data, ChrLogUploadModel.class);
        }
        if (entityModel != null) {
            entityModel.errorCode = errorCode;
        }
        return entityModel;
    }
}
