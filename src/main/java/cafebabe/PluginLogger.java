/*
 * Adapts RePlugin's LogInterface to LogUtil4 file logging.
 */
package cafebabe;

import com.qihoo360.replugin.helper.LogInterface;

public class PluginLogger implements LogInterface {
    @Override // com.qihoo360.replugin.helper.LogInterface
    public void info(String tag, Object... args) {
        LogUtil4.infoWithFile(true, tag, args);
    }

    /**
     * Debug messages are dropped.
     */
    @Override // com.qihoo360.replugin.helper.LogInterface
    public void debug(String tag, Object... args) {
    }

    /**
     * Warnings, like errors below, go through the same info-level call as plain info messages.
     */
    @Override // com.qihoo360.replugin.helper.LogInterface
    public void warn(String tag, Object... args) {
        LogUtil4.infoWithFile(true, tag, args);
    }

    @Override // com.qihoo360.replugin.helper.LogInterface
    public void error(String tag, Object... args) {
        LogUtil4.infoWithFile(true, tag, args);
    }
}
