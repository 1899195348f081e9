package cafebabe;

import java.util.Arrays;
import java.util.List;

/**
 * 预授权方法名列表
 *
 */
public final class PreAuthorizeWhitelist {
    /**
     * 预授权方法名
     */
    public static final List<String> preAuthorizeMethods = Arrays.asList(new String[]{"preAuthorize"});
}
