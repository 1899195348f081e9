/*
 * Four-level logging contract; each method takes a message plus variadic arguments.
 */
package cafebabe;

public interface LogInterface2 {
    void debug(String str, Object... objArr);

    void error(String str, Object... objArr);

    void info(String str, Object... objArr);

    void warn(String str, Object... objArr);
}
