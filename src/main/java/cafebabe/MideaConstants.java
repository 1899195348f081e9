/*
 * Two strings read from RootKeyManager once, when the class is initialized, and a fixed list of
 * two app id strings.
 */
package cafebabe;

import java.util.Arrays;
import java.util.List;

/**
 * 第三方设备常量类
 */
public class MideaConstants {
    public static final String MIDEA_SECRET = RootKeyManager.getMideaSecret();
    public static final String MIDEA_SIT_SECRET = RootKeyManager.getMideaSitSecret();
    public static final List<String> APP_IDS = Arrays.asList(new String[]{"APP_ID_PLACEHOLDER_1", "APP_ID_PLACEHOLDER_2"});
}
