package cafebabe;

/**
 * 常量值保存工具
 */
public class ConstantStrings {
    /**
     * getValueA
     *
     * @return String 字符串
     */
    public static String getValueA() {
        // These getters return fixed strings; the A/B and C/D pairs share a common prefix.
        return "Qscft9j4mGxmg9QSGidslftleo832dee334";
    }

    /**
     * getValueB
     *
     * @return String 字符串
     */
    public static String getValueB() {
        return "Qscft9j4mGxmg9QSGidslftlHSDdkzxuASGuASG832dee334";
    }

    /**
     * getValueC
     *
     * @return String 字符串
     */
    public static String getValueC() {
        return "Jqxd4hbg6l9mnaGZ24Iz=G2edgi9kl0es1";
    }

    /**
     * getValueD
     *
     * @return String 字符串
     */
    public static String getValueD() {
        return "Jqxd4hbg6l9mnaGZ24Iz=G2edJHGggthjGTjSJgGrlkd93";
    }
}
