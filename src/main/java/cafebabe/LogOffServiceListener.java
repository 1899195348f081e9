/*
 * A single callback with no arguments and no return value.
 */
package cafebabe;

/**
 * 注销服务流程的监听：流程启动后回调 onFinish
 */
public interface LogOffServiceListener {
    void onFinish();
}
