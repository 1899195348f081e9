/*
 * Declares the play task fault callback, whose seven methods each report one play state and carry
 * a message describing it.
 */
package cafebabe;

/**
 * 播放任务管理
 */
public class PlayTaskManager {
    /**
     * 播放任务故障监听，每种故障带一条说明信息
     */
    public interface PlayTaskFaultListener {
        void onNormal(String message);

        void onStarted(String message);

        void onPaused(String message);

        void onStopped(String message);

        void onDisconnected(String message);

        void onWarning(String message);

        void onError(String message);
    }
}
