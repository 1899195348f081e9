/*
 * TypedSerialValue keyed by a Uri that reports type id 0 for any Uri and yields a fresh empty
 * HashMap from computeValue.
 */
package com.huawei.hiscenario;

import android.net.Uri;

import java.util.HashMap;

public class UriHashMapStore extends TypedSerialValue<Uri, Object> {
    /**
     * 序列化.
     */
    public static final long serialVersionUID = -1194184684677105591L;

    public UriHashMapStore(final Uri uri) {
        super(uri);
    }

    @Override
    public int computeTypeId(Uri o) {
        return 0;
    }

    @Override
    public Object computeValue(Uri o) {
        // A new map is created on every call, so separate calls share no entries.
        return new HashMap<>();
    }
}
