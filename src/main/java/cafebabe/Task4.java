/*
 * Single-method callback interface; run takes no arguments and returns nothing.
 */
package cafebabe;

public interface Task4 {
    /**
     * 执行一次任务代码
     */
    void run();
}
