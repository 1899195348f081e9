/*
 * Static numeric and type helpers that share mutable scale state. roundScaled uses mScale, and
 * scaleByDensity uses mDensity and mUedScreenWidth, so setScale and setUedScreenWidth must run
 * first. The other helpers classify ${...} and @{...} expression strings, parse integers through a
 * 100-entry cache, and coerce objects to Boolean, Float, Integer or String, returning null when
 * they cannot.
 */
package cafebabe;

import android.util.LruCache;

public class ValueConverter {
    public static int mUedScreenWidth = 750;

    /**
     * Both default to 0 until setScale runs, so until then roundScaled and scaleByDensity return 0
     * for any input.
     */
    public static float mScale;
    public static int mDensity;

    /**
     * Failed parses are never cached. A null key or value makes LruCache throw, and parseIntCached
     * turns that into 0.
     */
    public static final LruCache<String, Integer> CACHE = new LruCache<>(100);

    /**
     * 按缩放比例换算并四舍五入取整，缩放比例小于0时按1处理
     *
     * @param d 原始值
     * @return 换算后的值
     */
    public static int roundScaled(double d) {
        float scale = mScale;
        // Only a negative scale falls back to 1; a scale of zero is kept.
        if (scale < 0.0F) {
            scale = 1.0F;
        }
        if (d >= 0) {
            // Rounds half away from zero: with scale 2, 1.25 gives 3 and -1.25 gives -3.
            return (int) ((d * scale) + .5);
        }
        return -(int) ((-d * scale) + .5);
    }

    /**
     * 设置缩放比例
     *
     * @param scale  缩放比例
     * @param density 屏幕密度
     */
    public static void setScale(float scale, int density) {
        mScale = scale;
        mDensity = density;
    }

    /**
     * 是否是表达式 不校验是否有效
     *
     * @param expression 表达式
     * @return 是否是表达式 不校验是否有效
     */
    public static boolean isExpression(String expression) {
        if (expression == null || expression.isEmpty()) {
            return false;
        }

        int len = expression.length();
        // "${}" has length 3 and is rejected, while "${a}" passes; the contents are never checked.
        if (len <= 3) {
            return false;
        }

        boolean result = false;
        if (expression.charAt(0) == '$' && expression.charAt(1) == '{' && expression.charAt(len - 1) == '}') {
            result = true;
        } else if (expression.charAt(0) == '@' && expression.charAt(1) == '{' && expression.charAt(len - 1) == '}') {
            result = true;
        }

        return result;
    }

    /**
     * 是否是@表达式 不校验是否有效
     *
     * @param expression 表达式
     * @return 是否是表达式 不校验是否有效
     */
    public static boolean isAtExpression(String expression) {
        if (expression == null || expression.isEmpty()) {
            return false;
        }

        // Unlike isExpression there is no four-character floor; a one-character string such as "@"
        // is rejected.
        int len = expression.length();
        boolean result = false;
        // len > 1 guards charAt(1). "@{}" passes here though isExpression rejects it, and "@{"
        // fails because its last character is not '}'.
        if (len > 1 && expression.charAt(0) == '@' && expression.charAt(1) == '{' && expression.charAt(len - 1) == '}') {
            result = true;
        }

        return result;
    }

    /**
     * 解析字符串并缓存结果，解析失败返回0
     *
     * @param string 待解析的字符串
     * @return 解析结果
     */
    public static int parseIntCached(String string) {
        try {
            Integer stored = CACHE.get(string);
            if (stored != null) {
                return stored;
            }

            Integer value = StringParser.parseValue(string);
            CACHE.put(string, value);
            return value;
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * 按mDensity与UED屏幕宽度的比例换算并四舍五入取整
     *
     * @param value 原始值
     * @return 换算后的值
     */
    public static int scaleByDensity(double value) {
        // With density 1080 and the default width 750, 100 becomes 100 * 1080 / 750 + 0.5 = 144.5,
        // truncated to 144.
        return (int) (value * mDensity / mUedScreenWidth + 0.5);
    }

    /**
     * Object转换成Boolean类型.<br>
     *
     * @param value 待转换的值
     * @return 转换后Boolean{@link Boolean}，转换失败返回null
     */
    public static Boolean toBoolean(Object value) {

        if (value instanceof Boolean) {
            return (Boolean) value;
        }

        if (value instanceof String) {
            String stringValue = (String) value;
            // Strings match case-insensitively, so "TRUE" gives true; "yes", 1 and null all give
            // null.
            if ("true".equalsIgnoreCase(stringValue)) {
                return true;
            }
            if ("false".equalsIgnoreCase(stringValue)) {
                return false;
            }
        }

        return null;
    }


    /**
     * Object转换成Float类型.<br>
     *
     * @param value 待转换的值
     * @return 转换后Float{@link Float}，转换失败返回null
     */
    public static Float toFloat(Object value) {
        if (value instanceof Float) {
            return (Float) value;
        }

        if (value instanceof Double) {
            return ((Double) value).floatValue();
        }

        // Covers the remaining Number types such as Integer and Long. Strings parse with
        // Float.valueOf, and unparsable ones give null.
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }

        if (value instanceof String) {
            try {
                return Float.valueOf((String) value);
            } catch (NumberFormatException ex) {
                return null;
            }
        }

        return null;
    }


    /**
     * Object转换成Integer类型.<br>
     *
     * @param value 待转换的值
     * @return 转换后Integer{@link Integer}，转换失败返回null
     */
    public static Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        }

        if (value instanceof Number) {
            // Number values truncate through intValue. Strings parse as double and are then cast,
            // so "12.7" gives 12 and "-2.5" gives -2.
            return ((Number) value).intValue();
        }


        if (value instanceof String) {
            try {
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException ex) {
                return null;
            }
        }

        return null;
    }


    /**
     * Object转换成String类型.<br>
     *
     * @param value 待转换的值
     * @return 转换后String{@link String}，转换失败返回null
     */
    public static String toText(Object value) {
        if (value instanceof String) {
            return (String) value;
        }

        // Any other non-null object becomes its String.valueOf form; only null returns null.
        if (value != null) {
            return String.valueOf(value);
        }

        return null;
    }


    /**
     * 设置屏幕宽度, 如果不设置，默认750
     *
     * @param uedScreenWidth UED屏幕宽度
     */
    public static void setUedScreenWidth(int uedScreenWidth) {
        // Takes effect on the next scaleByDensity call; the value is not checked.
        mUedScreenWidth = uedScreenWidth;
    }
}
