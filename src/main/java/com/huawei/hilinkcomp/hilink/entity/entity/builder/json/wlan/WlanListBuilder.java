/*
 * Reads the WAN list from /api/ntwk/wan in one of two modes chosen at construction. In the default
 * mode each JSON object in the response array becomes a DefaultWanInfoEntityModel inside a
 * WanListResponseEntityModel. The last array element is read as the error code. With the VLAN flag
 * set, the same response is searched for the first object holding a VLANData array, and its
 * entries are filtered into VlanModeModel items. Empty input yields an empty model of the type
 * matching the mode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModelListModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class WlanListBuilder
 */
public class WlanListBuilder extends BaseBuilder {
    /**
     * 版本序列化
     */
    private static final long serialVersionUID = -7805306870726448329L;
    private static final String TAG = "WlanListBuilder";
    private static final String VLAN_DATA = "VLANData";
    private static final String VLAN_1P = "VLAN1p";
    private static final String VLAN_ID = "VLANId";
    private static final String VLAN_MODE = "VLANMode";
    private static final int DEFAULT_SIZE = 10;
    /**
     * Fixed at construction; the no-argument constructor leaves it false, so only
     * WlanListBuilder(true) takes the VLAN parsing path.
     */
    private boolean mIsGetVlanMode;

    /**
     * 初始化一个WlanListBuilder
     */
    public WlanListBuilder() {
        uri = "/api/ntwk/wan";
    }

    /**
     * 初始化一个WlanListBuilder
     *
     * @param isVlan 是否获取VLAN信息
     */
    public WlanListBuilder(boolean isVlan) {
        // Chained so the VLAN variant reuses the same uri as the plain WAN query.
        this();
        mIsGetVlanMode = isVlan;
    }

    @Override
    public String makeRequestStream() {
        // The request carries no body; only the uri identifies what is fetched.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseData) {
        // The two branches return different model types, so callers must cast according to the
        // flag they passed to the constructor.
        if (mIsGetVlanMode) {
            VlanModelListModel model = new VlanModelListModel();
            if (TextUtils.isEmpty(responseData)) {
                return model;
            }
            return parseToVlanModel(responseData);
        }
        WanListResponseEntityModel entity = new WanListResponseEntityModel();
        if (TextUtils.isEmpty(responseData)) {
            return entity;
        }
        // The response is expected to be a JSON array; an empty array returns the entity with no
        // WAN entries and an unset error code.
        List<Object> dataList = JsonParser.loadJsonToList(responseData);
        if (dataList.isEmpty()) {
            return entity;
        }
        // The error code is taken from the last array element regardless of its type, so a
        // trailing number after the WAN objects supplies it.
        entity.errorCode = NumberParser.parseObjectNum(dataList.get(dataList.size() - 1));
        // Non-map elements, including that trailing code, are skipped here, so only objects become
        // WAN entries.
        for (Object object : dataList) {
            if (object instanceof Map) {
                DefaultWanInfoEntityModel elem = new DefaultWanInfoEntityModel();
                try {
                    // If a field cast fails, the warning is logged and the partly filled element
                    // is still added below, so the list length matches the number of objects.
                    Parser.setJsonEntityValue((Map<String, Object>) object, elem);
                } catch (ClassCastException exp) {
                    LogUtil.w(TAG, "makeResponseEntity Exception");
                }
                entity.getWanList().add(elem);
            }
        }
        return entity;
    }

    private VlanModelListModel parseToVlanModel(String responseData) {
        VlanModelListModel vlanModelsModel = new VlanModelListModel();
        if (TextUtils.isEmpty(responseData)) {
            return vlanModelsModel;
        }
        List<Object> dataList = JsonParser.loadJsonToList(responseData);
        if (dataList.isEmpty()) {
            return vlanModelsModel;
        }
        // Only the first object that has a VLANData key is used; any later ones are ignored
        // because of the break.
        Object vlanDataList = null;
        for (Object object : dataList) {
            if (object instanceof Map) {
                Map<String, Object> objMap = (Map<String, Object>) object;
                if (objMap.containsKey(VLAN_DATA)) {
                    vlanDataList = objMap.get(VLAN_DATA);
                    break;
                }
            }
        }
        // If VLANData is missing or not an array, the model is returned without a VLAN list being
        // set.
        if (vlanDataList instanceof List) {
            vlanModelsModel.setVlanModeList(addDataToList((List<Object>) vlanDataList));
        }
        return vlanModelsModel;
    }

    private List<VlanModeModel> addDataToList(List<Object> dataList) {
        // Initial capacity only; the list grows past ten entries as needed.
        List<VlanModeModel> vlanModeModelList = new ArrayList<>(DEFAULT_SIZE);
        for (Object vlanObjData : dataList) {
            // Entries that are not JSON objects are dropped silently.
            if (!(vlanObjData instanceof Map)) {
                continue;
            }
            Map<String, Object> vlanMap;
            try {
                vlanMap = (Map<String, Object>) vlanObjData;
            } catch (ClassCastException exp) {
                LogUtil.w(TAG, "makeResponseEntity Exception");
                continue;
            }
            VlanModeModel vlanModeModel = new VlanModeModel();
            // All three keys must be present, though their values may still be null; an entry
            // lacking any key is dropped.
            if (!vlanMap.containsKey(VLAN_ID) || !vlanMap.containsKey(VLAN_1P)
                    || !vlanMap.containsKey(VLAN_MODE)) {
                continue;
            }
            Object operator = vlanMap.get(VLAN_MODE);
            Object vlanId = vlanMap.get(VLAN_ID);
            // The mode is the one required value: a null or empty VLANMode drops the entry, while
            // a null VLANId or VLAN1p becomes "". For example
            // {"VLANMode":"X","VLANId":null,"VLAN1p":3} gives operator "X", vlanId "" and vlanIp
            // "3".
            if (operator == null || TextUtils.isEmpty(operator.toString())) {
                continue;
            }
            vlanModeModel.setOperator(operator.toString());
            if (vlanId != null) {
                vlanModeModel.setVlanId(vlanId.toString());
            } else {
                vlanModeModel.setVlanId("");
            }
            Object vlanIp = vlanMap.get(VLAN_1P);
            if (vlanIp != null) {
                vlanModeModel.setVlanIp(vlanIp.toString());
            } else {
                vlanModeModel.setVlanIp("");
            }
            vlanModeModelList.add(vlanModeModel);
        }
        return vlanModeModelList;
    }
}
