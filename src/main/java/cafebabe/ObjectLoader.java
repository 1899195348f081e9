package cafebabe;

import java.io.IOException;

/**
 * Supplies a loaded object; loading may fail with IOException.
 */
public interface ObjectLoader {
    LoadedObject getLoadedObject() throws IOException;
}
