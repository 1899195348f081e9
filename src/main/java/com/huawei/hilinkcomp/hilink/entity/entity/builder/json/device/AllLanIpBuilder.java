/*
 * Fetches the LAN address list from /api/ntwk/lan_all with an empty request and returns it as an
 * AllLanIpModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AllLanIpModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.List;
import java.util.Map;

/**
 * 请求终端列表的ip
 *
 */
public class AllLanIpBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5744423900895542394L;

    public AllLanIpBuilder() {
        uri = "/api/ntwk/lan_all";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        AllLanIpModel allLanIpModel = new AllLanIpModel();
        // An empty reply returns the model with no error code set and without calling
        // setLanIpModelList.
        if (TextUtils.isEmpty(responseJson)) {
            return allLanIpModel;
        }

        // The same reply is read twice: once as a map to pull "errorCode", then as a whole JSON
        // array of LanIpModel entries that becomes the model's list.
        Map map = JsonParser.loadJsonToMap(responseJson);
        int errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
        allLanIpModel.errorCode = errorCode;
        List<AllLanIpModel.LanIpModel> list = FastJsonUtils.parseArray(responseJson, AllLanIpModel.LanIpModel.class);

        allLanIpModel.setLanIpModelList(list);
        return allLanIpModel;
    }
}
