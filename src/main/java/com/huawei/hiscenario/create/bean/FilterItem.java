/*
 * Represents one selectable filter option. Two options count as equal when they share the same
 * value and type, and id, checked, tag and valueId play no part. isSameName compares the value
 * alone.
 */
package com.huawei.hiscenario.create.bean;

import android.text.TextUtils;

import com.huawei.hiscenario.common.util.FindBugs;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FilterItem {
    /**
     * 0 默认选中。
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * 1 标准过滤器。
     */
    public static final int STANDARD_TYPE = 1;

    private String value;

    /**
     * 0 表示是默认选中，1 表示非默认选中。
     */
    @Builder.Default
    private int type = STANDARD_TYPE;

    /**
     * 过滤器id
     */
    private int id;

    /**
     * 该过滤器当前展示时是否勾选状态，true: 勾选 false: 未勾选
     */
    private boolean checked;

    /**
     * 属性名
     */
    @Builder.Default
    private String tag = "default";

    /**
     * 对应的value
     */
    private String valueId;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof FilterItem)) {
            return false;
        }
        FilterItem filterItem = FindBugs.cast(object);
        return getType() == filterItem.getType() && Objects.equals(getValue(), filterItem.getValue());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal items get equal hash codes.
        return Objects.hash(getValue(), getType());
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null value matches a null name.
     */
    public boolean isSameName(String serviceName) {
        return TextUtils.equals(value, serviceName);
    }
}
