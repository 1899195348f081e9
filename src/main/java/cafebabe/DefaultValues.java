package cafebabe;

/**
 * 默认值
 */
public class DefaultValues {
    public static final Number NAN_NUMBER = Float.NaN;

    public static final Boolean FALSE_BOOLEAN = Boolean.FALSE;

    /**
     * 默认字符串格式
     *
     * @param inputString 字符串
     * @return String
     */
    public static String defaultString(String inputString) {
        // Null becomes the literal text "null", not an empty string.
        return inputString == null ? "null" : inputString;
    }

    /**
     * 默认的Number
     *
     * @param number Number
     * @return Number
     */
    public static Number defaultNumber(Number number) {
        return number == null ? NAN_NUMBER : number;
    }

    /**
     * 默认Boolean
     *
     * @param inputBoolean Boolean
     * @return Boolean
     */
    public static Boolean defaultBoolean(Boolean inputBoolean) {
        return inputBoolean == null ? FALSE_BOOLEAN : inputBoolean;
    }
}
