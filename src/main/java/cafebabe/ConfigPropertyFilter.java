/*
 * A fastjson property filter that drops a WifiBgnSwitch value unless it is an Integer other than
 * -1, and drops ssid unless it is a non-empty String. Every other property is serialized.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.serializer.PropertyFilter;

public class ConfigPropertyFilter implements PropertyFilter {
    public static final String logTag = "sj0";

    /**
     * A non-Integer keeps the sentinel -1, so it counts as invalid exactly like an explicit -1.
     */
    public final <T> boolean isInvalidBgnValue(T value) {
        boolean invalid = true;
        int bgnSwitch = -1;
        if (value instanceof Integer) {
            bgnSwitch = ((Integer) value).intValue();
        } else {
            LogUtil.warn(true, logTag, "isInValidBgnValue param is not integer");
        }
        LogUtil.info(true, logTag, "bgnSwitch:", Integer.valueOf(bgnSwitch));
        if (bgnSwitch != -1) {
            invalid = false;
        }
        return invalid;
    }

    @Override // com.alibaba.fastjson.serializer.PropertyFilter
    public boolean apply(Object object, String name, Object value) {
        // Names match ignoring case, e.g. wifibgnswitch with value 1 is kept.
        boolean include = false;
        if ((!"WifiBgnSwitch".equalsIgnoreCase(name) || !isInvalidBgnValue(value))
                && (!"ssid".equalsIgnoreCase(name) || (value instanceof String && !TextUtils.isEmpty((String) value)))) {
            include = true;
        }
        return include;
    }
}
