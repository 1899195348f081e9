/*
 * Exposes one public, mutable HashMap from String keys to Object values.
 */
package cafebabe;

import java.util.HashMap;
import java.util.Map;

/**
 * 参数持有者对象，用来将需要用到的参数对象存储起来，以供后面使用
 *
 */

public class ParamHolder {
    public Map<String, Object> params = new HashMap<>();
}
