/*
 * Holds one dot-separated path segment: a name plus an optional bracket selector that picks array
 * elements by key and value or by wildcard. parse fills the three fields, and toString writes them
 * back in bracket form. mIndexKey stays null for a plain name, which JsonPath treats as an object
 * level rather than an array level.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.secure.android.common.util.SafeString;

import java.util.Locale;

public class JsonPathLevel {
    public static final String WILDCARD = "*";

    public String mName = FindBugs.nullRef();
    public String mIndexKey = FindBugs.nullRef();
    public String mIndexValue = FindBugs.nullRef();

    // Examples, convert "array[*]" to: mName="array", mIndexKey="*", mIndexValue="*";
    //            convert "array[id|*]" to: mName="array", mIndexKey="id", mIndexValue="*";
    //            convert "array[id|id]" to: mName="array", mIndexKey="id", mIndexValue="id";
    //            convert "array" to mName="array";
    public void parse(String level) {
        int left = -1;
        // A segment counts as a selector only when it ends with ']' and also contains '[', so "a]"
        // stays a plain name.
        if (level.isEmpty() || level.charAt(level.length() - 1) != ']'
                || (left = level.indexOf('[', 0)) < 0) {
            mName = level;
            return;
        }
        mName = SafeString.substring(level, 0, left);
        int between = level.indexOf('|', left);
        if (between < 0) {
            // Without '|', the bracket content is the value and the key defaults to "id":
            // "list[5]" gives key "id" and value "5", while "list[*]" sets both to "*".
            mIndexKey = !WILDCARD.equals(
                    mIndexValue = SafeString.substring(level, left + 1, level.length() - 1))
                    ? "id" : WILDCARD;
            return;
        }
        // With '|', the text before it is the key and the text after it is the value.
        mIndexKey = SafeString.substring(level, left + 1, between);
        if (WILDCARD.equals(
                mIndexValue = SafeString.substring(level, between + 1, level.length() - 1))) {
            mIndexValue = WILDCARD;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // A null key gives the bare name, a key wildcard gives "name[*]", and anything else gives
        // "name[key|value]".
        if (mIndexKey == null) {
            return mName;
        } else if (mIndexKey.equals(WILDCARD)) {
            return GeneralUtils.concat(new StringBuilder(), mName, "[*]");
        } else {
            return String.format(Locale.ROOT, "%s[%s|%s]", mName, mIndexKey, mIndexValue);
        }
    }
}
