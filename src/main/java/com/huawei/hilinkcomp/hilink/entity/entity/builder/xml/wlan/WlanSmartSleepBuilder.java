/*
 * Builds and parses the smart-sleep settings request. An enable flag with begin and end times is
 * written to XML from a WlanSmartSleepMode, and Parser copies the reply XML back into a new
 * WlanSmartSleepMode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanSmartSleepMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 无线智能休眠设置
 */
public class WlanSmartSleepBuilder extends BaseBuilder {
    private static final String TAG = "WlanSmartSleepBuilder";

    private static final long serialVersionUID = -8139256097907159290L;

    /**
     * Null when the no-argument constructor is used, which makes makeRequestStream return an empty
     * string.
     */
    private WlanSmartSleepMode mEntity = null;

    /**
     * 无线智能休眠设置
     */
    public WlanSmartSleepBuilder() {
        uri = "/api/wlan/smart-sleep-settings";
    }

    /**
     * 无线智能休眠设置
     *
     * @param wlanSmartSleepMode 模型
     */
    public WlanSmartSleepBuilder(WlanSmartSleepMode wlanSmartSleepMode) {
        uri = "/api/wlan/smart-sleep-settings";
        mEntity = wlanSmartSleepMode;
    }

    @Override
    public String makeRequestStream() {
        String str = "";
        if (mEntity != null) {
            // A HashMap is used, so elements reach toXml in hash iteration order rather than the
            // order of the puts.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("enable", mEntity.getEnable());
            map.put("begintime", mEntity.getBeginTime());
            map.put("endtime", mEntity.getEndTime());
            str = XmlParser.toXml(map);
        }
        return str;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        BaseEntityModel entity = new WlanSmartSleepMode();
        // No errorCode check is made. An empty reply returns an unfilled model, and any other
        // reply is passed in full to Parser.
        if (!TextUtils.isEmpty(xml)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(xml);
            Parser.setEntityValue(map, entity);
        }
        return entity;
    }
}
