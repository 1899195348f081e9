package cafebabe;

import android.util.Log;

import com.huawei.apm.crash.log.AgentLog;

/**
 * AgentLog
 *
 */

public class CrashAgentLog implements AgentLog {
    /**
     * Default 4 logs info, warn and error; debug always logs nothing.
     */
    private int level = 4;

    @Override
    public void debug(String msg) {
        // DEBUG ，define the value is 3;
    }

    @Override
    public void info(String msg) {
        // info 记录Java Crash字符串信息
        // INFO ，define the value is 4;
        if (level <= 4) {
            Log.i("Crash_JAVA", msg);
        }
    }

    @Override
    public void warn(String msg) {
        // Warn 记录Java Crash字符串信息
        // WARN ，define the value is 5;
        if (level <= 5) {
            Log.w("Crash_JAVA", msg);
        }
    }

    @Override
    public void error(String msg) {
        // error 记录Java Crash字符串信息
        // ERROR ，define the value is 6;
        if (level <= 6) {
            Log.e("Crash_JAVA", msg);
        }
    }

    @Override
    public void error(String msg, Throwable throwable) {
        if (level <= 6) {
            Log.e("Crash_JAVA", msg, throwable);
        }
    }

    @Override
    public void setLevel(int level) {
        // Only levels 3 to 6 are accepted; 3 and 4 behave the same here.
        if (level < 3 || level > 6) {
            throw new IllegalArgumentException("Log level is not between DEBUG and ERROR");
        }
        this.level = level;
    }

    @Override
    public int getLevel() {
        return level;
    }
}
