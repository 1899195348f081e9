/*
 * Holds a single static method whose body does nothing.
 */
package cafebabe;

/**
 * 空操作辅助类。
 *
 */
public final class NoOpHelper3 {
    public static void noOp() {
        /**
         * 设计说明：空操作辅助方法
         */
    }
}
