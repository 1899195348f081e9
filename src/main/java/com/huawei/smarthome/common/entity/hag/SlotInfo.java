/*
 * Describes one slot of a semantic-understanding result: its name, its type and the values found
 * for it, exchanged as JSON through the annotated accessors.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/*
 * 语义理解槽位信息
 */
public class SlotInfo {

    /**
     * 缺省集合大小
     */
    private static final int DEFAULT_COLLECTION_SIZE = 1;

    /**
     * 构造函数
     * @param name 槽位的名称
     * @param slotType 槽位的类型
     */
    public SlotInfo(String name, String slotType) {
        // Only the name and type are set here, and the values list keeps its empty start; because
        // this constructor is declared, the class has no no-argument constructor.
        this.mName = name;
        this.mSlotType = slotType;
    }

    /**
     * 槽位信息名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 槽位信息类型
     */
    @JSONField(name = "slotType")
    private String mSlotType;

    /**
     * 槽位信息字段
     */
    @JSONField(name = "values")
    private List<SlotValue> mValues = new ArrayList<>(DEFAULT_COLLECTION_SIZE);

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "slotType")
    public String getSlotType() {
        return mSlotType;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this slot; the list is non-null
     * unless setValues is given null.
     */
    @JSONField(name = "values")
    public List<SlotValue> getValues() {
        return mValues;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "slotType")
    public void setSlotType(String slotType) {
        this.mSlotType = slotType;
    }

    @JSONField(name = "values")
    public void setValues(List<SlotValue> values) {
        this.mValues = values;
    }
}
