/*
 * Expands a template string: each "%{key}" is replaced by the text of the value the callback
 * returns for that key, with a null value written as "null", and each "%%" becomes one percent
 * sign. Other characters are copied as they are. For example, "%{v} %%" with a callback returning
 * 5 gives "5 %".
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.secure.android.common.util.SafeString;

public class UIResultFormatter {
    public static String format(String format, Function<String, Object> fn) {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        while (index < format.length()) {
            char ch = format.charAt(index);
            if (ch == '%') {
                // A '%' at the very end stops the scan, so the result holds only what was built
                // before it.
                if (++index >= format.length()) {
                    break;
                }
                ch = format.charAt(index);
                if (ch == '%') {
                    // "%%" yields a literal percent sign.
                } else if (ch != '{') {
                    // A '%' followed by anything other than '%' or '{' ends the scan early, so the
                    // rest of the template is dropped.
                    break;
                } else {
                    int end = format.indexOf('}', index);
                    // An unclosed "%{" also ends the scan, because without a '}' there is no key
                    // to pass to the callback.
                    if (end < 0) {
                        break;
                    }
                    index++;
                    Object r = fn.apply(SafeString.substring(format, index, end));
                    builder.append(r != null ? r.toString() : "null");
                    index = end + 1;
                    continue;
                }
            }
            builder.append(ch);
            index++;
        }
        return builder.toString();
    }
}
