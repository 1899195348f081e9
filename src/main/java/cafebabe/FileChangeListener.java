package cafebabe;

import java.io.File;

import org.apache.commons.io.monitor.FileAlterationObserver;

/**
 * Observer. Listener for file modifications.
 *
 */
public interface FileChangeListener {
    /**
     * File system observer started checking event.
     *
     * @param fileAlterationObserver the object instance calls back
     */
    void onMonitorStart(FileAlterationObserver fileAlterationObserver);

    /**
     * File system observer finished checking event.
     *
     * @param fileAlterationObserver the object instance calls back
     */
    void onMonitorStop(FileAlterationObserver fileAlterationObserver);

    /**
     * File directory creating event.
     *
     * @param directory the directory being monitored
     */
    void onDirectoryCreated(File directory);

    /**
     * File directory changing event.
     *
     * @param directory the directory being monitored
     */
    void onDirectoryChanged(File directory);

    /**
     * File directory deleting event.
     *
     * @param directory the directory being monitored
     */
    void onDirectoryDeleted(File directory);

    /**
     * File creating event.
     *
     * @param file the file being monitored
     */
    void onFileCreated(File file);

    /**
     * File changing event.
     *
     * @param file the file being monitored
     */
    void onFileChanged(File file);

    /**
     * File deleting event.
     *
     * @param file the file being monitored
     */
    void onFileDeleted(File file);
}
