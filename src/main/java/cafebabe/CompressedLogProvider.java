/*
 * Supplies a list of compressed log entries as strings to callers.
 */
package cafebabe;

import java.util.List;

public interface CompressedLogProvider {
    List<String> getCompressedLogList();
}
