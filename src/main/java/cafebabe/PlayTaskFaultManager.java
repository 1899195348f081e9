/*
 * Holds one shared registry of play task fault listeners that pages add while shown and remove
 * when they leave. Null is ignored and a listener already present is not added twice.
 */
package cafebabe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 播放任务故障监听的注册表：页面在前台时注册提示监听，离开时移除
 */
public class PlayTaskFaultManager {
    private static final PlayTaskFaultManager INSTANCE = new PlayTaskFaultManager();

    /**
     * A copy-on-write list, so walking it while listeners are added or removed on other threads
     * sees a stable snapshot.
     */
    private final List<PlayTaskManager.PlayTaskFaultListener> mListeners = new CopyOnWriteArrayList<>();

    private PlayTaskFaultManager() {
    }

    public static PlayTaskFaultManager getInstance() {
        return INSTANCE;
    }

    /**
     * 添加故障监听，同一监听只保留一份
     *
     * @param listener 故障监听
     */
    public void addListener(PlayTaskManager.PlayTaskFaultListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * 移除故障监听
     *
     * @param listener 故障监听
     */
    public void removeListener(PlayTaskManager.PlayTaskFaultListener listener) {
        mListeners.remove(listener);
    }
}
