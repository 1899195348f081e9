// Part of the local cloud's stand-in (LocalCloud): the device guide files of the cloud's CDN (catalogue, categories, products' guides).
package localcloud;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The local cloud's answers for the device guide files of the cloud's CDN (catalogue, categories, products' guides).
 * The CDN serves them under /device/guide/; this part answers each from the data file of the same path under
 * stubs/localcloud/guides (relative to the working directory), as the CDN serves files, to signed-in and
 * signed-out callers alike. A file that the folder does not hold is no answer (404).
 */
final class DeviceGuides implements LocalCloud.Part {
    private static final String PREFIX = "/device/guide/";

    private static final File FOLDER = new File("stubs/localcloud/guides");

    private final LocalCloud cloud;

    DeviceGuides(LocalCloud cloud) {
        this.cloud = cloud;
    }

    @Override
    public Object answer(String method, String path, String query, String body, String user, String homeHeader) {
        if (!method.equals("GET") || !path.startsWith(PREFIX) || path.contains("..")) {
            return null;
        }
        File file = new File(FOLDER, path.substring(PREFIX.length()));
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
