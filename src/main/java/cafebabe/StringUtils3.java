package cafebabe;

import java.util.logging.Logger;

public class StringUtils3 extends SecurityUtils2 {
    public static final Logger LOGGER = Logger.getLogger("StringUtil");

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        return "".equals(str.trim());
    }

}
