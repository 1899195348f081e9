/*
 * Holds a plugin configuration record with an id, a product id and a base configuration string.
 * The fastjson JSONField annotations tie fields and accessors to the JSON keys id, productId and
 * pluginBaseConfig. toString masks the configuration text, and clone returns a shallow copy.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.LogUtil;
import cafebabe.SecurityUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Plugin table
 *
 */
public class PluginConfigTable implements Serializable, Cloneable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3229437275156182296L;

    private static final String TAG = "PluginConfigTable";

    /**
     * Keyed "id" in JSON, the same as the matching getter and setter, so a new field needs the
     * same name on all three to map the same way.
     */
    @JSONField(name = "id")
    private int mId;

    @JSONField(name = "productId")
    private String mProductId;

    @JSONField(name = "pluginBaseConfig")
    private String mPluginBaseConfig;

    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    @JSONField(name = "pluginBaseConfig")
    public String getPluginBaseConfig() {
        return mPluginBaseConfig;
    }

    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "id")
    public void setId(int id) {
        this.mId = id;
    }

    @JSONField(name = "pluginBaseConfig")
    public void setPluginBaseConfig(String pluginBaseConfig) {
        this.mPluginBaseConfig = pluginBaseConfig;
    }

    @JSONField(name = "productId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    /**
     * The configuration text goes through SecurityUtils.maskText before it is added, so the logged
     * form does not show it raw; the id and product id appear as stored.
     */
    @Override
    public String toString() {
        return "PluginConfigTable{" + "id=" + mId +
                ", productId='" + mProductId + '\'' +
                ", pluginBaseConfig='" + SecurityUtils.maskText(mPluginBaseConfig) + '\'' + '}';
    }

    /**
     * Returns a shallow copy through Object.clone, where strings are shared, which is enough
     * because String is immutable.
     */
    @Override
    public PluginConfigTable clone() {
        PluginConfigTable temp;
        try {
            Object object = super.clone();
            if (object instanceof PluginConfigTable) {
                return (PluginConfigTable) object;
            }
        } catch (CloneNotSupportedException exception) {
            LogUtil.errorWithFile(true, TAG, "CloneNotSupportedException");
        }
        // If super.clone throws or gives another type, a new instance gets the same three field
        // values instead.
        temp = new PluginConfigTable();
        temp.mId = mId;
        temp.mProductId = mProductId;
        temp.mPluginBaseConfig = mPluginBaseConfig;
        return temp;
    }
}
