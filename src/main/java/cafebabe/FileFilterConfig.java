package cafebabe;

import java.util.List;

/**
 * Holds the list of composite file filters that are read and replaced as a whole.
 */
public interface FileFilterConfig {
    List<CompositeFileFilter> getFileFilters();

    void setFileFilters(List<CompositeFileFilter> list);
}
