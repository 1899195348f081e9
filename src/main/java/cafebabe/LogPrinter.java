/*
 * Declares a log sink that takes a numeric level, a tag and content, in plain and detailed forms.
 */
package cafebabe;

/**
 * 日志打印接口
 *
 */
public interface LogPrinter {
    void log(int level, String tag, Object content);

    void logDetail(int level, String tag, Object content);
}
