/*
 * Contract for holding a list of Commons IO file filters through a getter and setter pair.
 */
package cafebabe;

import java.util.List;

import org.apache.commons.io.filefilter.IOFileFilter;

public interface FileFilterConfig {
    List<IOFileFilter> getFileFilters();

    void setFileFilters(List<IOFileFilter> list);
}
