package cafebabe;

/**
 * Log output the vmall SDK writes through, one method per level; each returns a status code.
 */
public interface LogImplementation {
    int d(String tag, String msg);

    int e(String tag, String msg);

    int i(String tag, String msg);

    int w(String tag, String msg);
}
