/*
 * Static pass-through that hands all four arguments unchanged to PathHelper.listEntries.
 */
package cafebabe;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public final class PathUtils2 extends PathHelper {
    public static List listPaths(Path path, String str, int i, Object obj)
        throws IOException {
        return PathHelper.listEntries(path, str, i, obj);
    }
}
