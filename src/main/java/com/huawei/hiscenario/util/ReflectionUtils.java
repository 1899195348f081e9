/*
 * Wraps Java reflection so callers get null or an UnsupportedOperationException instead of checked
 * exceptions, and expands placeholder tokens in text into localized strings. Class and method
 * lookups return null on failure, and invoke turns a null method or any reflective error into
 * UnsupportedOperationException, which the system-property helpers catch to fall back to defaults.
 * replaceResource and replaceWeekStr scan for $$name## and $$name&& tokens and rebuild the string
 * with Matcher's append methods, copying text that is not replaced as it stands.
 */
package com.huawei.hiscenario.util;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.secure.android.common.util.SafeString;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
public class ReflectionUtils<T> {
    private ReflectionUtils() {
    }

    /**
     * get Class
     *
     * @param className full path of the class
     * @return Class
     */
    public static Class<?> getClass(String className) {
        if (className == null) {
            return null;
        }
        try {
            // Class.forName also initialises the class; a missing class is logged and gives null.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            FastLogger.error("getClass failure");
            return null;
        }
    }

    /**
     * get field value
     *
     * @param clazz     clazz
     * @param fieldName field name
     * @param o         obj
     * @param <T>       T
     * @return filed value
     */
    @SuppressWarnings("DoNotInvokeMessageDirectly")
    public static <T> T getFieldValue(Class<?> clazz, String fieldName, Object o) {
        String errorMsg = "getFieldValue";
        // Any null argument skips the lookup and returns null without logging.
        if (clazz != null && fieldName != null && o != null) {
            try {
                // getField finds only public fields, declared or inherited.
                Field field = clazz.getField(fieldName);
                Object value = field.get(o);
                return FindBugs.cast(value);
            } catch (NoSuchFieldException noSuchFieldException) {
                errorMsg = "NoSuchFieldException";
            } catch (IllegalArgumentException illegalArgumentException) {
                errorMsg = "IllegalArgumentException";
            } catch (IllegalAccessException illegalAccessException) {
                errorMsg = "IllegalAccessException";
            } catch (ClassCastException classCastException) {
                // do nothing
            }
            // Each caught failure is logged, a cast failure under the default "getFieldValue"
            // message, and null is returned.
            FastLogger.error(errorMsg);
        }
        return null;
    }

    /**
     * normalize string
     *
     * @param str input string
     * @return normalize result
     */
    public static String normalize(String str) {
        if (str == null) {
            return "";
        }
        // NFKC folds compatibility forms, e.g. the full-width letter Ａ becomes A, so a key can
        // match a plain field name.
        return Normalizer.normalize(str, Normalizer.Form.NFKC);
    }

    public static Method getMethod(Class<?> cls, String methodName, Class<?>... types) {
        // A null class or empty name gives null, which invoke later reports as
        // UnsupportedOperationException.
        if (cls == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            // Only public methods are found, including inherited ones.
            return cls.getMethod(methodName, types);
        } catch (NoSuchMethodException exception) {
            FastLogger.error("NoSuchMethodException");
            return null;
        }
    }

    /**
     * invoke method without arguments
     *
     * @param receiver receiver, null for static methods
     * @param method method
     * @return method result
     */
    public static Object invoke(Object receiver, Method method) {
        // Both invoke overloads share this contract: a null method or a reflective failure,
        // including an exception thrown by the target, becomes UnsupportedOperationException after
        // logging.
        if (method == null) {
            throw new UnsupportedOperationException();
        }
        try {
            return method.invoke(receiver);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException exception) {
            FastLogger.error("invoke exception");
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Varargs form used by the property helpers; static targets pass null as the receiver.
     */
    public static Object invoke(Object receiver, Method method, Object... args) {
        if (method == null) {
            throw new UnsupportedOperationException();
        }
        try {
            return method.invoke(receiver, args);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException exception) {
            FastLogger.error("invoke exception");
            throw new UnsupportedOperationException();
        }
    }

    /**
     * A null class gives null; instantiation errors are passed to the caller.
     */
    public static Object newInstance(Class<?> cls) throws InstantiationException, IllegalAccessException {
        if (cls == null) {
            return null;
        }
        return cls.newInstance();
    }

    /**
     * Replaces each $$key## token with the app string resource named key; an empty string or a
     * null context comes back as given.
     */
    public static String replaceResource(String str, Context context) {
        if (TextUtils.isEmpty(str) || context == null) {
            return str;
        }
        String regex = "\\$\\$(\\w*)##";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Class<R.string> clazz = R.string.class;
            String s = m.group(0);
            if (s == null) {
                continue;
            }
            // Strips the two-character markers at each end: "$$abc##" gives "abc".
            String key = SafeString.substring(SafeString.substring(s, 0, s.length() - 2), 2);
            Field field;
            try {
                // The key is NFKC-normalized before lookup; a key with no matching R.string field
                // is logged and its token stays in the output.
                field = clazz.getDeclaredField(normalize(key));
                if (key.startsWith("weekIndex")) {
                    // For weekIndex keys the last character is the day number, e.g. weekIndex3
                    // passes 3 to CalendarUtil.getDayOfWeek, with 0 when it is not a digit.
                    m.appendReplacement(sb, CalendarUtil.getDayOfWeek(
                            SafeNumber.parseInt(SafeString.substring(key, key.length() - 1), 0)));
                }
                String result;
                // This one resource is formatted with two arguments, both 1.
                if (TextUtils.equals(key, "hiscenario_send_notification_message")) {
                    result = context.getString(field.getInt(field), 1, 1);
                } else {
                    result = context.getString(field.getInt(field));
                }
                // A result equal to the click-scene-card string is lower-cased with English rules.
                if (TextUtils.equals(result, context.getString(R.string.hiscenario_json_click_scene_card))) {
                    result = result.toLowerCase(Locale.ENGLISH);
                }
                if (key.startsWith("weekIndex")) {
                    sb.append(result);
                } else {
                    // quoteReplacement keeps $ and \ in resource text from being read as group
                    // references.
                    m.appendReplacement(sb, Matcher.quoteReplacement(result));
                }
            } catch (IllegalAccessException | NoSuchFieldException exception) {
                FastLogger.error("replace resource failed");
            }
        }
        // Copies the text after the last handled token, along with any tokens left unreplaced.
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Replaces each $$weekIndexN&& token with CalendarUtil.getDayOfWeek(N); other && tokens stay
     * as written, and an empty string or null context comes back as given.
     */
    public static String replaceWeekStr(String str, Context context) {
        if (TextUtils.isEmpty(str) || context == null) {
            return str;
        }
        String regex = "\\$\\$(\\w*)&&";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String s = m.group(0);
            if (s == null) {
                continue;
            }
            // Same marker stripping as replaceResource: "$$weekIndex2&&" gives "weekIndex2" and so
            // day 2.
            String key = SafeString.substring(SafeString.substring(s, 0, s.length() - 2), 2);
            if (key.startsWith("weekIndex")) {
                m.appendReplacement(sb, CalendarUtil.getDayOfWeek(
                        SafeNumber.parseInt(SafeString.substring(key, key.length() - 1), 0)));
            }
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
