/*
 * Parses multi-security-settings replies into a WifiMultiSecuritySettingsIoEntityModel, while the
 * request body is always empty. Replies are read either as flat fields copied by Parser or, after
 * setUri, as an SSID list found under ssids or Ssids.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.Map;

/**
 * 无线状态安全参数-多SSID支持
 */
public class WifiMultiSecuritySettingsBuilder extends BaseBuilder {
    private static final String TAG = "WifiMultiSecuritySettingsBuilder";

    private static final long serialVersionUID = -6818105518979154097L;

    /**
     * The reply key tried first in SSID-list mode. INDEX_OLD_DEVICE_SSIDS below is the fallback.
     */
    private static final String INDEX_SSIDS = "ssids";

    private static final String INDEX_OLD_DEVICE_SSIDS = "Ssids";

    /**
     * Set true only by setUri, which selects the SSID-list parsing branch.
     */
    private boolean mIsSecurityEx;

    /**
     * WifiMultiSecuritySettingsBuilder
     */
    public WifiMultiSecuritySettingsBuilder() {
        uri = "/api/wlan/multi-security-settings";
        mIsSecurityEx = false;
    }

    /**
     * makeRequestStream
     *
     * @return String
     */
    @Override
    public String makeRequestStream() {
        String reqStr = "";
        return reqStr;
    }

    /**
     * makeResponseEntity
     *
     * @param xml String
     * @return BaseEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        BaseEntityModel entity = new WifiMultiSecuritySettingsIoEntityModel();
        if (TextUtils.isEmpty(xml)) {
            return entity;
        }
        Map<String, Object> map = XmlParser.loadXmlToMap(xml);
        ((WifiMultiSecuritySettingsIoEntityModel) entity).errorCode = NumberParser
                .parseObjectNum(map.get("errorCode"));
        if (mIsSecurityEx) {
            // A nonzero errorCode returns a model carrying only that code.
            if (((WifiMultiSecuritySettingsIoEntityModel) entity).errorCode != 0) {
                return entity;
            }
            // The lowercase key takes precedence: if both ssids and Ssids are maps, only ssids is
            // used. If neither is a map, only a warning is logged.
            if (map.get(INDEX_SSIDS) instanceof Map) {
                ((WifiMultiSecuritySettingsIoEntityModel) entity).setSsidListData(
                        (Map<String, Object>) map.get(INDEX_SSIDS));
            } else if (map.get(INDEX_OLD_DEVICE_SSIDS) instanceof Map) {
                ((WifiMultiSecuritySettingsIoEntityModel) entity).setSsidListData(
                        (Map<String, Object>) map.get(INDEX_OLD_DEVICE_SSIDS));
            } else {
                LogUtil.w(TAG, "makeResponseEntity map instanceof fail");
            }
        } else if (((WifiMultiSecuritySettingsIoEntityModel) entity).errorCode == 0) {
            Object response = map.get("response");
            // An OK reply has nothing to copy, so the model is returned with just errorCode.
            if (null != response && "OK".equals(response.toString())) {
                return entity;
            }

            Parser.setEntityValue(map, entity);
        }
        return entity;
    }

    /**
     * setUri
     *
     * @param uri String
     */
    public void setUri(String uri) {
        // Replaces the endpoint and switches this builder into SSID-list parsing. Nothing switches
        // it back to flat parsing.
        this.uri = uri;
        mIsSecurityEx = true;
    }
}
