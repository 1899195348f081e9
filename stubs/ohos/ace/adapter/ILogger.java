// Stand-in for the ArkUI-X Android adapter ILogger: the log sink the ArkUI runtime writes to.
package ohos.ace.adapter;

public interface ILogger {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void f(String tag, String msg);

    boolean isDebuggable();

    void jankLog(int code, String msg);
}
