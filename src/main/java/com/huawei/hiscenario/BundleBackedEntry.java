package com.huawei.hiscenario;

import android.os.Bundle;

/**
 * 带{@code Type}的Bundle实体
 *
 */
public abstract class BundleBackedEntry<V> extends TypedSerialValue<Bundle, V> {
    /**
     * 使用{@code bundle}来构造
     *
     * @param bundle 待解析的{@code bundle}
     */
    public BundleBackedEntry(Bundle bundle) {
        // typeId and value are computed from the bundle during super construction.
        super(bundle);
    }
}
