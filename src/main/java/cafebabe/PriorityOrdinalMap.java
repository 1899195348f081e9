/*
 * Builds a table indexed by Priority ordinal, with HIGH mapped to 1 and every other entry left 0.
 * If HIGH is missing at run time, the NoSuchFieldError is caught and the table stays all zero.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

/**
 * 优先级序号映射
 *
 */
public class PriorityOrdinalMap {
    public static final int[] $SwitchMap$com$huawei$iotplatform$appcommon$base$thread$executor$Priority =
        new int[Priority.values().length];

    static {
        try {
            $SwitchMap$com$huawei$iotplatform$appcommon$base$thread$executor$Priority[Priority.HIGH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present, leave unmapped
        }
    }
}
