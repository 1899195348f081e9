/*
 * Base for service-type entities that fill themselves from device JSON. The string overload parses
 * the text into a JSONObject and hands it to the subclass's abstract object overload, which
 * updates fields in place and returns the same instance. Cloning yields a field copy typed as this
 * base class.
 */
package com.huawei.smarthome.common.entity.servicetype;

import android.text.TextUtils;

import cafebabe.LogUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 服务类型抽象类
 */
public abstract class BaseServiceTypeEntity implements Cloneable, Serializable {
    private static final String TAG = BaseServiceTypeEntity.class.getSimpleName();

    private static final long serialVersionUID = 7432248767142530538L;

    /**
     * 解析json数据填充到类中
     *
     * @param data json语句
     * @return 添加后数据
     */
    public BaseServiceTypeEntity parseJsonData(String data) {
        // Null or empty text skips parsing, so the entity keeps its current values.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                return parseJsonData(object);
            } catch (JSONException e) {
                // Malformed JSON is only logged; control falls through and the entity is returned
                // unchanged.
                LogUtil.errorWithFile(true, TAG, "throw JSONException");
            }
        }
        return this;
    }

    /**
     * 重写克隆方法
     *
     * @return 返回实例本身
     */
    @Override
    public BaseServiceTypeEntity clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so any reference fields are shared with the
        // original.
        Object object = super.clone();
        if (object instanceof BaseServiceTypeEntity) {
            return (BaseServiceTypeEntity) object;
        }
        return this;
    }

    /**
     * 抽象类
     *
     * @param object json对象
     * @return 添加json数据后的对象
     */
    public abstract BaseServiceTypeEntity parseJsonData(JSONObject object);
}
