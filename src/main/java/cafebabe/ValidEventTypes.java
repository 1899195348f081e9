/*
 * Lists the accepted event type codes, 0 through 5, and checks membership; isValidType(5) is true,
 * while 6 or -1 is false.
 */
package cafebabe;

import java.util.Arrays;
import java.util.List;

/**
 * 合法的事件类型列表
 */
public class ValidEventTypes {
    public static final List<Integer> VALID_TYPES = Arrays.asList(
        0,
        1,
        2,
        3,
        4,
        5
    );

    /**
     * 校验类型是否合法
     *
     * @param type 事件类型
     * @return 是否是支持类型
     */
    public static boolean isValidType(int type) {
        // The int is boxed to an Integer so contains can compare it by equals.
        return VALID_TYPES.contains(type);
    }
}
