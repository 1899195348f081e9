/*
 * Lazily creates a single ExecutorHolder under a class lock and exposes its fixed thread pool of
 * eight threads for callers to submit work to.
 */
package cafebabe;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {
    public ExecutorService executor = Executors.newFixedThreadPool(8);
    public static volatile ExecutorHolder instance;

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static ExecutorHolder getInstance() {
        if (instance == null) {
            synchronized (ExecutorHolder.class) {
                if (instance == null) {
                    instance = new ExecutorHolder();
                }
            }
        }
        return instance;
    }
}
