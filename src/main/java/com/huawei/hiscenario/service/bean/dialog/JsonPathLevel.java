/*
 * Splits one JSON path segment into a name, index key and index value, and rebuilds the text form
 * from those fields in toString. A segment may be a plain name, "name[*]", "name[value]" or
 * "name[key|value]".
 */
package com.huawei.hiscenario.service.bean.dialog;

import androidx.annotation.NonNull;

import com.huawei.secure.android.common.util.SafeString;

import java.util.Locale;

/**
 * It is a JSON path level assist class for JsonPath.
 */
class JsonPathLevel {
    public static final String WILDCARD = "*";

    public String mName;
    public String mIndexKey;
    public String mIndexValue;

    @Override
    @NonNull
    public String toString() {
        // A segment with no index key prints as its bare name; a parsed "[*]" sets the key to the
        // wildcard, so it prints as "name[*]".
        if (mIndexKey == null) {
            return mName;
        } else if (mIndexKey.equals(WILDCARD)) {
            return mName + "[*]";
        } else {
            return String.format(Locale.ROOT, "%s[%s|%s]", mName, mIndexKey, mIndexValue);
        }
    }

    public void parse(String s) {
        if (s.isEmpty()) {
            mName = s;
            return;
        }

        int len = s.length() - 1;
        // A segment is indexed only if it ends with ']' and contains a '['; otherwise the whole
        // string becomes the name.
        if (s.charAt(len) == ']') {
            int pos = s.indexOf('[');
            if (pos >= 0) {
                mName = SafeString.substring(s, 0, pos);
                int posEq = s.indexOf('|', pos);
                if (posEq >= 0) {
                    mIndexKey = SafeString.substring(s, pos + 1, posEq);
                    // For "a[k|v]": pos=1, posEq=3, len=5, which gives key "k" and value "v".
                    mIndexValue = SafeString.substring(s, posEq + 1, len);
                    if (WILDCARD.equals(mIndexValue)) {
                        mIndexValue = WILDCARD;
                    }
                } else {
                    // With no '|', "items[42]" gives name "items", value "42" and the default key
                    // "id".
                    mIndexValue = SafeString.substring(s, pos + 1, len);
                    if (WILDCARD.equals(mIndexValue)) {
                        mIndexKey = WILDCARD;
                        mIndexValue = WILDCARD;
                    } else {
                        mIndexKey = "id";
                    }
                }
                return;
            }
        }

        mName = s;
    }
}
