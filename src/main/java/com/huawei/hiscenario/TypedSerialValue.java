/*
 * Serializable base that derives a type id and a value from one source object at construction;
 * subclasses supply both derivations.
 */
package com.huawei.hiscenario;

import java.io.Serializable;

/**
 * 表示带{@code Type}的实体类
 *
 */
public abstract class TypedSerialValue<T, V> implements Serializable {
    private static final long serialVersionUID = -7418113838515857148L;
    /**
     * 本实例中{@code data}域的真实类型
     */
    public final int typeId;

    /**
     * 原始数据对应的数据域。
     */
    public final V value;

    /**
     * computeTypeId runs before computeValue, both inside this constructor, so a subclass's fields
     * are not yet initialized when either runs.
     */
    public TypedSerialValue(T data) {
        this.typeId = computeTypeId(data);
        this.value = computeValue(data);
    }

    public abstract int computeTypeId(T source);

    public abstract V computeValue(T source);
}
