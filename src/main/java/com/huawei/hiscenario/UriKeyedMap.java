/*
 * A TypedSerialValue built from a Uri whose hooks ignore their argument: computeTypeId always
 * returns 0 and computeValue returns a new empty HashMap per call.
 */
package com.huawei.hiscenario;

import android.net.Uri;

import java.util.HashMap;

public final class UriKeyedMap extends TypedSerialValue {
    private static final long serialVersionUID = -1194184684677105591L;

    public UriKeyedMap(Uri uri) {
        super(uri);
    }

    @Override // com.huawei.hiscenario.TypedSerialValue
    public final int computeTypeId(Object obj) {
        return 0;
    }

    @Override // com.huawei.hiscenario.TypedSerialValue
    public final Object computeValue(Object obj) {
        return new HashMap();
    }
}
