/*
 * Implements LogInterface on top of LogUtil. Both debug overloads discard their messages. The
 * error, info and warn overloads that take saveFile pass it on to LogUtil.e, i and w. The
 * overloads without it go to LogUtil.error, info and warn.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.log.LogInterface;

public class LogAdapter3 implements LogInterface {
    @Override
    public void debug(boolean saveFile, String tag, Object... messages) {

    }

    @Override
    public void error(boolean saveFile, String tag, Object... messages) {
        LogUtil.e(saveFile, tag, messages);
    }

    @Override
    public void info(boolean saveFile, String tag, Object... messages) {
        LogUtil.i(saveFile, tag, messages);
    }

    @Override
    public void warn(boolean saveFile, String tag, Object... messages) {
        LogUtil.w(saveFile, tag, messages);
    }

    @Override
    public void debug(String tag, Object... messages) {

    }

    @Override
    public void error(String tag, Object... messages) {
        LogUtil.error(tag, messages);
    }

    @Override
    public void info(String tag, Object... messages) {
        LogUtil.info(tag, messages);
    }

    @Override
    public void warn(String tag, Object... messages) {
        LogUtil.warn(tag, messages);
    }
}
