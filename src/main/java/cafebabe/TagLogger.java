/*
 * Logs messages, optionally with a throwable, under a tag the caller can change.
 */
package cafebabe;

public interface TagLogger {
    void log(String message);

    void log(String message, Throwable throwable);

    void setTag(String tag);
}
