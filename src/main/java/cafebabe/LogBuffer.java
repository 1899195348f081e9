package cafebabe;

import java.util.List;

/**
 * A source of compressed log files that LogBufferRegistry collects for upload.
 */
public interface LogBuffer {
    List<String> getCompressedLogList();
}
