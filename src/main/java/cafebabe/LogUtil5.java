package cafebabe;

/**
 * Key/value log formatter. logDebug builds the string only when debugEnabled is set, and discards
 * it.
 */
public class LogUtil5 {
    public static boolean debugEnabled = false;

    public static void logDebug(String str, Object... objArr) {
        if (debugEnabled) {
            formatLog(str, objArr);
        }
    }

    /**
     * Arguments are read as key,value pairs. For example, ("t", "a",1,"b") gives "[t] a:1,b", with
     * a trailing odd argument appended bare. Only when both the tag and the argument array are
     * null does it return "".
     */
    public static String formatLog(String str, Object... objArr) {
        if (str == null && objArr == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("[%s] ", str == null ? "-" : str));
        if (objArr != null) {
            int length = objArr.length;
            int i = 0;
            while (i + 1 < objArr.length) {
                sb.append(formatPair(objArr[i], objArr[i + 1]));
                if (i + 1 < length - 1) {
                    sb.append(",");
                }
                i += 2;
            }
            if (i == objArr.length - 1) {
                sb.append(objArr[i]);
            }
        }
        return sb.toString();
    }

    public static String formatPair(Object obj, Object obj2) {
        return String.format("%s:%s", obj == null ? "" : obj, obj2 == null ? "" : obj2);
    }
}
